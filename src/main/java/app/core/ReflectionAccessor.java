/*
 * Picks one accessor implementation when the class loads, a legacy one on Java runtimes before 9
 * and a modern one otherwise, and shares it through getInstance.
 */
package app.core;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {

    public static final ReflectionAccessor instance = JvmVersion.getMajorVersion() < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

    public static ReflectionAccessor getInstance() {
        return instance;
    }

    public abstract void makeAccessible(AccessibleObject ao);

}
