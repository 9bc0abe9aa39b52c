package app.core;

/**
 * Told when a screen laid over the visit (the convened attendees) asks to be closed.
 */
public interface CloseListener {
    void onClose();
}
