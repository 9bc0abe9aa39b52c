/*
 * Supplies NumericConfigSource's current value cast to int, first touching
 * ConfigFlags.NUMERIC_VALUE, through the shared INSTANCE.
 */
package app.core;

public final class IntProvider implements ValueProvider {
    public static final IntProvider INSTANCE = new IntProvider();

    @Override
    public final Object get() {
        // reading the field initializes ConfigFlags
        ConfigFlag<Long> flag = ConfigFlags.NUMERIC_VALUE;
        return (int) NumericConfigSource.getValue();
    }
}
