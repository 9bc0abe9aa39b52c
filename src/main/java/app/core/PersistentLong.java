/*
 * Wraps one long preference: get reads it from the store's SharedPreferences on its first call and
 * caches it, while set saves it and updates the cache.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * A long value kept in shared preferences under a key, read once and then cached.
 */
public final class PersistentLong {
  public final PreferenceStore prefs;
  public final String key;
  public final long defaultValue;
  public long value;
  public boolean loaded;

  public PersistentLong(PreferenceStore prefs, String key, long defaultValue) {
    this.prefs = prefs;
    Preconditions2.checkNotEmpty(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public long get() {
    if (!loaded) {
      loaded = true;
      value = prefs.getPreferences().getLong(key, defaultValue);
    }
    return value;
  }

  /**
   * apply writes to disk in the background, but the cached value changes at once, so a following
   * get returns the new value.
   */
  public void set(long value) {
    SharedPreferences.Editor editor = prefs.getPreferences().edit();
    editor.putLong(key, value);
    editor.apply();
    this.value = value;
  }
}
