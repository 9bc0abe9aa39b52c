/*
 * Shows a frame rate as plain text in yellow on light gray; each constructor applies the colors
 * after the superclass has set up the text view.
 */
package com.bravibex.wuuuengine.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FPSCounterView extends AppCompatTextView {

    public FPSCounterView(Context context) {
        super(context);
        applyColors();
    }

    public FPSCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyColors();
    }

    public FPSCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyColors();
    }

    public final void applyColors() {
        setTextColor(Color.YELLOW);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setFps(final int fps){
        // post queues the update on the view's UI thread, so setFps can be called from a render
        // thread; an int of 60 is shown as the text 60.
        post(new Runnable() {
            @Override
            public void run() {
                FPSCounterView.this.setText(fps+"");
            }
        });
    }
}
