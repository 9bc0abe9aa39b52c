/*
 * Radio button that paints its button drawable centered horizontally and placed vertically by the
 * view's gravity, instead of using the standard left-aligned layout.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

public class RadioButtonCenter extends AppCompatRadioButton {

    /**
     * Kept here because onDraw positions this drawable itself; the field has no initializer, so a
     * value stored while a superclass constructor runs is not reset afterward.
     */
    public Drawable buttonDrawable;

    @Override
    public void onDraw(Canvas canvas) {
        final Drawable buttonDrawable = this.buttonDrawable;
        // super.onDraw is not called, so this method paints only the stored drawable, and nothing
        // at all when no drawable is set.
        if (buttonDrawable != null) {
            final int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            final int drawableHeight = buttonDrawable.getIntrinsicHeight();
            final int drawableWidth = buttonDrawable.getIntrinsicWidth();

            int top = 0;
            // Any gravity other than bottom or center, including top, leaves the drawable at the
            // top edge; with center, a height of 48 and a 24 px drawable give top = 12.
            switch (verticalGravity) {
                case Gravity.BOTTOM:
                    top = getHeight() - drawableHeight;
                    break;

                case Gravity.CENTER_VERTICAL:
                    top = (getHeight() - drawableHeight) / 2;
                    break;
            }

            int x = (getWidth() - drawableWidth) / 2;
            buttonDrawable.setBounds(x, top, x + drawableWidth, top + drawableHeight);


            buttonDrawable.draw(canvas);
        }
    }


    @Override
    public void setButtonDrawable(Drawable d) {
        this.buttonDrawable = d;
        super.setButtonDrawable(d);
    }

    public RadioButtonCenter(Context context) {
        super(context);
    }

    public RadioButtonCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioButtonCenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
