/*
 * Immutable empty Map singleton: every lookup reports absent, the size is 0, the key, entry and
 * value views are shared empty instances, and every mutator throws UnsupportedOperationException.
 * It is equal to any empty Map, and its hashCode of 0 matches the Map contract for an empty map.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class EmptyMap implements Map, Serializable, ReadOnlyMarker {
    public static final EmptyMap INSTANCE = new EmptyMap();

    public Set<Map.Entry> getEntries() {
        return gt4.f;
    }

    @Override
    public boolean containsKey(Object key) {
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        return value instanceof Void ? containsValueImpl((Void) value) : false;
    }

    public Set<Object> getKeys() {
        return gt4.f;
    }

    @Override
    public final Set<Map.Entry> entrySet() {
        return getEntries();
    }

    @Override
    public boolean equals(Object other) {
        // Any empty Map counts as equal, whatever its class, as the Map equality contract
        // requires.
        return other instanceof Map && ((Map) other).isEmpty();
    }

    public Collection getValues() {
        return et4.f;
    }

    @Override
    public final Object get(Object key) {
        return getValue(key);
    }

    @Override
    public final Set<Object> keySet() {
        return getKeys();
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Collection values() {
        return getValues();
    }

    @Override
    public void clear() {
        // Mutators throw even when there would be nothing to change, such as clear() on this
        // already empty map.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean containsValueImpl(Void value) {
        uw4.e(value, "value");
        return false;
    }

    public int count() {
        return 0;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Returns null, so get(key) gives null for every key.
     */
    public Void getValue(Object key) {
        return null;
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public String toString() {
        return "{}";
    }
}
