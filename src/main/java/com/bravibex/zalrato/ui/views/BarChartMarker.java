/*
 * Marker bubble for a bar chart. When a bar is highlighted, it finds the highlighted data set in
 * the chart passed at construction and picks either one stack segment's value or the bar's total.
 * It formats that value with the data set's own value formatter and lets the base class position
 * the bubble, which getOffset centres horizontally above the touched point.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.bravibex.zalrato.R;

public class BarChartMarker extends MarkerView {

    public final TextView contentView;
    public final BarChart chart;

    /**
     * Only the value 0 switches stack index 1 to the bar total; the default -1 and any other value
     * show each segment's own value.
     */
    public int sumForIndex = -1;

    public BarChartMarker(Context context, BarChart chart) {
        super(context, R.layout.chart_marker);
        this.chart = chart;
        contentView = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        IBarDataSet set = (IBarDataSet) this.chart.getData().getDataSetByIndex(highlight.getDataSetIndex());

        // For a negative x the previous text stays and super.refreshContent is not called.
        if (highlight.getX() >=0) {

            // The highlight's x is truncated and used as the entry index, so x = 3.0 reads the
            // fourth entry of the set.
            BarEntry be = (BarEntry) set.getEntryForIndex((int) highlight.getX());

            float val;

            // Show the bar's total instead of the stack value when asked to
            if (this.sumForIndex == 0 && highlight.getStackIndex() == 1) {
                val = be.getY();
            }
            else {
                val = be.getYVals()[highlight.getStackIndex()];
            }

            contentView.setText(set.getValueFormatter().getFormattedValue(val));

            // super call sets the view's position
            super.refreshContent(e, highlight);
        }

    }

    public void setSumForIndex(int index) {
        this.sumForIndex = index;
    }

}
