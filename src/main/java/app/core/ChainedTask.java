/*
 * Wraps a target and its parameters as a Runnable: each run first applies the parameters to the
 * target, then executes it.
 */
package app.core;

public final class ChainedTask implements Runnable {
    public final Bundle2 target;
    public final TaskParams argument;

    public ChainedTask(Bundle2 target, TaskParams argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Bundle2.applyParams(target, argument);
        target.execute();
    }
}
