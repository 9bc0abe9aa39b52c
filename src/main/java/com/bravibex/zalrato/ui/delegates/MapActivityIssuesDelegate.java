/*
 * Drives the issue mode of a map screen. It places, moves, selects and deletes issue markers. It
 * shows an issue's details either in a dialog or in an inline sliding panel, and feeds the issue
 * list and photo gallery from asynchronous Realm queries. Most input arrives as event-bus messages
 * handled by the @Subscribe methods, which update selectedIssue and open or close the details
 * view. Creating an issue runs addMarker, then an optional library browser, then
 * onLibraryItemSelected with saveIssue, then openDetailsView. The list and gallery each keep
 * cached results plus one Rx subscription, which refresh events cancel and clear.
 */
package com.bravibex.zalrato.ui.delegates;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.DisputeState;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.IPositionableEntity;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.core.model.SavedFlowComment;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.dialogs.ActivitiesImagePagerDialog;
import com.bravibex.zalrato.ui.dialogs.IssueBurstModeConfigurationDialog;
import com.bravibex.zalrato.ui.views.GenericMarkerView;
import com.bravibex.zalrato.ui.views.issue.IssueDetailsView;
import com.bravibex.zalrato.ui.views.issue.IssueView;

import app.core.IssueActivityEvent;
import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.BatchModeEvent;
import app.core.CellStates;
import app.core.ChangeEvent;
import app.core.CommentEvent;
import app.core.ConfigChange;
import app.core.GroupFilter;
import app.core.GroupedListAdapter;
import app.core.ImageResourceSpec;
import app.core.IssueDetailsDialog;
import app.core.IssueFilter;
import app.core.IssueFlowController;
import app.core.IssueGalleryAdapter;
import app.core.IssueListAdapter;
import app.core.IssueRowAdapter;
import app.core.IssueSelectionEvent;
import app.core.LibraryBrowser;
import app.core.LibraryItemService;
import app.core.LogUtil;
import app.core.MapDelegate;
import app.core.MarkerEvent;
import app.core.MenuTinter;
import app.core.PhaseFilter;
import app.core.TaskPhaseFilter;
import app.core.ProjectContext;
import app.core.RealmStore;
import app.core.RecyclerBaseAdapter;
import app.core.RefreshEvent;
import app.core.SortOption;
import app.core.SorterEvent;
import app.core.UserFormInputParams;
import app.core.ProjectController;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.core.content.ContextCompat;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Issue map delegate
 * <ul>
 * <li>operates on map with Issues
 * <li>operates on Details of Issue
 * <li>creates new issue on tap
 * <li>handles close of Details view
 * <li>handles back on Details view
 * </ul>
 */
public class MapActivityIssuesDelegate extends MapDelegate<Issue> {
    public static final String TAG = "MapActivityIssuesDelegate";
    public final EventBus eventBus;
    public final ProjectController session;
    public final RealmStore dataStore;
    public final ProjectContext config;
    /**
     * Set to null in onDestroy; isReusable and onLibraryItemDialogResult check for that before
     * touching it.
     */
    public MapActivity activity;
    /**
     * The issue that the details view and the list refer to. List taps, marker events and issue
     * creation set it; removal of that issue or a NONE selection clears it. It may hold an
     * unmanaged draft until saveIssue replaces it with the stored copy.
     */
    public Issue selectedIssue;
    public IssueFlowController issueFlowView;
    /**
     * Created lazily by the first showIssueDetailsFor call in dialog mode, then reused for later
     * issues.
     */
    public IssueDetailsDialog detailsDialog;
    /**
     * Unfinished comment text taken from the dialog or inline composer when details close. It is
     * handed back on the next bind and released in onDestroy.
     */
    public SavedFlowComment savedComment;
    public Animation slideOutAnimation;
    public Animation slideInAnimation;

    public SearchView searchView;
    /**
     * Main-thread handler used only to delay search submissions; each submit first clears every
     * callback pending on it.
     */
    public Handler handler = new Handler();
    public RecyclerView recyclerView;
    public TextView emptyLabel;
    public Toolbar toolbar;
    public IssueListAdapter issueAdapter;
    public ViewGroup customViewLayout;
    public View galleryView;
    public View galleryEmptyLabel;
    public GridView galleryGrid;
    public IssueGalleryAdapter galleryAdapter;
    /**
     * Cached async query results. They outlive a cancelled subscription, so a later showList or
     * showGallery can resubscribe without querying again. Only clearCachedResults drops them.
     */
    public RealmResults<Issue> listResults;
    public RealmResults<Issue> galleryResults;
    /**
     * Non-null while a subscription is live. showList and showGallery subscribe only when these
     * are null, and the cancel methods dispose them and reset them to null.
     */
    public Disposable listSubscription;
    public Disposable gallerySubscription;
    /**
     * Source and target states of the last batch-mode event. showBatchStatusDialog needs both to
     * be non-null, and onBatchStatusConfirmed sends batchStatus as the new state.
     */
    public CellStates.CellState batchSelection;
    public CellStates.CellState batchStatus;
    public View batchActionsLayout;
    public TextView selectedCountLabel;
    public TextView batchAcceptLabel;
    public View batchAcceptLayout;

    /**
     * Registers with the activity's event bus at once, so onDestroy must unregister it. When the
     * layout has no activityFlow view, issueFlowView and both animations stay null and every
     * inline-details path is skipped. The list views, by contrast, are looked up without a null
     * check and must exist.
     */
    public MapActivityIssuesDelegate(MapActivity activity, ProjectContext config, RealmStore dataStore) {
        super(activity);
        this.activity = activity;
        this.eventBus = activity.getEventBus();
        this.eventBus.register(this);
        this.session = config.getListener();
        this.dataStore = dataStore;
        this.config = config;

        // flow
        IssueDetailsView detailsView = (IssueDetailsView) this.activity.findViewById(R.id.activityFlow);
        if (detailsView != null) {
            // The controller gets clearActionMode as its callback and onFlowCloseClick as its
            // close listener. Both closing routes therefore save the draft comment and hide the
            // panel the same way.
            issueFlowView = new IssueFlowController(detailsView, this::clearActionMode);
            issueFlowView.attach(config, dataStore, eventBus);
            issueFlowView.setListeners(null, this::onFlowCloseClick);

            this.slideOutAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.slide_out_bottom);
            this.slideInAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.slide_in_bottom);
        }

        // list
        final View listLayout = this.activity.findViewById(R.id.list_view_layout);
        this.emptyLabel = (TextView) listLayout.findViewById(R.id.list_emptyLabel);
        this.recyclerView = (RecyclerView) listLayout.findViewById(R.id.list_view);
        this.toolbar = (Toolbar) listLayout.findViewById(R.id.list_toolbar);
        issueAdapter = new IssueListAdapter(this.activity, config, eventBus);
        issueAdapter.setItemClickListener(new RecyclerBaseAdapter.ItemListener<IssueListAdapter>() {
            @Override
            public void onItemClick(IssueListAdapter list, int position) {
                // Only rows of view type 1 are handled; taps on any other view type are ignored,
                // which keeps the cast to Issue away from those rows.
                if (list.getItemViewType(position) == 1) {
                    if (searchView != null) {
                        searchView.clearFocus();
                    }
                    // Marking the row in the adapter keeps its highlight in step with
                    // selectedIssue; updateListResults also reapplies that highlight after each
                    // data change.
                    selectedIssue = (Issue) list.getItem(position);
                    list.setSelectedIndex(position);
                    showIssueDetailsFor(true, selectedIssue);
                    Analytics.getInstance().logEvent("list_open", AnalyticsScreen.Issues.getKey());
                }
            }

            @Override
            public boolean onItemLongClick(IssueListAdapter list, int position) {
                if (list.getItemViewType(position) == 1) {
                    if (searchView != null) {
                        searchView.clearFocus();
                    }
                    selectedIssue = (Issue) list.getItem(position);
                    // A long tap is not handled here. It is posted as a LONG_TAPPED marker event
                    // carrying only the issue's unique id, and returning true consumes the
                    // gesture.
                    eventBus.post(new MarkerEvent(MarkerEvent.Target.ISSUE, MarkerEvent.Action.LONG_TAPPED, selectedIssue.getUniqueId()));
                    Analytics.getInstance().logEvent("list_long_tap", AnalyticsScreen.Issues.getKey());
                    return true;
                }
                return false;
            }
        });
        // When a group is picked, the list scrolls to the group's end position. Posting to the
        // RecyclerView defers the scroll to a later message on the UI thread.
        issueAdapter.setGroupPickListener(this::onListItemPositionChanged);

        // layouts
        this.customViewLayout = (ViewGroup) this.activity.findViewById(R.id.custom_view_layout);
        this.batchActionsLayout = this.activity.findViewById(R.id.batchListActionsLayout);
        this.selectedCountLabel = this.activity.findViewById(R.id.selectedIssuesCount);
        this.batchAcceptLabel = this.activity.findViewById(R.id.batchAcceptLabel);
        this.batchAcceptLayout = this.activity.findViewById(R.id.batchActionAcceptLayout);
        this.batchAcceptLayout.setOnClickListener(this::onBatchAcceptClick);
    }

    @Override
    public void handleLongClick(View anchor) {
        Analytics.getInstance().logEvent("setting_snagging", AnalyticsScreen.Issues.getKey());
        // Long click opens the burst-mode configuration. Its result comes back through
        // setBurstModeConfigured, which applies the state and refreshes the map.
        new IssueBurstModeConfigurationDialog(anchor.getContext(), this.config, this.session, this::setBurstModeConfigured).show2();
    }

    @Override
    public void chooseMarker(GenericMarkerView<?> marker, MapDelegate.MarkerMoveListener listener) {
        // Only issue markers react. The marker's entity is cast to Issue and opened in the popup
        // delegate, whose move callback is wired to listener.
        if (marker instanceof IssueView) {
            Analytics.getInstance().logEvent("long_tap", AnalyticsScreen.Issues.getKey());
            openIssueDelegate((Issue) marker.getEntity(), marker, listener);
        }
    }

    @Override
    public void prepareView() {
        // Dismisses a leftover details dialog. On rotation, onUpdateViewMessage calls this after
        // clearActionMode and before reopening the details.
        if (detailsDialog != null) {
            detailsDialog.dismissDialog();
        }
    }

    @Override
    public boolean clearActionMode() {
        // The draft comment is read from the dialog first and then from the inline panel, so when
        // both exist the inline one wins. Returns true only when the inline panel was still
        // visible after close and has now been hidden; a dialog alone yields false.
        if (detailsDialog != null) {
            savedComment = detailsDialog.getSavedComment();
        }
        if (issueFlowView != null && issueFlowView.isShowing()) {
            issueFlowView.getView().resetComposer(true);
            savedComment = issueFlowView.getView().getSavedComment();
            issueFlowView.close();
            if (issueFlowView.getView().getVisibility() == View.VISIBLE) {
                hideDetails();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isEditingEntity() {
        // Editing counts only the dialog's ready flow view; the inline panel does not count here,
        // although isActionActive counts it.
        return detailsDialog != null && detailsDialog.isFlowViewReady();
    }

    @Override
    public boolean isActionActive() {
        return (detailsDialog != null && detailsDialog.getDialog().isShowing()) || ((issueFlowView != null) && issueFlowView.isShowing());
    }

    @Override
    public boolean isReusable() {
        // A reused delegate would call into the activity and the Realm store, so both must still
        // be alive.
        return super.isReusable() && this.activity != null && !this.dataStore.isClosed();
    }

    @Override
    public boolean tryMove(GenericMarkerView<?> marker, double newX, double newY) {
        // The marker's entity is treated as any positionable entity, not only an Issue. Position
        // and update time are written inside a transaction, then syncObjects runs for Issue, and
        // true means the new position was stored. On an exception the transaction is committed,
        // the error is logged and false is returned; a null entity is only logged.
        IPositionableEntity issue = (IPositionableEntity) marker.getEntity();
        if (issue != null) {
            this.dataStore.beginTransaction();
            try {
                issue.setPositionX(newX);
                issue.setPositionY(newY);
                issue.setUpdateDate(System.currentTimeMillis());
                dataStore.syncObjects(config, Issue.class);
                return true;
            } catch (Exception ex) {
                this.dataStore.commitTransaction();
                LogUtil.errorWithThrowable(TAG, "Unable to set new position for issue #" + issue.getIndex(), ex);
            }
        } else {
            LogUtil.error2(TAG, "Unable to set new position for null issue");
        }

        return false;
    }

    /**
     * Rebuilds whichever of gallery or list the activity currently shows. Each show method also
     * checks the view type itself and returns early otherwise.
     */
    @Override
    public void onResume() {
        // restore views if exists
        if (ViewType.GALLERY.equals(activity.getViewType())) {
            showGallery();
        } else if (ViewType.LIST.equals(activity.getViewType())) {
            showList();
        }

        // restore existing flow view
        if (issueFlowView != null) {
            // show flow if already visible
            if (issueFlowView.getView().getVisibility() == View.VISIBLE) {
                // When the inline panel is still VISIBLE but its controller is not showing, the
                // controller is restarted without replaying the slide-in animation.
                if (!issueFlowView.isShowing()) {
                    issueFlowView.start();
                }
            }
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void reload() {
        // Just reruns onResume, so after clearCachedResults it issues fresh queries for the list
        // or gallery on screen.
        onResume();
    }

    @Override
    public boolean isSelectable(MapActivity.ViewMode viewType, ProjectController session) {
        // List mode is selectable only while the session workflow is not an IssueFilter; map and
        // gallery always are. isAddEnabled adds the localisation and layer checks of isMapAllowed
        // on top.
        return ViewType.MAP.equals(viewType) ||
            (ViewType.LIST.equals(viewType) && !(session.getWorkflow() instanceof IssueFilter)) ||
            ViewType.GALLERY.equals(viewType);
    }

    @Override
    public boolean isAddEnabled(MapActivity.ViewMode viewType, ProjectController session) {
        return isSelectable(viewType, session) && isMapAllowed(session);
    }

    @Override
    public boolean canInteract(MapActivity.ViewMode viewType, ProjectController session) {
        return ViewType.MAP.equals(viewType);
    }

    @Override
    public boolean supportsViewMode(MapActivity.ViewMode viewType) {
        // Map mode is offered only when a layer is selected; stats, list and gallery are always
        // offered.
        return ViewType.STATS.equals(viewType) ||
            (ViewType.MAP.equals(viewType) && session.getSelectedLayer() != null) ||
            ViewType.LIST.equals(viewType) ||
            ViewType.GALLERY.equals(viewType);
    }

    @Override
    public MapActivity.ViewMode resolveViewType(MapActivity.ViewMode deposited) {
        // Maps a stored mode to one of this delegate's modes, starting from STATS. A ViewType
        // passes through unchanged. Any other mode is matched by id: the stats id gives STATS and
        // the list id gives LIST. The map id or any unknown id gives MAP only when a layer is
        // selected. Example: a foreign mode with the map id and no selected layer resolves to
        // STATS.
        MapActivity.ViewMode result = getDefaultViewType();
        if (deposited != null) {
            if (deposited instanceof ViewType) {
                result = deposited;
            } else {
                switch (deposited.getId()) {
                    case R.id.view_type_stats:
                        result = ViewType.STATS;
                        break;
                    case R.id.view_type_map:
                        if (session.getSelectedLayer() != null) {
                            result = ViewType.MAP;
                        }
                        break;
                    case R.id.view_type_list:
                        result = ViewType.LIST;
                        break;
                    default:
                        if (session.getSelectedLayer() != null) {
                            result = ViewType.MAP;
                        }
                        break;
                }
            }
        }
        return result;
    }

    @Override
    public MapActivity.ViewMode getMapViewType() {
        return ViewType.MAP;
    }

    @Override
    public MapActivity.ViewMode getDefaultViewType() {
        return ViewType.STATS;
    }

    @Override
    public MapActivity.ViewMode adjustViewType(MapActivity.ViewMode selected, boolean isStatsModuleActive) {
        // Stats gives way to the map when something is selected or the stats module is active.
        // Example: a selected STATS with a selection returns MAP, while LIST is returned as is.
        return ViewType.STATS.equals(selected) && (hasSelection() || isStatsModuleActive) ? ViewType.MAP : selected;
    }

    @Override
    public List<MapActivity.ViewMode> getViewTypes() {
        // Returns all four ViewType constants in declaration order, in a new list on each call.
        List<MapActivity.ViewMode> types = new ArrayList<>();
        Collections.addAll(types, ViewType.values());
        return types;
    }

    @Override
    public void onDestroy() {
        // Releases the draft comment and stops the inline controller. It then unregisters from the
        // bus before nulling activity, so no later @Subscribe call runs against a null activity.
        // Finally both query subscriptions are disposed.
        super.onDestroy();
        if (savedComment != null) {
            savedComment.release(config);
        }
        if (issueFlowView != null && issueFlowView.isShowing()) {
            issueFlowView.stop();
        }
        eventBus.unregister(this);
        activity = null;
        cancelQueries();
    }

    @Override
    public Issue createEntity() {
        // Issues need a map position, so generic creation is refused; createIssue and addMarker
        // are the creation path.
        throw new UnsupportedOperationException("Issue cannot be created out of the map");
    }

    public Issue createIssue(double originalX, double originalY) {
        // Builds an unmanaged draft issue from session defaults: author, layer collection,
        // selected layer, localisation and the tapped position. For standalone projects the index
        // is the workflow's last index plus one, e.g. last index 41 gives 42; otherwise no index
        // is set here. notifyPhaseMismatch runs before it returns.
        Issue issue = new Issue();
        issue.init();
        // defaults
        issue.setType(0);
        issue.setDisputeState(DisputeState.NOT_CONTESTED_NOR_REFUSED.getDisputeState());
        issue.setCreatedBy(session.getAuthor());
        issue.setCreatedAt(new Date());
        issue.setLayerCollection(session.getLayerCollection());
        issue.setLayer(session.getSelectedLayer());
        issue.setLocalisation(session.getLocalisation());
        issue.setPositionX(originalX);
        issue.setPositionY(originalY);
        if (config.getProject().isStandalone()) {
            issue.setIndex(session.getIssueWorkflow().getLastIndex(dataStore) + 1);
        }
        notifyPhaseMismatch();
        return issue;
    }

    public Issue saveIssue(Issue draftIssue) {
        // Copies the draft into Realm, or updates an existing copy, stamps the update time and
        // syncs. It then invalidates the session's cached entry for the creator and the session
        // selection. Returns the managed copy, or null if the copy itself throws. On any exception
        // the error is logged and the transaction is committed.
        this.dataStore.beginTransaction();
        Issue issue = null;
        try {
            issue = this.dataStore.copyToRealmOrUpdate(draftIssue);
            issue.setUpdateDate(System.currentTimeMillis());
            LogUtil.info2(TAG, "Persisted issue, creation: " + issue.getIndex() + "/" + issue.getUniqueId());
            this.dataStore.syncObjects(this.config, Issue.class);
            this.session.invalidateEntry(
                new IssueSelectionEvent("", new String[]{issue.getCreatedBy().getUniqueId()}));
            this.session.invalidateSelection();

        } catch (Exception ex) {
            LogUtil.errorWithThrowable(TAG, "Persisting Issue", ex);
            this.dataStore.commitTransaction();
        }
        return issue;
    }

    @Override
    public GenericMarkerView<Issue> createMarkerView(Context context) {
        final GenericMarkerView<Issue> marker = new IssueView(context);
        marker.setScaleOnSelect(true);
        return marker;
    }

    @Override
    public void setSelectedEntity(Issue issue) {
        this.selectedIssue = issue;
    }

    @Override
    public GenericMarkerView<Issue> addMarker(double originalX, double originalY) {
        // Logged twice: once for the issues screen and once for the map screen with content_type
        // "issues".
        Analytics.getInstance().logEvent("add", AnalyticsScreen.Issues.getKey());
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "issues");
        Analytics.getInstance().logEventWithParams("add", AnalyticsScreen.Map.getKey(), bundle);

        // capture and configure
        selectedIssue = createIssue(originalX, originalY);
        // Criticality comes from the burst-mode state, then workflow defaults are applied, which
        // may attach library items. The marker is looked up by the new id, bound to the draft and
        // selected.
        IssueFilter.IssueWorkflowState state = session.getIssueWorkflow().getBurstModeState();
        selectedIssue.setCritical(state.critical);
        session.getIssueWorkflow().applyDefaults(selectedIssue);
        String newIssueId = selectedIssue.getUniqueId();
        GenericMarkerView<Issue> newMarker = getMarker(selectedIssue.getUniqueId());
        newMarker.setEntityAndWorkflow(selectedIssue, session.getIssueWorkflow());
        newMarker.setSelected(true);

        // A preset library item skips the browser unless it is the only item and not an EXAMPLE.
        // Examples: no items opens the browser; one EXAMPLE item is used; one item of another type
        // opens the browser; two items use the first. The chosen item is posted on the bus, where
        // this delegate's onLibraryItemSelected subscribes, and the marker is rebound before the
        // details open.
        if ((selectedIssue.getLibraryItems() != null && selectedIssue.getLibraryItems().size() != 0) &&
            (selectedIssue.getLibraryItems().size() != 1 ||
                LibraryItemService.LibraryItemType.fromCode((selectedIssue.getLibraryItems().get(0)).getType()) == LibraryItemService.LibraryItemType.EXAMPLE)) {
            // take the first available library item
            this.eventBus.post(selectedIssue.getLibraryItems().get(0));
            newMarker.setEntityAndWorkflow(selectedIssue, session.getIssueWorkflow());
            openDetailsView();
        } else {
            // show library
            activity.setAddingIssue(true);
            // Otherwise the browser picks the item. The adding flag stays set until
            // onLibraryItemDialogResult clears it, and the captured id lets that handler find or
            // discard the draft.
            LibraryBrowser browser = new LibraryBrowser(activity, config, eventBus, 65587, false, true);
            browser.setSelectedItem(null);
            browser.setHighlightSelected(true);
            browser.setOnDismissListener(di -> onLibraryItemDialogResult(browser, newIssueId, di));
            activity.showDialog(browser);
        }
        return newMarker;
    }

    @Override
    public void removeEntity(IPositionableEntity entity) {
        // Only valid Issue instances are removed; other entities and already deleted objects are
        // ignored. The selection is cleared first when it is the removed issue.
        if (entity instanceof Issue) {
            Issue issue = (Issue) entity;
            if (!issue.isValid()) {
                return;
            }
            if (selectedIssue != null && selectedIssue.isValid() && com.google.common.base.Objects.equal(selectedIssue, issue)) {
                // the deleted issue was the selected one
                selectedIssue = null;
            }
            if (issue.isManaged()) {
                dataStore.beginTransaction();
                try {
                    this.session.invalidateEntry(
                        new IssueSelectionEvent("", new String[]{issue.getCreatedBy().getUniqueId()}));
                    this.session.invalidateSelection();

                    // A synced issue is kept and flagged as deleted with a new update time, while
                    // one never synced is deleted outright. An unmanaged issue is deleted at once
                    // without a transaction.
                    if (issue.isSynced()) {
                        issue.setDeleted(true);
                        issue.setUpdateDate(System.currentTimeMillis());
                    } else {
                        issue.delete(config);
                    }
                    dataStore.syncObjects(this.config, Issue.class);
                } catch (Exception ex) {
                    LogUtil.errorWithThrowable(TAG, "Deleting Issue", ex);
                    dataStore.commitTransaction();
                }
            } else {
                // delete right away
                issue.delete(config);
            }
        }
    }

    @Override
    public View getPinView() {
        // The pin is a fresh issue marker showing the add sign in the primary tint, not bound to
        // any issue.
        final GenericMarkerView<Issue> marker = new IssueView(this.activity);
        marker.setShowAddSign(true);
        marker.setColor(ContextCompat.getColor(activity, R.color.primary_tint));
        return marker;
    }

    public void showBatchStatusDialog() {
        // Asks to confirm a batch status change for the adapter's selected issues. Nothing shows
        // unless the workflow and both batch states are known. The count is a plural string, e.g.
        // three selected issues give the issues_count form for 3. It goes into the message with
        // the lower-cased status name, and the transition label titles the dialog and its confirm
        // button.
        CellStates statuses = this.session.getIssueWorkflow();
        if (statuses != null && batchSelection != null && batchStatus != null) {
            String statusName = statuses.getStatusName(batchStatus).toLowerCase();
            String statusTitle = statuses.getTransitionLabel(batchSelection, batchStatus);
            String issuesCount = activity.getResources().getQuantityString(R.plurals.issues_count, issueAdapter.getSelectedIssues().size(), issueAdapter.getSelectedIssues().size());
            String message = activity.getString(R.string.issues_change_status_message, issuesCount, statusName);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder
                .setTitle(activity.getString(R.string.issues_change_status_title, statusTitle))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(statusTitle, this::onBatchStatusConfirmed)
                .setNegativeButton(activity.getString(R.string.action_cancel), (di, i) -> di.dismiss());
            android.app.AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    public IssueDetailsView showSelectedIssueDetails(boolean show) {
        return showIssueDetailsFor(show, selectedIssue);
    }

    @Override
    public void selectEntity(boolean show, Issue issue) {
        showIssueDetailsFor(show, issue);
    }

    /**
     * In dialog mode the details live in a lazily created dialog, bound to the issue and the saved
     * draft comment; show=false then does nothing and returns null. Otherwise the inline panel is
     * bound whatever show is, any running animation is cleared, and it slides in only when not
     * already visible. Returns the details view used, or null when neither path applies.
     */
    public final IssueDetailsView showIssueDetailsFor(boolean show, Issue issue) {
        IssueDetailsView view = null;
        if (activity.isDialogMode()) {
            if (show) {
                // flow view as dialog
                if (detailsDialog == null) {
                    detailsDialog = new IssueDetailsDialog(activity, config, dataStore, eventBus);
                }
                detailsDialog.bind(issue, savedComment);
                activity.showDialog(detailsDialog);
                view = detailsDialog.getFlowView();
            }
        } else if (issueFlowView != null) {
            // inline details view
            issueFlowView.bind(issue, savedComment);
            issueFlowView.getView().clearAnimation();
            if (issueFlowView.getView().getVisibility() != View.VISIBLE) {
                animateDetailsIn();
            }
            view = issueFlowView.getView();
        }
        return view;
    }

    @Override
    public ListAdapter createListAdapter(List<Issue> entities, int visibleRowsCount) {
        return new IssueRowAdapter(this.session.getIssueWorkflow(), entities, visibleRowsCount);
    }

    /*
     * Issue creation and editing
     */

    @Subscribe
    public void onLibraryItemSelected(LibraryItem item) {
        Issue issue = this.selectedIssue;
        // Acts only for item type 2 and a valid selected issue. An unmanaged draft gets no outer
        // transaction because saveIssue opens its own, while a stored issue is changed inside a
        // transaction opened here.
        if (issue != null && issue.isValid() && item.getType() == 2) {
            boolean issueOffline = !issue.isManaged();

            if (!issueOffline) {
                this.dataStore.beginTransaction();
            }

            try {
                Date now = new Date();
                this.session.relinkLibraryItem(issue, item);

                // item selected, log this as activity
                FCActivity emptyActivity = new FCActivity();
                // The library-item activity is built on a fresh unmanaged activity object, stamped
                // with the same time as the relink.
                emptyActivity.init();
                FCActivity libraryItemActivity = FCActivity.Factory.buildLibraryItemActivity(emptyActivity, now, this.session.getAuthor(), issue, item);

                if (issueOffline) {
                    // include the part into creation/ first activity
                    FCActivity lastActivity = issue.getActivities().size() > 0 ? issue.getActivities().get(0) : null;
                    // For a draft, the new activity goes first unless the first activity already
                    // has type 3. When it is inserted in front of an existing activity, that
                    // activity's time moves to now. Example: a draft whose first activity has type
                    // 1 ends with the library activity at index 0 and the former first at index 1,
                    // both dated now.
                    if (lastActivity == null || lastActivity.getType() != 3) {
                        issue.getActivities().add(0, libraryItemActivity);
                        if (lastActivity != null) {
                            lastActivity.setCreatedAt(now);
                        }
                    }
                    // After saving, selectedIssue and the selected marker point to the managed
                    // copy, and an ADDED change event announces it under the draft's id.
                    this.selectedIssue = saveIssue(issue);
                    if (activity.getSelectedMarkerView() != null) {
                        ((GenericMarkerView) activity.getSelectedMarkerView()).setEntity(this.selectedIssue);
                    }
                    this.eventBus.post(new ChangeEvent(issue.getUniqueId(), ChangeEvent.ChangeType.ADDED, this.selectedIssue));
                } else {
                    // A stored issue gets the activity copied into Realm and appended at the end.
                    issue.getActivities().add(dataStore.copyToRealmOrUpdate(libraryItemActivity));
                    issue.setUpdateDate(System.currentTimeMillis());
                    this.dataStore.syncObjects(this.config, Issue.class);
                }
            } catch (Throwable exception) {
                LogUtil.errorWithThrowable(TAG, "Unable to set library item on issue #" + issue.getIndex(), exception);
                // Commits only if a transaction is still open; for a draft, none was opened here.
                if (this.dataStore.isInTransaction()) {
                    this.dataStore.commitTransaction();
                }
            }

            // The details open with show true when the FORCE_COMMENT session flag is set or the
            // workflow state asks for details. The cast assumes the session's workflow state is an
            // IssueFilter.IssueWorkflowState.
            IssueFilter.IssueWorkflowState state = (IssueFilter.IssueWorkflowState) this.session.getWorkflowState();
            boolean showDetails = this.config.getSessionHelper().getBoolean("FORCE_COMMENT", false) || state.shouldShowDetails();
            this.showSelectedIssueDetails(showDetails);
        }
    }

    /**
     * Runs when the library browser closes. If an item was picked and the issue is now in the
     * store, it is selected, with the FORCE_COMMENT flag carried in the event, and the details
     * open. If the issue is missing or nothing was picked, a DELETED change for the draft's id and
     * an empty selection are posted.
     */
    private void onLibraryItemDialogResult(LibraryBrowser browser, String issueId, DialogInterface dialog) {
        // finish create
        if (browser.isItemChanged()) {
            Issue issue = findEntity(issueId);

            if (issue != null) {
                this.eventBus.post(new MarkerEvent(MarkerEvent.Target.ISSUE, MarkerEvent.Action.SELECTED, issue, this.config.getSessionHelper().getBoolean("FORCE_COMMENT", false)));
                openDetailsView();
            } else {
                LogUtil.error2(TAG, "New issue; after library item select, new issue was not found in DB");
                this.eventBus.post(new ChangeEvent(issueId, ChangeEvent.ChangeType.DELETED, false));
                this.eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, null, true));
            }
        } else {
            LogUtil.info2(TAG, "New issue; after library item selection canceled");
            this.eventBus.post(new ChangeEvent(issueId, ChangeEvent.ChangeType.DELETED, false));
            this.eventBus.post(new MarkerEvent(MarkerEvent.Action.SELECTED, null, true));
        }

        // The activity may have been destroyed while the browser was open, and onDestroy will then
        // have nulled it.
        if (this.activity != null) {
            this.activity.setAddingIssue(false);
        }
    }

    public final void openDetailsView() {
        // Opens details as the burst-mode state says. When a picture is due, a details view must
        // exist to receive it, so details are forced open if the first call returned none. An
        // ImageResourceSpec keyed by that view's unique id is then posted.
        IssueFilter.IssueWorkflowState state = session.getIssueWorkflow().getBurstModeState();
        IssueDetailsView view = showIssueDetailsFor(state.shouldShowDetails(), selectedIssue);
        if (state.shouldTakePicture()) {
            // the details view must exist to receive the picture
            IssueDetailsView target = view == null ? showIssueDetailsFor(true, selectedIssue) : view;
            ImageResourceSpec event = new ImageResourceSpec(target.getUniqueId(), 101, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE);
            eventBus.post(event);
        }
    }

    /*
     * Event listeners
     */

    @Subscribe
    public void onCommentEvent(CommentEvent event) {
        // Comments apply only when an issue is selected. The event goes to the visible details
        // view. Failing that, details are opened, and as a last resort the dialog's or the inline
        // view is used even if hidden.
        if (selectedIssue != null) {
            IssueDetailsView view = getVisibleDetailsView();

            if (view == null) {
                view = showSelectedIssueDetails(true);

                if (view == null) {
                    view = getDetailsViewOrDefault();
                }
            }

            if (view != null) {
                view.handleCommentEvent(event);
            }
        }
    }

    @Subscribe
    public void onMarkerEvent(MarkerEvent event) {
        // Only SELECTED events are handled. An ISSUE event selects its entity, or the issue found
        // by its unique id, or null; NONE clears the selection; other targets keep the current
        // one. event.value is read as a Boolean: with a selection it decides whether details show,
        // and without one, true closes the open details. clearSelection then runs in every
        // SELECTED case.
        if (MarkerEvent.Action.SELECTED.equals(event.action)) {
            switch (event.kind) {
                case ISSUE:
                    this.selectedIssue = event.entity != null ? (Issue) event.entity
                        : event.uniqueId != null ? findEntity(event.uniqueId) : null;
                    break;
                case NONE:
                    this.selectedIssue = null;
                    break;
                default:
                    break;
            }

            if (this.selectedIssue != null) {
                Analytics.getInstance().logEvent("open", AnalyticsScreen.Issues.getKey());
                showSelectedIssueDetails((Boolean) event.value);
            } else if ((Boolean) event.value) {
                clearActionMode();
            }
            clearSelection();
        }
    }

    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onProjectStateEvent(RefreshEvent rr) {
        // Any non-zero state drops the subscriptions and cached results, then reload queries again
        // for the list or gallery on screen.
        if (rr.state != 0) {
            cancelQueries();
            clearCachedResults();
            reload();
        }
    }

    @Subscribe
    public void onActivityEvent(IssueActivityEvent event) {
        // Activities of type 2 are re-announced as a STATE_CHANGED change for their issue, with no
        // payload.
        if (event.type == 2) {
            this.eventBus.post(new ChangeEvent(event.activity.getIssue().getUniqueId(), ChangeEvent.ChangeType.STATE_CHANGED, null));
        }
    }

    @Subscribe
    public void onBatchModeEvent(BatchModeEvent event) {
        // Batch events matter only in list mode. Mode -1 toggles selection mode and hides the
        // action bar when leaving it; 0 hides the bar; 1 shows it only for a positive count and
        // updates the count label, e.g. 3 gives the selected_issues_count form for 3. The accept
        // label keeps its old text if either state is missing, while batchSelection and
        // batchStatus always take the new values, null included.
        if (ViewType.LIST.equals(activity.getViewType())) {
            switch (event.getMode()) {
                case -1:
                    if (issueAdapter.isSelectionMode()) {
                        batchActionsLayout.setVisibility(View.GONE);
                    }
                    issueAdapter.toggleSelectionMode();
                    break;
                case 0:
                    batchActionsLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    batchActionsLayout.setVisibility(event.getSelectedCount() > 0 ? View.VISIBLE : View.GONE);
                    this.selectedCountLabel.setText(activity.getResources().getQuantityString(R.plurals.selected_issues_count, event.getSelectedCount(), event.getSelectedCount()));
                    break;
            }

            // prepare action labels
            if (event.getTargetState() != null && event.getCurrentState() != null && this.session.getIssueWorkflow() != null) {
                this.batchAcceptLabel.setText(this.session.getIssueWorkflow().getTransitionLabel(event.getCurrentState(), event.getTargetState()));
            }
            this.batchSelection = event.getCurrentState();
            this.batchStatus = event.getTargetState();
        }
    }

    @Subscribe
    public void onUpdateViewMessage(ConfigChange message) {
        if (message.type.equals(ConfigChange.ChangeType.ORIENTATION_CHANGED)) {
            // Whether details were open is read before clearActionMode and prepareView close them,
            // so they can reopen for the same issue after rotation. The gallery column count is
            // refreshed only in that case.
            boolean showDetails = this.isActionActive();
            clearActionMode();
            prepareView();
            if (showDetails) {
                if (selectedIssue != null) {
                    // details view was previously opened
                    showIssueDetailsFor(true, selectedIssue);
                    updateGalleryColumns();
                }
            }
        }
    }

    @Subscribe
    public void onSorterEvent(SorterEvent event) {
        if (ViewType.LIST.equals(activity.getViewType())) {
            // Dropping only the subscription keeps the cached results, so showList resubscribes
            // and the results pass through sortIssues with the newly chosen sorter. Analytics gets
            // "swp" when isSwp is true, else the workflow's type name, plus the sorter's analytics
            // name.
            cancelListSubscription();
            showList();
            Bundle bundle = new Bundle();
            if (session.getWorkflow().isSwp()) {
                bundle.putString("content_type", "swp");
            } else {
                bundle.putString("content_type", session.getWorkflow().getTypeName(activity));
            }
            bundle.putString("sort_type", event.sortOption.getAnalyticsName());
            Analytics.getInstance().logEventWithParams("sort", AnalyticsScreen.Organize.getKey(), bundle);
        }
    }

    @Subscribe
    public void onViewTypeChanged(MapActivity.ViewMode eventViewType) {
        // Enum equality is identity, so contains is true only for this delegate's ViewType
        // constants and the cast below is reached only for them. STATS, MAP and any foreign mode
        // cancel both queries, while switching between list and gallery cancels only the other
        // one's subscription.
        if (getViewTypes().contains(eventViewType)) {
            switch ((ViewType) eventViewType) {
                case LIST:
                    cancelGallerySubscription();
                    showList();
                    break;
                case GALLERY:
                    cancelListSubscription();
                    Analytics.getInstance().logEvent("gallery_open", AnalyticsScreen.Issues.getKey());
                    showGallery();
                    break;
                default:
                    cancelQueries();
                    break;
            }
        } else {
            cancelQueries();
        }
    }

    /* utils*/

    public boolean isMapAllowed(ProjectController session) {
        // Adding needs a localisation that is not the root and a selected layer.
        return session.getLocalisation() != null && !session.getLocalisation().isRoot() && session.getSelectedLayer() != null;
    }

    @Override
    public Issue findEntity(String uniqueId) {
        // Looks up an issue by unique id and returns null when none matches.
        return this.dataStore.where(Issue.class).equalTo("uniqueId", uniqueId).findFirst();
    }

    @Override
    public List<Issue> findEntities(String[] uniqueIds) {
        return this.dataStore.where(Issue.class).in("uniqueId", uniqueIds).findAll();
    }

    @Override
    public RealmResults<Issue> getEntities() {
        // Starts the session's issue query asynchronously, or returns null when the session gives
        // no query.
        RealmQuery<Issue> query = session.queryIssues();
        if (query != null) {
            return query.findAllAsync();
        }
        return null;
    }

    @Override
    public void handleClick(View view) {

    }

    private void onFlowCloseClick(View v) {
        clearActionMode();
    }

    private void onListItemPositionChanged(GroupedListAdapter adapter, int start, int end) {
        // The end position of the picked group is the scroll target.
        recyclerView.post(() -> scrollListTo(end));
    }

    private void onBatchAcceptClick(View v) {
        showBatchStatusDialog();
    }

    @Override
    public Class<Issue> getEntityClass() {
        return Issue.class;
    }

    /**
     * Appends a phase-change activity to a stored issue inside its own transaction and stamps the
     * given time on the issue. It then syncs Issue and posts an ADD IssueActivityEvent.
     * changePhase calls it only for synced issues.
     */
    public final void addPhaseChangedActivity(Issue selectedIssue, int selectedValue, long currentTimeMillis) {
        this.dataStore.beginTransaction();
        try {
            FCActivity activity = FCActivity.Factory.buildPhaseChangedActivity(
                this.dataStore.createUniqueObject(FCActivity.class), new Date(currentTimeMillis), this.config.getListener().getAuthor(),
                selectedIssue, selectedValue);
            selectedIssue.getActivities().add(activity);
            selectedIssue.setUpdateDate(currentTimeMillis);
            this.dataStore.syncObjects(this.config, Issue.class);
            this.eventBus.post(new IssueActivityEvent(activity, 4, IssueActivityEvent.Action.ADD));
        } catch (Exception ex) {
            LogUtil.errorWithThrowable(TAG, "Failed to add tracking activity", ex);
            this.dataStore.commitTransaction();
        }
    }

    @Override
    public GenericMarkerView<Issue> createMarkerView(IEntity entity) {
        // Returns null for non-issues; otherwise reuses the marker for the entity's id and binds
        // it with the current workflow.
        GenericMarkerView<Issue> marker = null;
        if (entity instanceof Issue) {
            marker = getMarker(entity.getUniqueId());
            marker.setEntityAndWorkflow((Issue) entity, this.session.getIssueWorkflow());
        }
        return marker;
    }

    private void onBatchStatusConfirmed(DialogInterface di, int which) {
        // Sends one ChangeEvent with every selected issue's id and the batch target state; this
        // delegate does not apply the change itself.
        String[] issueIds = RealmUtils.allUniqueIds(issueAdapter.getSelectedIssues());
        eventBus.post(new ChangeEvent(issueIds, batchStatus));
    }

    /**
     * Follows the same pattern as addPhaseChangedActivity but records a tracking activity of the
     * given type; the popup's setType calls it for synced issues.
     */
    public final void addTrackingActivity(Issue selectedIssue, int type, long currentTimeMillis) {
        this.dataStore.beginTransaction();
        try {
            FCActivity activity = FCActivity.Factory.buildTrackingActivity(
                this.dataStore.createUniqueObject(FCActivity.class), new Date(currentTimeMillis), this.config.getListener().getAuthor(),
                selectedIssue, type);
            selectedIssue.getActivities().add(activity);
            selectedIssue.setUpdateDate(currentTimeMillis);
            this.dataStore.syncObjects(this.config, Issue.class);
            this.eventBus.post(new IssueActivityEvent(activity, 4, IssueActivityEvent.Action.ADD));
        } catch (Exception ex) {
            LogUtil.errorWithThrowable(TAG, "Failed to add tracking activity", ex);
            this.dataStore.commitTransaction();
        }
    }

    /*
     * openIssueDelegate support
     */

    public final void openIssueDelegate(Issue pin, View anchor, MapDelegate.MarkerMoveListener listener) {
        // Opens the marker's popup menu for pin. Phase and type changes add an activity only when
        // the pin is synced. Lowering criticality needs the session's right for that pin and
        // otherwise shows an explanatory dialog, while raising it is always allowed. Showing the
        // marker view hands it to listener.startMoving, and the delete and dismiss callbacks do
        // nothing.
        IssueDelegate delegate = new IssueDelegate(activity, pin, anchor, 600, config, eventBus, true);
        delegate.setListener(new IssueDelegate.Listener() {
            @Override
            public void setPhase(Phase phase) {
                changePhase(phase, pin);
            }

            @Override
            public void setType(int type) {
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    dataStore.addChangeListener(real -> {
                        pin.setType(type);
                        pin.setUpdateDate(currentTimeMillis);
                    });

                    if (pin.isSynced()) {
                        // add activity
                        addTrackingActivity(pin, type, currentTimeMillis);
                    }
                    // Type 1 logs as added to the punch list; any other type logs as removed.
                    Analytics.getInstance().logEvent(type == 1 ? "add_to_punchlist" : "remove_from_punchlist", AnalyticsScreen.Issues.getKey());

                } catch (Throwable exception) {
                    LogUtil.errorWithThrowable(TAG, "Unable to update issue type", exception);
                }
            }

            @Override
            public void setCritical2(boolean criticalStatus) {
                if (!criticalStatus) {
                    if (config.getListener().getRights().canChangeCriticality(pin)) {
                        delegate.setCriticalStatus(dataStore, config, eventBus, false);
                    } else {
                        // show dialog and dismiss
                        new AlertDialog.Builder(activity)
                            .setTitle(R.string.issue_change_criticality_tag_alert_title)
                            .setMessage(R.string.issue_change_criticality_tag_alert_description)
                            .setCancelable(false)
                            .setPositiveButton(R.string.action_ok, (di, i) -> di.dismiss())
                            .create()
                            .show();
                    }
                } else {
                    delegate.setCriticalStatus(dataStore, config, eventBus, true);
                }
            }

            @Override
            public void showMarkerView(GenericMarkerView<?> marker) {
                listener.startMoving(marker);
            }

            @Override
            public void onDeleteRequested() {
            }

            @Override
            public void onMenuDismissed() {
            }
        });
        delegate.togglePopup();
    }

    public final void notifyPhaseMismatch() {
        // When the session's cached phase filter is non-empty and lacks the project's current
        // phase, the filter is posted along with two derived events. Each carries the phase count
        // as a string, e.g. two phases give "2". An absent or empty filter, or one that contains
        // the phase, posts nothing.
        if (session.getCacheEntry(Issue.class, GroupFilter.GroupType.PHASE) != null) {
            PhaseFilter phases = (PhaseFilter) session.getCacheEntry(Issue.class, GroupFilter.GroupType.PHASE);
            if (!phases.getPhases().isEmpty() && !phases.getPhases().contains(Phase.fromInt(config.getProject().getPhase()))) {
                eventBus.post(phases);
                eventBus.post(new TaskPhaseFilter(Integer.toString(phases.getPhases().size()), phases.getPhases()));
                eventBus.post(new UserFormInputParams(Integer.toString(phases.getPhases().size()), phases.getPhases()));
            }
        }
    }

    public final void changePhase(Phase phase, Issue issue) {
        // Nothing happens for a null or invalid issue, or when the phase is unchanged. One
        // timestamp is used for the issue change and the activity, so both carry the same time.
        if (issue != null && issue.isValid() && issue.getPhase() != phase.getPhase()) {
            long currentTimeMillis = System.currentTimeMillis();
            dataStore.addChangeListener(real -> {
                issue.setPhase(phase.getPhase());
                issue.setUpdateDate(currentTimeMillis);
            });
            if (issue.isSynced()) {
                // add activity
                addPhaseChangedActivity(issue, phase.getPhase(), currentTimeMillis);
            }
        }
    }

    /**
     * {@link IssueGalleryAdapter} support
     */

    public final void showGallery() {
        // Acts only while the activity is in gallery mode. The query is built once and cached; it
        // keeps issues of the current localisation that have at least one activity image, sorted
        // by id ascending. With no query, the empty label shows.
        if (!ViewType.GALLERY.equals(activity.getViewType())) {
            return;
        }
        showGalleryView();
        if (galleryResults == null) {
            // issues of the current localisation filtered on their activity images, sorted by id
            RealmQuery<Issue> query = session.queryIssuesByLocalisation(this.session.getLocalisation());
            if (query != null) {
                galleryResults = query.isNotEmpty("activities.image.uniqueId").sort("id", Sort.ASCENDING).findAllAsync();
            } else {
                galleryResults = null;
            }
        }
        if (galleryResults == null) {
            galleryEmptyLabel.setVisibility(View.VISIBLE);
            galleryGrid.setVisibility(View.GONE);
        } else if (gallerySubscription == null) {
            // Each loaded emission becomes, on the main thread, one flat list of every activity
            // with an image, issue by issue. For example, two issues with 2 and 1 image activities
            // give 3 entries. A subscription is made only when none is live.
            gallerySubscription = galleryResults.asFlowable()
                .filter(RealmResults::isLoaded)
                .observeOn(AndroidSchedulers.mainThread())
                .map(r -> {
                    List<FCActivity> activities = new ArrayList<>();
                    for (Issue issue : r) {
                        activities.addAll(issue.getActivities()
                            .where()
                            .isNotNull("image")
                            .findAll());
                    }
                    return activities;
                })
                .subscribe(this::updateGallery);
        }
    }

    public final void updateGalleryColumns() {
        // Does nothing until showGalleryView has created the grid. Otherwise the column count is
        // read again from resources, which may differ after a configuration change.
        if (galleryGrid == null) {
            // gallery was never shown
            return;
        }
        galleryGrid.setNumColumns(activity.getResources().getInteger(R.integer.projectsGrid_columns));
        galleryAdapter.notifyDataSetChanged();
    }

    public final void showGalleryView() {
        Analytics.getInstance().trackScreen(activity, "issues_gallery");
        // The gallery view is inflated once and reused. It is attached only when detached,
        // replacing whatever the custom layout held.
        if (galleryView == null) {
            this.galleryView = LayoutInflater.from(activity).inflate(R.layout.view_gallery, customViewLayout, false);
            this.galleryGrid = (GridView) galleryView.findViewById(R.id.issues_gallery);
            this.galleryEmptyLabel = galleryView.findViewById(R.id.issues_gallery_noIssueLabel);
            this.galleryAdapter = new IssueGalleryAdapter(config);
            this.galleryGrid.setAdapter(galleryAdapter);
            this.galleryGrid.setOnItemClickListener(this::onGalleryItemClick);
            this.galleryGrid.setOnItemLongClickListener(this::onGalleryItemLongClick);
        }
        if (galleryView.getParent() == null) {
            customViewLayout.removeAllViews();
            customViewLayout.addView(galleryView);
        }
    }

    private boolean onGalleryItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press on a photo is forwarded as a long tap on the issue that owns the activity.
        FCActivity activity = (FCActivity) galleryAdapter.getItem(position);
        eventBus.post(new MarkerEvent(MarkerEvent.Target.ISSUE, MarkerEvent.Action.LONG_TAPPED, activity.getIssue().getUniqueId()));
        return true;
    }

    private void onGalleryItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping opens a pager over the adapter's current items, starting at the tapped position.
        ActivitiesImagePagerDialog dialog = new ActivitiesImagePagerDialog(activity, this.config, this.eventBus, this.galleryAdapter.getIssues(), position);
        activity.showDialog(dialog);
    }

    public final void cancelGallerySubscription() {
        if (gallerySubscription != null) {
            gallerySubscription.dispose();
            gallerySubscription = null;
        }
    }

    public final void cancelListSubscription() {
        if (listSubscription != null) {
            listSubscription.dispose();
            listSubscription = null;
        }
    }

    public final void showList() {
        // Mirrors showGallery for list mode. The adapter and toolbar are set up only when the
        // RecyclerView does not already hold issueAdapter. Results are queried once and cached,
        // and each loaded emission is sorted on the main thread and passed to updateListResults.
        if (!ViewType.LIST.equals(activity.getViewType())) {
            return;
        }
        if (recyclerView.getAdapter() != this.issueAdapter) {
            showListView();
        }
        if (listResults == null) {
            RealmQuery<Issue> query = this.session.queryIssuesByLocalisation(this.session.getLocalisation());
            if (query != null) {
                listResults = query.findAllAsync();
            } else {
                listResults = null;
            }
        }
        if (listResults == null) {
            emptyLabel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            if (listSubscription == null) {
                listSubscription = listResults.asFlowable()
                    .filter(RealmResults::isLoaded)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(this::sortIssues)
                    .subscribe(this::updateListResults);
            }
        }
    }

    private void scrollGalleryToTop() {
        galleryGrid.setSelection(0);
    }

    private void updateGallery(List<FCActivity> r) {
        // Each update scrolls the grid back to the top once the new data is posted, and shows
        // either the grid or the empty label depending on size.
        galleryAdapter.setIssues(this.session.getIssueWorkflow(), r);
        galleryGrid.post(this::scrollGalleryToTop);
        if (r.size() == 0) {
            galleryEmptyLabel.setVisibility(View.VISIBLE);
            galleryGrid.setVisibility(View.GONE);
        } else {
            galleryEmptyLabel.setVisibility(View.GONE);
            galleryGrid.setVisibility(View.VISIBLE);
        }
    }

    public final void showListView() {
        // Rebuilds the toolbar menu from scratch each time, then wires the search view. Text
        // changes filter at once. A submit clears every pending callback on handler and filters
        // after 500 ms, so rapid submits end in one delayed filter. The search icon is replaced
        // and the whole menu is tinted black.
        Analytics.getInstance().trackScreen(activity, "issues_list");
        emptyLabel.setText(R.string.list_issues_no_issue);
        recyclerView.setAdapter(issueAdapter);
        toolbar.setTitle(activity.getString(R.string.entity_issues));
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.menu_issues_list);
        MenuItem searchItem = toolbar.getMenu().findItem(R.id.action_search);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            if (searchView != null) {
                searchView.setIconifiedByDefault(true);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(final String s) {
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(() -> filterIssues(s), 500);
                        Analytics.getInstance().logEvent("list_search", AnalyticsScreen.Issues.getKey());
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        issueAdapter.getFilter().filter(newText);
                        return false;
                    }

                    private void filterIssues(String s) {
                        issueAdapter.getFilter().filter(s);
                    }
                });

                ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
                if (searchIcon != null) {
                    searchIcon.setImageResource(R.drawable.ic_action_search_32);
                }
            }
        }
        MenuTinter.tint(toolbar.getMenu(), Color.BLACK);
    }

    private Map sortIssues(RealmResults<Issue> results) {
        // Before sorting, the status sorter is shown or hidden for these results. An unset sorter,
        // or one that does not support Issue, is logged and yields an empty map, which makes
        // updateListResults show the empty label.
        updateFilterState(results);
        SortOption sortOption = this.activity.getSorterPanel().getSelectedSorter();
        if (sortOption != null && sortOption.supports(Issue.class)) {
            return sortOption.sort(results);
        }
        LogUtil.error2(TAG, "Wrong sorter for Issues; " + sortOption);
        return new HashMap();
    }

    public final void updateFilterState(List<Issue> issues) {
        // Stops at the first issue with a current status. When the workflow is null every issue is
        // skipped, so the status sorter is hidden; an empty list hides it too.
        boolean hasCurrentStatusIssues = false;
        for (Issue issue : issues) {
            if (session.getIssueWorkflow() == null) {
                continue;
            }
            if (session.getCurrentStatus(session.getIssueWorkflow(), issue) != null) {
                hasCurrentStatusIssues = true;
                break;
            }
        }

        if (hasCurrentStatusIssues) {
            this.activity.getSorterPanel().showStatusSorter();
        } else {
            this.activity.getSorterPanel().hideStatusSorter();
        }
    }

    private void updateListResults(Map data) {
        // The selection is applied again after each data change. A non-empty query is submitted
        // again, which goes through onQueryTextSubmit and its 500 ms delay, so new data stays
        // filtered by the current search.
        issueAdapter.setData(this.session.getIssueWorkflow(), data);
        issueAdapter.setSelectedItem(selectedIssue);
        if (data.size() == 0) {
            emptyLabel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLabel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (searchView != null && searchView.getQuery().length() > 0) {
            searchView.setQuery(searchView.getQuery(), true);
        }
    }

    private void scrollListTo(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    public final void clearCachedResults() {
        // Only drops the references; onProjectStateEvent calls cancelQueries before this.
        listResults = null;
        galleryResults = null;
    }

    public final void cancelQueries() {
        cancelListSubscription();
        cancelGallerySubscription();
    }

    @Override
    public Issue getSelectedEntity() {
        // An issue deleted from the store counts as no selection.
        return selectedIssue != null && selectedIssue.isValid() ? selectedIssue : null;
    }

    @Override
    public boolean isAuthorAllowed(Author a) {
        // False when the session has no issue workflow.
        return this.session.getIssueWorkflow() != null && this.session.getIssueWorkflow().canAuthor(a);
    }

    /**
     * Modes offered by the issue delegate, each with an id, icon, title and display order;
     * resolveViewType matches stored modes by these ids.
     */
    public enum ViewType implements MapActivity.ViewMode {
        STATS(R.id.view_type_stats, R.drawable.ic_stats, R.string.view_stats, 0),
        MAP(R.id.view_type_map, R.drawable.ic_map, R.string.view_plan, 1),
        LIST(R.id.view_type_list, R.drawable.ic_list, R.string.view_list, 2),
        GALLERY(R.id.view_type_list, R.drawable.ic_gallery, R.string.view_gallery, 3);

        public final int viewTypeId;
        public final int iconRes;
        public final int titleRes;
        public final int order;

        ViewType(int viewTypeId, int iconRes, int textRes, int order) {
            this.viewTypeId = viewTypeId;
            this.iconRes = iconRes;
            this.titleRes = textRes;
            this.order = order;
        }

        @Override
        public int getId() {
            return viewTypeId;
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public int getOrder() {
            return order;
        }
    }

    /**
     * Callback of the burst-mode dialog: the new state goes to the session and the map is redrawn.
     */
    public final void setBurstModeConfigured(IssueFilter.IssueWorkflowState state) {
        session.applyWorkflowState(state);
        activity.refreshMap();
    }

    public final void hideDetails() {
        // The panel is made INVISIBLE before the slide-out starts, and its controller is stopped
        // if running. Because the panel is no longer VISIBLE, a later showIssueDetailsFor slides
        // it back in.
        if (issueFlowView != null) {
            // close existing view animated
            issueFlowView.getView().setVisibility(View.INVISIBLE);
            issueFlowView.getView().startAnimation(slideOutAnimation);
            if (issueFlowView.isShowing()) {
                issueFlowView.stop();
            }
        }
    }

    /**
     * returns the {@link IssueDetailsView} of the details dialog if one exists,
     * else the inline one
     */
    public final IssueDetailsView getDetailsViewOrDefault() {
        // Prefers the dialog's flow view whenever a dialog was ever created, even if it is not
        // showing.
        return detailsDialog != null ? detailsDialog.getFlowView() : issueFlowView.getView();
    }

    /**
     * returns {@link IssueDetailsView}
     * <p>
     * - it is visible to user
     */
    public final IssueDetailsView getVisibleDetailsView() {
        // The dialog counts only when its flow view is ready, and the inline panel only while its
        // controller is showing; otherwise the result is null.
        if (detailsDialog != null && detailsDialog.isFlowViewReady()) {
            return detailsDialog.getFlowView();
        } else if (issueFlowView != null && issueFlowView.isShowing()) {
            return this.issueFlowView.getView();
        }
        return null;
    }

    public final void animateDetailsIn() {
        // Counterpart of hideDetails: makes the panel visible, slides it in and starts the
        // controller if it is not already running.
        if (issueFlowView != null) {
            issueFlowView.getView().setVisibility(View.VISIBLE);
            issueFlowView.getView().startAnimation(slideInAnimation);
            if (!issueFlowView.isShowing()) {
                issueFlowView.start();
            }
        }
    }

}
