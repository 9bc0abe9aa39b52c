package app.core;

import com.bravibex.zalrato.modules.swp.model.WorkElement;

/**
 * What a shape drawn on the plan measures, in plan pixels: the length and width of a rectangle,
 * the length of a line, the area of a surface; and, for a planned element drawn from a template,
 * that template.
 */
public class Measurement {

    private final float lengthValue;
    private final float widthValue;
    private final double lineLength;
    private final double areaValue;
    private final WorkElement element;

    public Measurement(float lengthValue, float widthValue, double lineLength, double areaValue, WorkElement element) {
        this.lengthValue = lengthValue;
        this.widthValue = widthValue;
        this.lineLength = lineLength;
        this.areaValue = areaValue;
        this.element = element;
    }

    /**
     * Whether the shape's measures changed (a null on either side counts as a change unless both
     * are null).
     */
    public static boolean differs(Measurement before, Measurement after) {
        if (before == null || after == null) {
            return before != after;
        }
        return before.lengthValue != after.lengthValue || before.widthValue != after.widthValue
                || before.lineLength != after.lineLength || before.areaValue != after.areaValue;
    }

    public float getLengthValue() {
        return lengthValue;
    }

    public float getWidthValue() {
        return widthValue;
    }

    public float getAreaValue() {
        return (float) areaValue;
    }

    /**
     * Length of a line shape.
     */
    public double length() {
        return lineLength;
    }

    public double area() {
        return areaValue;
    }

    /**
     * The template element the shape was drawn from, if any.
     */
    public WorkElement getElement() {
        return element;
    }
}
