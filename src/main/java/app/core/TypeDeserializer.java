/*
 * Callback that turns a de2 into a T for the requested Type, given a be2 context.
 */
package app.core;

import java.lang.reflect.Type;

public interface TypeDeserializer<T> {

    public T deserialize(de2 json, Type typeOfT, be2 context);
}
