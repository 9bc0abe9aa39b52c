package app.core;

/**
 * A form input was added, updated, deleted or changed state. For DELETED, a payload of true asks
 * for confirmation before the input is deleted.
 */
public class UserFormInputEvent {

    public enum Type {ADDED, DELETED, UPDATED, STATE_CHANGED}

    public final String uniqueId;
    public final Type type;
    public final Object payload;

    public UserFormInputEvent(String uniqueId, Type type, Object payload) {
        this.uniqueId = uniqueId;
        this.type = type;
        this.payload = payload;
    }
}
