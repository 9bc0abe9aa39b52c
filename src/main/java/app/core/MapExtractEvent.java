package app.core;

/**
 * Posted when a map extract is done: the dialogs that led to it close.
 */
public class MapExtractEvent {
}
