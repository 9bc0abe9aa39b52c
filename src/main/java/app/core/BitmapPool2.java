/*
 * Hands out bitmaps from a fixed ring of 2×depth+1 slots of the same size and config. A slot's
 * bitmap is created the first time it is used and is wiped to white each time it is handed out.
 * Content numbers map to slots by modulo, so numbers that share a slot share one bitmap.
 * recycleAll frees every allocated bitmap.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Bitmap pool that reuses a ring of same-sized bitmaps, cleared to white on each use.
 */
public class BitmapPool2 implements BitmapPool {

    public int bitmapCount;
    public Bitmap[] bitmaps;
    public int width;
    public int height;
    public Bitmap.Config config;

    public BitmapPool2(BitmapSpec request) {
        // For example, depth 2 gives 5 slots.
        this.bitmapCount = oddCapacity(request.getDepth());
        this.width = request.getWidth();
        this.height = request.getHeight();
        this.config = request.getConfig();
        this.bitmaps = new Bitmap[bitmapCount];
    }

    public final void allocate(int pos) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        bitmaps[pos] = bitmap;
    }

    public final Bitmap obtain(int content) {
        // Content must not be negative. With 5 slots, content 7 and content 2 both get slot 2, and
        // the wipe clears whatever the earlier caller drew.
        int bitmapIndex = indexOf(content);
        if (bitmaps[bitmapIndex] == null) {
            allocate(bitmapIndex);
        }
        bitmaps[bitmapIndex].eraseColor(Color.WHITE);
        return bitmaps[bitmapIndex];
    }

    public Bitmap get(int content) {
        return obtain(content);
    }

    public void clear() {
        recycleAll();
    }

    public final void recycleAll() {
        for (int i = 0; i < bitmapCount; i++) {
            if (bitmaps[i] != null) {
                bitmaps[i].recycle();
                // Emptying the slot makes the next obtain allocate a new bitmap instead of handing
                // back a recycled one.
                bitmaps[i] = null;
            }
        }
    }

    public final int oddCapacity(int depth) {
        return 2 * depth + 1;
    }

    public final int indexOf(int index) {
        return index % bitmapCount;
    }

}
