package app.core;

/**
 * Emits one fixed value. call() lets callers read that value directly without subscribing.
 */
public final class ConstantSource<T> extends StreamSource<T> implements ScalarSupplier<T> {

    public final T value;

    public ConstantSource(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> observer) {
        // Running the ScalarDisposable given to onSubscribe delivers the value and completion,
        // unless the observer disposed it there.
        ScalarDisposable<T> sd = new ScalarDisposable<T>(observer, value);
        observer.onSubscribe(sd);
        sd.run();
    }
}
