package app.core;

/**
 * Posted on a form's event bus once an imported image has been set on its field.
 */
public class ImageChangedEvent {
}
