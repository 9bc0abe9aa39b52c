package app.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineFailures {

  /**
   * Hands the exception to the context's {@link CoroutineExceptionHandler}; falls back to the
   * global reporter when there is no handler or the handler itself fails.
   */
  public static final void handleCoroutineException(CoroutineContext context, Throwable exception){
    try {
      CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
      if (handler != null) {
        handler.handleException(context, exception);
        return;
      }
    } catch (Throwable t) {
      // When the handler itself throws, that failure is reported instead, with the original
      // exception attached as suppressed.
      ExceptionReporter.dispatchUncaught(context, combineExceptions(exception, t));
      return;
    }
    ExceptionReporter.dispatchUncaught(context, exception);
  }

  public static final Throwable combineExceptions(Throwable originalException, Throwable thrownException){
    // Returned unchanged when both are the same object, since a throwable cannot suppress itself.
    if (originalException == thrownException) return originalException;
    RuntimeException result = new RuntimeException("Exception while trying to handle coroutine exception", thrownException);
    ThrowablesKt.addSuppressed(result, originalException);
    return result;
  }

}
