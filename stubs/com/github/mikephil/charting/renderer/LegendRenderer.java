// Stand-in for MPAndroidChart's LegendRenderer (not served): a square and the label of each data set (or stack).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class LegendRenderer {
    protected final Legend mLegend;
    protected final Paint mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LegendRenderer(Legend legend) {
        mLegend = legend;
    }

    public Paint getLabelPaint() {
        return mLegendLabelPaint;
    }

    public void renderLegend(Canvas c, ChartData<?> data, float left, float bottom) {
        if (!mLegend.isEnabled() || data == null) {
            return;
        }
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        mLegendLabelPaint.setTextSize(mLegend.getTextSize() * density);
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        if (mLegend.getTypeface() != null) {
            mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        }
        float size = mLegendLabelPaint.getTextSize();
        float x = left;
        for (IDataSet<?> set : data.getDataSets()) {
            String[] labels = set instanceof IBarDataSet && ((IBarDataSet) set).getStackSize() > 1
                    ? ((IBarDataSet) set).getStackLabels() : new String[]{set.getLabel()};
            for (int i = 0; i < labels.length; i++) {
                if (labels[i] == null) {
                    continue;
                }
                mLegendFormPaint.setColor(set.getColor(i));
                // Every form other than NONE and EMPTY is drawn as a square; the library's
                // LegendRenderer draws CIRCLE as a circle and LINE as a line.
                if (mLegend.getForm() != Legend.LegendForm.NONE && mLegend.getForm() != Legend.LegendForm.EMPTY) {
                    c.drawRect(x, bottom - size, x + size, bottom, mLegendFormPaint);
                }
                x += size * 1.5f;
                c.drawText(labels[i], x, bottom, mLegendLabelPaint);
                x += mLegendLabelPaint.measureText(labels[i]) + size;
            }
        }
    }
}
