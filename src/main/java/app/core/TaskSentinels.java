/*
 * Holds two named marker constants with their getters, and a millisecond-to-nanosecond conversion
 * that clamps its result instead of overflowing.
 */
package app.core;

public final class TaskSentinels {

    public static final NamedMarker REMOVED_TASK = new NamedMarker("REMOVED_TASK");

    public static final NamedMarker CLOSED_EMPTY = new NamedMarker("CLOSED_EMPTY");

    public static final NamedMarker getClosedEmpty() {
        return CLOSED_EMPTY;
    }

    public static final NamedMarker getRemovedTask() {
        return REMOVED_TASK;
    }

    /** Converts milliseconds to nanoseconds; non-positive values give 0 and too large values give Long.MAX_VALUE. */
    public static final long toNanos(final long millis) {
        if (millis <= 0)
            return 0;

        // This threshold is about Long.MAX_VALUE / 1,000,000, so larger inputs clamp rather than
        // overflow the multiply. For example, 1 ms gives 1000000.
        if (millis >= 9223372036854L)
            return Long.MAX_VALUE;

        return millis * 1000000L;
    }
}
