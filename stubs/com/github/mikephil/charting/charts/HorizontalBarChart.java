// Stand-in for MPAndroidChart's HorizontalBarChart (not served): bars grow rightwards, x runs bottom to top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRendererHorizontalBarChart;
import com.github.mikephil.charting.utils.MPPointF;

public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
        init();
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mXAxisRenderer = new XAxisRendererHorizontalBarChart(mViewPortHandler, mXAxis, mLeftAxisTransformer, this);
    }

    private MPPointF pixel(float x, float y) {
        RectF r = mViewPortHandler.getContentRect();
        float xRange = Math.max(1e-6f, mXMax - mXMin);
        float yRange = Math.max(1e-6f, mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum);
        return MPPointF.getInstance(r.left + (y - mAxisRight.mAxisMinimum) / yRange * r.width(), r.bottom - (x - mXMin) / xRange * r.height());
    }

    @Override
    protected RectF barRect(float x, float y0, float y1) {
        float half = mData.getBarWidth() / 2f;
        MPPointF a = pixel(x + half, y0);
        MPPointF b = pixel(x - half, y1);
        return new RectF(a.x, a.y, b.x, b.y);
    }

    @Override
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        // The axis argument is ignored and the right axis's range is always used, unlike
        // MPAndroidChart, which maps through the given axis's transformer.
        return e == null ? null : pixel(e.getX(), e.getY());
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight found = null;
        float best = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            for (int i = 0; i < mData.getDataSetByIndex(s).getEntryCount(); i++) {
                Entry e = mData.getDataSetByIndex(s).getEntryForIndex(i);
                float d = Math.abs(getPosition(e, YAxis.AxisDependency.LEFT).y - y);
                if (d < best) {
                    best = d;
                    found = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return found;
    }
}
