/*
 * Sends screen views, events and user properties to Firebase Analytics. Screen calls build a name
 * through the ScreenTracker default helpers and set it as the current screen. Event calls either
 * build a name from category, prefix and label or use the label as is, then merge in the session
 * bundle stored by setDefaultParams until clearDefaultParams drops it. Required arguments are
 * null-checked on entry.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class FirebaseScreenTracker implements ScreenTracker {
    public final FirebaseAnalytics firebaseAnalytics;
    /**
     * Defaults shared by both event paths; null means no defaults, and setting it affects every
     * later event.
     */
    public Bundle sessionBundle;

    public FirebaseScreenTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(context)");
        this.firebaseAnalytics = instance;
    }

    @Override // app.core.ScreenTracker
    public void trackScreen(Activity activity, String screenName) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screenName, "screen");
        // The screen name is built with a null prefix.
        trackScreenWithName(activity, screenName, null);
    }

    @Override // app.core.ScreenTracker
    public void trackEventWithBundle(String category, String label, Bundle bundle) {
        Intrinsics.checkNotNullParameter(category, "action");
        Intrinsics.checkNotNullParameter(label, "section");
        // The event name is built from category and label with no prefix; the bundle may be null.
        logEventInternal(category, null, label, bundle);
    }

    @Override // app.core.ScreenTracker
    public void setDefaultParams(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.sessionBundle = bundle;
    }

    @Override // app.core.ScreenTracker
    public void trackEvent(String category, String label) {
        Intrinsics.checkNotNullParameter(category, "action");
        Intrinsics.checkNotNullParameter(label, "section");
        logEventInternal(category, null, label, null);
    }

    @Override // app.core.ScreenTracker
    public void clearDefaultParams() {
        this.sessionBundle = null;
    }

    public String buildScreenName(String prefix, String screenName, Activity activity) {
        Intrinsics.checkNotNullParameter(screenName, "screen");
        Intrinsics.checkNotNullParameter(activity, "activity");
        return ScreenTracker.DefaultImpls.buildScreenName(this, prefix, screenName, activity);
    }

    public String buildEventName(String category, String prefix, String label) {
        Intrinsics.checkNotNullParameter(category, "action");
        Intrinsics.checkNotNullParameter(label, "section");
        return ScreenTracker.DefaultImpls.buildEventName(this, category, prefix, label);
    }

    public void trackScreenWithName(Activity activity, String screenName, String prefix) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screenName, "screen");
        String currentScreen = buildScreenName(prefix, screenName, activity);
        // Passing null as the class override leaves Firebase to pick the screen class.
        this.firebaseAnalytics.setCurrentScreen(activity, currentScreen, null);
    }

    /**
     * Unlike trackEvent, the label is sent unchanged as the event name.
     */
    @Override // app.core.ScreenTracker
    public void logEvent(String label, Bundle params) {
        Intrinsics.checkNotNullParameter(label, "section");
        // Defaults are copied into the caller's own bundle, so that object is changed and any key
        // present in both ends up with the default's value.
        if (params != null) {
            Bundle defaults = this.sessionBundle;
            if (defaults != null) {
                params.putAll(defaults);
            }
        } else {
            // With no params the session bundle itself is sent, and it may be null.
            params = this.sessionBundle;
        }
        this.firebaseAnalytics.logEvent(label, params);
    }

    public void logEventInternal(String category, String prefix, String label, Bundle bundle) {
        Intrinsics.checkNotNullParameter(category, "action");
        Intrinsics.checkNotNullParameter(label, "section");
        String eventName = buildEventName(category, prefix, label);
        // Same merge as logEvent: defaults overwrite matching keys in the caller's bundle.
        if (bundle != null) {
            Bundle defaults = this.sessionBundle;
            if (defaults != null) {
                bundle.putAll(defaults);
            }
        } else {
            bundle = this.sessionBundle;
        }
        this.firebaseAnalytics.logEvent(eventName, bundle);
    }

    @Override // app.core.ScreenTracker
    public void setUserProperties(Map<String, String> properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        // Each entry becomes its own user property, set in the map's iteration order.
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            this.firebaseAnalytics.setUserProperty(key, value);
        }
    }
}
