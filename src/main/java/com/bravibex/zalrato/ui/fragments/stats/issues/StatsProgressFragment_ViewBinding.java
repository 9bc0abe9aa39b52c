/*
 * Looks up the seven views the progress fragment needs by id in the given view and stores each
 * into the fragment's matching field: the percentage wheel and label, the deadline label, and the
 * four wheels for days, hours, minutes and seconds. Each lookup uses the required variant, so a
 * layout that lacks one of these ids, or holds a view of another type under it, fails when the
 * binding is built. unbind clears all seven fields and refuses a second call.
 */
package com.bravibex.zalrato.ui.fragments.stats.issues;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;
import com.todddavies.components.progressbar.ProgressWheel;

import butterknife.internal.Utils;

public class StatsProgressFragment_ViewBinding implements Unbinder {
  public StatsProgressFragment target;

  public StatsProgressFragment_ViewBinding(StatsProgressFragment target, View source) {
    this.target = target;

    target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progressWheel, "field 'mProgressWheel'", ProgressWheel.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progressLabel, "field 'mProgressTv'", TextView.class);
    target.mDeadlineLabel = Utils.findRequiredViewAsType(source, R.id.projectDeadlineLabel, "field 'mDeadlineLabel'", TextView.class);
    target.mProgressWheelDays = Utils.findRequiredViewAsType(source, R.id.deadlineRemainingDays, "field 'mProgressWheelDays'", ProgressWheel.class);
    target.mProgressWheelHours = Utils.findRequiredViewAsType(source, R.id.deadlineRemainingHours, "field 'mProgressWheelHours'", ProgressWheel.class);
    target.mProgressWheelMinutes = Utils.findRequiredViewAsType(source, R.id.deadlineRemainingMinutes, "field 'mProgressWheelMinutes'", ProgressWheel.class);
    target.mProgressWheelSeconds = Utils.findRequiredViewAsType(source, R.id.deadlineRemainingSeconds, "field 'mProgressWheelSeconds'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    StatsProgressFragment target = this.target;
    // The target is cleared before the fields, so a second unbind fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are dropped here; the views themselves are left as they are, and any
    // later reads of these fields see null.
    target.mProgressWheel = null;
    target.mProgressTv = null;
    target.mDeadlineLabel = null;
    target.mProgressWheelDays = null;
    target.mProgressWheelHours = null;
    target.mProgressWheelMinutes = null;
    target.mProgressWheelSeconds = null;
  }
}
