/*
 * Loads images into PhotoImageView instances, sending download requests to one thread pool and all
 * other requests to another, with an optional in-memory bitmap cache. Until init is called with
 * the cache flag set, cache stays null, so the cache methods do nothing or return null.
 * cancelPotentialWork decides whether a view needs a new download. showImage binds a request to
 * its view through an AsyncDrawable and then executes it, and taskMap keeps one SimpleLock per key
 * for callers.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.zalrato.image.PhotoImageView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractImageLoader {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public boolean fadeIn = false;
    public BitmapMemoryCache cache;
    public boolean initialized = false;
    public Bitmap defaultBitmap;
    public Resources resources;
    public final ThreadPool downloadExecutor;
    public final ThreadPool loadExecutor;
    public final ConcurrentHashMap<String, SimpleLock> taskMap;

    public AbstractImageLoader() {
        fadeIn = false;
        // Both pools start with one core thread and may grow to four threads, or to the processor
        // count if that is higher, so eight cores allow 8.
        downloadExecutor = ThreadPool.create(1, Math.max(4, CPU_COUNT), 10000L, new ThreadFactory() {
            public final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "ImageDownloadTask #" + this.counter.getAndIncrement());
            }
        });
        loadExecutor = ThreadPool.create(1, Math.max(4, CPU_COUNT), 10000L, new ThreadFactory() {
            public final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "ImageLoadTask #" + this.counter.getAndIncrement());
            }
        });
        // The concurrency level is half the processor count but at least four, so sixteen cores
        // give 8.
        taskMap = new ConcurrentHashMap<>(16, 0.75f, Math.max(4, CPU_COUNT / 2));
    }

    public abstract void download(String url, String key, String path) throws IOException;

    public void clearMemoryCache() {
        if (cache != null) {
            cache.clear();
        }
    }

    public void removeFromCache(String key) {
        if (cache != null) {
            cache.removeKeysContaining(key);
        }
    }

    public Bitmap getBitmapFromCache(String key) {
        if (cache != null) {
            return cache.get(key);
        }
        return null;
    }

    public SimpleLock getTask(String key) {
        return taskMap.get(key);
    }

    public Resources getResources() {
        return resources;
    }

    public void init(Resources resources, Bitmap bitmap, boolean setUseMemCache, boolean fadeIn) {
        this.resources = resources;
        initialized = true;
        fadeIn = this.fadeIn = fadeIn;
        BitmapLoader.debugMode = fadeIn;
        defaultBitmap = bitmap;
        if (setUseMemCache) {
            int ratio = 40;
            // Six cores give 2 here, while two cores give 0, which is raised to 1.
            int div = Math.max(1, CPU_COUNT / 3);
            this.cache = new BitmapMemoryCache(ratio, div, 60000);
        }
    }

    // Returns true when a new download should be started for the given URL and view.
    public boolean cancelPotentialWork(String url, PhotoImageView imageView) {
        final ImageRequest imageRequest = BitmapLoader.getImageRequest(imageView);
        // An empty or null URL never starts work.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean found = false;
        // When the view has no running download, the queue is searched for an uncancelled task
        // with the same URL and the same view. Finding one means the work is already queued.
        if (imageRequest == null || !(imageRequest instanceof DownloadImageTask)) {
            for (Runnable runnable : downloadExecutor.getQueue()) {
                DownloadImageTask task = (DownloadImageTask) runnable;
                found = (task.isCancelled() || !url.equals(task.url) || task.viewRef.get() != imageView) ? false : true;
                if (found) {
                    break;
                }
            }
            return !found;
        }
        final String str = ((DownloadImageTask) imageRequest).url;
        // A download of another URL on this view is dequeued, cancelled and detached from the view
        // before new work is allowed, while a download of the same URL is kept.
        if (str == null || !str.equals(url)) {
            downloadExecutor.getQueue().remove(imageRequest);
            imageRequest.cancel(true);
            SoftReference<PhotoImageView> reference = imageRequest.viewRef;
            if (reference != null) {
                reference.clear();
            }
            return true;
        }
        return false;
    }

    /**
     * Returns null if lock was stored, otherwise the lock already held, so only one caller wins
     * for each key.
     */
    public SimpleLock putTaskIfAbsent(String key, SimpleLock lock) {
        return taskMap.putIfAbsent(key, lock);
    }

    public void removeTask(String key) {
        taskMap.remove(key);
    }

    public void flushCache() {
        if (cache != null) {
            cache.scheduleClear();
        }
    }

    public void display(ImageRequest request) {
        if (request != null) {
            showImage(request, request.getView(), request.getBitmap());
        }
    }

    public void showImage(ImageRequest imageRequest, PhotoImageView imageView, Bitmap bitmap) {
        flushCache();
        if (imageRequest != null) {
            boolean shouldExecuteLoaderTask = true;
            if (imageView != null) {
                final ImageRequest imageRequest2 = BitmapLoader.getImageRequest(imageView);
                // A view already bound to this very request keeps its drawable, and the request is
                // not executed a second time.
                if (imageRequest2 == imageRequest) {
                    shouldExecuteLoaderTask = false;
                } else {
                    if (imageRequest2 != null) {
                        // A different download already on the view is only logged and keeps
                        // running, while any other kind of request is cancelled.
                        if (imageRequest2 instanceof DownloadImageTask) {
                            LogUtil.debug2(getClass().getSimpleName(), "Downloading: " + ((DownloadImageTask) imageRequest2).url);
                        } else {
                            imageRequest2.cancel(true);
                        }
                    }
                    imageView.setImageDrawable(new AsyncDrawable<>(resources, imageRequest, bitmap));
                    imageView.setSpecialTag(null);
                    imageView.showProgress();
                }
            }
            if (shouldExecuteLoaderTask) {
                // A null view skips binding, but the request still runs, in the pool that matches
                // its type.
                if (imageRequest instanceof DownloadImageTask) {
                    downloadExecutor.execute(imageRequest);
                } else {
                    loadExecutor.execute(imageRequest);
                }
            }
        }
    }

    public void putBitmapToCache(String key, Bitmap value) {
        if (cache != null) {
            cache.put2(key, value);
        }
    }
}
