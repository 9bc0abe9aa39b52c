/*
 * Looks up each bound view of StatsFormsOverviewFragment by id in the source view and assigns it
 * to the matching field. It fails with the field name when a view is missing or of the wrong type.
 * unbind clears those fields and the target, so a second call throws.
 */
package com.bravibex.zalrato.ui.fragments.stats.forms;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class StatsFormsOverviewFragment_ViewBinding implements Unbinder {

    public StatsFormsOverviewFragment target;

    public StatsFormsOverviewFragment_ViewBinding(StatsFormsOverviewFragment target, View source) {
        this.target = target;

        target.mPieChart = Utils.findRequiredViewAsType(source, R.id.forms_overview_stats_pie_chart,
                "field 'mPieChart'", PieChart.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.forms_overview_stats_title,
                "field 'mTitleView'", TextView.class);
        target.mStatsListView = Utils.findRequiredViewAsType(source, R.id.lv_forms_overview_stats,
                "field 'mStatsListView'", ListView.class);
        target.mStatProgressLabel = Utils.findRequiredViewAsType(source, R.id.forms_overview_progress_label,
                "field 'mStatProgressLabel'", TextView.class);
        target.mStatProgressStateLabel = Utils.findRequiredViewAsType(source, R.id.forms_overview_progress_state_label,
                "field 'mStatProgressStateLabel'", TextView.class);

    }

    @Override
    public void unbind() {
        StatsFormsOverviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind fail at the check above.
        this.target = null;

        target.mPieChart = null;
        target.mTitleView = null;
        target.mStatsListView = null;
        target.mStatProgressLabel = null;
        target.mStatProgressStateLabel = null;
    }
}
