package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Interface for components that want to receive support for tinting image
 */
public interface TintableImage {

    /**
     * Accepts a ColorStateList to use as the image's tint.
     *
     * @param tint the tint to apply
     */
    void setSupportImageTintList(ColorStateList tint);

    /**
     * Return the tint applied to the image
     */
    ColorStateList getSupportImageTintList();

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link #setSupportImageTintList(ColorStateList)} to the image.
     *
     * @param tintMode the blending mode used to apply the tint
     */
    void setSupportImageTintMode(PorterDuff.Mode tintMode);

    /**
     * Return the blending mode used to apply the tint to the image
     *
     * @return the mode used to apply the tint to the image
     */
    PorterDuff.Mode getSupportImageTintMode();
}
