/*
 * ValueSupplier of R that also reports an integer index.
 */
package app.core;

public interface IndexedResult<R> extends ValueSupplier<R> {
    int getIndex();
}
