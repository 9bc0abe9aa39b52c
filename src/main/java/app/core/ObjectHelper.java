package app.core;

import java.util.Objects;

/**
 * Utility methods for equality checks, comparisons and requireNonNull.
 */
public final class ObjectHelper {
    public static final Mapper<Object, Object> IDENTITY = new IdentityFunction();

    /**
     * Checks if two objects are equal (if one of them is null, it is
     * considered not equal).
     *
     * @param a the first object
     * @param b the second object
     * @return true if a equals b
     */
    public static boolean safeEquals(Object a, Object b) {
        // Two nulls count as equal through a == b. Only a's equals is called, so with an
        // asymmetric equals the result depends on argument order.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Verifies that the given argument is non-null, else
     * throws a NullPointerException with the given message.
     *
     * @param <T>       the value type
     * @param value     the value to check
     * @param paramName the parameter name
     * @return the value itself
     * @throws NullPointerException if value is {@code null}
     */
    public static <T> T requireValue(T value, String paramName) {
        // Returns the argument so the check can be used inline in an assignment.
        Objects.requireNonNull(value, paramName);
        return value;
    }

    /**
     * Verifies that n is greater than 0.
     *
     * @param n         the value to check
     * @param paramName the parameter name
     * @return n
     * @throws IllegalArgumentException if value is lower than 1
     */
    public static int requirePositive(int n, String paramName) {
        if (n <= 0) {
            // Zero is rejected too; for example, n = 0 with paramName "count" gives "count > 0
            // required but it was 0".
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + n);
        }
        return n;
    }

    /**
     * Compares two int values.
     *
     * @param x the first value
     * @param y the second value
     * @return -1 if x is less than y, 1 if x is greater than y, else 0
     */
    public static int compareInts(int x, int y) {
        // Comparisons are used instead of x - y, which could overflow: for (Integer.MIN_VALUE, 1)
        // the subtraction wraps to a positive number, but this returns -1.
        int r = 0;
        if (x < y) {
            r = -1;
        }
        if (x > y) {
            r = 1;
        }
        return r;
    }

    /**
     * Compares two long values.
     *
     * @param x the first value
     * @param y the second value
     * @return -1 if x is less than y, 1 if x is greater than y, else 0
     */
    public static int compareLongs(long x, long y) {
        // The result always fits an int, whereas casting a long difference could flip its sign.
        int r = 0;
        if (x < y) {
            r = -1;
        }
        if (x > y) {
            r = 1;
        }
        return r;
    }

    public static final class IdentityFunction implements Mapper<Object, Object> {
    }
}
