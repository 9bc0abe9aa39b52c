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
        // The value reaches the observer only through the ScalarDisposable given to onSubscribe.
        ScalarDisposable<T> sd = new ScalarDisposable<T>(observer, value);
        observer.onSubscribe(sd);
    }
}
