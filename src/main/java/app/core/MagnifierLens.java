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
    public final int radius;
    public final int offsetX;
    public final int offsetY;
    public final int crossSize;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Path clip = new Path();

    /**
     * A lens of the given diameter, drawn that far left of and above the finger, with a cross of
     * the given size at its centre.
     */
    public MagnifierLens(int size, int offsetX, int offsetY, int crossSize) {
        this.radius = size / 2;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.crossSize = crossSize;
    }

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
        float cx = Math.max(radius, x - offsetX);
        float cy = Math.max(radius, y - offsetY);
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
        canvas.drawLine(cx - crossSize / 2f, cy, cx + crossSize / 2f, cy, paint);
        canvas.drawLine(cx, cy - crossSize / 2f, cx, cy + crossSize / 2f, paint);
    }
}
