package app.core;

/**
 * Formats a quantity counted in whole units: no decimals.
 */
public class UnitFormatter implements FloatFormatter {

    @Override
    public String format(float value) {
        return String.valueOf(Math.round(value));
    }
}
