package app.core;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * Turns a closed path into the region it covers, for hit tests.
 */
public final class RegionUtils {

    private RegionUtils() {
    }

    public static Region fromPath(Path path, Region region) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Rect clip = new Rect();
        bounds.roundOut(clip);
        region.setPath(path, new Region(clip));
        return region;
    }
}
