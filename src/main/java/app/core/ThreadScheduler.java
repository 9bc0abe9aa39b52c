/*
 * Pairs an Executor with an Android Handler; create() always returns an ExecutorHandlerScheduler
 * built from both.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

public abstract class ThreadScheduler {
	public static ThreadScheduler create(Executor executor, Handler handler) {
		return new ExecutorHandlerScheduler(executor, handler);
	}

	public abstract Executor getExecutor();

	public abstract Handler getHandler();
}
