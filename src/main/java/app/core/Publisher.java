/*
 * Single-method source that registers a ResultObserver accepting T or any supertype.
 */
package app.core;

public interface Publisher<T> {
    void subscribe(ResultObserver<? super T> observer);
}
