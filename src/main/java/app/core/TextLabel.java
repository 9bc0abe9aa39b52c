package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

/**
 * A text drawn on the plan, centred in its bounds (pixels of the full-size image).
 */
public class TextLabel {

    public String text;
    public RectF bounds;
    public TextPaint paint;

    public void draw(Canvas canvas, RectF mappedBounds) {
        if (text == null || paint == null) {
            return;
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float y = mappedBounds.centerY() - (metrics.ascent + metrics.descent) / 2;
        float x = mappedBounds.centerX();
        if (paint.getTextAlign() == Paint.Align.LEFT) {
            x -= paint.measureText(text) / 2;
        }
        canvas.drawText(text, x, y, paint);
    }
}
