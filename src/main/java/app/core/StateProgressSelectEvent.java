package app.core;

/**
 * The consumption statistics were asked for again (the filter is kept).
 */
public class StateProgressSelectEvent {
}
