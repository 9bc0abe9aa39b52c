/*
 * Sends one uncaught coroutine exception to each handler loaded through HandlerServices when the
 * class initializes. It then hands the same exception to the current thread's uncaught-exception
 * handler.
 */
package app.core;

import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Passes uncaught coroutine exceptions to every registered handler and then to the current thread's handler.
 */
public final class ExceptionReporter {

    public static final List<CoroutineExceptionHandler> handlers =
            SequenceLists.toList(IteratorSequences.asSequence(HandlerServices.load()));

    public static final void dispatchUncaught(ExecutionContext context, Throwable exception) {
        for (CoroutineExceptionHandler handler : handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerException) {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();

                uncaughtExceptionHandler.uncaughtException(currentThread, CoroutineFailures.combineExceptions(exception, handlerException));
            }
        }

        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();

        // This runs even when every handler succeeded, so the thread handler always receives the
        // original exception.
        uncaughtExceptionHandler.uncaughtException(currentThread, exception);
    }
}
