/*
 * String-to-Integer map on pg, built over an android ArrayMap. copyOf reads each key from d() and
 * its value from c(key). mergeFrom copies another pg's entries in, and putValue writes one entry.
 */
package app.core;

import android.util.ArrayMap;

import java.util.Map;

public class StringIntMap extends pg {

    public static StringIntMap create() {
        return new StringIntMap(new ArrayMap<String, Integer>());
    }

    public static StringIntMap copyOf(final pg extrasBundle) {
        final Map<String, Integer> map = new ArrayMap<>();
        for (final String key : extrasBundle.d()) {
            map.put(key, extrasBundle.c(key));
        }

        return new StringIntMap(map);
    }

    public StringIntMap(final Map<String, Integer> values) {
        super(values);
    }

    public void mergeFrom(pg other) {
        // Returns early if either field b is null; otherwise putAll lets other's values overwrite
        // this map's on equal keys.
        if (b == null || other.b == null) {
            return;
        }

        b.putAll(other.b);
    }

    public void putValue(String key, Integer value) {
        this.b.put(key, value);
    }
}
