/*
 * A background task that, when applied, sets data collection on the owner's service to the value
 * given at construction. The service is first passed through Preconditions2.checkNotNull.
 */
package app.core;

public final class DataCollectionToggle extends BackgroundTask {
  public final boolean enabled;
  public final ApiClient owner;

  public DataCollectionToggle(ApiClient firestoreClient, boolean enabled) {
    super(firestoreClient, true);

    this.owner = firestoreClient;
    this.enabled = enabled;
  }

  @Override
  public final void apply() {
    Preconditions2.checkNotNull(ApiClient.serviceOf(owner)).setDataCollectionEnabled(enabled);
  }
}
