/*
 * Saves a canvas layer with the given bounds and alpha, choosing the saveLayerAlpha overload by
 * platform level, and returns the save count to pass to restoreToCount.
 */
package app.core;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasLayers {
    public static int saveLayerCompat(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        
        if (Build.VERSION.SDK_INT > 21) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        }
        // Up to API 21 the save flags are passed explicitly
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
    }
}
