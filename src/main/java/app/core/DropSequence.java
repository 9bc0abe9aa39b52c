/*
 * Lazily skips the first count elements of another sequence. Each iterator discards that many
 * items from the source on its first hasNext or next call, then yields the rest. Dropping again
 * merges both counts into one wrapper over the original source instead of nesting wrappers.
 */
package app.core;

import java.util.Iterator;

public final class DropSequence<T> implements IterableSource<T>, DroppableSource<T> {

  public final IterableSource<T> sequence;
  public final int count;

  @Override
  public IterableSource<T> drop(int n) {
    // For example, drop(3) on a DropSequence with count 5 gives one DropSequence over the original
    // source with count 8.
    int total = this.count + n;
    // On overflow, wrap this sequence instead of adding the counts
    return total < 0 ? new DropSequence<T>(this, n) : new DropSequence<T>(this.sequence, total);
  }

  @Override
  public Iterator<T> iterator() {
    final class DropIterator implements Iterator<T>, MappedMarker {
      public final Iterator<T> iterator = DropSequence.getSequence(DropSequence.this).iterator();
      /**
       * Each iterator keeps its own remaining-drop counter, so separate iterations of the same
       * sequence each skip the prefix again.
       */
      public int left = DropSequence.getCount(DropSequence.this);

      // Skips the elements still to be dropped
      public final void skipDropped() {
        // The loop stops early if the source runs out, so a count larger than the source just
        // yields an empty iteration.
        while (left > 0 && iterator.hasNext()) {
          iterator.next();
          left--;
        }
      }

      @Override
      public boolean hasNext() {
        skipDropped();
        return iterator.hasNext();
      }

      @Override
      public T next() {
        skipDropped();
        return iterator.next();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
    }
    return new DropIterator();
  }

  public DropSequence(IterableSource<? extends T> sequence, int count) {
    super();
    Intrinsics.checkNotNullParameter(sequence, "sequence");
    this.sequence = (IterableSource<T>) sequence;
    this.count = count;
    // A count of zero is accepted and drops nothing; a negative count is rejected here at
    // construction.
    boolean valid = this.count >= 0;

    if (!valid) {
      String message = "count must be non-negative, but was " + this.count + '.';
      throw new IllegalArgumentException(message.toString());
    }
  }

  public static final int getCount(DropSequence dropSequence) {
    return dropSequence.count;
  }

  public static final IterableSource getSequence(DropSequence dropSequence) {
    return dropSequence.sequence;
  }
}
