/*
 * Drives the map screen's toolbar and bottom bar. This covers the sort popup, the view-mode switch
 * popup, the batch-edit toggle, the QR-code and edit-levels buttons, and moving the bottom bar
 * between the portrait and landscape containers. User choices are posted to the shared EventBus as
 * SortChangedEvent, ViewMode and BatchEditEvent. Realm changeset observables on the project and on
 * the current author refresh the toolbar buttons on the main thread. The constructor subscribes
 * immediately, onAuthorChanged must be called again whenever the author changes, and onDestroy
 * unregisters from the bus and disposes every subscription.
 */
package com.bravibex.zalrato.ui.delegates;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.views.GenericMarkerView;
import com.jalralio.tileview.TileView;

import app.core.AccessControl;
import app.core.IssueFilterDelegate;
import app.core.Analytics;
import app.core.AnalyticsScreen;
import io.realm.RealmObject;
import app.core.BatchEditEvent;
import io.reactivex.disposables.CompositeDisposable;
import androidx.core.content.ContextCompat;
import com.google.common.eventbus.EventBus;
import app.core.DeviceFeatures;
import io.reactivex.disposables.Disposable;
import io.realm.rx.ObjectChange;
import io.realm.ObjectChangeSet;
import app.core.GroupedDataSource;
import app.core.LogUtil;
import app.core.MapDelegate;
import app.core.MeasureUtils;
import app.core.PresenterLifecycle;
import app.core.ProjectContext;
import app.core.ProjectController;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.core.SortChangedEvent;
import app.core.SortOption;
import app.core.SortOptionAdapter;
import com.google.common.eventbus.Subscribe;
import app.core.ViewModeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MapActivityDelegate implements PresenterLifecycle {

    private static final String TAG = MapActivityDelegate.class.getSimpleName();
    private final ProjectContext appState;
    private final ProjectController dataManager;
    private final EventBus eventBus;
    private final CompositeDisposable subscriptions;
    private final ToolbarHolder toolbarHolder;
    private final BottomBarHolder bottomBarHolder;
    /**
     * The list handed to itemAdapter. It is mutated in place, followed by notifyDataSetChanged, so
     * the popup shows the current content.
     */
    private final List<SortOption<?>> items;
    private final SortOptionAdapter itemAdapter;
    private final ListPopupWindow sortPopup;
    private final ImageView switchButton;
    private final ViewModeAdapter switchAdapter;
    private final ListPopupWindow switchPopup;
    private final ImageView batchEditButton;
    private final View sortButton;
    private final View sortSeparator;
    /**
     * Tracks the batch-edit toggle. Only onBatchEditClicked flips it, and showing or hiding the
     * edit button resets it to false without posting an event.
     */
    private boolean editMode = false;
    /**
     * The author subscription, kept separately so that onAuthorChanged can remove it from
     * subscriptions before subscribing to a new author.
     */
    private Disposable projectSubscription;
    private MapActivity a;

    public MapActivityDelegate(MapActivity activity, View actionBar, View bottomBar, EventBus listener) {
        this.a = activity;
        this.appState = Analytics.getInstance().getProjectContext();
        this.dataManager = appState.getListener();
        this.eventBus = listener;
        this.subscriptions = new CompositeDisposable();
        this.toolbarHolder = new ToolbarHolder(actionBar);
        this.bottomBarHolder = new BottomBarHolder(bottomBar, (ViewGroup) a.findViewById(R.id.bottomBarContainerPortrait), (ViewGroup) a.findViewById(R.id.bottomBarContainerLandscape));
        // Registers the bottom-bar holder and its FiltersDelegate on the bus, so both receive
        // events until onDestroy unregisters them.
        this.bottomBarHolder.register(eventBus);

        items = new ArrayList<>();
        itemAdapter = new SortOptionAdapter(activity, items);
        sortPopup = new ListPopupWindow(activity);
        sortPopup.setModal(true);
        sortPopup.setAdapter(itemAdapter);
        sortPopup.setOnItemClickListener((parent, view, position, id) -> onSortItemClicked(parent, view, position, id));
        sortSeparator = actionBar.findViewById(R.id.markerToolbarSeparator);
        sortButton = actionBar.findViewById(R.id.action_sort);
        sortButton.setOnClickListener((v) -> toggleSortPopup(v));

        sortPopup.setAnchorView(sortButton);
        // Sort button and separator start hidden. updateItems and updateToolbarState decide their
        // visibility once a view mode is known.
        sortButton.setVisibility(View.GONE);
        sortSeparator.setVisibility(View.GONE);

        switchButton = (ImageView) actionBar.findViewById(R.id.action_switch_display);
        switchAdapter = new ViewModeAdapter();
        switchPopup = new ListPopupWindow(activity);
        switchPopup.setModal(true);
        switchPopup.setAdapter(switchAdapter);
        switchPopup.setOnItemClickListener((parent, view, position, id) -> onSwitchItemClicked(parent, view, position, id));
        switchButton.setOnClickListener((v) -> toggleSwitchPopup(v));
        switchPopup.setAnchorView(switchButton);

        batchEditButton = (ImageView) actionBar.findViewById(R.id.action_list_batch_edit);
        batchEditButton.setOnClickListener((v) -> onBatchEditClicked(v));

        subscribeChanges();
    }

    private void onSortItemClicked(AdapterView<?> parent, View view, int position, long id) {

        // The chosen option is compared to the current one by reference, so SortChangedEvent is
        // posted only when the selection actually changes. The popup is dismissed either way.
        SortOption<?> chosen = (SortOption<?>) parent.getItemAtPosition(position);
        SortOptionAdapter adapter = (SortOptionAdapter) parent.getAdapter();
        if (chosen != adapter.getSelected()) {
            adapter.setSelected(chosen);
            eventBus.post(new SortChangedEvent(chosen));
        }
        sortPopup.dismiss();
    }

    private void toggleSortPopup(View v) {
        if (sortPopup.isShowing())
            sortPopup.dismiss();
        else
            sortPopup.show();
    }

    private void onSwitchItemClicked(AdapterView<?> parent, View view, int position, long id) {
        // The ViewMode itself is the bus event. The analytics bundle records "swp" for swp
        // workflows and otherwise the workflow's content type, together with the title of the
        // activity's view type at the moment of logging.
        final MapActivity.ViewMode item = (MapActivity.ViewMode) parent.getItemAtPosition(position);
        // forward the selected view mode for handling
        eventBus.post(item);
        // set the new drawable for the switch button
        switchButton.setImageResource(item.getIconRes());
        // and dismiss the popup
        switchPopup.dismiss();

        // analytics
        Bundle bundle = new Bundle();
        if (dataManager.getWorkflow().isSwp()) {
            bundle.putString("content_type", "swp");
        } else {
            bundle.putString("content_type", dataManager.getWorkflow().getContentType(a));
        }
        bundle.putString("navigation_mode", a.getString(a.getViewType().getTitleRes()));
        Analytics.getTracker().logEvent("navigation", AnalyticsScreen.Project.getScreenName(), bundle);
    }

    private void toggleSwitchPopup(View v) {
        if (switchPopup.isShowing())
            switchPopup.dismiss();
        else {
            // The options are rebuilt and the popup width is re-measured before each show, so the
            // popup reflects the current delegate's supported modes.
            refreshSwitchView();
            switchPopup.setContentWidth(MeasureUtils.measureContentWidth(a, switchAdapter, 15));
            switchPopup.show();
        }
    }

    private void onBatchEditClicked(View v) {
        // A BatchEditEvent with -1, -1 and two nulls is posted on every click, both when entering
        // and when leaving edit mode. Only the icon distinguishes the two states: cancel while
        // editing, edit otherwise.
        eventBus.post(new BatchEditEvent(-1, -1, null, null));
        editMode = !editMode;
        int resource;
        if (editMode)
            resource = R.drawable.ic_action_cancel;
        else
            resource = R.drawable.ic_edit_white_24dp;
        batchEditButton.setImageDrawable(ContextCompat.getDrawable(a, resource));
    }

    private void onQrCodeSettingChanged(ObjectChange<?> changeset) {
        final ObjectChangeSet entity = changeset.getChangeset();
        // Emissions without a changeset, and deletions of the project, are ignored. Only a change
        // to the QRCodeEnabled field refreshes the button.
        if (entity == null || entity.isDeleted()) {
            return;
        }

        if (entity.isFieldChanged("QRCodeEnabled")) {
            if (a != null) {
                // The landscape flag is passed as force, so the QR-code button can become visible
                // only in landscape.
                toolbarHolder.updateQrCodeButton(a.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
                a.invalidateOptionsMenu();
            }
        }
    }

    private void onRightsChanged(ObjectChange<?> changeset) {
        final ObjectChangeSet entity = changeset.getChangeset();
        if (entity == null || entity.isDeleted())
            return;

        if (entity.isFieldChanged("rights")) {
            // Before the edit-levels button and the options menu are refreshed, the changed author
            // is passed to AccessControl.evictAuthor.
            AccessControl.evictAuthor((Author) changeset.getObject());
            if (a != null) {
                toolbarHolder.updateEditLevelsButton(a.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
                a.invalidateOptionsMenu();
            }
        }
    }

    /**
     * Subscribes to the author first, then to the project. Both disposables land in subscriptions,
     * so onDestroy disposes them together.
     */
    public final void subscribeChanges() {
        onAuthorChanged();

        subscriptions.add(RealmObject.asChangesetObservable(appState.getProject())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((changeset) -> onQrCodeSettingChanged(changeset)));
    }

    public void clearExtras() {
        toolbarHolder.getExtras().removeAllViews();
    }

    public BottomBarHolder getBottomBarHolder() {
        return bottomBarHolder;
    }

    public void showEditButton() {
        batchEditButton.setVisibility(View.VISIBLE);
        batchEditButton.setImageDrawable(ContextCompat.getDrawable(a, R.drawable.ic_edit_white_24dp));
        editMode = false;
    }

    public SortOption<?> getCurrentItem() {
        SortOption<?> current = itemAdapter.getSelected();
        // Falls back to the first option when nothing is selected, and returns null only when
        // there are no options at all.
        if (current == null && itemAdapter.getCount() > 0)
            current = (SortOption<?>) itemAdapter.getItem(0);
        return current;
    }

    /** The sort the toolbar's menu has chosen. */
    public SortOption<?> getSelectedSorter() {
        return getCurrentItem();
    }

    public SortOption<?> getSorter() {
        return getCurrentItem();
    }

    /** The issues' state sort while the menu leaves it out (no issue has a state to act on). */
    private SortOption<?> hiddenStatusSorter;

    /**
     * Offers the issues' state sort again, first as the workflow lists it, when the menu still
     * holds the issues' sorts.
     */
    public void showStatusSorter() {
        // The hidden sorter is cleared in every case, so a later call restores nothing unless
        // hideStatusSorter runs again.
        SortOption<?> sorter = hiddenStatusSorter;
        hiddenStatusSorter = null;
        // The sorter is not restored if there is nothing to restore, if the menu is empty, or if
        // the menu's first option belongs to another entity type, meaning the menu no longer holds
        // the issues' sorts.
        if (sorter == null || items.isEmpty() || !items.get(0).appliesTo(sorter.getEntityClass())) {
            return;
        }
        // If an option with the same index for the same entity is already present, nothing is
        // inserted, which prevents a duplicate. The current selection is left untouched either
        // way.
        for (SortOption<?> item : items) {
            if (item.getIndex() == sorter.getIndex() && item.appliesTo(sorter.getEntityClass())) {
                return;
            }
        }
        items.add(0, sorter);
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves the issues' state sort (their sort of index 0) out of the menu; when it was chosen,
     * the first sort left is chosen instead.
     */
    public void hideStatusSorter() {
        // Only the first issue sort with index 0 is removed. Returning right after the removal
        // keeps the for-each loop from advancing over the modified list.
        for (SortOption<?> item : items) {
            if (item.getIndex() == 0 && item.appliesTo(Issue.class)) {
                items.remove(item);
                hiddenStatusSorter = item;
                if (itemAdapter.getSelected() == item) {
                    // If the removed sort was the chosen one, the new first option becomes the
                    // choice, or null when the menu is now empty.
                    itemAdapter.setSelected(items.isEmpty() ? null : items.get(0));
                }
                itemAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    public ToolbarHolder getToolbarHolder() {
        return toolbarHolder;
    }

    public void onAuthorChanged() {

        // CompositeDisposable.remove also disposes the old author subscription, so rights changes
        // of the previous author stop arriving.
        if (projectSubscription != null)
            subscriptions.remove(projectSubscription);

        // With no author, there is no new subscription, and the old one has already been dropped.
        if (dataManager.getAuthor() == null)
            return;

        projectSubscription = RealmObject.asChangesetObservable(dataManager.getAuthor())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((changeset) -> onRightsChanged(changeset));

        subscriptions.add(projectSubscription);
    }

    public void hideEditButton() {
        batchEditButton.setVisibility(View.GONE);
        editMode = false;
    }

    public void setMapMode(boolean visible) {
        bottomBarHolder.getFilters().setCounterEnabled(visible);
    }

    /**
     * Keeps the menu when the current option already applies to the content's entity class.
     * Otherwise it replaces every option with the content's own and selects the first one. The
     * content must supply at least one option, because items.get(0) throws on an empty list.
     * Returns whether the options were replaced.
     */
    public final <T extends RealmObject & IEntity> boolean updateItems(GroupedDataSource<T> content) {
        SortOption current = getCurrentItem();
        // if the current sort option already applies to this content, do nothing
        if (current != null && current.appliesTo(content.getEntityClass()))
            return false;

        items.clear();
        items.addAll(content.getSortOptions());
        itemAdapter.setSelected(items.get(0));
        itemAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Type 2 is list mode. The sort popup is re-measured only when updateItems replaced the
     * options. The sort and edit buttons show only in list mode while animating, and the edit
     * button only for IssueFilterDelegate workflows.
     */
    public boolean updateItems(MapActivity.ViewMode item, boolean animating, boolean noMapArea) {
        boolean updated = false;
        boolean listMode = false;
        // type 2 is the list mode
        if (item.getType() == 2) {
            listMode = true;
            // The workflow acts as the grouped data source here. Outside list mode the options are
            // never replaced, and false is returned.
            updated = updateItems(dataManager.getWorkflow());
        }
        if (updated) {
            // Only a changed option set needs a new popup width, because the adapter content is
            // otherwise unchanged.
            sortPopup.setContentWidth(MeasureUtils.measureContentWidth(a, itemAdapter, 15));
        }
        // For example, type 2 while animating with an IssueFilterDelegate workflow shows both the
        // sort and edit buttons. Any other combination hides both, and both paths reset editMode.
        if (listMode && animating) {
            sortButton.setVisibility(View.VISIBLE);
            if (dataManager.getWorkflow() instanceof IssueFilterDelegate)
                showEditButton();
            else
                hideEditButton();
        } else {
            hideEditButton();
            sortButton.setVisibility(View.GONE);
        }
        // The separator depends only on noMapArea, not on the view mode.
        if (noMapArea)
            sortSeparator.setVisibility(View.GONE);
        else
            sortSeparator.setVisibility(View.VISIBLE);
        return updated;
    }

    /**
     * Like the list-mode branch of updateItems, but it reads the mode from the activity's current
     * view type and never replaces the sort options. The switch button appears only while
     * animating and only if more than one view mode is supported.
     */
    public void updateToolbarState(boolean animating, boolean noMapArea) {

        if (animating) {
            refreshSwitchView();
            switchButton.setVisibility(switchAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        } else {
            switchButton.setVisibility(View.GONE);
        }

        if (animating && a.getViewType().getType() == 2) {
            sortButton.setVisibility(View.VISIBLE);
            if (dataManager.getWorkflow() instanceof IssueFilterDelegate)
                showEditButton();
            else
                hideEditButton();
        } else {
            hideEditButton();
            sortButton.setVisibility(View.GONE);
        }

        if (noMapArea)
            sortSeparator.setVisibility(View.GONE);
        else
            sortSeparator.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus first, then drops the activity reference and disposes the
        // subscriptions. The changeset handlers check the activity for null before touching views.
        bottomBarHolder.unregister(eventBus);
        a = null;
        subscriptions.dispose();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    public final void refreshSwitchView() {

        List<? extends MapActivity.ViewMode> items;
        // Rebuilds the switch options from the current map delegate's view types, keeping only
        // those the delegate supports, and marks the activity's current view type as selected.
        final MapDelegate<? extends IEntity> mapDelegate = a.getCurrentDelegate();
        items = mapDelegate.getViewTypes();
        // update the popup
        switchAdapter.clearItems();
        for (MapActivity.ViewMode viewMode : items) {
            if (mapDelegate.supportsViewMode(viewMode))
                switchAdapter.addItem(viewMode);
        }
        switchAdapter.setSelected(a.getViewType());
        // set icon
        if (switchAdapter.getSelected() == null) {
            final MapActivity.ViewMode current = a.getViewType();
            LogUtil.error2(TAG, "Switch view item not found: " + (current == null ? "null" : a.getString(current.getTitleRes())));
        } else {
            switchButton.setImageResource(switchAdapter.getSelected().getIconRes());
        }
    }

    public void updateAuthor(Author author) {
        // Markers are drawn as squares exactly when the issue workflow is allowed for this author.
        boolean squareMarkers = dataManager.isIssueWorkflowAllowed(author);

        applyMarkerDisplay(squareMarkers);
    }

    public void applyMarkerDisplay(boolean enableSquares) {
        final View marker = a.getMarkerView();
        // Only a GenericMarkerView is adjusted. Burst mode is copied from the workflow state on
        // every call.
        if (marker instanceof GenericMarkerView) {
            GenericMarkerView markerView = (GenericMarkerView) marker;
            markerView.setDisplayAsSquare(enableSquares);

            markerView.setBurstMode(dataManager.getWorkflowState().isBurstMode());
        }
    }

    /**
     * Binds the toolbar's title, extras container, QR-code button and edit-levels button. Their
     * visibility follows the project and author state and the screen orientation.
     */
    public class ToolbarHolder {

        private final View rootView;

        public final TextView title;
        private final View titleSeparator;

        public final View qrCodeButton;
        public final View editLevelsButton;

        private final LinearLayout extrasContainer;

        private final boolean isTablet;

        public ToolbarHolder(View v) {
            this.rootView = v;
            this.extrasContainer = (LinearLayout) v.findViewById(R.id.action_extras);

            this.qrCodeButton = v.findViewById(R.id.action_qrcode);
            // Measured with unspecified specs, so the buttons have a measured size before the
            // first layout pass.
            this.qrCodeButton.measure(0, 0);
            this.qrCodeButton.setOnClickListener((view) -> handleQrCodeClick(view));

            editLevelsButton = v.findViewById(R.id.action_edit_levels);
            editLevelsButton.measure(0, 0);
            editLevelsButton.setOnClickListener((view) -> handleEditLevelsClick(view));

            if (!appState.getProject().isQRCodeEnabled()) {
                this.qrCodeButton.setVisibility(View.GONE);
            } else {
                this.qrCodeButton.setVisibility(View.VISIBLE);
            }

            // The edit-levels button starts visible only when dataManager reports read-only, the
            // same condition used by updateEditLevelsButton.
            if (!dataManager.isReadOnly()) {
                editLevelsButton.setVisibility(View.GONE);
            } else {
                editLevelsButton.setVisibility(View.VISIBLE);
            }

            this.title = (TextView) v.findViewById(R.id.toolbarTitle);
            this.titleSeparator = v.findViewById(R.id.titleSeparator);
            this.isTablet = DeviceFeatures.isTablet(a);
            // On phones the separator is hidden, and the title uses the small text size and may
            // wrap to two lines.
            if (!isTablet) {
                this.titleSeparator.setVisibility(View.GONE);
                this.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getResources().getDimensionPixelSize(R.dimen.abc_text_size_small_material));
                this.title.setMaxLines(2);
                this.title.setSingleLine(false);
            }
        }

        /** The toolbar's buttons answer only while a plan can be shown. */
        public void setEnabled(boolean enabled) {
            rootView.setEnabled(enabled);
            qrCodeButton.setEnabled(enabled);
            editLevelsButton.setEnabled(enabled);
        }

        private void handleQrCodeClick(View view) {
            a.onQRCodeClicked(view);
        }

        private void handleEditLevelsClick(View view) {
            a.onEditLocalisationsClicked(view);
        }

        public LinearLayout getExtras() {
            return extrasContainer;
        }

        /**
         * When force is false, the button is always hidden. Callers pass the landscape flag, so in
         * portrait the button never shows.
         */
        public void updateEditLevelsButton(boolean force) {
            if (force)
                editLevelsButton.setVisibility(dataManager.isReadOnly() ? View.VISIBLE : View.GONE);
            else
                editLevelsButton.setVisibility(View.GONE);
        }

        public void updateQrCodeButton(boolean force) {
            // Same rule as the edit-levels button, but gated by the project's QR-code setting
            // instead of the read-only state.
            if (force)
                qrCodeButton.setVisibility(appState.getProject().isQRCodeEnabled() ? View.VISIBLE : View.GONE);
            else
                qrCodeButton.setVisibility(View.GONE);
        }

        public void updateLayout(boolean updateMarkers) {
            // check if landscape mode
            final boolean force = a.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            updateQrCodeButton(force);

            updateEditLevelsButton(force);
            int maxSize;
            // Width budget for the title container. On a tablet in landscape it is 30% of the
            // screen width when the navigation drawer is visible (for example, 2000 px gives 600)
            // and 0 when the drawer is gone. In every other case it is the smaller of half the
            // width and left_drawer_width.
            if (isTablet) {
                if (force) {
                    final View rightDrawer = a.findViewById(R.id.mapNavigationContainer);
                    if (rightDrawer.getVisibility() == View.GONE) {
                        maxSize = 0;
                    } else {
                        float fraction = 0.3f;
                        maxSize = (int) (a.getResources().getDisplayMetrics().widthPixels * fraction);
                    }
                } else {
                    float fraction = 0.5f;
                    maxSize = (int) Math.min(fraction * a.getResources().getDisplayMetrics().widthPixels, a.getResources().getDimensionPixelSize(R.dimen.left_drawer_width));
                }
            } else {
                float fraction = 0.5f;
                maxSize = (int) Math.min(fraction * a.getResources().getDisplayMetrics().widthPixels, a.getResources().getDimensionPixelSize(R.dimen.left_drawer_width));
            }
            // The toolbar's start inset is subtracted, so the result can drop to zero or below.
            // The root view's parent must be a Toolbar for this cast.
            maxSize -= ((Toolbar) rootView.getParent()).getContentInsetStartWithNavigation();
            View container = rootView.findViewById(R.id.toolbarTitleContainer);
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.width = maxSize;
            container.setLayoutParams(params);
            // measure the title to check if it fits
            title.setMaxWidth(Integer.MAX_VALUE);
            // The title is measured with no width limit to get its natural width before it is
            // clamped.
            title.measure(0, 0);

            int actualMaxAllowed;
            // With no budget, phones get a width of 0, while tablets get the natural width capped
            // at 30% of the screen. Otherwise the natural width is capped at maxSize; for example,
            // maxSize 500 and a 620 px title gives 500, while a 300 px title keeps 300.
            if (maxSize <= 0) {
                actualMaxAllowed = 0;
                if (this.isTablet)
                    actualMaxAllowed = (int) Math.min(title.getMeasuredWidth(), a.getResources().getDisplayMetrics().widthPixels * 0.3f);
            } else if (title.getMeasuredWidth() > maxSize)
                actualMaxAllowed = maxSize;
            else
                actualMaxAllowed = title.getMeasuredWidth();

            title.setMaxWidth(actualMaxAllowed);

            // The marker style is refreshed only when requested and an author exists.
            if (updateMarkers) {
                final Author author = dataManager.getAuthor();
                if (author != null) {
                    boolean squareMarkers = dataManager.isIssueWorkflowAllowed(author);
                    MapActivityDelegate.this.applyMarkerDisplay(squareMarkers);
                }
            }
        }
    }

    /**
     * Gives an empty onDetailLevelChanged, so subclasses override only the tile events they need.
     */
    public static abstract class TileListenerAdapter implements TileView.TileViewEventListener {

        @Override
        public void onDetailLevelChanged(int percent, int zoom) {
        }
    }

    /**
     * Owns the bottom bar and its FiltersDelegate and moves the bar between the portrait and
     * landscape containers. It listens on the bus for workflow changes.
     */
    public class BottomBarHolder {
        private final View bottomBar;
        private final ViewGroup portraitContainer, landscapeContainer;
        private final FiltersDelegate filtersDelegate;

        public BottomBarHolder(View bottomBar, ViewGroup portraitContainer, ViewGroup landscapeContainer) {
            this.bottomBar = bottomBar;
            this.portraitContainer = portraitContainer;
            this.landscapeContainer = landscapeContainer;
            filtersDelegate = new FiltersDelegate(bottomBar.findViewById(R.id.bottomBar), dataManager, eventBus);
        }

        FiltersDelegate getFilters() {
            return filtersDelegate;
        }

        public void applyOrientation(int orientation, View mapFragmentView) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The bar is moved only when it sits in the opposite container, so repeated calls
                // with the same orientation do not detach and reattach it.
                if (bottomBar.getParent() == portraitContainer) {
                    portraitContainer.removeView(bottomBar);
                    portraitContainer.setVisibility(View.GONE);
                    landscapeContainer.addView(bottomBar);
                    landscapeContainer.setVisibility(View.VISIBLE);
                }
                // In landscape the map gets no padding. In portrait it is padded at the bottom by
                // nav_filter_height, leaving room for the bar.
                mapFragmentView.setPadding(0, 0, 0, 0);
            } else {
                if (bottomBar.getParent() == landscapeContainer) {
                    landscapeContainer.removeView(bottomBar);
                    landscapeContainer.setVisibility(View.GONE);
                    portraitContainer.addView(bottomBar);
                    portraitContainer.setVisibility(View.VISIBLE);
                }

                final int dimension = mapFragmentView.getResources().getDimensionPixelSize(R.dimen.nav_filter_height);
                mapFragmentView.setPadding(0, 0, 0, dimension);
            }

        }

        public void update() {
            // The bar is shown only while an author is set.
            if (dataManager.getAuthor() == null) {
                bottomBar.setVisibility(View.GONE);
            } else {
                bottomBar.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Both the holder and its filters delegate are registered, and unregister removes both.
         */
        public void register(EventBus listener) {
            listener.register(this);
            listener.register(filtersDelegate);
        }

        public void unregister(EventBus listener) {
            listener.unregister(this);
            listener.unregister(filtersDelegate);
        }

        /**
         * Any GroupedDataSource posted on the bus is treated as a workflow change and re-evaluates
         * the bar's visibility.
         */
        @Subscribe
        public void onWorkflowChangedEvent(GroupedDataSource workflow) {
            update();
        }
    }
}
