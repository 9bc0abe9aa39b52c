package app.core;

/**
 * Converts between pixels of a view drawn at a scale and pixels of its unscaled content.
 */
public final class ScaleUtil {

    private ScaleUtil() {
    }

    public static int unscale(int value, float scale) {
        return (int) (value / scale);
    }

    public static int scale(int value, float scale) {
        return (int) (value * scale);
    }
}
