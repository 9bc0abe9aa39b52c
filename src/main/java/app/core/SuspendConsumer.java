/*
 * Takes values of T one at a time through emit, along with a context.
 */
package app.core;

public interface SuspendConsumer<T> {
    Object emit(T t, ContextHost<? super gs4> context);
}
