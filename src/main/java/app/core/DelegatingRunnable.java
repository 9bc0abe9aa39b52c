/*
 * Adapts a ClientRequest to Runnable: run passes the stored request to ClientRequest.complete.
 */
package app.core;

public final class DelegatingRunnable
        implements Runnable {
    public DelegatingRunnable(AsyncTask2.ClientRequest cancelAwareRunnable) {
        this.owner = cancelAwareRunnable;
    }

    public final AsyncTask2.ClientRequest owner;

    @Override
    public final void run() {
        AsyncTask2.ClientRequest.complete(this.owner);
    }
}
