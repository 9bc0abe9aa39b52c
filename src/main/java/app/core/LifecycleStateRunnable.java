/*
 * When run, calls a LifecycleCallback's methods in a fixed order up to the owner's current state
 * value.
 */
package app.core;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleStateRunnable
        implements Runnable {
    public final LifecycleOwner owner;
    public final LifecycleCallback callback;
    public final String key;

    public LifecycleStateRunnable(LifecycleOwner owner, LifecycleCallback callback, String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }

    // Replays the lifecycle steps the owner has already passed through.
    @Override
    public final void run() {
        // States are checked in ascending order: a state of 3 calls f, j and h, in that order, and
        // skips k and g.
        if (LifecycleOwner.getState(owner) > 0) {
            // f gets the bundle stored under key, or null when the owner has no saved bundle.
            callback.f(
                    LifecycleOwner.getSavedBundle(owner) != null ? LifecycleOwner.getSavedBundle(owner).getBundle(key) : null);
        }

        if (LifecycleOwner.getState(owner) >= 2) {
            callback.j();
        }

        if (LifecycleOwner.getState(owner) >= 3) {
            callback.h();
        }

        if (LifecycleOwner.getState(owner) >= 4) {
            callback.k();
        }

        if (LifecycleOwner.getState(owner) >= 5) {
            callback.g();
        }
    }
}
