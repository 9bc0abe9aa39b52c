package app.core;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The decoded images kept in memory by file name, an eighth of the heap at most; an image whose
 * file is replaced or deleted is removed from it.
 */
public final class ImageCache {
    private static final ImageCache INSTANCE = new ImageCache();

    private final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    public Bitmap get(String fileName) {
        return bitmaps.get(fileName);
    }

    public void put(String fileName, Bitmap bitmap) {
        bitmaps.put(fileName, bitmap);
    }

    public Bitmap remove(String fileName) {
        return bitmaps.remove(fileName);
    }
}
