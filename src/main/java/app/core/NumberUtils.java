/*
 * Compares doubles by Double.compare: NaN sorts last and -0.0 before 0.0.
 */
package app.core;

public final class NumberUtils {

    private NumberUtils() {
    }

    public static int compare(double lhs, double rhs) {
        return Double.compare(lhs, rhs);
    }
}
