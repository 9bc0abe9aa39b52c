package app.core;

/**
 * The material of a selected element's outline.
 */
public class HighlightMaterial extends Material {

    public HighlightMaterial(float red, float green, float blue, float alpha) {
        super(red, green, blue, alpha);
    }
}
