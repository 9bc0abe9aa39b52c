package app.core;

/**
 * The SWP planning day changed (previous, next or calendar): the map and the drawing tools follow
 * it.
 */
public class PlanningSelectedEvent extends PlanningEvent {
}
