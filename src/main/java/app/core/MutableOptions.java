package app.core;

import java.util.Set;

/**
 * Options store that also exposes another store through {@link #parent()}.
 */
public interface MutableOptions extends ConfigStore {

    /**
     * A second store, separate from the lookups declared below.
     */
    ConfigStore parent();

    /**
     * These lookups are redeclared from ConfigStore with the same signatures.
     */
    @Override
    <T> T get(Key<T> key);

    @Override
    <T> T getOrDefault(Key<T> key, T defaultValue);

    @Override
    boolean has(Key<?> key);

    @Override
    Requirement getRequirement(Key<?> key);

    @Override
    Set<Key<?>> keys();
}
