package app.core;

/**
 * Told when the exports chosen for a visit's report have been attached.
 */
public interface ExportListener {
    void onExportsAttached();
}
