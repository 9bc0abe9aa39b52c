/*
 * Holds two values as an unchangeable pair whose equality and hash depend on both parts, compared
 * with ObjectUtils.objectsEqual.
 */
package app.core;

public class ImmutablePair<F, S> {
   public final F first;
   public final S second;
   
   public ImmutablePair(F first, S second) {
      this.first = first;
      this.second = second;
   }
   
   @Override
   public boolean equals(Object o) {
      if (!(o instanceof ImmutablePair)) {
         return false;
      } else {
         ImmutablePair p = (ImmutablePair)o;
         return ObjectUtils.objectsEqual(p.first, this.first) && ObjectUtils.objectsEqual(p.second, this.second);
      }
   }
   
   @Override
   public int hashCode() {
      // A null part hashes as 0. XOR means of(a, b) and of(b, a) hash alike, and a pair of two
      // equal values hashes to 0.
      int firstHash = this.first == null ? 0 : this.first.hashCode();
      Object secondValue = this.second;
      return secondValue == null ? firstHash ^ 0 : firstHash ^ this.second.hashCode();
   }
   
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("Pair{").append(this.first).append(" ").append(this.second).append("}").toString();
   }
   
   public static <A, B> ImmutablePair<A, B> of(A a, B b) {
      return new ImmutablePair<>(a, b);
   }
}
