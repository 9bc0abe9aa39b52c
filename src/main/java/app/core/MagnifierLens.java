package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The round lens shown above the finger while a point is placed or dragged: it shows the plan
 * around the point at full size (rendered by a TileLayerRenderer), with a cross at its centre and
 * a ring in the tint colour.
 */
public class MagnifierLens {

    public TileLayerRenderer renderer;
    public boolean enabled;
    public int tintColor = Color.BLUE;
    public int radius = 120;
    public int offset = 160;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Path clip = new Path();

    public TileLayerRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(TileLayerRenderer renderer) {
        this.renderer = renderer;
        if (renderer != null) {
            renderer.setSize(radius * 2);
        }
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isShowing() {
        return enabled && renderer != null;
    }

    /**
     * Draws the lens above the view point (x, y), showing the plan around the point (pointX,
     * pointY).
     */
    public void drawAt(Canvas canvas, int x, int y, int pointX, int pointY) {
        if (!isShowing()) {
            return;
        }
        float cx = x;
        float cy = Math.max(radius, y - offset);
        Bitmap region = renderer.renderRegion(pointX, pointY);
        canvas.save();
        clip.reset();
        clip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        canvas.drawColor(Color.WHITE);
        if (region != null) {
            canvas.drawBitmap(region, cx - region.getWidth() / 2f, cy - region.getHeight() / 2f, paint);
        }
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(tintColor);
        paint.setStrokeWidth(4);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStrokeWidth(2);
        canvas.drawLine(cx - 12, cy, cx + 12, cy, paint);
        canvas.drawLine(cx, cy - 12, cx, cy + 12, paint);
    }
}
