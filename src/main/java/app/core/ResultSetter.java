/*
 * Reads one setting, REQUESTED_OPTION for the service's app id, stores it in a shared
 * AtomicReference, and wakes a thread waiting on that reference.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSetter implements Runnable {
    public final ComponentHost host;
    public final AtomicReference result;

    public ResultSetter(ComponentHost componentHost, AtomicReference atomicReference) {
        this.host = componentHost;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                this.result.set(this.host.service.getConfig().getSetting(this.host.service.getIdentity().getAppId(), OptionKeys.REQUESTED_OPTION));
            } finally {
                // In finally, so a waiting thread wakes even when the lookup throws and the
                // reference keeps its old value; notify wakes only one waiter.
                this.result.notify();
            }
        }
    }
}
