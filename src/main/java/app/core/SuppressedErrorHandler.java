/*
 * Abstract hook that takes a primary throwable and a secondary one to record against it.
 */
package app.core;

public abstract class SuppressedErrorHandler {
    public abstract void recordSuppressed(Throwable primaryException, Throwable secondaryException);
}
