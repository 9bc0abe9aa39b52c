/*
 * Maps each throwable to a list of its suppressed throwables, using keys registered with a
 * reference queue. Every lookup first removes entries whose polled references appear on that
 * queue, then returns the existing list or stores a new one.
 */
package app.core;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableSuppressionCache {
    public final ConcurrentHashMap<WeakThrowableKey, List<Throwable>>
            suppressedExceptions =
            new ConcurrentHashMap(16, 0.75F, 10);
    public final ReferenceQueue<Throwable> referenceQueue =
            new ReferenceQueue();

    public ThrowableSuppressionCache() {
    }

    public final List<Throwable> getSuppressedExceptions(Throwable exception, boolean isSerializable) {
        // Drop entries whose throwables have been garbage collected
        ReferenceQueue<Throwable> queue = this.referenceQueue;
        while (true) {
            Reference<? extends Throwable> reference = queue.poll();
            if (reference == null) {
                break;
            }
            this.suppressedExceptions.remove(reference);
            queue = this.referenceQueue;
        }

        // The probe key gets no queue, so only the key actually stored is registered for cleanup.
        List<Throwable> list = this.suppressedExceptions.get(new WeakThrowableKey(exception, (ReferenceQueue) null));
        if (list != null) {
            return list;
        } else {
            // Vector is synchronized and starts with room for two entries.
            list = new Vector(2);
            // putIfAbsent settles races: if another thread stored a list first, that list is
            // returned and the new one is dropped.
            List<Throwable> existing = this.suppressedExceptions.putIfAbsent(new WeakThrowableKey(exception, this.referenceQueue), list);
            return (List) (existing == null ? list : existing);
        }
    }
}
