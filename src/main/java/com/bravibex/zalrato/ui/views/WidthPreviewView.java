/*
 * Draws one horizontal line across the middle of the view, using the paint's colour and stroke
 * width, so that setting either and invalidating shows the change.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a round-capped horizontal stroke in the chosen colour and width, as a preview of the
 * annotation pen.
 */
public class WidthPreviewView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WidthPreviewView(Context context) {
        this(context, null);
    }

    public WidthPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setStrokeColor(int color) {
        paint.setColor(color);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public float getStrokeWidth() {
        return paint.getStrokeWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ends are pulled in by half the stroke width because the round caps reach that far. A
        // 10 px stroke therefore ends 5 px inside the padding on each side instead of being
        // clipped.
        float half = paint.getStrokeWidth() / 2f;
        float y = getHeight() / 2f;
        canvas.drawLine(getPaddingLeft() + half, y, getWidth() - getPaddingRight() - half, y, paint);
    }
}
