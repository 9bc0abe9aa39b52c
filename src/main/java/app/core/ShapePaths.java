package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/**
 * Outlines of the shapes built from a few points.
 */
public final class ShapePaths {

    private ShapePaths() {
    }

    /** The band of the given width along the segment start-end, as a closed four-sided path. */
    public static Path buildParallelogram(Path path, PointF start, PointF end, float width) {
        path.reset();
        if (start.equals(end.x, end.y)) {
            return path;
        }
        List<PointF> corners = GeometryUtils.buildQuad(start, end, width);
        return PathHelper.buildPath(path, corners);
    }
}
