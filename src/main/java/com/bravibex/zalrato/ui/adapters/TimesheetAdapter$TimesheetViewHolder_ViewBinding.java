/*
 * Binds the timesheet cell's title view into a TimesheetViewHolder by resource id and nulls it on
 * unbind, which may run only once.
 */
package com.bravibex.zalrato.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class TimesheetAdapter$TimesheetViewHolder_ViewBinding implements Unbinder {
  public TimesheetAdapter.TimesheetViewHolder target;

  public TimesheetAdapter$TimesheetViewHolder_ViewBinding(TimesheetAdapter.TimesheetViewHolder target,
      View source) {
    this.target = target;

    target.mTimesheetTitle = Utils.findRequiredViewAsType(source, R.id.tv_timesheet_title, "field 'mTimesheetTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TimesheetAdapter.TimesheetViewHolder target = this.target;
    // Nulling target before the field makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimesheetTitle = null;
  }
}
