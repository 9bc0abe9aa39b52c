/*
 * Generic interface with a publish method taking any object and a getContext accessor.
 */
package app.core;

public interface ContextHost<T> {
	void publish(Object p0);

	iu4 getContext();
}
