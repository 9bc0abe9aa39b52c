/*
 * Routes both load outcomes through deliver, which forwards a typeface to the callback only while
 * cancel has not been called.
 */
package app.core;

import android.graphics.Typeface;

/**
 * Delivers a retrieved typeface, or the fallback typeface when retrieval fails,
 * to a {@link Callback} unless cancelled.
 */
public final class TypefaceCallbackWrapper extends FontLoadCallback {

    public final Typeface typeface;
    public final Callback callback;
    /**
     * Checked only at delivery time, so cancelling after a delivery has no effect on it.
     */
    public boolean cancelled;

    public TypefaceCallbackWrapper(
            Callback callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public void onFailed(int reason) {
        // The reason code is ignored, and the typeface given at construction is delivered in its
        // place.
        deliver(this.typeface);
    }

    @Override
    public void onLoaded(Typeface typeface, boolean fromMemoryCache) {
        deliver(typeface);
    }

    public void cancel() {
        this.cancelled = true;
    }

    public final void deliver(Typeface typeface) {
        if (!this.cancelled) {
            this.callback.onTypefaceLoaded(typeface);
        }
    }


    public interface Callback {

        void onTypefaceLoaded(Typeface typeface);
    }
}
