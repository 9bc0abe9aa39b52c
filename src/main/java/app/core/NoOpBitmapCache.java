/*
 * Bitmap cache that holds nothing: stores are dropped, lookups miss and trimming does nothing,
 * though each argument is still passed through uw4.e.
 */
package app.core;

import android.graphics.Bitmap;

public final class NoOpBitmapCache implements BitmapCache2 {
    public static final NoOpBitmapCache INSTANCE = new NoOpBitmapCache();

    @Override
    public void onTrim(int level) {
    }

    @Override
    public boolean tryAdd(Bitmap bitmap) {
        uw4.e(bitmap, "bitmap");
        // Refuses every bitmap.
        return false;
    }

    @Override
    public MemoryCaches.CachedBitmap lookup(CacheKey cacheKey) {
        uw4.e(cacheKey, "key");
        // Always a miss, because nothing is ever stored.
        return null;
    }

    @Override
    public void store(CacheKey cacheKey, Bitmap bitmap, boolean flag, int value) {
        uw4.e(cacheKey, "key");
        uw4.e(bitmap, "bitmap");
    }
}
