/*
 * Stateless singleton ConfigSupplier whose provide() returns ClockSource's current time after
 * reading ConfigFlags.longFlag.
 */
package app.core;

public final class ClockProvider implements ConfigSupplier {
   public static final ClockProvider INSTANCE = new ClockProvider();

   @Override
   public final Object provide() {
      // Reading the field initializes ConfigFlags.
      ConfigFlag<Long> flag = ConfigFlags.longFlag;
      return ClockSource.now();
   }
}
