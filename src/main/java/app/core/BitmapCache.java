package app.core;

import android.graphics.Bitmap;

/** The Interface BitmapCache. */
public interface BitmapCache {

	/**
	 * Adds a bitmap to the cache.
	 *
	 * @param b Bitmap object.
	 * @param recycle the recycle flag
	 */
	void put(Bitmap b, boolean recycle);

	/**
	 * Returns if the cache contains a specific bitmap.
	 *
	 * @param b the bitmap to find
	 * @return true, if found
	 */
	boolean contains(Bitmap b);

	/**
	 * Evicts a specific bitmap.
	 *
	 * @param bitmap the bitmap
	 */
	void evict(Bitmap bitmap);
}
