/*
 * Contract with two calls: cancel(), and waitFor() taking a long value.
 */
package app.core;

public interface TimedCancelable {
	void cancel();

	void waitFor(long value);
}
