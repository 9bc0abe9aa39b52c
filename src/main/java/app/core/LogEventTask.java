/*
 * Captures an analytics event's arguments at construction and, when run, logs them through the
 * analytics instance looked up from the service's context.
 */
package app.core;

import android.os.Bundle;

/**
 * Logs an event through the analytics instance of the service.
 */
public final class LogEventTask extends BackgroundTask {

  public final ApiClient service;
  public final Long timestamp;
  public final String origin;
  public final String name;
  public final Bundle params;
  public final boolean validate;
  public final boolean includeInternal;

  public LogEventTask(final ApiClient service, Long timestamp, String origin, String name, Bundle params, boolean validate, boolean includeInternal) {
    // The service goes to the base class and is also kept here for the context lookup in run.
    super(service, true);
    this.service = service;
    this.timestamp = timestamp;
    this.origin = origin;
    this.name = name;
    this.params = params;
    this.validate = validate;
    this.includeInternal = includeInternal;
  }

  @Override
  public final void run() {
    // A null timestamp falls back to the inherited defaultTimestamp; unboxing happens only on the
    // non-null branch.
    long timestampToLog = this.timestamp == null ? defaultTimestamp : this.timestamp;
    AnalyticsAccess.getAnalyticsInstance(ApiClient.getContext(service)).logEvent(origin, name, params, validate, includeInternal, timestampToLog);
  }

}
