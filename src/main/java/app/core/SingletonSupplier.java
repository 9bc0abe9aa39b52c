/*
 * Holds one process-wide FeatureFlags supplier built in the static initializer. get() forwards to
 * a Providers.memoize wrapper around a provider of a single FlagsFactory, and use() reports
 * isEnabled() of those flags.
 */
package app.core;

public final class SingletonSupplier implements Provider2<FeatureFlags>{

    private final Provider2<FeatureFlags> delegate;

    public static final SingletonSupplier INSTANCE;

    public static boolean use() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return delegate.get();
    }

    public SingletonSupplier() {
        Provider2 provider = Providers.ofInstance(new FlagsFactory());
        delegate = Providers.memoize(provider);
    }

    static {
        INSTANCE = new SingletonSupplier();
    }
}
