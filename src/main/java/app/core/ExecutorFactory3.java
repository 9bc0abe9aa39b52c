/*
 * Contract for creating an ExecutorService from a thread factory and a core pool size.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory3 {
    ExecutorService newExecutor(ThreadFactory threadFactory, int corePoolSize);
}
