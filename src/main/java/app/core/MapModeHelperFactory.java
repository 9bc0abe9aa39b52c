package app.core;

import com.bravibex.zalrato.modules.swp.ui.delegates.PlanningModeHelper;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.delegates.MapDrawingDelegate;

/**
 * Creates the helper of a map mode: 0 planning (its shapes become work elements), any other value
 * scoring.
 */
public final class MapModeHelperFactory {

    private MapModeHelperFactory() {
    }

    public static MapModeHelper create(MapActivity activity, MapDrawingDelegate delegate, int mode) {
        return mode == 0 ? new PlanningModeHelper(activity, delegate) : new DrawingModeHelper(activity, delegate, 1);
    }
}
