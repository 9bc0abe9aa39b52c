/*
 * Singleton ConfigSupplier, shared through INSTANCE, whose get() returns whatever
 * LongValueSource.value() yields.
 */
package app.core;

public final class StaticLongSupplier implements ConfigSupplier {

    public static final StaticLongSupplier INSTANCE = new StaticLongSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = FlagRegistry.longFlag;
        return LongValueSource.value();
    }
}
