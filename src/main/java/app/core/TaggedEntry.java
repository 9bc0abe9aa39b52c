package app.core;

import com.google.common.base.Preconditions;

import java.util.AbstractMap;

/**
 * An entry with a tag attached to it.
 *
 * @param <K> the type of the key
 * @param <V> the type of the value
 */
public final class TaggedEntry<K, V> extends AbstractMap.SimpleImmutableEntry<K, V> {
  /**
   * equals and hashCode come from SimpleImmutableEntry, so the tag is ignored there.
   */
  public final EntryTag tag;

  public TaggedEntry(K k, V v, EntryTag tag) {
    super(k, v);
    // A null tag throws NullPointerException; key and value may be null.
    this.tag = Preconditions.checkNotNull(tag);
  }

  public static <K, V> TaggedEntry<K, V> of(K key, V value, EntryTag tag) {
    return new TaggedEntry<>(key, value, tag);
  }

}
