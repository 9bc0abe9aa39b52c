package app.core;

/**
 * Pool whose acquire and release are serialised on a dedicated lock object rather than on the
 * instance itself.
 */
public class SyncQueue<T> extends BoundedObjectPool<T> {
    public final Object lock = new Object();

    /**
     * Constructor.
     *
     * @param size Size.
     */
    public SyncQueue(int size) {
        // Size is passed unchanged to the pool.
        super(size);
    }

    /**
     * Takes an element from the pool while holding the lock.
     */
    @Override
    public T acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }

    /**
     * Hands the given element back to the pool while holding the lock.
     *
     * @param element Element of type T.
     */
    @Override
    public boolean release(T element) {
        synchronized (this.lock) {
            return super.release(element);
        }
    }
}
