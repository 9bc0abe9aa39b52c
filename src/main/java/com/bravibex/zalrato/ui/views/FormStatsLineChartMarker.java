/*
 * Marker bubble for a line chart. It shows the highlighted entry's y value, truncated to int,
 * through its data set's value formatter, and colours the bubble background with that data set's
 * colour. getOffset centres it horizontally above the touched point.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.bravibex.zalrato.R;

/*
 This class is similar to BarChartMarker, with specific behaviours:
 * - set the bubble's color according to the data set color
 * - always pop up values without sum
 */

public class FormStatsLineChartMarker extends MarkerView {

    public final TextView contentView;
    public final View containerView;
    public final LineChart chart;

    public FormStatsLineChartMarker(Context context, LineChart chart) {
        super(context, R.layout.chart_marker);
        this.chart = chart;
        contentView = (TextView) findViewById(R.id.tvContent);
        containerView = findViewById(R.id.container);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // A null entry keeps the previous text and colour and skips positioning by the base class.
        if (e != null) {
            ILineDataSet set = (ILineDataSet) this.chart.getData().getDataSetByIndex(highlight.getDataSetIndex());
            // The int cast drops the fraction before formatting, so 7.9 is formatted as 7.
            contentView.setText(set.getValueFormatter().getFormattedValue((int) e.getY()));
            // getColor gives the data set's first colour, which fills the whole container
            // background.
            containerView.setBackgroundColor(set.getColor());

            // super call sets the view's position
            super.refreshContent(e, highlight);
        }

    }

}
