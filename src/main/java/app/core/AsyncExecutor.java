/*
 * Runs work off the calling thread in three ways: with a callback posted back through a Handler,
 * as a blocking wait with a time limit, and on a one-thread pool whose worker has a name and an
 * OS-level priority. executeWithCallback wraps the task in CallbackRunnable, which calls the
 * Callable on an executor thread and posts the result to the handler from
 * MainHandlers.mainHandler(), so the listener runs on that handler's thread.
 */
package app.core;

import android.os.Handler;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AsyncExecutor {
    public static class CallbackRunnable<T> implements Runnable {
        public ResultListener<T> listener;
        public Callable<T> callable;
        public Handler handler;
        public CallbackRunnable(Handler handler, Callable<T> callable, ResultListener<T> cb) {
            this.callable = callable;
            this.listener = cb;
            this.handler = handler;
        }
        @Override
        public void run() {
            T callResult;
            try {
                callResult = callable.call();
            }
            catch (Exception e) {
                // a failed call is still delivered, as null
                callResult = null;
            }
            // The result is copied into a final local so the posted anonymous Runnable can capture
            // it.
            final T result = callResult;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(result);
                }
            });
        }
    }

    public static <T> void executeWithCallback(Executor executor, Callable<T> callable, ResultListener<T> cb) {
        Handler handler = MainHandlers.mainHandler();
        CallbackRunnable<T> callbackRunnable = new CallbackRunnable<>(handler, callable, cb);
        executor.execute(callbackRunnable);
    }

    /**
     * Blocks the caller for up to maxTimeMS. A failure inside the task comes back as a
     * RuntimeException wrapping the ExecutionException. Running out of time is reported as an
     * InterruptedException with the message "timeout", so callers handle a timeout and an
     * interrupt through the same checked exception.
     */
    public static <T> T executeWithTimeout(ExecutorService executor, Callable<T> callable, int maxTimeMS) throws InterruptedException {
        Future<T> result = executor.submit(callable);
        try {
            return result.get(maxTimeMS, TimeUnit.MILLISECONDS);
        }
        catch (ExecutionException e) {
            throw new RuntimeException(e);
        }
        catch (InterruptedException interrupted) {
            throw interrupted;
        }
        catch (TimeoutException expired) {
            throw new InterruptedException("timeout");
        }
    }

    public static class NamedThreadFactory implements ThreadFactory {
        public String threadName;
        public int priority;

        public static class PriorityThread extends Thread {
            public final int priority;

            public PriorityThread(Runnable r, String name, int priority) {
                super(r, name);
                this.priority = priority;
            }

            @Override
            public void run() {
                // Process.setThreadPriority(int) changes the priority of the calling thread, so it
                // must run here on the new thread itself and not in the factory.
                Process.setThreadPriority(priority);
                super.run();
            }
        }
        public NamedThreadFactory(String name, int priority) { this.threadName = name; this.priority = priority; }
        @Override
        public Thread newThread(Runnable r) {
            return new PriorityThread(r, threadName, priority);
        }
    }


    /**
     * With zero core threads, at most one thread and an unbounded queue, the pool starts at most
     * one worker and runs tasks one at a time in submission order. The worker exits after
     * stayAliveTime ms idle. allowCoreThreadTimeOut(true) throws IllegalArgumentException unless
     * stayAliveTime is above zero.
     */
    public static ThreadPoolExecutor createThreadPool(String threadName, int priority, int stayAliveTime) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, (long) stayAliveTime, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), new NamedThreadFactory(threadName, priority));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
