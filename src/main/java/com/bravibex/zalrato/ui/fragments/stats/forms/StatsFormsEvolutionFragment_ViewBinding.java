/*
 * Connects the fragment's chart, spinner and description fields to the views with matching ids in
 * the given root view, and clears those fields again on unbind.
 */
package com.bravibex.zalrato.ui.fragments.stats.forms;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class StatsFormsEvolutionFragment_ViewBinding implements Unbinder {
  public StatsFormsEvolutionFragment target;

  public StatsFormsEvolutionFragment_ViewBinding(StatsFormsEvolutionFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mLineChart'", LineChart.class);
    target.mDataSpinner = Utils.findRequiredViewAsType(source, R.id.chartDataSpinner, "field 'mDataSpinner'", Spinner.class);
    target.mDataDescription = Utils.findRequiredViewAsType(source, R.id.chartDataDescription, "field 'mDataDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    StatsFormsEvolutionFragment target = this.target;
    // unbind works only once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
    target.mDataSpinner = null;
    target.mDataDescription = null;
  }
}
