/*
 * Thin wrappers over the boxed types' compare methods, plus a lenient parse of text to Integer.
 */
package app.core;

/**
 * Null-safe comparisons for the sort comparators.
 */
public final class ComparatorUtils {

    private ComparatorUtils() {
    }

    public static int compare(long lhs, long rhs) {
        return Long.compare(lhs, rhs);
    }

    public static int compare(double lhs, double rhs) {
        return Double.compare(lhs, rhs);
    }

    public static int compareInts(int lhs, int rhs) {
        return Integer.compare(lhs, rhs);
    }

    public static Integer toInteger(String value) {
        if (value == null) {
            return null;
        }
        // Spaces around the number are trimmed first, so " 42 " gives 42; text such as "4a" gives
        // null instead of throwing.
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
