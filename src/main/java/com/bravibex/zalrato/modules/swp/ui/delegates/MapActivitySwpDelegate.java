/*
 * Drives the structural-work screen of the map activity across four view modes: stats, planning,
 * scoring and orders. It registers on the activity's EventBus in the constructor and unregisters
 * in onDestroy. A view-mode change arrives as a bus event, and the class answers by posting
 * PlanningSelectedEvent or ScoringDateSelectedEvent, which its own handlers catch to rebind the
 * shared previous/next buttons to either the planning date or the scoring date of the SwpWorkflow.
 * The orders mode runs one live Realm query for the current week, kept in a single Disposable, and
 * groups its materials by day and type into the order list. Many of the marker and entity
 * callbacks return null or false, because this delegate places no markers.
 */
package com.bravibex.zalrato.modules.swp.ui.delegates;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.IPositionableEntity;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;
import com.bravibex.zalrato.modules.swp.ui.adapters.OrderAdapter;
import com.bravibex.zalrato.modules.swp.ui.dialogs.CalendarViewDialog;
import com.bravibex.zalrato.modules.swp.ui.dialogs.ScoringDialog;
import com.bravibex.zalrato.modules.swp.ui.dialogs.WorkElementTypeDialog;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.helpers.SnappingLinearLayoutManager;
import com.bravibex.zalrato.ui.views.GenericMarkerView;
import com.jalralio.tileview.markers.MarkerLayout;

import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.BaseDialog;
import app.core.CacheChangeEvent;
import app.core.CalendarUtils;
import io.reactivex.disposables.Disposable;
import com.google.common.eventbus.EventBus;
import app.core.LogUtil;
import app.core.MapDelegate;
import app.core.MarkerEvent;
import app.core.OrderListItem;
import app.core.PlanningColor;
import app.core.PlanningSelectedEvent;
import app.core.ProjectContext;
import io.realm.RealmResults;
import app.core.RealmStore;
import app.core.RefreshEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.core.ScoringDateSelectedEvent;
import app.core.ScoringEvent;
import app.core.StatsSelectedEvent;
import app.core.StructuralWorkProvider;
import com.google.common.eventbus.Subscribe;
import app.core.SwpWorkflow;
import app.core.ProjectController;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Map delegate that shows custom views (planning bar, stats page, orders list) in place of entity
 * markers; it implements the marker tap listener with empty handlers.
 */
public class MapActivitySwpDelegate extends MapDelegate<WorkElement> implements MarkerLayout.MarkerTapListener {
    public static final String TAG = MapActivitySwpDelegate.class.getSimpleName();

    public final ProjectController swpProvider;
    public final RealmStore repository;
    public final ProjectContext session;
    public final EventBus eventBus;
    public MapActivity mapActivity;

    /**
     * The order matters: getDefaultViewType returns element 0, so STATS must stay first for it to
     * be the default page.
     */
    public final List<MapActivity.ViewMode> viewTypes = new ArrayList<>();

    public ViewGroup customViewContainer;
    public View planningLayout;
    public TextView scoringButton;
    public View planningDateLayout;
    public TextView planningDateLabel;
    public View dateColorView;
    public ImageView previousButton;
    public ImageView nextButton;
    public View statsLayout;
    public View ordersLayout;
    public RecyclerView orderList;
    public OrderAdapter orderAdapter;
    public View emptyOrdersLabel;

    /**
     * The one live orders query. Non-null means loadWorkElements is already running, so it returns
     * early; cancelSubscription disposes it and sets it back to null.
     */
    public Disposable subscription;

    public MapActivitySwpDelegate(MapActivity mapActivity, ProjectContext session, RealmStore repository) {
        super(mapActivity);
        this.mapActivity = mapActivity;
        this.eventBus = mapActivity.getEventBus();
        // Pairs with eventBus.unregister in onDestroy; without that call the bus would keep this
        // delegate and its views alive after the screen is gone.
        this.eventBus.register(this);
        // Must be set before initViews runs, because updateScoringButton and bindPlanningControls
        // read the workflow through swpProvider.
        this.swpProvider = session.getListener();
        this.repository = repository;
        this.session = session;
        initViewTypes();
        initViews();
    }

    @Override
    public List<MapActivity.ViewMode> getViewTypes() {
        return viewTypes;
    }

    @Override
    public Class<WorkElement> getEntityClass() {
        return WorkElement.class;
    }

    @Override
    public RealmResults<WorkElement> getEntities() {
        return null;
    }

    @Override
    public WorkElement findEntity(String id) {
        // Looks up a work element by its uniqueId field; findFirst yields null when no element
        // matches.
        return repository.where(WorkElement.class).equalTo("uniqueId", id).findFirst();
    }

    @Override
    public List<WorkElement> findEntities(String[] ids) {
        return null;
    }

    @Override
    public GenericMarkerView<WorkElement> createMarkerView(Context context) {
        return null;
    }

    @Override
    public GenericMarkerView<WorkElement> addMarker(double lat, double lon) {
        return null;
    }

    @Override
    public WorkElement getSelectedEntity() {
        return null;
    }

    @Override
    public WorkElement createEntity() {
        return null;
    }

    @Override
    public boolean hasCustomViews() {
        return true;
    }

    @Override
    public boolean canCreateEntities() {
        return false;
    }

    @Override
    public boolean tryMove(GenericMarkerView<?> gmv, double tlx, double tly) {
        return false;
    }

    @Override
    public boolean isReusable() {
        // Reusable only while the activity reference is kept (onDestroy clears it) and the Realm
        // store is still open.
        return super.isReusable() && mapActivity != null && !repository.isClosed();
    }

    @Override
    public boolean supportsFiltering() {
        return false;
    }

    @Override
    public boolean isAuthorAllowed(Author author) {
        // With no workflow loaded, no author is allowed.
        return swpProvider.getSwpWorkflow() != null && swpProvider.getSwpWorkflow().isAllowedFor(author);
    }

    @Override
    public void reload() {
        // Reloading re-runs onResume, which rebuilds whichever view mode the activity currently
        // shows.
        onResume();
    }

    @Override
    public void refresh() {
        // The plan's view exists once a layer was decoded; the map screen refreshes before that.
        if (mapActivity.getMapView() != null) {
            mapActivity.getMapView().refresh();
        }
    }

    @Override
    public View getPinView() {
        return null;
    }

    @Override
    public void prepareView() {
    }

    @Override
    public void setSelectedEntity(WorkElement element) {

    }

    @Override
    public void selectEntity(boolean moved, WorkElement element) {

    }

    @Override
    public GenericMarkerView<WorkElement> createMarkerView(IEntity entity) {
        return null;
    }

    @Override
    public ListAdapter createListAdapter(List<WorkElement> assets, int currentZoomLevel) {
        return null;
    }

    @Override
    public void addActionViews() {
        ((ViewGroup) planningDateLayout.getParent()).addView(scoringButton);
    }

    /** Another workflow's delegate takes the map: the scoring button leaves the planning bar, so addActionViews can add it again when this one shows. */
    @Override
    public void detach() {
        super.detach();
        ((ViewGroup) scoringButton.getParent()).removeView(scoringButton);
    }

    @Override
    public void onDestroy() {
        // Teardown order: stop bus events first, then clear the activity so isReusable turns
        // false, then dispose the orders query so its callback can no longer touch views.
        super.onDestroy();
        eventBus.unregister(this);
        mapActivity = null;
        unsubscribe();
    }

    @Override
    public void removeEntity(IPositionableEntity element) {
    }

    @Override
    public MapActivity.ViewMode resolveViewType(MapActivity.ViewMode m) {
        // Any ViewType constant is returned as it is. A null mode, or a mode from another
        // delegate, resolves to the default, which is STATS.
        MapActivity.ViewMode toReturn = getDefaultViewType();
        if (m != null) {
            if (m instanceof ViewType) {
                return m;
            } else {
                if (!viewTypes.contains(toReturn)) {
                    return getDefaultViewType();
                }
            }
        }
        return toReturn;
    }

    @Override
    public MapActivity.ViewMode adjustViewType(MapActivity.ViewMode m, boolean force) {
        // Returns the requested mode unchanged, whatever force says.
        return m;
    }

    @Override
    public MapActivity.ViewMode getMapViewType() {
        // The map part of this delegate is the planning view.
        return ViewType.PLANNING;
    }

    @Override
    public boolean supportsViewMode(MapActivity.ViewMode m) {
        return viewTypes.contains(m);
    }

    @Override
    public void chooseMarker(GenericMarkerView<?> gmv, MapDelegate.MarkerMoveListener currentPosition) {

    }

    @Override
    public void onMarkerTap(List<View> list, int i, int i1) {
        
    }

    @Override
    public void onMarkerLongPress(List<View> list, int i, int i1) {
        
    }

    @Override
    public boolean isSelectable(MapActivity.ViewMode viewType, ProjectController controller) {
        return false;
    }

    @Override
    public boolean canInteract(MapActivity.ViewMode viewType, ProjectController controller) {
        return false;
    }

    @Override
    public boolean isAddEnabled(MapActivity.ViewMode viewType, ProjectController controller) {
        return false;
    }

    private void onScoringClicked(View view) {
        // Opens the work-element type picker for scoring, which leads on to the scoring dialog.
        showScoringTypeDialog(mapActivity);
    }

    private void onPlanningPreviousClicked(View view) {
        Analytics.getInstance().logEvent("calendar_previous", AnalyticsScreen.SWP.getScreenName());
        SwpWorkflow workflowController = swpProvider.getSwpWorkflow();
        // Moves the planning date back one day. The label is not updated here; it changes only
        // when bindPlanningControls runs again.
        workflowController.setPlanningDate(CalendarUtils.addDays(workflowController.getPlanningDate(), -1));
    }

    private void onPlanningNextClicked(View view) {
        Analytics.getInstance().logEvent("calendar_next", AnalyticsScreen.SWP.getScreenName());
        SwpWorkflow workflowController = swpProvider.getSwpWorkflow();
        // Moves the planning date forward one day, for example from Tuesday to Wednesday.
        workflowController.setPlanningDate(CalendarUtils.addDays(workflowController.getPlanningDate(), 1));
    }

    private void onScoringPreviousClicked(View view) {
        SwpWorkflow workflowController = swpProvider.getSwpWorkflow();
        // Same one-day step as the planning buttons, but on the scoring date, and without an
        // analytics event.
        workflowController.setScoringDate(CalendarUtils.addDays(workflowController.getScoringDate(), -1));
    }

    private void onScoringNextClicked(View view) {
        SwpWorkflow workflowController = swpProvider.getSwpWorkflow();
        workflowController.setScoringDate(CalendarUtils.addDays(workflowController.getScoringDate(), 1));
    }

    private void showScoringDialog(Context context, WorkElementType type) {
        // The dialog gets the shared bus and the chosen type; it is shown through the activity.
        ScoringDialog dialog = new ScoringDialog(context, session, eventBus, type);
        mapActivity.showDialog(dialog);
    }

    /**
     * Shows the scoring button only when the scoring date is before the workflow's horizon and
     * scoring elements exist for the current author, localisation and date. With no workflow it
     * returns at once and leaves the current visibility alone.
     */
    public final void updateScoringButton() {
        boolean visible = false;
        SwpWorkflow workflow = swpProvider.getSwpWorkflow();
        if (workflow == null) {
            return;
        }

        if (workflow.isBeforeHorizon(workflow.getScoringDate()) &&
                workflow.hasScoringElements(repository, swpProvider.getAuthor(), swpProvider.getLocalisation(), workflow.getScoringDate())) {
            visible = true;
        }

        if (visible) {
            scoringButton.setVisibility(View.VISIBLE);
        } else {
            scoringButton.setVisibility(View.GONE);
        }
    }

    /**
     * Planning and scoring share the same previous/next buttons, so binding here replaces any
     * scoring listeners set earlier. Planning mode never shows the scoring button.
     */
    public final void bindPlanningControls() {
        SwpWorkflow workflow = swpProvider.getSwpWorkflow();
        if (workflow != null) {
            updateDateLabel(workflow.getPlanningDate());
            previousButton.setOnClickListener(v -> onPlanningPreviousClicked(v));
            previousButton.setEnabled(true);
            nextButton.setOnClickListener(v -> onPlanningNextClicked(v));
            nextButton.setEnabled(true);
            scoringButton.setVisibility(View.GONE);
        }
    }

    /**
     * Points the shared buttons at the scoring date, then lets updateScoringButton decide whether
     * scoring is available for that date.
     */
    public final void bindScoringControls() {
        SwpWorkflow workflow = swpProvider.getSwpWorkflow();
        if (workflow != null) {
            updateDateLabel(workflow.getScoringDate());
            previousButton.setOnClickListener(v -> onScoringPreviousClicked(v));
            previousButton.setEnabled(true);
            nextButton.setOnClickListener(v -> onScoringNextClicked(v));
            nextButton.setEnabled(true);
            updateScoringButton();
        }
    }

    /**
     * Starts a live query of non-deleted work elements that have expected materials and fall in
     * the current Monday-to-Sunday week.
     */
    public final void loadWorkElements() {
        if (subscription != null) { // already fetching 
            return;
        }

        Calendar calendar = Calendar.getInstance();
        // Truncated to midnight, so the week bounds start at 00:00 rather than at the current
        // time.
        calendar = CalendarUtils.truncateCalendar(calendar, Calendar.DATE);

        Pair<Date, Date> datePair = getWeekRange(calendar);

        // findAllAsync first emits results that are not loaded yet, so the isLoaded filter holds
        // back that empty emission. Later emissions come whenever the results change, so
        // populateOrders runs again on every update until the subscription is disposed.
        subscription = repository.where(WorkElement.class)
                .equalTo("deleted", false)
                .isNotEmpty("expectedMaterials")
                .greaterThanOrEqualTo("date", datePair.first)
                .lessThan("date", datePair.second)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data) -> {
                    populateOrders(data);
                });
    }

    /**
     * Computes the week around the calendar's day and moves the given calendar while doing so.
     * DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so 2 minus it is the offset to Monday;
     * Wednesday (4) gives -2, which lands on Monday. Sunday (1) gives +1, so on a Sunday the range
     * is the following week. The end is seven days later and is exclusive, because the query uses
     * lessThan.
     */
    public final Pair<Date, Date> getWeekRange(Calendar calendar) {
        int firstDay = 2 - calendar.get(Calendar.DAY_OF_WEEK);
        calendar.add(Calendar.DATE, firstDay);
        Date dateStart = calendar.getTime();
        calendar.add(Calendar.DATE, 7);
        Date dateEnd = calendar.getTime();

        return new Pair<>(dateStart, dateEnd);
    }

    public final void unsubscribe() {
        // Alias for cancelSubscription, used by the event handlers and by onDestroy.
        cancelSubscription();
    }

    /**
     * Opens a date picker for the planning or the scoring date, chosen by the current view type.
     * Any other view type only logs a warning and shows nothing.
     */
    public final void showCalendarDialog(View anchor) {
        Analytics.getInstance().logEvent("calendar_open", AnalyticsScreen.SWP.getScreenName());
        SwpWorkflow workflowController = swpProvider.getSwpWorkflow();
        if (workflowController == null) {
            LogUtil.error2(TAG, "No swp workflow found to display date!");
            return;
        }

        BaseDialog dialog = null;
        if (ViewType.PLANNING.equals(mapActivity.getViewType())) {
            // The picked date is written straight into the workflow's planning date.
            dialog = new CalendarViewDialog(anchor.getContext(), session, repository, workflowController.getPlanningDate(), (date) -> {
                workflowController.setPlanningDate(date);
            });
        } else if (ViewType.SCORING.equals(mapActivity.getViewType())) {
            dialog = new CalendarViewDialog(anchor.getContext(), session, repository, workflowController.getScoringDate(), (date) -> {
                workflowController.setScoringDate(date);
            });
        } else {
            LogUtil.warn2(TAG, "Unsupported view state to display calendar: " + mapActivity.getViewType());
        }

        if (dialog != null) {
            //Disable clickability as soon as the dialog is shown:
            anchor.setClickable(false);
            dialog.setOnDismissListener((ignoredDialog) -> anchor.setClickable(true));
            mapActivity.showDialog(dialog);
        }
    }

    public final void showScoringTypeDialog(Context context) {
        Analytics.getInstance().logEvent("scoring", AnalyticsScreen.SWP.getScreenName());
        // The types already scored on the scoring date go to the dialog along with the date;
        // picking a type opens the ScoringDialog for it.
        List<WorkElementType> scoringTypes = getScoringTypes();
        WorkElementTypeDialog dialog = new WorkElementTypeDialog.Builder(context, swpProvider, repository)
                .buildForScoring(
                        swpProvider.getLocalisation(),
                        swpProvider.getSwpWorkflow().getScoringDate(),
                        (type) -> {
                            showScoringDialog(context, type);
                        },
                        null,
                        scoringTypes);
        mapActivity.showDialog(dialog);
    }

    /**
     * Collects the type of each non-deleted ScoringConsumption on the scoring day. It reads the
     * provider's database rather than repository. There is one entry per consumption, so a type
     * scored twice appears twice.
     */
    public final List<WorkElementType> getScoringTypes() {
        List<WorkElementType> types = new ArrayList<>();
        Pair<Date, Date> dayRange = StructuralWorkProvider.dayRange(swpProvider.getSwpWorkflow().getScoringDate());
        RealmResults<ScoringConsumption> scorings = swpProvider.getDatabase().where(ScoringConsumption.class)
                .equalTo("deleted", false)
                .between("date", dayRange.first, dayRange.second)
                .findAll();
        for (ScoringConsumption consumption : scorings) {
            types.add(consumption.getType());
        }

        return types;
    }

    public final void cancelSubscription() {
        if (subscription != null) {
            // Dispose and clear together; leaving the field set would make loadWorkElements skip
            // every later load.
            subscription.dispose();
            subscription = null;
        }
    }

    /**
     * Inflates the orders layout only once and reuses it. The parent check keeps the layout from
     * being added twice; removeAllViews swaps out whatever was shown, such as the stats page. If a
     * query is already live, loadWorkElements returns early.
     */
    public final void showOrdersView() {
        if (ordersLayout == null) {
            ordersLayout = LayoutInflater.from(mapActivity).inflate(R.layout.list_orders, customViewContainer, false);
            orderList = ordersLayout.findViewById(R.id.rv_order_list);
            orderList.setLayoutManager(new SnappingLinearLayoutManager(mapActivity));
            orderList.setHasFixedSize(true);

            orderAdapter = new OrderAdapter();
            orderList.setAdapter(orderAdapter);

            emptyOrdersLabel = ordersLayout.findViewById(R.id.tv_orders_empty_label);
        }
        if (ordersLayout.getParent() == null) {
            customViewContainer.removeAllViews();
            customViewContainer.addView(ordersLayout);
        }
        scoringButton.setVisibility(View.GONE);
        loadWorkElements();
    }

    /**
     * Same lazy, inflate-once swap into the custom container as the orders view, for the stats
     * layout.
     */
    public final void showStatsView() {
        if (statsLayout == null) {
            statsLayout = LayoutInflater.from(mapActivity).inflate(R.layout.view_stats_progress, customViewContainer, false);
        }
        if (statsLayout.getParent() == null) {
            customViewContainer.removeAllViews();
            customViewContainer.addView(statsLayout);
        }
        scoringButton.setVisibility(View.GONE);
    }

    public final void initViewTypes() {
        viewTypes.clear();
        viewTypes.add(ViewType.STATS);
        viewTypes.add(ViewType.PLANNING);
        viewTypes.add(ViewType.ORDERS);
        viewTypes.add(ViewType.SCORING);
    }

    /**
     * Requires the activity's layout to contain the custom container and the planning bar with
     * these ids; the lookups run from the constructor.
     */
    public final void initViews() {
        customViewContainer = mapActivity.findViewById(R.id.custom_view_layout);

        planningLayout = mapActivity.findViewById(R.id.planning_view_layout);
        planningDateLayout = planningLayout.findViewById(R.id.planning_date_layout);
        planningDateLabel = planningDateLayout.findViewById(R.id.planning_date_label);
        dateColorView = planningDateLayout.findViewById(R.id.date_color);
        planningDateLayout.setOnClickListener(this::showCalendarDialog);
        previousButton = planningLayout.findViewById(R.id.planning_previous_button);
        nextButton = planningLayout.findViewById(R.id.planning_next_button);

        // The button is inflated without a parent. It is attached to the planning bar later, in
        // addActionViews.
        scoringButton = (TextView) mapActivity.getLayoutInflater().inflate(R.layout.action_scoring, null);
        // Scoring starts from this button, which appears only where updateScoringButton allows it.
        scoringButton.setOnClickListener(this::onScoringClicked);
        updateScoringButton();

        bindPlanningControls();
    }

    @Override
    public MapActivity.ViewMode getDefaultViewType() {
        return viewTypes.get(0); // stats is the default page
    }

    /**
     * Shows "today" only when the date is exactly today's midnight; a date that carries a time of
     * day falls through to the full date format. The colour strip comes from PlanningColor for the
     * same date.
     */
    public final void updateDateLabel(Date date) {
        if (date.equals(CalendarUtils.truncateDate(new Date(), Calendar.DATE))) {
            planningDateLabel.setText(R.string.generic_today);
        } else {
            DateFormat formatter = SimpleDateFormat.getDateInstance(DateFormat.FULL);
            planningDateLabel.setText(formatter.format(date));
        }

        dateColorView.setBackgroundColor(PlanningColor.forDate(mapActivity, date).getColor());
    }

    @Override
    public void onPause() {
        // Hides the planning bar; onResume shows it again only for the planning and scoring modes.
        planningLayout.setVisibility(View.GONE);
    }

    @SuppressLint("SwitchIntDef")
    @Subscribe
    public void onProjectStateEvent(RefreshEvent event) {
        // A non-zero state disposes the query first, so the reload can start a fresh orders query
        // instead of stopping at the guard in loadWorkElements.
        if (event.state != 0) {
            unsubscribe();
            reload();
        }
    }

    @Subscribe
    public void onPlanningSelectedEvent(PlanningSelectedEvent event) {
        // Posted by this class on resume or on a mode change to planning.
        bindPlanningControls();
    }

    @Subscribe
    public void onScoringDateSelectedEvent(ScoringDateSelectedEvent event) {
        // Posted on resume or on a mode change to scoring.
        bindScoringControls();
    }

    @Subscribe
    public void onScoringEvent(ScoringEvent event) {
        // A finished scoring can change whether scoring elements remain for the date, so the
        // button is re-evaluated.
        updateScoringButton();
    }

    @Subscribe
    public void onFilterChanged(CacheChangeEvent event) {

    }

    @Subscribe
    public void onViewTypeChanged(MapActivity.ViewMode type) {
        if (getViewTypes().contains(type)) {
            unsubscribe();
            switch ((ViewType) type) {
                case PLANNING:
                    eventBus.post(new PlanningSelectedEvent());
                    break;
                case SCORING:
                    eventBus.post(new ScoringDateSelectedEvent());
                    break;
                case ORDERS:
                    showOrdersView();
                    break;
            }
        } else {
            unsubscribe();
        }
    }

    @Subscribe
    public void onMarkerEvent(MarkerEvent event) {

    }

    @Override
    public void onResume() {
        // Planning panel mode 0 is used for planning and 1 for scoring. Each branch shows the bar
        // and posts the event that rebinds the date buttons.
        if (ViewType.PLANNING.equals(mapActivity.getViewType())) {
            Analytics.getInstance().logScreen(mapActivity, "swp_planification");
            mapActivity.getPlanningPanel().setMode(0);
            planningLayout.setVisibility(View.VISIBLE);
            eventBus.post(new PlanningSelectedEvent());
        } else if (ViewType.SCORING.equals(mapActivity.getViewType())) {
            Analytics.getInstance().logScreen(mapActivity, "swp_scoring");
            mapActivity.getPlanningPanel().setMode(1);
            planningLayout.setVisibility(View.VISIBLE);
            eventBus.post(new ScoringDateSelectedEvent());
        } else if (ViewType.ORDERS.equals(mapActivity.getViewType())) {
            showOrdersView();
            Analytics.getInstance().logScreen(mapActivity, "swp_orders");
            // The orders mode resets the workflow's selected column to -1.
            swpProvider.getSwpWorkflow().setSelectedColumn(-1);
        } else if (ViewType.STATS.equals(mapActivity.getViewType())) {
            showStatsView();
            eventBus.post(new StatsSelectedEvent());
            Analytics.getInstance().logScreen(mapActivity, "swp_stats_progress");
        }
    }

    /**
     * Builds the order list. The outer TreeMap keys on each element's day at midnight, which puts
     * days in time order. The inner TreeMap keys on the material type's name, which sorts types
     * and merges quantities. For example, two elements on the same Monday, each needing 2.5 of the
     * same type, become one item of 5.0.
     */
    public final void populateOrders(RealmResults<WorkElement> workElements) {
        Calendar calendar = Calendar.getInstance();
        Map<Date, Map<String, OrderListItem>> items = new TreeMap<>();
        for (WorkElement element : workElements) {
            calendar.setTime(element.getDate());
            Date date = CalendarUtils.truncateCalendar(calendar, Calendar.DATE).getTime();

            if (items.get(date) == null) {
                // The day entry is created before the materials are read, so a day whose materials
                // all get filtered out still gets a header with no items.
                items.put(date, new TreeMap<>());
            }
            // Only non-deleted materials whose family has materialType 0 are counted.
            for (RawMaterial material : element.getExpectedMaterials()
                    .where()
                    .equalTo("deleted", false)
                    .equalTo("type.family.materialType", 0)
                    .findAll()) {

                RawMaterialType type = material.getType();
                OrderListItem item = items.get(date).get(type.getName());
                if (item != null) {
                    item.setQuantity(item.getQuantity() + material.getQuantity());
                } else {
                    // Every new item is labelled with the unit name at the Volume index of the
                    // unit-names array.
                    String unitName = mapActivity.getResources().getStringArray(R.array.task_unit_names)[
                            TaskCategory.QuantityType.Volume.getValue()];

                    item = new OrderListItem(
                            type.getFormattedName(),
                            material.getQuantity(),
                            unitName
                    );
                    items.get(date).put(type.getName(), item);
                }
            }
        }

        List<OrderListItem> list = new ArrayList<>();
        // Flattens the map into one header item per day followed by that day's material items.
        for (Map.Entry<Date, Map<String, OrderListItem>> values : items.entrySet()) {
            list.add(new OrderListItem(values.getKey()));
            list.addAll(values.getValue().values());
        }
        orderAdapter.setItems(list);
        // An empty result hides the list and shows the empty label; the else branch reverses this
        // when data arrives.
        if (list.size() == 0) {
            orderList.setVisibility(View.GONE);
            emptyOrdersLabel.setVisibility(View.VISIBLE);
        } else {
            orderList.setVisibility(View.VISIBLE);
            emptyOrdersLabel.setVisibility(View.GONE);
        }
    }

    /**
     * View modes of this delegate. PLANNING and SCORING share the map view id, while STATS and
     * ORDERS use their own page ids.
     */
    public enum ViewType implements MapActivity.ViewMode {

        STATS(R.id.view_type_stats, R.drawable.ic_stats, R.string.view_stats, 3),
        PLANNING(R.id.view_type_map, R.drawable.ic_planification, R.string.planning_mode, 1),
        SCORING(R.id.view_type_map, R.drawable.ic_scoring, R.string.scoring_mode, 1),
        ORDERS(R.id.view_type_list, R.drawable.ic_orders, R.string.view_orders, 3);

        public final int viewId;
        public final int iconRes;
        public final int titleRes;
        /**
         * Returned by getOrder; PLANNING and SCORING use 1, STATS and ORDERS use 3.
         */
        public final int kind;

        ViewType(int viewId, int iconRes, int titleRes, int kind) {
            this.viewId = viewId;
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.kind = kind;
        }

        @Override
        public int getId() {
            return viewId;
        }

        @Override
        public int getOrder() {
            return kind;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }
    }

}
