/*
 * Shared supplier whose get returns NumericConfigSource.longValue() as an Object through the
 * single INSTANCE.
 */
package app.core;

public final class LongConfigProvider implements ConfigSupplier {
   public static final LongConfigProvider INSTANCE = new LongConfigProvider();

   @Override
   public final Object get() {
      CachedFlag<Long> value = FlagRegistry.longFlag;
      return NumericConfigSource.longValue();
   }
}
