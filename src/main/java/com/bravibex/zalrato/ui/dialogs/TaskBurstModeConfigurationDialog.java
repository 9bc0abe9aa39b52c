/*
 * Lets the user edit a task filter (category, library item, planned start date and planned end
 * date) and a popup-allowed switch. The filter holder comes from the repository's task workflow,
 * and each edit is written into it as it happens. Clicking a row opens a picker that shares this
 * dialog's private EventBus. The picker's choice arrives at one of the @Subscribe handlers, which
 * updates the filter, swaps the matching row through updateItem and stores the entry in
 * defaultValues. Removing a row clears the matching filter field, and dismissal hands the filter
 * to the FilterListener and unregisters from the bus.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;

import app.core.BaseDialog;
import app.core.CacheEntry;
import app.core.CategoryGroup;
import app.core.CompanyGroup;
import app.core.CompanyPickerDialog;
import app.core.DefaultValueAdapter;
import app.core.EndDateFilter;
import app.core.MenuTinter;
import app.core.ProjectContext;
import app.core.ProjectController;
import app.core.StartDateFilter;
import app.core.TaskCategoryDialog;
import app.core.TaskWorkflow;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.common.eventbus.Subscribe;
import com.google.common.eventbus.EventBus;

public class TaskBurstModeConfigurationDialog extends BaseDialog implements DefaultValueAdapter.ItemRemoveListener, AdapterView.OnItemClickListener {

    public static final String TAG = TaskBurstModeConfigurationDialog.class.getSimpleName();

    public static int CATEGORY_INDEX = 0;
    public static int LIBRARY_INDEX = 1;
    public static int START_DATE_INDEX = 2;
    public static int END_DATE_INDEX = 3;

    @BindView(R.id.list)
    public ListView mDefaultValueList;
    @BindView(R.id.toggleLabel)
    public TextView mToggleLabel;
    @BindView(R.id.toggleSwitch)
    public SwitchCompat mPopupAllowSwitch;

    /**
     * Rows actually shown: one per filter field that currently holds a value, kept to one row per
     * kind by updateItem.
     */
    public final List<CacheEntry> displayItems = new ArrayList<>();
    public final EventBus eventBus;
    public final FilterListener listener;
    public final ProjectController repository;
    public final DateFormat dateFormat;
    public final TaskWorkflow.TaskFilterHolder filter;
    public final DefaultValueAdapter adapter;
    public final ProjectContext project;
    /**
     * Four entries, one per kind, given to the adapter alongside the shown rows; being built by
     * Arrays.asList it accepts set but not add or remove.
     */
    public List<CacheEntry> defaultValues;

    public interface FilterListener {

        /**
         * Called with the configured filter when the dialog is dismissed
         * @param filter the associated filter
         */
        void onFilterChanged(TaskWorkflow.TaskFilterHolder filter);
    }

    public TaskBurstModeConfigurationDialog(Context context, ProjectContext project, ProjectController repository, FilterListener listener) {
        super(context);
        setTitle(R.string.entity_tasks);
        ButterKnife.bind(this, contentView);
        this.project = project;
        this.repository = repository;
        this.filter = repository.getTaskWorkflow().getFilterHolder();
        // Bus private to this dialog: it is passed to each picker opened in onItemClick, so picker
        // results reach only this dialog's @Subscribe methods.
        this.eventBus = new EventBus(TAG);
        eventBus.register(this);
        this.listener = listener;
        // Assigned before buildDisplayItems runs, because that method formats any saved start and
        // end dates with it.
        this.dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        // This also fills defaultValues, so it has to run before the adapter is built from that
        // list.
        buildDisplayItems();
        this.adapter = new DefaultValueAdapter(defaultValues, project.getProject().getPhase());
        adapter.setListener(this);
        adapter.setItems(displayItems);
        mDefaultValueList.setAdapter(adapter);
        mDefaultValueList.setOnItemClickListener(this);
        mToggleLabel.setVisibility(View.VISIBLE);
        mPopupAllowSwitch.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_issue_default_value;
    }

    /**
     * The switch writes straight into the filter holder; the button argument is not used.
     */
    private void setPopupAllowed(CompoundButton view, boolean popupAllowed) {
        filter.popupAllowed = popupAllowed;
    }

    /**
     * Replaces every row whose kind matches the new entry, or appends it if none does. For
     * example, with rows [category, start date] an end-date entry matches nothing and is appended,
     * giving three rows; a later end-date entry then replaces that third row in place.
     */
    public final void updateItem(CacheEntry item) {
        boolean found = false;
        for (int i = 0 ; i < displayItems.size() ; i++) {
            final CacheEntry currentItem = displayItems.get(i);

            if (item.getKind().equals(currentItem.getKind())) {
                displayItems.set(i, item);
                found = true;
            }
        }

        if (!found) {
            displayItems.add(item);
        }

        adapter.setItems(displayItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each call appends to displayItems, so it is meant to run once, from the constructor. The
     * four default entries carry generic labels, while shown rows carry the category name or the
     * short-format date as label; the library row reuses the generic companyItem.
     */
    public final void buildDisplayItems() {
        final CategoryGroup categoryItem = new CategoryGroup(context.getString(R.string.filter_task_category), filter.category);
        final CompanyGroup companyItem = new CompanyGroup(context.getString(R.string.filter_issue_example), filter.libraryItem);

        if (filter.category != null) {
            final CategoryGroup item = new CategoryGroup(filter.category.getName(), filter.category);
            displayItems.add(item);
        }
        if (filter.libraryItem != null) {
            displayItems.add(companyItem);
        }

        StartDateFilter startDateItem = new StartDateFilter(context.getString(R.string.task_planned_start_date), null, null);
        if (filter.startDate != null) {
            final StartDateFilter selectedStartDateItem = new StartDateFilter(dateFormat.format(filter.startDate), filter.startDate, null);
            displayItems.add(selectedStartDateItem);
        }

        EndDateFilter endDateItem = new EndDateFilter(context.getString(R.string.task_planned_end_date), null, null);
        if (filter.endDate != null) {
            final EndDateFilter selectedEndDateItem = new EndDateFilter(dateFormat.format(filter.endDate), filter.endDate, null);
            displayItems.add(selectedEndDateItem);
        }

        defaultValues = Arrays.asList(categoryItem, companyItem, startDateItem, endDateItem);
        // The switch is set from the filter before its change listener is attached, so this
        // initial setChecked does not write back into the filter.
        mPopupAllowSwitch.setChecked(filter.isPopupAllowed());
        mToggleLabel.setText(context.getString(R.string.project_settings_after_snaging_open_task));
        mPopupAllowSwitch.setOnCheckedChangeListener((checkBox, isChecked) -> setPopupAllowed(checkBox, isChecked));
    }

    /**
     * Runs on every dismissal; after unregistering, later posts on the bus no longer reach this
     * dialog.
     */
    public final void applyFilter() {
        listener.onFilterChanged(filter);
        eventBus.unregister(this);
    }

    @Override
    public void onItemRemoved(CacheEntry item) {
        // Removes the entry by equality, then clears the filter field of the same kind so the
        // filter matches the rows; any kind not listed leaves the filter untouched.
        displayItems.remove(item);

        switch (item.getKind()) {
            case TASK_CATEGORY:
                filter.category = null;
                break;
            case LIBRARY_ITEM:
                filter.libraryItem = null;
                break;
            case TASK_START_DATE:
                filter.startDate = null;
                adapter.notifyDataSetChanged();
                break;
            case TASK_END_DATE:
                filter.endDate = null;
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void goBack() {
        super.goBack();
    }

    @Override
    public void onDismiss() {
        applyFilter();
        super.onDismiss();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        menuToolbar.inflateMenu(R.menu.menu_done);
        MenuTinter.tint(context, menuToolbar.getMenu());
    }

    @Subscribe
    public void onEndDateSelected(EndDateFilter user) {
        filter.endDate = user.getDate();
        final EndDateFilter endDateItemFilter = new EndDateFilter(dateFormat.format(user.getDate()), null, user.getDate());
        updateItem(endDateItemFilter);
        defaultValues.set(END_DATE_INDEX, endDateItemFilter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each picker gets this dialog's bus, so its choice comes back through the @Subscribe
        // handler for that entry type.
        final CacheEntry entry = (CacheEntry) parent.getItemAtPosition(position);
        BaseDialog dialog = null;
        switch (entry.getKind()) {
            case TASK_CATEGORY:
                dialog = new TaskCategoryDialog(context, project, eventBus, 0);
                break;
            case LIBRARY_ITEM:
                dialog = new CompanyPickerDialog(context, project, eventBus);
                break;
            case TASK_START_DATE: {
                CalendarViewDialog startDateDialog = new CalendarViewDialog(context, project, eventBus)
                        .bindStartDate((StartDateFilter) entry, false)
                        .setSelectedDate(filter.startDate);
                dialog = startDateDialog;

                if (filter.endDate != null) {
                    // The start date cannot be picked after an end date that is already chosen.
                    startDateDialog.setMaxDate(filter.endDate);
                }
                dialog.setTitle(R.string.task_planned_start_date);
                break;
            }
            case TASK_END_DATE:
                // the end date can only be chosen once a start date is set
                if (filter.startDate != null) {
                    CalendarViewDialog endDateDialog = new CalendarViewDialog(context, project, eventBus)
                            .bindEndDate((EndDateFilter) entry, false)
                            .setSelectedDate(filter.endDate);
                    dialog = endDateDialog;
                    if (filter.startDate != null) {
                        // The end date cannot be picked before the start date.
                        endDateDialog.setMinDate(filter.startDate);
                    }
                    dialog.setTitle(R.string.task_planned_end_date);
                }
                break;
        }
        // A null dialog, as for an end-date row while no start date is set, means the click does
        // nothing.
        if (dialog != null) {
            dialog.onShow();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        refreshContent();
    }

    @Subscribe
    public void onLibraryItemSelected(CompanyGroup item) {
        // The filter keeps the picked item itself, while the row and defaultValues keep the group
        // wrapper the picker posted.
        filter.libraryItem = item.getItem();
        updateItem(item);
        defaultValues.set(LIBRARY_INDEX, item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // Done only closes the dialog; the filter is delivered to the listener from onDismiss.
            dismiss();
            return true;
        }
        return false;
    }

    @Subscribe
    public void onStartDateSelected(StartDateFilter user) {
        filter.startDate = user.getDate();
        final StartDateFilter startItemFilter = new StartDateFilter(dateFormat.format(user.getDate()), user.getDate(), null);
        updateItem(startItemFilter);
        defaultValues.set(START_DATE_INDEX, startItemFilter);
    }

    @Subscribe
    public void onTaskCategorySelected(TaskCategory user) {
        // A picked category replaces both the filter value and its row, labelled with the category
        // name.
        filter.category = user;
        final CategoryGroup categoryGroup = new CategoryGroup(user.getName(), user);
        updateItem(categoryGroup);
        defaultValues.set(CATEGORY_INDEX, categoryGroup);
    }
}
