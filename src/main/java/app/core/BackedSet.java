/*
 * Presents the keys of a MapStore as a live set. Size, lookup, iteration, removal and clearing all
 * go straight to the backing store, so a change on either side shows on the other; adding is
 * refused.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class BackedSet<E> extends BaseMutableSet<E> implements Set<E>, KotlinMutableCollection {

  public final MapStore<E, ?> backing;

  public BackedSet(MapStore<E, ?> backing) {
    super();
    this.backing = backing;
  }

  @Override
  public boolean add(E entry) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean addAll(Collection<? extends E> elements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int count() {
    return backing.size();
  }

  @Override
  public void clear() {
    backing.clear();
  }

  @Override
  public boolean contains(Object element) {
    return backing.containsKey(element);
  }

  @Override
  public boolean isEmpty() {
    return backing.isEmpty();
  }

  @Override
  public Iterator<E> iterator() {
    return backing.keysIterator();
  }

  @Override
  public boolean remove(Object element) {
    // removeKey gives a non-negative result when the key was present, which becomes true here; a
    // negative result means nothing was removed.
    return backing.removeKey((E) element) >= 0;
  }

  @Override
  public boolean removeAll(Collection<? extends Object> elements) {
    // The backing store is asked to confirm it accepts changes before the inherited removal runs;
    // retainAll below does the same.
    backing.checkIsMutable();

    return super.removeAll(elements);
  }

  @Override
  public boolean retainAll(Collection<? extends Object> elements) {
    backing.checkIsMutable();

    return super.retainAll(elements);
  }

}
