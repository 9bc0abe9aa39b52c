/*
 * ButterKnife binding for CalendarViewDialog: the constructor looks up the five header and
 * calendar views by id in the given root view and assigns them to the dialog's fields. unbind
 * nulls those fields and detaches from the dialog, so it may run only once.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;
import com.squareup.timessquare.CalendarPickerView;
import butterknife.internal.Utils;


public class CalendarViewDialog_ViewBinding implements Unbinder {
  public CalendarViewDialog target;

  public CalendarViewDialog_ViewBinding(CalendarViewDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when its id is missing or has the wrong
    // view type.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarPickerView.class);
    target.mHeaderLayout = Utils.findRequiredView(source, R.id.header, "field 'mHeaderLayout'");
    target.mHeaderLabel = Utils.findRequiredViewAsType(source, R.id.headerLabel, "field 'mHeaderLabel'", TextView.class);
    target.mHeaderSpinner = Utils.findRequiredViewAsType(source, R.id.headerSpinner, "field 'mHeaderSpinner'", Spinner.class);
    target.mHeaderSeparator = Utils.findRequiredView(source, R.id.headerSeparator, "field 'mHeaderSeparator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarViewDialog target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mHeaderLayout = null;
    target.mHeaderLabel = null;
    target.mHeaderSpinner = null;
    target.mHeaderSeparator = null;
  }
}
