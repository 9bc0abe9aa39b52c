/*
 * Holds three Size values behind abstract getters, and create builds the ImageSizesImpl instance
 * that supplies them.
 */
package app.core;

import android.util.Size;

public abstract class ImageSizes {
    public abstract Size getFirstSize();
    public abstract Size getSecondSize();
    public abstract Size getThirdSize();

    public static ImageSizes create(Size firstSize, Size secondSize, Size thirdSize) {
        return new ImageSizesImpl(firstSize, secondSize, thirdSize);
    }
}
