/*
 * Receives the result of a RequestCall, either as a Response or as the Throwable that ended it.
 */
package app.core;

public interface Callback<T> {
    void onResponse(RequestCall<T> call, Response<T> response);

    void onFailure(RequestCall<T> call, Throwable t);
}
