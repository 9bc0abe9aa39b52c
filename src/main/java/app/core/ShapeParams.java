package app.core;

/**
 * The scale the plan is shown at while shapes are drawn on it, so that strokes keep their width
 * on screen.
 */
public class ShapeParams {

    public final float scale;

    public ShapeParams(float scale) {
        this.scale = scale;
    }

    public static ShapeParams forScale(float scale) {
        return new ShapeParams(scale);
    }

    public float getScale() {
        return scale;
    }

    /** A length on screen as a length on the plan. */
    public float unscale(float value) {
        return scale > 0 ? value / scale : value;
    }
}
