/*
 * Map carrying the ReadOnlyMarker type, plus a getOrThrow key lookup.
 */
package app.core;

import java.util.Map;

public interface ValueLookupMap<K,V> extends Map<K, V>, ReadOnlyMarker {
    V getOrThrow(K k);
}
