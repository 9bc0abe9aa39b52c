package app.core;

/**
 * The SWP scoring day was selected or changed (posted as a {@link ScoringDateSelectedEvent}).
 */
public class ScoringDateEvent {
}
