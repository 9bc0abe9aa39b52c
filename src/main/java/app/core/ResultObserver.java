package app.core;

/**
 * Provides the mechanism for receiving push-based notifications.
 */
public interface ResultObserver<T> {

    /**
     * Receives the TimedCancelable that represents this subscription.
     */
    void onSubscribe(TimedCancelable subscription);

    void onNext(T item);

    void onError(Throwable throwable);

    void onComplete();
}
