/*
 * Wires the two date input views of a TimesheetFormDelegate from an inflated layout, then clears
 * them on unbind so the target keeps no view references.
 */
package com.bravibex.zalrato.ui.delegates;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.bravibex.zalrato.R;

public class TimesheetFormDelegate_ViewBinding implements Unbinder {
    public TimesheetFormDelegate target;

    public TimesheetFormDelegate_ViewBinding(TimesheetFormDelegate target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not a
        // TextInputEditText.
        target.mStartDateEditText = Utils.findRequiredViewAsType(source, R.id.tv_timesheet_start_date, "field 'mStartDateEditText'", TextInputEditText.class);
        target.mEndDateEditText = Utils.findRequiredViewAsType(source, R.id.tv_timesheet_end_date, "field 'mEndDateEditText'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        TimesheetFormDelegate target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target first makes any later unbind call return early at the null check.
        this.target = null;

        target.mStartDateEditText = null;
        target.mEndDateEditText = null;
    }

}
