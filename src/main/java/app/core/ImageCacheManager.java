package app.core;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The in-memory bitmaps of the project images, keyed by their file name. An image whose file is
 * deleted is removed from it; leaving a project clears it.
 */
public final class ImageCacheManager {

    private static final ImageCacheManager INSTANCE = new ImageCacheManager();

    private final LruCache<String, Bitmap> bitmaps =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount() / 1024;
                }
            };

    private ImageCacheManager() {
    }

    public static ImageCacheManager getInstance() {
        return INSTANCE;
    }

    public void remove(String fileName) {
        if (fileName != null) {
            bitmaps.remove(fileName);
        }
    }

    public void clear() {
        bitmaps.evictAll();
    }
}
