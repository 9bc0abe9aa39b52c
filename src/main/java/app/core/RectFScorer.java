/*
 * Computes a single float score for a given RectF.
 */
package app.core;

import android.graphics.RectF;

public interface RectFScorer {
    float compute(RectF rectF);
}
