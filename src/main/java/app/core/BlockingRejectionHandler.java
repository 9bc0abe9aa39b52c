package app.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * A {@link RejectedExecutionHandler} that blocks until the rejected task can be
 * put into the executor's queue.
 */
public class BlockingRejectionHandler implements RejectedExecutionHandler {

	/**
	 * Blocks the submitting thread until the queue has room instead of dropping the task.
	 */
	@Override
	public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
		BlockingQueue<Runnable> queue = executor.getQueue();
		try {
			queue.put(r);
		} catch (InterruptedException e) {
			// An interrupt while waiting surfaces as a rejection, with the cause attached.
			throw new RejectedExecutionException(e);
		}
	}
}
