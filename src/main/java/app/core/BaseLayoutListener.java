package app.core;

/**
 * Told when a screen laid over the visit (such as the recipients list) closes.
 */
public interface BaseLayoutListener {
    void onClose();
}
