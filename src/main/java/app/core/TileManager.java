/*
 * Plans and tracks background work that cuts a layer's blueprint image into 512-pixel tiles at
 * several downscaled zoom levels, plus an optional small sample image. prepareTiles measures the
 * image, picks the zoom levels from the ratio of image size to view size, and only queues tasks
 * per layer in tasksByLayer. executePending later starts them on the shared two-thread pool. Tasks
 * report back through TileHandler, which drops each finished task and posts a FINISHED event on
 * the EventBus once a layer has no tasks left.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bravibex.zalrato.core.model.ImageResource;
import com.google.common.collect.Lists;
import com.google.common.eventbus.EventBus;
import com.bravibex.zalrato.core.model.Layer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TileManager {

    public static final String TAG = "xv2";
    public final EventBus store;
    public final Handler handler;
    public final ProjectContext context;
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Only controls whether FINISHED events are posted; tasks are tracked and run either way.
     */
    public boolean enabled = true;
    /**
     * Maps a layer's unique id to its queued tasks, and the entry is removed when the last task
     * reports back. The map is concurrent, but the lists inside it are plain ArrayLists.
     */
    public final Map<String, List<AsyncTask>> tasksByLayer;
    public boolean sampleEnabled = true;

    // Tile splitting and downscaling run in their own small pool.
    public static final Executor TILE_EXECUTOR = new ThreadPoolExecutor(0, 2, 30L,
            TimeUnit.SECONDS, new LinkedBlockingQueue<>(128), new ThreadFactory() {
        // Names the pool threads from 1. The pool has no core threads, so idle workers end after
        // 30 seconds, and once 128 tasks are waiting with both threads busy, the default policy
        // rejects further submissions.
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "TilingThread #" + threadNumber.getAndIncrement());
        }
    });

    /**
     * The view size starts as the full display in pixels until setViewSize replaces it, and the
     * zoom calculations divide by it.
     */
    public TileManager(ProjectContext context, EventBus store) {
        this.context = context;
        handler = new TileHandler(this);
        this.store = store;
        tasksByLayer = new ConcurrentHashMap<>();

        viewWidth = context.getResources().getDisplayMetrics().widthPixels;
        viewHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public static Map<String, List<AsyncTask>> getTasks(TileManager manager) {
        return manager.tasksByLayer;
    }

    public static boolean isEnabled(TileManager manager) {
        return manager.enabled;
    }

    public static EventBus getStore(TileManager manager) {
        return manager.store;
    }

    public static String getTag() {
        return TAG;
    }

    public static String buildTileKey(String base, int sampleSize) {
        // Only the first two parts are filled in. For example, base "a" with sampleSize 2 gives
        // "a|2|%d|%d", keeping two literal %d placeholders.
        return String.format(Locale.US, "%s|%d|%s|%s", base, sampleSize, "%d", "%d");
    }

    public static String getResourceKey(ImageResource resource) {
        // The md5 serves as the cache key when it is non-empty, and the resource's unique id
        // otherwise.
        return !TextUtils.isEmpty(resource.getMd5()) ? resource.getMd5() : resource.getUniqueId();
    }

    public static String getFileName(File file) {
        return file.getName();
    }

    /**
     * The first task for a layer creates a mutable list, so later tasks can be appended to it.
     */
    public final void addTask(Layer layer, AsyncTask task) {
        final String layerId = layer.getUniqueId();
        if (tasksByLayer.containsKey(layerId)) {
            tasksByLayer.get(layerId).add(task);
        } else {
            tasksByLayer.put(layerId, Lists.newArrayList(new AsyncTask[]{task}));
        }
    }


    public final void queueTileTask(Layer layer, File source, int width, int height, int sampleSize, File storeDir,
                               String base) {
        // The task is only created and recorded here; executePending starts it.
        AsyncTask task = new TileSplitTask(handler, source, width, height, storeDir, 512, base, sampleSize);
        addTask(layer, task);
    }

    public void setSampleEnabled(boolean sampleEnabled) {
        this.sampleEnabled = sampleEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Only PENDING tasks are started, because an AsyncTask can execute just once; running or
     * finished ones are skipped.
     */
    public void executePending(Layer layer) {
        String layerId = layer.getUniqueId();
        if (tasksByLayer.containsKey(layerId)) {
            for (AsyncTask task : tasksByLayer.get(layerId)) {
                if (task.getStatus() == AsyncTask.Status.PENDING) {
                    task.executeOnExecutor(TILE_EXECUTOR);
                }
            }
        }
    }

    public String getTilesDir(ProjectContext context) {
        return context.getCacheDir() + File.separator + "tiles";
    }

    @SuppressLint("UseSparseArrays")
    public Map<Integer, String> buildZoomKeys(File source, int width, int height) {
        Map<Integer, String> result = new HashMap<>();

        int samplingFactor = 1;
        List<Integer> zoomLevels = Lists.newArrayList(new Integer[]{100});

        // Gives how many times the image exceeds the view on the tighter axis. For example, a
        // 4000x3000 image on a 1000x750 view gives 4.
        double scale = Math.min((double) width / viewWidth, (double) height / viewHeight);

        double value = scale;
        // Each halving that stays at least 1 adds a level. With scale 4, value goes to 2 then 1,
        // giving levels 100, 50 and 25. At the cap of 16 the last level is 100/16=6.
        while ((value /= 2.0) >= 1 && samplingFactor < 16) {
            samplingFactor *= 2;
            zoomLevels.add(100 / samplingFactor);
        }
        // The floor of 2 only affects the log line here.
        samplingFactor = Math.max(2, samplingFactor);
        String fileName = getFileName(source);
        LogUtil.debug2(TAG, "Calculated zoom for maps: " + scale + " (scale=" + (1 / scale) + ") max ss: " + samplingFactor);

        for (int size : zoomLevels) {
            // Turns a percentage back into a sample size, so 50 gives 2 and 25 gives 4, but 6
            // gives ceil(16.67)=17.
            int sampleSize = (int) Math.ceil(100.0 / size);
            String key = buildTileKey(fileName, sampleSize);
            result.put(size, key);
        }

        return result;
    }

    /**
     * Returns true on every path that does not throw, including when there is no valid blueprint
     * and nothing is queued. It fills layer.imageWidth, imageHeight, sample and tiles as side
     * effects.
     */
    public boolean prepareTiles(RealmStore db, ProjectContext context, Layer layer) {
        if (context == null || layer == null) {
            throw new IllegalArgumentException();
        }
        File filesDir = context.getFilesDir();
        if (!layer.hasValidBlueprint(filesDir)) {
            return true;
        }
        ImageResource resource = layer.getBlueprint();
        String key = getResourceKey(resource);
        File source = new File(filesDir, resource.getFilename());
        int width = resource.getWidth();
        int height = resource.getHeight();

        // A missing stored size is measured by decoding only the bounds, without loading pixels.
        if (width <= 0 || height <= 0) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inDensity = opts.inTargetDensity =
                    (int) this.context.getResources().getDisplayMetrics().density;
            opts.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(source.getAbsolutePath(), opts);
            width = opts.outWidth;
            height = opts.outHeight;

            int finalWidth = width;
            int finalHeight = height;
            String resourceId = resource.getUniqueId();
            // Writes the measured size back to the record with the same unique id, and does
            // nothing if no such record exists. The values are copied into final locals so the
            // lambda can use them.
            db.executeTransaction(r -> {
                ImageResource res = r.where(ImageResource.class).equalTo("uniqueId", resourceId).findFirst();
                if (res == null) {
                    return;
                }
                res.setWidth(finalWidth);
                res.setHeight(finalHeight);
            });

        }
        layer.imageWidth = width;
        layer.imageHeight = height;

        int samplingFactor = 1;
        List<Integer> zoomLevels = Lists.newArrayList(new Integer[]{100});

        double scale = Math.min((double) width / viewWidth,
                (double) height / viewHeight);

        double value = scale;
        while ((value /= 2.0) >= 1 && samplingFactor < 16) {
            samplingFactor *= 2;
            zoomLevels.add(100 / samplingFactor);
        }
        // Even an image no larger than the view gets a factor of 2, which is passed to
        // BitmapFileConverter for the sample.
        samplingFactor = Math.max(2, samplingFactor);
        LogUtil.debug2(TAG, "Calculated zoom for maps: " + scale + " (scale=" + (1 / scale) + ") max ss: " + samplingFactor);

        File storeDir = new File(getTilesDir(context));
        // mkdir creates only the final "tiles" directory inside the cache directory.
        if (!storeDir.exists()) {
            storeDir.mkdir();
        }

        if (sampleEnabled) {
            String sampleKey = String.format(Locale.US, "%s|%s|sample", "%d", key);
            File sampleFile = new File(storeDir, sampleKey);
            layer.sample = sampleFile.getAbsolutePath();

            // File.length is 0 for both a missing file and an empty one, so either case queues a
            // new sample. The sample path is set on the layer regardless.
            if (sampleFile.length() == 0) {
                AsyncTask task = new BitmapFileConverter(handler, this.context.getResources(), source, sampleFile, samplingFactor);
                addTask(layer, task);
            }
        }


        List<Integer> order = new ArrayList<>(zoomLevels);
        // A descending sort queues the full-resolution level (sampleSize 1) first.
        Collections.sort(order, (a, b) -> b.compareTo(a)); // Want to do the biggest one first

        for (int size : order) {
            int sampleSize = (int) Math.ceil(100.0 / size);
            String base = buildTileKey(key, sampleSize);
            queueTileTask(layer, source, width, height, sampleSize, storeDir, base);
            // layer.tiles maps each zoom percentage to its key pattern.
            layer.tiles.put(size, base);
        }
        return true;
    }

    public void setViewSize(int width, int height) {
        // The larger side always becomes the width, so 1080x1920 and 1920x1080 both give a
        // 1920x1080 view.
        this.viewWidth = Math.max(width, height);
        viewHeight = Math.min(width, height);
    }


    public static class TileHandler extends WeakHandler<TileManager> {

        public TileHandler(TileManager owner) {
            super(owner);
        }

        @Override
        public void onMessage(TileManager owner, Message msg) {
            switch (msg.what) {
                // A finished task is removed from the first layer list that holds it. Only when
                // that list becomes empty is the layer id removed from the map and a FINISHED
                // event posted.
                case 82:
                    AsyncTask task = (AsyncTask) msg.obj;
                    String key = null;
                    for (Map.Entry<String, List<AsyncTask>> entry : getTasks(owner).entrySet()) {
                        if (entry.getValue().contains(task)) {
                            entry.getValue().remove(task);
                            if (entry.getValue().isEmpty()) {
                                key = entry.getKey();
                            }
                            break;
                        }
                    }
                    if (key != null) {
                        Map<String, List<AsyncTask>> tasks = getTasks(owner);
                        // The layer entry is removed before the event is posted, so listeners see
                        // no pending tasks for that layer.
                        tasks.remove(key);
                        if (isEnabled(owner)) {
                            getStore(owner).post(new TilingEvent(key, TilingEvent.TaskStatus.FINISHED));
                        }
                    }
                    break;
                case 83:
                    // Logs the task and the error it stored, leaving its entry in tasksByLayer
                    // untouched.
                    AsyncTaskBase taskWithException = (AsyncTaskBase) msg.obj;
                    LogUtil.errorWithThrowable(getTag(), "Exception occurred in task: " + taskWithException.toString(), taskWithException.getError());
                    break;
            }
        }
    }
}
