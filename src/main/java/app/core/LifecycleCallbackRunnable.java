/*
 * Calls the callback's methods in a fixed order, each gated on
 * CallbackHostFragment.getLifecycleState(owner) reaching its threshold.
 */
package app.core;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Replays lifecycle events to the callback up to the owner's current lifecycle state.
 */
public final class LifecycleCallbackRunnable implements Runnable {
    public final CallbackHostFragment owner;
    public final LifecycleCallback callback;

    public final String bundleKey;

    public LifecycleCallbackRunnable(CallbackHostFragment owner, LifecycleCallback callback, String bundleKey) {

        this.owner = owner;
        this.callback = callback;
        this.bundleKey = bundleKey;

    }

    @Override
    public final void run() {

        // The state is reread before each step. Example: state 1 calls only f, state 3 calls f, j
        // and h, and state 0 calls nothing. f receives the Bundle stored under bundleKey, or null
        // when the owner has no saved state.
        if (CallbackHostFragment.getLifecycleState(this.owner) > 0) {
            this.callback.f(CallbackHostFragment.getSavedState(this.owner) != null ? CallbackHostFragment.getSavedState(this.owner).getBundle(this.bundleKey) : null);
        }
        if (CallbackHostFragment.getLifecycleState(this.owner) >= 2) {
            this.callback.j();
        }
        if (CallbackHostFragment.getLifecycleState(this.owner) >= 3) {
            this.callback.h();
        }
        if (CallbackHostFragment.getLifecycleState(this.owner) >= 4) {
            this.callback.k();
        }
        if (CallbackHostFragment.getLifecycleState(this.owner) >= 5) {
            this.callback.g();
        }

    }

}
