/*
 * Logs an analytics event by scheduling a LogEventTask on the executor's scheduler. An empty
 * package name instead writes an error to the executor's service log, when that exists, and drops
 * the event.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

public final class EventLogger implements EventHandler {

    public final TaskExecutor analytics;

    public EventLogger(TaskExecutor taskExecutor) {
        this.analytics = taskExecutor;
    }

    @Override
    public final void logEvent(String packageName, String name, Bundle params) {
        if (TextUtils.isEmpty(packageName)) {
            if (TaskExecutor.getServices(analytics) != null) {
                TaskExecutor.getServices(this.analytics).getLog().error().log("AppId not known when logging event", "_err");
            }
            return;
        }
        this.analytics.getScheduler().schedule(new LogEventTask(this, packageName, name, params));
    }
}
