/*
 * Returns an Executor that wraps a JDK single-thread executor in SingleThreadExecutor.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class ExecutorFactory {
    public static Executor newSingleThreadExecutor() {
        return new SingleThreadExecutor(Executors.newSingleThreadExecutor());
    }
}
