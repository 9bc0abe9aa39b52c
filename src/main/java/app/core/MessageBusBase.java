/*
 * Wraps its own greenrobot EventBus instance rather than the default one. Register and unregister
 * check the current state first, so repeated calls are no-ops, and each call rejects null
 * arguments.
 */
package app.core;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public abstract class MessageBusBase {
	private final EventBus bus = new EventBus();

	public final void post(Object message) {
		Intrinsics.checkNotNull(message, "message");
		bus.post(message);
	}

	public void register(Object subscriber) {
		Intrinsics.checkNotNull(subscriber, "subscriber");
		if (!bus.isRegistered(subscriber)) {
			bus.register(subscriber);
		}

	}

	public void unregister(Object subscriber) {
		Intrinsics.checkNotNull(subscriber, "subscriber");
		if (bus.isRegistered(subscriber)) {
			bus.unregister(subscriber);
		}

	}

}
