/*
 * Lets any Iterable be used in chained calls. Each operation reads getIterable, which is the
 * wrapped iterable or, when nothing is wrapped, the instance itself, whose subclass then supplies
 * iterator.
 */
package app.core;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

import java.util.Iterator;

public abstract class ChainableIterable<E> implements Iterable<E> {
  public static <E> ChainableIterable<E> from(final Iterable<E> iterable) {
    // An argument that is already chainable is returned as it is, so repeated from calls never
    // stack wrappers.
    return iterable instanceof ChainableIterable ? (ChainableIterable<E>) iterable : new ChainableIterable<E>(iterable) {
      @Override
      public Iterator<E> iterator() {
        return iterable.iterator();
      }
    };
  }

  public final Optional<Iterable<E>> delegate;

  public ChainableIterable() {
    this.delegate = Optional.absent();
  }

  public ChainableIterable(Iterable<E> iterable) {
    Preconditions.checkNotNull(iterable);
    // A self-reference is stored as absent, so getIterable returns this rather than a delegate
    // that points back to the same object.
    this.delegate = Optional.fromNullable((this == iterable ? null : iterable));
  }

  public final Iterable<E> getIterable() {
    return this.delegate.or(this);
  }

  @Override
  public String toString() {
    return IterableUtils.toString(getIterable());
  }

  public final FrozenCollection<E> toSet() {
    return FrozenCollection.copyOf(getIterable());
  }

  public final ChainableIterable<E> filter(Predicate<? super E> predicate) {
    // The result goes through from, so filter calls can be strung one after another.
    return from(IterableUtils.filter(getIterable(), predicate));
  }
}
