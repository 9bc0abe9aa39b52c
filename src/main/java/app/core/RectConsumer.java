/*
 * Callback interface whose single method receives a RectF of bounds.
 */
package app.core;

import android.graphics.RectF;

public interface RectConsumer {
    void applyBounds(RectF rectF);
}
