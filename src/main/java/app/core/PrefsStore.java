package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Wraps one private SharedPreferences file. Every accessor is synchronized on this instance.
 */
public abstract class PrefsStore {
    /**
     * The {@link Context} used for accessing the preferences store.
     */
    public final Context context;

    /**
     * The preferences set name.
     */
    public final String name;

    /**
     * The preferences store.
     */
    public final SharedPreferences prefs;

    public PrefsStore(Context context, String name) {
        this.context = context;
        this.name = name;
        // MODE_PRIVATE limits the file to this app.
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Remove all preferences.
     */
    public final synchronized void clearAll() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();

        // After the editor clears the keys, the backing XML file and its .bak copy are deleted
        // from shared_prefs. A missing file is not an error, and the delete results are not
        // checked.
        String packageDir = context.getFilesDir().getParent();
        String filePath = packageDir + "/shared_prefs/" + name + ".xml";
        File prefsFile = new File(filePath);
        prefsFile.delete();

        filePath = packageDir + "/shared_prefs/" + name + ".bak";
        prefsFile = new File(filePath);
        prefsFile.delete();
    }

    /**
     * Getters.
     */
    public final synchronized boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
    public final synchronized Set<String> getStringSet(String key) {
        // A missing key yields a new empty set rather than null.
        return prefs.getStringSet(key, new HashSet<String>());
    }
    public final synchronized String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
    public final synchronized PrefsUserProfile getObject(String key) {
        // A missing key is handed to the converter as an empty string.
        String filtersString = prefs.getString(key, "");
        return new Gson().fromJson(filtersString, PrefsUserProfile.class);
    }

    /**
     * Setters.
     */
    public final synchronized void putBoolean(String key, boolean value) {
        // Get an editor from the preferences.
        SharedPreferences.Editor editor = prefs.edit();

        // Add the value.
        editor.putBoolean(key, value);

        // Commit the preferences change.
        editor.commit();
    }
    /**
     * commit() writes synchronously before returning. Its success flag is not checked here or in
     * the other setters.
     */
    public final synchronized void putStringSet(String key, Set<String> values) {
        // Get an editor from the preferences.
        SharedPreferences.Editor editor = prefs.edit();

        // Add the value.
        editor.putStringSet(key, values);

        // Commit the preferences change.
        editor.commit();
    }
    public final synchronized void putString(String key, String value) {
        // Get an editor from the preferences.
        SharedPreferences.Editor editor = prefs.edit();

        // Add the value.
        editor.putString(key, value);

        // Commit the preferences change.
        editor.commit();
    }
}
