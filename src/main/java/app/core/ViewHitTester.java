package app.core;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells whether a point, of the screen or of a frame view, falls on a view.
 */
public final class ViewHitTester {

    private ViewHitTester() {
    }

    /** Whether the point, in screen pixels, lies inside the view's bounds on screen. */
    public static boolean contains(Point point, View view) {
        if (point == null || view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect bounds = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return bounds.contains(point.x, point.y);
    }

    /** Whether the point, in the frame view's own pixels, lies inside the view's bounds on screen. */
    public static boolean contains(Point point, View frame, View view) {
        int[] origin = new int[2];
        frame.getLocationOnScreen(origin);
        return point != null && contains(new Point(point.x + origin[0], point.y + origin[1]), view);
    }
}
