package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

/**
 * Screen and event tracking; FirebaseScreenTracker implements it over Firebase Analytics.
 */
public interface ScreenTracker {

    void trackScreen(Activity activity, String screenName);

    void trackEventWithBundle(String category, String label, Bundle bundle);

    void setDefaultParams(Bundle bundle);

    void trackEvent(String category, String label);

    void clearDefaultParams();

    void logEvent(String label, Bundle params);

    void setUserProperties(Map<String, String> properties);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** "prefix_screen", or the screen alone without a prefix. */
        public static String buildScreenName(ScreenTracker tracker, String prefix, String screenName, Activity activity) {
            return TextUtils.isEmpty(prefix) ? screenName : prefix + "_" + screenName;
        }

        /** "category_prefix_label" with the prefix left out when there is none. */
        public static String buildEventName(ScreenTracker tracker, String category, String prefix, String label) {
            return TextUtils.isEmpty(prefix) ? category + "_" + label : category + "_" + prefix + "_" + label;
        }
    }
}
