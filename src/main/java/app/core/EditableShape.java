package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

/**
 * A shape drawn on the plan and edited with the drawing tools: it grows as the finger moves
 * (extendTo), its points can be grabbed, moved, inserted and removed, and it draws itself in its
 * colour and stroke width. Coordinates are pixels of the plan image.
 */
public abstract class EditableShape extends PointShape implements ShapeStyle.ShapeData {

    public int color = Color.RED;
    public float strokeWidth = 8f;
    public ShapeParams params;

    public EditableShape(float x, float y) {
        super(x, y);
    }

    public abstract ShapeType getType();

    /** Draws the shape; the second matrix maps the plan to the screen's scale. */
    public abstract void draw(Canvas canvas, Matrix matrix, Matrix inverse, Paint paint);

    @Override
    public void drawShape(Canvas canvas, Matrix matrix, Matrix markerMatrix, Paint paint) {
        draw(canvas, matrix, markerMatrix, paint);
    }

    // style

    @Override
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public ShapeParams getParams() {
        return params;
    }

    public void setParams(ShapeParams params) {
        this.params = params;
    }

    /** The stroke width on screen stays the same whatever the plan's scale. */
    public float getScaledStrokeWidth() {
        return params != null ? params.unscale(strokeWidth) : strokeWidth;
    }

    // hit tests

    /** Whether the point lies on the shape, give or take the precision. */
    public boolean contains(float x, float y, float precision) {
        if (endPoint == null) {
            return false;
        }
        return distanceToSegment(new PointF(x, y), position, endPoint) <= Math.max(precision, strokeWidth / 2);
    }

    @Override
    public boolean hitTest(float x, float y, float tolerance) {
        return contains(x, y, tolerance);
    }

    @Override
    public PointF hitTestPoint(float x, float y, float tolerance) {
        return findPointAt(x, y, tolerance);
    }

    /** The point of the shape within the tolerance of (x, y), or null. */
    public PointF findPointAt(float x, float y, float tolerance) {
        return super.hitTestPoint(x, y, tolerance);
    }

    /**
     * The point on an edge of the shape near (x, y) with the index it takes there, inserted when
     * isAdd; null when no edge is near.
     */
    public ImmutablePair<PointF, Integer> hitSegment(float x, float y, float tolerance, boolean isAdd) {
        return null;
    }

    @Override
    public ImmutablePair<PointF, Integer> findNearestPoint(float x, float y, float tolerance, boolean returnWrappedPoint) {
        return hitSegment(x, y, tolerance, returnWrappedPoint);
    }

    // size

    public double length() {
        return endPoint == null ? 0 : GeometryUtils.distance(position, endPoint);
    }

    public boolean hasArea() {
        return false;
    }

    /** Whether the shape drawn so far is big enough to be kept. */
    public boolean isLongEnough() {
        return hasArea() || length() > 10;
    }

    // editing

    public void setStart(float x, float y) {
        setPosition(x, y);
        invalidate();
    }

    public void setEnd(float x, float y) {
        setEndPoint(x, y);
        invalidate();
    }

    public void setStartPoint(float x, float y) {
        setPosition(x, y);
    }

    /** Adds the point the finger reached: for a two-point shape, its new end. */
    public void addPoint(float x, float y) {
        setEnd(x, y);
    }

    /** Grows the shape to the point while it is drawn. */
    public void extendTo(float x, float y) {
        addPoint(x, y);
    }

    /** Puts the point back at its index (undo of an erase, or a point added on an edge). */
    public void setPoint(PointF point, int index) {
        insertPoint(point, index);
    }

    public void insertPoint(PointF point, int index) {
        if (index == 0) {
            setPosition(point);
        } else {
            setEndPoint(point);
        }
        invalidate();
    }

    public boolean canRemovePoint(PointF point) {
        return false;
    }

    public boolean removePoint(PointF point) {
        return false;
    }

    @Override
    public void move(float dx, float dy) {
        translate(dx, dy);
    }

    /**
     * Moves the whole shape. The start and end points move here unless the shape keeps them among
     * its own vertices, which it moves itself.
     */
    public void translate(float dx, float dy) {
        List<PointF> vertices = getVertices2();
        if (!containsSame(vertices, position)) {
            position.offset(dx, dy);
        }
        if (endPoint != null && !containsSame(vertices, endPoint)) {
            endPoint.offset(dx, dy);
        }
        invalidate();
    }

    /** Distance from p to the segment a-b. */
    public static double distanceToSegment(PointF p, PointF a, PointF b) {
        float dx = b.x - a.x;
        float dy = b.y - a.y;
        float lengthSquared = dx * dx + dy * dy;
        float t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((p.x - a.x) * dx + (p.y - a.y) * dy) / lengthSquared));
        float nx = a.x + t * dx - p.x;
        float ny = a.y + t * dy - p.y;
        return Math.sqrt(nx * nx + ny * ny);
    }

    public static boolean containsSame(List<PointF> points, PointF point) {
        for (PointF p : points) {
            if (p == point) {
                return true;
            }
        }
        return false;
    }

    public PointShape transform(Matrix matrix, float degree) {
        return transformed(matrix, degree);
    }

    public void invalidate() {
        notifyChanged();
    }

    public void markDirty() {
        invalidate();
    }

    @Override
    public PointShape copyFrom(PointShape other) {
        super.copyFrom(other);
        if (other instanceof EditableShape) {
            EditableShape shape = (EditableShape) other;
            color = shape.color;
            strokeWidth = shape.strokeWidth;
            style = shape.style;
            params = shape.params;
        }
        return this;
    }

    // geometry for the style

    /** The shape's own vertex list, when it keeps one; empty for a two-point shape. */
    public List<PointF> getVertices2() {
        return Collections.emptyList();
    }

    @Override
    public List<PointF> getVertices() {
        return getPoints();
    }

    @Override
    public Path getPath() {
        Path path = new Path();
        path.moveTo(position.x, position.y);
        if (endPoint != null) {
            path.lineTo(endPoint.x, endPoint.y);
        }
        return path;
    }

    @Override
    public PointF getLabelAnchor() {
        return endPoint == null ? position : GeometryUtils.midpoint(position, endPoint);
    }

    @Override
    public PointF getHandlePoint() {
        return anchor;
    }

    @Override
    public int getHandleIndex() {
        return 0;
    }

    @Override
    public double getRotation() {
        return 0;
    }
    /** The area enclosed by the vertices (0 for a shape without area). */
    @Override
    public double getArea() {
        if (!hasArea()) {
            return 0;
        }
        List<PointF> points = getVertices();
        double sum = 0;
        for (int i = 0, n = points.size(); i < n; i++) {
            PointF a = points.get(i);
            PointF b = points.get((i + 1) % n);
            sum += (double) a.x * b.y - (double) b.x * a.y;
        }
        return Math.abs(sum) / 2;
    }

    /** Whether the shape is complete enough to be kept as a drawing. */
    public boolean isValid() {
        return isLongEnough();
    }

    public ShapeType getShapeType() {
        return getType();
    }

    /** The style's label for the shape (its measure), or null when the style shows none. */
    @Override
    public String getLabel() {
        return style != null && style.isLabelShown() ? style.labelProvider.getLabel(this) : null;
    }
}
