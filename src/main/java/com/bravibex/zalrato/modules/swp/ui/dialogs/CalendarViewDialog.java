/*
 * A date-picking dialog built on the times-square CalendarPickerView, with a range of one year
 * either side of the moment it is built. The constructor binds the views. setupCalendar then fixes
 * the range and the decorator, and selectDate initialises the picker with the given date or with
 * today. A row of seven colored views, starting from the locale's first weekday, is added to
 * mDaysColorBar. The first date the user taps is stored, passed to the DateSelectionListener, and
 * closes the dialog; the CalendarMode chosen at construction decides which side of a cutoff date
 * the inner decorator disables.
 */
package com.bravibex.zalrato.modules.swp.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.views.PlanningCalendarCellView;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import app.core.BaseDialog;
import app.core.CalendarUtils;
import app.core.FontLoader;
import app.core.ProjectContext;
import app.core.RealmStore;
import app.core.ProjectController;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class CalendarViewDialog extends BaseDialog implements CalendarPickerView.OnDateSelectedListener {

    @BindView(R.id.planning_calendar_view)
    public CalendarPickerView mPlanningCalendarView;

    @BindView(R.id.days_colors_bar)
    public LinearLayout mDaysColorBar;

    public final ProjectContext user;

    public final ProjectController preferences;

    public final RealmStore realm;

    /**
     * Default-locale calendar, read only for its first day of the week when the color bars are
     * built.
     */
    public final Calendar calendar;

    /**
     * Bounds of the selectable range, set by setupCalendar; selectDate reads them, so it must run
     * after setupCalendar has filled them.
     */
    public Date minDate, maxDate;

    /**
     * The initializer returned by the most recent init call in selectDate.
     */
    public CalendarPickerView.FluentInitializer dateSelector;

    public Date selectedDate;

    public final DateSelectionListener listener;

    public CalendarViewDialog(final Context context, final ProjectContext user, final RealmStore realm, final Date selectedDate, final DateSelectionListener listener) {
        this(context, user, realm, selectedDate, CalendarMode.NONE, listener);
    }

    public CalendarViewDialog(final Context context, final ProjectContext user, final RealmStore realm, final Date selectedDate, final CalendarMode mode, final DateSelectionListener listener) {
        super(context);

        // Binding comes first because setupCalendar and addDayColorBars both use the bound views.
        ButterKnife.bind(this, rootView);

        this.user = user;
        this.preferences = this.user.getListener();
        this.realm = realm;
        this.calendar = Calendar.getInstance(Locale.getDefault());
        this.selectedDate = selectedDate;
        this.listener = listener;

        setTitle(R.string.swp_date_label);

        setupCalendar(this.selectedDate, mode);
        addDayColorBars();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_planning_calendar;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        return false;
    }

    @Override
    public void setupToolbar(final Toolbar toolbarView) {

    }

    public final void addDayColorBars() {
        // getFirstDayOfWeek returns 1 for Sunday through 7 for Saturday, so day is a zero-based
        // index; a Monday-first locale gives 1, so i runs 1 to 7 and pos takes 1, 2, 3, 4, 5, 6,
        // 0.
        int day = calendar.getFirstDayOfWeek() - 1;
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);

        // Seven iterations, one view per weekday; the modulo wraps the index back to 0, so each
        // color index from 0 to 6 is used once, which needs the color array to hold at least seven
        // entries. All views share one LayoutParams with weight 1, so they get equal shares of the
        // row.
        for (int i = day; i < day + 7; i++) {
            final View view = new View(context);
            int pos = i % 7;

            view.setBackgroundColor(context.getResources().getIntArray(R.array.drawings_color)[pos]);
            view.setLayoutParams(layoutParams);

            mDaysColorBar.addView(view);
        }
    }

    /**
     * Both range ends are computed from the current time, so the picker offers dates a year either
     * side of when the dialog was built.
     */
    public final void setupCalendar(final Date selectedDate, final CalendarMode calendarMode) {
        final Calendar dateIncrement = Calendar.getInstance();
        dateIncrement.add(Calendar.YEAR, 1);

        final Calendar dateDecrement = Calendar.getInstance();
        dateDecrement.add(Calendar.YEAR, -1);

        minDate = dateDecrement.getTime();
        maxDate = dateIncrement.getTime();
        mPlanningCalendarView.setTitleTypeface(FontLoader.getTypeface("museo-sans-500"));
        mPlanningCalendarView.setDateTypeface(FontLoader.getTypeface("museo-sans-300"));
        // The one decorator carries the mode and is installed before selectDate initialises the
        // picker.
        mPlanningCalendarView.setDecorators(Collections.<com.squareup.timessquare.CalendarCellDecorator>singletonList(new CalendarCellDecorator(calendarMode)));

        selectDate(CalendarPickerView.SelectionMode.SINGLE, selectedDate);
        // Attaching the listener only after selectDate means the preset selection cannot reach
        // onDateSelected and close the dialog straight away.
        mPlanningCalendarView.setOnDateSelectedListener(this);
    }

    public final void selectDate(final CalendarPickerView.SelectionMode selectionMode, final Date selectedDate) {
        // Each call re-initialises the picker over the stored minDate to maxDate range in the
        // given selection mode.
        dateSelector = mPlanningCalendarView.init(minDate, maxDate).inMode(selectionMode);

        // Falls back to today when no date was given
        if (selectedDate != null) {
            dateSelector.withSelectedDate(selectedDate);
        } else {
            dateSelector.withSelectedDate(new Date());
        }

    }

    @Override
    public void onDateSelected(Date date) {
        // The date is stored and handed to the listener if one was supplied; with a null listener
        // the dialog still closes.
        this.selectedDate = date;

        if (listener != null) {
            listener.onDateSelected(selectedDate);
        }

        super.dismiss();
    }

    @Override
    public void onDateUnselected(final Date date) {

    }

    // Disables days before the cutoff in planning mode and after it in scoring mode
    public class CalendarCellDecorator implements com.squareup.timessquare.CalendarCellDecorator {

        /**
         * Computed once, when the decorator is created, from the current date via
         * CalendarUtils.offset with 5; every cell is compared against this same instant.
         */
        public final Date cutoffDate = CalendarUtils.offset(new Date(), 5);

        public final CalendarMode mode;

        public CalendarCellDecorator(final CalendarMode mode) {
            this.mode = mode;
        }

        @Override
        public void decorate(final CalendarCellView cellView, final Date date) {
            // NONE matches neither branch, so in that mode only the selectability check at the end
            // can disable a cell; a date equal to the cutoff is neither before nor after it and
            // stays enabled in both modes.
            if (date.before(cutoffDate) && mode == CalendarMode.PLANNING) {
                cellView.setEnabled(false);
            } else if (date.after(cutoffDate) && mode == CalendarMode.SCORING) {
                cellView.setEnabled(false);
            }

            // decorate may run again on a cell that already holds the decorator child; looking it
            // up first keeps a second copy from being inflated into the same cell.
            PlanningCalendarCellView ranged = cellView.findViewById(R.id.planning_cell_decorator);
            if (ranged == null) {
                // inflate with a root attaches the layout to cellView and returns cellView itself,
                // which is why the child is then looked up inside containerView.
                final View containerView = LayoutInflater.from(cellView.getContext()).inflate(R.layout.cell_planning_calendar_decorator, cellView);

                ranged = containerView.findViewById(R.id.planning_cell_decorator);
            }

            // All three drawing flags are reset on every pass, so a reused child never keeps
            // markings from an earlier date.
            ranged.setDrawCircle(false);
            ranged.setDrawLeft(false);
            ranged.setDrawRight(false);

            // Cells the picker reports as not selectable are disabled whatever the mode.
            if (!cellView.isSelectable()) {
                cellView.setEnabled(false);
            }
        }
    }

    /**
     * Receives the single date the user picked; it is called just before the dialog dismisses
     * itself.
     */
    public interface DateSelectionListener {

        void onDateSelected(final Date date);
    }

    public enum CalendarMode {
        NONE,
        PLANNING,
        SCORING
    }
}
