/*
 * A Runnable that, while holding the owner's lock, clears the owner's connecting flag and then,
 * only if the owner's service is not yet connected, logs the connection and attaches the stored
 * client to that service.
 */
package app.core;

public final class ServiceConnectRunnable implements Runnable {

    public ServiceConnectRunnable(MeasurementHolder owner, MeasurementClient connection) {
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public final void run() {
        synchronized (this.owner) {
            MeasurementHolder.setConnecting(this.owner, false);
            if (!this.owner.service.isConnected()) {
                this.owner.service.host.getLogger().getChannel().log("Connected to remote service");
                this.owner.service.attachClient(this.connection);
            }
        }
    }

    public final MeasurementHolder owner;
    public final MeasurementClient connection;
}
