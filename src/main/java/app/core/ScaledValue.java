package app.core;

/**
 * A DoubleField bound to Algorithm.SCALED with the given default.
 */
public class ScaledValue extends DoubleField {

    public ScaledValue(double defaultValue) {
        super(Algorithm.SCALED, defaultValue);
    }
}
