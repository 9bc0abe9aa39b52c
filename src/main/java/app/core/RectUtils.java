package app.core;

import android.graphics.RectF;

/**
 * Rectangle tests for the schedule's items, which may be lines of zero width or height.
 */
public final class RectUtils {

    private RectUtils() {
    }

    /**
     * When r and border overlap, r is clipped to the border and true is returned; otherwise r is
     * left as it is. Edges that only touch count as overlapping, so a line on the border is kept.
     */
    public static boolean intersect(RectF border, RectF r) {
        if (r.left <= border.right && border.left <= r.right
                && r.top <= border.bottom && border.top <= r.bottom) {
            r.set(Math.max(r.left, border.left), Math.max(r.top, border.top),
                    Math.min(r.right, border.right), Math.min(r.bottom, border.bottom));
            return true;
        }
        return false;
    }

    /**
     * Whether r lies inside the border, allowing each edge to pass it by up to tolerance.
     */
    public static boolean contains(RectF border, RectF r, float tolerance) {
        return r.left >= border.left - tolerance && r.right <= border.right + tolerance
                && r.top >= border.top - tolerance && r.bottom <= border.bottom + tolerance;
    }
}
