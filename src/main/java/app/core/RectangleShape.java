/*
 * Draws and hit-tests the outline of the axis-aligned rectangle between the start position and the
 * end point, whichever corners they are. The hit test, the area test and drawing treat a shape
 * with no end point as empty: they return false or draw nothing.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The outline of the axis-aligned rectangle spanned by the start and end points.
 */
public class RectangleShape extends EditableShape {

    public RectangleShape(float x, float y) {
        super(x, y);
    }

    @Override
    public ShapeType getType() {
        return ShapeType.RECTANGLE;
    }

    public RectF getBounds() {
        return new RectF(Math.min(position.x, endPoint.x), Math.min(position.y, endPoint.y),
                Math.max(position.x, endPoint.x), Math.max(position.y, endPoint.y));
    }

    @Override
    public boolean contains(float x, float y, float precision) {
        if (endPoint == null) {
            return false;
        }
        RectF bounds = getBounds();
        // A negative inset grows the box by precision on every side, so a tap just outside an edge
        // still hits. For example, bounds from 10 to 20 with precision 5 accept x from 5 up to 25.
        bounds.inset(-precision, -precision);
        return bounds.contains(x, y);
    }

    @Override
    public boolean hasArea() {
        if (endPoint == null) {
            return false;
        }
        RectF bounds = getBounds();
        // The area must exceed 100: a 10 by 10 box fails, while a 10 by 11 box passes.
        return bounds.width() * bounds.height() > 100;
    }

    @Override
    public RectangleShape clone() {
        RectangleShape shape = new RectangleShape(0, 0);
        shape.copyFrom(this);
        return shape;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, Matrix inverse, Paint paint) {
        if (endPoint != null) {
            paint.setColor(color);
            paint.setStrokeWidth(getScaledStrokeWidth());
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(getBounds(), paint);
        }
    }
}
