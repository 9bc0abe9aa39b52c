/*
 * Captures a holder and a component name so that, when run later, it passes the holder's service
 * and that component to MeasurementService.onComponentDisconnected.
 */
package app.core;

import android.content.ComponentName;

import org.jetbrains.annotations.NotNull;

/**
 * Task that reports a disconnected component to the {@code MeasurementService}.
 *
 */
public final class ComponentDisconnectTask implements Runnable {

	public final MeasurementHolder host;
	public final ComponentName component;

	public ComponentDisconnectTask(MeasurementHolder host, @NotNull ComponentName component) {
		this.host = host;
		this.component = component;
	}

	@Override
	public final void run() {
		MeasurementService.onComponentDisconnected(host.service, component);
	}
}
