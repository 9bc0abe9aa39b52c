/*
 * Marks types that expose a release() call taking no arguments.
 */
package app.core;

public interface Releasable {
    void release();
}
