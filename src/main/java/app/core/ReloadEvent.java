package app.core;

/**
 * Posted on the map's bus when the shown entities must be read again; deletion tells that some may
 * have been removed.
 */
public class ReloadEvent {

    public final int type;
    public final boolean deletion;

    public ReloadEvent(int type, boolean deletion) {
        this.type = type;
        this.deletion = deletion;
    }
}
