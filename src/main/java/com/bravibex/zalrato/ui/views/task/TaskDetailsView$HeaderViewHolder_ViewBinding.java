/*
 * Binds the task header holder's four text fields, its state RadioGroup and the three
 * SegmentedRadioButton state buttons to views found by id in the source view, and nulls them again
 * on unbind. The lookups in the constructor throw if an id is missing or the view has another
 * class, naming the field in the message. unbind clears the stored target first, so calling it a
 * second time throws.
 */
package com.bravibex.zalrato.ui.views.task;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.views.SegmentedRadioButton;

import butterknife.internal.Utils;

public class TaskDetailsView$HeaderViewHolder_ViewBinding implements Unbinder {
  public TaskDetailsView.HeaderViewHolder target;

  public TaskDetailsView$HeaderViewHolder_ViewBinding(
      TaskDetailsView.HeaderViewHolder target, View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.zone = Utils.findRequiredViewAsType(source, R.id.zone, "field 'zone'", TextView.class);
    target.phase = Utils.findRequiredViewAsType(source, R.id.phase, "field 'phase'", TextView.class);
    // The header holder's constructor sets the check listener on this group and checked colours on
    // the three buttons right after binding, so all four lookups must succeed first.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.task_states_layout, "field 'mRadioGroup'", RadioGroup.class);
    target.mTodoButton = Utils.findRequiredViewAsType(source, R.id.task_state_todo, "field 'mTodoButton'", SegmentedRadioButton.class);
    target.mInProgressButton = Utils.findRequiredViewAsType(source, R.id.task_state_in_progress, "field 'mInProgressButton'", SegmentedRadioButton.class);
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.task_state_done, "field 'mDoneButton'", SegmentedRadioButton.class);
  }

  @Override
  public void unbind() {
    TaskDetailsView.HeaderViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.company = null;
    target.zone = null;
    target.phase = null;
    target.mRadioGroup = null;
    target.mTodoButton = null;
    target.mInProgressButton = null;
    target.mDoneButton = null;
  }
}
