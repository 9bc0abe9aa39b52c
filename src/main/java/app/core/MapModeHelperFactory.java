package app.core;

import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.delegates.MapDrawingDelegate;

/**
 * Creates the helper of a map mode: 0 planning (its shapes become work elements), any other value
 * scoring (its shapes become scoring elements).
 */
public final class MapModeHelperFactory {

    private MapModeHelperFactory() {
    }

    public static MapModeHelper create(MapActivity activity, MapDrawingDelegate delegate, int mode) {
        return new DrawingModeHelper(activity, delegate, mode == 0 ? 0 : 1);
    }
}
