/*
 * Callback with onResult for a typed value and onFinish for completion.
 */
package app.core;

public interface ImageCallback<T> {
    void onResult(final T t);
    void onFinish();
}
