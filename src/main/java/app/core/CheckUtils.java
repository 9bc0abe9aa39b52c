/*
 * Contract checks that throw IllegalArgumentException, even for state checks, with a message built
 * from the given text; passing calls return normally.
 */
package app.core;

/**
 * Provides for various contract checks.
 */
public final class CheckUtils {

    /**
     * The value is returned only when isValid is true; the value itself is not checked for null.
     */
    public static <T> T checkStateAndReturn(String msg, T value, boolean isValid) {
        if (isValid) return value;
        throw new IllegalArgumentException("state should be: " + msg);
    }

    public static void checkState(String msg, boolean isValid) {
        if (!isValid) {
            throw new IllegalArgumentException("state should be: " + msg);
        }
    }

    public static <T> T checkNotNull(String name, T value) {
        if (value == null) {
            throw new IllegalArgumentException(name + " can not be null");
        }
        return value;
    }

}
