package app.core;

import java.io.File;
import java.util.Map;

/**
 * Works out the detail levels of one image shown in a TileView: scale times 100 to the tile key
 * pattern, as the plan tiles are keyed.
 */
public class DetailLevelHelper {

    public final TileManager tileManager;

    public DetailLevelHelper(ProjectContext context) {
        tileManager = new TileManager(context, null);
    }

    /** The size the image is shown in; a zero side keeps the screen's size. */
    public void setImportSize(int width, int height) {
        if (width > 0 && height > 0) {
            tileManager.setViewSize(width, height);
        }
    }

    public Map<Integer, String> buildLevels(File source, int width, int height) {
        return tileManager.buildZoomKeys(source, width, height);
    }
}
