/*
 * Callbacks that receive a subscription handle, a success value or an error.
 */
package app.core;

public interface ResultObserver2<T> {
	void onSuccess(T result);

	void onSubscribe(Disposable2 d);

	void onError(Throwable e);
}
