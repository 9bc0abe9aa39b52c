/*
 * Keeps an axis-aligned rectangle as four corner points derived from a start position and an end
 * point. Moving either end recomputes the corners and marks the shape dirty, and rebuildPath
 * redraws the fill path only while dirty.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public class RectanglePolygon extends FreeSurfaceShape {
    public RectanglePolygon(float x, float y) {
        super(x, y);
        // Pads to exactly four points at the start position, since updateCorners does nothing for
        // any other count.
        while (this.points.size() < 4) {
            this.points.add(new PointF(x, y));
        }
        updateCorners();
    }

    public RectanglePolygon(List<PointF> corners) {
        super(0, 0);
        // Corners are taken as given, with no check of their count or order.
        points.addAll(corners);
        invalidate();
    }

    @Override
    public void addPoint(float x, float y) {
        setEnd(x, y);
    }

    @Override
    public ShapeType getType() {
        return ShapeType.SURFACE;
    }

    @Override
    public synchronized void rebuildPath() {
        if (!this.dirty)
            return;
        PathHelper.buildPath(this.fillPath, this.points);
        updateMetrics();
        this.dirty = false;
    }

    @Override
    public RectanglePolygon clone() {
        RectanglePolygon copy = new RectanglePolygon(0, 0);
        copy.copyFrom(this);

        // The copy's points are replaced with new PointF objects, so moving a corner of the copy
        // leaves this shape unchanged.
        copy.points.clear();

        for (PointF p:points) {
            copy.points.add(new PointF(p.x, p.y));
        }
        copy.invalidate();

        return copy;
    }

    // Places the four corners of the axis-aligned rectangle spanned by start and end.
    public final void updateCorners() {
        if (this.points.size() != 4)
            return;
        // Corners run min-x/min-y, max-x/min-y, max-x/max-y, min-x/max-y: start (10, 40) and end
        // (30, 5) give (10, 5), (30, 5), (30, 40), (10, 40).
        this.points.get(0).x = Math.min(this.position.x, this.endPoint.x);
        this.points.get(0).y = Math.min(this.position.y, this.endPoint.y);
        this.points.get(1).x = Math.max(this.position.x, this.endPoint.x);
        this.points.get(1).y = this.points.get(0).y;
        this.points.get(2).x = this.points.get(1).x;
        this.points.get(2).y = Math.max(this.position.y, this.endPoint.y);
        this.points.get(3).x = this.points.get(0).x;
        this.points.get(3).y = this.points.get(2).y;
    }

    @Override
    public List<PointF> getVertices2() {
        return this.points;
    }

    @Override
    public void setStart(float x, float y) {
        this.position.set(x, y);
        updateCorners();
        invalidate();
    }

    @Override
    public void setEnd(float x, float y) {
        this.endPoint = new PointF(x, y);
        updateCorners();
        invalidate();
    }
}
