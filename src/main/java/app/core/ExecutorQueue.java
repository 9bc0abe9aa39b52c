/*
 * Queue for a ThreadPoolExecutor that accepts a task only while active threads plus queued tasks
 * stay below the pool size.
 */
package app.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class ExecutorQueue<E> extends LinkedBlockingQueue<E> {
    public ThreadPoolExecutor executor;

    public void setExecutor(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    /**
     * A false return makes ThreadPoolExecutor try to add a thread rather than queue the task.
     * setExecutor must run before the first offer.
     */
    @Override
    public boolean offer(E e) {
        return executor.getActiveCount() + super.size() < executor.getPoolSize() &&
                super.offer(e);
    }
}
