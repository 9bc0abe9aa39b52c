/*
 * Bundles a strong cache, a weak cache and a bitmap reference counter into one holder, and defines
 * CachedBitmap as a bitmap paired with a validity check.
 */
package app.core;

import android.graphics.Bitmap;

/*
 * This class contains caches that cache bitmaps that are currently in memory.
 */
public final class MemoryCaches {
  public final StrongMemoryCache strongCache;
  public final WeakMemoryCache weakCache;
  public final BitmapCache referenceCounter;

  public MemoryCaches(StrongMemoryCache strongMemoryCache, WeakMemoryCache weakMemoryCache, BitmapCache referenceCounter) {
    // Every argument is checked before any field is set, so a null throws and no partly built
    // holder exists.
    Intrinsics.checkNotNullParameter(strongMemoryCache, "strongMemoryCache");
    Intrinsics.checkNotNullParameter(weakMemoryCache, "weakMemoryCache");
    Intrinsics.checkNotNullParameter(referenceCounter, "referenceCounter");
    this.strongCache = strongMemoryCache;
    this.weakCache = weakMemoryCache;
    this.referenceCounter = referenceCounter;
  }

  public interface CachedBitmap {

    Bitmap getBitmap();

    boolean isValid();

  }

}
