/*
 * Delivers the outcome of a typeface request to a FontProvider.TypefaceCallback on the thread of a
 * given Handler. dispatchResult chooses the path: a successful result posts its typeface to
 * onTypefaceRetrieved, and any other result posts its resultCode to onTypefaceRequestFailed.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Handler;

public class CallbackPoster {
    public final FontProvider.TypefaceCallback callback;
    public final Handler handler;

    public CallbackPoster(FontProvider.TypefaceCallback typefaceCallback, Handler handler) {
        this.callback = typefaceCallback;
        this.handler = handler;
    }

    /**
     * Runs onTypefaceRequestFailed later on the handler's thread with the given code, so the
     * caller does not wait for it.
     */
    public final void postIndex(final int i) {
        final FontProvider.TypefaceCallback typefaceCallback = this.callback;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                typefaceCallback.onTypefaceRequestFailed(i);
            }
        });
    }

    public void dispatchResult(FontRequestWorker.FontRequestResult fontRequestResult) {
        // Exactly one of the two posts happens for each result.
        if (fontRequestResult.isSuccess()) {
            postTypeface(fontRequestResult.typeface);
        } else {
            postIndex(fontRequestResult.resultCode);
        }
    }

    public final void postTypeface(final Typeface typeface) {
        final FontProvider.TypefaceCallback typefaceCallback = this.callback;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                typefaceCallback.onTypefaceRetrieved(typeface);
            }
        });
    }
}
