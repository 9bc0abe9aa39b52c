/*
 * Sends one event, with or without its parameters, to the measurement service over the service's
 * current connection, then releases the connection.
 */
package app.core;

public final class ServiceEventTask implements Runnable {
  public final MeasurementService service;
  public final CallingContext event;
  public final boolean omitParams;
  public final EventParams params;
  public final String source;

  public ServiceEventTask(
      MeasurementService service,
      boolean unusedFlag,
      CallingContext event,
      boolean omitParams,
      EventParams params,
      String source) {
    this.service = service;
    this.event = event;
    this.omitParams = omitParams;
    this.params = params;
    this.source = source;
  }

  @Override
  public final void run() {
    ConnectionInfo connection = MeasurementService.getConnectionInfo(service);
    // With no connection the event is dropped after a warning, and the release at the end is not
    // reached.
    if (connection == null) {
      service.context.getLogger().warn().log("Discarding data. Failed to send event to service");
      return;
    }
    Preconditions2.checkNotNull(event);

    // When omitParams is set, null is sent in place of params.
    service.sendEvent(connection, omitParams ? null : params, event);
    
    MeasurementService.releaseConnection(service);
  }
}
