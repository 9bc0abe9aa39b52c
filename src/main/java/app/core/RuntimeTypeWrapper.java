/*
 * Wraps a type adapter: reading always goes to the delegate, while writing may switch to the
 * adapter for the value's runtime class. A registered delegate is kept over a reflective adapter
 * found for the runtime type.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeWrapper<T> extends ne2<T> {
    public final yd2 gson;
    public final ne2<T> delegate;
    public final Type declaredType;

    public RuntimeTypeWrapper(yd2 gson, ne2<T> delegate, Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public T b(eg2 reader) {
        return this.delegate.b(reader);
    }

    @Override
    public void d(gg2 out, T value) throws IOException {
        ne2<T> chosen = this.delegate;
        // Only Object, type variables and plain classes are refined; for example, a declared
        // Object holding a String gives String.class, while a parameterized type stays as
        // declared.
        Type runtimeType = this.getRuntimeType(this.declaredType, value);
        if (runtimeType != this.declaredType) {
            // An adapter is looked up only when the runtime type differs from the declared one.
            chosen = (ne2<T>)this.gson.k(dg2.b(runtimeType));
            // Prefer a registered delegate over the reflective adapter of the runtime type.
            if (chosen instanceof ReflectiveAdapterFactory.ReflectiveAdapter
                    && !(this.delegate instanceof ReflectiveAdapterFactory.ReflectiveAdapter)) {
                chosen = this.delegate;
            }
        }
        chosen.d(out, value);
    }

    public final Type getRuntimeType(Type type, Object value) {
        // A null value keeps the declared type, so the delegate writes it.
        return (value != null && (type == Object.class
                || type instanceof TypeVariable || type instanceof Class))
                ? value.getClass() : type;
    }
}
