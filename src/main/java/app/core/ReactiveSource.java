/*
 * A subtype of ValueSource that adds no methods of its own.
 */
package app.core;

public interface ReactiveSource<T> extends ValueSource<T> {

}
