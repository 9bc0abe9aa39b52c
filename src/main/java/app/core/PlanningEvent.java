package app.core;

/**
 * The SWP planning was selected or its day changed (posted as a {@link PlanningSelectedEvent}).
 */
public class PlanningEvent {
}
