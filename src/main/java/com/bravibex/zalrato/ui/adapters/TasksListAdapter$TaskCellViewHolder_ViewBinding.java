package com.bravibex.zalrato.ui.adapters;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.views.SegmentedRadioButton;
import com.bravibex.zalrato.ui.views.task.TaskView;

import butterknife.internal.Utils;

/**
 * Fills the task cell holder's view fields from the cell layout. Each id must be present with the
 * listed type; views are cast to TaskView, TextView, RadioGroup or SegmentedRadioButton.
 */
public class TasksListAdapter$TaskCellViewHolder_ViewBinding implements Unbinder {
  public TasksListAdapter.TaskCellViewHolder target;

  public TasksListAdapter$TaskCellViewHolder_ViewBinding(TasksListAdapter.TaskCellViewHolder target,
      View source) {
    this.target = target;

    target.taskView = Utils.findRequiredViewAsType(source, R.id.taskView, "field 'taskView'", TaskView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.zone = Utils.findRequiredViewAsType(source, R.id.zone, "field 'zone'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.task_states_layout, "field 'mRadioGroup'", RadioGroup.class);
    target.mTodoButton = Utils.findRequiredViewAsType(source, R.id.task_state_todo, "field 'mTodoButton'", SegmentedRadioButton.class);
    target.mInProgressButton = Utils.findRequiredViewAsType(source, R.id.task_state_in_progress, "field 'mInProgressButton'", SegmentedRadioButton.class);
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.task_state_done, "field 'mDoneButton'", SegmentedRadioButton.class);
  }

  @Override
  public void unbind() {
    TasksListAdapter.TaskCellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskView = null;
    target.type = null;
    target.company = null;
    target.zone = null;
    target.mRadioGroup = null;
    target.mTodoButton = null;
    target.mInProgressButton = null;
    target.mDoneButton = null;
  }
}
