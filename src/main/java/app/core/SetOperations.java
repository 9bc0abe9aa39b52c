/*
 * Returns a new insertion-ordered set holding the receiver's elements and then the given ones,
 * with duplicates dropped.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public class SetOperations extends CollectionOperations {

   public static final <T> Set<T> plus(Set<? extends T> $this$plus, Iterable<? extends T> elements) {
      NullChecks.checkNotNull($this$plus, "$this$plus");
      NullChecks.checkNotNull(elements, "elements");
      int expectedSize;
      Number size = IterableUtils.collectionSizeOrNull(elements);
      // Capacity sizing: a 3-element set plus a 4-element list expects 7; when the iterable's size
      // is unknown, twice the set size is used.
      if (size != null) {
         expectedSize = $this$plus.size() + size.intValue();
      } else {
         expectedSize = $this$plus.size() * 2;
      }

      int capacity = MapUtils.mapCapacity(expectedSize);
      LinkedHashSet<T> result = new LinkedHashSet<>(capacity);
      result.addAll($this$plus);
      CollectionUtils.addAll(result, elements);
      return result;
   }
}
