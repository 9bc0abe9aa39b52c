package app.core;

/**
 * The SWP scoring day changed (previous, next or calendar): the map and the drawing tools follow
 * it.
 */
public class ScoringDateSelectedEvent extends ScoringDateEvent {
}
