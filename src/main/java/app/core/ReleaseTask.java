/*
 * A Runnable that releases its id through the owner's host tracker and then clears the owner's
 * pendingTask field.
 */
package app.core;

public final class ReleaseTask implements Runnable {
    public final ServiceHolder owner;
    public final long id;

    public ReleaseTask(ServiceHolder serviceHolder, long id) {
        this.owner = serviceHolder;
        this.id = id;
    }

    @Override
    public final void run() {
        ServiceHolder serviceHolder = this.owner;
        serviceHolder.host.getTracker().release(id);
        // This is cleared only after release returns, so if release throws, pendingTask keeps its
        // value.
        serviceHolder.pendingTask = null;
    }
}
