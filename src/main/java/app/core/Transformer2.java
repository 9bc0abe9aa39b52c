/*
 * A function that maps a previous value of type T to a result of type R.
 */
package app.core;

public interface Transformer2<T, R> {

  R apply(T previous);
}
