/*
 * Runs each operation through BigDecimal.valueOf, which starts from the double's shortest decimal
 * text, and converts the result back to double.
 */
package app.core;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Decimal arithmetic for quantities, so that sums of positions and progress keep their decimals
 * exact (0.1 + 0.2 gives 0.3).
 */
public final class MathUtils {

    private static final int SCALE = 6;

    private MathUtils() {
    }

    private static BigDecimal dec(double value) {
        return BigDecimal.valueOf(value);
    }

    public static double add(double lhs, double rhs) {
        return dec(lhs).add(dec(rhs)).doubleValue();
    }

    public static double subtract(double lhs, double rhs) {
        return dec(lhs).subtract(dec(rhs)).doubleValue();
    }

    public static double multiply(double lhs, double rhs) {
        // DECIMAL64 keeps 16 significant digits, which also bounds the result of a long product.
        return dec(lhs).multiply(dec(rhs), MathContext.DECIMAL64).doubleValue();
    }

    public static double divide(double lhs, double rhs) {
        // Without a MathContext, 1 / 3 would throw for its endless expansion; here it gives
        // 0.3333333333333333. A zero divisor still throws ArithmeticException.
        return dec(lhs).divide(dec(rhs), MathContext.DECIMAL64).doubleValue();
    }

    public static double safeDivide(double lhs, double rhs) {
        // A zero divisor gives 0 instead of an exception.
        return rhs == 0d ? 0d : divide(lhs, rhs);
    }

    public static double scale(double value, double factor) {
        return multiply(value, factor);
    }

    public static double round(double value) {
        // Half-up to six decimals, so 2.0000005 becomes 2.000001.
        return dec(value).setScale(SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The value kept between 0 and the range.
     */
    public static double clamp(double range, double value) {
        // For example, clamp(10, 12) gives 10 and clamp(10, -3) gives 0; a negative range always
        // gives 0.
        return Math.max(0d, Math.min(value, range));
    }
}
