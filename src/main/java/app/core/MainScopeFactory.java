/*
 * Creates an event loop bound to whichever thread calls create.
 */
package app.core;

public final class MainScopeFactory {
    public static final EventLoopBase create() {
        return new ThreadHolder(Thread.currentThread());
    }
}
