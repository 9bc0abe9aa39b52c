/*
 * Declares a closeable store of events grouped by target, with insertion, lookup, deletion and
 * failure marking of stored events, per-target next request times and a schema version.
 */
package app.core;

import java.io.Closeable;

public interface EventStore extends Closeable {
    long getNextRequestTime(Target target);

    Iterable<Target> getTargets();

    boolean hasEvents(Target target);

    StoredEvent insertEvent(Target target, Snapshot snapshot);

    int getSchemaVersion();

    Iterable<StoredEvent> getEvents(Target target);

    void markAsFailed(Iterable<StoredEvent> events);

    void deleteEvents(Iterable<StoredEvent> events);

    void setNextRequestTime(Target target, long timestamp);
}
