package app.core;

/**
 * Compares two long values, as the lists' sort orders do.
 */
public final class LongComparator {

    private LongComparator() {
    }

    public static int compare(long lhs, long rhs) {
        return Long.compare(lhs, rhs);
    }
}
