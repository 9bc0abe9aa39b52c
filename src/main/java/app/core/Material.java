package app.core;

/**
 * The colour a node's geometry is drawn in (RGBA, 0..1); below full alpha it is drawn blended.
 */
public class Material {
    public final float[] color;

    public Material(float red, float green, float blue, float alpha) {
        this.color = new float[]{red, green, blue, alpha};
    }

    public float[] getColor() {
        return color;
    }

    public boolean isTransparent() {
        return color[3] < 1.0f;
    }
}
