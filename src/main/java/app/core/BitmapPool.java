/*
 * Declares a pool that hands out bitmaps for a given width, height and config, takes bitmaps back
 * through put, and trims itself by a level.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapPool {

    Holder HOLDER = Holder.INSTANCE;

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);

    final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}
