package app.core;

/**
 * Keeps the last FCM registration token in the preferences, where the push opt-in reads it.
 */
public final class PushTokenStore {
    public static final String PREF_PUSH_TOKEN = "PUSH_TOKEN";

    private PushTokenStore() {
    }

    public static void save(String token) {
        Preferences.getInstance().putString(PREF_PUSH_TOKEN, token);
    }

    public static String get() {
        return Preferences.getInstance().getString(PREF_PUSH_TOKEN, null);
    }
}
