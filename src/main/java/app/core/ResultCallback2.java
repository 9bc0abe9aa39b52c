package app.core;

/**
 * Callback that receives a result or an error.
 *
 * @param <V> the type of the result
 */
public interface ResultCallback2<V> {
    /**
     * Called when an operation has successfully finished.
     */
    void onSuccess(V result);

    /**
     * Called when an operation has failed.
     */
    void onError(Throwable exception);
}
