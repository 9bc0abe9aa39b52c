/*
 * A Runnable that, when run, checks the owning service's host state and then hands that
 * MeasurementService a component name for the measurement service class in the host's context.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;

public final class MeasurementServiceStarter implements Runnable {
    public final MeasurementHolder owner;

    public MeasurementServiceStarter(MeasurementHolder measurementHolder) {
        this.owner = measurementHolder;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.owner.service;
        Context context = measurementService.host.getContext();
        // This runs before the component is handled, so an exception thrown here stops the
        // hand-off.
        this.owner.service.host.verifyState();
        MeasurementService.handleServiceComponent(measurementService, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
