package app.core;

/**
 * Asks the map screen to close the action mode of its current delegate.
 */
public class ActionModeEvent {
}
