/*
 * Supplies an RxJava stream of OperationsState values for subscribers.
 */
package app.core;

import io.reactivex.Observable;

public interface StateSource {
    Observable<OperationsState> getState();
}
