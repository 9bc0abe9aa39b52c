/*
 * Two boolean queries reporting whether an implementer is ready and whether it is closed.
 */
package app.core;

public interface StatusQueryable {
    boolean isReady();
    boolean isClosed();
}
