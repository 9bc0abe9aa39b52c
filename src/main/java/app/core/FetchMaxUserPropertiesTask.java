/*
 * Background task bound to an ApiClient. fetchMaxUserProperties looks up the client's service only
 * when it runs and passes the property name and callback to it, while notifyCallback hands the
 * callback a null result instead.
 */
package app.core;

public final class FetchMaxUserPropertiesTask extends BackgroundTask {
    public final ApiClient owner;
    public final String propertyName;
    public final AppIdCallback callback;

    public FetchMaxUserPropertiesTask(ApiClient owner, String propertyName, AppIdCallback callback) {
        super(owner, true);
        this.owner = owner;
        this.propertyName = propertyName;
        this.callback = callback;
    }

    @Override
    public final void fetchMaxUserProperties() {
        Preconditions2.checkNotNull(ApiClient.getService(this.owner)).getMaxUserProperties(this.propertyName, this.callback);
    }

    @Override
    public final void notifyCallback() {
        this.callback.onResult(null);
    }
}
