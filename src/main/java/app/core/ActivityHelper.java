package app.core;

import android.app.Activity;

/**
 * The crash reporting start as the map screen calls it: the same as CrashInitializer.initialize
 * (the visit and main screens' name for it).
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void init(Activity activity, Object options) {
        CrashInitializer.initialize(activity, options);
    }
}
