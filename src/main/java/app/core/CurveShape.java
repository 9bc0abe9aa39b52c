/*
 * A shape drawn as a parallelogram around the segment from its position to the base class's end
 * point, with a given thickness. A dirty flag caches the work: the setters and clone mark it, and
 * recalculate, called lazily from isLongEnough and draw, rebuilds the path, the segment length and
 * the midpoint, then clears it.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class CurveShape extends BaseShape implements ShapeStyle.ShapeData {

    public final Path curvePath = new Path();
    public final Path outlinePath = new Path();

    public boolean dirty = true;
    public double arcLength;
    /**
     * Midpoint of the segment, used as the label anchor; it is separate from the base class's end
     * point of the same name.
     */
    public PointF endPoint;

    /**
     * Needs at least two points: the first is the start and the second the end.
     */
    public CurveShape(List<PointF> points) {
        this(points.get(0).x, points.get(0).y);
        setEndPoint(points.get(1).x, points.get(1).y);
    }

    public CurveShape(float startX, float startY) {
        super(startX, startY);
    }

    @Override
    public ShapeType getType() {
        return ShapeType.PARALLELOGRAM;
    }

    @Override
    public boolean isLongEnough() {
        if (dirty) recalculate();
        // For start (0,0) and end (6,8) the length is exactly 10, which is not long enough.
        return arcLength > 10;
    }

    /**
     * Recalculate parallelogram points (must be done after any changes to endPoint or thickness)
     */
    public synchronized void recalculate() {
        if (!dirty) return;

        if (super.endPoint == null) {
            // only first of the parallelogram points specified
            endPoint = position;
            // Returns with dirty still set, so the next call tries again once an end point exists.
            return;
        }

        // A zero thickness is replaced by 8 before the path is built.
        if (thickness == 0) {
            thickness = 8f;
        }

        ShapePaths.buildParallelogram(
                curvePath,
                position,
                super.endPoint,
                thickness
        );
        endPoint = GeometryUtils.midpoint(
                position,
                super.endPoint
        );

        arcLength = GeometryUtils.distance(position, super.endPoint);
        dirty = false;
    }

    @Override
    public CurveShape clone() {
        CurveShape shape = new CurveShape(0, 0);
        shape.copyFrom(this);
        // Marking the copy dirty makes it rebuild its own path on first use.
        shape.markDirty();

        return shape;
    }

    @Override
    public List<PointF> getVertices() {
        return getPoints();
    }

    @Override
    public PointF getLabelAnchor() {
        return endPoint;
    }

    @Override
    public int getHandleIndex() {
        return 2;
    }

    @Override
    public PointF getHandlePoint() {
        return anchor;
    }

    @Override
    public Path getPath() {
        return curvePath;
    }

    @Override
    public double getRotation() {
        return arcLength * thickness;
    }

    @Override
    public void draw(Canvas canvas, Matrix viewBounds, Matrix viewScaledBounds, Paint labelPaint) {
        if (dirty) recalculate();

        if (super.endPoint != null) {
            style.drawShape(canvas, labelPaint, curvePath, null, viewScaledBounds, this);
        }
    }

    @Override
    public double length() {
        return arcLength;
    }

    @Override
    public void markDirty() {
        super.markDirty();
        dirty = true;
    }

    @Override
    public void setStartPoint(float x, float y) {
        super.setStartPoint(x, y);
        markDirty();
    }

    @Override
    public void setEndPoint(float x, float y) {
        super.setEndPoint(x, y);
        markDirty();
    }
}
