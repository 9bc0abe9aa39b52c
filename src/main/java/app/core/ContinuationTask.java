/*
 * Links one task's completion to a TaskCompletionSource. When the watched task completes, a
 * CompletionRunnable holding this object and that task is handed to the given executor. The
 * success, cancel and failure callbacks pass their outcome straight to taskSource, so taskSource's
 * task settles the same way.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult> implements CompleteListener, FailureListener, OnSuccessListener<TContinuationResult>, OnCompleteListener<TResult> {

    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final TaskCompletionSource<TContinuationResult> taskSource;

    public ContinuationTask(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskCompletionSource<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(Task2<TResult> task) {
        this.executor.execute(new CompletionRunnable(this, task));
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        taskSource.setResult(result);
    }

    @Override
    public final void onCanceled() {
        taskSource.setCanceled();
    }

    @Override
    public final void onFailure(Exception e) {
        taskSource.setException(e);
    }

    /**
     * Static accessor returning the continuation held by the given instance, for callers outside
     * the class.
     */
    public static final Continuation access$getContinuation$p(ContinuationTask $this) {
        return $this.continuation;
    }
}
