// Stand-in for MPAndroidChart's Transformer (not served): maps chart values to pixels in the content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler viewPortHandler;
    protected float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        // A zero or negative range becomes 1 here, while the library's Transformer sets an
        // infinite scale to 0.
        xRange = deltaX <= 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY <= 0f ? 1f : deltaY;
    }

    public MPPointF getPixelForValues(float x, float y) {
        RectF r = viewPortHandler.getContentRect();
        return MPPointF.getInstance(r.left + (x - xMin) / xRange * r.width(), r.bottom - (y - yMin) / yRange * r.height());
    }
}
