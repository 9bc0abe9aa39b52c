package app.core;

/**
 * A single shared supplier whose get reads a long from FlagRegistry and returns it narrowed to an
 * int.
 */
public final class ValueProvider implements ConfigSupplier {

    public static final ValueProvider INSTANCE = new ValueProvider();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return (int) FlagRegistry.readLong();
    }
}
