/*
 * Singleton config supplier whose getValue returns the current TimestampFlagSource value, read
 * fresh on each call.
 */
package app.core;

public final class TimestampFlag implements ConfigSupplier {
    public static final TimestampFlag INSTANCE = new TimestampFlag();

    @Override
    public final Object getValue() {
        ConfigOption<Long> option = OptionKeys.longOption;
        return TimestampFlagSource.get();
    }
}
