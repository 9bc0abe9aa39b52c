/*
 * Mutable pair of two possibly-null values. Equality compares content against any Pair2, the hash
 * XORs the two element hashes, and the text form is Pair{first second}.
 */
package app.core;

public class Pair2<F, S> {
   public F first;
   public S second;

   public Pair2(F first, S second) {
      this.first = first;
      this.second = second;
   }

   public final boolean objectsEqual(Object left, Object right) {
      boolean equal;
      // True when both are the same reference, including both being null, or when
      // left.equals(right) holds.
      if (left != right && (left == null || !left.equals(right))) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public boolean equals(Object o) {
      boolean isPair = o instanceof Pair2;
      boolean result = false;
      if (!isPair) {
         return false;
      }

      // Raw cast, so elements are compared whatever the type parameters of either pair.
      Pair2 other = (Pair2)o;
      if (this.objectsEqual(other.first, this.first) && this.objectsEqual(other.second, this.second)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      int firstHash;
      if (this.first == null) {
         firstHash = 0;
      } else {
         firstHash = this.first.hashCode();
      }

      int secondHash;
      if (this.second == null) {
         secondHash = 0;
      } else {
         secondHash = this.second.hashCode();
      }

      // With XOR, (a, b) and (b, a) hash alike, and two equal elements give 0. Since the fields
      // are public, changing them changes the hash.
      return firstHash ^ secondHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Pair{");
      builder.append(this.first);
      builder.append(" ");
      builder.append(this.second);
      builder.append("}");
      return builder.toString();
   }
}
