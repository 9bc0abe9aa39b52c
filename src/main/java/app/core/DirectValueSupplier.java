/*
 * Shared supplier whose get returns whatever ValueSource reports, read again on every call.
 */
package app.core;

public final class DirectValueSupplier implements ConfigSupplier {

    public static final DirectValueSupplier INSTANCE = new DirectValueSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ValueSource.getValue();
    }

}
