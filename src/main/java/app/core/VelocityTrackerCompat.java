package app.core;

import android.view.VelocityTracker;

/**
 * Helper for accessing newer features of {@link VelocityTracker}.
 *
 */
@Deprecated
public final class VelocityTrackerCompat {

    /**
     * @deprecated Use {@link VelocityTracker#getXVelocity(int)} instead.
     */
    @Deprecated
    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        // The pointer id is passed through unchanged. Calling the tracker directly gives the same
        // result.
        return tracker.getXVelocity(pointerId);
    }

    /**
     * @deprecated Use {@link VelocityTracker#getYVelocity(int)} instead.
     */
    @Deprecated
    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        // Same plain delegation as getXVelocity.
        return tracker.getYVelocity(pointerId);
    }
}
