/*
 * Shared supplier whose get returns NumericConfigSource.numberValue() cast to int and boxed as an
 * Integer.
 */
package app.core;

public final class IntConfigProvider implements ConfigSupplier {
   public static final IntConfigProvider INSTANCE = new IntConfigProvider();

   @Override
   public final Object get() {
      CachedFlag<Long> value = FlagRegistry.longFlag;
      return (int) NumericConfigSource.numberValue();
   }
}
