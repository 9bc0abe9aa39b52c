/*
 * Stateless singleton ConfigSupplier whose get returns the result of
 * SingletonSupplier.isEnabled(), boxed as an Object.
 */
package app.core;

public final class DefaultLongSupplierB implements ConfigSupplier {
   public static final DefaultLongSupplierB INSTANCE = new DefaultLongSupplierB();

   @Override
   public final Object get() {
      CachedFlag<Long> key = OptionKeys.longFlag;
      return SingletonSupplier.isEnabled();
   }
}
