/*
 * Maps one argument to a result and is also a ValueSupplier of that result type.
 */
package app.core;

public interface ResultFunction<P1,R> extends ValueSupplier<R> {
    R apply(P1 p);
}
