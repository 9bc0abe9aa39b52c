/*
 * Generic supplier: get takes no arguments and returns a T.
 */
package app.core;

public interface ValueProvider2<T> {
    T get();
}
