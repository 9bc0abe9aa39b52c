/*
 * Resolves and applies Android gravity with a layout direction on API 17 and up, and falls back to
 * direction-less behaviour below that.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityHelper {
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Gravity.getAbsoluteGravity(gravity, layoutDirection);
        }
        // Strip the relative-direction flag on platforms without layout direction support
        return gravity & -8388609;
    }

    /**
     * Below API 17 the layoutDirection argument is ignored, and the gravity is placed without it.
     */
    public static void applyGravity(int gravity, int width, int height, Rect container, Rect outRect, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
        } else {
            Gravity.apply(gravity, width, height, container, outRect);
        }
    }
}
