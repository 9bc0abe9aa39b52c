package app.core;

import android.util.LongSparseArray;

/**
 * A map from long keys (a day in milliseconds) to the list groups built for them.
 */
public class LongKeyMap<V> extends LongSparseArray<V> {
}
