/*
 * Creates Posters that deliver a Message2 on one thread and reports whether the caller already
 * runs there. The looper-based implementation ties both to a single Android Looper.
 */
package app.core;

import android.os.Looper;

public interface HandlerFactory {
	boolean isOnLooperThread();

	Poster createPoster(Message2 message);

	public static class LooperHandlerFactory implements HandlerFactory {
		public final Looper looper;

		public LooperHandlerFactory(Looper looper) {
			this.looper = looper;
		}

		@Override
		public boolean isOnLooperThread() {
			// Looper.myLooper() returns null on a thread without a looper, so such threads always
			// yield false here.
			return looper == Looper.myLooper();
		}

		@Override
		public Poster createPoster(Message2 event) {
			return new HandlerPoster(event, looper, 10);
		}
	}

}
