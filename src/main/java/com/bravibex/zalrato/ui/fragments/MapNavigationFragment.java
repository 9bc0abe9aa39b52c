/*
 * Shows a drill-down of localisation lists, one page per hierarchy level, inside a PageFlipper.
 * Each page's RecyclerView and its LocalisationNavigationAdapter sit at the same index in
 * levelViews and levelAdapters, and that index is the flipper page. Clicks and item callbacks from
 * those adapters are turned into calls on a LocalisationNavigator controller (enter, select,
 * update selection). Events posted on the session bus, and changes in the observed Realm results,
 * lead to refreshNavigation, which reloads or redraws every level. A panel under the lists offers
 * the layer collections or layers of the chosen localisation. An ActionMode edit mode enables
 * adding, editing, deleting and reordering, and changes are written through the session's
 * RealmStore.
 */
package com.bravibex.zalrato.ui.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindAnim;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.ui.ABaseActivity;
import com.bravibex.zalrato.ui.MapActivity;

import app.core.AnalyticsScreen;
import app.core.AppDialog;
import app.core.AppManager;
import app.core.BaseFragment;
import app.core.CacheChangeEvent;
import app.core.CellStates;
import app.core.CounterEvent;
import app.core.CrashReporter;
import io.reactivex.disposables.Disposable;
import app.core.DrawableDividerItemDecoration;
import androidx.appcompat.view.ActionMode;
import app.core.EmptyMarker;
import com.google.common.eventbus.Subscribe;
import app.core.GroupFilter;
import app.core.FontUtils;
import app.core.FormInputFilterEvent;
import androidx.recyclerview.widget.ItemTouchHelper;
import app.core.LayerListAdapter;
import io.realm.RealmResults;
import app.core.LocalisationNavigationAdapter;
import app.core.LocalisationEditEvent;
import app.core.LocalisationFilter;
import app.core.LocalisationFilterEvent;
import app.core.LocalisationNavigator;
import app.core.LogUtil;
import app.core.PageFlipper;
import app.core.ProjectContext;
import app.core.RealmStore;
import app.core.RecyclerBaseAdapter;
import app.core.ResourceUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.core.SectorZoneFilter;
import io.realm.Sort;
import app.core.StructuralWorkProvider;
import app.core.VisibilityAnimationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives onItemMoved, canMoveItem and onItemRemoved from every level adapter, because
 * createLevelView registers this fragment as each adapter's listener. Bus subscriptions are live
 * between onResume (or setController) and onPause.
 */
public class MapNavigationFragment extends BaseFragment implements LocalisationNavigationAdapter.Listener {

    public static final String TAG = MapNavigationFragment.class.getSimpleName();

    /**
     * Both animations get visibility listeners in initViews: slide-in makes the panel visible when
     * it starts and slide-out hides it when it ends.
     */
    @BindAnim(R.anim.slide_in_bottom)
    public Animation mViewLayerAnimationSlideIn;
    @BindAnim(R.anim.slide_out_bottom)
    public Animation mViewLayerAnimationSlideOut;

    /**
     * Container of the views/layers panel; only setViewsLayersVisibility changes its visibility.
     */
    @BindView(R.id.navigationViewsLayersLayout)
    public View mViewsLayersLayout;
    @BindView(R.id.navigationViewsLayersLabel)
    public TextView mViewsLayersLabel;
    @BindView(R.id.navigationViewsLayersListView)
    public RecyclerView mViewsLayersListView;
    /**
     * Shows how many sectors or areas the sector/zone filter keeps out of the total;
     * updateResetFilterButton sets its text and visibility, and a click runs onResetFilterClicked.
     */
    @BindView(R.id.resetLocalisationsFilterBtn)
    public TextView resetFilterButton;

    /**
     * Wraps the ViewFlipper; getCurrentIndex() is the level on screen and also the index into
     * levelViews and levelAdapters.
     */
    public PageFlipper levelFlipper;
    public View rootView;
    /**
     * Parallel lists, appended to only by createLevelView in the same order as the flipper's child
     * views; index 0 is the top level, created with no parent.
     */
    public List<RecyclerView> levelViews;
    public List<LocalisationNavigationAdapter> levelAdapters;
    /**
     * One shared click listener for the adapters of every level.
     */
    public LevelItemListener itemListener;
    public LocalisationNavigator controller;
    public LayerListAdapter viewsLayersAdapter;
    /**
     * Non-null only while edit mode is active; onDestroyActionMode sets it back to null.
     */
    public ActionMode actionMode;
    public ActionMode.Callback actionModeCallback;
    /**
     * Total localisation set: its size is the denominator of the top-level reset button text, and
     * onResume observes it for changes.
     */
    public RealmResults<Localisation> localisations;
    /**
     * Created in onResume and disposed in onPause, so Realm changes refresh the lists only while
     * the fragment is resumed.
     */
    public Disposable localisationsSubscription;
    /**
     * Passed as showAllItems when pages are opened by selection; initNavigationState recomputes it
     * from the top-level item count.
     */
    public boolean navigationEnabled = true;

    /**
     * The controller is not passed in; initViews and onResume obtain it through ensureController.
     */
    public static MapNavigationFragment newInstance() {
        return new MapNavigationFragment();
    }

    /**
     * Positive-button handler of the linked-data warning: closes the dialog and then deletes the
     * row at position.
     */
    private void confirmDeleteLocalisation(LocalisationNavigationAdapter adapter, int position, DialogInterface dialog, int id) {
        dialog.dismiss();
        deleteLocalisation(adapter, position);
    }

    /**
     * Any change in the observed results reloads every level from its root and marks filters as
     * changed; the emitted results themselves are not read.
     */
    private void onLocalisationsRefreshed(RealmResults<?> results) {
        refreshNavigation(true, true);
    }

    /**
     * On the top level the whole localisation filter is reset. On a deeper level every child of
     * that level's root is added to the filter's list (the contains check keeps duplicates out),
     * and the same name and list are then applied as three different filter types. The button only
     * becomes visible when a sector/zone filter exists, which the deeper branch relies on when it
     * reads filter.getName().
     */
    private void onResetFilterClicked(View view) {
        SectorZoneFilter filter = getSectorZonesFilter(controller.getSession().getCurrentWorkflow());
        if (levelFlipper.getCurrentIndex() == 0) {
            controller.getSession().resetLocalisationFilter();
        } else {
            String filterName = filter.getName();
            List<Localisation> values = filter.getLocalisations();
            Localisation rootLocalisation = levelAdapters.get(levelFlipper.getCurrentIndex()).getRoot();
            for (Localisation l : controller.getChildLocalisations(rootLocalisation)) {
                if (values != null && !values.contains(l)) {
                    values.add(l);
                }
            }
            controller.getSession().applyFilter(new LocalisationFilterEvent(filterName, values));
            controller.getSession().applyFilter(new LocalisationFilter(filterName, values));
            controller.getSession().applyFilter(new FormInputFilterEvent(filterName, values));
        }
    }

    /**
     * Posted from updateViewsLayers so the scroll happens after the adapter's new items have been
     * laid out.
     */
    private void scrollViewsToSelection() {
        mViewsLayersListView.scrollToPosition(viewsLayersAdapter.getSelectedIndex());
    }

    /**
     * Same scroll as scrollViewsToSelection; used when the panel lists layers rather than
     * collections.
     */
    private void scrollLayersToSelection() {
        mViewsLayersListView.scrollToPosition(viewsLayersAdapter.getSelectedIndex());
    }

    /**
     * Redraws only the visible level; collapseNavigation posts it so it runs after the page index
     * has changed.
     */
    private void notifyCurrentLevelChanged() {
        levelAdapters.get(levelFlipper.getCurrentIndex()).notifyDataSetChanged();
    }

    /**
     * rootView must be assigned before initViews, because initViews binds views and builds the top
     * level page against it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_map_navigation, container, false);
        initViews();
        return rootView;
    }

    /**
     * Unregistering can throw, for instance when the fragment was never registered or the
     * controller is still null, and such failures are ignored so that the subscription below is
     * always disposed.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            controller.getSession().getBus().unregister(this);
        } catch (Exception e) {
        }
        if (localisationsSubscription != null) {
            localisationsSubscription.dispose();
        }
    }

    /**
     * A null localisation stands for the top level and gives the root list; otherwise only the
     * visible children are returned. refreshNavigation reloads each page through this using the
     * page's root.
     */
    public final List<Localisation> getChildLocalisations(Localisation localisation) {
        if (localisation == null) {
            return controller.getRootLocalisations();
        } else {
            return controller.getVisibleChildLocalisations(localisation);
        }
    }

    /**
     * In edit mode the only effect is finishing the action mode. Otherwise the controller's
     * selection is updated first and its peeked localisation becomes the preferred selection. If
     * the current page holds it, it is selected. If the page does not hold it and the previous
     * page has several items or a filter is on, the current page is emptied and the flipper steps
     * back. In every other case the current page's selection is cleared.
     */
    public void collapseNavigation(boolean reset) {
        if (controller != null) {
            if (actionMode != null) {
                actionMode.finish();
            } else {
                int currentLevel = levelFlipper.getCurrentIndex();
                controller.updateSelection(reset);

                Localisation defaultLocalisation = controller.peekLocalisation();
                LocalisationNavigationAdapter adapter = levelAdapters.get(currentLevel);

                boolean hasFilterApplied = getSectorZonesFilter(controller.getSession().getCurrentWorkflow()) != null;
                if (defaultLocalisation != null && adapter.containsLocalisation(defaultLocalisation)) {
                    adapter.setSelectedLocalisation(defaultLocalisation);
                } else if (currentLevel > 0 && (levelAdapters.get(currentLevel - 1).getLocalisationCount() > 1 || hasFilterApplied)) {
                    adapter.setLocalisations(null, new ArrayList<>());

                    // The loop only runs when the previous level has more than one item or a
                    // filter is on, so its first pass breaks at currentLevel - 1. For example,
                    // from level 2 the flipper moves back to level 1 and the loop clears nothing.
                    int last;
                    for (last = currentLevel - 1; last >= 0; last--) {
                        adapter = levelAdapters.get(last);
                        if (adapter.getLocalisationCount() <= 1 && !hasFilterApplied) {
                            controller.updateSelection(false);
                            adapter.setLocalisations(null, new ArrayList<>());
                        } else {
                            break;
                        }
                    }

                    levelFlipper.setCurrentIndex(Math.max(0, last));
                    // In direct edit mode the selection on the page now shown is cleared.
                    // Otherwise the row still selected there is looked up by id, and only when it
                    // is found its layers are shown and the controller selects it.
                    if (controller.isDirectEditable()) {
                        adapter.setSelectedLocalisation(null);
                    } else {
                        Localisation sel = null;
                        int pos = adapter.getPositionForId(adapter.getSelectedId());
                        if (pos != -1) {
                            sel = adapter.getItem(pos);
                            updateViewsLayers(sel);
                            controller.selectLocalisation(sel);
                        }
                    }

                    adapter.setFilterChanged(true);
                } else {
                    adapter.setSelectedLocalisation(null);
                }

                // Posted so the redraw uses the page index set above once pending view work has
                // run.
                levelFlipper.getView().post(() -> notifyCurrentLevelChanged());

                // This runs after any updateViewsLayers call earlier in this method, so the panel
                // ends up reflecting defaultLocalisation and is hidden when that is null.
                updateViewsLayers(defaultLocalisation);
                updateResetFilterButton();
            }
        }
    }

    // Get or create a level view and load localisation
    public final RecyclerView getOrCreateLevelView(ViewGroup container, Localisation parent, boolean showAllItems) {
        RecyclerView levelView = null;
        int currentLevel = levelFlipper.getCurrentIndex();
        // A page is reused only when one already exists just after the current page. It is then
        // reloaded with parent's visible children and the controller enters parent. With a null
        // parent, or when no such page exists, a new page is appended after the last one.
        if (parent != null && levelFlipper.getView().getChildCount() > (currentLevel + 1)) {
            levelView = levelViews.get(currentLevel + 1);
            controller.enterLocalisation(parent);
            LocalisationNavigationAdapter levelAdapter = levelAdapters.get(currentLevel + 1);
            levelAdapter.setShowAllItems(showAllItems);
            levelAdapter.setLocalisations(parent, controller.getVisibleChildLocalisations(parent));
            // The add row is shown only on an empty level, so the user can create the first item
            // there.
            levelAdapter.setAddItemVisible(levelAdapter.getLocalisationCount() == 0);
            levelAdapter.setEditable(controller.getSession().canEdit());
        } else {
            levelView = createLevelView(container, parent, showAllItems);
        }
        return levelView;
    }

    // Refresh current localisations list
    public void refreshNavigation(boolean updateData, boolean haveFilterChanged) {
        // Does nothing before the view exists or without a controller. When the selected layer is
        // no longer a valid Realm object, the selection is updated, and kept on the parent only if
        // the parent is still valid and has a blueprint. The hierarchy is then navigated again,
        // and without a valid parent the flipper returns to the top level.
        if (rootView != null && controller != null) {
            // Navigate back if current selected layer (or its parent) is no more valid
            if (controller.getSelectedLayer() != null && !controller.getSelectedLayer().isValid()) {
                Localisation parent = controller.getParentLocalisation();
                boolean hasValidParent = parent != null && parent.isValid() && parent.hasBlueprint();
                controller.updateSelection(hasValidParent);
                controller.navigateHierarchy();
                if (!hasValidParent) {
                    levelFlipper.setCurrentIndex(0);
                }
            }

            // Direct editable mode
            boolean directEditableChanged = controller.isDirectEditable();

            // Refresh all items
            for (int i = 0; i < levelAdapters.size(); i++) {
                // With updateData each page is reloaded from its root. The selected id is read
                // before the reload and set back afterwards, so the selection follows the item by
                // id through the new list. Without updateData the existing rows are only redrawn.
                LocalisationNavigationAdapter adapter = levelAdapters.get(i);
                adapter.setFilterChanged(haveFilterChanged);
                if (updateData) {
                    // Update all items
                    String selectedId = adapter.getSelectedId();
                    adapter.setLocalisations(adapter.getRoot(), getChildLocalisations(adapter.getRoot()));
                    adapter.setSelectedId(selectedId);
                } else {
                    // Refresh displayed items
                    adapter.notifyDataSetChanged();
                }
                // The add row is visible on every level in edit mode, and outside edit mode only
                // on empty levels.
                adapter.setAddItemVisible(actionMode != null || adapter.getLocalisationCount() == 0);
                adapter.setEditable(controller.getSession().canEdit());
                // Top level pages, whose root is null, never show all items, and neither do empty
                // child pages.
                adapter.setShowAllItems(adapter.getRoot() != null && adapter.getLocalisationCount() > 0);
            }

            if (viewsLayersAdapter != null) {
                viewsLayersAdapter.notifyDataSetChanged();
            }

            // Restore selection
            if (directEditableChanged) {
                // The navigator counts as at the root level when there is only one page, or when
                // page 1 is missing, empty or has no root. Example: a second page listing the
                // three children of one sector is not the root level, so page 1 selects the
                // controller's current localisation. In the other branch, direct edit mode off,
                // the selection is always placed on page 0.
                boolean onRootLevel = levelAdapters.size() == 1 || (levelAdapters.size() > 1 && (levelAdapters.get(1) == null
                        || levelAdapters.get(1).getLocalisationCount() == 0 || levelAdapters.get(1).getRoot() == null));
                if (onRootLevel) {
                    levelAdapters.get(0).setSelectedId(null);
                } else {
                    levelAdapters.get(1).setSelectedLocalisation(controller.getCurrentLocalisation());
                }
            } else {
                levelAdapters.get(0).setSelectedLocalisation(controller.getCurrentLocalisation());
            }
            updateResetFilterButton();
        }
    }

    /**
     * Needs both the controller and the view; it fills the top page and selects and scrolls to the
     * controller's current localisation.
     */
    public void initNavigationState() {
        if (controller != null && rootView != null) {
            // Top level view
            LocalisationNavigationAdapter adapter = levelAdapters.get(0);
            // Page 0 is created empty by createLevelView and gets its root list here.
            adapter.setLocalisations(null, controller.getRootLocalisations());

            // Disable navigation if no sector anyway
            navigationEnabled = adapter.getItemCount() > 1 || !controller.isProjectLoaded();

            // Refresh top level list
            selectLocalisation(controller.getCurrentLocalisation(), true);
            // The views/layers panel follows the current localisation and is hidden when there is
            // none.
            updateViewsLayers(controller.getCurrentLocalisation());

            // A single top-level item with only one page and no filter is treated as an implicit
            // selection. A peeked localisation without a current one is cleared from the
            // controller's history, and the first row after the headers is redrawn.
            boolean hasFilterApplied = getSectorZonesFilter(controller.getSession().getCurrentWorkflow()) != null;
            if (levelAdapters.size() == 1 && adapter.getItemCount() == 1 && !hasFilterApplied) {
                if (controller.peekLocalisation() != null && controller.getCurrentLocalisation() == null) {
                    controller.clearHistory();
                }
                adapter.notifyItemChanged(adapter.getHeaderCount());
            }
        }
    }

    /**
     * clearAnimation cancels any slide still running before the new state is applied. The slide
     * runs only when the requested visibility differs from the current one, otherwise it is set
     * directly.
     */
    public final void setViewsLayersVisibility(int visibility, boolean animated) {
        mViewsLayersLayout.clearAnimation();
        if (!animated) {
            mViewsLayersLayout.setVisibility(visibility);
        } else {
            if (mViewsLayersLayout.getVisibility() != visibility) {
                mViewsLayersLayout.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    mViewsLayersLayout.startAnimation(mViewLayerAnimationSlideIn);
                } else {
                    mViewsLayersLayout.startAnimation(mViewLayerAnimationSlideOut);
                }
            } else {
                mViewsLayersLayout.setVisibility(visibility);
            }
        }
    }

    /**
     * Sizes the panel list to at most three rows, each one cell_height plus a 1dp divider.
     * Example: 5 items, a 48px cell and density 2 give min(5, 3) = 3 and 3 * 48 + 3 * 2 = 150px.
     */
    public final void setViewsLayersHeight(int itemCount) {
        // We show max 3 rows in list
        itemCount = Math.min(itemCount, 3);
        ViewGroup.LayoutParams params = mViewsLayersListView.getLayoutParams();
        params.height = Math.round((getResources().getDimensionPixelSize(R.dimen.cell_height) * itemCount) + (itemCount * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics())));
    }

    // Main activity to this controller
    public void setController(LocalisationNavigator controller) {
        // A null controller or the same controller again is ignored. Otherwise the bus
        // registration moves from the old session to the new one, and a failure while
        // unregistering from the old session is ignored.
        if (controller != null && this.controller != controller) {
            if (this.controller != null) {
                try {
                    this.controller.getSession().getBus().unregister(this);
                } catch (Exception e) {
                }
            }
            this.controller = controller;
            this.controller.getSession().getBus().register(this);
        }
    }

    public final void setResetFilterListener() {
        // Called at the end of initViews, after ButterKnife has bound the button.
        resetFilterButton.setOnClickListener(view -> onResetFilterClicked(view));
    }

    /**
     * Must be called before onResume for the set to be observed. updateResetFilterButton reads its
     * size on the top level.
     */
    public void setLocalisations(RealmResults<Localisation> localisations) {
        this.localisations = localisations;
    }

    /**
     * Sets current selected localisation
     *
     * @param localisation Currently selected localisation
     * @param scrollToIt   Should scroll to it if needed ?
     */
    public void selectLocalisation(Localisation localisation, boolean scrollToIt) {

        // A null localisation, or no view yet, leaves everything unchanged. The search runs from
        // the deepest page upwards, so when several pages contain the localisation the deepest one
        // is used.
        if (localisation != null && rootView != null) {

            RecyclerView recycler = null;
            int currentLevel = levelFlipper.getCurrentIndex();
            int selectedPosition = -1;

            // Check that localisation to be selected is on displayed levels
            for (int i = levelAdapters.size() - 1; i >= 0; i--) {
                int position = levelAdapters.get(i).getPosition(localisation);
                if (position != -1) {
                    recycler = levelViews.get(i);
                    selectedPosition = position;
                    currentLevel = i;
                    break;
                }
            }

            // When no page contains the localisation, the path to it is rebuilt. Every page except
            // the top one is emptied first.
            if (recycler == null) {
                // Need to change active level
                List<Localisation> path = new ArrayList<>();
                Localisation parent = localisation.getParent();

                if (levelAdapters.size() > 1) {
                    // Clear localisations if any
                    for (int i = 1; i < levelAdapters.size(); i++) {
                        levelAdapters.get(i).setLocalisations(null, new ArrayList<>());
                    }
                }

                // We have a parent localisation, so switch to current level so to display it
                if (parent != null) {
                    // The history is cleared before each ancestor is passed to
                    // getOrCreateLevelView, root first. Each of those calls reloads the page after
                    // the current one or appends a page, and the controller enters that ancestor.
                    controller.clearHistory();

                    // path holds the root first and the direct parent last.
                    path.add(parent);
                    // Walks up to the top ancestor, inserting each one at the front so the direct
                    // parent ends up last.
                    while (parent.getParent() != null) {
                        parent = parent.getParent();
                        path.add(0, parent);
                    }

                    for (Localisation element : path) {
                        // Enters the element when its level already exists
                        RecyclerView view = getOrCreateLevelView(levelFlipper.getView(), element, navigationEnabled);
                        LocalisationNavigationAdapter adapter = (LocalisationNavigationAdapter) view.getAdapter();
                        adapter.setFilterChanged(false);
                        adapter.notifyDataSetChanged();
                    }

                    // Make sure we enter localisation
                    controller.enterLocalisation(localisation);
                    // The target level becomes the last page of the flipper.
                    currentLevel = levelFlipper.getView().getChildCount() - 1;
                } else {

                    // Do we have a child locations ? If so append a level
                    List<Localisation> children = controller.getChildLocalisations(localisation);
                    // A top-level localisation with children gets a page listing them, one level
                    // below the current one.
                    if (children.size() > 0) {
                        getOrCreateLevelView(levelFlipper.getView(), localisation, navigationEnabled);
                        currentLevel++;
                    } else {
                        // At top level
                        LocalisationNavigationAdapter topLevelAdapter = levelAdapters.get(0);
                        // A top-level localisation without children is selected directly on page
                        // 0.
                        topLevelAdapter.setSelectedLocalisation(localisation);

                        topLevelAdapter.setFilterChanged(false);
                        topLevelAdapter.notifyDataSetChanged();
                        boolean hasFilterApplied = getSectorZonesFilter(controller.getSession().getCurrentWorkflow()) != null;

                        // When it is the only top-level item and no filter is on, a page for it is
                        // still opened, with showAllItems false.
                        if (topLevelAdapter.getLocalisationCount() == 1 && !hasFilterApplied) {
                            // Show only one element
                            getOrCreateLevelView(levelFlipper.getView(), localisation, false);
                            currentLevel++;
                        } else {
                            currentLevel = 0;
                        }
                    }
                }
                // The page that was loaded last is taken to be the last page in levelViews.
                recycler = levelViews.get(levelViews.size() - 1);
            }

            // The page changes only when scrolling is requested, and setPage is called without
            // animation.
            if (currentLevel != levelFlipper.getCurrentIndex() && scrollToIt) {
                levelFlipper.setPage(currentLevel, false);
            }

            LocalisationNavigationAdapter adapter = (LocalisationNavigationAdapter) recycler.getAdapter();

            // Need to update position for selected view
            if (selectedPosition != -1) {
                // selectedPosition is only set when an existing page already held the
                // localisation. The scroll is posted, and happens only when that row is outside
                // the first-to-last visible range.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
                RecyclerView finalRecycler = recycler;
                int finalPosition = selectedPosition;
                if (selectedPosition < layoutManager.findFirstVisibleItemPosition() || selectedPosition > layoutManager.findLastVisibleItemPosition()) {
                    recycler.post(() -> finalRecycler.scrollToPosition(finalPosition));
                }
            }
            // Whichever branch ran, the page's adapter marks the localisation as selected and the
            // panel shows its views or layers.
            adapter.setFilterChanged(false);
            adapter.setSelectedLocalisation(localisation);
            updateViewsLayers(localisation);
        }
    }

    /**
     * At most one action mode is started. The activity must be an ABaseActivity. The analytics
     * label is Sectors when the current page has no root and Zones otherwise.
     */
    public void startEditMode() {
        if (actionMode == null) {
            actionMode = ((ABaseActivity) getActivity()).startSupportActionMode(actionModeCallback);
            AppManager.getAnalytics().trackEvent("edit", levelAdapters.get(levelFlipper.getCurrentIndex()).getRoot() == null ? AnalyticsScreen.Sectors.getLabel() : AnalyticsScreen.Zones.getLabel());
        }
    }

    // Refresh current list for current level and update adapters accordingly
    public void refreshAdapters() {
        // In edit mode, finishing the action mode leads to onDestroyActionMode, which clears
        // actionMode and calls this method again to do the refresh.
        if (actionMode != null) {
            actionMode.finish();
        } else {
            for (int i = 0; i < levelAdapters.size(); i++) {
                LocalisationNavigationAdapter adapter = levelAdapters.get(i);
                adapter.setAddItemVisible(adapter.getLocalisationCount() == 0);
                adapter.setEditable(controller.getSession().canEdit());
            }

            int currentLevel = levelFlipper.getCurrentIndex();
            LocalisationNavigationAdapter currentAdapter = levelAdapters.get(currentLevel);
            // A current localisation that is no longer a valid Realm object is dropped from the
            // selection, and the first row after the headers is redrawn when the page has items.
            if (controller.getCurrentLocalisation() != null && !controller.getCurrentLocalisation().isValid()) {
                controller.updateSelection(false);

                // Update first element
                if (currentAdapter.getLocalisationCount() != 0) {
                    currentAdapter.notifyItemChanged(currentAdapter.getHeaderCount());
                }
            }
        }
    }

    public final void updateResetFilterButton() {

        // getString needs an attached context, so nothing changes while the fragment is detached.
        if (getContext() == null) {
            return;
        }

        CellStates resetFilterState = controller != null ? controller.getSession().getCurrentWorkflow() : null;
        SectorZoneFilter filter = controller != null ? getSectorZonesFilter(resetFilterState) : null;
        // The button can only show when a controller and a sector/zone filter exist and the
        // workflow is not a StructuralWorkProvider.
        boolean isVisible = controller != null && filter != null && !(resetFilterState instanceof StructuralWorkProvider);
        if (isVisible) {
            if (filter.getLocalisations() != null) {
                if (levelFlipper.getCurrentIndex() == 0) {
                    // On the top level the filter's root localisations are compared with the full
                    // observed set. Example: a filter keeping 2 of 5 sectors shows the button with
                    // 2 and 5 in the text, and equal counts hide it.
                    int filterSize = filter.getRootLocalisations().size();
                    resetFilterButton.setVisibility(localisations.size() != filterSize ? View.VISIBLE : View.GONE);
                    resetFilterButton.setText(getString(R.string.filter_localisation_sectors_selected, filterSize, localisations.size()));
                } else {
                    Localisation root = levelAdapters.get(levelFlipper.getCurrentIndex()).getRoot();
                    List<Localisation> locs = controller.getChildLocalisations(root);
                    // On deeper levels the comparison is limited to the children of the current
                    // page's root.
                    int filterSize = filter.getChildLocalisations(root).size();
                    resetFilterButton.setVisibility(locs.size() != filterSize ? View.VISIBLE : View.GONE);
                    resetFilterButton.setText(getString(R.string.filter_localisation_areas_selected, filterSize, locs.size()));
                }
            } else {
                resetFilterButton.setVisibility(View.GONE);
            }
        } else {
            resetFilterButton.setVisibility(View.GONE);
        }
    }

    public final void scrollCurrentLevelToTop() {
        int currentLevel = levelFlipper.getCurrentIndex();
        LocalisationNavigationAdapter currentAdapter = levelAdapters.get(currentLevel);
        if (currentAdapter != null) {
            // The top of the list is scrolled to only when setAddItemVisible(true) returns false.
            if (!currentAdapter.setAddItemVisible(true)) {
                RecyclerView view = levelViews.get(currentLevel);
                view.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gets the controller if there is none yet, and registers on its session bus for the
        // @Subscribe handlers below.
        ensureController();
        if (controller != null) {
            controller.getSession().getBus().register(this);
        }
        if (localisations != null) {
            // Change notifications are observed on the main thread because
            // onLocalisationsRefreshed touches views. Errors are only logged.
            localisationsSubscription = localisations.asFlowable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onLocalisationsRefreshed, (e) -> LogUtil.error2(TAG, "error for refresh"));
        }
    }

    @Override
    public void onItemMoved(LocalisationNavigationAdapter adapter, int from, int to) {
        RealmStore mutator = controller.getSession().getRealmStore();
        // Runs after a drag on one level; every item's index is rewritten to its position in the
        // adapter list.
        mutator.beginTransaction();
        try {
            long updateDate = System.currentTimeMillis();
            List<Localisation> items = adapter.getItems();
            // Only items whose stored index differs are changed, and they all share one update
            // time. Example: the order C(2), A(0), B(1) becomes C=0, A=1, B=2, so all three are
            // stamped.
            for (int i = 0; i < items.size(); i++) {
                Localisation localisation = items.get(i);
                if (localisation.getIndex() != i) {
                    localisation.setIndex(i);
                    localisation.setUpdateDate(updateDate);
                }
            }
            mutator.syncObjects(getProjectContext(), Localisation.class);

            AppManager.getAnalytics().trackEvent("moving", adapter.getRoot() == null ? AnalyticsScreen.Sectors.getLabel() : AnalyticsScreen.Zones.getLabel());

        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "On reorder Localisation", e);
            // On any failure the change is logged and the transaction is cancelled.
            mutator.cancelTransaction();
        }
    }

    @Override
    public boolean canMoveItem(Localisation any) {
        return controller.getSession().getReorderPolicy().canReorder(any);
    }

    /**
     * Answers whether back navigation stays inside this fragment, and may itself step the flipper
     * back one page, so calling it can change what is shown. Edit mode always answers true,
     * because back then ends the action mode. On the top level the controller's isNested decides.
     */
    public boolean canNavigateBack() {
        SectorZoneFilter filter = getSectorZonesFilter(controller.getSession().getCurrentWorkflow());
        boolean hasFilterApplied = filter != null;
        boolean allowBackNavigation;

        if (actionMode != null) {
            allowBackNavigation = true;
        } else if (levelFlipper != null) {
            if (levelFlipper.getCurrentIndex() == 0) {
                allowBackNavigation = controller.isNested();
            } else {
                boolean hasChildLocalisations = false;

                // Look for a previous level with more than one element
                for (int i = levelFlipper.getCurrentIndex() - 1; i >= 0; i--) {
                    // Any earlier level with several items, or an active filter, means there is
                    // hierarchy to return to.
                    LocalisationNavigationAdapter adapter = levelAdapters.get(i);
                    if (adapter.getLocalisationCount() > 1 || hasFilterApplied) {
                        hasChildLocalisations = true;
                        break;
                    }
                }

                // No more hierarchy to navigate into ..
                if (!hasChildLocalisations && (controller.isProjectLoaded() || !controller.isTopLevelEditable())) {
                    // Without such a level, a selected row on the current page still allows going
                    // back, but only when a project is loaded or the top level is not editable.
                    LocalisationNavigationAdapter adapter = levelAdapters.get(levelFlipper.getCurrentIndex());

                    if (adapter.getSelectedId() != null) {
                        hasChildLocalisations = true;
                    }
                }

                if (!hasChildLocalisations) {
                    // If not equal 1, possibly two levels with only one element
                    int count = 0;
                    // Counts pages without a root. Example: the top page and one emptied page give
                    // 2, so nothing moves and the answer is false. A count of 1 when not on level
                    // 0 moves the flipper back one page and answers true.
                    for (int i = 0; i < levelAdapters.size(); i++) {
                        LocalisationNavigationAdapter adapter = levelAdapters.get(i);
                        if (adapter.getRoot() == null) {
                            count++;
                        }
                    }
                    if (1 == count && levelFlipper.getCurrentIndex() != 0) {
                        levelFlipper.showPrevious();
                        allowBackNavigation = true;
                    } else {
                        allowBackNavigation = false;
                    }
                } else {
                    allowBackNavigation = true;
                }
            }
        } else {
            allowBackNavigation = false;
        }

        return allowBackNavigation;
    }

    @Override
    public void onItemRemoved(final LocalisationNavigationAdapter adapter, final int position) {
        final Localisation localisation = adapter.getItem(position);
        // Localisations with linked data ask for confirmation first; Cancel puts the removed row
        // back at the same position.
        if (controller.getSession().hasLinkedData(localisation)) {
            AppDialog.Builder dialog = new AppDialog.Builder(getContext())
                    .setCancelable(true).setCanceledOnTouchOutside(false);
            dialog.setTitle(R.string.warning_title);
            dialog.setMessage(R.string.localisations_delete_with_data_warning);
            dialog.setPositiveButton(R.string.action_delete, (d, id) -> confirmDeleteLocalisation(adapter, position, d, id));
            dialog.setNegativeButton(R.string.action_cancel, (d, id) -> {
                d.dismiss();
                adapter.restoreItem(position);
            });
            dialog.create().show();
        } else {
            deleteLocalisation(adapter, position);
        }
    }

    /**
     * Deletes a localisation
     */
    public final void deleteLocalisation(LocalisationNavigationAdapter adapter, int position) {
        final Localisation localisation = adapter.getItem(position);
        RealmStore mutator = controller.getSession().getRealmStore();

        // Check if we need to switch localisation
        if (localisation.equals(controller.getCurrentLocalisation())) {
            // When the deleted row is the current localisation, a neighbour is chosen. The first
            // data row is replaced by the row after it, and any other row by the first data row.
            // Example: with 1 header and 4 items, deleting position 1 targets position 2, within
            // the limit (4 - 1) - 1 = 2. With 1 header and 3 items the limit is 1, so the
            // selection is updated instead.
            int switchToPosition = position == adapter.getHeaderCount() ? adapter.getHeaderCount() + 1 : adapter.getHeaderCount();
            if (switchToPosition > (adapter.getItemCount() - 1) - adapter.getHeaderCount()) {
                controller.updateSelection(true);
            } else {
                // Looking for next available view
                Localisation next = null;
                // Only view types 0 and 1, which onItemClick treats as a localisation and a zone,
                // are selected. An add row (type 2) leaves the selection alone.
                int type = adapter.getItemViewType(switchToPosition);
                if (type == 0 || type == 1) {
                    next = adapter.getItem(switchToPosition);
                }
                if (next != null) {
                    controller.selectLocalisation(next);
                }
            }
        }
        // The row leaves the adapter before the data changes, so the list updates straight away.
        adapter.removeItem(position);
        // A localisation never synced is deleted outright within the project, and the transaction
        // is committed.
        if (!localisation.isSynced()) {
            mutator.beginTransaction();
            try {
                localisation.delete(controller.getProject());
                mutator.commitTransaction();
            } catch (Exception e) {
                LogUtil.errorWithThrowable(TAG, "Deleting zone", e);
                mutator.cancelTransaction();
            }
        } else {
            // Mark as deleted along with its children
            mutator.beginTransaction();
            try {
                // A synced localisation and its direct children are marked deleted instead, and
                // then synced.
                localisation.markAsDeleted(true);
                for (Localisation child : localisation.getChildren()) {
                    child.markAsDeleted(true);
                }
                mutator.syncObjects(getProjectContext(), Localisation.class);
            } catch (Exception e) {
                LogUtil.errorWithThrowable(TAG, "Deleting zone", e);
                CrashReporter.getInstance().recordException(e);
                mutator.cancelTransaction();
            }
        }

        // After a delete the project is reloaded and every level is reloaded from its root.
        controller.getSession().reloadProject();
        // Refresh everything
        refreshNavigation(true, true);
    }

    /**
     * Takes the shared navigator from AppManager. setController also registers this fragment on
     * its session bus.
     */
    public final void ensureController() {
        if (controller == null) {
            setController(AppManager.getInstance().getLocalisationNavigator());
        }
    }

    @Subscribe
    public void onCounterEvent(CounterEvent event) {
        // Only type 0 counters are handled, by redrawing the rows without reloading.
        if (event.type == 0) {
            refreshNavigation(false, event.filterChanged);
        }
    }

    @Subscribe
    public void onFilterChangedEvent(CacheChangeEvent event) {
        // Ignore localisation filter changes
        if (event.filter == null || event.filter.getGroupType() != GroupFilter.GroupType.LOCALISATION) {

            // Need to handle sectors / zones
            if (event.filter != null && event.filter.getGroupType() == GroupFilter.GroupType.SECTOR_ZONES) {
                // Only sector/zone filters reload data. An added filter first collapses the
                // navigator, and resets the selection when canNavigateBack answers false (that
                // check can also step back a page). Other filters, or a null filter, only redraw.
                // Localisation group changes are ignored.
                if (event.changeType == CacheChangeEvent.ChangeType.ADDED) {
                    // Collapse if needed
                    collapseNavigation(!canNavigateBack());
                }
                refreshNavigation(true, true);
            } else {
                refreshNavigation(false, true);
            }
        }
    }

    @Subscribe
    public void onWorkflowChangedEvent(CellStates entityClass) {
        // For a workflow switch that is not a reload, the adapters are refreshed and the navigator
        // either collapses one level or, when back is not possible, lets the controller navigate
        // its hierarchy.
        if (!entityClass.isReload()) {
            refreshAdapters();
            if (canNavigateBack()) {
                collapseNavigation(false);
            } else {
                controller.navigateHierarchy();
            }
        } else if (levelFlipper != null) {
            // On a reload at the top level, a current localisation with no parent is dropped from
            // the selection.
            if (levelFlipper.getCurrentIndex() == 0 && controller.getCurrentLocalisation() != null) {
                if (controller.getCurrentLocalisation().getParent() == null) {
                    controller.updateSelection(false);
                }
            }
        }

        // Data is reloaded only when the new workflow's entity has a sector/zone filter or the
        // workflow is a StructuralWorkProvider; otherwise the rows are redrawn.
        boolean filterByEntity = controller.getSession().getFilter(entityClass.getEntityClass(), GroupFilter.GroupType.SECTOR_ZONES) != null || entityClass instanceof StructuralWorkProvider;
        refreshNavigation(filterByEntity, true);
    }

    public final ProjectContext getProjectContext() {
        ProjectContext projectContext = AppManager.getInstance().getProjectContext();
        // When AppManager holds no project context, the hosting activity's is used, which needs
        // the activity to be a MapActivity.
        if (projectContext == null) {
            projectContext = ((MapActivity) getActivity()).getProjectContext();
        }
        return projectContext;
    }

    public final SectorZoneFilter getSectorZonesFilter(CellStates entityClass) {
        // Needs a controller and a non-null workflow. A null result means no sector/zone filter,
        // which several methods take as no filter applied.
        return (SectorZoneFilter) controller.getSession().getFilter(entityClass.getEntityClass(), GroupFilter.GroupType.SECTOR_ZONES);
    }

    public void updateViewsLayers(Localisation parent) {
        // Only works while attached with a view and a controller. A null parent or a project
        // without views/layers hides the panel.
        if (isAdded() && rootView != null) {
            if (controller != null) {
                // Do we have view layers?
                if (parent == null || !controller.hasViewsLayers()) {
                    setViewsLayersVisibility(View.GONE, true);
                } else {
                    // The adapter is created once and kept for later calls. Without a project
                    // context the panel is hidden and nothing is created.
                    if (viewsLayersAdapter == null) {
                        ProjectContext projectContext = getProjectContext();
                        if (projectContext == null) {
                            LogUtil.error2(TAG, "Handle views/layers, where is the project context??");
                            setViewsLayersVisibility(View.GONE, true);
                            return;
                        }
                        viewsLayersAdapter = new LayerListAdapter(projectContext);
                        viewsLayersAdapter.setHasHeader(false);
                        viewsLayersAdapter.setItemSelectListener(new ViewsLayersListener());
                        mViewsLayersListView.setAdapter(viewsLayersAdapter);
                    } else {
                        // Puts the kept adapter back when the list no longer has one.
                        if (mViewsLayersListView.getAdapter() == null) {
                            mViewsLayersListView.setAdapter(viewsLayersAdapter);
                        }
                    }

                    // Several collections are listed sorted by index, and the controller's
                    // selected collection is highlighted, or else the first one.
                    if (parent.getLayerCollections().size() > 1) {
                        // Show views
                        List<LayerCollection> items = parent.getLayerCollections().sort("index", Sort.ASCENDING);
                        viewsLayersAdapter.setCollections(items);
                        if (controller.getSelectedLayerCollection() != null) {
                            viewsLayersAdapter.selectId(controller.getSelectedLayerCollection().getUniqueId());
                        } else {
                            viewsLayersAdapter.selectIndex(0);
                        }
                        mViewsLayersListView.post(() -> scrollViewsToSelection());
                        mViewsLayersLabel.setText(rootView.getResources().getQuantityString(R.plurals.navigation_map_available_views, items.size(), items.size()));
                        setViewsLayersHeight(viewsLayersAdapter.getItemCount());
                        setViewsLayersVisibility(View.VISIBLE, true);
                    } else if (parent.getLayerCollections().size() == 1 && parent.getLayerCollections().first().getLayers().size() > 1) {
                        // A single collection with several layers lists those layers instead.
                        // Example: one collection with a single layer falls through and hides the
                        // panel.
                        List<Layer> layers = parent.getLayerCollections().first().getLayers().sort("index", Sort.ASCENDING);
                        viewsLayersAdapter.setLayers(layers);
                        if (controller.getSelectedLayer() != null) {
                            viewsLayersAdapter.selectId(controller.getSelectedLayer().getUniqueId());
                        } else {
                            viewsLayersAdapter.selectIndex(0);
                        }
                        mViewsLayersListView.post(() -> scrollLayersToSelection());
                        mViewsLayersLabel.setText(rootView.getResources().getQuantityString(R.plurals.navigation_map_available_layers, layers.size(), layers.size()));
                        setViewsLayersHeight(viewsLayersAdapter.getItemCount());
                        setViewsLayersVisibility(View.VISIBLE, true);
                    } else {
                        setViewsLayersVisibility(View.GONE, true);
                    }
                }
            }
        }
    }

    public final RecyclerView createLevelView(ViewGroup container, Localisation parent, boolean showAllItems) {

        // Returns null, and adds no page, when no controller can be obtained or the fragment is
        // not attached.
        if (controller == null) {
            if (isAdded() && !isDetached()) {
                ensureController();
                if (controller == null) {
                    return null;
                }
            } else {
                return null;
            }
        }

        View view = LayoutInflater.from(rootView.getContext()).inflate(R.layout.localisation_listview, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.elementListView);
        // Prefetch is turned off and a fixed size is declared for each level list.
        recyclerView.getLayoutManager().setItemPrefetchEnabled(false);
        recyclerView.setHasFixedSize(true);


        DrawableDividerItemDecoration divider = new DrawableDividerItemDecoration(ResourceUtils.getDrawable(rootView.getContext(),
                R.drawable.simple_divider_horizontal), true, true);
        recyclerView.addItemDecoration(divider);

        LocalisationNavigationAdapter adapter;
        // A child page makes the controller enter its parent and loads the parent's visible
        // children. The top page starts empty until initNavigationState fills it.
        if (parent != null) {
            controller.enterLocalisation(parent);
            adapter = new LocalisationNavigationAdapter(controller.getProject());
            adapter.setLocalisations(parent, controller.getVisibleChildLocalisations(parent));
        } else {
            adapter = new LocalisationNavigationAdapter(controller.getProject());
        }

        adapter.setShowAllItems(showAllItems);
        adapter.setItemListener(itemListener);
        adapter.setListener(this);

        // Drag and swipe come from the adapter's own callback, and the adapter keeps the helper.
        ItemTouchHelper.Callback touchCallback = adapter.getDragCallback();
        ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(recyclerView);
        adapter.setTouchHelper(touchHelper);

        // Rows start collapsed unless the controller is in direct edit mode.
        adapter.setCollapsed(!controller.isDirectEditable());

        // Add to UI and store localisation
        recyclerView.setAdapter(adapter);
        // The adapter, the list and the page are appended together, which keeps the list indexes
        // equal to flipper page indexes.
        levelAdapters.add(adapter);
        levelViews.add(recyclerView);
        levelFlipper.getView().addView(view);

        return recyclerView;
    }

    public void initViews() {
        ensureController();
        ButterKnife.bind(this, rootView);
        // Order matters: the controller must exist and ButterKnife must bind before the flipper
        // and lists are used, and the lists must exist before createLevelView appends to them.
        ViewFlipper flipper = rootView.findViewById(R.id.navigationViewFlipper);
        levelFlipper = new PageFlipper(flipper);
        levelFlipper.setCurrentIndex(0);

        // Delegates
        itemListener = new LevelItemListener();
        levelAdapters = new ArrayList<>();
        levelViews = new ArrayList<>();

        // Top level view
        createLevelView(levelFlipper.getView(), null, false);

        // Views
        DrawableDividerItemDecoration divider = new DrawableDividerItemDecoration(ResourceUtils.getDrawable(rootView.getContext(),
                R.drawable.simple_divider_horizontal), true, false);
        mViewsLayersListView.addItemDecoration(divider);
        // The listeners set the panel visible when the slide-in starts and hide it when the
        // slide-out ends.
        mViewLayerAnimationSlideIn.setAnimationListener(new VisibilityAnimationListener.ShowOnAnimationStart(mViewsLayersLayout));
        mViewLayerAnimationSlideOut.setAnimationListener(new VisibilityAnimationListener.HideOnAnimationEnd(mViewsLayersLayout));

        // Action mode callback
        actionModeCallback = new ActionMode.Callback() {

            // actionMode is cleared before refreshAdapters, so that call refreshes the rows
            // instead of finishing the mode again.
            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
                MapNavigationFragment.this.actionMode = null;
                refreshAdapters();
            }

            // The title names sectors when the current page has no root. An EmptyMarker is posted
            // on the session bus, and the list scrolls to the top.
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                int res = levelAdapters.get(levelFlipper.getCurrentIndex()).getRoot() == null ? R.string.localisations_edition_mode_sectors_title : R.string.localisations_edition_mode_title;
                actionMode.setTitle(FontUtils.getStyledString(rootView.getContext(), res, "museo-sans-500"));
                controller.getSession().getBus().post(new EmptyMarker());
                scrollCurrentLevelToTop();
                return true;
            }

            // Returning false means nothing in the menu changes.
            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }
        };

        // Needs the top page created above and the callback already set, because it loads and
        // selects localisations.
        initNavigationState();

        updateResetFilterButton();

        setResetFilterListener();
    }

    /**
     * Handles row clicks and long clicks for every level page.
     */
    public class LevelItemListener implements RecyclerBaseAdapter.ItemListener<LocalisationNavigationAdapter> {

        @Override
        public void onItemClick(LocalisationNavigationAdapter adapter, int position) {
            Localisation localisation = adapter.getItem(position);
            List<Localisation> children = controller.getChildLocalisations(localisation);

            // Type 2 is the add row, which posts a create event with the page's root (null on the
            // top level) when the adapter allows adding.
            int type = adapter.getItemViewType(position);
            if (type == 2) {
                if (adapter.canAddItem()) {
                    AppManager.getAnalytics().trackEvent("add", adapter.getRoot() == null ? AnalyticsScreen.Sectors.getLabel() : AnalyticsScreen.Zones.getLabel());
                    controller.getEventBus().post(new LocalisationEditEvent(adapter.getRoot(),
                            LocalisationEditEvent.Action.CREATE, false, adapter.getRoot() == null));
                }
                return;
            }
            // In edit mode a click on a non-zone row posts an edit event, and clicks on zone rows
            // do nothing.
            boolean isZone = type == 1;
            if (actionMode != null) {
                // Edit localisation
                if (!isZone) {
                    AppManager.getAnalytics().trackEvent("update", adapter.getRoot() == null ? AnalyticsScreen.Sectors.getLabel() : AnalyticsScreen.Zones.getLabel());
                    controller.getEventBus().post(new LocalisationEditEvent(localisation,
                            LocalisationEditEvent.Action.EDIT, false, adapter.getRoot() == null));
                }
            } else {
                // Select
                adapter.setSelectedLocalisation(localisation);

                // If we have a parent and do not have sub children, then assume we can persist its view.
                if (children.isEmpty() && localisation.getParent() != null && !isZone &&
                        localisation.equals(controller.getCurrentLocalisation()) && localisation.hasBlueprint()) {

                    // Select the parent localisation
                    if (adapter.getRoot() != null && adapter.isHeaderVisible()) {
                        // Clicking again on the current childless, non-zone localisation that has
                        // a blueprint and a parent selects the parent instead, but only on a child
                        // page whose header is visible.
                        updateViewsLayers(localisation.getParent());
                        controller.selectLocalisation(localisation.getParent());
                    }
                } else if (localisation.getParent() == null && children.isEmpty()) {
                    // Top level localisation without children
                    if (controller.isDirectEditable()) {
                        // For a childless top-level localisation in direct edit mode, an empty
                        // page is opened one level down when nothing is peeked. The add row on the
                        // page then shown appears when it is empty.
                        if (controller.peekLocalisation() == null) {
                            // One level down
                            getOrCreateLevelView(levelFlipper.getView(), localisation, false);
                            levelFlipper.setPage(levelFlipper.getCurrentIndex() + 1, true);
                        }

                        LocalisationNavigationAdapter levelAdapter = levelAdapters.get(levelFlipper.getCurrentIndex());
                        levelAdapter.setAddItemVisible(levelAdapter.getLocalisationCount() == 0);
                        levelAdapter.setEditable(controller.getSession().canEdit());
                    }
                } else if (!children.isEmpty() && !isZone) {
                    // Show children
                    if (controller.isDirectEditable()) {
                        RecyclerView recycler = getOrCreateLevelView(levelFlipper.getView(), localisation, navigationEnabled);
                        // The slide is animated only when the clicked page has more than one item.
                        levelFlipper.setPage(levelFlipper.getCurrentIndex() + 1, adapter.getItemCount() > 1 ? true : false);
                        LocalisationNavigationAdapter levelAdapter = (LocalisationNavigationAdapter) recycler.getAdapter();
                        if (levelAdapter.isHeaderVisible()) {
                            levelAdapter.notifyItemChanged(0);
                        }
                    } else {
                        // Navigate to view mode
                        updateViewsLayers(localisation);
                        // Outside direct edit mode, a localisation with children is shown on the
                        // map rather than entered.
                        controller.selectLocalisation(localisation);
                    }
                } else {
                    // Leaf
                    // Select view layers
                    updateViewsLayers(localisation);
                    // Leaves and zones are always selected directly and show their views or
                    // layers.
                    controller.selectLocalisation(localisation);
                }
            }
        }

        /**
         * A long click consumes the event and starts edit mode only when the session allows
         * editing.
         */
        @Override
        public boolean onItemLongClick(LocalisationNavigationAdapter adapter, int position) {

            // Entering edit mode ?
            if (controller.getSession().canEdit()) {
                startEditMode();
                return true;
            }
            return false;
        }
    }

    /**
     * Selects what was clicked in the views/layers panel and highlights it.
     */
    public class ViewsLayersListener implements RecyclerBaseAdapter.ItemSelectListener<LayerListAdapter> {

        @Override
        public void onItemClick(LayerListAdapter adapter, int position) {
            // Mode 1 means the rows are layer collections, otherwise they are layers; the item is
            // cast to match.
            if (adapter.getMode() == 1) {
                controller.selectLayerCollection((LayerCollection) adapter.getItem(position));
            } else {
                controller.selectLayer((Layer) adapter.getItem(position));
            }
            // Marks the clicked row as selected in the adapter.
            adapter.selectIndex(position);
        }
    }
}
