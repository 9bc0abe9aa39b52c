/*
 * Holds one shared zero-length ContextHost array for reuse instead of allocating.
 */
package app.core;

public final class EmptyArrays {
	public static final ContextHost<Unit>[] empty = new ContextHost[0];
}
