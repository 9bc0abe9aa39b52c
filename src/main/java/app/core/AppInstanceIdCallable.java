/*
 * Looks up the app instance id for a calling context when run as a Callable, returning null and
 * logging a warning unless analytics storage consent is granted.
 */
package app.core;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final TaskExecutor taskExecutor;
    public final CallingContext callingContext;

    @Override
    public final Object call() {
        String str;
        // Both the consent stored for the app id and the caller's own consent settings must grant
        // analytics storage.
        if (this.taskExecutor.getConsent(Preconditions2.checkNotNull(this.callingContext.appId)).isAnalyticsStorageGranted() && ConsentUtils.parse(this.callingContext.consentSettings).isAnalyticsStorageGranted()) {
            str = this.taskExecutor.getAppMetadata(this.callingContext).getAppInstanceId();
        } else {
            this.taskExecutor.getLogger().warn().log("Analytics storage consent denied. Returning null app instance id");
            str = null;
        }
        return str;
    }

    public AppInstanceIdCallable(TaskExecutor taskExecutor, CallingContext callingContext) {
        this.taskExecutor = taskExecutor;
        this.callingContext = callingContext;
    }
}
