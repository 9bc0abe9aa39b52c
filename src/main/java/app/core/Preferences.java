package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's settings in one SharedPreferences file; init runs in FCADApplication.onCreate.
 */
public final class Preferences {
    public static final String NAME = "zalrato_preferences";
    private static Preferences instance;

    public final SharedPreferences prefs;

    private Preferences(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new Preferences(context.getApplicationContext());
    }

    public static Preferences getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public Set<String> getStringSet(String key) {
        return new HashSet<>(prefs.getStringSet(key, new HashSet<>()));
    }

    public void putStringSet(String key, Set<String> values) {
        prefs.edit().putStringSet(key, new HashSet<>(values)).apply();
    }

    /**
     * The user profile stored as JSON under the key (as versions before the app realm held it).
     *
     * @return the profile, or null when none is stored.
     */
    public PrefsUserProfile getUserProfile(String key) {
        return new com.google.gson.Gson().fromJson(prefs.getString(key, ""), PrefsUserProfile.class);
    }
}
