/*
 * Caches one wrapper per preference name in a static map. Lookups and clearAll hold the same class
 * monitor, so they never run at the same time.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;

public final class SharedPrefsCache implements PreferenceSource {
    public static final Map<String, SharedPrefsCache> instances = new ArrayMap2<>();

    public SharedPreferences preferences;

    public static SharedPrefsCache getInstance(Context context, String name) {
        if (ApiLevel.isNougatOrLater()) {
            throw null;
        }

        synchronized (SharedPrefsCache.class) {
            // On a cache hit, the existing wrapper for that name is returned.
            SharedPrefsCache p = instances.get(name);
            if (p != null)
                return p;
            // allowThreadDiskReads returns the previous policy, and the finally block restores it
            // even when an exception leaves the block.
            final StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        }
    }

    /**
     * Static synchronized locks SharedPrefsCache.class, the same monitor as the block in
     * getInstance.
     */
    public static synchronized void clearAll() {
        Map<String, SharedPrefsCache> instances = SharedPrefsCache.instances;
        Iterator<SharedPrefsCache> iterator = instances.values().iterator();
        if (iterator.hasNext()) {
            SharedPreferences preferences = iterator.next().preferences;
            throw null;
        }
        instances.clear();
    }

    @Override
    public final Object get(String key) {
        throw null;
    }
}
