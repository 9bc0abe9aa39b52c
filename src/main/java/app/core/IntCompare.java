package app.core;

/** Orders two ints: negative, zero or positive as the first is smaller, equal or larger. */
public final class IntCompare {

    private IntCompare() {
    }

    public static int compare(int lhs, int rhs) {
        return Integer.compare(lhs, rhs);
    }
}
