package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * The app's image loader: FCADApplication configures it once with the resources, the bitmap shown
 * while an image loads, and whether to keep a memory cache and fade images in.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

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
}
