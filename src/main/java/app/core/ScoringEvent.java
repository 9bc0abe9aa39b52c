package app.core;

/**
 * A scoring was saved or deleted: the scoring button shows the day's state again.
 */
public class ScoringEvent {
}
