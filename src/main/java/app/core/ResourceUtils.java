/*
 * Returns a drawable by resource id through ContextCompat, resolved against the given context's
 * theme.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The app's drawables for the context's theme.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
