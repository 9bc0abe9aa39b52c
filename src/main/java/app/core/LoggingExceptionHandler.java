/*
 * Uncaught-exception handler that logs the throwable as fatal under the thread's name, then passes
 * it on to the wrapped handler when one was given.
 */
package app.core;

public class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler delegate;

    public LoggingExceptionHandler(Thread.UncaughtExceptionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        LogUtil.fatalThrowable(thread.getName(), throwable);
        if (delegate != null)
            delegate.uncaughtException(thread, throwable);
    }

}
