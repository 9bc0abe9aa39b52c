package app.core;

/**
 * Posted when the counts of the navigation's items were computed (type 0) and whether a filter
 * changed them.
 */
public class CounterEvent {
    public final int type;
    /** The type, as the bottom bar reads it. */
    public final int action;
    public final boolean filterChanged;

    public CounterEvent(int type, boolean filterChanged) {
        this.type = type;
        this.action = type;
        this.filterChanged = filterChanged;
    }
}
