/*
 * Runs as a background task for its owning client, asking the client's service for the GMP app id
 * and handing it to the callback.
 */
package app.core;

public final class AppIdFetchTask extends BackgroundTask {
    public final AppIdCallback callback;
    public final ApiClient owner;

    public AppIdFetchTask(ApiClient owner, AppIdCallback callback) {
        super(owner, true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Preconditions2.checkNotNull(ApiClient.getService(this.owner)).getGmpAppId(this.callback);
    }

    @Override
    public final void fail() {
        // On failure the callback still gets an answer, null.
        this.callback.onResult(null);
    }
}
