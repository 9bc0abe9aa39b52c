package app.core;

/**
 * Data of the project changed (a scoring saved ...): views showing it reload.
 */
public class DataChangedEvent {
    public final int type;

    public DataChangedEvent(int type) {
        this.type = type;
    }
}
