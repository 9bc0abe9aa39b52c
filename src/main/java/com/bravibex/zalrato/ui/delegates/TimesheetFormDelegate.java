/*
 * Drives a form that picks a timesheet's start and end through a date dialog followed by a time
 * dialog. It keeps the toolbar's validate item disabled while a new timesheet has no date. A valid
 * timesheet pre-fills both fields; a null or invalid one starts empty. Picking the start sets the
 * end to eight hours later. Picking the end keeps it no earlier than the saved start and at most
 * one day after it, and when the end is chosen first, the start becomes eight hours before it.
 * Callers read the results through getStartDate, getEndDate and getUniqueId.
 */
package com.bravibex.zalrato.ui.delegates;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Timesheet;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Form delegate responsible for the edition or creation of a timesheet
 */
public class TimesheetFormDelegate {

    private final Context context;

    /**
     * Date formatter
     */
    private final DateFormat dateFormat;

    private Date startDate;
    private Date endDate;

    /**
     * True until the first date is applied; it is the only input to the validate item's enabled
     * state.
     */
    private boolean isNew = false;

    private final Menu menu;

    /**
     * Start date field of the timesheet form
     */
    @BindView(R.id.et_start_date)
    TextInputEditText mStartDateEditText;

    /**
     * End date field of the timesheet form
     */
    @BindView(R.id.et_end_date) TextInputEditText mEndDateEditText;

    private final View view;

    /**
     * Current selected calendar
     */
    private Calendar startCalendar;
    /**
     * Lower bound and base for clamping a picked end; it is null on a new form until a start
     * exists, so the first end pick is not clamped.
     */
    private Calendar startCalendarCopy;
    private Calendar endCalendar;

    private String uniqueId;

    /**
     * Set by the clicked field and read only after both dialogs complete, to route the chosen
     * value to start or end.
     */
    private boolean pickingStart;

    /**
     * Constructor
     *
     * @param context context
     * @param parent parent of the view inflated
     * @param toolbar of the activity in which the form will be shown
     * @param timesheet object to edit
     */
    public TimesheetFormDelegate(final Context context, final ViewGroup parent, final Toolbar toolbar, final Timesheet timesheet) {
        this.context = context;
        /* Get toolbar menu holding the validation button */
        this.menu = toolbar.getMenu();

        /* Init date formatter */
        this.dateFormat = SimpleDateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

        /* Layout inflation */
        this.view = LayoutInflater.from(context).inflate(R.layout.view_timesheet_form, parent, false);
        ButterKnife.bind(this, view);

        /* Init calendar */
        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();

        if (timesheet != null && timesheet.isValid()) {

            this.uniqueId = timesheet.getUniqueId();
            this.startDate = timesheet.getStartDate();
            this.endDate = timesheet.getEndDate();
            // Copying the start before the end is set gives end edits their bound from the first
            // pick onward.
            this.startCalendar.setTime(this.startDate);
            syncStartCopy();
            this.endCalendar.setTime(this.endDate);
            this.mStartDateEditText.setText(this.dateFormat.format(startCalendar.getTime()));
            this.mEndDateEditText.setText(this.dateFormat.format(endCalendar.getTime()));
        } else {
            this.isNew = true;
        }

        // Disables validation for a new form; an edited one stays enabled.
        this.updateValidateButton();

        /* Date fields init */
        mStartDateEditText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View clickedView) {
                pickingStart = true;
                showDatePicker(startCalendar);
            }
        });
        this.mEndDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View clickedView) {
                pickingStart = false;
                showDatePicker(endCalendar);
            }
        });
    }

    /**
     * Counts one-day steps until start is no longer before end: 09:00 to 10:00 the next day takes
     * 2 steps, exactly 24 hours takes 1, and equal or reversed dates give 0.
     */
    private int countDaysBetween(Date startDate, Date endDate) {
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        Calendar end = Calendar.getInstance();
        end.setTime(endDate);

        int dayCount = 0;
        while (start.before(end)) {
            start.add(Calendar.DAY_OF_MONTH, 1);
            dayCount++;
        }
        return dayCount;
    }

    /**
     * Getter
     */
    public String getUniqueId() {
        return this.uniqueId;
    }

    /** The edited timesheet's id; null for a new one. */
    public String getTimesheetId() {
        return getUniqueId();
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public View getView() {
        return this.view;
    }

    /**
     * Keeps a copy of the start calendar used to bound the end date
     */
    private void syncStartCopy() {
        if (this.startCalendarCopy == null) {
            this.startCalendarCopy = Calendar.getInstance();
        }
        this.startCalendarCopy.setTime(this.startCalendar.getTime());
    }

    private void showDatePicker(final Calendar calendar) {
        // Starts from the current time, so seconds and milliseconds of the result come from the
        // clock, not from the edited value.
        final Calendar selected = Calendar.getInstance();

        new DatePickerDialog(this.context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                selected.set(Calendar.YEAR, year);
                selected.set(Calendar.MONTH, monthOfYear);
                selected.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // The time dialog opens only after a date is set; cancelling either dialog leaves
                // the form unchanged.
                showTimePicker(calendar, selected);

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showTimePicker(final Calendar calendar, final Calendar target) {
        // Follows the device's 12- or 24-hour setting.
        boolean is24HourFormat = android.text.format.DateFormat.is24HourFormat(context);

        new TimePickerDialog(this.context, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(final TimePicker view, final int hourOfDay, final int minute) {
                target.set(Calendar.HOUR_OF_DAY, hourOfDay);
                target.set(Calendar.MINUTE, minute);

                applyCalendarToSlot(target);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), is24HourFormat).show();
    }

    /**
     * Enable or disable validate button according to field state and class state
     */
    private void updateValidateButton() {
        // Nothing happens when the toolbar menu has no validate item.
        final MenuItem validateItem = this.menu.findItem(R.id.action_validate_timesheet);
        if (validateItem != null) {
            validateItem.setEnabled(!isNew);
        }
    }

    private void applyCalendarToSlot(final Calendar calendar) {

        if (pickingStart) {
            // Defining the start date
            if (isNew) {
                this.isNew = false;
                this.updateValidateButton();
            }

            // The picker's calendar object itself becomes startCalendar, so syncStartCopy keeps a
            // separate bound for later end picks.
            this.startCalendar = calendar;
            this.startDate = this.startCalendar.getTime();
            mStartDateEditText.setText(this.dateFormat.format(startDate));

            // make a copy
            this.syncStartCopy();

            //set the next 8 hours after
            endCalendar.setTime(startCalendar.getTime());
            // Example: a start at 22:00 gives an end at 06:00 the next day.
            endCalendar.add(Calendar.HOUR_OF_DAY, 8);
            this.endDate = endCalendar.getTime();
            mEndDateEditText.setText(this.dateFormat.format(endDate));

        } else {
            if (this.startCalendarCopy != null) {
                // With the start at 09:00: an end picked the day before resets to that start; an
                // end two days later at 08:00 counts 2 and becomes 09:00 the next day; an end
                // exactly one day later counts 1 and is kept.
                if (calendar.before(this.startCalendarCopy)) {
                    calendar.setTime(this.startCalendarCopy.getTime());
                } else {
                    int dayCount = this.countDaysBetween(this.startCalendarCopy.getTime(), calendar.getTime());
                    if (dayCount > 1) {
                        calendar.setTime(this.startCalendarCopy.getTime());
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                }
            }

            // defining the end date
            this.endCalendar = calendar;
            this.endDate = endCalendar.getTime();
            mEndDateEditText.setText(this.dateFormat.format(endDate));

            // The end date was chosen first so let's create the start date
            if (isNew) {
                this.isNew = false;
                this.updateValidateButton();
                // Example: an end of 17:00 chosen first gives a start of 09:00 the same day, which
                // also becomes the clamp bound.
                this.startCalendar.setTime(this.endCalendar.getTime());
                this.startCalendar.add(Calendar.HOUR_OF_DAY, -8);
                this.startDate = this.startCalendar.getTime();
                this.mStartDateEditText.setText(this.dateFormat.format(this.startDate));
                this.syncStartCopy();
            }
        }
    }
}
