package app.core;

/**
 * The map activity's name for a {@link DrawableObjectEvent}: the drawn object it was handed is
 * one of the map's {@link Drawing}s.
 */
public class DrawingEvent extends DrawableObjectEvent {

    public DrawingEvent(int type, DrawableShape shape, int x, int y) {
        super(type, (Drawing) shape, x, y);
    }
}
