package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A {@link Map} on top of the array storage of {@link ArrayMapBase}, whose entry, key and
 * value views are provided by a {@link CollectionHelper}.
 *
 * @param <K> The type of keys in the map.
 * @param <V> The type of values in the map.
 */
public class ArrayMap2<K, V> extends ArrayMapBase<K, V> implements Map<K, V> {

  public CollectionHelper<K, V> collectionView;

  /**
   * Create a new empty ArrayMap.
   */
  public ArrayMap2() {
    super();
  }

  /**
   * Create a new ArrayMap with a given initial capacity.
   */
  public ArrayMap2(int capacity) {
    super(capacity);
  }

  /**
   * Create a new ArrayMap containing mappings from the given ArrayMap.
   *
   * @param map The existing ArrayMap whose contents are to be copied.
   */
  public ArrayMap2(ArrayMapBase map) {
    super(map);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return getCollectionView().entrySetView();
  }

  @Override
  public Set<K> keySet() {
    return getCollectionView().keySetView();
  }

  /**
   * Created once on first use and shared by entrySet, keySet and values. Those views read and
   * write this map directly.
   */
  public final CollectionHelper<K, V> getCollectionView() {
    if (collectionView == null) {
      collectionView = new CollectionHelper<K, V>() {
        @Override public Map<K, V> getMap() {
          return ArrayMap2.this;
        }

        @Override public int getSize() {
          return ArrayMap2.this.size;
        }

        @Override public Object getEntry(int item, int offset) {
          // Keys and values are interleaved: the key at 2 * item, the value at 2 * item + 1.
          // Offset 0 selects the key and 1 the value, e.g. item 3, offset 1 gives index 7.
          return ArrayMap2.this.array[(item << 1) + offset];
        }

        @Override public int findKey(Object key) {
          return ArrayMap2.this.indexOfKey(key);
        }

        @Override public int findValue(Object value) {
          return ArrayMap2.this.indexOfValue(value);
        }

        @Override public void putEntry(K key, V value) {
          ArrayMap2.this.put(key, value);
        }

        @Override public V setEntryValue(int index, V newValue) {
          return ArrayMap2.this.setValueAt(index, newValue);
        }

        @Override public void removeEntryAt(int index) {
          ArrayMap2.this.removeAt(index);
        }

        @Override public void clearMap() {
          ArrayMap2.this.clear();
        }
      };
    }
    return collectionView;
  }


  public boolean removeAllIn(Collection<?> collection) {
    return CollectionHelper.removeAllHelper(this, collection);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    // Grows once up front instead of per put. The sum is an upper bound, since keys already
    // present are overwritten rather than added.
    ensureCapacity(size + map.size());
    for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
      put(entry.getKey(), entry.getValue());
    }
  }
  @Override
  public Collection<V> values() {
    return getCollectionView().valuesView();
  }
}
