package app.core;

/**
 * The SWP scoring day was set: the map redraws its overlay (a {@link ScoringDateEvent}).
 */
public class ScoringDateChangedEvent extends ScoringDateEvent {
}
