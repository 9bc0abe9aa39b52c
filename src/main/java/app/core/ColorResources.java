package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The app's colours read by resource id (the remark dialog's reminder levels).
 */
public final class ColorResources {

    private ColorResources() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
