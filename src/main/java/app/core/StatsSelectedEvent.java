package app.core;

/**
 * The SWP statistics view was selected.
 */
public class StatsSelectedEvent {
}
