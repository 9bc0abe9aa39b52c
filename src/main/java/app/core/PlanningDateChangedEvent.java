package app.core;

/**
 * The SWP planning day was set: the map redraws its overlay (a {@link PlanningEvent}).
 */
public class PlanningDateChangedEvent extends PlanningEvent {
}
