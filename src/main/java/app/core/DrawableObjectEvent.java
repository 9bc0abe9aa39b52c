package app.core;

/**
 * Posted on the map's event bus when a drawing on the map is pressed (type 0), tapped (type 2)
 * or removed (type 3); x and y are the screen point of the press in the tile view.
 */
public class DrawableObjectEvent {
    public final int type;
    public final Drawing drawing;
    public final int x;
    public final int y;

    public DrawableObjectEvent(int type, Drawing drawing, int x, int y) {
        this.type = type;
        this.drawing = drawing;
        this.x = x;
        this.y = y;
    }
}
