/*
 * Task that sends one user property through the measurement service's current connection and then
 * restarts the service's timeout.
 */
package app.core;

public final class UserPropertySetter implements Runnable {
  public final MeasurementService service;
  public final CallingContext event;
  public final boolean clearUser;
  public final UserPropertyRecord callback;

  @Override
  public final void run() {
    ConnectionInfo connection = MeasurementService.getConnection(service);
    // Without a connection the data is logged as discarded and the timeout is left alone.
    if (connection == null) {
      service.app.getLogger().error().log("Discarding data. Failed to set user property");
    } else {
      NullChecks.checkNotNull(event);
      // When clearUser is set, null is sent instead of the record.
      service.setUserProperty(connection, clearUser ? null : callback, event);
      MeasurementService.restartTimeout(service);
    }
  }

  public UserPropertySetter(MeasurementService service, CallingContext event, boolean clearUser, UserPropertyRecord callback) {
    this.service = service;
    this.event = event;
    this.clearUser = clearUser;
    this.callback = callback;
  }
}
