package app.core;

public abstract class MessageBusBase {
	private final Message2 bus = new Message2();

	public final void post(Object message) {
		ParameterChecks.checkNotNull(message, "message");
		bus.post(message);
	}

	/**
	 * Membership is checked first, so registering twice, or unregistering an absent subscriber,
	 * never reaches the bus.
	 */
	public void register(Object subscriber) {
		ParameterChecks.checkNotNull(subscriber, "subscriber");
		if (!bus.isRegistered(subscriber)) {
			bus.register(subscriber);
		}

	}

	public void unregister(Object subscriber) {
		ParameterChecks.checkNotNull(subscriber, "subscriber");
		if (bus.isRegistered(subscriber)) {
			bus.unregister(subscriber);
		}

	}

}
