/*
 * Stateless singleton ConfigSupplier that returns TimeSource's current time from either get() or
 * provide().
 */
package app.core;

public final class ConfigProvider2 implements ConfigSupplier {
   public static final ConfigProvider2 INSTANCE = new ConfigProvider2();

   /**
    * get() only delegates to provide(), so both entry points give the same reading.
    */
   @Override
   public final Object get() {
      return provide();
   }

   public final Object provide() {
      // Reading the field initializes ConfigFlags.
      ConfigFlag<Long> flag = ConfigFlags.longFlag;
      return TimeSource.now();
   }
}
