/*
 * Looks up the pie chart and the list view by id in the given view and stores them into the
 * fragment's fields, using the required lookup, so a missing or mistyped view fails at bind time.
 * unbind nulls both fields and throws if called a second time.
 */
package com.bravibex.zalrato.ui.fragments.stats.issues;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class StatsObservationsFragment_ViewBinding implements Unbinder {
  public StatsObservationsFragment target;

  public StatsObservationsFragment_ViewBinding(StatsObservationsFragment target, View source) {
    this.target = target;

    target.mMostFrequentPieChart = Utils.findRequiredViewAsType(source, R.id.pieChartMostFrequent, "field 'mMostFrequentPieChart'", PieChart.class);
    target.mMostRepresentedObservationsListView = Utils.findRequiredViewAsType(source, R.id.stats2listview2, "field 'mMostRepresentedObservationsListView'", ListView.class);
  }

  @Override
  public void unbind() {
    StatsObservationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMostFrequentPieChart = null;
    target.mMostRepresentedObservationsListView = null;
  }
}
