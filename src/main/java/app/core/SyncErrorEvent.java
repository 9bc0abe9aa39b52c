package app.core;

/**
 * An error of one sync operation (a form locked on the server, a refused upload ...), posted
 * by SyncHandler just before the task fails on it.
 */
public class SyncErrorEvent {
    private final Throwable error;

    public SyncErrorEvent(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }
}
