/*
 * Wraps three AccessibilityRecord setters in SDK checks so callers can use them on any API level;
 * on an older device each call does nothing instead of failing.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat {
    public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            record.setMaxScrollX(maxScrollX);
        }
    }

    public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            record.setMaxScrollY(maxScrollY);
        }
    }

    /**
     * The setSource overload that takes a virtual descendant id needs Jelly Bean, a later level
     * than the scroll setters; below it the source stays unset.
     */
    public static void setSource(AccessibilityRecord record, View source, int virtualDescendantId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            record.setSource(source, virtualDescendantId);
        }
    }
}
