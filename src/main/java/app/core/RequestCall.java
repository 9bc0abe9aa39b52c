package app.core;

/**
 * A call carries one request. clone() gives another call for that same request.
 */
public interface RequestCall<T> extends Cloneable {

	/**
	 * Asynchronously sends the request and notifies the callback of its response.
	 * 
	 * @param callback
	 *          callback that will be notified of the response or failure
	 */
	void enqueue(Callback<T> callback);

	/**
	 * @return a new call with the same request
	 */
	RequestCall<T> clone();

	/**
	 * @return the original request
	 */
	HttpRequest request();

	/**
	 * Attempts to abort this request.
	 */
	void cancel();

	/**
	 * @return true if this request was canceled
	 */
	boolean isCanceled();

}
