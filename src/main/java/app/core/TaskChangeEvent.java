/*
 * Event holding a label, the kind of change and an arbitrary payload, all fixed at construction.
 */
package app.core;

public class TaskChangeEvent {
    public final String label;
    public final ChangeType type;
    public final Object payload;

    public TaskChangeEvent(String label, ChangeType type, Object payload) {
        this.label = label;
        this.type = type;
        this.payload = payload;
    }

    public static enum ChangeType {
        ADDED, DELETED, UPDATED, STATE_CHANGED;

        private ChangeType() {
        }
    }
}
