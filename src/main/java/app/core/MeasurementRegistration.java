/*
 * A background task whose register call attaches the given listener to the service obtained from
 * the API client, and fails through checkNotNull when no service is found.
 */
package app.core;

/** Registers a new listener for measurement events. */
public final class MeasurementRegistration extends BackgroundTask {
    public final ApiClient source;
    public final MeasurementListener listener;

    public MeasurementRegistration(ApiClient api, MeasurementListener listener) {
        super(api, true);

        this.source = api;
        this.listener = listener;
    }

    @Override
    public final void register() {
        Preconditions2.checkNotNull(ApiClient.serviceOf(source)).registerOnMeasurementEventListener(listener);
    }
}
