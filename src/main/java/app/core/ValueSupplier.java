/*
 * Generic interface with type parameter R and no declared methods.
 */
package app.core;

public interface ValueSupplier<R> {}
