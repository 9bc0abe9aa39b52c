/*
 * Runs the forms mode of the map screen, tying map markers, a grouped list, dialogs and Realm
 * storage together through the shared event bus. The constructor registers on the bus and wires
 * the list adapter, and bus events for project state, marker selection, view type and sorting then
 * drive both the async list binding and the detail dialogs. Creating an input runs createInputAt,
 * then picks a form (through the picker or a burst-mode template), then calls persistInput, and
 * finally posts ADDED or DELETED events. Many paths read and replace the shared currentInput, and
 * onDestroy must unregister from the bus and dispose the list subscription.
 */
package com.bravibex.zalrato.ui.delegates;

import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.FormSection;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.IPositionableEntity;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.dialogs.FormBurstModeConfigurationDialog;
import com.bravibex.zalrato.ui.views.GenericMarkerView;
import com.bravibex.zalrato.ui.views.form.FormView;

import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.AuthorGroup;
import app.core.FormWorkflow;
import io.reactivex.disposables.Disposable;
import app.core.GroupFilter;
import app.core.FormController;
import app.core.FormDetailDialog;
import app.core.FormInputAdapter;
import app.core.UserFormInputEvent;
import app.core.FormInputListAdapter;
import app.core.FormPickerDialog;
import app.core.GroupedListAdapter;
import app.core.LogUtil;
import app.core.MapDelegate;
import app.core.MarkerEvent;
import app.core.MenuTinter;
import app.core.PhaseFilter;
import app.core.TaskPhaseFilter;
import app.core.UserFormInputParams;
import app.core.ProjectContext;
import app.core.ProjectStateEvent;
import app.core.RealmStore;
import app.core.RecyclerBaseAdapter;
import app.core.ResourceCompat;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.core.SortOption;
import app.core.SorterEvent;
import app.core.ProjectController;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.eventbus.Subscribe;
import io.realm.RealmResults;
import com.google.common.eventbus.EventBus;

public class MapActivityFormsDelegate extends MapDelegate<UserFormInput> {

    /**
     * The three view modes, each carrying its menu id, icon, title and order; onViewTypeChanged
     * casts incoming modes to this enum once getViewTypes contains them.
     */
    public enum ViewType implements MapActivity.ViewMode {
        STATS(R.id.view_type_stats, R.drawable.ic_stats, R.string.view_stats, 0),
        MAP(R.id.view_type_map, R.drawable.ic_map, R.string.view_plan, 1),
        LIST(R.id.view_type_list, R.drawable.ic_form, R.string.view_list, 2);

        public final int viewTypeId;
        public final int iconRes;
        public final int titleRes;
        public final int order;

        ViewType(final int viewType, final int iconRes, final int title, final int order) {
            this.viewTypeId = viewType;
            this.iconRes = iconRes;
            this.titleRes = title;
            this.order = order;
        }

        @Override
        public int getId() {
            return viewTypeId;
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
    }

    public static final String TAG = "MapActivityFormsDelegate";

    /**
     * Set to null in onDestroy; isReusable checks it so a destroyed delegate is not reused.
     */
    public MapActivity activity;
    public final ProjectContext project;
    public final RealmStore database;
    public final EventBus eventBus;
    /**
     * Taken from project.getListener(); supplies the localisation, author, workflow, cached
     * filters and queries used throughout.
     */
    public final ProjectController session;

    /**
     * The shared selection: it is unmanaged right after createInputAt and becomes the managed
     * Realm copy after persistInput, or null when persisting fails.
     */
    public UserFormInput currentInput;
    /**
     * Holds the most recently opened detail dialog; showFormDialog closes it before replacing it,
     * and prepareView closes it.
     */
    public FormDetailDialog formDialog;

    public FormInputAdapter adapter;
    /**
     * Cached async query result; refreshList builds a new one only while this is null.
     */
    public RealmResults<UserFormInput> formResults;
    /**
     * A non-null value means the list is already bound, which stops refreshList from subscribing
     * twice.
     */
    public Disposable formsSubscription;

    public ViewGroup customViewLayout;
    public RecyclerView recyclerView;
    public TextView emptyLabel;
    public Toolbar toolbar;
    public SearchView searchView;
    /**
     * Created on the constructing thread and used only to delay search filtering.
     */
    public Handler handler = new Handler();

    /**
     * Registers on the bus before the remaining fields are set, then looks up the list views
     * inside list_view_layout, which must exist in the activity's layout.
     */
    public MapActivityFormsDelegate(MapActivity activity, ProjectContext project, RealmStore database) {
        super(activity);
        this.activity = activity;

        eventBus = activity.getEventBus();
        eventBus.register(this);

        this.project = project;
        this.database = database;
        session = project.getListener();

        View layout = this.activity.findViewById(R.id.list_view_layout);
        emptyLabel = layout.findViewById(R.id.list_emptyLabel);
        recyclerView = layout.findViewById(R.id.list_view);
        toolbar = layout.findViewById(R.id.list_toolbar);

        adapter = new FormInputAdapter(this.activity, project, eventBus);
        adapter.setItemClickListener(new RecyclerBaseAdapter.ItemListener<FormInputAdapter>() {
            @Override
            public void onItemClick(FormInputAdapter formInputAdapter, int position) {
                // Only rows of view type 1 hold a UserFormInput; clicks on any other row type are
                // ignored.
                if (formInputAdapter.getItemViewType(position) == 1) {
                    if (searchView != null) {
                        searchView.clearFocus();
                    }
                    currentInput = (UserFormInput) formInputAdapter.getItem(position);
                    formInputAdapter.setSelectedIndex(position);
                    // checkList is true here so that the dialog opens even though the activity is
                    // in list view.
                    showFormDialog(true, currentInput, true);
                    Analytics.getInstance().logEvent("list_open", AnalyticsScreen.Forms.getAnalyticsName());
                }
            }

            @Override
            public boolean onItemLongClick(FormInputAdapter formInputAdapter, int position) {
                if (formInputAdapter.getItemViewType(position) == 1) {
                    if (searchView != null) {
                        searchView.clearFocus();
                    }
                    currentInput = (UserFormInput) formInputAdapter.getItem(position);
                    // A long tap posts a marker event carrying only the unique id and opens no
                    // dialog; returning true consumes the gesture, and false lets it fall through
                    // for other rows.
                    eventBus.post(new MarkerEvent(MarkerEvent.Target.FORM, MarkerEvent.Action.LONG_TAPPED, currentInput.getUniqueId()));
                    return true;
                }
                return false;
            }
        });
        // The pick listener only forwards its third argument, which onItemRangeChanged uses as the
        // scroll target.
        adapter.setGroupPickListener((group, pick, scroll) -> onItemRangeChanged(group, pick, scroll));

        customViewLayout = this.activity.findViewById(R.id.custom_view_layout);
    }

    /**
     * Works only in list view: it sets up the toolbar the first time this adapter is not attached,
     * builds the async query once and subscribes once. When the session returns no query, the
     * empty label is shown instead.
     */
    public final void refreshList() {
        if (!ViewType.LIST.equals(activity.getViewType())) {
            return;
        }

        // An attached adapter means the toolbar is already set up, so repeated refreshes don't
        // re-inflate the menu and replace the search view.
        if (recyclerView.getAdapter() != adapter) {
            setupListToolbar();
        }

        if (formResults == null) {
            RealmQuery<UserFormInput> formQuery = session.buildUserFormQuery(session.getLocalisation());
            formResults = formQuery != null ? formQuery.findAllAsync() : null;
        }

        if (formResults == null) {
            emptyLabel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else if (formsSubscription == null) {
            // The flowable emits on every change to the results; the filter drops emissions from
            // findAllAsync that are not loaded yet, and each loaded emission is sorted into a
            // group map and bound. Errors are only logged.
            formsSubscription = formResults.asFlowable()
                .filter(RealmResults::isLoaded)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(results -> applySorter(results))
                .subscribe(groupMap -> bindResults(groupMap),
                    e -> LogUtil.errorWithThrowable(TAG, "Loading UserFormInputs", e));
        }
    }

    /**
     * Uses the activity's current sorter only when it supports UserFormInput; otherwise it returns
     * an empty map, which bindResults shows as the empty label.
     */
    private Map applySorter(RealmResults results) {
        SortOption sorter = activity.getSorterManager().getSorter();
        if (sorter != null && sorter.supports(UserFormInput.class)) {
            return sorter.sort(results);
        } else {
            LogUtil.error(TAG, "Wrong sorter for UserFromInputs; " + sorter);
            return new HashMap<>();
        }
    }

    private void bindResults(Map groupMap) {
        adapter.setData(session.getFormWorkflow(), groupMap);
        // Replacing the data would drop the highlight, so the current selection is set again
        // afterwards.
        adapter.setSelectedItem(currentInput);

        if (groupMap.size() == 0) {
            emptyLabel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLabel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        if (searchView != null && searchView.getQuery().length() > 0) {
            // Submitting the existing query again runs onQueryTextSubmit, so the active search
            // filter is applied to the new data after the 500 ms delay.
            searchView.setQuery(searchView.getQuery(), true);
        }
    }

    /**
     * Attaches the adapter and rebuilds the toolbar menu; clearing before inflating keeps repeated
     * calls from duplicating menu items.
     */
    public final void setupListToolbar() {
        Analytics.getInstance().setScreen(activity, "forms_list");

        emptyLabel.setText(R.string.list_forms_no_form);
        recyclerView.setAdapter(adapter);

        toolbar.setTitle(activity.getString(R.string.entity_forms));
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.menu_forms_list);

        MenuItem item = toolbar.getMenu().findItem(R.id.action_search);
        if (item != null) {
            searchView = (SearchView) item.getActionView();
            if (searchView != null) {
                searchView.setIconifiedByDefault(true);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Debounce filtering while the query is being typed
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(() -> applyFilter(query), 500);
                        Analytics.getInstance().logEvent("list_search", AnalyticsScreen.Forms.getAnalyticsName());
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Typing filters at once on each change; returning false leaves the search
                        // view's default handling in place.
                        adapter.getFilter().filter(newText);
                        return false;
                    }

                    private void applyFilter(String query) {
                        adapter.getFilter().filter(query);
                    }
                });
                ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
                if (searchIcon != null) {
                    searchIcon.setImageResource(R.drawable.ic_action_search_32);
                }
            }
        }

        // Tinting runs after inflating so that the new icons, the search icon included, are drawn
        // black.
        MenuTinter.tint(toolbar.getMenu(), Color.BLACK);
    }

    /**
     * Drops only the cached results; the subscription has to be cancelled separately, as
     * onProjectStateEvent does before refreshing.
     */
    public final void clearFormResults() {
        formResults = null;
    }

    public final void cancelFormsSubscription() {
        if (formsSubscription != null) {
            formsSubscription.dispose();
            formsSubscription = null;
        }
    }

    /**
     * The position argument is unused; the scroll is posted to the view's queue so it runs after
     * the work in progress.
     */
    private void onItemRangeChanged(GroupedListAdapter groupedListAdapter, int position, int length) {
        recyclerView.post(() -> scrollToPosition(length));
    }

    private void scrollToPosition(int length) {
        recyclerView.smoothScrollToPosition(length);
    }

    /**
     * Called by the burst-mode dialog with the chosen state, which is stored in the session before
     * the map is redrawn.
     */
    public final void applyBurstConfiguration(FormWorkflow.FormWorkflowState state) {
        session.applyWorkflowState(state);
        activity.refreshMapView();
    }

    /**
     * Passing false always turns the burst indicator off (list view); true mirrors whether the
     * session's workflow state is enabled. It has no effect unless the add button is a
     * GenericMarkerView.
     */
    public final void updateBurstMode(boolean enabled) {
        View addButton = activity.getAddButton();
        if (addButton instanceof GenericMarkerView) {
            if (!enabled) {
                ((GenericMarkerView) addButton).setBurstMode(false);
            } else {
                ((GenericMarkerView) addButton).setBurstMode(session.getWorkflowState().isEnabled());
            }
        }
    }

    /**
     * With a form chosen, the pending input is saved. When the picker is cancelled, the pending
     * input is announced as deleted and the selection is cleared with true as the event value.
     */
    private void onFormPickerDismissed(final FormPickerDialog dialog, final DialogInterface dialogInterface) {
        if (dialog.getSelectedForm() != null) {
            saveForm(dialog.getSelectedForm());
        } else {
            if (currentInput != null) {
                eventBus.post(new UserFormInputEvent(currentInput.getUniqueId(), UserFormInputEvent.Type.DELETED, false));
            }
            eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, null, true));
        }
    }

    private void onFormDialogDismissed(UserFormInput entity, DialogInterface dialogInterface) {
        // A dialog closing late for an input that is no longer current does not clear the newer
        // selection.
        if (currentInput == entity) {
            eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, null, false));
        }
    }

    /**
     * Requires currentInput to be non-null. Persisting replaces it with the managed copy; on
     * failure persistInput returns null, which leads to DELETED and a cleared selection.
     */
    public final void saveForm(Form form) {
        currentInput.setType(form.getType());
        currentInput.setForm(form);

        // The id is read first because currentInput becomes null when persisting fails.
        String uniqueId = currentInput.getUniqueId();
        currentInput = persistInput(currentInput);

        if (currentInput != null) {
            GenericMarkerView markerView = activity.getSelectedMarker();
            if (markerView != null) {
                // On the map the selected marker is rebound to the managed copy; when there is no
                // marker (list creation), the new input is selected through a marker event
                // instead.
                markerView.setEntityAndWorkflow(currentInput, session.getFormWorkflow());

                FormWorkflow.FormWorkflowState workflowState = (FormWorkflow.FormWorkflowState) session.getWorkflowState();
                finishPlacement(workflowState != null && workflowState.isDialogEnabled());
            } else {
                eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, currentInput, true));
            }
            eventBus.post(new UserFormInputEvent(currentInput.getUniqueId(), UserFormInputEvent.Type.ADDED, currentInput));
        } else {
            eventBus.post(new UserFormInputEvent(uniqueId, UserFormInputEvent.Type.DELETED, false));
            eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, null, true));
        }
    }

    /**
     * Does nothing when dialogEnabled is false. In list view it opens only when checkList is true,
     * so selections from marker events, which pass false, don't open dialogs there. Any open
     * dialog is closed first.
     */
    public final void showFormDialog(boolean dialogEnabled, UserFormInput entity, boolean checkList) {
        if (!dialogEnabled) {
            return;
        }

        if (!ViewType.LIST.equals(activity.getViewType()) || checkList) {
            if (formDialog != null) {
                formDialog.close();
            }

            formDialog = new FormDetailDialog(activity, project, database, eventBus, entity.getForm(),
                entity, false);
            formDialog.setDismissListener(dialogInterface -> onFormDialogDismissed(entity, dialogInterface));
            activity.showDialog(formDialog);
        }
    }

    public final void showNewFormPicker() {
        FormPickerDialog dialog = new FormPickerDialog(activity, project, eventBus);
        dialog.setDismissListener(dialogInterface -> onFormPickerDismissed(dialog, dialogInterface));

        activity.showDialog(dialog);
    }

    /**
     * Reads the cached phase filters; when the form filter has phases and none of them is the
     * project's current phase, it posts that filter and two derived events labelled with the phase
     * count, so two phases give the label "2".
     */
    public final void checkPhaseFilter() {
        GroupFilter filterInfo = (GroupFilter) session.getCacheEntry(Issue.class, GroupFilter.GroupType.PHASE);
        if (filterInfo != null) {
            PhaseFilter issueFilter = (PhaseFilter) session.getCacheEntry(UserFormInput.class, GroupFilter.GroupType.PHASE);
            if (!issueFilter.getPhases().isEmpty()) {
                if (!issueFilter.getPhases().contains(Phase.fromInt(project.getProject().getPhase()))) {
                    eventBus.post(issueFilter);

                    TaskPhaseFilter swp3PhaseChange = new TaskPhaseFilter(Integer.toString(issueFilter.getPhases().size()), issueFilter.getPhases());
                    eventBus.post(swp3PhaseChange);
                    eventBus.post(new UserFormInputParams(Integer.toString(issueFilter.getPhases().size()), issueFilter.getPhases()));
                }
            }
        }
    }

    /**
     * Checks whether the current localisation can receive form input items. Conditions for this
     * state are a non-root localisation and forms permitted
     *
     * @param state The current session state
     * @return True for input enabled state, false otherwise
     */
    public boolean isLocalisationUsable(ProjectController state) {
        Localisation here = state.getLocalisation();
        // The double negation equals isFormsAvailable(), and a null localisation gives false.
        return here != null && !here.isRoot() && !(!state.isFormsAvailable());
    }

    /**
     * In list view it creates an unplaced input and opens the picker; in map view it opens the
     * burst configuration, the same as a long click; in stats view it does nothing.
     */
    @Override
    public void handleClick(View view) {
        if (activity.getViewType() == ViewType.LIST) {
            createListInput();
            Analytics.getInstance().logEvent("list_add", AnalyticsScreen.Forms.getAnalyticsName());
        } else if (activity.getViewType() == ViewType.MAP) {
            handleLongClick(view);
        }
    }

    @Override
    public void handleLongClick(View view) {
        Analytics.getInstance().logEvent("setting_snagging", AnalyticsScreen.Forms.getAnalyticsName());
        new FormBurstModeConfigurationDialog(view.getContext(), project, session, state -> applyBurstConfiguration(state)).showDialog();
    }

    /**
     * Only unlocked FormView markers start moving; for any other marker the callback is never
     * called.
     */
    @Override
    public void chooseMarker(GenericMarkerView<?> markerView, MapDelegate.MarkerMoveListener callback) {
        if (markerView instanceof FormView && !((FormView) markerView).getEntity().isLocked()) {
            Analytics.getInstance().logEvent("long_tap", AnalyticsScreen.Forms.getAnalyticsName());
            callback.startMoving(markerView);
        }
    }

    @Override
    public void prepareView() {
        // The field is copied to a local so the null check and the close act on the same dialog.
        FormDetailDialog dialog = formDialog;
        if (dialog != null) {
            dialog.close();
        }
    }

    @Override
    public boolean clearActionMode() {
        // Closing the dialog is all it does, and it always reports the action mode as handled.
        prepareView();
        return true;
    }

    @Override
    public void setSelectedEntity(UserFormInput entity) {
        currentInput = entity;
    }

    @Override
    public boolean isReusable() {
        // False after onDestroy (activity is null) or while a database transaction is open.
        return super.isReusable() && activity != null && !database.isInTransaction();
    }

    @Override
    public void selectEntity(boolean dialogEnabled, UserFormInput entity) {
        showFormDialog(dialogEnabled, entity, false);
    }

    /**
     * Writes the new position and update time in a single transaction; on any exception it cancels
     * and returns false. The entity must implement IPositionableEntity.
     */
    @Override
    public boolean tryMove(GenericMarkerView<?> markerView, double x, double y) {
        IPositionableEntity entity = (IPositionableEntity) markerView.getEntity();
        database.beginTransaction();
        try {
            entity.setPositionX(x);
            entity.setPositionY(y);
            entity.setUpdateDate(System.currentTimeMillis());
            database.commitTransaction(project, UserFormInput.class);
            return true;
        } catch (Exception e) {
            database.cancelTransaction();
            LogUtil.errorWithThrowable(TAG, "Unable to set new position for form #" + entity.getIndex(), e);
            return false;
        }
    }

    public View createAddButtonViewInternal() {
        return getPinView();
    }

    @Override
    public View getPinView() {
        // Builds the add pin: a FormView with the add sign, tinted with the primary tint colour.
        GenericMarkerView<UserFormInput> form = new FormView(activity);
        form.setShowAddSign(true);
        form.setColor(ResourceCompat.getColor(activity, R.color.primary_tint));
        return form;
    }

    @Override
    public boolean isAddEnabled(MapActivity.ViewMode viewType, ProjectController state) {
        // Adding needs map or list view and a usable localisation.
        return isSelectable(viewType, state) && isLocalisationUsable(state);
    }

    @Override
    public boolean isSelectable(MapActivity.ViewMode viewType, ProjectController state) {
        return ViewType.MAP.equals(viewType) || ViewType.LIST.equals(viewType);
    }

    @Override
    public boolean canInteract(MapActivity.ViewMode viewType, ProjectController state) {
        return ViewType.MAP.equals(viewType);
    }

    @Override
    public boolean isAuthorAllowed(Author author) {
        return session.getFormWorkflow() != null && session.getFormWorkflow().isAuthorAllowed(author);
    }

    @Override
    public boolean canCreateEntities() {
        return true;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public MapActivity.ViewMode getDefaultViewType() {
        return ViewType.STATS;
    }

    @Override
    public boolean supportsViewMode(MapActivity.ViewMode viewType) {
        // && binds tighter than ||, so the selected-layer check applies only to MAP.
        return ViewType.STATS.equals(viewType)
            || ViewType.MAP.equals(viewType) && session.getSelectedLayer() != null
            || ViewType.LIST.equals(viewType);
    }

    /**
     * Modes of this enum are returned as they are. Other modes are mapped by id to LIST or STATS;
     * any other id gives MAP when a layer is selected and the STATS default otherwise, as does
     * null.
     */
    @Override
    public MapActivity.ViewMode resolveViewType(MapActivity.ViewMode desiredViewType) {
        MapActivity.ViewMode stateVT = getDefaultViewType();
        if (desiredViewType != null) {
            if (desiredViewType instanceof ViewType) {
                return desiredViewType;
            } else if (desiredViewType.getId() == R.id.view_type_list) {
                return ViewType.LIST;
            } else if (desiredViewType.getId() == R.id.view_type_stats) {
                return (ViewType.STATS);
            } else if (session.getSelectedLayer() != null) {
                return ViewType.MAP;
            }
        }
        return stateVT;
    }

    @Override
    public List<MapActivity.ViewMode> getViewTypes() {
        List<MapActivity.ViewMode> viewTypes = new ArrayList<>();
        // The list keeps the enum order: STATS, MAP, LIST.
        Collections.addAll(viewTypes, ViewType.values());
        return viewTypes;
    }

    @Override
    public MapActivity.ViewMode getMapViewType() {
        return ViewType.MAP;
    }

    @Override
    public void onDestroy() {
        // The delegate unregisters before activity is nulled, so bus handlers that use activity
        // stop first, and then the list subscription is disposed.
        super.onDestroy();
        eventBus.unregister(this);
        activity = null;
        cancelFormsSubscription();
    }

    @Override
    public UserFormInput createEntity() {
        // -1, -1 marks the input as unplaced; dismissing the picker either saves it or discards
        // it.
        currentInput = createInputAt(-1, -1);
        showNewFormPicker();
        return currentInput;
    }

    /**
     * Builds an unmanaged input stamped with the session author, the current time, the
     * localisation and the selected layer. Only standalone projects get a local index, one past
     * the workflow's, so 41 gives 42. As a side effect it runs checkPhaseFilter.
     */
    public UserFormInput createInputAt(double x, double y) {
        UserFormInput entity = new UserFormInput();
        entity.init();
        entity.setCreatedBy(session.getAuthor());
        entity.setCreatedAt(new Date());
        entity.setUpdatedBy(session.getAuthor());
        entity.setUpdatedAt(new Date());
        entity.setLocalisation(session.getLocalisation());
        entity.setLayerCollection(session.getSelectedLayerCollection());
        entity.setLayer(session.getSelectedLayer());
        entity.setPositionX(x);
        entity.setPositionY(y);

        if (project.getProject().isStandalone()) {
            entity.setIndex(session.getFormWorkflow().getIndex(database) + 1);
        }

        entity.setState(session.getFormWorkflow().getDefaultState().getValue());
        entity.setPhase(session.getProjectContext().getProject().getPhase());

        checkPhaseFilter();

        return entity;
    }

    public final void createListInput() {
        double x = -1;
        double y = -1;
        currentInput = createInputAt(x, y);
        // List-created inputs belong to no layer or layer collection.
        currentInput.setLayerCollection(null);
        currentInput.setLayer(null);
        showNewFormPicker();
    }

    /**
     * Must run inside an open transaction, as it does from persistInput. Each non-deleted property
     * with a default text or image value gets a new value row; an image default is copied into a
     * new ImageResource, and the text value may be null when only an image default is set.
     */
    public final void addDefaultPropertyValues(RealmStore realm, UserFormInput entity) {
        Date now = new Date();
        Author editor = session.getAuthor();

        for (FormSection formSection : entity.getForm().getSections()) {
            RealmQuery<FormProperty> query = formSection.getProperties().where().equalTo("deleted", Boolean.FALSE);
            for (FormProperty formProperty : query.beginGroup().isNotNull("defaultValue").or().isNotNull("defaultImageValue").endGroup().findAll()) {
                UserFormPropertyValue tv = realm.createUniqueObject(UserFormPropertyValue.class);
                tv.setCreatedAt(now);
                tv.setCreatedBy(editor);
                tv.setFormProperty(formProperty);
                entity.getPropertyValues().add(tv);

                if (formProperty.getDefaultImageValue() != null) {
                    ImageResource image = ImageResource.copy(project, formProperty.getDefaultImageValue());
                    tv.setImageValue(realm.copyToRealm(image));
                }

                tv.setValue(formProperty.getDefaultValue());
                tv.setUpdateDate(now.getTime());
            }
        }
    }

    /**
     * Creates an input at the tapped point and registers it with the workflow. When burst mode has
     * a form selected, that template is applied, persisted and announced, and the dialog is opened
     * if enabled; otherwise the picker opens. If the template form is not found or is deleted,
     * nothing is persisted, no picker opens, and the marker is still returned.
     */
    @Override
    public GenericMarkerView<UserFormInput> addMarker(double x, double y) {
        Analytics.getInstance().logEvent("add", AnalyticsScreen.Forms.getAnalyticsName());

        currentInput = createInputAt(x, y);

        Bundle bundle = new Bundle();
        bundle.putString("content_type", "forms");
        Analytics.getInstance().logEvent("add", AnalyticsScreen.Map.getAnalyticsName(), bundle);

        session.getFormWorkflow().addInput(currentInput);

        GenericMarkerView<UserFormInput> markerView = getMarker(currentInput.getUniqueId());
        markerView.setEntityAndWorkflow(currentInput, session.getFormWorkflow());
        markerView.setSelected(true);

        FormWorkflow.FormWorkflowState workflowState = (FormWorkflow.FormWorkflowState) session.getWorkflowState();
        if (workflowState != null && workflowState.isFormSelected()) {
            Form form = database.where(Form.class)
                .equalTo("uniqueId", workflowState.templateId)
                .equalTo("deleted", Boolean.FALSE)
                .findFirst();
            if (form != null) {
                currentInput.setType(form.getType());
                currentInput.setForm(form);
                currentInput = persistInput(currentInput);

                if (currentInput != null) {
                    GenericMarkerView selectedMarker = activity.getSelectedMarker();
                    if (selectedMarker != null) {
                        selectedMarker.setEntityAndWorkflow(currentInput, session.getFormWorkflow());
                    }
                    eventBus.post(new UserFormInputEvent(currentInput.getUniqueId(), UserFormInputEvent.Type.ADDED, currentInput));

                    showFormDialog(workflowState.isDialogEnabled(), currentInput, false);
                }
            }
        } else {
            showNewFormPicker();
        }

        return markerView;
    }

    @Override
    public GenericMarkerView<UserFormInput> createMarkerView(IEntity entity) {
        GenericMarkerView<UserFormInput> formView;
        if (entity instanceof UserFormInput) {
            formView = getMarker(entity.getUniqueId());
            formView.setEntityAndWorkflow((UserFormInput) entity, session.getFormWorkflow());
        } else {
            return null;
        }
        return formView;
    }

    @Override
    public GenericMarkerView<UserFormInput> createMarkerView(Context context) {
        GenericMarkerView<UserFormInput> formView = new FormView(context);
        formView.setScaleOnSelect(true);
        return formView;
    }

    @Override
    public UserFormInput findEntity(String uniqueId) {
        return database.where(UserFormInput.class)
            .equalTo("uniqueId", uniqueId)
            .findFirst();
    }

    @Override
    public UserFormInput getSelectedEntity() {
        // Inputs that are no longer valid, such as deleted objects, are reported as no selection.
        return currentInput != null && currentInput.isValid() ? currentInput : null;
    }

    /**
     * Copies or updates the input, adds default values, resolves the state from a FormController
     * and stamps the time, all in one transaction. After the commit it invalidates the updating
     * author's cached group and the selection. Any exception cancels the transaction and returns
     * null, which callers treat as failure.
     */
    public UserFormInput persistInput(UserFormInput input) {
        database.beginTransaction();
        UserFormInput entity = null;
        try {
            entity = database.copyToRealmOrUpdate(input);
            addDefaultPropertyValues(database, entity);
            entity.setState(session.getFormWorkflow().resolveState(new FormController(project, null, entity.getForm(), entity)));
            entity.setUpdateDate(System.currentTimeMillis());
            database.commitTransaction(project, UserFormInput.class);
            if (entity.getUpdatedBy() != null) {
                session.invalidateEntry(new AuthorGroup("", 1, new String[]{entity.getUpdatedBy().getUniqueId()}));
            }
            session.invalidateSelection();
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Persisting UserFormInput", e);
            database.cancelTransaction();
            entity = null;
        }
        return entity;
    }

    /**
     * Invalid inputs are ignored, and the selection is cleared when it is the removed input. The
     * DELETED event is posted even when the transaction failed.
     */
    @Override
    public void removeEntity(IPositionableEntity entity) {
        if (entity instanceof UserFormInput) {
            UserFormInput input = (UserFormInput) entity;
            if (!input.isValid()) {
                return;
            }
            String uniqueId = input.getUniqueId();
            if (currentInput != null && currentInput.isValid() && Objects.equal(currentInput, input)) {
                currentInput = null;
            }
            database.beginTransaction();
            try {
                // Synced inputs are only flagged as deleted so the deletion can be synchronised
                if (input.isManaged() && input.isSynced()) {
                    input.setDeleted(true);
                    input.setUpdateDate(System.currentTimeMillis());
                } else {
                    input.delete(project);
                }
                database.commitTransaction(project, UserFormInput.class);
            } catch (Exception e) {
                LogUtil.errorWithThrowable(TAG, "Deleting UserFormInput", e);
                database.cancelTransaction();
            }
            eventBus.post(new UserFormInputEvent(uniqueId, UserFormInputEvent.Type.DELETED, false));
        }
    }

    @Override
    public void onResume() {
        // Because refreshList reuses existing results and subscriptions, resuming while already
        // bound changes nothing.
        if (ViewType.LIST.equals(activity.getViewType())) {
            refreshList();
        }
    }

    @Override
    public void onPause() {}

    @Override
    public void refresh() {
        onResume();
    }

    @Override
    public RealmResults<UserFormInput> getEntities() {
        RealmQuery<UserFormInput> query = session.buildFormQuery();
        if (query != null) {
            return query.findAllAsync();
        }
        return null;
    }

    @Override
    public Class<UserFormInput> getEntityClass() {
        return UserFormInput.class;
    }

    @Override
    public ListAdapter createListAdapter(List<UserFormInput> entities, int layout) {
        return new FormInputListAdapter(session.getFormWorkflow(), entities, layout);
    }

    @Override
    public List<UserFormInput> findEntities(String[] tags) {
        // Returns null for every tag array.
        return null;
    }

    @Override
    public MapActivity.ViewMode adjustViewType(MapActivity.ViewMode viewType, boolean force) {
        // STATS is replaced by MAP when stats are disabled or the change is forced; every other
        // mode passes through.
        if (ViewType.STATS.equals(viewType) && (isStatsDisabled() || force)) {
            return ViewType.MAP;
        } else {
            return viewType;
        }
    }

    //region Bus Events

    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onProjectStateEvent(ProjectStateEvent event) {
        // Any non-zero state tears the list down and rebuilds it for the new project state; zero
        // is ignored.
        if (event.state != 0) {
            cancelFormsSubscription();
            clearFormResults();
            refresh();
        }
    }

    @Subscribe
    public void onMarkerEvent(MarkerEvent markerEvent) {
        // For FORM the attached entity is used, or else a lookup by id; NONE clears the selection,
        // and other kinds keep it. The event value must be a Boolean: with a selection it enables
        // the dialog, and without one, true closes it through clearActionMode.
        if (MarkerEvent.Action.SELECTED.equals(markerEvent.action)) {
            switch (markerEvent.kind) {
                case FORM:
                    currentInput = (UserFormInput) (markerEvent.entity != null ?
                        markerEvent.entity :
                        markerEvent.uniqueId != null ? findEntity(markerEvent.uniqueId) : null);
                    break;
                case NONE:
                    currentInput = null;
                    break;
                default:
                    break;
            }

            if (currentInput != null) {
                Analytics.getInstance().logEvent("open", AnalyticsScreen.Forms.getAnalyticsName());

                showFormDialog((Boolean) markerEvent.value, currentInput, false);
            } else if ((Boolean) markerEvent.value) {
                clearActionMode();
            }

            updateSelection();
        }
    }

    @Subscribe
    public void onViewTypeChanged(MapActivity.ViewMode viewType) {
        // Only this delegate's modes are handled: LIST binds the list and turns burst mode off,
        // while MAP and STATS restore burst mode and drop the list subscription. Foreign modes
        // also drop the subscription.
        if (getViewTypes().contains(viewType)) {
            ViewType formViewType = (ViewType) viewType;
            switch (formViewType) {
                case LIST:
                    refreshList();
                    updateBurstMode(false);
                    break;
                default:
                    updateBurstMode(true);
                    cancelFormsSubscription();
                    break;
            }
        } else {
            cancelFormsSubscription();
        }
    }

    @Subscribe
    public void onSorterEvent(SorterEvent sortEvent) {
        if (ViewType.LIST.equals(activity.getViewType())) {
            // Only the subscription is cancelled and formResults is kept, so refreshList
            // resubscribes to the same results and sorts them with the new sorter.
            cancelFormsSubscription();
            refreshList();

            Bundle bundle = new Bundle();
            if (session.getWorkflow().isSwp()) {
                bundle.putString("content_type", "swp");
            } else {
                bundle.putString("content_type", session.getWorkflow().getContentType(activity));
            }
            bundle.putString("sort_type", sortEvent.sortOption.getKey());
            Analytics.getInstance().logEvent("sort", AnalyticsScreen.Organize.getAnalyticsName(), bundle);
        }
    }

    //endregion
}
