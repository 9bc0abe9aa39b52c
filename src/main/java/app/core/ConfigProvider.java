/*
 * Shared supplier whose get returns BooleanConfigSource.booleanValue() as an Object through the
 * single INSTANCE.
 */
package app.core;

public final class ConfigProvider implements ConfigSupplier {
   public static final ConfigProvider INSTANCE = new ConfigProvider();

   @Override
   public final Object get() {
      CachedFlag<Long> value = FlagRegistry.longFlag;
      return BooleanConfigSource.booleanValue();
   }
}
