/*
 * A value provider that can be supplied once, later. Handlers registered with whenAvailable before
 * setDelegate are chained and all run with the delegate when it arrives. Handlers registered
 * afterwards run at once. get() forwards to the current provider, so an instance from createEmpty
 * yields null until setDelegate is called.
 */
package app.core;

public class DelegatingProvider<T> implements DeferredValue<T>, ValueProvider<T> {
    /**
     * Shared sentinels; whenAvailable and setDelegate compare provider to uninitialized by
     * identity, not by equality.
     */
    public static final DeferredValue.Handler<Object> noOpInitializer = ignored -> {
    };
    public static final ValueProvider<Object> uninitialized = () -> null;

    public DeferredValue.Handler<T> initializer;
    public volatile ValueProvider<T> provider;

    public DelegatingProvider(DeferredValue.Handler<T> initializer, ValueProvider<T> provider) {
        this.initializer = initializer;
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static <T> DelegatingProvider<T> createEmpty() {
        return new DelegatingProvider<>((DeferredValue.Handler<T>) noOpInitializer,
                (ValueProvider<T>) uninitialized);
    }

    /**
     * The provider is set from the start, so whenAvailable runs handlers immediately and
     * setDelegate throws.
     */
    public static <T> DelegatingProvider<T> fromProvider(ValueProvider<T> provider) {
        return new DelegatingProvider<>(null, provider);
    }

    @Override
    public void whenAvailable(final DeferredValue.Handler<T> result) {
        ValueProvider<T> currentProvider = this.provider;
        // Fast path on the volatile field, taken without the lock once the provider is set.
        if (currentProvider != uninitialized) {
            // Already provided, hand it to the handler right away
            result.handle(currentProvider);
            return;
        }

        // Re-check under the lock, the provider may have been set in the meantime
        ValueProvider<T> initialized = null;
        // The lock keeps chaining a handler and setDelegate's swap from interleaving; otherwise a
        // handler added after the swap would never run.
        synchronized (this) {
            currentProvider = this.provider;
            if (currentProvider != uninitialized) {
                initialized = currentProvider;
            } else {
                // Still not provided: chain the handler after the existing ones,
                // they all run once setDelegate() is called
                final DeferredValue.Handler<T> resultToWrap = this.initializer;
                // Earlier handlers run first: register A then B, and setDelegate(d) runs A(d) then
                // B(d).
                this.initializer = available -> {
                    resultToWrap.handle(available);
                    result.handle(available);
                };
            }
        }

        if (initialized != null) {
            // Called outside the lock so handler code never runs while holding this monitor.
            result.handle(currentProvider);
        }
    }

    public void setDelegate(final ValueProvider<T> delegate) {
        if (this.provider != uninitialized) {
            throw new IllegalStateException("provide() can be called only once.");
        }

        DeferredValue.Handler<T> local;
        synchronized (this) {
            local = this.initializer;
            // Once the provider is set, whenAvailable no longer reaches the chaining branch, so
            // the chain is dropped.
            this.initializer = null;
            this.provider = delegate;
        }

        // Runs the captured chain outside the lock.
        local.handle(delegate);
    }

    @Override
    public T get() {
        return provider.get();
    }
}
