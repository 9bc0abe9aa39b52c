/*
 * Checks for API level 24 or later; legacyApi starts as the inverse.
 */
package app.core;

import android.os.Build;

public final class ApiLevel {
    public static volatile boolean legacyApi = !isNougatOrLater();

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
