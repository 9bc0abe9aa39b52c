package app.core;

/**
 * Posted on the project's bus when a filter of the session's cache is added, updated or removed,
 * or the cache cleared; the lists, the navigation and the map refresh from it.
 */
public class CacheChangeEvent extends FilterChangedEvent {

    public enum ChangeType {ADDED, UPDATED, REMOVED, CLEARED}

    public final ChangeType type;
    public final ChangeType changeType;
    /** The filter that changed, or null for the whole cache. */
    public final GroupFilter<?> filter;
    public final GroupFilter<?> key;
    public final boolean filterChanged;

    public CacheChangeEvent(ChangeType type, GroupFilter<?> filter) {
        this.type = type;
        this.changeType = type;
        this.filter = filter;
        this.key = filter;
        this.filterChanged = filter != null || type == ChangeType.CLEARED;
    }
}
