package app.core;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Decodes the tiles of one image file for a TileView (an image shown on its own, not a layer's
 * plan): tiles come from the file's regions, the preview from a sub-sampled decode.
 */
public class TileBitmapProvider extends LayerDecoder {

    public boolean debugMode;

    public TileBitmapProvider(ProjectContext context) {
        super(context, new TileManager(context, null));
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** The image to show, with its width and height as it is displayed. */
    public void setSource(File file, int width, int height) {
        prepareDefaultMap(file, width, height);
    }

    public Bitmap getPreviewBitmap() {
        return getOverviewBitmap();
    }
}
