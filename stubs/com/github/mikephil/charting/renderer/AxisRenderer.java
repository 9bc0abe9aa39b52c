// Stand-in for MPAndroidChart's AxisRenderer (not served): the paint an axis' labels are drawn with.
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Transformer mTrans;
    protected final AxisBase mAxis;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mAxis = axis;
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    protected void applyAxisStyle() {
        mAxisLabelPaint.setTextSize(mAxis.getTextSize() * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        mAxisLabelPaint.setColor(mAxis.getTextColor());
        if (mAxis.getTypeface() != null) {
            mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        }
    }
}
