package app.core;

import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.delegates.MapDrawingDelegate;

/**
 * Creates the helper of a map mode: 0 planning, any other value scoring.
 */
public final class MapModeHelperFactory {

    private MapModeHelperFactory() {
    }

    public static MapModeHelper create(MapActivity activity, MapDrawingDelegate delegate, int mode) {
        return new DrawingModeHelper(activity, delegate, mode == 0 ? 0 : 1);
    }
}
