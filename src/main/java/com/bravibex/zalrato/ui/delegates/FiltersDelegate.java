/*
 * Builds the project screen's toolbar around a filter button, an entity switcher and a tools
 * button. The filter button opens a list popup of the current workflow's filter types and applied
 * filters. Tapping an entry opens the matching filter dialog or posts the filter straight to the
 * bus. The switcher opens a lazily built popup of three-state checkboxes that change the session
 * workflow, plus meeting-minutes and export entries. Guava `@Subscribe` handlers refresh the
 * counter label, filter icon and adapter when filters, workflow or localisation change. The
 * `openDialog` slot lets only one filter or tools dialog show at a time.
 */
package com.bravibex.zalrato.ui.delegates;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.modules.swp.ui.dialogs.TeamDialog;
import com.bravibex.zalrato.modules.swp.ui.dialogs.WorkElementTypeDialog;
import com.bravibex.zalrato.ui.dialogs.CalendarViewDialog;
import com.bravibex.zalrato.ui.dialogs.ToolsDialog;
import com.bravibex.zalrato.ui.views.CheckBoxThreeStatesGeneric;

import app.core.IssueCategorySelectionEvent;
import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.CounterEvent;
import app.core.OpenExportEvent;
import app.core.PhaseFilter;
import app.core.FilterChangedEvent;
import app.core.CategoryGroup;
import app.core.CompanyGroup;
import app.core.AuthorIdTypeItem;
import app.core.CounterTask;
import app.core.CriticityFilterDialog;
import app.core.GroupFilter;
import app.core.PopupUtils;
import app.core.IssueTypeFilterDialog;
import app.core.LocalisationEvent;
import app.core.DateGroup;
import app.core.SectorZoneFilterDialog;
import app.core.FilterListAdapter;
import androidx.core.content.ContextCompat;
import app.core.OpenMeetingMinutesEvent;
import app.core.PhaseDialog;
import app.core.WorkflowAdapter;
import app.core.ProjectController;
import com.google.common.eventbus.EventBus;
import app.core.CellStates;
import app.core.WorkElementTypeFilter;
import com.google.common.eventbus.Subscribe;
import app.core.StateFilterDialog;
import app.core.TeamFilter;
import app.core.BaseDialog;
import app.core.ProjectContext;
import app.core.DeviceFeatures;
import app.core.CounterBinder;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FiltersDelegate implements View.OnClickListener, FilterListAdapter.Listener
{
    /**
     * Static, so all instances share it; each constructor overwrites it, and `buildFilterSummary`
     * reads it for the "content_type" analytics parameter.
     */
    public static String contentType;
    public View rootView;
    public ImageView filterButton;

    public final TextView counterLabel;
    public final ImageView entityIcon;

    public final ProjectController model;
    public final EventBus actionHandler;
    public final WorkflowAdapter entityIconBinder;

    /**
     * Anchored to `filterButton`; its adapter gets this delegate as listener, so removals come
     * back through `onFilterRemoved`.
     */
    public final ListPopupWindow filterPopup;
    public final FilterListAdapter filterAdapter;
    /**
     * Stays null when `createCounter` finds no app project context; `refreshCounter` retries
     * creation on each call.
     */
    public EntityCounter counter;

    /**
     * These checkbox fields stay null until `createEntitySwitcher` runs on the first switcher tap,
     * so `resetCheckBoxes` and the check handlers rely on that having happened.
     */
    public CheckBoxThreeStatesGeneric issuesButton;
    public CheckBoxThreeStatesGeneric formsButton;
    public CheckBoxThreeStatesGeneric tasksButton;
    public CheckBoxThreeStatesGeneric progressButton;
    public CheckBoxThreeStatesGeneric meetingMinutesButton;
    public CheckBoxThreeStatesGeneric exportsButton;

    /**
     * Built once on first use and then reused; `dismissEntitySwitcher` tolerates it still being
     * null.
     */
    public PopupWindow entitySwitcherPopup;

    /**
     * Pixel size from a dimension resource, used as both horizontal and vertical offset of the
     * filter popup.
     */
    public int popupOffset;

    /**
     * Single slot shared by filter and tools dialogs; both `show` methods return early while it
     * holds a showing dialog, and the dismiss and cancel listeners set it back to null.
     */
    public BaseDialog openDialog;

    /**
     * Counter that writes the entity count into a `TextView` with no progress indicator and no
     * animation, its query shaped by the session's filter ids and localisation.
     */
    public static class EntityCounter extends CounterBinder<TextView>
    {
        /**
         * Toggled through `setIncludeFilters`; when false, `configureQuery` ignores session filter
         * ids entirely.
         */
        public boolean includeFilters = true;

        public EntityCounter(ProjectContext model, TextView label, String typeConstraint)
        {
            super(model, label, typeConstraint);
        }

        /**
         * The `filter` argument is not used; filter ids only decide between counting all entities
         * and counting one localisation. Examples: no localisation gives `byLocalisation(null)`. A
         * localisation with 2 children drops the ids and gives `byLocalisation(id)`. A childless
         * localisation with non-null ids gives `byAllEntities()`.
         */
        @Override public CounterTask.Builder configureQuery(CounterTask.Builder builder, GroupFilter<? extends IEntity> filter)
        {
            String[] filterIds = includeFilters ? getSession().getFilterIds() : null;
            Localisation localisation = getSession().getLocalisation();
            String localisationId = null;

            // Filter ids are kept only for a localisation with no child views; any child count
            // above zero forces a per-localisation count.
            if (localisation != null)
            {
                localisationId = localisation.getUniqueId();
                int viewsCount = localisation.getChildren().size();

                if (viewsCount > 0)
                    filterIds = null;
            }

            builder.self();

            if (localisationId == null)
                builder.byLocalisation(null);
            else
            {
                if (filterIds != null)
                    builder.byAllEntities();
                else
                    builder.byLocalisation(localisationId);
            }

            return builder;
        }

        /**
         * No-op, so the `setAnimated(false)` call in `createCounter` has no effect here.
         */
        public void setAnimated(boolean animated) {}
        /** The key the counter's count is kept under, and whether it is kept at all. */
        public String cacheKey;
        /**
         * `createCounter` sets the key to "generalCounter1" and turns this flag off; nothing shown
         * in this class reads either field.
         */
        public boolean cacheEnabled = true;

        public void setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
        }

        public void setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
        }
        /**
         * Totals are ignored; only `onCountLoaded` changes the label.
         */
        @Override public void onTotalLoaded(Integer total) {}

        /**
         * A reset empties the label rather than showing zero.
         */
        @Override public void onReset()
        {
            clearCount();
        }

        @Override public void onLoadStarted() {}

        @Override public void clearCount()
        {
            label.setText(null);
        }

        @Override public boolean isProgressVisible()
        {
            return false;
        }

        /**
         * A null count leaves whatever text the label already had; otherwise the workflow formats
         * the number, told whether the session has cached entities.
         */
        @Override public void onCountLoaded(Integer count)
        {
            if (count != null)
            {
                CellStates workflow = session.getWorkflow();
                label.setText(workflow.formatCount(session.hasCachedEntities(), count));
            }
        }

        /**
         * Reloads only when the value actually changes, using the same cancel-then-load pair as
         * `refreshCounter`; setting the current value again is a no-op.
         */
        public void setIncludeFilters(boolean include)
        {
            boolean changed = include != includeFilters;
            includeFilters = include;

            if (changed)
            {
                cancel();
                load(null);
            }
        }
    }

    /**
     * The layout must contain `buttonFilter`, `buttonSwitchEntity` (holding `iconSwitchEntity`),
     * `buttonTools` and `entitiesCounterLabel`. The view's context must be an `Activity` for the
     * analytics cast. The model must already have a workflow, because `applyWorkflow` and the
     * `contentType` branch dereference it.
     */
    public FiltersDelegate(View view, ProjectController model, EventBus actionHandler)
    {
        this.actionHandler = actionHandler;
        this.model = model;
        rootView = view;

        filterButton = view.findViewById(R.id.buttonFilter);
        filterButton.setOnClickListener(this);

        View entitySwitcher = view.findViewById(R.id.buttonSwitchEntity);
        entitySwitcher.setOnClickListener(this);
        // Returning true consumes the long press, so clearing the model caches does not also
        // trigger the switcher's click.
        entitySwitcher.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override public boolean onLongClick(View view)
            {
                model.clearAllCaches();
                return true;
            }
        });

        view.findViewById(R.id.buttonTools).setOnClickListener(this);

        entityIcon = entitySwitcher.findViewById(R.id.iconSwitchEntity);
        counterLabel = view.findViewById(R.id.entitiesCounterLabel);
        entityIconBinder = new WorkflowAdapter(model.getWorkflows());

        // Comes after `setOnClickListener`, which on Android makes a view clickable; with a single
        // workflow the switcher is therefore not tappable.
        entitySwitcher.setClickable(entityIconBinder.getCount() > 1);

        // popup filter
        popupOffset = view.getResources().getDimensionPixelSize(R.dimen.offset_popup_window);
        filterAdapter = new FilterListAdapter();
        filterAdapter.setListener(this);

        Context context = view.getContext();
        // Both offsets are `popupOffset`.
        filterPopup = PopupUtils.createListPopup(context, filterButton, popupOffset, popupOffset);
        filterPopup.setAdapter(filterAdapter);
        filterPopup.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Items of the filter adapter are read back as GroupFilter when tapped.
                showFilterDialog(parent.getContext(), (GroupFilter)parent.getItemAtPosition(position));
            }
        });

        // create counter & init filter
        Analytics.getTracker().logScreen((Activity) view.getContext(), "organize");
        // The icon is set before the counter exists; the counter is created here but not loaded
        // until `refreshCounter` runs.
        applyWorkflow(model.getWorkflow());
        createCounter();

        // SWP workflows log as "swp"; all others use the workflow's own analytics name.
        if (model.getWorkflow().isSwp())
            contentType = "swp";
        else
            contentType = (model.getWorkflow().getAnalyticsName(view.getContext()));
    }

    /**
     * Generates a short text describing applied filters and logs them to analytics.
     */

    public static String buildFilterSummary(Context context, Collection<GroupFilter> filters)
    {
        // Builds the summary and the analytics bundle in one pass over the collection.
        StringBuilder builder = new StringBuilder();

        // A null collection returns an empty string and logs nothing; an empty collection still
        // logs an event.
        if (filters == null)
            return builder.toString();

        // "filter_type" is overwritten per filter, so only the last filter that sets it is logged.
        // Example: [STATE, TASK_STUCK] logs "stuck".
        Bundle params = new Bundle();
        params.putString("content_type", contentType.toLowerCase());

        Iterator<GroupFilter> iterator = filters.iterator();

        while (iterator.hasNext())
        {
            GroupFilter filter = iterator.next();

            switch (filter.getFilterType())
            {
                case SECTOR_ZONES:
                    params.putString("filter_type", "zones_sectors");
                    builder.append(filter.getLabel());
                    break;

                case AUTHOR:

                    // Id type 0 logs "author" and 1 logs "last_editor"; any other value logs no
                    // type, but the label is still appended.
                    if (((AuthorIdTypeItem) filter).getIdType() == 0)
                        params.putString("filter_type", "author");

                    else if (((AuthorIdTypeItem) filter).getIdType() == 1)
                        params.putString("filter_type", "last_editor");

                    builder.append(filter.getLabel());
                    break;

                case LIBRARY_ITEM:

                    params.putString("filter_type", "library");

                    // For issue categories the item name comes first, then a newline and the
                    // ancestor path, root first. Example: "Cracks" under "Walls" under "Structure"
                    // gives "Cracks\nStructure - Walls".
                    if (filter.appliesTo(Issue.class))
                    {
                        // category filter
                        IssueCategorySelectionEvent categoryFilter = (IssueCategorySelectionEvent) filter;
                        LibraryItem item = categoryFilter.getLibraryItem();

                        if (item != null)
                        {
                            builder.append(item.getName());

                            if (item.getParent() != null)
                            {
                                builder.append('\n');

                                LibraryItem temp = item.getParent();
                                StringBuilder tempBuilder = new StringBuilder();

                                // Each ancestor is prepended with a leading " - ". After "Walls"
                                // and then "Structure" the buffer holds " - Structure - Walls", so
                                // deleting 3 chars removes the first separator.
                                while (temp != null)
                                {
                                    tempBuilder.insert(0, temp.getName());
                                    tempBuilder.insert(0, " - ");
                                    temp = temp.getParent();
                                }

                                tempBuilder.delete(0, 3);
                                builder.append(tempBuilder);
                            }
                        }
                        else
                            builder.append(filter.getLabel());
                    }
                    else if (filter.appliesTo(Task.class))
                    {
                        // Task library filters are company groups; the company name is shown, or
                        // the label when no item is set. Library filters for other entity classes
                        // append nothing.
                        CompanyGroup companyFilter = (CompanyGroup)filter;

                        if (companyFilter.getItem() != null)
                            builder.append(companyFilter.getItem().getName());
                        else
                            builder.append(filter.getLabel());
                    }

                    break;

                case TASK_CATEGORY:

                    params.putString("filter_type", "category");
                    CategoryGroup categoryFilter = (CategoryGroup)filter;

                    if (categoryFilter.getCategory() != null)
                        builder.append(categoryFilter.getCategory().getName());
                    else
                        builder.append(filter.getLabel());
                    break;

                case DATE:

                    DateGroup dateFilter = (DateGroup)filter;

                    // Only form date filters get a "created"/"updated" prefix and a logged type;
                    // task and issue date filters append just the label and log no type.
                    if (filter.appliesTo(Task.class))
                    {
                        //do nothing
                    }
                    else if (filter.appliesTo(UserFormInput.class))
                    {
                        // Date type 0 means creation and 1 means last edition; other values add no
                        // prefix.
                        if (dateFilter.getDateType() == 0)
                        {
                            params.putString("filter_type", "creation_date");
                            builder.append(context.getString(R.string.form_filter_created));
                            builder.append(' ');
                        }

                        else if (dateFilter.getDateType() == 1)
                        {
                            builder.append(context.getString(R.string.form_filter_updated));
                            builder.append(' ');
                            params.putString("filter_type", "last_edition_date");
                        }
                    }
                    else if (filter.appliesTo(Issue.class))
                    {
                        //do nothing
                    }

                    builder.append(filter.getLabel());
                    break;

                case STATE:

                    params.putString("filter_type", "state");
                    builder.append(filter.getLabel());

                    break;

                case FORM_TEMPLATE:

                    params.putString("filter_type", "template");
                    builder.append(filter.getLabel());

                    break;

                case TASK_START_DATE:

                    params.putString("filter_type", "planned_start_date");
                    builder.append(filter.getLabel());

                    break;

                case TASK_END_DATE:

                    params.putString("filter_type", "planned_end_date");
                    builder.append(filter.getLabel());

                    break;

                case TASK_STUCK:

                    params.putString("filter_type", "stuck");
                    builder.append(filter.getLabel());

                    break;

                case TASK_DELAYED:

                    params.putString("filter_type", "delayed");
                    builder.append(filter.getLabel());

                    break;


                case SWP_ELEMENT_TYPE:

                    params.putString("filter_type", "element_type");
                    builder.append(filter.getLabel());

                    break;

                case SWP_TEAM:

                    params.putString("filter_type", "team");
                    builder.append(filter.getLabel());

                    break;

                case ISSUE_TYPE:

                    params.putString("filter_type", "issue_type");
                    builder.append(filter.getLabel());

                    break;

                case PHASE:

                    params.putString("filter_type", "organize_filter_action");

                    Phase phase = ((PhaseFilter) filter).getPhase();

                    // A defined phase shows its description string resource; an undefined phase
                    // falls back to a non-empty label, else nothing is appended.
                    if (phase != Phase.UNDEFINED)
                        builder.append(context.getString(phase.getDescription()));
                    else if (!filter.getLabel().isEmpty())
                        builder.append(filter.getLabel());

                    break;

                case CRITICITY:

                    params.putString("filter_type", "issue_criticity");
                    builder.append(filter.getLabel());

                    break;
            }

            // Appended after every filter, including types with no case here, which contribute an
            // empty entry. Example: labels "Open" and "Late" give "Open, Late, " before trimming.
            builder.append(", ");
        }

        // Drops the final ", ", so "Open, Late, " becomes "Open, Late"; an empty collection is
        // skipped so nothing is deleted.
        if(filters.size()>0) builder.delete(builder.length()-2, builder.length());

        Analytics.getTracker().logEvent("filter", AnalyticsScreen.Organize.getScreenName(), params);

        return builder.toString();
    }

    @Subscribe public void onCounterEvent(CounterEvent event)
    {
        // Only action 0 triggers a refresh; other actions are ignored.
        if (event.action == 0)
            refreshCounter();
    }

    @Subscribe public void onFilterChangedEvent(FilterChangedEvent evt)
    {
        refreshCounter();
        // Reread for the current workflow's entity class, so the icon and adapter match what the
        // model holds after the change.
        List filters = model.getCachedEntries(model.getWorkflow().getEntityClass());
        filterButton.setImageResource(filters.isEmpty() ? R.drawable.ic_filter : R.drawable.ic_filter_on);

        filterAdapter.setFilters(filters);
        // Notifying keeps an already open filter popup in sync.
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * Guava routes by parameter type, so any `CellStates` posted on a bus this object is
     * registered with lands here. The icon check uses the model's workflow, while `applyWorkflow`
     * uses the posted one.
     */
    @Subscribe public void onWorkflowChangedEvent(CellStates workflow)
    {
        filterButton.setImageResource(model.getCachedEntries(model.getWorkflow().getEntityClass()).isEmpty() ? R.drawable.ic_filter : R.drawable.ic_filter_on);
        applyWorkflow(workflow);
        refreshCounter();
    }

    /**
     * Reached by any `GroupFilter` posted on a bus this object is registered with, such as the
     * default branch of `showFilterDialog` when `actionHandler` is that bus.
     */
    @Subscribe public void onFilterSelected(GroupFilter filter)
    {
        model.applyFilter(filter);
    }

    @Subscribe public void onLocalisationEvent(LocalisationEvent evt)
    {
        refreshCounter();
    }

    private void onIssuesChecked(ImageView button, CompoundButton compoundButton, boolean state)
    {
        // Checked icons are tinted white and unchecked ones secondary text. Only a check, not an
        // uncheck, switches the session workflow and closes the switcher.
        setIconActive(button, state);

        if (state)
        {
            resetCheckBoxes(issuesButton);
            model.setWorkflow(model.getIssueWorkflow());
            dismissEntitySwitcher();
        }
    }

    private void onFormsChecked(ImageView button, CompoundButton compoundButton, boolean state)
    {
        setIconActive(button, state);

        if (state)
        {
            resetCheckBoxes(formsButton);
            model.setWorkflow(model.getFormWorkflow());
            dismissEntitySwitcher();
        }
    }

    private void onTasksChecked(ImageView button, CompoundButton compoundButton, boolean state)
    {
        setIconActive(button, state);

        if (state)
        {
            resetCheckBoxes(tasksButton);
            model.setWorkflow(model.getTaskWorkflow());
            dismissEntitySwitcher();
        }
    }

    private void onProgressChecked(ImageView buttonImage, CompoundButton compoundButton, boolean state)
    {
        setIconActive(buttonImage, state);

        if (state)
        {
            resetCheckBoxes(progressButton);
            model.setWorkflow(model.getSwpWorkflow());
            dismissEntitySwitcher();
        }
    }

    private void onMeetingMinutesClick(View view)
    {
        // Opens the tools dialog and posts on the application-wide bus rather than on
        // `actionHandler`.
        showToolsDialog(view);
        Analytics.getApp().getServices().getEventBus().post(new OpenMeetingMinutesEvent());
        dismissEntitySwitcher();
    }

    private void onExportsClick(View view)
    {
        showToolsDialog(view);
        Analytics.getApp().getServices().getEventBus().post(new OpenExportEvent());
        dismissEntitySwitcher();
    }

    private void clearFilterDialogOnShow(DialogInterface dialog)
    {
        // Used as the filter dialog's dismiss listener; clearing the slot lets the next request
        // open a dialog.
        openDialog = null;
    }

    private void clearFilterDialogOnDismiss(DialogInterface dialog)
    {
        // Used as the filter dialog's cancel listener, clearing the slot like the dismiss path.
        openDialog = null;
    }

    private void clearToolsDialogOnShow(DialogInterface dialog)
    {
        // Used as the tools dialog's dismiss listener.
        openDialog = null;
    }

    private void clearToolsDialogOnDismiss(DialogInterface dialog)
    {
        // Used as the tools dialog's cancel listener.
        openDialog = null;
    }

    public final void showFilterDialog(Context context, GroupFilter filter)
    {
        // Ignores the tap while any filter or tools dialog is showing.
        if (openDialog != null && openDialog.getDialog().isShowing())
            return;

        BaseDialog dialog = null;
        // This local shadows the ProjectController field; the field is reached through this.model
        // below.
        ProjectContext model = Analytics.getApp().getProjectContext();

        // A null filter, or no app-level project context, opens nothing and posts nothing.
        if (filter == null || model == null)
            return;

        switch (filter.getFilterType())
        {
            case SECTOR_ZONES:
            case AUTHOR:
            case LIBRARY_ITEM:
            case TASK_CATEGORY:
            case FORM_TEMPLATE:

                // These five types share one dialog, told which entity class and filter type to
                // edit.
                dialog = new SectorZoneFilterDialog(context, model, actionHandler, filter.getEntityClass(), filter.getFilterType());
                break;

            case DATE:
            case TASK_START_DATE:
            case TASK_END_DATE:
            {
                DateGroup newFilter = (DateGroup) filter;
                // The filter already cached for this entity class and type is passed alongside the
                // tapped one, so the calendar can start from the current selection.
                DateGroup cachedFilter = (DateGroup) this.model.getCacheEntry(filter.getEntityClass(), filter.getFilterType());
                dialog = new CalendarViewDialog(context, model, actionHandler).withFilter(newFilter, true).withCachedFilter(cachedFilter);
                break;
            }

            case STATE:

                dialog = new StateFilterDialog(context, model, filter.getEntityClass(), actionHandler);
                break;

            case SWP_ELEMENT_TYPE:
                // SWP dialogs are built from the controller and its database, seeded with the
                // cached filter of that type, which may be null.
                dialog = new WorkElementTypeDialog.Builder(context, this.model, this.model.getDatabase())
                        .buildForSelection((WorkElementTypeFilter) this.model.getCacheEntry(filter.getEntityClass(), filter.getFilterType()), actionHandler);
                break;

            case SWP_TEAM:
                dialog = new TeamDialog.Builder(context, this.model.getProjectContext(), this.model.getDatabase())
                        .createFilter((TeamFilter) this.model.getCacheEntry(filter.getEntityClass(), filter.getFilterType()), actionHandler);
                break;

            case ISSUE_TYPE:

                dialog = new IssueTypeFilterDialog(context, model, actionHandler);
                break;

            case PHASE:

                dialog = new PhaseDialog(context, model, actionHandler, filter.getEntityClass());
                break;

            case CRITICITY:

                dialog = new CriticityFilterDialog(context, model, actionHandler);
                break;

            default:

                // Types without a dialog are posted as-is on `actionHandler`, so they apply
                // immediately without user input.
                actionHandler.post(filter);
                break;
        }

        if (dialog != null)
        {
            if (openDialog == null || !openDialog.getDialog().isShowing())
            {
                openDialog = dialog;
                // Both closing paths empty `openDialog`; without them the early return above would
                // compare against a stale dialog.
                openDialog.setOnDismissListener((dialog1) -> clearFilterDialogOnShow(dialog1));
                openDialog.setOnCancelListener((dialog1) -> clearFilterDialogOnDismiss(dialog1));
                openDialog.showDialog();
            }
        }
    }

    public final void showToolsDialog(View view)
    {
        // Logged before the busy check, so a tap is recorded even when an open dialog blocks the
        // tools dialog.
        Analytics.getTracker().logAction("settings", AnalyticsScreen.Project.getScreenName());

        if (openDialog != null && openDialog.getDialog().isShowing())
            return;

        ProjectContext model = Analytics.getApp().getProjectContext();

        if (model != null)
        {
            // Events from the tools dialog go to the controller's own event bus.
            openDialog = new ToolsDialog(view.getContext(), model, this.model.getEventBus());
            openDialog.setOnDismissListener((dialog) -> clearToolsDialogOnShow(dialog));
            openDialog.setOnCancelListener((dialog) -> clearToolsDialogOnDismiss(dialog));
            openDialog.showDialog();
        }
    }


    /**
     * Every box whose workflow exists is unchecked with state 0, then the given box is checked
     * with state 1. Boxes for missing workflows keep the -1 state set in `createEntitySwitcher`.
     */
    public final void resetCheckBoxes(CheckBoxThreeStatesGeneric checkBox)
    {
        if (model.getIssueWorkflow() != null)
        {
            issuesButton.setChecked(false);
            issuesButton.setState(0);
        }

        if (model.getFormWorkflow() != null)
        {
            formsButton.setChecked(false);
            formsButton.setState(0);
        }

        if (model.getTaskWorkflow() != null)
        {
            tasksButton.setChecked(false);
            tasksButton.setState(0);
        }

        if (model.getSwpWorkflow() != null)
        {
            progressButton.setChecked(false);
            progressButton.setState(0);
        }

        checkBox.setChecked(true);
        checkBox.setState(1);
    }

    public final void setDisabledStyle(ImageView button, TextView label)
    {
        // Icon and label both take the `disabledText` color.
        button.setColorFilter(ContextCompat.getColor(button.getContext(), R.color.disabledText));
        label.setTextColor(ContextCompat.getColor(button.getContext(), R.color.disabledText));
    }

    public final void setIconActive(ImageView buttonImage, boolean isActive)
    {
        buttonImage.setColorFilter(ContextCompat.getColor(buttonImage.getContext(), isActive ? R.color.white : R.color.secondary_text));
    }

    public void setCounterEnabled(boolean enable)
    {
        // Does nothing before a counter exists, and the counter itself reloads only on a real
        // change.
        if (counter != null)
            counter.setIncludeFilters(enable);
    }

    public final void refreshCounter()
    {
        // Creation is retried here; if the project context is still absent, the counter stays null
        // and nothing happens.
        if (counter == null)
            createCounter();

        if (counter != null)
        {
            CellStates workflow = model.getWorkflow();

            // A workflow without a counter, or no workflow, cancels any load and blanks the label
            // instead of showing a stale count.
            if (workflow != null && workflow.hasCounter())
            {
                counter.cancel();
                counter.load(null);
            }
            else
            {
                counter.cancel();
                counter.clearCount();
            }
        }
    }

    public final void applyWorkflow(CellStates workflow)
    {
        entityIcon.setImageResource(workflow.getIconResId());
        // Keeps the workflow adapter's selection in step with the icon shown on the switcher
        // button.
        entityIconBinder.setSelected(workflow);
    }

    @Override public void onFilterRemoved(GroupFilter filter)
    {
        // Called by the filter adapter when the user removes a filter from the popup list.
        model.removeEntry(filter);
    }

    public final void createEntitySwitcher(View anchor)
    {
        // Inflated with a null parent, so layout parameters of the popup root are not applied
        // here.
        LayoutInflater inflater = (LayoutInflater)anchor.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_entity_switcher, null);

        issuesButton = popupView.findViewById(R.id.issuesButton);
        formsButton = popupView.findViewById(R.id.formsButton);
        tasksButton = popupView.findViewById(R.id.tasksButton);
        progressButton = popupView.findViewById(R.id.progressButton);
        meetingMinutesButton = popupView.findViewById(R.id.meetingMinutesButton);
        exportsButton = popupView.findViewById(R.id.exportsButton);

        ImageView buttonImageIssue = popupView.findViewById(R.id.iconIssue);
        ImageView buttonImageForm = popupView.findViewById(R.id.iconForm);
        ImageView buttonImageTasks = popupView.findViewById(R.id.iconTasks);
        ImageView buttonImageProgress = popupView.findViewById(R.id.iconProgress);
        View buttonImageTask = popupView.findViewById(R.id.tasks);
        View buttonImageProg = popupView.findViewById(R.id.progress);
        View buttonImageMM = popupView.findViewById(R.id.meetingMinutes);
        View buttonImageExport = popupView.findViewById(R.id.export);

        // Listeners are attached before the initial setChecked calls below. That checking
        // therefore already runs the handlers for the session's current workflow.
        issuesButton.setOnCheckedChangeListener((buttonView, isChecked) -> onIssuesChecked(buttonImageIssue, buttonView, isChecked));
        formsButton.setOnCheckedChangeListener((buttonView, isChecked) -> onFormsChecked(buttonImageForm, buttonView, isChecked));
        tasksButton.setOnCheckedChangeListener((buttonView, isChecked) -> onTasksChecked(buttonImageTasks, buttonView, isChecked));
        progressButton.setOnCheckedChangeListener((buttonView, isChecked) -> onProgressChecked(buttonImageProgress, buttonView, isChecked));
        meetingMinutesButton.setOnClickListener((buttonView -> onMeetingMinutesClick(buttonView) ));
        exportsButton.setOnClickListener((buttonView -> onExportsClick(buttonView) ));

        // The session's current workflow starts checked.
        boolean activeWorkflowFound = false;

        if (model.getIssueWorkflow() != null)
        {
            issuesButton.setVisibility(View.VISIBLE);
            // The issue box is set to true or false explicitly; the form, task and progress boxes
            // are only ever set to true here.
            issuesButton.setChecked(model.getIssueWorkflow().equals(model.getWorkflow()));
            activeWorkflowFound = issuesButton.isChecked();
        }
        else
        {
            // Missing workflows lose their listener, get state -1 and are greyed out rather than
            // hidden.
            issuesButton.setOnCheckedChangeListener(null);
            issuesButton.setState(-1);
            setDisabledStyle(buttonImageIssue, popupView.findViewById(R.id.issuesLabel));
        }

        if (model.getFormWorkflow() != null)
        {
            formsButton.setVisibility(View.VISIBLE);

            if (activeWorkflowFound == false && model.getFormWorkflow().equals(model.getWorkflow()))
            {
                formsButton.setChecked(true);
                activeWorkflowFound = true;
            }
        }
        else
        {
            formsButton.setOnCheckedChangeListener(null);
            formsButton.setState(-1);
            setDisabledStyle(buttonImageForm, popupView.findViewById(R.id.formsLabel));
        }

        if (model.getTaskWorkflow() != null)
        {
            tasksButton.setVisibility(View.VISIBLE);

            if (activeWorkflowFound == false && model.getTaskWorkflow().equals(model.getWorkflow()))
            {
                tasksButton.setChecked(true);
                activeWorkflowFound = true;
            }
        }
        else
        {
            tasksButton.setOnCheckedChangeListener(null);
            tasksButton.setState(-1);
            setDisabledStyle(buttonImageTasks, popupView.findViewById(R.id.tasksLabel));
        }

        if (model.getSwpWorkflow() != null)
        {
            // Unlike the other workflows, a missing SWP workflow hides its whole row instead of
            // greying it.
            buttonImageProg.setVisibility(View.VISIBLE);

            if (activeWorkflowFound == false && model.getSwpWorkflow().equals(model.getWorkflow()))
            {
                progressButton.setChecked(true);
                activeWorkflowFound = true;
            }
        }
        else
        {
            buttonImageProg.setVisibility(View.GONE);
        }

        // The meeting-minutes row shows only for projects that are not standalone.
        if (!model.getProjectContext().isStandalone())
        {
            buttonImageMM.setVisibility(View.VISIBLE);
            meetingMinutesButton.setChecked(false);
            meetingMinutesButton.setState(0);
        }
        else
            buttonImageMM.setVisibility(View.GONE);

        // With no task workflow but an SWP workflow, the already greyed task row is also hidden;
        // with neither workflow it stays visible but disabled.
        if(model.getTaskWorkflow() == null &&  model.getSwpWorkflow() != null )
        {
            tasksButton.setOnCheckedChangeListener(null);
            tasksButton.setState(-1);
            setDisabledStyle(buttonImageTasks, popupView.findViewById(R.id.tasksLabel));
            buttonImageTask.setVisibility(View.GONE);
        }

        // The export row appears only when project settings hold an export template.
        if (model.getProjectContext().getSettings().getExportTemplate() != null)
        {
            buttonImageExport.setVisibility(View.VISIBLE);
            exportsButton.setChecked(false);
            exportsButton.setState(0);
        }
        else
            buttonImageExport.setVisibility(View.GONE);


        // Measured with UNSPECIFIED specs so the popup is sized to its content's natural width and
        // height.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        entitySwitcherPopup = PopupUtils.createPopup(anchor.getContext(), popupView, popupView.getMeasuredWidth(), popupView.getMeasuredHeight());

        entitySwitcherPopup.setOutsideTouchable(true);
        // Focusable lets the popup take key input such as Back.
        entitySwitcherPopup.setFocusable(true);
    }

    public final void dismissEntitySwitcher()
    {
        // Safe to call before the switcher has ever been built.
        if(entitySwitcherPopup != null) entitySwitcherPopup.dismiss();
    }

    public final void createCounter()
    {
        // Uses the app-level project context, so the counter cannot exist until one is available.
        ProjectContext model = Analytics.getApp().getProjectContext();

        if (model != null)
        {
            // A null type constraint is passed, so this counter is not limited to one entity type.
            counter = new EntityCounter(model.getProjectContext(), counterLabel, null);
            counter.setAnimated(false);
            counter.setCacheKey("generalCounter1");
            counter.setCacheEnabled(false);
        }
    }

    @Override public void onClick(View v)
    {
        if (v.getId() == R.id.buttonFilter)
        {
            Analytics.getTracker().logAction("organize", AnalyticsScreen.Project.getScreenName());

            // A second tap on the filter button closes the popup.
            if (filterPopup.isShowing())
                filterPopup.dismiss();
            else
            {
                CellStates workflow = model.getWorkflow();
                // The adapter is refilled from the current workflow each time the popup opens, so
                // a workflow switch since the last opening is picked up.
                filterAdapter.setFilterTypes(workflow.getFilterTypes());
                filterAdapter.setFilters(model.getCachedEntries(workflow.getEntityClass()));
                // Width is measured from the refilled adapter before showing, so the popup fits
                // its longest entry.
                filterPopup.setContentWidth(PopupUtils.measureContentWidth(v.getContext(), filterAdapter, 15));
                filterPopup.show();
            }
        }
        else if (v.getId() == R.id.buttonSwitchEntity)
        {
            if (entitySwitcherPopup != null && entitySwitcherPopup.isShowing())
                entitySwitcherPopup.dismiss();
            else
            {
                // Built on first use and anchored on `rootView`, so it uses that view's context.
                if (entitySwitcherPopup == null)
                    createEntitySwitcher(rootView);

                View content = entitySwitcherPopup.getContentView();
                View parent = (View) v.getParent();

                // Takes the smaller of a point left of the button and the centred position.
                // Example: left 300, width 100 gives 241.2; parent 1080 wide with 600-wide content
                // gives the integer 240; the popup goes at 240.
                float popupX = Math.min(v.getLeft() - v.getWidth() / 1.7f, (parent.getWidth() - content.getMeasuredWidth()) / 2);

                // on tablets and low-density screens the parent height is taken as dp
                int popupY = parent.getHeight();

                // On tablets or screens with density below 3, the parent height is read as dp and
                // scaled. Example: height 120 at density 2.0 becomes 240 px.
                if (DeviceFeatures.isTablet(v.getContext()) || v.getResources().getDisplayMetrics().density < 3)
                {
                    int marginTop = parent.getHeight();
                    popupY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginTop, v.getResources().getDisplayMetrics());
                }

                // With BOTTOM gravity the y offset counts up from the bottom of the window.
                entitySwitcherPopup.showAtLocation(parent, Gravity.BOTTOM | Gravity.START, (int) popupX, (int) popupY);
            }
        }
        else if (v.getId() == R.id.buttonTools)
        {
            showToolsDialog(v);
        }
    }
}
