/*
 * Adapts an event delegate to the EventListener interface by passing each event through unchanged.
 * A RemoteException from the delegate becomes a warning logged on the service's app, so the caller
 * never sees it.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerAdapter implements EventListener {
    public final EventDelegate delegate;

    public final AppMeasurementDynamiteService service;

    public EventListenerAdapter(AppMeasurementDynamiteService service, EventDelegate delegate) {
        super();
        this.service = service;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(String lifecycle, String data, Bundle extras, long dep) {
        try {
            this.delegate.handleEvent(lifecycle, data, extras, dep);
        } catch (RemoteException e) {
            MeasurementApp app;

            // When the service's field a is null, the exception is dropped without logging.
            if ((app = this.service.a) != null) {
                app.getLogger()
                        .warn()
                        .log("Event listener threw exception", e);
            }
        }
    }
}
