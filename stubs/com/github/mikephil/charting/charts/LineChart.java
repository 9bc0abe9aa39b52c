// Stand-in for MPAndroidChart's LineChart (not served): each data set as a polyline with circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        // Circles are always drawn here at a fixed 4dp radius, whereas MPAndroidChart draws them
        // only when enabled for the data set and at the set's own radius.
        float radius = Utils.convertDpToPixel(4f);
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (ILineDataSet set : mData.getDataSets()) {
            MPPointF prev = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointF p = mLeftAxisTransformer.getPixelForValues(e.getX(), e.getY());
                mLinePaint.setColor(set.getColor());
                if (prev != null) {
                    canvas.drawLine(prev.x, prev.y, p.x, p.y, mLinePaint);
                }
                mLinePaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(p.x, p.y, radius, mLinePaint);
                if (set instanceof LineDataSet && ((LineDataSet) set).isDrawCircleHoleEnabled()) {
                    mLinePaint.setColor(Color.WHITE);
                    canvas.drawCircle(p.x, p.y, radius / 2f, mLinePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(set.getValueFormatter().getPointLabel(e), p.x, p.y - radius, mRenderer.getPaintValues());
                }
                prev = p;
            }
        }
    }
}
