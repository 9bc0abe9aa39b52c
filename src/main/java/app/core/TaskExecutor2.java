/*
 * Lets callers run or post a Runnable and test the current thread.
 */
package app.core;

public abstract class TaskExecutor2 {
    public abstract void execute(Runnable runnable);

    public abstract boolean isCurrentThread();

    public abstract void post(Runnable runnable);
}
