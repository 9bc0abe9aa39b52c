/*
 * Keeps the stroke as an ordered list whose first entry is the start position and whose later
 * entries are the end points added while drawing. Length, hit testing and drawing all walk
 * consecutive pairs, so a one-point stroke has zero length, is never hit and is not drawn. Its
 * path stays open.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A free-hand stroke through every point the finger passed.
 */
public class PathShape extends EditableShape {

    public final List<PointF> points = new ArrayList<>();

    public PathShape(float x, float y) {
        super(x, y);
        // The first entry is the position object itself, not a copy.
        points.add(position);
    }

    @Override
    public ShapeType getType() {
        return ShapeType.PATH;
    }

    @Override
    public void addPoint(float x, float y) {
        super.setEnd(x, y);
        points.add(endPoint);
    }

    @Override
    public List<PointF> getVertices2() {
        return points;
    }

    @Override
    public List<PointF> getVertices() {
        return points;
    }

    @Override
    public void translate(float dx, float dy) {
        super.translate(dx, dy);
        for (PointF p : points) {
            p.offset(dx, dy);
        }
    }

    @Override
    public double length() {
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            // Sums the segment lengths: (0,0), (3,4), (3,10) gives 5 plus 6, so 11.
            length += GeometryUtils.distance(points.get(i - 1), points.get(i));
        }
        return length;
    }

    @Override
    public boolean contains(float x, float y, float precision) {
        PointF p = new PointF(x, y);
        // A tap counts within the larger of precision and half the stroke width: precision 3 and
        // stroke width 10 give a reach of 5.
        float reach = Math.max(precision, strokeWidth / 2);
        for (int i = 1; i < points.size(); i++) {
            if (distanceToSegment(p, points.get(i - 1), points.get(i)) <= reach) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Path getPath() {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {
                path.moveTo(points.get(i).x, points.get(i).y);
            } else {
                path.lineTo(points.get(i).x, points.get(i).y);
            }
        }
        return path;
    }

    @Override
    public PathShape clone() {
        PathShape shape = new PathShape(0, 0);
        shape.copyFrom(this);
        // Rebuilds the list so the clone's first entry is its own position and its other points
        // are new objects, so moving one stroke leaves the other in place.
        shape.points.clear();
        shape.points.add(shape.position);
        for (int i = 1; i < points.size(); i++) {
            shape.points.add(new PointF(points.get(i).x, points.get(i).y));
        }
        return shape;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, Matrix inverse, Paint paint) {
        if (points.size() > 1) {
            paint.setColor(color);
            paint.setStrokeWidth(getScaledStrokeWidth());
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(getPath(), paint);
        }
    }
}
