/*
 * Connects a CalendarViewDialog's two view fields to the views found by id in a source view, and
 * clears them again in unbind. unbind works only once: it drops the target before clearing the
 * fields, so a second call finds it null and throws.
 */
package com.bravibex.zalrato.modules.swp.ui.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;
import com.squareup.timessquare.CalendarPickerView;

import butterknife.internal.Utils;

public class CalendarViewDialog_ViewBinding implements Unbinder {

    public CalendarViewDialog target;

    public CalendarViewDialog_ViewBinding(final CalendarViewDialog target, final View source) {
        this.target = target;

        // Each lookup demands a view with the given id and type; the string names the field for
        // any failure message.
        target.mPlanningCalendarView = Utils.findRequiredViewAsType(source, R.id.planning_calendar_view, "field 'mPlanningCalendarView'", CalendarPickerView.class);
        target.mDaysColorBar = Utils.findRequiredViewAsType(source, R.id.days_colors_bar, "field 'mDaysColorBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        final CalendarViewDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPlanningCalendarView = null;
        target.mDaysColorBar = null;
    }
}
