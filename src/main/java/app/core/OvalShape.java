/*
 * Editable oval drawn inside the rectangle spanned by its position and end point. Until an end
 * point is set, it neither draws nor matches any touch.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class OvalShape extends EditableShape {

  public OvalShape(float x, float y) {
    super(x, y);
  }

  @Override
  public ShapeType getType() {
    return ShapeType.OVAL;
  }

  @Override
  public OvalShape clone() {
    OvalShape shape = new OvalShape(0, 0);
    shape.copyFrom(this);
    return shape;
  }

  @Override
  public boolean contains(float x, float y, float precision) {

    if (endPoint == null) {
      return false;
    }

    // min and max order the corners, so position (50,80) with end point (10,20) gives the
    // rectangle 10,20 to 50,80, which is also the hit area.
    return new RectF(Math.min(position.x, endPoint.x), Math.min(position.y, endPoint.y), Math.max(position.x, endPoint.x), Math.max(position.y, endPoint.y)).contains(x, y);
  }

  @Override
  public void draw(Canvas canvas, Matrix matrix, Matrix inverse, Paint paint) {
    if (endPoint != null) {
      paint.setColor(color);
      paint.setStrokeWidth(strokeWidth);
      // The passed paint keeps these settings after the call.
      paint.setStyle(Paint.Style.STROKE);
      canvas.drawOval(new RectF(Math.min(position.x, endPoint.x), Math.min(position.y, endPoint.y), Math.max(position.x, endPoint.x), Math.max(position.y, endPoint.y)), paint);
    }
  }
}
