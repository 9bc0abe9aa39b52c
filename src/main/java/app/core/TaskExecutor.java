package app.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The pool the counting tasks run on: a few threads that end after an idle time, the tasks waiting
 * in line beyond them.
 */
public class TaskExecutor extends ThreadPoolExecutor {

    public TaskExecutor(int corePoolSize, int maximumPoolSize, long keepAliveMillis, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveMillis, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), threadFactory);
    }

    public static TaskExecutor create(int corePoolSize, int maximumPoolSize, long keepAliveMillis, ThreadFactory threadFactory) {
        return new TaskExecutor(corePoolSize, maximumPoolSize, keepAliveMillis, threadFactory);
    }
}
