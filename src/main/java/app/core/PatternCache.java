/*
 * Compiles regular expressions on demand and keeps them in a bounded LRU map, so a repeated source
 * string reuses its compiled Pattern.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache {

    public static class LruCache<K, V> {
        public LinkedHashMap<K, V> map;
        public int maxSize;

        public LruCache(final int maxSize) {
            this.maxSize = maxSize;
            // Access-ordered map that drops the least recently used entry once it grows past maxSize.
            this.map = new LinkedHashMap(maxSize * 4 / 3 + 1, 0.75f, true) {
                @Override
                public boolean removeEldestEntry(Map.Entry eldest) {
                    // Runs after each insert, so the map never keeps more than maxSize entries.
                    return size() > LruCache.this.maxSize;
                }
            };
        }

        /**
         * get is also synchronized because an access-ordered map reorders its entries on lookup.
         */
        public synchronized V get(K key) {
            return map.get(key);
        }

        public synchronized void put(K key, V value) {
            map.put(key, value);
        }
    }

    public LruCache<String, Pattern> cache;

    public PatternCache(int maxSize) {
        this.cache = new LruCache<>(maxSize);
    }

    /**
     * get and put lock separately, so two threads that miss at the same time may both compile the
     * source, and the later put replaces the earlier one.
     */
    public Pattern getPattern(String source) {
        Pattern pattern = cache.get(source);
        if (pattern == null) {
            pattern = Pattern.compile(source);
            cache.put(source, pattern);
        }
        return pattern;
    }

}
