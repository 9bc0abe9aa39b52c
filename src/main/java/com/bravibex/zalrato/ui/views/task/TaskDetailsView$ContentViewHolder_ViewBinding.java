/*
 * Binds each view field of the task details content holder to a view found by id inside the given
 * source view, and clears those fields again on unbind. The constructor fills the target's fields
 * one by one through ButterKnife's Utils lookups, which throw if an id is absent or, for the typed
 * calls, if the view is of another class; the quoted field name goes into that error message.
 * unbind may run only once per binding: it drops the stored target before clearing, so a second
 * call fails.
 */
package com.bravibex.zalrato.ui.views.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.R;
import com.todddavies.components.progressbar.ProgressWheel;

import butterknife.internal.Utils;

public class TaskDetailsView$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder's fields; null after unbind, which also marks the
   * binding as already cleared.
   */
  public TaskDetailsView.ContentViewHolder target;

  public TaskDetailsView$ContentViewHolder_ViewBinding(
      TaskDetailsView.ContentViewHolder target, View source) {
    this.target = target;

    // Labels, layouts and separators are plain View fields, so they use the untyped lookup; every
    // other field names its widget class so a mismatched layout element fails here instead of at
    // first use.
    target.mStartDateLabel = Utils.findRequiredView(source, R.id.task_start_date_label, "field 'mStartDateLabel'");
    target.mStartDate = Utils.findRequiredViewAsType(source, R.id.task_start_date, "field 'mStartDate'", TextView.class);
    target.mEndDateLabel = Utils.findRequiredView(source, R.id.task_end_date_label, "field 'mEndDateLabel'");
    target.mEndDate = Utils.findRequiredViewAsType(source, R.id.task_end_date, "field 'mEndDate'", TextView.class);
    target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progressWheel, "field 'mProgressWheel'", ProgressWheel.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progressLabel, "field 'mProgress'", TextView.class);
    target.mProgressPercentLabel = Utils.findRequiredView(source, R.id.progressPercentLabel, "field 'mProgressPercentLabel'");
    target.mRemainingTime = Utils.findRequiredViewAsType(source, R.id.task_remaining_time, "field 'mRemainingTime'", TextView.class);
    target.mQuantitySeekbarLayout = Utils.findRequiredView(source, R.id.task_quantity_seekbar_layout, "field 'mQuantitySeekbarLayout'");
    // The holder's constructor attaches its change listener to this SeekBar right after binding,
    // so the field must be set before that code runs.
    target.mQuantitySeekbar = Utils.findRequiredViewAsType(source, R.id.task_quantity_seekbar, "field 'mQuantitySeekbar'", SeekBar.class);
    target.mTextQuantitiesLayout = Utils.findRequiredView(source, R.id.task_quantities_layout, "field 'mTextQuantitiesLayout'");
    // Only the achieved quantity is an EditText; the planned quantity beside it is a read-only
    // TextView.
    target.mAchievedQuantity = Utils.findRequiredViewAsType(source, R.id.task_achieved_quantity, "field 'mAchievedQuantity'", EditText.class);
    target.mPlannedQuantity = Utils.findRequiredViewAsType(source, R.id.task_planned_quantity, "field 'mPlannedQuantity'", TextView.class);
    target.mQuantitiesSeparator = Utils.findRequiredView(source, R.id.task_quantities_separator, "field 'mQuantitiesSeparator'");
    target.mQuantitiesUnit = Utils.findRequiredViewAsType(source, R.id.task_quantities_unit, "field 'mQuantitiesUnit'", TextView.class);
    // The holder's constructor also attaches its checked-change listener to this Switch, and its
    // text watchers to the two EditText fields.
    target.mStuckSwitch = Utils.findRequiredViewAsType(source, R.id.task_stuck_switch, "field 'mStuckSwitch'", Switch.class);
    target.mTaskComment = Utils.findRequiredViewAsType(source, R.id.taskComment, "field 'mTaskComment'", EditText.class);
    target.mTaskPhoto = Utils.findRequiredViewAsType(source, R.id.taskPhoto, "field 'mTaskPhoto'", PhotoImageView.class);
    target.mChangePhotoActions = Utils.findRequiredViewAsType(source, R.id.btnChangePhotoActions, "field 'mChangePhotoActions'", ImageView.class);
    target.mLabelPhoto = Utils.findRequiredViewAsType(source, R.id.labelPhoto, "field 'mLabelPhoto'", TextView.class);
    target.mCommentSeparator = Utils.findRequiredView(source, R.id.commentSeparator, "field 'mCommentSeparator'");
  }

  @Override
  public void unbind() {
    TaskDetailsView.ContentViewHolder target = this.target;
    // Fails loudly on a repeated unbind instead of silently clearing a holder that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call stops at the check above.
    this.target = null;

    // Nulling each field releases the holder's references into the view tree. This list must match
    // the constructor's assignments one for one, or a field keeps a stale view.
    target.mStartDateLabel = null;
    target.mStartDate = null;
    target.mEndDateLabel = null;
    target.mEndDate = null;
    target.mProgressWheel = null;
    target.mProgress = null;
    target.mProgressPercentLabel = null;
    target.mRemainingTime = null;
    target.mQuantitySeekbarLayout = null;
    target.mQuantitySeekbar = null;
    target.mTextQuantitiesLayout = null;
    target.mAchievedQuantity = null;
    target.mPlannedQuantity = null;
    target.mQuantitiesSeparator = null;
    target.mQuantitiesUnit = null;
    target.mStuckSwitch = null;
    target.mTaskComment = null;
    target.mTaskPhoto = null;
    target.mChangePhotoActions = null;
    target.mLabelPhoto = null;
    target.mCommentSeparator = null;
  }
}
