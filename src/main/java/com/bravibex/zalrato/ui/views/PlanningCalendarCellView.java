/*
 * Draws one calendar cell as a dashed horizontal line through the vertical center, covering the
 * left half, the right half or the full width, with an optional filled dot on top at the center.
 * The color comes from a ColorStateList resolved against the view's drawable state, so a stateful
 * list recolors the cell as its states change. Attributes or defaults are read once in init. The
 * draw flags are flipped by setters that each request a redraw, and onDraw rebuilds the line path
 * from them on every pass.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bravibex.zalrato.R;

public class PlanningCalendarCellView extends View {

    public Paint paint;
    public ColorStateList colorStateList;
    /**
     * Last color resolved from colorStateList; it starts at 0 and is what onDraw paints with.
     */
    public int currentColor;

    public Path path = new Path();
    public boolean drawLeft;
    public boolean drawRight;
    public boolean drawCircle;
    public float circleRadius;
    public float strokeWidth;

    public DashPathEffect dashEffect;

    public PlanningCalendarCellView(Context context) {
        super(context);
        init(null);
    }

    public final void init(AttributeSet attrs) {
        dashEffect = new DashPathEffect(new float[]{10, 5}, 0.5f);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PlanningCalendarCellView);
            // styleable indices: 2 = stroke width, 0 = circle radius, 1 = colors
            strokeWidth = typedArray.getDimension(2, 4f);
            // A non-positive radius makes onDraw fall back to a quarter of the cell's smaller
            // side.
            circleRadius = typedArray.getDimension(0, -1);
            ColorStateList colors = typedArray.getColorStateList(1);
            if (colors != null) {
                setColor(colors);
            } else {
                setColor(Color.GRAY);
            }

            typedArray.recycle();
        } else {
            strokeWidth = 4;
            circleRadius = -1;
            setColor(Color.GRAY);
        }
    }

    public final void updateColor() {
        // Falls back to 0 when no entry of the list matches the current state, and asks for a
        // redraw only when the resolved color actually differs from the stored one.
        int currentColor1 = colorStateList.getColorForState(getDrawableState(), 0);
        if (currentColor1 != currentColor) {
            currentColor = currentColor1;
            invalidate();
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // A single-color list made by setColor(int) is not stateful, so fixed colors skip the
        // lookup here.
        if (colorStateList != null && colorStateList.isStateful())
            updateColor();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: an 80 by 60 canvas with no radius attribute gives min(80, 60) / 4 = 15.
        float radius = (circleRadius <= 0) ?
                Math.min(canvas.getWidth(), canvas.getHeight()) / 4f : circleRadius;

        float x = canvas.getWidth() / 2f;
        float y = canvas.getHeight() / 2f;

        paint.setColor(currentColor);
        paint.setStrokeWidth(strokeWidth);
        // Dash and stroke style have to be set again on every pass, because drawing the dot below
        // leaves the paint in fill mode with no path effect.
        paint.setPathEffect(dashEffect);
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        // Left alone runs from the left edge to the center, right alone from the center to the
        // right edge, and both together span the full width; with neither the path stays empty and
        // no line appears.
        if (drawLeft) {
            path.moveTo(0, y);

            if (drawRight) {
                path.lineTo(canvas.getWidth(), y);
            } else {
                path.lineTo(x, y);
            }
        } else if (drawRight) {
            path.moveTo(x, y);
            path.lineTo(canvas.getWidth(), y);
        }

        canvas.drawPath(path, paint);
        // The dot is drawn after the line so it sits on top of the point where the two halves
        // meet.
        if (drawCircle) {
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, radius, paint);
        }

    }

    public void setColor(@ColorInt int color) {
        this.colorStateList = ColorStateList.valueOf(color);
        updateColor();
    }

    public void setDrawCircle(boolean drawCircle) {
        this.drawCircle = drawCircle;
        invalidate();
    }

    public void setDrawLeft(boolean drawLeft) {
        this.drawLeft = drawLeft;
        invalidate();
    }

    public void setDrawRight(boolean drawRight) {
        this.drawRight = drawRight;
        invalidate();
    }

    public void setColor(@NonNull ColorStateList colors) {
        // Null is rejected explicitly because the annotation does not stop callers at runtime.
        if (colors == null) {
            throw new IllegalArgumentException("colors should not be null");
        }

        this.colorStateList = colors;
        updateColor();
    }

    public PlanningCalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PlanningCalendarCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
}
