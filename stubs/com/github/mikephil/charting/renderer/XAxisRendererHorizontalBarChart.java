// Stand-in for MPAndroidChart's XAxisRendererHorizontalBarChart (not served): x labels down the left side of horizontal bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRendererHorizontalBarChart extends XAxisRenderer {
    protected final BarChart mChart;

    public XAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart) {
        super(viewPortHandler, xAxis, trans);
        mChart = chart;
    }

    @Override
    public void renderAxisLabels(Canvas c, float from, float to) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        applyAxisStyle();
        RectF r = mViewPortHandler.getContentRect();
        float range = Math.max(1f, to - from);
        // Labels every whole x value in range, not the axis entries the library computes from
        // label count and granularity.
        for (int x = (int) Math.ceil(from); x <= to; x++) {
            String label = mXAxis.getValueFormatter().getAxisLabel(x, mXAxis);
            float y = r.bottom - (x - from) / range * r.height();
            drawLabel(c, label, r.left, y, new MPPointF(1f, 0.5f), 0f);
        }
    }
}
