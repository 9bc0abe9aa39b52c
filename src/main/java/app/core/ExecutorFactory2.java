/*
 * Declares factory methods for a scheduled executor and a plain executor; each takes a
 * ThreadFactory and a stack size, and the scheduled one also takes a thread count.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * This is a factory for executor services.
 *
 */
public interface ExecutorFactory2 {

    ScheduledExecutorService newScheduledExecutor(int nthreads, ThreadFactory threadFactory,
                                                     int stackSize);

    ExecutorService newExecutor(ThreadFactory threadFactory, int stackSize);
}
