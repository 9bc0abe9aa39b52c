/*
 * Singleton ConfigSupplier, shared through INSTANCE, whose get() returns whatever
 * ValueSource.value() yields.
 */
package app.core;

public final class StaticValueSupplier implements ConfigSupplier {

    public static final StaticValueSupplier INSTANCE = new StaticValueSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = FlagRegistry.longFlag;
        return ValueSource.value();
    }
}
