/*
 * Runs the task side of the map screen for the plan, list, stats and railway-schedule modes. New
 * tasks are started from a plan tap, a drop on the schedule or the list's add action. Each one
 * either goes straight to the repository (quick creation) or passes through a category dialog,
 * then a company dialog, and is saved only after both are chosen. Selection moves through
 * MarkerEvents on the shared EventBus: onMarkerEvent updates selectedTask, the task dialog and the
 * highlighted schedule marker. The list view follows an async Realm query through an Rx
 * subscription that sorts results before showing them. The constructor registers on the bus and
 * onDestroy unregisters.
 */
package com.bravibex.zalrato.ui.delegates;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.IIndexedObject;
import com.bravibex.zalrato.core.model.IPositionableEntity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.adapters.TasksListAdapter;
import com.bravibex.zalrato.ui.dialogs.TaskBurstModeConfigurationDialog;
import com.bravibex.zalrato.ui.dialogs.TaskDialog;
import com.bravibex.zalrato.ui.views.GenericMarkerView;
import com.bravibex.zalrato.ui.views.task.TaskView;
import com.bravibex.zalrato.ui.views.task.schedule.RailwayScheduleView;
import com.jalralio.tileview.markers.MarkerLayout;

import app.core.AnalyticsScreen;
import com.google.common.eventbus.EventBus;
import app.core.CacheChangeEvent;
import app.core.CalendarUtils;
import app.core.TaskWorkflow;
import app.core.TaskChangeEvent;
import androidx.core.content.ContextCompat;
import app.core.CompanyPickerDialog;
import io.reactivex.disposables.Disposable;
import com.google.common.eventbus.Subscribe;
import app.core.FCManager;
import app.core.GroupFilter;
import app.core.GroupedListAdapter;
import app.core.LogUtil;
import app.core.MapDelegate;
import app.core.MarkerEvent;
import app.core.MathUtils;
import app.core.MenuTinter;
import app.core.PhaseFilter;
import app.core.TaskPhaseFilter;
import app.core.ProjectContext;
import app.core.RailwayTaskWorkflow;
import app.core.RealmStore;
import app.core.RecyclerBaseAdapter;
import app.core.RefreshEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.core.SortOption;
import app.core.SorterEvent;
import app.core.TaskCategoryDialog;
import app.core.TaskMarkerListAdapter;
import app.core.TaskQuery;
import app.core.UserFormInputParams;
import app.core.ProjectController;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.realm.RealmResults;

/**
 * Acts as the schedule view's event and marker-tap listener once showScheduleView wires it in, and
 * as this screen's subscriber for marker, filter, view-type, refresh and sorter events.
 */
public class MapActivityTasksDelegate extends MapDelegate<Task> implements MarkerLayout.MarkerTapListener, RailwayScheduleView.EventListener {
    public static final String TAG = "MapActivityTasksDelegate";
    /**
     * Filled by initViewTypes, which always puts STATS first, so index 0 (the default mode) is
     * STATS for every workflow.
     */
    public final List<MapActivity.ViewMode> viewTypes = new ArrayList<>();
    public final EventBus eventBus;
    public final RealmStore repository;
    public final ProjectContext session;
    public final ProjectController project;
    //region Views
    public TextView emptyLabel;
    public RecyclerView taskList;
    public Toolbar toolbar;
    public SearchView searchView;
    //endregion

    //region Fields
    public RealmResults<Task> taskQuery;
    public MapActivity mapActivity;
    public TasksListAdapter adapter;
    public RailwayScheduleView scheduleView;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the delegate;
     * setupListView uses it to delay filtering after a search is submitted.
     */
    public Handler handler = new Handler();
    //endregion
    public Task selectedTask;
    public TaskDialog taskDialog;
    /**
     * Non-null while the list is subscribed to taskQuery; refreshTaskList subscribes only when
     * this is null, and disposeListSubscription sets it back to null.
     */
    public Disposable listSubscription;
    /**
     * The schedule view's task view highlighted for the current selection; it is unhighlighted and
     * dropped in clearSelection, refreshTaskList and on every new selection.
     */
    public TaskView selectedMarker;

    /**
     * project is assigned from the session before initViewTypes runs, because initViewTypes reads
     * its task workflow; initViews then needs mapActivity, which is set first.
     */
    public MapActivityTasksDelegate(MapActivity activity, ProjectContext session, RealmStore repository) {
        super(activity);
        mapActivity = activity;
        eventBus = activity.getEventBus();
        eventBus.register(this);
        project = session.getListener();
        this.repository = repository;
        this.session = session;
        initViewTypes();
        initViews();
    }

    @Override
    public void setSelectedEntity(Task task) {
        this.selectedTask = task;
    }

    @Override
    public GenericMarkerView<Task> addMarker(double positionX, double positionY) {
        FCManager.getInstance().logEvent("add", AnalyticsScreen.Tasks.getValue());
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "tasks");
        FCManager.getInstance().logEventWithBundle("add", AnalyticsScreen.Map.getValue(), bundle);
        selectedTask = createTask(positionX, positionY);
        project.getTaskWorkflow().prepareEntity(selectedTask);
        GenericMarkerView<Task> markerView = getMarker(selectedTask.getUniqueId());
        markerView.setEntityAndWorkflow(selectedTask, project.getTaskWorkflow());

        markerView.setSelected(true);
        // The cast assumes the project's workflow state is a TaskFilterHolder whenever this
        // delegate is active.
        TaskWorkflow.TaskFilterHolder holder = (TaskWorkflow.TaskFilterHolder) project.getWorkflowState();
        if (holder.isQuickCreation()) {
            final String taskId = selectedTask.getUniqueId();
            // persistTask returns the repository copy or null on failure, so selectedTask is
            // replaced by that result; the id is read beforehand because the old reference is lost
            // on failure.
            Task task = selectedTask = persistTask(selectedTask);
            if (task == null) {
                // On failure, listeners are told the task is gone so the unsaved marker can be
                // dropped, and a SELECTED event with no entity and true asks for the selection to
                // be cleared.
                eventBus.post(new TaskChangeEvent(taskId, TaskChangeEvent.ChangeType.DELETED, Boolean.FALSE));
                eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, null, true));
                return markerView;
            }
            // ADDED carries the stored task as the event's value so listeners can use it directly.
            eventBus.post(new TaskChangeEvent(task.getUniqueId(), TaskChangeEvent.ChangeType.ADDED, selectedTask));

            // In quick creation the editor opens only when the workflow state asks for it;
            // otherwise the task stays saved but closed.
            if (holder.shouldOpenEditor()) {
                openTaskDialog(false, selectedTask, false);
            }
        } else {
            // Starts the category → company → saveSelectedTask chain; nothing is stored until both
            // dialogs return a choice.
            ensureCategorySet();
        }

        return markerView;
    }

    @Override
    public void handleClick(View view) {
        if (mapActivity.getViewType() == ViewType.LIST) {
            addNewTask();
            FCManager.getInstance().logEvent("list_add", AnalyticsScreen.Tasks.getValue());
        } else if (mapActivity.getViewType() == ViewType.MAP) {
            handleLongClick(view);
        }
    }

    @Override
    public void handleLongClick(View view) {
        // The dialog hands back the chosen filter holder, which applyBurstMode applies to the
        // project before redrawing the markers.
        new TaskBurstModeConfigurationDialog(view.getContext(), session, project, holder -> applyBurstMode(holder)).show();
    }

    @Override
    public GenericMarkerView<Task> createMarkerView(IEntity entity) {
        GenericMarkerView<Task> markerView = null;

        if (entity instanceof Task) {
            markerView = getMarker(entity.getUniqueId());
            markerView.setEntityAndWorkflow((Task) entity, project.getTaskWorkflow());
        }

        return markerView;
    }

    @Override
    public boolean isEditingEntity() {
        return taskDialog != null && taskDialog.isEditorVisible();
    }

    @Override
    public boolean isActionActive() {
        return taskDialog != null && taskDialog.isShowing();
    }

    @Override
    public List<Task> findEntities(String[] ids) {
        return null;
    }

    @Override
    public void chooseMarker(GenericMarkerView<?> gmv, MapDelegate.MarkerMoveListener movementListener) {
        FCManager.getInstance().logEvent("long_tap", AnalyticsScreen.Tasks.getValue());
        movementListener.startMoving(gmv);
    }

    @Override
    public boolean isReusable() {
        return super.isReusable() && mapActivity != null && !repository.isInTransaction();
    }

    @Override
    public ListAdapter createListAdapter(List<Task> list, int emptyLabelResId) {
        return new TaskMarkerListAdapter(project.getTaskWorkflow(), list, emptyLabelResId);
    }

    @Override
    public void prepareView() {
        if (taskDialog != null) {
            taskDialog.dismissDialog();
        }
    }

    @Override
    public boolean clearSelection() {
        adapter.setSelectedIndex(-1);

        if (selectedMarker != null) {
            selectedMarker.setSelected(false);
        }

        selectedMarker = null;

        if (taskDialog != null) {
            taskDialog.dismissDialog();
        }

        return false;
    }

    @Override
    public boolean tryMove(GenericMarkerView<?> gmv, double x, double y) {
        // The entity is cast to IPositionableEntity before the Task check; it is kept as
        // IIndexedObject so the error log can show its index.
        IIndexedObject entity = (IPositionableEntity) gmv.getEntity();
        Task task = null;

        if (entity instanceof Task) {
            task = (Task) entity;

            // Realm-managed objects can only be changed inside a write transaction, so it opens
            // before any setter runs.
            repository.beginTransaction();

            try {

                task.setPositionX(x);
                task.setPositionY(y);

                Localisation localisation = project.getLocalisation();

                // Without boundaries only the X/Y position changes and the planned range is left
                // alone.
                if (localisation.hasBoundaries()) {
                    // Localized has no break and falls through, so both category types end with
                    // the Bounded computation below.
                    switch (task.getCategory().getBehaviorTypeEnum()) {
                        case Localized:
                            double startPosition = localisation.getStartPositionX();
                            task.setPlannedStartPosition(MathUtils.add(startPosition, MathUtils.clamp(Math.abs(localisation.getEndPositionX() - startPosition), x)));
                            task.setPlannedEndPosition(task.getPlannedStartPosition());
                            // fall through

                        case Bounded:
                            // The planned start is the line start plus x clamped against the
                            // line's length.
                            startPosition = localisation.getStartPositionX();
                            double endPosition = localisation.getEndPositionX();
                            task.setPlannedStartPosition(MathUtils.add(startPosition, MathUtils.clamp(Math.abs(endPosition - startPosition), x)));
                            // The end is the start plus the planned quantity, capped at the line
                            // end; with end 600, start 450 and quantity 200 the sum 650 is cut to
                            // 600. The next line then stores the quantity as end minus start, 150
                            // in that case.
                            task.setPlannedEndPosition(Math.min(MathUtils.add(task.getPlannedStartPosition(), task.getPlannedQuantity()), endPosition));
                            task.setPlannedQuantity(MathUtils.subtract(task.getPlannedEndPosition(), task.getPlannedStartPosition()));
                            break;

                        // Other behaviour types keep their planned range and only get the author
                        // stamp and a sync.
                        default:
                            task.updatedBy(project.getAuthor());
                            repository.syncObjects(session, Task.class);

                            return true;
                    }
                }

                task.updatedBy(project.getAuthor());
                repository.syncObjects(session, Task.class);

                return true;
            } catch (Exception ex) {
                repository.cancelTransaction();
                LogUtil.errorWithThrowable(TAG, "Unable to set new position for task #" + entity.getIndex(), ex);
            }
        }

        return false;
    }

    @Override
    public void onMarkerLongPress(List<View> markers, int x, int y) {
    }

    @Override
    public GenericMarkerView<Task> createMarkerView(Context context) {
        // Selected schedule markers grow in scale so they stand out from neighbours.
        GenericMarkerView<Task> taskView = new TaskView(context);
        taskView.setScaleOnSelect(true);
        return taskView;
    }

    @Override
    public void onPause() {

    }

    @Override
    public boolean isAuthorAllowed(Author userAccount) {
        return project.getTaskWorkflow() != null && project.getTaskWorkflow().canManageTasks(userAccount);
    }

    @Override
    public Class<Task> getEntityClass() {
        return Task.class;
    }

    @Override
    public boolean isDropAllowed(View marker, Point coord) {
        if (scheduleView == null) {
            return false;
        }

        if (!scheduleView.isPointInside(coord.x, coord.y)) {
            return false;
        }

        // The local task keeps the unsaved object so its id can still be posted if persistTask
        // returns null.
        Task task = selectedTask = createTask(-1, -1);

        scheduleView.onTaskDropped(task, coord.x, coord.y);
        TaskWorkflow.TaskFilterHolder holder = (TaskWorkflow.TaskFilterHolder) project.getWorkflowState();

        // Same branching as addMarker: quick creation persists now, otherwise the category/company
        // dialogs decide.
        if (holder.isQuickCreation()) {
            selectedTask = persistTask(selectedTask);

            if (selectedTask == null) {
                eventBus.post(new TaskChangeEvent(task.getUniqueId(), TaskChangeEvent.ChangeType.DELETED, Boolean.FALSE));
                eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, null, true));
                return true;
            }

            eventBus.post(new TaskChangeEvent(selectedTask.getUniqueId(), TaskChangeEvent.ChangeType.ADDED, selectedTask));

            if (holder.shouldOpenEditor()) {
                openTaskDialog(false, selectedTask, false);
            }

        } else {
            ensureCategorySet();
        }

        return true;
    }

    @Override
    public Task createEntity() {
        selectedTask = createTask(-1, -1);
        ensureCategorySet();
        return selectedTask;
    }

    @Override
    public boolean canAddAt(Point coord) {
        return scheduleView != null && scheduleView.isPointInside(coord.x, coord.y);
    }

    @Override
    public Task findEntity(String uniqueId) {
        return (Task) repository.where(Task.class).equalTo("uniqueId", uniqueId).findFirst();
    }

    @Override
    public Task getSelectedEntity() {
        return selectedTask != null && selectedTask.isValid() ? selectedTask : null;
    }

    @Override
    public View getPinView() {
        GenericMarkerView<Task> marker = new TaskView(mapActivity);
        marker.setShowAddSign(true);
        marker.setColor(ContextCompat.getColor(mapActivity, R.color.primary_tint));
        return marker;
    }

    @Override
    public RealmResults<Task> getEntities() {
        RealmQuery<Task> query = project.queryTasksAtPoints();
        return query != null ? query.findAllAsync() : null;
    }

    @Override
    public MapActivity.ViewMode getDefaultViewType() {
        return viewTypes.get(0);
    }

    @Override
    public MapActivity.ViewMode getMapViewType() {
        return ViewType.MAP;
    }

    @Override
    public MapActivity.ViewMode resolveViewType(MapActivity.ViewMode viewType) {
        MapActivity.ViewMode defaultViewType = getDefaultViewType();
        if (viewType == null) {
            viewType = defaultViewType;
        } else if (!(viewType instanceof ViewType)) {

            switch (viewType.getId()) {
                case R.id.view_type_stats:
                    viewType = ViewType.STATS;
                    break;

                case R.id.view_type_list:
                    viewType = ViewType.LIST;
                    break;

                case R.id.view_type_map:
                default:
                    if (project.getSelectedLayer() != null) {
                        viewType = ViewType.MAP;
                    } else {
                        viewType = defaultViewType;
                    }
                    break;
            }

            // Guards mapped modes only; for example LIST resolves for every workflow because
            // initViewTypes always adds it.
            if (!viewTypes.contains(viewType)) {
                viewType = getDefaultViewType();
            }
        }
        return viewType;
    }

    @Override
    public MapActivity.ViewMode adjustViewType(MapActivity.ViewMode viewType, boolean canBeTracking) {
        if (ViewType.STATS.equals(viewType) && (isTracking() || canBeTracking)) {
            if (viewTypes.contains(ViewType.MAP)) {
                viewType = ViewType.MAP;
            } else {
                viewType = getDefaultViewType();
            }
        }

        return viewType;
    }


    @Override
    public List<MapActivity.ViewMode> getViewTypes() {
        return viewTypes;
    }

    @Override
    public boolean supportsViewMode(MapActivity.ViewMode viewType) {
        boolean inViewTypes = viewTypes.contains(viewType);
        if (inViewTypes) {
            if (ViewType.MAP.equals(viewType)) {
                inViewTypes = project.getSelectedLayer() != null;
            }
        }

        return inViewTypes;
    }

    @Override
    public boolean isAddEnabled(MapActivity.ViewMode viewType, ProjectController mapViewConfig) {
        return !project.getTaskWorkflow().isRestricted() && (ViewType.MAP.equals(viewType) ?
                mapViewConfig.getLocalisation() != null && !mapViewConfig.getLocalisation().isRoot() :
                (ViewType.LIST.equals(viewType) || ViewType.RAILWAY_SCHEDULE.equals(viewType)) && hasLocalisation(mapViewConfig));
    }

    @Override
    public boolean isSelectable(MapActivity.ViewMode viewType, ProjectController mapViewConfig) {
        return ViewType.MAP.equals(viewType) ?
                true :
                (ViewType.LIST.equals(viewType) || ViewType.RAILWAY_SCHEDULE.equals(viewType)) && mapViewConfig.getLocalisation() != null && !mapViewConfig.getLocalisation().isRoot();
    }

    @Override
    public boolean canInteract(MapActivity.ViewMode viewType, ProjectController mapViewConfig) {
        return ViewType.MAP.equals(viewType) ?
                mapViewConfig.getLocalisation() != null && !mapViewConfig.getLocalisation().isRoot() :
                ViewType.RAILWAY_SCHEDULE.equals(viewType);
    }

    public boolean hasLocalisation(ProjectController mapViewConfig) {
        return mapViewConfig.getLocalisation() != null;
    }

    @Override
    public boolean isTracking() {
        return false;
    }

    @Override
    public void refresh() {
        onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        // Later calls that use mapActivity directly depend on none of them arriving after
        // destruction.
        mapActivity = null;
        cancelListQuery();
    }

    /**
     * Stores the task inside a transaction, stamps its update time and syncs. It then invalidates
     * the creator's cached task query and the project selection, and rebinds an open dialog to the
     * stored copy. It returns that copy, or null after logging, cancelling and clearing the
     * selection, so callers must swap their reference for the result.
     */
    public Task persistTask(Task newTask) {
        repository.beginTransaction();
        Task persistedTask = null;

        try {
            // The returned object is the repository's copy, and later writes go to it rather than
            // to the argument.
            persistedTask = repository.copyToRealmOrUpdate(newTask);

            persistedTask.setUpdateDate(System.currentTimeMillis());
            repository.syncObjects(session, Task.class);

            LogUtil.info2(TAG, "Persisted task, creation: " + persistedTask.getIndex() + "/" + persistedTask.getUniqueId());

            // The cached entry keyed by a TaskQuery for the creator's id is invalidated, and the
            // project's selection cache with it.
            project.invalidateEntry(new TaskQuery("", new String[]{persistedTask.getCreatedBy().getUniqueId()}));
            project.invalidateSelection();

            // Keeps an already open dialog from holding the unsaved object after the save.
            if (isActionActive()) {
                taskDialog.setTask(persistedTask);
            }

        } catch (Exception e) {
            // The transaction is cancelled after logging, so nothing from this save remains.
            LogUtil.errorWithThrowable(TAG, "Persisting task", e);
            repository.cancelTransaction();

            clearSelection();
        }

        return persistedTask;
    }

    @Override
    public void onResume() {
        if (!ViewType.RAILWAY_SCHEDULE.equals(mapActivity.getViewType()) && ViewType.LIST.equals(mapActivity.getViewType())) {
            refreshTaskList();
            project.getTaskWorkflow().setSelectedPosition(-1);
        }
    }

    /**
     * Does nothing outside list mode. It reattaches the adapter and menu if the list lost them,
     * and builds the async query once, keeping it in taskQuery until clearTaskQuery. It subscribes
     * once while listSubscription is null, then clears the schedule highlight.
     */
    public final void refreshTaskList() {
        if (!ViewType.LIST.equals(mapActivity.getViewType())) {
            return;
        }

        // Another view mode may have replaced the RecyclerView's adapter, so it is set up again in
        // that case.
        if (taskList.getAdapter() != adapter) {
            setupListView();
        }

        // A cached query is reused across refreshes; onProjectStateEvent clears it so the next
        // call builds one for the current localisation.
        if (taskQuery == null) {
            RealmQuery<Task> query = project.queryTasksForLocalisation(project.getLocalisation());
            taskQuery = query != null ? query.findAllAsync() : null;
        }

        // With no query possible for the localisation, the empty label replaces the list.
        if (taskQuery == null) {
            emptyLabel.setVisibility(View.VISIBLE);
            taskList.setVisibility(View.GONE);

        } else {
            if (listSubscription == null) {
                // asFlowable emits on each change of the results; the isLoaded filter skips the
                // async query's first, still-empty emission. Sorting and display run on the main
                // thread.
                listSubscription = taskQuery.asFlowable()
                        .filter(RealmResults::isLoaded)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(tasks -> sortTasks(tasks))
                        .subscribe(tasksMap -> showTaskList(tasksMap));
            }
        }

        // A refreshed list starts with no schedule marker highlighted.
        if (selectedMarker != null) {
            selectedMarker.setSelected(false);
        }

        selectedMarker = null;
    }

    /**
     * Only the subscription is dropped; taskQuery stays so the next refreshTaskList reuses it.
     */
    public final void cancelListQuery() {
        disposeListSubscription();
    }

    public final void disposeListSubscription() {
        if (listSubscription != null) {
            listSubscription.dispose();
            listSubscription = null;
        }
    }

    /**
     * The next refreshTaskList builds a fresh query for the project's current localisation.
     */
    public final void clearTaskQuery() {
        taskQuery = null;
    }

    /**
     * Picking a group scrolls to the adapter-supplied position; posting defers the scroll until
     * the list's queued layout work has run.
     */
    private void onListScrolled(GroupedListAdapter taskAdapter, int taskPosition, int scrollY) {
        taskList.post(() -> scrollListTo(scrollY));
    }

    private void scrollListTo(int position) {
        taskList.smoothScrollToPosition(position);
    }

    /**
     * A row picked from the multi-marker picker is selected with true, which onMarkerEvent passes
     * to openTaskDialog as read-only.
     */
    private void onBurstItemSelected(AdapterView<?> parent, View view, int position, long id) {
        IPositionableEntity task = (IPositionableEntity) parent.getItemAtPosition(position);
        eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, task, true));
    }

    /**
     * Groups the tasks with the screen's chosen sorter. A missing sorter, or one that does not
     * support tasks, yields an empty map, so the list shows its empty label instead.
     */
    private Map sortTasks(RealmResults<Task> tasks) {
        Map result = null;
        SortOption selectedSorters = mapActivity.getSortController().getSelectedSorter();

        // The results are copied into a plain list before sorting.
        if (selectedSorters == null || !selectedSorters.supports(Task.class)) {
            LogUtil.error2(TAG, "Wrong sorter for Tasks; " + selectedSorters);
            result = new HashMap();
        } else {
            result = selectedSorters.sort(new ArrayList(tasks));
        }

        return result;
    }

    /**
     * Pushes the sorted map into the adapter and keeps the current task highlighted across
     * reloads; an empty map shows the empty label instead.
     */
    private void showTaskList(Map tasksMap) {
        adapter.setData(project.getTaskWorkflow(), tasksMap);
        adapter.setSelectedItem(selectedTask);

        if (tasksMap.size() == 0) {
            emptyLabel.setVisibility(View.VISIBLE);
            taskList.setVisibility(View.GONE);

        } else {
            emptyLabel.setVisibility(View.GONE);
            taskList.setVisibility(View.VISIBLE);
        }

        // Resubmitting the current text reapplies the search filter to the new data, through
        // onQueryTextSubmit and its 500 ms delay.
        if (searchView != null && searchView.getQuery().length() > 0) {
            searchView.setQuery(searchView.getQuery(), true);
        }
    }

    /**
     * Creates a task that belongs to no plan layer and asks for its dialog before starting the
     * category/company chain that persists it.
     */
    public final void addNewTask() {
        selectedTask = createTask(-1, -1);
        // createTask copies the selected layer collection and layer; these are cleared so a
        // list-created task has no plan placement.
        selectedTask.setLayerCollection(null);
        selectedTask.setLayer(null);
        openTaskDialog(false, selectedTask, false);

        ensureCategorySet();
    }

    /**
     * Builds an unsaved task from the project: author and timestamps, localisation, selected
     * layer, and the given X/Y (-1 is passed by callers with no plan position). Its planned range
     * is the truncated current date to seven days later, and its phase is the project's.
     */
    public Task createTask(double x, double y) {
        Task task = new Task();
        task.init();
        task.setCreatedBy(project.getAuthor());
        task.setCreatedAt(new Date());
        task.setUpdatedBy(project.getAuthor());
        task.setUpdatedAt(new Date());
        task.setLocalisation(project.getLocalisation());
        task.setLayerCollection(project.getSelectedLayerCollection());
        task.setLayer(project.getSelectedLayer());
        task.setPositionX(x);
        task.setPositionY(y);

        // Only standalone projects number tasks locally, as the workflow's last index plus one, so
        // a last index of 41 gives 42.
        if (session.getProject().isStandalone()) {
            task.setIndex(project.getTaskWorkflow().getLastIndex(repository) + 1);
        }

        // Truncating to DATE drops the time of day before the end is set seven days after the
        // start.
        Calendar cal = CalendarUtils.truncate(Calendar.getInstance(), Calendar.DATE);
        task.setPlannedStartDate(cal.getTime());
        cal.add(Calendar.DAY_OF_YEAR, 7);
        task.setPlannedEndDate(cal.getTime());
        task.setPhase(project.getProjectContext().getProject().getPhase());

        // Runs on every creation, so the phase-filter warning events can fire each time a task is
        // built.
        checkPhaseWarnings();

        return task;
    }

    /**
     * Runs only when the project caches a phase filter for issues; it then reads the task phase
     * filter and posts warning events when that filter is non-empty and lacks the project's phase.
     */
    public final void checkPhaseWarnings() {
        if (project.getCacheEntry(Issue.class, GroupFilter.GroupType.PHASE) != null) {
            PhaseFilter taskFilter = (PhaseFilter) project.getCacheEntry(Task.class, GroupFilter.GroupType.PHASE);

            // Warns when the task phase filter excludes the project's current phase
            if (!taskFilter.getPhases().isEmpty() && !taskFilter.getPhases().contains(Phase.fromInt(session.getProject().getPhase()))) {
                // The filter, then a TaskPhaseFilter and UserFormInputParams each built from its
                // phase count as text and its phase set, are posted one after another on the bus.
                eventBus.post(taskFilter);
                eventBus.post(new TaskPhaseFilter(Integer.toString(taskFilter.getPhases().size()), taskFilter.getPhases()));
                eventBus.post(new UserFormInputParams(Integer.toString(taskFilter.getPhases().size()), taskFilter.getPhases()));
            }
        }
    }

    @Subscribe
    public void onMarkerEvent(MarkerEvent markerEvent) {
        IPositionableEntity newSelection = null;
        Task newSelectionTask = null;

        if (MarkerEvent.Action.SELECTED.equals(markerEvent.action)) {

            // Kinds other than TASK and NONE leave selectedTask as it was.
            switch (markerEvent.kind) {
                case TASK:
                    newSelection = markerEvent.entity;
                    newSelectionTask = (Task) newSelection;
                    // Events may carry just the id, so the task is looked up in the repository,
                    // which yields null if it no longer exists.
                    if (newSelection == null && markerEvent.uniqueId != null) {
                        newSelectionTask = findEntity(markerEvent.uniqueId);
                    }
                    selectedTask = newSelectionTask;
                    break;

                case NONE:
                    selectedTask = null;
                    break;

                default:
                    break;
            }

            // A surviving selection always reopens the dialog, even when it was already showing
            // for that task.
            if (selectedTask != null) {
                FCManager.getInstance().logEvent("open", AnalyticsScreen.Tasks.getValue());
                openTaskDialog((Boolean) markerEvent.value, selectedTask, false);
            } else {
                // With no selection, false leaves the dialog and highlights alone; this is what
                // dismissal and tap handlers post.
                if ((Boolean) markerEvent.value) {
                    clearSelection();
                }
            }

            // The previous highlight is always dropped before a new one is chosen.
            if (selectedMarker != null) {
                selectedMarker.setSelected(false);
                selectedMarker = null;
            }

            // getTaskView can return null when the task is not on the schedule, so no marker is
            // highlighted then.
            if (scheduleView != null && selectedTask != null) {
                selectedMarker = scheduleView.getTaskView(selectedTask);

                if (selectedMarker != null) {
                    selectedMarker.setSelected(true);
                    selectedMarker.bringToFront();
                }
            }

            // refreshSelection runs on every SELECTED event, whether the selection changed or not.
            refreshSelection();

        } else if (MarkerEvent.Action.MOVED.equals(markerEvent.action)) {
            switch (markerEvent.kind) {
                case TASK:
                    // A moved task is redrawn in the schedule, looked up by id when only the id
                    // was sent; in list mode the whole list is rebound instead.
                    if (ViewType.RAILWAY_SCHEDULE.equals(mapActivity.getViewType())) {
                        newSelection = markerEvent.entity;
                        newSelectionTask = (Task) newSelection;
                        if (newSelection == null && markerEvent.uniqueId != null) {
                            newSelectionTask = findEntity(markerEvent.uniqueId);
                        }

                        if (scheduleView != null) {
                            scheduleView.refreshTask(newSelectionTask);
                        }

                    } else if (ViewType.LIST.equals(mapActivity.getViewType())) {
                        adapter.notifyDataSetChanged();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Shows the shared task dialog for a task. A null task, or list mode without a direct tap on a
     * list row, clears the selection instead, so in list mode only the row click opens it. Any
     * open dialog is dismissed first.
     */
    public final void openTaskDialog(boolean readOnly, Task task, boolean isDirectAccessFromList) {
        if (task == null || (ViewType.LIST.equals(mapActivity.getViewType()) && !isDirectAccessFromList)) {
            clearSelection();

            return;
        }
        if (taskDialog != null) {
            taskDialog.dismissDialog();
        }

        String taskId = task.getUniqueId();

        // One TaskDialog is built on first use and reused; later calls only swap its task,
        // read-only flag and dismiss listener.
        if (taskDialog == null) {
            taskDialog = new TaskDialog(mapActivity, session, repository, eventBus, 1);
            taskDialog.setTask(task);
            taskDialog.setReadOnly(readOnly);
            // The listener holds this task's id, so dismissing a dialog opened for an earlier task
            // does not clear a newer selection.
            taskDialog.setOnDismissListener(dialogInterface -> onTaskDialogDismissed(taskId, dialogInterface));

        } else {
            taskDialog.setTask(task);
            taskDialog.setReadOnly(readOnly);
            taskDialog.setOnDismissListener(dialogInterface -> onTaskDialogDismissed(taskId, dialogInterface));
        }

        // The activity shows the dialog through showDialog.
        mapActivity.showDialog(taskDialog);
    }

    private void onTaskDialogDismissed(String taskId, DialogInterface dialogInterface) {
        // Posts a deselection only if the dismissed dialog's task is still the valid current
        // selection; false keeps onMarkerEvent from calling clearSelection again.
        if (selectedTask != null && selectedTask.isValid() && selectedTask.getUniqueId().equals(taskId)) {
            eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, null, false));
        }
    }

    /**
     * First step of manual creation, and it needs selectedTask to be set. A missing category opens
     * the category picker, whose dismissal continues the chain; a task that already has one moves
     * straight to the company step.
     */
    public final void ensureCategorySet() {
        if (selectedTask.getCategory() == null) {
            final TaskCategoryDialog taskCategoryDialog = new TaskCategoryDialog(mapActivity, session, eventBus, 0);

            taskCategoryDialog.setOnDismissListener(dialogInterface -> onCategoryDialogDismissed(taskCategoryDialog, dialogInterface));
            mapActivity.showDialog(taskCategoryDialog);
        } else {
            ensureCompanySet();
        }
    }

    /**
     * A chosen company completes the task and saves it. Cancelling posts DELETED for the unsaved
     * task and clears the selection, so the task is never stored.
     */
    private void onCompanyDialogDismissed(CompanyPickerDialog companyPickerDialog, DialogInterface dialogInterface) {
        if (companyPickerDialog.getSelectedItem() != null) {
            selectedTask.setCompany(companyPickerDialog.getSelectedItem());
            saveSelectedTask();
        } else {
            if (selectedTask != null) {
                eventBus.post(new TaskChangeEvent(selectedTask.getUniqueId(), TaskChangeEvent.ChangeType.DELETED, Boolean.FALSE));
            }

            eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, null, true));
        }
    }

    /**
     * Second step: a missing company opens the picker, and a task that already has one is saved at
     * once.
     */
    public final void ensureCompanySet() {
        if (selectedTask.getCompany() == null) {
            final CompanyPickerDialog companyPickerDialog = new CompanyPickerDialog(mapActivity, session, true);
            companyPickerDialog.setAutoSelectFirst(false);

            companyPickerDialog.setOnDismissListener(dialogInterface -> onCompanyDialogDismissed(companyPickerDialog, dialogInterface));
            mapActivity.showDialog(companyPickerDialog);

        } else {
            saveSelectedTask();
        }
    }

    /**
     * Last step of manual creation: persists the task and then shows it. If the activity has a
     * selected plan marker, the marker is rebound and the dialog opened; otherwise the schedule is
     * refreshed and a SELECTED event opens it. Either way it opens read-only unless the workflow
     * asks for the editor. On failure DELETED is posted and the selection cleared.
     */
    public final void saveSelectedTask() {
        // Read first because persistTask replaces selectedTask with null on failure.
        final String selectedTaskId = selectedTask.getUniqueId();
        selectedTask = persistTask(selectedTask);

        if (selectedTask != null) {
            GenericMarkerView marker = mapActivity.getSelectedMarker();
            TaskWorkflow.TaskFilterHolder taskFilter = (TaskWorkflow.TaskFilterHolder) project.getWorkflowState();

            // A plan marker still shows the unsaved object, so it is pointed at the stored copy.
            if (marker != null) {
                marker.setEntityAndWorkflow(selectedTask, project.getTaskWorkflow());
                openTaskDialog(!taskFilter.shouldOpenEditor(), selectedTask, false);
            } else {
                if (scheduleView != null) {
                    scheduleView.refreshTask(selectedTask);
                }

                // The Boolean is the read-only flag that onMarkerEvent passes to openTaskDialog.
                eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, selectedTask, !taskFilter.shouldOpenEditor()));
            }

            // The dialog is turned back to its first page after the save.
            if (taskDialog != null) {
                taskDialog.showPage(0);
            }

            // ADDED is posted after the dialog work, with the stored task as the value.
            eventBus.post(new TaskChangeEvent(selectedTask.getUniqueId(), TaskChangeEvent.ChangeType.ADDED, selectedTask));

        } else {
            // The id taken before persisting is the only way to name the unsaved task now that
            // selectedTask is null.
            eventBus.post(new TaskChangeEvent(selectedTaskId, TaskChangeEvent.ChangeType.DELETED, Boolean.FALSE));
            eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, null, true));
        }
    }

    /**
     * The workflow applies the category to selectedTask; this method's result gates the company
     * step in onCategoryDialogDismissed.
     */
    public final boolean assignCategory(TaskCategory taskCategory) {
        project.getTaskWorkflow().assignCategory(selectedTask, taskCategory);
        return true;
    }

    /**
     * Mirrors onCompanyDialogDismissed: a chosen category moves on to the company step, and
     * cancelling posts DELETED and clears the selection.
     */
    private void onCategoryDialogDismissed(TaskCategoryDialog taskCategoryDialog, DialogInterface dialogInterface) {
        if (taskCategoryDialog.getSelectedCategory() != null) {
            if (assignCategory(taskCategoryDialog.getSelectedCategory())) {
                ensureCompanySet();
            }
        } else {
            if (selectedTask != null) {
                eventBus.post(new TaskChangeEvent(selectedTask.getUniqueId(), TaskChangeEvent.ChangeType.DELETED, Boolean.FALSE));
            }

            eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, null, true));
        }
    }

    @Override
    public void selectEntity(boolean readOnly, Task task) {
        openTaskDialog(readOnly, task, false);
    }

    @Subscribe
    public void onFilterChanged(CacheChangeEvent changeEvent) {
        // Only an UPDATED change with no key re-centres the schedule, on the workflow's reference
        // date; keyed updates are ignored here.
        if (changeEvent.type == CacheChangeEvent.ChangeType.UPDATED && changeEvent.key == null) {
            if (scheduleView != null) {
                Date centeredDate = project.getTaskWorkflow().getReferenceDate().getTime();
                scheduleView.setCenteredDate(centeredDate, true);
            }
        }
    }

    @Override
    public void removeEntity(IPositionableEntity entity) {
        if (entity instanceof Task) {
            Task task = (Task) entity;

            // An invalid object cannot be read, so the id must be taken only after this check.
            if (!task.isValid()) {
                return;
            }

            String taskId = task.getUniqueId();

            // The selection is cleared before deleting, since the object becomes invalid once it
            // is removed.
            if (selectedTask != null && selectedTask.isValid() && Objects.equal(selectedTask, task)) {
                selectedTask = null;
            }

            repository.beginTransaction();

            try {
                // Flagging, rather than removing, keeps a synced task's record in the repository
                // with its deleted flag set.
                if (task.isManaged() && task.isSynced()) {
                    task.setDeleted(true);
                    task.setUpdateDate(System.currentTimeMillis());
                } else {
                    task.delete(session);
                }

                repository.syncObjects(session, Task.class);
            } catch (Exception e) {
                LogUtil.errorWithThrowable(TAG, "Deleting Task", e);
                repository.cancelTransaction();
            }

            FCManager.getInstance().logEvent("delete", AnalyticsScreen.Tasks.getValue());

            eventBus.post(new TaskChangeEvent(taskId, TaskChangeEvent.ChangeType.DELETED, Boolean.FALSE));
        }
    }

    @Subscribe
    public void onViewTypeChanged(MapActivity.ViewMode type) {
        if (getViewTypes().contains(type)) {
            cancelListQuery();
            switch ((ViewType) type) {
                case LIST:
                    refreshTaskList();

                    setBurstMode2(false);
                    break;

                case RAILWAY_SCHEDULE:
                    showScheduleView();
                    setBurstMode2(true);
                    break;

                default:
                    setBurstMode2(true);
                    break;
            }
        } else {
            cancelListQuery();
        }
    }

    /**
     * The schedule page: the schedule view is made once, in the screen's custom view page. It spans
     * the selected localisation's line (its railway boundaries) and the days its date picker offers
     * (1 January ten years back to 31 December ten years ahead), centred on the workflow's
     * reference day, with the localisation's tasks.
     */
    public final void showScheduleView() {
        if (scheduleView == null) {
            scheduleView = new RailwayScheduleView(mapActivity);
            scheduleView.setWorkflow(project.getTaskWorkflow());
            scheduleView.setEventListener(this);
            scheduleView.setMarkerTapListener(this);
        }
        // The view is created once but may be detached when the mode changes, so it is re-added
        // after the container is emptied.
        if (scheduleView.getParent() == null) {
            ViewGroup customViewLayout = mapActivity.findViewById(R.id.custom_view_layout);
            customViewLayout.removeAllViews();
            customViewLayout.addView(scheduleView);
        }
        // The localisation must be set here, since its start and end positions bound the schedule.
        Localisation localisation = project.getLocalisation();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.YEAR, -10);
        from.set(Calendar.DAY_OF_YEAR, 1);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.YEAR, 10);
        to.set(Calendar.MONTH, Calendar.DECEMBER);
        to.set(Calendar.DAY_OF_MONTH, 31);
        // Bounds are reset on every call, so a changed localisation or a new year is picked up.
        scheduleView.fullBounds.set(localisation.getStartPositionX(), localisation.getEndPositionX(), from.getTimeInMillis(), to.getTimeInMillis());
        scheduleView.setCenteredDate(project.getTaskWorkflow().getReferenceDate().getTime(), false);
        // findAll is synchronous, unlike the list's async query, so the schedule gets its tasks
        // straight away.
        scheduleView.setTasks(project.queryTasksForLocalisation(localisation).findAll());
    }

    /**
     * Affects the main view only when it is a marker view. false always turns burst mode off; true
     * copies the workflow state's flag, so it can still end up off.
     */
    public final void setBurstMode2(boolean burstMode) {
        View currentMainView = mapActivity.getMainView();

        if (currentMainView instanceof GenericMarkerView) {
            if (!burstMode) {
                ((GenericMarkerView<?>) currentMainView).setBurstMode(false);
            } else {
                ((GenericMarkerView<?>) currentMainView).setBurstMode(project.getWorkflowState().isBurstMode());
            }
        }
    }

    /**
     * The new workflow state is applied before the redraw, so markers are rebuilt with the new
     * filters.
     */
    public final void applyBurstMode(TaskWorkflow.TaskFilterHolder workflowState) {
        project.applyWorkflowState(workflowState);
        mapActivity.refreshMarkers();
    }

    /**
     * Binds the adapter and rebuilds the toolbar: title, the tasks menu and its search view, then
     * tints the menu. It runs whenever refreshTaskList finds another adapter on the list, so the
     * menu is cleared before inflating to avoid duplicate items.
     */
    public final void setupListView() {
        emptyLabel.setText(R.string.list_tasks_empty);
        taskList.setAdapter(adapter);

        toolbar.setTitle(mapActivity.getString(R.string.entity_tasks));
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.menu_tasks_list);

        MenuItem searchItem = toolbar.getMenu().findItem(R.id.action_search);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            if (searchView != null) {
                searchView.setIconifiedByDefault(true);
                // Typing filters on each change at once, while a submit filters again after 500
                // ms.
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Debounce filtering while the query is being typed
                        handler.removeCallbacksAndMessages(null);
                        // Clearing the handler above drops every pending filter, so only the
                        // latest submitted query runs.
                        handler.postDelayed(() -> filterList(query), 500);

                        FCManager.getInstance().logEvent("list_search", AnalyticsScreen.Tasks.getValue());
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String query) {
                        filterList(query);
                        // Returning false leaves the SearchView's default handling of the text
                        // change in place.
                        return false;
                    }

                    private void filterList(String query) {
                        adapter.getFilter().filter(query);
                    }
                });

                // The search action's default icon, if present, is swapped for this screen's own
                // drawable.
                ImageView defaultSearchIcon = (ImageView) searchView.findViewById(R.id.search_button);
                if (defaultSearchIcon != null) {
                    defaultSearchIcon.setImageResource(R.drawable.ic_action_search_32);
                }
            }
        }

        // Tinting happens after inflation so every item, the search action included, is drawn in
        // black.
        MenuTinter.tint(toolbar.getMenu(), Color.BLACK);
    }

    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onProjectStateEvent(RefreshEvent stateEvent) {
        // Any state other than 0 drops the subscription and the cached query, so refresh rebuilds
        // the list for the project's current data.
        if (stateEvent.state != 0) {

            cancelListQuery();
            clearTaskQuery();
            refresh();
        }
    }

    @Subscribe
    public void onSorterEvent(SorterEvent sorterEvent) {
        if (ViewType.LIST.equals(mapActivity.getViewType())) {
            disposeListSubscription();
            refreshTaskList();

            Bundle bundle = new Bundle();

            // Analytics records restricted workflows as "swp", and otherwise the workflow's label.
            if (project.getWorkflow().isRestricted()) {
                bundle.putString("content_type", "swp");
            } else {
                bundle.putString("content_type", project.getWorkflow().getLabel(mapActivity));
            }

            bundle.putString("sort_type", sorterEvent.sortOption.getName());
            FCManager.getInstance().logEventWithBundle("sort", AnalyticsScreen.Organize.getValue(), bundle);
        }
    }

    @Override
    public void onTap(int x, int y) {
        eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, null, true));
    }

    @Override
    public void onMarkerTap(List<View> markers, int x, int y) {
        if (mapActivity == null) {
            return;
        }

        eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, null, false));

        List<GenericMarkerView<?>> entityMarkers = new ArrayList<>();

        for (View marker : markers) {
            if (marker instanceof GenericMarkerView) {
                entityMarkers.add((GenericMarkerView<?>) marker);
            }
        }

        if (entityMarkers.size() == 1) {
            GenericMarkerView<?> taskMarker = entityMarkers.get(0);
            eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, (IPositionableEntity) taskMarker.getEntity(), true));
        } else if (entityMarkers.size() > 0) {
            showMarkerPicker(entityMarkers, (adapterView, view1, i, l) -> onBurstItemSelected(adapterView, view1, i, l));
        }
    }

    /**
     * Every workflow gets STATS, MAP and LIST in that order; only railway workflows add the
     * schedule, which resolveViewType then accepts.
     */
    public final void initViewTypes() {
        viewTypes.clear();

        if (project.getTaskWorkflow() instanceof RailwayTaskWorkflow) {
            viewTypes.add(ViewType.STATS);
            viewTypes.add(ViewType.MAP);
            viewTypes.add(ViewType.LIST);
            viewTypes.add(ViewType.RAILWAY_SCHEDULE);
        } else {
            viewTypes.add(ViewType.STATS);
            viewTypes.add(ViewType.MAP);
            viewTypes.add(ViewType.LIST);
        }
    }

    /**
     * Looks up the list widgets inside the screen's list layout and builds the adapter with its
     * click, long-click and group-pick listeners; it relies on mapActivity being set.
     */
    public final void initViews() {
        FCManager.getInstance().setCurrentScreen(mapActivity, "tasks_list");
        View activityRootView = mapActivity.findViewById(R.id.list_view_layout);

        emptyLabel = (TextView) activityRootView.findViewById(R.id.list_emptyLabel);
        taskList = (RecyclerView) activityRootView.findViewById(R.id.list_view);
        toolbar = (Toolbar) activityRootView.findViewById(R.id.list_toolbar);

        adapter = new TasksListAdapter(mapActivity, session, eventBus);
        adapter.setItemClickListener(new RecyclerBaseAdapter.ItemListener<TasksListAdapter>() {
            @Override
            public void onItemClick(TasksListAdapter adapter, int position) {
                // Only rows of view type 1 react, and their items are cast to Task.
                if (adapter.getItemViewType(position) == 1) {

                    if (searchView != null) {
                        searchView.clearFocus();
                    }

                    selectedTask = (Task) adapter.getItem(position);
                    adapter.setSelectedIndex(position);
                    // The direct-access flag is true, which makes this the path that opens the
                    // dialog in list mode.
                    openTaskDialog(false, selectedTask, true);

                    FCManager.getInstance().logEvent("list_open", AnalyticsScreen.Tasks.getValue());
                }
            }

            @Override
            public boolean onItemLongClick(TasksListAdapter adapter, int position) {
                if (adapter.getItemViewType(position) == 1) {
                    if (searchView != null) {
                        searchView.clearFocus();
                    }

                    selectedTask = (Task) adapter.getItem(position);
                    // A long press does not open the dialog; it posts LONG_TAPPED with the task's
                    // id so other listeners handle it.
                    eventBus.post(new MarkerEvent(MarkerEvent.Target.TASK, MarkerEvent.Action.LONG_TAPPED, selectedTask.getUniqueId()));
                    return true;
                }

                return false;
            }
        });

        // Group picks scroll the list to the position the adapter reports.
        adapter.setGroupPickListener((listAdapter, taskPosition, scrollY) -> {
            onListScrolled(listAdapter, taskPosition, scrollY);
        });
    }

    /**
     * Each mode carries a menu id, icon, title and order. resolveViewType matches foreign modes by
     * the id, and order runs 0 to 3 in declaration order.
     */
    public enum ViewType implements MapActivity.ViewMode {
        STATS(R.id.view_type_stats, R.drawable.ic_stats, R.string.view_stats, 0),
        MAP(R.id.view_type_map, R.drawable.ic_map, R.string.view_plan, 1),
        LIST(R.id.view_type_list, R.drawable.ic_list, R.string.view_list, 2),
        RAILWAY_SCHEDULE(R.id.view_type_railway_schedule, R.drawable.ic_schedule, R.string.view_schedule, 3);

        public final int idRes;
        public final int iconRes;
        public final int titleRes;
        public final int order;

        ViewType(int idRes, int iconRes, int titleRes, int order) {
            this.idRes = idRes;
            this.iconRes = iconRes;
            this.titleRes = titleRes;

            this.order = order;
        }

        @Override
        public int getOrder() {
            return order;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getId() {
            return idRes;
        }
    }
}
