/*
 * Loads a bitmap for a view, downloading its backing file when needed. A cached bitmap is returned
 * first when caching is on; otherwise the file is downloaded if it is absent or empty, then
 * decoded, optionally transformed and cached. Tasks for the same file path coordinate through a
 * SimpleLock that the loader keeps per path: the task that registers the lock downloads while
 * holding it, and other tasks wait on it before decoding. Cancellation is checked between steps.
 * Failures post listener callbacks through the handler.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.Log;

import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.core.exceptions.ClientException;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CancellationException;

/**
 * Adds a source URL to the file-based image task, so the file can be fetched when it is missing.
 */
public class DownloadImageTask extends FileImageTask {
    public final String url;

    public DownloadImageTask(final AbstractImageLoader loader, final PhotoImageView view, final File file, final String key, String url) {
        super(loader, view, file, key);
        this.url = url;
    }

    @Override
    public Bitmap loadBitmap() {
        Bitmap bitmap = null;

        try {
            if (isCancelled()) return null;
            // A recycled cached bitmap is not returned, so a usable one is always decoded again
            // from disk.
            if (useCache) {
                bitmap = this.loader.getBitmapFromCache(cacheKey);
                if (bitmap != null && !bitmap.isRecycled()) return bitmap;
            }

            //Download Bitmap
            {
                final File file = this.file;
                final String path = file.getAbsolutePath();
                final SimpleLock lock;
                // A zero-length file counts as missing, so a download that left an empty file is
                // repeated.
                if(!file.exists() || file.length() == 0) {
                    lock = new SimpleLock();
                    // Held before it is shared, so a task that finds it in the map waits for the
                    // download.
                    lock.lock();
                    final SimpleLock persistent = this.loader.putTaskIfAbsent(path, lock);
                    // Only the task whose lock was registered downloads; a non-null result means
                    // another task is already downloading this path.
                    if (persistent == null) {
                        try {
                            this.loader.download(this.url, file.getParentFile().getAbsolutePath(), file.getName());
                            this.downloaded = true;
                        }finally {
                            // Unlocking and removing the entry happen even when the download
                            // throws, so waiting tasks are not blocked forever.
                            lock.unlock();
                            this.loader.removeTask(path);
                        }
                    }
                }else lock = null;

                if (isCancelled()) return null;

                SimpleLock persistent = loader.getTask(path);
                if (persistent != null) {
                    // Taking and releasing the lock blocks until any download of this path in
                    // progress elsewhere has finished.
                    persistent.lock(); // Lock task because something is going on.
                    persistent.unlock();
                    Thread.sleep(5);
                }

                if (isCancelled()) return null;
            }

            // Load the image
            final PhotoImageView view = this.viewRef.get();
            // Decoding is skipped when the view has been collected; the listener is told instead,
            // and the result stays as set earlier.
            if (view != null) {
                bitmap = BitmapLoader.decodeFile(this.file, this.key, this.options);
                if (bitmap != null) {
                    if (this.transformer != null) bitmap = this.transformer.transform(bitmap);
                    if (this.useCache) this.loader.putBitmapToCache(this.cacheKey, bitmap);
                } else {
                    // A file that decodes to null yields the default bitmap.
                    bitmap = this.defaultBitmap;
                }
            } else if (this.listener != null) {
                this.listener.onViewGone(this,null);
            }
        } catch (CancellationException e) {
            // Cancelled: return what has been loaded so far.
        } catch (IOException e) {
            if (BitmapLoader.DEBUG) {
                Log.e(DownloadImageTask.class.getSimpleName(), "IO Exception while downloading - " + e.getMessage(), e);
            }
            // On an I/O failure the default bitmap is returned, and the listener gets the error on
            // the handler's thread.
            bitmap = this.defaultBitmap;
            if (this.listener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        DownloadImageTask.this.listener.onError(DownloadImageTask.this, e);
                    }
                });
            }
        } catch (final Exception e) {
            if (BitmapLoader.DEBUG) {
                Log.e(DownloadImageTask.class.getSimpleName(), "Download Image Task", e);
            }

            // Other exceptions keep whatever bitmap was already set and report the error wrapped
            // by ClientException.fromThrowable.
            if (this.listener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        DownloadImageTask.this.listener.onError(DownloadImageTask.this, ClientException.fromThrowable(e));
                    }
                });
            }
        } catch (final OutOfMemoryError e) {
            Log.e(DownloadImageTask.class.getSimpleName(), "Out of memory while loading image (" + this.cacheKey + ")", e);
            // Running out of memory falls back to the default bitmap and requests a garbage
            // collection.
            bitmap = this.defaultBitmap;
            System.gc();
        }
        return bitmap;
    }
}
