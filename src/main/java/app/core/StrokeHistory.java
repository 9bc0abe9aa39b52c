package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The finished strokes of a signature, oldest first.
 */
public final class StrokeHistory {
    private final List<Stroke> strokes = new ArrayList<>();

    public List<Stroke> getStrokes() {
        return strokes;
    }
}
