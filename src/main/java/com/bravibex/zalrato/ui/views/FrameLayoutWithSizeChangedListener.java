/*
 * Frame layout that forwards each size change, with the new and old width and height, to at most
 * one registered listener once the base class has handled it. Setting a listener replaces the
 * previous one, and null stops forwarding.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Utility view, allows us to listen for size changes
 */

public class FrameLayoutWithSizeChangedListener extends FrameLayout {

    public OnLayoutSizeChangedListener sizeChangedListener;

    public FrameLayoutWithSizeChangedListener(Context context) {
        super(context);
    }

    public FrameLayoutWithSizeChangedListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutWithSizeChangedListener(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OnLayoutSizeChangedListener getOnSizeChangedListener() {
        return sizeChangedListener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // There is no filtering here; on the first layout the framework passes 0 as the old width
        // and height.
        if (sizeChangedListener != null) {
            sizeChangedListener.onLayoutSizeChanged(w, h, oldw, oldh);
        }
    }

    public interface OnLayoutSizeChangedListener {
        void onLayoutSizeChanged(int w, int h, int oldw, int oldh);
    }

    public void setOnSizeChangedListener(OnLayoutSizeChangedListener listener) {
        this.sizeChangedListener = listener;
    }
}
