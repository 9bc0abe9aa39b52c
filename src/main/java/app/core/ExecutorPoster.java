/*
 * Delivers events on the bus's executor. Each enqueue stores one pending post and submits this
 * runnable once, and each run polls one post and hands it to deliver, so an empty queue in run
 * means that one-to-one pairing broke.
 */
package app.core;

public class ExecutorPoster implements Runnable, EventPoster {

    private final PostQueue queue;
    private final Message2 eventBus;

    public ExecutorPoster(Message2 eventBus) {
        this.eventBus = eventBus;
        queue = new PostQueue();
    }

    @Override
    public void enqueue(Subscription2 subscription, Object event) {
        QueuedPost pendingPost = QueuedPost.obtain(subscription, event);
        queue.enqueue(pendingPost);
        eventBus.getExecutor().execute(this);
    }

    @Override
    public void run() {
        QueuedPost pendingPost = queue.poll();
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        eventBus.deliver(pendingPost);
    }

}
