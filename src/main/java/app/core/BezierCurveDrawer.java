package app.core;

import java.util.List;

import kotlin.jvm.functions.Function5;

/**
 * Turns the points of a stroke into short segments whose width follows the pen's speed: slow
 * strokes come out thick (maxWidth), fast ones thin (minWidth). Each segment between two points is
 * cut into steps so the width changes smoothly; every piece goes to the callback as
 * (fromX, fromY, toX, toY, width), with null from-coordinates for a lone point.
 */
public final class BezierCurveDrawer {
    /** Speed, in pixels per millisecond, at which the width reaches minWidth. */
    private static final float MAX_VELOCITY = 3f;

    private final float minWidth;
    private final float maxWidth;
    private final int steps;

    public BezierCurveDrawer(float minWidth, float maxWidth, int steps) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.steps = Math.max(1, steps);
    }

    /** Draws the whole stroke. */
    public void renderStroke(List<StrokePoint> points, Function5 drawPoint) {
        for (int end = 1; end <= points.size(); end++) {
            renderStrokeTail(points.subList(0, end), drawPoint);
        }
    }

    /** Draws only what the last point adds: a dot for the first point, else the last segment. */
    public void renderStrokeTail(List<StrokePoint> points, Function5 drawPoint) {
        int n = points.size();
        if (n == 0) {
            return;
        }
        StrokePoint last = points.get(n - 1);
        if (n == 1) {
            drawPoint.invoke(null, null, last.x, last.y, widthAt(points, 0));
            return;
        }
        StrokePoint previous = points.get(n - 2);
        float fromWidth = widthAt(points, n - 2);
        float toWidth = widthAt(points, n - 1);
        float x = previous.x;
        float y = previous.y;
        for (int step = 1; step <= steps; step++) {
            float t = (float) step / steps;
            float nx = previous.x + (last.x - previous.x) * t;
            float ny = previous.y + (last.y - previous.y) * t;
            drawPoint.invoke(x, y, nx, ny, fromWidth + (toWidth - fromWidth) * t);
            x = nx;
            y = ny;
        }
    }

    private float widthAt(List<StrokePoint> points, int index) {
        if (index == 0) {
            return (minWidth + maxWidth) / 2f;
        }
        float velocity = Math.min(MAX_VELOCITY, points.get(index).velocityFrom(points.get(index - 1)));
        return maxWidth - (maxWidth - minWidth) * (velocity / MAX_VELOCITY);
    }
}
