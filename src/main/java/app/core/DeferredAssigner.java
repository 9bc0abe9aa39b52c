/*
 * A Runnable that, when run, computes the target's value with LazyValueOwner.computeValue and
 * stores it in the target's value field.
 */
package app.core;

public final class DeferredAssigner implements Runnable {
    public final LazyValueOwner target;

    public DeferredAssigner(LazyValueOwner target) {
        this.target = target;
    }

    @Override
    public final void run() {
        LazyValueOwner target = this.target;
        target.value = LazyValueOwner.computeValue(target);
    }
}
