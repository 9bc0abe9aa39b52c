package app.core;

/**
 * An error of one sync operation (a form locked on the server, a refused upload ...), posted
 * while the sync goes on.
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
