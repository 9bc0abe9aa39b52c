/*
 * Service lifecycle wrapper requiring a non-null application; stop only calls checkThread on the
 * application's scheduler.
 */
package app.core;

public class ServiceWrapper extends BaseServiceWrapper implements ServiceLifecycle {

	public ServiceWrapper(MeasurementApp application) {
		super(application);
		Preconditions2.checkNotNull(application);
	}

	@Override
	public final void stop() {
		application.getScheduler().checkThread();
	}
}
