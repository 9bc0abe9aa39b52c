/*
 * Wraps availability checks for the com.google.android.gms package and builds intents and pending
 * intents for the status codes those checks return. getAvailabilityResult gets a code from vp0 for
 * a minimum version and may replace it with 18. getResolutionIntent maps codes 1, 2 and 3 to
 * intents, and getPendingIntent wraps that intent to launch an activity. One shared instance is
 * exposed through getInstance.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.core.ku0;
import app.core.lt0;
import app.core.vp0;
import app.core.zu0;

public class PlayServicesAvailability {

    /**
     * Serves as the default minimum version in getAvailabilityCode and as the version segment of
     * buildChannelKey.
     */
    public final static int clientVersion = vp0.a;

    public final static PlayServicesAvailability instance = new PlayServicesAvailability();

    public final static PlayServicesAvailability getInstance() {
        return instance;
    }

    public int getAvailability(Context context) {
        return vp0.a(context);
    }

    public int getAvailabilityCode(Context context) {
        return getAvailabilityResult(context, clientVersion);
    }

    public int getAvailabilityResult(Context context, int minVersion) {
        int e = vp0.f(context, minVersion);
        // When vp0.g returns true for this context and code, the original code is discarded and 18
        // is returned instead.
        if (vp0.g(context, e)) {
            e = 18;
        }
        return e;
    }

    public Intent getResolutionIntent(Context packageName, int i, String str) {
        switch (i) {
            case 1:
            case 2:
                // Codes 1 and 2 share a branch. With a null context, or when ku0.d is false for
                // it, lt0.a builds the intent for the package together with a channel key;
                // otherwise lt0.c builds it without a key.
                return (packageName == null || !ku0.d(packageName)) ? lt0.a("com.google.android.gms", buildChannelKey(packageName, str)) : lt0.c();
            case 3:
                return lt0.b("com.google.android.gms");
            // Any other code, including 0, has no intent, so getPendingIntent returns null for it.
            default:
                return null;
        }
    }

    public PendingIntent getErrorPendingIntent(Context context, int i, int i2) {
        // Passes no key, so the key segment of the channel key stays empty.
        return getPendingIntent(context, i, i2, null);
    }

    public PendingIntent getPendingIntent(Context context, int i, int i2, String str) {
        Intent resolutionIntent = getResolutionIntent(context, i, str);
        if (resolutionIntent == null) {
            return null;
        }
        // i2 becomes the request code of the pending intent.
        return PendingIntent.getActivity(context, i2, resolutionIntent, 134217728);
    }

    public String getErrorString(int errorCode) {
        return vp0.b(errorCode);
    }

    public boolean isUserRecoverableError(int errorCode) {
        return vp0.j(errorCode);
    }

    public boolean isPackageEnabled(Context context, String packageName) {
        return vp0.i(context, packageName);
    }

    /**
     * Builds the client identifier passed with the resolution intent: client version,
     * the given key, the package name and the app's version code.
     */
    public static String buildChannelKey(Context context, String packageAnotherName) {
        StringBuilder sb = new StringBuilder();
        sb.append("gcore").append("_");
        sb.append(clientVersion).append("-");
        if (!TextUtils.isEmpty(packageAnotherName)) {
            sb.append(packageAnotherName);
        }
        // Separators are always appended, so missing parts leave empty segments. Example: version
        // V, key "x", package "p" and version code 5 give "gcore_V-x-p-5"; a null context and
        // empty key give "gcore_V---".
        sb.append("-");
        if (context != null) {
            sb.append(context.getPackageName());
        }
        sb.append("-");
        if (context != null) {
            // If the package lookup throws NameNotFoundException, the last segment stays empty and
            // the key ends with "-".
            try {
                sb.append(
                        zu0.a(context)
                                .e(context.getPackageName(), 0)
                                .versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                // version code is left out
            }
        }
        return sb.toString();
    }


}
