/*
 * Draws an arrow: the base shape, then a two-stroke head at endPoint turned along the line from
 * position.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public class ArrowLine extends BaseShape {

    public ArrowLine(float x, float y) {
        super(x, y);
    }

    @Override
    public ArrowLine clone() {
        ArrowLine clone = new ArrowLine(0, 0);
        clone.copyFrom(this);
        return clone;
    }

    @Override
    public ShapeType getType() {
        return ShapeType.ARROW;
    }

    /**
     * Each head stroke is 3 × strokeWidth long, truncated to int (strokeWidth 2 gives 6). Leaves
     * the passed paint set to STROKE.
     */
    public final void drawArrowHead(Canvas canvas, Paint paint, float fromX, float fromY, float toX, float toY) {
        paint.setStyle(Paint.Style.STROKE);
        int s2 = (int) (3 * strokeWidth);
        float[] l1 = new float[] { toX - s2, toY, toX, toY};
        float[] l2 = new float[] { toX, toY, toX, toY + s2};
        // Turn both head strokes so they follow the direction of the line.
        Matrix matrix = new Matrix();
        // Uses the line angle plus 45 degrees, about the tip: for a rightward line the left stroke
        // swings up-left and the downward one down-left, so both trail back from the tip.
        matrix.setRotate((float) (Math.atan2(toY - fromY, toX - fromX) * 180 / Math.PI + 45), toX, toY);
        matrix.mapPoints(l1);
        matrix.mapPoints(l2);
        canvas.drawLine(l1[0], l1[1], l1[2], l1[3], paint);
        canvas.drawLine(l2[0], l2[1], l2[2], l2[3], paint);
    }

    @Override
    public void draw(Canvas c, Matrix m, Matrix inverted, Paint p) {
        super.draw(c, m, inverted, p);
        PointF end = this.endPoint;
        // No head is drawn until endPoint is set.
        if (end != null) {
            PointF start = this.position;
            drawArrowHead(c, p, start.x, start.y, end.x, end.y);
        }
    }
}
