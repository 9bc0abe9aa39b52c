package app.core;

/**
 * The name some screens track their events under; it hands out FCManager's one instance.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static FCManager getInstance() {
        return FCManager.getInstance();
    }
}
