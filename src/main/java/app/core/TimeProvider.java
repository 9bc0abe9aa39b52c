/*
 * Stateless singleton ConfigSupplier whose provide() returns NumericConfigSource's current time
 * after reading ConfigFlags.longFlag.
 */
package app.core;

public final class TimeProvider implements ConfigSupplier {
   public static final TimeProvider INSTANCE = new TimeProvider();

   @Override
   public final Object provide() {
      // Reading the field initializes ConfigFlags.
      ConfigFlag<Long> flag = ConfigFlags.longFlag;
      return NumericConfigSource.currentTime();
   }
}
