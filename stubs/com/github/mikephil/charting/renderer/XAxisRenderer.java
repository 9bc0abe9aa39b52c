// Stand-in for MPAndroidChart's XAxisRenderer (not served): one formatted label a whole x value, below the content.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected final XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    public void renderAxisLabels(Canvas c, float from, float to) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        applyAxisStyle();
        RectF r = mViewPortHandler.getContentRect();
        // One label is drawn for each whole x value in range; the library's XAxisRenderer places
        // labels at axis entries it computes from label count and granularity.
        for (int x = (int) Math.ceil(from); x <= to; x++) {
            String label = mXAxis.getValueFormatter().getAxisLabel(x, mXAxis);
            MPPointF p = mTrans.getPixelForValues(x, 0f);
            drawLabel(c, label, p.x, r.bottom + mAxisLabelPaint.getTextSize(), new MPPointF(0.5f, 0f), 0f);
        }
    }

    public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        if (formattedLabel == null) {
            return;
        }
        float width = mAxisLabelPaint.measureText(formattedLabel);
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        c.drawText(formattedLabel, x - width * anchor.x, y + mAxisLabelPaint.getTextSize() * (anchor.y - 1f), mAxisLabelPaint);
    }
}
