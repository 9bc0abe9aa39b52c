// Stand-in for MPAndroidChart's PieChart (not served): one arc a slice, a hole, the highlighted slice pushed out.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public class PieChart extends Chart<PieData> {
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mUsePercentValues;
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mRotateEnabled = true;
    private int mHoleColor = Color.WHITE;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    /**
     * This flag, like the entry-label, transparent-circle and rotation settings below, is only
     * stored in this stub and changes no drawing or touch handling, while MPAndroidChart draws
     * center text, entry labels and the transparent circle and rotates the pie by touch.
     */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawSliceText(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** A pie highlight's x is the slice index. */
    @Override
    public Entry getEntryForHighlight(Highlight h) {
        IPieDataSet set = mData.getDataSet();
        int index = (int) h.getX();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    private RectF circleBox() {
        float size = Math.min(getWidth(), getHeight()) * 0.8f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        return new RectF(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
    }

    @Override
    protected void drawData(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (total <= 0f) {
            return;
        }
        RectF box = circleBox();
        float angle = 270f;
        int highlighted = valuesToHighlight() ? (int) mIndicesToHighlight[0].getX() : -1;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / total * 360f;
            mSlicePaint.setColor(set.getColor(i));
            RectF r = new RectF(box);
            if (i == highlighted) {
                r.inset(-set.getSelectionShift(), -set.getSelectionShift());
            }
            // The slice space is taken off the sweep as degrees here, whereas MPAndroidChart
            // treats it as a gap measured in pixels.
            canvas.drawArc(r, angle, Math.max(0f, sweep - set.getSliceSpace()), true, mSlicePaint);
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? e.getValue() / total * 100f : e.getValue();
                double mid = Math.toRadians(angle + sweep / 2f);
                canvas.drawText(set.getValueFormatter().getPieLabel(value, e), (float) (box.centerX() + Math.cos(mid) * box.width() / 3f),
                        (float) (box.centerY() + Math.sin(mid) * box.height() / 3f), mRenderer.getPaintValues());
            }
            angle += sweep;
        }
        if (mDrawHole) {
            mSlicePaint.setColor(mHoleColor);
            canvas.drawCircle(box.centerX(), box.centerY(), box.width() / 2f * mHoleRadiusPercent / 100f, mSlicePaint);
        }
    }

    @Override
    protected MPPointF getMarkerPosition(Entry e, Highlight h) {
        // The marker always sits at the pie's center in this stub, while MPAndroidChart places it
        // out along the highlighted slice.
        RectF box = circleBox();
        return MPPointF.getInstance(box.centerX(), box.centerY());
    }

    /** The slice under the touch, by its angle from the top. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        RectF box = circleBox();
        float dx = x - box.centerX();
        float dy = y - box.centerY();
        if (Math.hypot(dx, dy) > box.width() / 2f) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromTop = (touchAngle - 270f + 720f) % 360f;
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += set.getEntryForIndex(i).getValue() / total * 360f;
            if (fromTop <= angle) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
        }
        return null;
    }
}
