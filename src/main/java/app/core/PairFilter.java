/*
 * Filters values of type R, deciding for each one with a caller-supplied Options object.
 */
package app.core;

public interface PairFilter<R> {
	interface Options {
	}

	boolean accepts(R paramR, Options paramOptions);
}
