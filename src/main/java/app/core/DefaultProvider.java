/*
 * A singleton supplier whose get returns the long value read by FlagReader.readLong().
 */
package app.core;

public final class DefaultProvider implements ConfigSupplier {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public final Object get() {
        Flag<Long> flag = FlagRegistry.DEFAULT_FLAG;
        return FlagReader.readLong();
    }
}
