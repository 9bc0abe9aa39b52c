package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * A single point of the plan, drawn as a dot; it is kept as soon as it is placed.
 */
public class PointShape2 extends EditableShape {

    public PointShape2(float x, float y) {
        super(x, y);
    }

    @Override
    public ShapeType getType() {
        return ShapeType.POINT;
    }

    @Override
    public void addPoint(float x, float y) {
        setStart(x, y);
    }

    @Override
    public void setEndPoint(float x, float y) {
        // A point has no end: releasing the finger leaves it where it was dragged to.
    }

    @Override
    public boolean isLongEnough() {
        return true;
    }

    public float getRadius() {
        return getScaledStrokeWidth() * 1.5f;
    }

    @Override
    public boolean contains(float x, float y, float precision) {
        float dx = x - position.x;
        float dy = y - position.y;
        float reach = Math.max(precision, getRadius());
        return dx * dx + dy * dy <= reach * reach;
    }

    @Override
    public PointShape2 clone() {
        PointShape2 shape = new PointShape2(0, 0);
        shape.copyFrom(this);
        return shape;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, Matrix inverse, Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(position.x, position.y, getRadius(), paint);
    }
}
