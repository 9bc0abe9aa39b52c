package app.core;

/** The tools dialog was closed (posted on the map's event bus). */
public class DialogClosedEvent {
}
