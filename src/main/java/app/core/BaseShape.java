package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * A straight line from the start point to the end point.
 */
public class BaseShape extends EditableShape {

    /** Width of the band drawn along the line by the shapes that have one. */
    public float thickness;

    public BaseShape(float x, float y) {
        super(x, y);
    }

    @Override
    public ShapeType getType() {
        return ShapeType.LINE;
    }

    @Override
    public BaseShape clone() {
        BaseShape shape = new BaseShape(0, 0);
        shape.copyFrom(this);
        return shape;
    }

    @Override
    public PointShape copyFrom(PointShape other) {
        super.copyFrom(other);
        if (other instanceof BaseShape) {
            thickness = ((BaseShape) other).thickness;
        }
        return this;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, Matrix inverse, Paint paint) {
        if (endPoint != null) {
            paint.setColor(color);
            paint.setStrokeWidth(getScaledStrokeWidth());
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(position.x, position.y, endPoint.x, endPoint.y, paint);
        }
    }
}
