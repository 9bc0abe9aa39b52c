/*
 * Runnable that calls e(), then k0 with the stored callback, then A() on its target, in that
 * order; the constructor ignores its cp1 argument.
 */
package app.core;

public final class RunThenCleanupTask implements Runnable {
    public final Runnable callback;
    public final bq1 target;

    public RunThenCleanupTask(cp1 outer, bq1 target, Runnable runnable) {
        this.target = target;
        this.callback = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.e();
        this.target.k0(this.callback);
        this.target.A();
    }
}
