package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.ProjectGroup;
import com.zalrato.image.PhotoImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's image loader: FCADApplication configures it once with the resources, the bitmap shown
 * while an image loads, and whether to keep a memory cache and fade images in. A Builder names
 * the image (a file in a folder, with the URL it is downloaded from when missing, or a bundled
 * raw resource), the view and size; start runs it in the background.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Set<String> LOADING = ConcurrentHashMap.newKeySet();

    public Resources resources;
    public Bitmap loadingBitmap;
    public boolean useMemoryCache;
    public boolean fadeIn;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void configure(Resources resources, Bitmap loadingBitmap, boolean useMemoryCache, boolean fadeIn) {
        this.resources = resources;
        this.loadingBitmap = loadingBitmap;
        this.useMemoryCache = useMemoryCache;
        this.fadeIn = fadeIn;
    }

    public static void enqueue(ImageTask task) {
        if (task.request.url != null) {
            LOADING.add(task.request.url);
        }
        EXECUTOR.execute(task);
    }

    /** Called by a task once it has delivered or failed. */
    static void finished(ImageTask task) {
        if (task.request.url != null) {
            LOADING.remove(task.request.url);
        }
    }

    /**
     * @return whether a task for this URL is queued or running (the tag is not used).
     */
    public static boolean isLoading(String url, Object tag) {
        return url != null && LOADING.contains(url);
    }

    /** Decodes a file, scaled down by powers of two to about the requested size (0 = full). */
    public static Bitmap decode(File file, int width, int height) {
        if (!file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        options.inSampleSize = 1;
        while (width > 0 && height > 0 && options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * A group's thumbnail: its file when it exists, else a mosaic of up to four of its projects'
     * images (a grey tile for a project without one), saved to the file and shown.
     */
    public static ImageTask loadImage(ProjectGroup group, int unused, File file, PhotoImageView view, int width,
                                      int height, String tag, boolean save, ImageTask.Callback callback) {
        return loadProjectsImage(group.getProjects(), unused, file, view, width, height, tag, StorageManager.StorageLocation.PROJECT, save, callback);
    }

    public static ImageTask loadGroupImage(ProjectGroup group, int unused, File file, PhotoImageView view, int width,
                                           int height, String tag, boolean save, ImageTask.Callback callback) {
        return loadImage(group, unused, file, view, width, height, tag, save, callback);
    }

    /**
     * A set of projects' thumbnail: the file when it exists, else a mosaic of up to four of the
     * projects' images (a grey tile for a project without one), saved to the file and shown.
     */
    public static ImageTask loadProjectsImage(List<Project> projects, int unused, File file, PhotoImageView view, int width,
                                              int height, String tag, StorageManager.StorageLocation location, boolean save,
                                              ImageTask.Callback callback) {
        List<File> tiles = new ArrayList<>();
        for (Project project : projects) {
            if (tiles.size() == 4) {
                break;
            }
            ImageResource image = project.getImage();
            tiles.add(image == null ? null : new File(StorageManager.getProjectPath(project), image.getFilename()));
        }
        Builder builder = new Builder(file.getParent(), file.getName()).into(view).resize(width, height).callback(callback);
        builder.tag = tag;
        return builder.start(task -> {
            if (file.exists()) {
                return decode(file, width, height);
            }
            Bitmap mosaic = mosaic(tiles, Math.max(width, 64), Math.max(height, 48));
            if (save) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    mosaic.compress(Bitmap.CompressFormat.JPEG, 85, out);
                }
            }
            return mosaic;
        });
    }

    public static ImageTask load(List<Project> projects, int unused, File file, PhotoImageView view, int width,
                                 int height, String tag, StorageManager.StorageLocation location, boolean save,
                                 ImageTask.Callback callback) {
        return loadProjectsImage(projects, unused, file, view, width, height, tag, location, save, callback);
    }

    /** An image file of the directory, downloaded from the URL first when it is missing. */
    public static ImageTask load(String url, String directory, String fileName, PhotoImageView view) {
        return new Builder(directory, fileName).url(url).into(view).start();
    }

    /** The same as {@link #load(String, String, String, PhotoImageView)} under the callers' name. */
    public static ImageTask loadImage(String url, String directory, String fileName, PhotoImageView view) {
        return load(url, directory, fileName, view);
    }

    /**
     * A person's photo (named, for the log) from the project's files, downloaded from the photo's
     * URL when missing; the placeholder while it loads, and for a person without a photo.
     */
    public static ImageTask loadImage(ProjectContext project, String name, ImageResource photo, PhotoImageView view, int placeholderRes) {
        view.setSpecialTag(null);
        view.setImageResource(placeholderRes);
        if (photo == null || photo.getFilename() == null) {
            return null;
        }
        File directory = project != null ? project.getFilesDir() : StorageManager.getDefaultDirectory();
        return load(photo.getUrl(), directory.getAbsolutePath(), photo.getFilename(), view);
    }

    /** The placeholder, then the photo file named by its URL's last segment when there is one. */
    public static ImageTask loadImage(ProjectContext project, String name, String photoUrl, PhotoImageView view, int placeholderRes) {
        view.setSpecialTag(null);
        view.setImageResource(placeholderRes);
        if (photoUrl == null || photoUrl.isEmpty()) {
            return null;
        }
        File directory = project != null ? project.getFilesDir() : StorageManager.getDefaultDirectory();
        return load(photoUrl, directory.getAbsolutePath(), photoUrl.substring(photoUrl.lastIndexOf('/') + 1), view);
    }

    /**
     * An author's photo from the host's files (downloaded from its URL when missing); the
     * placeholder while it loads, and for an author without a photo.
     */
    public static ImageTask loadAuthorPhoto(RealmContextWrapper host, Author author, PhotoImageView view, int placeholderRes) {
        view.setSpecialTag(null);
        view.setImageResource(placeholderRes);
        ImageResource photo = author == null ? null : author.getPhoto();
        if (photo == null || photo.getFilename() == null) {
            return null;
        }
        File directory = host != null ? host.getFilesDir() : StorageManager.getDefaultDirectory();
        return new Builder(directory.getAbsolutePath(), photo.getFilename()).url(photo.getUrl()).into(view).start();
    }

    public static ImageTask load(RealmContextWrapper host, Author author, PhotoImageView view, int placeholderRes) {
        return loadAuthorPhoto(host, author, view, placeholderRes);
    }

    public static ImageTask loadUserPhoto(RealmContextWrapper host, Author author, PhotoImageView view, int placeholderRes) {
        return loadAuthorPhoto(host, author, view, placeholderRes);
    }

    public static ImageTask loadAvatar(RealmContextWrapper host, Author author, PhotoImageView view, int placeholderRes) {
        return loadAuthorPhoto(host, author, view, placeholderRes);
    }

    /**
     * A person's photo (an attendee's) from the host's files, downloaded when missing; the
     * placeholder while it loads and for a person without a photo. The name is not drawn.
     */
    public static ImageTask loadImage(RealmContextWrapper host, String name, ImageResource photo, PhotoImageView view, int placeholderRes) {
        view.setSpecialTag(null);
        view.setImageResource(placeholderRes);
        if (photo == null || photo.getFilename() == null) {
            return null;
        }
        File directory = host != null ? host.getFilesDir() : StorageManager.getDefaultDirectory();
        return new Builder(directory.getAbsolutePath(), photo.getFilename()).url(photo.getUrl()).into(view).start();
    }

    /** The placeholder alone, or the photo at the URL when one is given. */
    public static ImageTask loadImage(RealmContextWrapper host, String name, String url, PhotoImageView view, int placeholderRes) {
        view.setSpecialTag(null);
        view.setImageResource(placeholderRes);
        if (url == null) {
            return null;
        }
        File directory = host != null ? host.getFilesDir() : StorageManager.getDefaultDirectory();
        return new Builder(directory.getAbsolutePath(), url.substring(url.lastIndexOf('/') + 1)).url(url).into(view).start();
    }

    public static Bitmap mosaic(List<File> tiles, int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.LTGRAY);
        int columns = tiles.size() > 1 ? 2 : 1;
        int rows = tiles.size() > 2 ? 2 : 1;
        for (int i = 0; i < tiles.size(); i++) {
            Rect cell = new Rect((i % columns) * width / columns, (i / columns) * height / rows,
                    (i % columns + 1) * width / columns, (i / columns + 1) * height / rows);
            Bitmap tile = tiles.get(i) == null ? null : decode(tiles.get(i), cell.width(), cell.height());
            if (tile != null) {
                canvas.drawBitmap(tile, null, cell, null);
            }
        }
        return result;
    }

    public static class Builder {
        public final String directory;
        public final String fileName;
        public final int resourceId;
        public String url;
        public PhotoImageView view;
        public int width;
        public int height;
        public Bitmap placeholder;
        public ImageTask.Callback callback;
        public ImageTask.LoadListener loadListener;
        public ImageTask.StatusListener errorListener;
        public boolean cacheEnabled = true;
        public String tag;

        public Builder(int resourceId) {
            this.directory = null;
            this.fileName = null;
            this.resourceId = resourceId;
        }

        public Builder(String directory, String fileName) {
            this.directory = directory;
            this.fileName = fileName;
            this.resourceId = 0;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder setUrl(String url) {
            return url(url);
        }

        public Builder into(PhotoImageView view) {
            this.view = view;
            return this;
        }

        public Builder resize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder size(int width, int height) {
            return resize(width, height);
        }

        public Builder placeholder(Bitmap placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder callback(ImageTask.Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public Builder setListener(ImageTask.LoadListener listener) {
            this.loadListener = listener;
            return this;
        }

        public Builder setErrorListener(ImageTask.StatusListener listener) {
            this.errorListener = listener;
            return this;
        }

        public String describe() {
            return tag != null ? tag : fileName != null ? directory + "/" + fileName : "raw:" + resourceId;
        }

        /** A raw or drawable resource shown while the image loads. */
        public int placeholderResId;

        public Builder placeholder(int resId) {
            this.placeholderResId = resId;
            return this;
        }

        public Builder listener(ImageTask.Listener listener) {
            return callback(new ImageTask.Callback() {
                @Override
                public void onImageLoaded(ImageTask task, PhotoImageView image) {
                    listener.onLoaded(task, image);
                }

                @Override
                public void onImageError(ImageTask task, Exception error) {
                    listener.onError(task, error);
                }
            });
        }

        public Builder setCallback(ImageTask.Callback callback) {
            return callback(callback);
        }

        public Builder setSize(int width, int height) {
            return resize(width, height);
        }

        public Builder setImageView(PhotoImageView view) {
            return into(view);
        }

        public Builder cache(boolean cacheEnabled) {
            return setCacheEnabled(cacheEnabled);
        }

        public ImageTask load() {
            return start();
        }

        /** Loads the file, downloading it from the URL first when it is missing. */
        public ImageTask start() {
            return start(task -> {
                if (resourceId != 0) {
                    Resources res = INSTANCE.resources != null ? INSTANCE.resources : view.getResources();
                    try (InputStream in = res.openRawResource(resourceId)) {
                        return BitmapFactory.decodeStream(in);
                    }
                }
                File file = new File(directory, fileName);
                if (!file.exists() && url != null) {
                    StorageManager.download(url, directory, fileName);
                }
                return decode(file, width, height);
            });
        }

        public ImageTask start(ImageTask.Source source) {
            ImageTask task = new ImageTask(this, source);
            if (view != null) {
                view.setSpecialTag(describe());
                if (placeholder != null) {
                    view.setImageBitmap(placeholder);
                } else if (placeholderResId != 0) {
                    view.setImageBitmap(BitmapFactory.decodeResource(view.getResources(), placeholderResId));
                }
            }
            enqueue(task);
            return task;
        }
    }
}
