/*
 * Listener contract for receiving pick events through a single callback.
 */
package app.core;

public interface NodeListener extends Listener
{
    void onPick(PickEvent pickEvent);
}
