package app.core;

/**
 * A change of the session's filters, as the bottom bar listens for it (posted as a
 * {@link CacheChangeEvent}).
 */
public class FilterChangedEvent {
}
