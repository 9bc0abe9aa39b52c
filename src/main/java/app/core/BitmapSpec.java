/*
 * Describes a bitmap by width, height, depth, pixel config and scale, with the config starting at
 * ARGB_8888, four bytes per pixel; the getters and setters only read and write the public fields.
 */
package app.core;

import android.graphics.Bitmap;

public class BitmapSpec {

    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    public int width;
    public int height;
    public int depth;
    public Bitmap.Config config = DEFAULT_CONFIG;
    public float scale;

    public Bitmap.Config getConfig() {
        return config;
    }

    public int getHeight() {
        return height;
    }

    public int getDepth() {
        return depth;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
