// Stand-in for MPAndroidChart's BarChart (not served): bars, stacked segments coloured by stack index.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public class BarChart extends BarLineChartBase<BarData> {
    /**
     * mDrawBarShadow and mDrawValueAboveBar are never read here. No shadow is drawn, and every
     * label is placed at the entry's top point whatever the setting.
     */
    protected boolean mDrawBarShadow;
    protected boolean mDrawValueAboveBar = true;
    protected final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        // Half a bar width is always added on each side of x. MPAndroidChart adds this padding
        // only after setFitBars(true).
        float half = mData.getBarWidth() / 2f;
        mXMin = mData.getXMin() - half;
        mXMax = mData.getXMax() + half;
        mXAxis.calculate(mXMin, mXMax);
        mLeftAxisTransformer.prepareMatrixValuePx(mXMin, mXMax - mXMin, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXMin, mXMax - mXMin, mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    /** A bar's rectangle between two values, in pixels. */
    protected RectF barRect(float x, float y0, float y1) {
        float half = mData.getBarWidth() / 2f;
        MPPointF a = mLeftAxisTransformer.getPixelForValues(x - half, y1);
        MPPointF b = mLeftAxisTransformer.getPixelForValues(x + half, y0);
        return new RectF(a.x, a.y, b.x, b.y);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] vals = e.getYVals();
                if (vals == null) {
                    mBarPaint.setColor(set.getColor(i));
                    canvas.drawRect(barRect(e.getX(), 0f, e.getY()), mBarPaint);
                } else {
                    float base = 0f;
                    for (int k = 0; k < vals.length; k++) {
                        mBarPaint.setColor(set.getColor(k));
                        // Segments stack upward from zero in array order even when a value is
                        // negative. MPAndroidChart stacks negative values below zero, apart from
                        // the positive ones.
                        canvas.drawRect(barRect(e.getX(), base, base + vals[k]), mBarPaint);
                        base += vals[k];
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    MPPointF p = mLeftAxisTransformer.getPixelForValues(e.getX(), e.getY());
                    canvas.drawText(set.getValueFormatter().getBarLabel(e), p.x, p.y, mRenderer.getPaintValues());
                }
            }
        }
    }

    /** For a stacked bar, the highlight names the segment under the touch. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight h = super.getHighlightByTouchPoint(x, y);
        if (h == null) {
            return null;
        }
        BarEntry e = (BarEntry) getEntryForHighlight(h);
        if (e == null || e.getYVals() == null) {
            return h;
        }
        float value = valueAtTouch(x, y);
        float base = 0f;
        float[] vals = e.getYVals();
        int stack = vals.length - 1;
        for (int k = 0; k < vals.length; k++) {
            base += vals[k];
            if (value <= base) {
                stack = k;
                break;
            }
        }
        return new Highlight(h.getX(), h.getY(), h.getDataSetIndex(), stack);
    }

    protected float valueAtTouch(float x, float y) {
        RectF r = mViewPortHandler.getContentRect();
        return mAxisLeft.mAxisMinimum + (r.bottom - y) / Math.max(1f, r.height()) * (mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        return super.getEntryForHighlight(h);
    }
}
