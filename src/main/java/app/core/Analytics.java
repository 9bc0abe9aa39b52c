package app.core;

/**
 * The app-wide singleton under the name its analytics and date callers use; the one instance is
 * FCManager's.
 */
public class Analytics extends FCManager {

    protected Analytics() {
    }

    public static Analytics getInstance() {
        return (Analytics) FCManager.getInstance();
    }
}
