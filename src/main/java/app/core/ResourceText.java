package app.core;

import android.content.Context;

/**
 * The text of a string resource in the context's language.
 */
public final class ResourceText {

    private ResourceText() {
    }

    public static String resolve(Context context, int resId) {
        return context.getString(resId);
    }
}
