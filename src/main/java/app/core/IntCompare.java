package app.core;

/** Orders two ints (or longs): negative, zero or positive as the first is smaller, equal or larger. */
public final class IntCompare {

    private IntCompare() {
    }

    public static int compare(int lhs, int rhs) {
        return Integer.compare(lhs, rhs);
    }

    public static int compare(long lhs, long rhs) {
        return Long.compare(lhs, rhs);
    }
}
