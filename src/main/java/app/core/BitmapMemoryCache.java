/*
 * A two-level in-memory bitmap cache. An access-ordered LinkedHashMap keeps strong references up
 * to maxSize, and entries evicted from it move into a concurrent map of soft references that the
 * garbage collector may clear. get checks the strong map first, then moves a still-live soft entry
 * back into it. Every get reschedules a full clear, so the cache empties once clearDelayMs passes
 * without a read. The strong map is guarded by synchronizing on itself.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Handler;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BitmapMemoryCache {
    public final Map<String, Bitmap> strongCache;
    public final Map<String, SoftReference<Bitmap>> softCache;
    public long clearDelayMs;
    /**
     * new Handler() binds to the Looper of the constructing thread, so the cache must be created
     * on a thread that has one.
     */
    public final Handler handler = new Handler();
    public final Runnable clearTask = this::clear;

    public BitmapMemoryCache(int maxSize, int initialSize, int clearDelayMs) {
        // The true flag selects access order, so the eldest entry is the least recently used.
        // removeEldestEntry runs after each put: with maxSize 2, putting a third key moves the
        // least recently used bitmap into softCache.
        strongCache = new LinkedHashMap<String, Bitmap>(maxSize, 0.75f, true) {
            @Override
            public boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
                // Entries evicted from the strong cache are kept as soft references
                if (size() > maxSize) {
                    softCache.put(eldest.getKey(), new SoftReference<>(eldest.getValue()));
                    return true;
                }
                return false;
            }
        };

        // softCache is assigned after the strong map exists, but removeEldestEntry only runs on a
        // put, which happens after the constructor has finished. initialSize is passed as the
        // concurrency level.
        softCache = new ConcurrentHashMap<>(maxSize * 2, 0.75f, initialSize);
        this.clearDelayMs = clearDelayMs;
    }

    public Bitmap get(String key) {
        scheduleClear();

        Bitmap bitmap;
        synchronized (strongCache) {
            bitmap = strongCache.get(key);
        }
        if (bitmap != null) {
            synchronized (strongCache) {
                strongCache.remove(key);
                strongCache.put(key, bitmap);
            }
        } else {
            SoftReference<Bitmap> softRef = softCache.get(key);
            if (softRef != null) {
                bitmap = softRef.get();
                if (bitmap != null) {
                    // Moving a live soft entry into the strong map can in turn push the eldest
                    // strong entry out into the soft map.
                    softCache.remove(key);
                    synchronized (strongCache) {
                        strongCache.put(key, bitmap);
                    }
                } else {
                    // A reference the collector has already cleared is dropped, so dead entries do
                    // not build up.
                    softCache.remove(key);
                }
            }
        }
        return bitmap;
    }

    public void put(String key, Bitmap bitmap) {
        // Null keys, null bitmaps and recycled bitmaps are ignored without error. Unlike get, put
        // does not reschedule the clear.
        if (key != null && bitmap != null && !bitmap.isRecycled()) {
            synchronized (strongCache) {
                strongCache.put(key, bitmap);
            }
        }
    }

    public void removeKeysContaining(String substring) {
        synchronized (strongCache) {
            // Iterating over a copy of the keys lets entries be removed without a
            // ConcurrentModificationException.
            List<String> keysToRemove = new ArrayList<>(strongCache.keySet());
            for (String key : keysToRemove) {
                if (key.contains(substring)) {
                    strongCache.remove(key);
                }
            }
        }

        List<String> softKeysToRemove = new ArrayList<>(softCache.keySet());
        for (String key : softKeysToRemove) {
            if (key.contains(substring)) {
                softCache.remove(key);
            }
        }
    }

    public void clear() {
        synchronized (strongCache) {
            strongCache.clear();
        }
        softCache.clear();
    }

    // Clears the whole cache once it has not been read for the delay
    public void scheduleClear() {
        handler.removeCallbacks(clearTask);
        handler.postDelayed(clearTask, clearDelayMs);
    }
}
