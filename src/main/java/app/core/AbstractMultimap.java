package app.core;

/**
 * A class that implements the basic common operations of a {@link MultiValueMap}.
 *
 * @param <K> The key type of the map.
 * @param <V> The value type.
 * @see MultiValueMaps#equalsImpl(MultiValueMap, Object)
 */
public abstract class AbstractMultimap<K, V> implements MultiValueMap<K, V> {

	/**
	 * Views are created on first access and then reused. They are transient, so they are rebuilt
	 * rather than serialized.
	 */
	public transient java.util.Map<K, java.util.Collection<V>> asMapCache;
	public transient java.util.Set<K> keySetCache;

	@Override
	public java.util.Map<K, java.util.Collection<V>> asMap() {
		java.util.Map<K, java.util.Collection<V>> result = asMapCache;
		if (result == null) {
			result = asMapCache = createAsMap();
		}
		return result;
	}

	public abstract java.util.Map<K, java.util.Collection<V>> createAsMap();

	public abstract java.util.Set<K> createKeySet();

	public java.util.Set<K> keySet() {
		java.util.Set<K> result = keySetCache;
		if (result == null) {
			keySetCache = result = createKeySet();
		}
		return result;
	}

	@Override
	public boolean equals(final java.lang.Object object) {
		return MultiValueMaps.equalsImpl(this, object);
	}

	@Override
	public int hashCode() {
		// Hash code and text both come from the asMap() view.
		return asMap().hashCode();
	}

	@Override
	public java.lang.String toString() {
		return asMap().toString();
	}
}
