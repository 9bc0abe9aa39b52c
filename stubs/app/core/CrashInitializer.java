package app.core;

import android.content.Context;

/**
 * Stand-in for the crash reporting SDK's start (Firebase Crashlytics, not served): it enables
 * CrashReporter; the second argument (the SDK's options) is not used.
 */
public final class CrashInitializer {

    private CrashInitializer() {
    }

    public static void initialize(Context context, Object options) {
        CrashReporter.getInstance().enabled = true;
    }
}
