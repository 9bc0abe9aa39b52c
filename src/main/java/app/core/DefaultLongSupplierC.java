/*
 * Stateless singleton ConfigSupplier whose get returns the current value of
 * LongValueSource.currentValue(), boxed as an Object.
 */
package app.core;

public final class DefaultLongSupplierC implements ConfigSupplier {
   public static final DefaultLongSupplierC INSTANCE = new DefaultLongSupplierC();

   @Override
   public final Object get() {
      CachedFlag<Long> key = OptionKeys.longFlag;
      return LongValueSource.currentValue();
   }
}
