/*
 * Holds one shared provider of origin flags, created at class load by wrapping a new
 * OriginFlagsImpl twice; get delegates to it, and isEnabled reads the non-null-origin setting
 * through the static instance.
 */
package app.core;

import app.core.d61;

public final class LazyFlagHolder implements Provider2<OriginFlags> {
    public static final LazyFlagHolder instance;
    public final Provider2<OriginFlags> provider;

    static {
        LazyFlagHolder holder = new LazyFlagHolder();
        instance = holder;
    }

    public LazyFlagHolder() {
        Provider2 flags = d61.b(new OriginFlagsImpl());
        provider = d61.a(flags);
    }

    @Override // app.core.Provider2
    public final OriginFlags get() {
        return this.provider.get();
    }

    public static boolean isEnabled() {
        return instance.get().isNonNullOriginEnabled();
    }
}
