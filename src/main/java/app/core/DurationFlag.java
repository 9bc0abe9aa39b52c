/*
 * Singleton config supplier whose getValue returns the current DurationFlagSource value, read
 * fresh on each call.
 */
package app.core;

public final class DurationFlag implements ConfigSupplier {
    public static final DurationFlag INSTANCE = new DurationFlag();

    @Override
    public final Object getValue() {
        ConfigOption<Long> option = OptionKeys.longOption;
        return DurationFlagSource.get();
    }
}
