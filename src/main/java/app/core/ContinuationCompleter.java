/*
 * Chains a finished task to a continuation that itself yields a task, and routes that second
 * task's outcome into resultSource. onComplete does not run the continuation inline; it hands the
 * source task, wrapped in a ContinuationRunnable with this completer, to the executor. onSuccess,
 * onCanceled and onFailure then forward the continuation task's result, cancellation or exception
 * to the same resultSource, so resultSource is the single sink for all three outcomes. The static
 * getters return the continuation and result source from a raw-typed completer.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ContinuationCompleter<TResult, TContinuationResult>
        implements CompleteListener, FailureListener, SuccessListener<TContinuationResult>,
        TaskCompleteListener<TResult> {
    public final Executor executor;
    public final Continuation2<TResult, Task2<TContinuationResult>> continuation;
    public final TaskResultSource<TContinuationResult> resultSource;

    public ContinuationCompleter(
            Executor executor,
            Continuation2<TResult, Task2<TContinuationResult>> continuation,
            TaskResultSource<TContinuationResult> resultSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultSource = resultSource;
    }

    public static Continuation2 getContinuation(ContinuationCompleter completer) {
        return completer.continuation;
    }

    public static TaskResultSource getResultSource(ContinuationCompleter completer) {
        return completer.resultSource;
    }

    @Override
    public final void onComplete(Task2<TResult> task) {
        executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        resultSource.setResult(result);
    }

    @Override
    public final void onCanceled() {
        resultSource.setCanceled();
    }

    @Override
    public final void onFailure(Exception e) {
        resultSource.setException(e);
    }
}
