/*
 * Something that accepts a transform mapping its state T to a new T.
 */
package app.core;

public interface Transformable<T> {
    void apply(ResultFunction<? super T, ? extends T> transform);
}
