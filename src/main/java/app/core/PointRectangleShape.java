package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A single point of the plan, drawn as a small square; it is kept as soon as it is placed.
 */
public class PointRectangleShape extends PointShape2 {

    public PointRectangleShape(float x, float y) {
        super(x, y);
    }

    @Override
    public ShapeType getType() {
        return ShapeType.POINT_RECTANGLE;
    }

    @Override
    public PointRectangleShape clone() {
        PointRectangleShape shape = new PointRectangleShape(0, 0);
        shape.copyFrom(this);
        return shape;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, Matrix inverse, Paint paint) {
        float r = getRadius();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(new RectF(position.x - r, position.y - r, position.x + r, position.y + r), paint);
    }
}
