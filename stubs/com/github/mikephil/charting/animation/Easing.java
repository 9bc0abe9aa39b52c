// Stand-in for MPAndroidChart's Easing (not served): the easing functions the app names.
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;
    public static final EasingFunction EaseInCubic = input -> input * input * input;
}
