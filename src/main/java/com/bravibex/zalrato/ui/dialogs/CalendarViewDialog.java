/*
 * Dialog that lets the user pick one date or a date range on a CalendarPickerView and, on Done,
 * posts either the bare date or a date filter object on the EventBus. Callers chain setFilter (or
 * one of its aliases) to fix the entity type, header spinner and mode, then applyFilter,
 * setDateRange or setSelectedDates to fill the shared highlightedDates and selectedDates lists.
 * Those lists reach the picker only through updateCalendar, which runs on show, on a mode switch
 * and from setMinDate and setMaxDate. When the filter is built, the spinner's selected position is
 * read back as an index, so its items must keep the order of the list they were built from.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.content.Context;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import android.view.Menu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Objects;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.squareup.timessquare.CalendarPickerView;

import app.core.BaseDialog;
import app.core.CalendarUtils;
import app.core.CellStates;
import app.core.DateGroup;
import app.core.EndDateFilter;
import app.core.FontLoader;
import app.core.IssueDateFilter;
import java.util.Arrays;
import app.core.LogUtil;
import app.core.MenuTinter;
import app.core.ProjectContext;
import app.core.StartDateFilter;
import app.core.UserFormInputRecord;
import app.core.ProjectController;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.google.common.eventbus.EventBus;

public class CalendarViewDialog extends BaseDialog implements CalendarPickerView.OnDateSelectedListener {
    public final ProjectContext projectCache;
    public final ProjectController session;
    public final EventBus eventBus;
    public final DateFormat dateFormat;
    /**
     * Dates pushed to the picker as its selection; updateCalendar trims this list to one date in
     * single mode and to its first and last dates in range mode.
     */
    public final List<Date> selectedDates;
    /**
     * Dates shown highlighted; for a range this holds every day from start to end, and the last
     * entry is where the picker scrolls.
     */
    public final List<Date> highlightedDates;

    @BindView(R.id.calendar_view)
    public CalendarPickerView mCalendarView;
    @BindView(R.id.headerSpinner)
    public Spinner mHeaderSpinner;
    @BindView(R.id.headerLabel)
    public TextView mHeaderLabel;
    @BindView(R.id.header)
    public View mHeaderLayout;
    @BindView(R.id.headerSeparator)
    public View mHeaderSeparator;
    /**
     * Start with a window of about ten years either side of now; setMinDate and setMaxDate narrow
     * it.
     */
    public Date minDate;
    public Date maxDate;
    /**
     * True for range selection, false for single; it sets the title and picks which toggle menu
     * setupToolbar inflates.
     */
    public boolean rangeMode;
    public boolean singleEnabled;
    /**
     * The filter passed to setFilter; null makes Done post a bare Date instead of a filter.
     */
    public DateGroup filter;

    /**
     * Kept so applyFilter can bound-check a status position against the spinner's item count.
     */
    public SpinnerAdapter headerAdapter;

    public CalendarViewDialog(Context context, ProjectContext projectCache, EventBus eventBus) {
        super(context);

        ButterKnife.bind(this, rootView);

        this.projectCache = projectCache;
        this.session = projectCache.getWorkflowSession();
        this.eventBus = eventBus;
        this.dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        this.selectedDates = new ArrayList<>();
        this.highlightedDates = new ArrayList<>();

        // The selection callback is a no-op for now; the spinner position only matters when Done
        // reads it in postDateFilter.
        mHeaderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onHeaderSelectionChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Jan 1 ten years ahead, keeping the current time of day.
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 10);
        nextYear.set(Calendar.DAY_OF_YEAR, 1);

        // Day 365 of the year ten years back, which is Dec 31, or Dec 30 in a leap year.
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -10);
        lastYear.set(Calendar.DAY_OF_YEAR, 365);

        minDate = lastYear.getTime();
        maxDate = nextYear.getTime();

        mCalendarView.setTitleTypeface(FontLoader.loadTypeface("museo-sans-500"));
        mCalendarView.setDateTypeface(FontLoader.loadTypeface("museo-sans-300"));

        mCalendarView.setOnDateSelectedListener(this);

    }

    /**
     * Run from a delayed post so the picker has laid out its months before scrolling; with no
     * highlighted dates it only redraws.
     */
    private void scrollToLastHighlighted() {
        if (!highlightedDates.isEmpty()) {
            mCalendarView.scrollToDate(highlightedDates.get(highlightedDates.size() -1));
        }
        mCalendarView.postInvalidate();
        mCalendarView.requestLayout();
    }

    /**
     * Range mode starts on exactly when singleEnabled is true; a null filter is logged and leaves
     * the header unconfigured.
     */
    public CalendarViewDialog setFilter(DateGroup filter, boolean singleEnabled) {
        this.filter = filter;
        this.singleEnabled = singleEnabled;

        if (this.filter != null) {
            configureHeader(this.filter);
        } else {
            LogUtil.warn2(CalendarViewDialog.class.getSimpleName(), "DateFilter is null!");
        }

        setRangeMode(this.singleEnabled);
        return this;
    }

    @Override
    public void onDateSelected(Date date) {
    }

    @Override
    public void onDateUnselected(Date date) {
    }

    /**
     * Rebuilds the picker from the current min/max, mode and date lists; safe to call repeatedly
     * because init resets the picker each time.
     */
    public final void updateCalendar() {
        CalendarPickerView.SelectionMode mode = rangeMode ? CalendarPickerView.SelectionMode.RANGE : CalendarPickerView.SelectionMode.SINGLE;
        CalendarPickerView.FluentInitializer builder = null;

        // we need to at least prepare highlighted dates
        if (highlightedDates == null || highlightedDates.isEmpty()) {
            // An empty list gets today added here and kept, so later calls see it until a setter
            // clears the lists.
            Date nowDate = new Date();
            this.highlightedDates.add(nowDate);
        }

        // build the calendar
        builder = mCalendarView.init(minDate, maxDate, Locale.getDefault()).inMode(mode)
                .withHighlightedDates(highlightedDates);

        // One-second delay before scrolling; the Handler binds to the calling thread's Looper, so
        // this must be called on the UI thread.
        new Handler().postDelayed(() -> scrollToLastHighlighted(), 1000);


        // now we should select things
        if (mode == CalendarPickerView.SelectionMode.SINGLE) {
            // Single mode takes zero or one date as is; with more, only the first is kept.
            if (selectedDates.size() <= 1) {
                builder.withSelectedDates(selectedDates);
            } else {
                // there are more than one dates selected so lets select just first
                builder.withSelectedDate(selectedDates.get(0));
            }
        } else {
            if (mode == CalendarPickerView.SelectionMode.RANGE) {
                if (selectedDates.size() <= 2) {
                    builder.withSelectedDates(selectedDates);
                } else {
                    // More than two dates, e.g. the five days Mar 1 to Mar 5 from setDateRange,
                    // reduce to the range bounds Mar 1 and Mar 5.
                    Date[] bounds = new Date[2];
                    bounds[0] = selectedDates.get(0);
                    bounds[1] = selectedDates.get(selectedDates.size() - 1);
                    List<Date> selected = Arrays.asList(bounds);
                    builder.withSelectedDates(selected);
                }

            } else {
                builder.withSelectedDates(selectedDates);
            }
        }
    }


    /**
     * Fills the spinner for the filter's entity type; the subtitle is set for every type, and a
     * type matching none of the three branches leaves the header as it was.
     */
    public final void configureHeader(DateGroup currentFilter) {

        // configure header spinner upon dateFilter's entity type
        if (Objects.equal(Issue.class, currentFilter.getEntityType())) {
            // Spinner items are built one per issue status in this list's order, so a spinner
            // position is also an index into getIssueStatuses.
            List<CellStates.CellState> cellStates = session.getIssueStatuses();

            if (cellStates != null && cellStates.size() > 0) {
                // build issue states cells
                final List<Object> activities = new ArrayList<>();
                for (CellStates.CellState cellState : cellStates) {
                    FCActivity transition = new FCActivity();
                    transition.setType(2);
                    transition.setToState(cellState.getValue());
                    // Each status is turned into a transition of type 2 to that state, and the
                    // workflow's resolved activity is what the spinner shows.
                    Object activity = session.getIssueWorkflow().resolveActivity(transition);
                    activities.add(activity);
                }

                mHeaderSpinner.setAdapter(headerAdapter = new ArrayAdapter<>(context,
                        android.R.layout.simple_list_item_1, activities));
                mHeaderSpinner.setSelection(0);
                mHeaderLabel.setText(R.string.filter_issue_state);
                setHeaderVisible(true);
            } else {
                setHeaderVisible(false);
            }
        } else if (Objects.equal(UserFormInput.class, currentFilter.getEntityType())) {
            // Position 0 means the created date and 1 the updated date; postDateFilter and
            // applyFilter rely on this order.
            final List<String> dateNames = Arrays.asList(
                    context.getString(R.string.form_filter_created),
                    context.getString(R.string.form_filter_updated));
            mHeaderSpinner.setAdapter(headerAdapter = new ArrayAdapter(context,
                    android.R.layout.simple_list_item_1, dateNames));
            mHeaderSpinner.setSelection(0);
            mHeaderLabel.setText(R.string.filter_form_date);
            setHeaderVisible(true);
        } else if (Objects.equal(Task.class, currentFilter.getEntityType())) {
            setHeaderVisible(false);
        }

        // Runs even when the header is hidden, so the filter's name always appears in the
        // subtitle.
        setSubtitle(context.getString(R.string.filter_by_format, currentFilter.getName()));

    }

    public final void onHeaderSelectionChanged() {
        // ignore for now

    }

    /**
     * A null array puts today into both lists; null entries are skipped, and an empty array leaves
     * both lists empty.
     */
    public CalendarViewDialog setSelectedDates(Date... dates) {
        highlightedDates.clear();
        selectedDates.clear();

        if (dates != null) {
            for (Date date : dates) {
                if (date != null) {
                    highlightedDates.add(date);
                    selectedDates.add(date);
                }
            }
        } else {
            highlightedDates.add(new Date());
            selectedDates.add(new Date());
        }

        return this;
    }

    /**
     * Restores a saved filter: its start/end become the selection, then the spinner is moved to
     * the saved status or date type.
     */
    public CalendarViewDialog applyFilter(DateGroup dateFilter) {
        if (dateFilter != null) {
            setDateRange(dateFilter.getStartDate(), dateFilter.getEndDate());

            // select entity type spinner selected item
            if (filter == null) {
                LogUtil.warn2(CalendarViewDialog.class.getSimpleName(), "You did not initialize with a filter, it may cause some init problems");
            } else if (Objects.equal(Issue.class, dateFilter.getEntityType())) {
                // Assumes any filter with the Issue entity type is an IssueDateFilter; another
                // class would throw ClassCastException.
                final IssueDateFilter issueDateFilter = (IssueDateFilter) dateFilter;
                CellStates.CellState cellState = issueDateFilter.getStatus();
                List<CellStates.CellState> cellStates = session.getIssueStatuses();
                // A status not found, or past the adapter's item count, leaves the spinner where
                // configureHeader put it (position 0).
                int pos = cellStates == null ? -1 : cellStates.indexOf(cellState);
                if (pos >= 0 && headerAdapter != null && pos < headerAdapter.getCount()) {
                    mHeaderSpinner.setSelection(pos);
                }
            } else if (Objects.equal(UserFormInput.class, dateFilter.getEntityType())) {
                // Date type 1 selects the updated item; any other value selects created.
                mHeaderSpinner.setSelection(dateFilter.getDateType() == 1 ? 1 : 0);
            }

        }

        return this;
    }

    /**
     * Both lists are cleared first, so with both bounds null the dialog is left with no dates
     * until updateCalendar adds today.
     */
    public CalendarViewDialog setDateRange(Date minDate, Date maxDate) {
        highlightedDates.clear();
        selectedDates.clear();

        if (minDate != null && maxDate != null) {
            // Truncating to midnight makes same-day bounds compare equal and gives whole-day steps
            // below.
            Date startDate = CalendarUtils.truncate(minDate, Calendar.DATE);
            Date endDate = CalendarUtils.truncate(maxDate, Calendar.DATE);

            // if they are equal we just select that single date
            if (startDate.compareTo(endDate) == 0) {
                highlightedDates.add(startDate);
                selectedDates.add(startDate);
            } else {
                // we will highlight every date between startDate and endDate
                highlightedDates.add(startDate);
                selectedDates.add(startDate);

                // Example: start Mar 1 and end Mar 3 highlight Mar 1, Mar 2, Mar 3 and select Mar
                // 1 and Mar 3.
                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);

                // The loop stops at the first day at or after endDate, so at least one day past
                // the start is always added.
                while (true) {
                    cal.add(Calendar.DAY_OF_YEAR, 1);
                    highlightedDates.add(cal.getTime());

                    if (cal.getTimeInMillis() >= endDate.getTime()) {
                        break;
                    }
                }

                // The end bound is the last day the loop reached, not endDate itself.
                selectedDates.add(cal.getTime());
            }
        } else if (minDate != null) {
            // With only one bound it becomes a single selected day, not truncated to midnight.
            setSelectedDates(minDate);
        } else if (maxDate != null) {
            setSelectedDates(maxDate);
        }

        return this;
    }

    @Override
    public void onShow() {
        // The picker is rebuilt before the base class shows the dialog, so it opens with the
        // current dates and mode.
        updateCalendar();
        invalidateMenu();
        super.onShow();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_calendar;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Done is always present; at most one mode toggle is added, and none when neither
        // rangeMode nor singleEnabled is set.
        menuHelper.inflate(R.menu.menu_done);

        if (rangeMode) {
            menuHelper.inflate(R.menu.menu_date_range);
        } else if (singleEnabled) {
            menuHelper.inflate(R.menu.menu_date_single);
        }
        MenuTinter.tint(context, menuHelper.getMenu());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The single-date item turns range mode on and the range item turns it off; both rebuild
        // the picker and the menu.
        if (item.getItemId() == R.id.action_date_single) {
            setRangeMode(true);
            updateCalendar();
            invalidateMenu();
        } else if (item.getItemId() == R.id.action_date_range) {
            setRangeMode(false);
            updateCalendar();
            invalidateMenu();
        } else if (item.getItemId() == R.id.action_done) {

            // dismiss dialog, post event with selected data
            boolean posted = false;

            // A range posts only with a filter and at least two picked dates, the first and last
            // being its bounds.
            if (rangeMode) {
                // range mode and selected dates
                if (mCalendarView.getSelectedDates().size() > 1 && filter != null) {

                    List<Date> selectedDates = mCalendarView.getSelectedDates();
                    Date minDate = selectedDates.get(0);
                    Date maxDate = selectedDates.get(selectedDates.size() - 1);

                    // The label is the two short-format dates joined by " - ".
                    String text = String.format(Locale.getDefault(), "%s - %s", dateFormat.format(minDate), dateFormat.format(maxDate));

                    // post event here
                    posted = postDateFilter(text, minDate, maxDate);

                }
            }

            // Fallback for single mode, for a one-day range and for a filter that postDateFilter
            // could not build.
            if (!posted) {
                if (mCalendarView.getSelectedDate() != null) {
                    if (filter == null) {
                        // With no filter the bare Date is posted, so subscribers must listen for
                        // Date.
                        eventBus.post(mCalendarView.getSelectedDate());
                    } else {
                        // post date filter
                        final Date selectedDate = mCalendarView.getSelectedDate();
                        postDateFilter(dateFormat.format(selectedDate), selectedDate, selectedDate);
                    }
                }
            }

            // Done dismisses even when nothing is posted, for instance with no date selected.
            dismiss();
        }
        return true;
    }

    /**
     * Requires a non-null filter; returns true only when a filter object was built and posted.
     */
    public final boolean postDateFilter(String text, Date minDate, Date maxDate) {
        boolean result = true;

        // we create new date filter here with given information
        // the range ends at the last millisecond of the maxDate day
        Calendar cal = Calendar.getInstance();
        // Moves the end to the last millisecond of its day: a max of Mar 3 14:20 becomes Mar 3
        // 23:59:59.999, so that whole day is included.
        cal.setTime(CalendarUtils.truncate(maxDate, Calendar.DATE));
        cal.add(Calendar.DAY_OF_YEAR, 1);
        cal.add(Calendar.MILLISECOND, -1);
        maxDate = cal.getTime();

        DateGroup dateFilter = null;

        switch (filter.getFilterType()) {
            case DATE:
                // With no item selected (e.g. hidden or empty spinner) position 0 is used.
                int statusPos = mHeaderSpinner.getSelectedItemPosition();
                if (statusPos == AdapterView.INVALID_POSITION) {
                    statusPos = 0;
                }

                if (Objects.equal(Issue.class, filter.getEntityType())) {
                    // we need to create issue filter
                    List<CellStates.CellState> issueStatuses = session.getIssueStatuses();
                    // No status at that index means no filter, and the method returns false.
                    if (issueStatuses != null && statusPos < issueStatuses.size()) {
                        dateFilter = new IssueDateFilter(text, 0, issueStatuses.get(statusPos), minDate, maxDate);
                    }
                } else if (Objects.equal(UserFormInput.class, filter.getEntityType())) {
                    // we need to create a user form date filter
                    dateFilter = new UserFormInputRecord(text, statusPos == 0 ? 0 : 1, minDate, maxDate);
                }
                break;
            case TASK_START_DATE:
                dateFilter = new StartDateFilter(text, minDate, maxDate);
                break;
            case TASK_END_DATE:
                dateFilter = new EndDateFilter(text, minDate, maxDate);
                break;
            default:
                // Other filter types build nothing and report false.
                result = false;
                break;
        }

        if (dateFilter != null) {
            eventBus.post(dateFilter);
        } else result = false;

        return result;
    }

    /**
     * GONE both hides the header and separator and frees their space in the layout.
     */
    public final void setHeaderVisible(boolean b) {
        mHeaderLayout.setVisibility(b ? View.VISIBLE : View.GONE);
        mHeaderSeparator.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * The picker's max date is exclusive, so one day is added to keep the given day selectable; a
     * null date throws here.
     */
    public CalendarViewDialog setMaxDate(Date maxDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(maxDate);
        cal.add(Calendar.DATE, 1);
        this.maxDate = cal.getTime();
        updateCalendar();
        return this;
    }

    /**
     * Taken as given; like setMaxDate it rebuilds the picker immediately, which needs the views
     * bound.
     */
    public CalendarViewDialog setMinDate(Date minDate) {
        this.minDate = minDate;
        updateCalendar();
        return this;
    }

    /**
     * Changes only the title; callers rebuild the picker and menu themselves.
     */
    public void setRangeMode(boolean rangeMode) {
        this.rangeMode = rangeMode;
        if (rangeMode) {
            setTitle(R.string.calendar_picker_choose_date_range);
        } else {
            setTitle(R.string.calendar_picker_choose_date);
        }
    }

    /** Inflates the dialog's menus into its toolbar. */
    public class MenuHelper {
        /**
         * Adds the menu's items to the dialog's toolbar without clearing those already there.
         */
        public void inflate(int menuRes) {
            menuToolbar.inflateMenu(menuRes);
        }

        public Menu getMenu() {
            return menuToolbar.getMenu();
        }
    }

    public final MenuHelper menuHelper = new MenuHelper();

    /** Rebuilds the toolbar's menu for the current mode. */
    public void invalidateMenu() {
        invalidateToolbar();
    }

    /** Picks a task start date: the filter's header, one date or a range as singleEnabled says. */
    public CalendarViewDialog bindStartDate(StartDateFilter filter, boolean singleEnabled) {
        return setFilter(filter, singleEnabled);
    }

    /**
     * Picks a task end date, set up the same way as bindStartDate.
     */
    public CalendarViewDialog bindEndDate(EndDateFilter filter, boolean singleEnabled) {
        return setFilter(filter, singleEnabled);
    }

    /** The filters' and the visit exports' names: the tapped filter, then the cached one as preset. */
    public CalendarViewDialog withFilter(DateGroup filter, boolean singleEnabled) {
        return setFilter(filter, singleEnabled);
    }

    /**
     * Alias of applyFilter for a previously saved filter.
     */
    public CalendarViewDialog withCachedFilter(DateGroup cachedFilter) {
        return applyFilter(cachedFilter);
    }

    /**
     * Same as withCachedFilter.
     */
    public CalendarViewDialog withSelection(DateGroup cachedFilter) {
        return applyFilter(cachedFilter);
    }

    /**
     * Alias of setSelectedDate, so a null date also keeps the current selection.
     */
    public CalendarViewDialog withDate(Date date) {
        return setSelectedDate(date);
    }

    /** A null date leaves the selection as it is. */
    public CalendarViewDialog setSelectedDate(Date date) {
        // A non-null date replaces both lists with that one day.
        return date == null ? this : setSelectedDates(date);
    }

    /** The dialog's title as text (the deadline picker names the deadline it sets). */
    public CalendarViewDialog setTitleText(String title) {
        setDialogTitle(title);
        return this;
    }
}
