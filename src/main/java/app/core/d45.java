/*
 * Runs an operation whose outcome is decided once and shared by every thread that performs it.
 * perform prepares a result only while _consensus is still UNDECIDED, and decide then publishes it
 * by compare-and-set. The first decision wins and later callers receive that winner, and complete
 * is called with the decided state on every perform.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class d45<T> extends Node {
    public volatile Object _consensus = DeferredState.UNDECIDED;
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(d45.class, Object.class, "_consensus");

    public abstract void complete(T node, Object state);

    public abstract Object prepare(T node);

    public long getPriority() {
        return 0L;
    }

    @Override
    public final Object perform(Object obj) {
        Object state = _consensus;
        if (state == DeferredState.UNDECIDED) {
            Object prepResult = prepare((T) obj);
            state = decide(prepResult);
        }
        complete((T) obj, state);
        return state;
    }

    public final Object decide(Object obj) {
        if (DebugFlags.isAssertionsEnabled() && !(obj != DeferredState.UNDECIDED)) {
            throw new AssertionError();
        }
        Object cur = _consensus;
        if (cur != DeferredState.UNDECIDED) {
            return cur;
        }
        if (UPDATER.compareAndSet(this, DeferredState.UNDECIDED, obj)) {
            return obj;
        }
        return _consensus;
    }

    @Override
    public d45<?> getSelf() {
        return this;
    }
}
