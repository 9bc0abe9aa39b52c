/*
 * Finds the no-stats label, recycler view and spinner by id in the given root view, assigns them
 * to the fragment's fields and sets them to null again on unbind.
 */
package com.bravibex.zalrato.ui.fragments.stats.forms;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class StatsFormsNonComplianciesFragment_ViewBinding implements Unbinder {
  public StatsFormsNonComplianciesFragment target;

  public StatsFormsNonComplianciesFragment_ViewBinding(StatsFormsNonComplianciesFragment target,
      View source) {
    this.target = target;

    // The label is looked up as a plain View, so any view type is accepted.
    target.mNoStatsLabel = Utils.findRequiredView(source, R.id.stats_no_statsLabel, "field 'mNoStatsLabel'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mDataSpinner = Utils.findRequiredViewAsType(source, R.id.stats_data_spinner, "field 'mDataSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    StatsFormsNonComplianciesFragment target = this.target;
    // unbind works only once; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoStatsLabel = null;
    target.mRecyclerView = null;
    target.mDataSpinner = null;
  }
}
