// Stand-in for MPAndroidChart's ViewPortHandler (not served): the chart's content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    protected final RectF contentRect = new RectF();

    public void setChartDimens(float width, float height, float offset) {
        contentRect.set(offset, offset, width - offset, height - offset);
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
