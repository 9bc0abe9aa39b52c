/*
 * Describes one tile of a detail level: its grid cell, its size in pixels, the detail level's data
 * and, once it is rendered, its bitmap. generateBitmap asks a BitmapProvider for the bitmap once,
 * and destroy drops it so that it can be made again. stampTime starts the fade-in that getAlpha
 * and isFading measure. Two tiles are equal when their cell, size and detail level match, whatever
 * their data or bitmap.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.jalralio.tileview.detail.DetailLevel;
import com.jalralio.tileview.graphics.BitmapProvider;

/**
 * One tile of a detail level: its column and row, its size in the level's pixels, the level's data
 * that names it, and once rendered its bitmap.
 */
public class Tile {

    public final int column;
    public final int row;
    public final int width;
    public final int height;
    public final Object data;
    public final DetailLevel detailLevel;
    /**
     * volatile so that a bitmap written on one thread is seen by reads on another.
     */
    public volatile Bitmap bitmap;
    public boolean transitionsEnabled;
    /**
     * In milliseconds; used together with uptimeMillis in getAlpha.
     */
    public int transitionDuration = 200;
    public long renderTimestamp;

    public Tile(int column, int row, int width, int height, Object data, DetailLevel detailLevel) {
        this.column = column;
        this.row = row;
        this.width = width;
        this.height = height;
        this.data = data;
        this.detailLevel = detailLevel;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Tiles are taken to be the same width, so column 3 at width 256 starts at x = 768.
     */
    public int getLeft() {
        return column * width;
    }

    public int getTop() {
        return row * height;
    }

    public Object getData() {
        return data;
    }

    public DetailLevel getDetailLevel() {
        return detailLevel;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void generateBitmap(Context context, BitmapProvider provider) {
        // Nothing happens while a bitmap is held, so destroy must run before a tile can be
        // rendered again.
        if (bitmap != null || provider == null) {
            return;
        }
        bitmap = provider.getBitmap(this, context);
    }

    public void destroy() {
        bitmap = null;
    }

    public void setTransitionsEnabled(boolean transitionsEnabled) {
        this.transitionsEnabled = transitionsEnabled;
    }

    public void setTransitionDuration(int transitionDuration) {
        this.transitionDuration = transitionDuration;
    }

    /** Marks the moment the bitmap was handed to the view, from which the fade-in is counted. */
    public void stampTime() {
        renderTimestamp = SystemClock.uptimeMillis();
    }

    /** Opacity 0..255 of the tile now: full at once, or fading in over the transition. */
    public int getAlpha() {
        if (!transitionsEnabled || transitionDuration <= 0) {
            return 255;
        }
        long elapsed = SystemClock.uptimeMillis() - renderTimestamp;
        // The fade is linear: 100 ms into a 200 ms transition gives 100*255/200 = 127. The result
        // is clamped to 0..255, so a tile whose time was never stamped (timestamp 0) shows at full
        // opacity.
        return (int) Math.min(255, Math.max(0, elapsed * 255 / transitionDuration));
    }

    public boolean isFading() {
        return getAlpha() < 255;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Tile)) {
            return false;
        }
        Tile other = (Tile) o;
        return column == other.column && row == other.row && width == other.width && height == other.height
                && (detailLevel == null ? other.detailLevel == null : detailLevel.equals(other.detailLevel));
    }

    @Override
    public int hashCode() {
        // Leaves out width and height; equal tiles still get equal hashes because equals also
        // compares column, row and level.
        return (column * 31 + row) * 31 + (detailLevel == null ? 0 : detailLevel.hashCode());
    }
}
