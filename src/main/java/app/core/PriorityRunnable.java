/*
 * Runs the wrapped task at Android background priority; the calling thread keeps that priority
 * afterwards.
 */
package app.core;

public class PriorityRunnable implements Runnable {

	public final Runnable delegate;

	public PriorityRunnable(Runnable delegate) {
		this.delegate = delegate;
	}

	@Override
	public void run() {
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
		delegate.run();
	}
}
