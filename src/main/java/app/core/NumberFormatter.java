package app.core;

import java.text.DecimalFormat;

/**
 * Formats a measured quantity with up to three decimals.
 */
public class NumberFormatter implements FloatFormatter {

    public final DecimalFormat format = new DecimalFormat("#.###");

    @Override
    public String format(float value) {
        return format.format(value);
    }
}
