/*
 * Binds the four views of a task statistic cell into a TaskStatsViewHolder's fields by resource
 * id, and clears them again on unbind; the constructor finds the views, and unbind may run only
 * once.
 */
package com.bravibex.zalrato.ui.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class TaskStatsAdapter$TaskStatsViewHolder_ViewBinding implements Unbinder {
  public TaskStatsAdapter.TaskStatsViewHolder target;

  public TaskStatsAdapter$TaskStatsViewHolder_ViewBinding(TaskStatsAdapter.TaskStatsViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent from source or the
    // view is not of the requested class, so the cell layout must contain all four views.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.statProgressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mObjectiveProgressView = Utils.findRequiredView(source, R.id.objectiveProgressView, "field 'mObjectiveProgressView'");
    target.mName = Utils.findRequiredViewAsType(source, R.id.statName, "field 'mName'", TextView.class);
    target.mProgressLabel = Utils.findRequiredViewAsType(source, R.id.statProgress, "field 'mProgressLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskStatsAdapter.TaskStatsViewHolder target = this.target;
    // Nulling target before the fields are cleared makes a second unbind call throw here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mObjectiveProgressView = null;
    target.mName = null;
    target.mProgressLabel = null;
  }
}
