/*
 * Shrinks the text size so the current text fits on one line in the width left after padding. The
 * range runs from the size at init down to 8dp. Measuring, a width change and a text edit each
 * trigger a resize. The last width and text are cached, so an unchanged pair is skipped.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

public class KCAutoResizeTextView extends KCTextView {

    public float maxTextSize, minTextSize;

    public Paint measurePaint;

    public int lastMeasuredWidth;

    private String lastMeasuredText;

    public KCAutoResizeTextView(Context context) {
        super(context);
        initAttributes(null);
    }

    public KCAutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public KCAutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    @Override
    public void initAttributes(AttributeSet attrs) {
        super.initAttributes(attrs);
        lastMeasuredWidth = 0;
        measurePaint = new Paint();

        // The maximum is the size the view has when initAttributes runs, normally the XML text
        // size.
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    /**
     * A width of 0, as before the first layout, does nothing.
     */
    public final void autoResizeText(final String text, int width) {
        if (width > 0 && text != null) {
            int availableWidth = width - getPaddingLeft() - getPaddingRight();
            if (availableWidth == lastMeasuredWidth && text.equals(lastMeasuredText)) {
                return;
            } else if (getTextSize() == maxTextSize && getPaint().measureText(text) <= availableWidth) {
                return;
            }

            float currentSize = 0;
            float min = minTextSize;
            float max = maxTextSize;

            // Probes on a copy of the paint so the visible text size only changes once, at the
            // end.
            measurePaint.set(getPaint());
            measurePaint.setTextSize(max);

            if (measurePaint.measureText(text) <= availableWidth) {
                currentSize = maxTextSize;
            } else {
                // Binary search that stops when the range is under 0.5px and keeps min, the last
                // size measured narrower than the width. Example: max 24 and min 8 try 16, then 20
                // or 12, and so on.
                while (max - min > 0.5f) {
                    currentSize = (max + min) / 2f;
                    measurePaint.setTextSize(currentSize);
                    // >= treats an exact fit as too wide.
                    if (measurePaint.measureText(text) >= availableWidth) {
                        max = currentSize;
                    } else {
                        min = currentSize;
                    }
                }

                currentSize = min;
            }

            setTextSize(TypedValue.COMPLEX_UNIT_PX, currentSize);
            lastMeasuredWidth = availableWidth;
            lastMeasuredText = text;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = getMeasuredHeight();

        // Uses the spec size, which can be 0 in UNSPECIFIED mode; the resize is then skipped and
        // the measured width is forced to 0.
        autoResizeText(getText().toString(), widthSize);

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            autoResizeText(getText().toString(), w);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // A length change clears the cached width, forcing a fresh search even if the width is the
        // same.
        if (lengthBefore != lengthAfter) {
            lastMeasuredWidth = 0;
        }
        autoResizeText(text.toString(), getWidth());
    }
}
