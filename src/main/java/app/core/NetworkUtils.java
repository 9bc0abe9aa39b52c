package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device is online, and whether a sync may use the current connection (mobile data
 * can be turned off for syncs in the settings).
 */
public final class NetworkUtils {

    public static final String PREF_ENABLE_CELLULAR_DATA = "ENABLE_CELLULAR_DATA";

    private NetworkUtils() {
    }

    public static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** False when the connection is mobile data and syncs over mobile data are turned off. */
    public static boolean isSyncAllowed(Context context) {
        NetworkInfo info = activeNetwork(context);
        boolean cellular = info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
        return !cellular || Preferences.getInstance().getBoolean(PREF_ENABLE_CELLULAR_DATA, true);
    }
}
