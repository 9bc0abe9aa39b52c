/*
 * Stateless singleton ConfigSupplier whose get returns the current value of
 * NumericConfigSource.longValue(), boxed as an Object.
 */
package app.core;

public final class DefaultLongSupplierA implements ConfigSupplier {
   public static final DefaultLongSupplierA INSTANCE = new DefaultLongSupplierA();

   @Override
   public final Object get() {
      CachedFlag<Long> key = OptionKeys.longFlag;
      return NumericConfigSource.longValue();
   }
}
