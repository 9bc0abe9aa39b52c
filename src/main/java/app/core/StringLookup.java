package app.core;

import android.content.Context;

/** A string resource of the context's current configuration. */
public final class StringLookup {

    private StringLookup() {
    }

    public static String get(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
