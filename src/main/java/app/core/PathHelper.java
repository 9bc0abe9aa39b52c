/*
 * Resets the given Path and refills it with the points joined in order by straight lines, closed
 * back to the first; an empty list leaves it empty, and the same Path is returned.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/**
 * Builds the closed outline of a polygon.
 */
public final class PathHelper {

    private PathHelper() {
    }

    public static Path buildPath(Path path, List<PointF> points) {
        path.reset();
        for (int i = 0; i < points.size(); i++) {
            PointF p = points.get(i);
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        if (!points.isEmpty()) {
            path.close();
        }
        return path;
    }
}
