/*
 * Static crash-reporting entry points. reportCrash forwards to addToDropBox with a fixed flag
 * value, and addToDropBox checks that the context and exception are non-null, then returns false
 * on every path.
 */
package app.core;

import android.content.Context;
import android.os.DropBoxManager;
import android.util.Log;

public final class CrashReporter2 {

    public static final String[] systemPackagePrefixes = new String[]{
            "android.",
            "com.android.",
            "dalvik.",
            "java.",
            "javax."};

    public static DropBoxManager dropBoxManager = null;

    public static boolean initialized = false;

    public static int sdkVersionCache = -1;

    public static int crashCount = 0;
    public static int sentCount = 0;




    public static boolean reportCrash(Context context, Throwable exception) {
        return addToDropBox(context, exception, 0x20000000);
    }


    public static boolean addToDropBox(Context context, Throwable exception, int flags) {
        try {
            Preconditions2.checkNotNull(context);
            Preconditions2.checkNotNull(exception);
            return false;
        } catch (Exception e) {
            // Any exception from the checks is caught here and only logged, so callers get false
            // instead of an exception.
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
        return false;
    }
}
