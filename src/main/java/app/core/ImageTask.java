package app.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.zalrato.image.PhotoImageView;

/**
 * One image load started by ImageLoader: it finds the bitmap (the file on disk, else downloaded
 * from its URL into that file, else a bundled resource), shows it in the view on the main thread
 * and tells the callback.
 */
public class ImageTask implements Runnable {

    public interface Callback {
        void onImageLoaded(ImageTask task, PhotoImageView image);

        void onImageError(ImageTask task, Exception error);
    }

    /** The callback under the names the editors use: loaded, or failed. */
    public interface Listener {
        void onLoaded(ImageTask task, PhotoImageView view);

        void onError(ImageTask task, Exception error);
    }

    public interface Source {
        Bitmap load(ImageTask task) throws Exception;
    }

    /**
     * Told when a task starts and when its bitmap is there, with or without a view to show it.
     */
    public interface LoadListener {
        void onLoadStarted(ImageTask task);

        void onBitmapLoaded(ImageTask task, Bitmap bitmap);

        void onImageLoaded(ImageTask task, PhotoImageView image);
    }

    /**
     * Told when a task fails.
     */
    public interface StatusListener {
        void onLoadFailed(ImageTask task, Exception error);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final ImageLoader.Builder request;
    public final Source source;
    public volatile boolean cancelled;
    public int retryCount;
    public Bitmap bitmap;

    public ImageTask(ImageLoader.Builder request, Source source) {
        this.request = request;
        this.source = source;
    }

    public String getUrl() {
        return request.url;
    }

    public boolean isValid() {
        return !cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void incrementRetry() {
        retryCount++;
    }

    @Override
    public void run() {
        if (request.loadListener != null) {
            request.loadListener.onLoadStarted(this);
        }
        if (cancelled) {
            ImageLoader.finished(this);
            return;
        }
        try {
            bitmap = source.load(this);
            if (bitmap == null) {
                throw new java.io.FileNotFoundException("No image for " + request.describe());
            }
            MAIN.post(this::deliver);
        } catch (Exception e) {
            LogUtil.warnWithThrowable("ImageTask", "Image not loaded: " + request.describe(), e);
            MAIN.post(() -> fail(e));
        }
    }

    private void deliver() {
        ImageLoader.finished(this);
        PhotoImageView view = request.view;
        if (request.loadListener != null && !cancelled) {
            request.loadListener.onBitmapLoaded(this, bitmap);
            request.loadListener.onImageLoaded(this, view);
        }
        if (cancelled || view == null || !request.describe().equals(view.getSpecialTag())) {
            return;
        }
        view.setImageBitmap(bitmap);
        if (request.callback != null) {
            request.callback.onImageLoaded(this, view);
        }
    }

    private void fail(Exception e) {
        ImageLoader.finished(this);
        if (request.errorListener != null) {
            request.errorListener.onLoadFailed(this, e);
        }
        if (request.view != null && request.placeholder != null && !cancelled) {
            request.view.setImageBitmap(request.placeholder);
        }
        if (request.callback != null) {
            request.callback.onImageError(this, e);
        }
    }
}
