package app.core;

/**
 * Exposes OperationsState as an Observable2 for consumers to observe.
 */
public interface StateSource {
    io.reactivex.Observable<OperationsState> getState();
}
