/*
 * Resolves a named flag's value, where a non-null override always wins, and the default is used
 * when no FlagSettings instance exists. On the main thread it returns the last value stored in
 * refreshedValue. Off the main thread it first refreshes refreshedValue for every flag from
 * FlagRegistry.getAll(), then calls this flag's own supplier directly. GLOBAL_LOCK is shared by
 * all flags and guards the main-thread read and each refreshed write.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class CachedFlag<V> {
    public static final Object GLOBAL_LOCK = new Object();
    public final Object instanceLock = new Object();
    public final V defaultValue;
    public final V secondaryDefault;
    public final String name;
    public final ConfigSupplier<V> valueProvider;
    public volatile V cachedValue = null;
    public volatile V refreshedValue = null;

    public CachedFlag(String name, V defaultValue, V secondaryDefault, ConfigSupplier<V> valueProvider, ConfigOptions options) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.secondaryDefault = secondaryDefault;
        this.valueProvider = valueProvider;
    }

    public final V getValue(V override) {
        // Acquiring and releasing the instance lock acts as a memory barrier only.
        synchronized (this.instanceLock) {
        }
        if (override != null) {
            return override;
        }
        if (FlagSettings.instance == null) {
            return this.defaultValue;
        }
        synchronized (GLOBAL_LOCK) {
            if (ThreadChecker.isMainThread()) {
                // No supplier runs on the main thread, and a null refreshed value falls back to
                // defaultValue, as before any worker refresh or after a supplier failed.
                return this.refreshedValue == null ? this.defaultValue : this.refreshedValue;
            }
        }
        try {
            Iterator<CachedFlag> iterator = ((List<CachedFlag>) FlagRegistry.getAll()).iterator();

            while (iterator.hasNext()) {
                CachedFlag flag = iterator.next();
                // This IllegalStateException is not caught by the SecurityException handler below,
                // so it would reach the caller.
                if (ThreadChecker.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }

                Object value;
                try {
                    ConfigSupplier supplier = flag.valueProvider;
                    value = supplier != null ? supplier.get() : null;
                } catch (IllegalStateException e) {
                    // A supplier that throws IllegalStateException leaves that flag's refreshed
                    // value null, so its main-thread reads fall back to its default.
                    value = null;
                }

                synchronized (GLOBAL_LOCK) {
                    flag.refreshedValue = (V) value;
                }
            }
        } catch (SecurityException e) {
            // A SecurityException ends the refresh loop, and flags not yet reached keep their
            // earlier refreshed values; resolution still continues below.
            ;
        }

        // The result comes from a fresh supplier call, not from the value just refreshed, and
        // SecurityException or IllegalStateException from it yields defaultValue.
        ConfigSupplier provider = this.valueProvider;
        if (provider == null) {
            return this.defaultValue;
        } else {
            try {
                return (V) provider.get();
            } catch (SecurityException e) {
                return this.defaultValue;
            } catch (IllegalStateException e) {
                return this.defaultValue;
            }
        }
    }

    public final String getName() {
        return this.name;
    }
}
