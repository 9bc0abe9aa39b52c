package app.core;

/**
 * Captures owner, key and timestamp at creation, so the deferred call later runs with those
 * values.
 */
public final class DeferredCall implements Runnable {
    public final LibrarySyncer owner;
    public final String key;
    public final long timestamp;

    @Override
    public final void run() {
        LibrarySyncer.onDeferredCall(this.owner, this.key, this.timestamp);
    }

    public DeferredCall(LibrarySyncer librarySyncer, String key, long timestamp) {
        this.owner = librarySyncer;
        this.key = key;
        this.timestamp = timestamp;
    }
}
