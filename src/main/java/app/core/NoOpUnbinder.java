package app.core;

import butterknife.Unbinder;

/**
 * An {@link Unbinder} instance that does nothing.
 */
public final class NoOpUnbinder implements Unbinder {

	/** The single instance. */
	public static final NoOpUnbinder INSTANCE = new NoOpUnbinder();

	/**
	 * Does nothing, so it can be called any number of times.
	 */
	@Override
	public void unbind() {
	}
}
