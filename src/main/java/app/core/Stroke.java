package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of one signature stroke, from touch down to lift.
 */
public final class Stroke {
    private final List<StrokePoint> points = new ArrayList<>();

    public List<StrokePoint> getPoints() {
        return points;
    }
}
