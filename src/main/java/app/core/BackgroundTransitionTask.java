/*
 * Handles the app going to the background on the service's thread. It logs the move and, unless
 * the config reports an open session, marks the tracker paused and ends the session. It then
 * always logs an "auto" event with the bundle, which is empty unless user properties were added.
 */
package app.core;

import android.os.Bundle;

public final class BackgroundTransitionTask implements Runnable {
    public final BackgroundTransition owner;

    public BackgroundTransitionTask(BackgroundTransition owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BackgroundTransition transition = this.owner;
        TransitionHost host = transition.host;
        long bgTransient = transition.screenTransientTime;
        long bgEventTime = transition.eventTime;
        host.service.checkThread();
        host.service.session.getLogger().getDebug().log("Application going to the background");
        host.service.session.getSessionState().flags.setActive(true);
        Bundle bundle = new Bundle();
        if (!host.service.session.getConfig().isSessionOpen()) {
            host.service.sessionTracker.markPaused(bgEventTime);
            boolean sendUserProperties = host.service.session.getConfig().isFlagEnabled(null, FlagRegistry.SEND_USER_PROPERTIES);
            if (sendUserProperties) {
                SessionTracker sessionTracker = host.service.sessionTracker;
                long previousTime = sessionTracker.lastTime;
                // lastTime moves to this event, so "_et" is the gap since the previous mark:
                // lastTime 1000 and event 4500 give 3500, and the next gap is measured from 4500.
                sessionTracker.lastTime = bgEventTime;
                bundle.putLong("_et", bgEventTime - previousTime);
                BundleUtils.putUserProperties(host.service.session.getUserProperties().snapshot(true), bundle, true);
            }
            host.service.sessionTracker.endSession(false, sendUserProperties, bgEventTime);
        }
        host.service.session.getEvents().logEvent("auto", "_ab", bgTransient, bundle);
    }
}
