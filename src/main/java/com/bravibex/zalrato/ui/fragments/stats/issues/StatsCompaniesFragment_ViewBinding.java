/*
 * Attaches the fragment's least-reactive horizontal bar chart field to its view in a layout, and
 * detaches it again. The constructor looks the view up in the given root and assigns it to the
 * target. unbind clears that field and the stored target, and a second unbind throws.
 */
package com.bravibex.zalrato.ui.fragments.stats.issues;

import android.view.View;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class StatsCompaniesFragment_ViewBinding implements Unbinder {
    public StatsCompaniesFragment target;

    public StatsCompaniesFragment_ViewBinding(StatsCompaniesFragment target, View source) {
        this.target = target;

        target.mLeastReactiveBarChart = Utils.findRequiredViewAsType(source, R.id.barChartLeastReactive, "field 'mLeastReactiveBarChart'", HorizontalBarChart.class);
    }

    @Override
    public void unbind() {
        StatsCompaniesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeastReactiveBarChart = null;
    }
}
