package app.core;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface FloatFormatter {

    /**
     * Formats a float value as a string.
     *
     * @param value    the value to format.
     * @return         a formatted string representation of the given value.
     */
    String format(float value);
}
