/*
 * A singleton handle whose dispose does nothing. Its childCancelled always returns false, so it
 * never reports handling a child's cancellation.
 */
package app.core;

public final class NonDisposableHandle implements Disposer, ChildCancelHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public void dispose() {
    }

    @Override
    public boolean childCancelled(Throwable th) {
        return false;
    }

    public String toString() {
        return "NonDisposableHandle";
    }
}
