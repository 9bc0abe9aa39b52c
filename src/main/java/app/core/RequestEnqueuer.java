/*
 * Turns each QueuedItem into a Request built from a fixed factory, endpoint, priority and
 * serializer, and hands it to the RequestSender.
 */
package app.core;

public final class RequestEnqueuer<T> implements ItemSource<T> {
    public final RequestFactory requestFactory;
    public final String endpoint;
    public final RequestPriority priority;
    public final PayloadSerializer<T, byte[]> serializer;
    public final RequestSender sender;

    @Override
    public void addListener(QueuedItem<T> listener) {
        // Sends the same request as removeListener, with a callback that ignores the outcome.
        removeListener(listener, success -> {
        });
    }

    @Override
    public void removeListener(QueuedItem<T> listener, SuccessCallback onSuccess) {
        // A new Request is built on each call, and onSuccess is passed to sender.send along with
        // it.
        sender.send(Request.builder().setRequestFactory(requestFactory).setItem(listener).setEndpoint(endpoint).setSerializer(serializer).setPriority(priority).build(), onSuccess);
    }

    public RequestEnqueuer(RequestFactory requestFactory, String endpoint, RequestPriority priority, PayloadSerializer<T, byte[]> serializer, RequestSender sender) {
        this.requestFactory = requestFactory;
        this.endpoint = endpoint;
        this.priority = priority;
        this.serializer = serializer;
        this.sender = sender;
    }
}
