/*
 * Orders Comparable values largest first by comparing right against left.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class ReverseNaturalOrdering extends Ordering<Comparable> implements Serializable {

   public static final ReverseNaturalOrdering NATURAL_REVERSED =
         new ReverseNaturalOrdering();

   // Reversing the reversed natural order gives the natural order back.
   @Override
   public <S extends Comparable> Ordering<S>
   reverse() {
      return natural();
   }

   @Override
   public int compare(Comparable left, Comparable right) {
      // checkNotNull throws for a null left, and a null right fails at compareTo; the same
      // reference returns 0 without calling compareTo.
      Preconditions.checkNotNull(left);
      if (left == right) {
         return 0;
      }
      return right.compareTo(left);
   }

   @Override
   public String toString() {
      return "Ordering.natural().reverse()";
   }

}
