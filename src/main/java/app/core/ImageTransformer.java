/*
 * Callback that applies a given scale and translation to an ImageView.
 */
package app.core;

import android.widget.ImageView;

public interface ImageTransformer {

    void applyScaleAndTranslate(ImageView imageView, float scale, float translate);
}
