/*
 * Shared supplier whose get reads NumberSource on each call and casts the result to int before it
 * is boxed.
 */
package app.core;

public final class IntValueSupplier implements ConfigSupplier {

    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return (int) NumberSource.getValue();
    }

}
