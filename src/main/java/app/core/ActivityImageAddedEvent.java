package app.core;

/**
 * Posted when a photo is added to an issue's activities: the views showing its photos reload.
 */
public class ActivityImageAddedEvent {
}
