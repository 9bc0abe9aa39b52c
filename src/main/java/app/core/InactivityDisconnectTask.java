/*
 * A delayed task that, when it fires on the service's thread, disconnects the MeasurementService.
 * If the service is already disconnected, it returns without logging.
 */
package app.core;

public final class InactivityDisconnectTask extends DelayedTask {
    public final MeasurementService service;

    public InactivityDisconnectTask(MeasurementService service, ServiceLifecycle serviceLifecycle) {
        super(serviceLifecycle);
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementService validService = this.service;
        validService.checkThread();
        if (!validService.isConnected()) {
            return;
        }
        validService.session.getLogger().getInfo().log("Inactivity, disconnecting from the service");
        validService.disconnect();
    }
}
