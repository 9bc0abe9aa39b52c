package app.core;

/**
 * Posted on the map's bus when the map screen changes state: 2 when it resumes, 3 when its project
 * was reloaded (after a sync, a sync failure or a switch of author).
 */
public class MapStateEvent {

    public final int state;
    public final Object payload;

    public MapStateEvent(int state, Object payload) {
        this.state = state;
        this.payload = payload;
    }
}
