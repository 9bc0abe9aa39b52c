/*
 * Produces a value of type T from a reflected Java Type.
 */
package app.core;

import java.lang.reflect.Type;

public interface TypeResolver<T> {
    T deserialize(Type t);
}
