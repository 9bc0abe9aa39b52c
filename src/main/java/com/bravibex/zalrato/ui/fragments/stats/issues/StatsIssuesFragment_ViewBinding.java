/*
 * Assigns the issues fragment's chart, data-type spinner and four text views from a layout root,
 * then clears them on unbind. The constructor must run for each inflated view before the fragment
 * touches these fields. unbind may run only once, because it nulls the stored target first.
 */
package com.bravibex.zalrato.ui.fragments.stats.issues;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class StatsIssuesFragment_ViewBinding implements Unbinder {
    public StatsIssuesFragment target;

    public StatsIssuesFragment_ViewBinding(StatsIssuesFragment target, View source) {
        this.target = target;

        // Each lookup requires the id to exist in the layout with a matching view type; the quoted
        // field name is what the library reports if it does not.
        target.mIssuesBarChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mIssuesBarChart'", BarChart.class);
        target.mChartDataSpinner = Utils.findRequiredViewAsType(source, R.id.chartDataSpinner, "field 'mChartDataSpinner'", Spinner.class);
        target.mChartDesc = Utils.findRequiredViewAsType(source, R.id.chartDataDescription, "field 'mChartDesc'", TextView.class);
        target.mIssuesToTreatLabel = Utils.findRequiredViewAsType(source, R.id.issuesToTreatValue, "field 'mIssuesToTreatLabel'", TextView.class);
        target.mIssuesTotalLabel = Utils.findRequiredViewAsType(source, R.id.issuesTotalValue, "field 'mIssuesTotalLabel'", TextView.class);
        target.mIssuesAvgSolvingTime = Utils.findRequiredViewAsType(source, R.id.issuesSolvingAvgDurationValue, "field 'mIssuesAvgSolvingTime'", TextView.class);
    }

    @Override
    public void unbind() {
        StatsIssuesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view references means the fragment no longer points at the destroyed view's
        // chart, spinner and labels.
        target.mIssuesBarChart = null;
        target.mChartDataSpinner = null;
        target.mChartDesc = null;
        target.mIssuesToTreatLabel = null;
        target.mIssuesTotalLabel = null;
        target.mIssuesAvgSolvingTime = null;
    }
}
