/*
 * Looks up a cached bitmap by key, trying the strong memory cache before the weak one. It
 * increments the reference count of whatever bitmap it returns.
 */
package app.core;

public final class CacheLookup {
    public final BitmapCache referenceCounter;
    public final StrongBitmapCache strongMemoryCache;
    public final BitmapCache2 weakMemoryCache;

    public CacheLookup(BitmapCache referenceCounter, StrongBitmapCache strongCache, BitmapCache2 weakCache) {
        Checks.checkParameter(referenceCounter, "referenceCounter");
        Checks.checkParameter(strongCache, "strongMemoryCache");
        Checks.checkParameter(weakCache, "weakMemoryCache");
        this.referenceCounter = referenceCounter;
        this.strongMemoryCache = strongCache;
        this.weakMemoryCache = weakCache;
    }

    public final MemoryCaches.CachedBitmap get(CacheKey cacheKey) {
        // A null key returns null without touching either cache. A miss in both caches also
        // returns null and leaves every count unchanged.
        if (cacheKey == null) {
            return null;
        }
        MemoryCaches.CachedBitmap c = this.strongMemoryCache.get(cacheKey);
        if (c == null) {
            c = this.weakMemoryCache.get(cacheKey);
        }
        if (c != null) {
            this.referenceCounter.increment(c.getBitmap());
        }
        return c;
    }
}
