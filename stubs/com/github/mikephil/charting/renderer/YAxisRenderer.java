// Stand-in for MPAndroidChart's YAxisRenderer (not served): labels at evenly spaced values of the axis range.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected final YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        applyAxisStyle();
        RectF r = mViewPortHandler.getContentRect();
        // Splits the range into exactly label-count even steps; the library rounds the step to a
        // tidy interval unless the count is forced.
        int count = Math.max(2, mYAxis.getLabelCount());
        float min = mYAxis.mAxisMinimum;
        float step = (mYAxis.mAxisMaximum - min) / (count - 1);
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? r.left - mAxisLabelPaint.measureText("0000") : r.right + 2f;
        for (int i = 0; i < count; i++) {
            float value = min + i * step;
            float y = r.bottom - (value - min) / Math.max(1e-6f, mYAxis.mAxisMaximum - min) * r.height();
            c.drawText(mYAxis.getValueFormatter().getAxisLabel(value, mYAxis), x, y, mAxisLabelPaint);
        }
    }
}
