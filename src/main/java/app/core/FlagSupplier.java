/*
 * A singleton ConfigSupplier whose get returns the current value reported by FlagValues.
 */
package app.core;

public final class FlagSupplier implements ConfigSupplier {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override // app.core.ConfigSupplier
    public final Object get() {
        ConfigFlag<Long> flag = FlagRegistry.longFlag;
        return FlagValues.currentValue();
    }
}
