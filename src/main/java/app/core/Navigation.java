package app.core;

import android.content.Context;
import android.os.Bundle;

/**
 * Navigation events sent to analytics (the map opened, with the database version).
 */
public final class Navigation {
    public static final String MAP_OPENED = "map_opened";

    private Navigation() {
    }

    public static void log(Context context, String event, Bundle params) {
        FCManager.getInstance().logEvent(event, params);
    }
}
