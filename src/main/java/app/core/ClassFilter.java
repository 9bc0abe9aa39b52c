/*
 * Abstract module that exposes a set of known types; getOptions returns null unless overridden.
 */
package app.core;

import java.util.Set;

public abstract class ClassFilter extends BaseAppModule {
    public abstract Set<Class<?>> getKnownTypes();

    public ManagerRetriever.Factory getOptions() {
        return null;
    }
}
