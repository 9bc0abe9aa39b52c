/*
 * Holds a numerator and denominator pair without reducing them. The double constructor scales by
 * 10000 and truncates: 1.23456 becomes 12345/10000, and toString prints "12345/10000".
 */
package app.core;

public final class Ratio {
    public final long numerator;
    public final long denominator;

    public Ratio(double ratio) {
        this((long) (ratio * 10000.0D), 10000L);
    }

    public Ratio(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public long getDenominator() {
        return denominator;
    }

    public long getNumerator() {
        return numerator;
    }

    @Override
    public String toString() {
        return numerator + "/" + denominator;
    }

}
