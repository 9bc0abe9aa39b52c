/*
 * Shows one stored visit, found by the id in the launching intent, as a list of its top-level
 * sections. When the layout has a left toolbar, a detail pane sits beside that list. onCreate
 * resolves the session context and database, builds the adapter over a live query of non-deleted
 * sections and, in dual pane, opens the agenda entry. onResume subscribes to changes of the visit
 * and its sections, and onPause drops those subscriptions. Outside action mode, a click on a menu
 * entry opens a detail fragment in dual pane or a details activity otherwise, while in action mode
 * it opens add or rename dialogs. Reordering, moving, renaming and deleting sections all write
 * inside database transactions. A confirmed deletion flags the section at once and stages it for
 * an undo snackbar. Next-meeting, recipients and attach/export fragments are stacked over the
 * detail pane and popped through the back stack.
 */
package com.bravibex.zalrato.ui;

import com.google.common.eventbus.EventBus;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.ItemTouchHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Objects;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import com.bravibex.zalrato.ui.delegates.fieldvisits.GenerateReportDelegate;
import com.bravibex.zalrato.ui.dialogs.ConvenedNextMeetingFragment;
import com.bravibex.zalrato.ui.fragments.fieldvisit.AttendeesManageFragment;
import com.bravibex.zalrato.ui.fragments.fieldvisit.RemarksFragment;
import com.bravibex.zalrato.ui.fragments.fieldvisit.VisitOverviewFragment;
import com.bravibex.zalrato.ui.fragments.fieldvisit.diffusion.attachExport.AttachExportFragment;

import app.core.AnalyticsScreen;
import app.core.DiffusionActions;
import app.core.FCManager;
import app.core.FieldVisitFragment;
import app.core.InputDialog;
import java.util.Arrays;
import app.core.LogUtil;
import app.core.MenuTinter;
import app.core.ProjectContext;
import app.core.ProjectController;
import app.core.RealmStore;
import app.core.RecipientsFragment;
import app.core.RecyclerBaseAdapter;
import app.core.SimpleTextWatcher;
import app.core.VisitAttendanceSheetFragment;
import app.core.VisitDiffusionFragment;
import app.core.VisitMenuAdapter;
import app.core.VisitSectionType;
import app.core.CrashInitializer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Activity that shows a field visit with its sections.
 * <p>
 * On larger screens, it displays two-panel layout with the list of sections on the left panel
 * and details on the right panel.
 */
public class FieldVisitActivity
        extends ABaseActivity
        implements FieldVisitFragment.ActivityProvider,
        VisitMenuAdapter.VisitMenuListener, RecyclerBaseAdapter.ItemListener<VisitMenuAdapter> {

    /**
     * Tag passed to most LogUtil calls in this activity.
     */
    public static final String TAG = FieldVisitActivity.class.getSimpleName();

    /**
     * Sections staged by showDeletedSnackbar until the user undoes them or the snackbar times out.
     * undeleteSections and deleteSections copy the list and clear it before writing, so a second
     * call finds it empty and returns early.
     */
    public final List<VisitSection> deletedSections = new ArrayList<>();
    /**
     * Holds the Realm flowable subscriptions made in onResume. clear() in onPause disposes them
     * but keeps the container usable for the next onResume.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Fragment shown in the detail container, or the stacked fragment shown over it. Menu
     * handling, back handling and FAB visibility all test its type.
     */
    public FieldVisitFragment currentFragment;
    /**
     * Non-null while the section edit action mode is running; isActionModeActive relies only on
     * this.
     */
    public ActionMode actionMode;
    public Toolbar toolbar;
    public Toolbar leftToolbar;
    /**
     * Edit item of the toolbar. It is looked up again in updateMenuForFragment after another menu
     * is inflated into the same toolbar.
     */
    public MenuItem editMenuItem;
    /**
     * Keeps menu_edit_text from being inflated into the toolbar more than once, since each
     * inflation appends its items again.
     */
    private boolean editTextMenuInflated;

    /**
     * Context taken from FCManager in onCreate; when it is null the activity finishes before any
     * other field is set.
     */
    public ProjectContext session;
    public RealmStore database;
    /**
     * Visit whose uniqueId came in the intent extra; onResume finishes the activity once it is
     * invalid or deleted.
     */
    public VisitEntity visit;

    /**
     * Live query of non-deleted SECTION-type sections ordered by index; its flowable feeds
     * onSectionsLoaded.
     */
    public RealmResults<VisitSection> sectionResults;
    public VisitMenuAdapter adapter;
    public RecyclerView menuList;
    /**
     * Drag and swipe helper attached to the menu list; onStartDrag hands the holder to it.
     */
    public ItemTouchHelper touchHelper;

    /**
     * Last undo snackbar shown; showDeletedSnackbar checks it to merge a new deletion into pending
     * ones.
     */
    public Snackbar undoSnackbar;

    public FrameLayout detailContainer;
    /**
     * Layout params of the detail container, kept so setDetailTopMargin can change its top margin.
     * They stay null when the layout has no such container.
     */
    public CoordinatorLayout.LayoutParams detailLayoutParams;
    public FloatingActionButton fab;

    public ActionModeCallback actionModeCallback;

    public EventBus eventBus;
    /**
     * True when an active context already existed at creation. In that case item clicks are
     * ignored and setupLayoutListener collapses the screen to the menu list.
     */
    public boolean restored = false;

    /**
     * True when the inflated layout contains the left toolbar; the detail pane, report delegate
     * and initial fragment depend on it.
     */
    public boolean dualPane;

    /**
     * Top-level sections in the adapter's order after the last drag, rebuilt by onItemsSwapped.
     */
    public ArrayList<VisitSection> reorderedSections = new ArrayList<>();
    /**
     * Created and registered only in dual pane; onBackPressed and onDestroy check it for null.
     */
    public GenerateReportDelegate reportDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call runs before the session lookup, so the base activity is set up even when
        // this method finishes early.
        super.onCreate(savedInstanceState);

        // Let's check if activity was restored
        this.session = FCManager.getInstance().getActiveContext();
        // A missing active context means a fresh start, so a default one is created. An existing
        // one marks the instance as restored.
        if (this.session == null) {
            this.session = FCManager.getInstance().createDefaultContext();
        } else {
            this.restored = true;
        }
        // createDefaultContext may still give null; finishing here leaves session null, which
        // onDestroy checks.
        if (this.session == null) {
            // Session context may still be null
            finish();
            return;
        }

        // Setup reusable entities
        actionModeCallback = new ActionModeCallback();

        // Database handle owned by this activity and closed in onDestroy.
        database = session.getDatabase();
        // Bus shared with the detail fragments through getEventBus; FAB clicks are posted on it.
        eventBus = new EventBus("FieldVisitEventBus");

        setContentView(R.layout.activity_field_visit);
        // Without the extra, or without a visit with that uniqueId, visit stays null and the
        // activity finishes before any view is wired.
        if (getIntent().hasExtra("com.bravibex.zalrato.fieldvisit.visit_uuid")) {
            visit = database.where(VisitEntity.class).equalTo("uniqueId", getIntent().getStringExtra("com.bravibex.zalrato.fieldvisit.visit_uuid")).findFirst();
        }
        if (visit == null) {
            LogUtil.error(TAG, "Unable to find visit");
            finish();
            return;
        }

        // Setup toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation arrow goes through onBackPressed, so report-progress, fragment and
        // back-stack handling all apply to it.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        toolbar.setNavigationOnClickListener(v -> FieldVisitActivity.this.onNavigateBack(v));
        // Items of the detail toolbar menu use the same handler as the options menu.
        toolbar.setOnMenuItemClickListener(item -> onMenuItemSelected(item));

        leftToolbar = (Toolbar) findViewById(R.id.toolbarLeft);

        // menu_edit is inflated straight into the toolbar, so editMenuItem exists before any
        // fragment is chosen.
        toolbar.inflateMenu(R.menu.menu_edit);
        editMenuItem = toolbar.getMenu().findItem(R.id.action_edit);

        // Create adapter with sections
        sectionResults = visit.getSections().where().equalTo("deleted", false).equalTo("type", VisitSectionType.SECTION.getValue()).sort("index", Sort.ASCENDING).findAll();
        // load() makes the query results available before the adapter is built, so the first list
        // is filled at once.
        sectionResults.load();
        // The restored flag is handed to the adapter as well, next to the permissions from the
        // filter cache.
        adapter = new VisitMenuAdapter(
                this,
                sectionResults,
                this,
                session.getListener().getFilterCache().getPermissions(),
                restored
        );

        // Setup menu list
        menuList = (RecyclerView) findViewById(R.id.field_visit_menu);
        menuList.setHasFixedSize(true);
        menuList.setAdapter(adapter);

        // The touch callback comes from the adapter. setItemListener registers this activity for
        // item click, drag and swipe callbacks.
        ItemTouchHelper.Callback callback = adapter.getMoveCallback();
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(menuList);
        adapter.setItemListener(this);

        // Whether the left toolbar exists decides dual pane. Its navigation closes the activity,
        // and its menu items reach onOptionsItemSelected like those of the detail toolbar.
        if (leftToolbar != null) {
            dualPane = true;
            leftToolbar.setNavigationOnClickListener(v -> FieldVisitActivity.this.onCloseClicked(v));
            leftToolbar.setOnMenuItemClickListener(item -> onMasterMenuItemSelected(item));
            leftToolbar.setTitle(R.string.visit_master_view_title);
        } else {
            // Single pane has no left toolbar, so the up arrow is shown on the action bar instead.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        fab = (FloatingActionButton) findViewById(R.id.fab);
        // The FAB exists only in some layouts, so every use of fab checks for null.
        if (fab != null) {
            fab.setOnClickListener(v -> FieldVisitActivity.this.onFabClicked(v));
        }

        // Any fragment left in the detail container, such as one the fragment manager restored
        // after recreation, is removed so openEntryFragment starts from an empty container.
        Fragment oldFragment = getSupportFragmentManager().findFragmentById(R.id.field_visit_detail_container);
        if (oldFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(oldFragment).commit();
        }

        // The report delegate only exists in dual pane, where it is registered now and
        // unregistered in onDestroy.
        if (dualPane) {
            reportDelegate = new GenerateReportDelegate(this, eventBus, session, visit);
            reportDelegate.register();

            if (currentFragment != null) {
                updateFabVisibility(session.getListener().getFilterCache().canEdit() && currentFragment.allowsDocumentActions());
            } else {
                // The agenda entry is opened first when the adapter contains it; indexOfItemWithId
                // gives -1 when it does not.
                int itemIndex = adapter.indexOfItemWithId(R.id.visit_on_the_agenda);
                if (itemIndex != -1) {
                    openEntryFragment(adapter.getItem(itemIndex), adapter, itemIndex);
                }
            }
        }

        // The alternate cache stays enabled while this activity lives and is cleared again in
        // onDestroy.
        if (getPreferences() != null) {
            getPreferences().enableAlternateCache();
        }

        FCManager.getAnalytics().trackScreen(this, "minutes_detail");

        CrashInitializer.initialize(this, null);

        // detailContainer and detailLayoutParams can be null here, while setDetailTopMargin uses
        // both without checks, so hideDetailContainer and showDetailContainer expect a layout with
        // the container.
        detailContainer = (FrameLayout) findViewById(R.id.field_visit_detail_container);
        if (detailContainer != null) {
            //noinspection RestrictedApi
            detailLayoutParams = (CoordinatorLayout.LayoutParams) detailContainer.getLayoutParams();
        }

        // Runs last because its listener touches toolbar, detailContainer, fab, leftToolbar and
        // menuList, all set above.
        setupLayoutListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only users with edit rights get the section-edit menu. In dual pane it goes into the
        // left toolbar, cleared first so repeated calls don't add the items again.
        if (session.getListener().getFilterCache().canEdit()) {
            if (dualPane) {
                leftToolbar.getMenu().clear();
                leftToolbar.inflateMenu(R.menu.menu_edit_sections);
                MenuTinter.tint(this, leftToolbar.getMenu());
            } else {
                getMenuInflater().inflate(R.menu.menu_edit_sections, menu);
            }
        }
        // The menu passed in is tinted in every case, including when nothing was inflated into it.
        MenuTinter.tint(this, menu);
        tintBackIcon();
        return super.onCreateOptionsMenu(menu);
    }

    public final void tintBackIcon() {
        // Tint back icon
        Drawable backIcon = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        if (backIcon != null) {
            backIcon.setColorFilter(getResources().getColor(R.color.primary_tint), PorterDuff.Mode.SRC_ATOP);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(backIcon);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // session is null when onCreate finished early. The guard matters because getPreferences
        // dereferences session.
        if (session != null && getPreferences() != null) {
            getPreferences().clearAlternateCache();
        }

        if (reportDelegate != null) {
            reportDelegate.unregister();
        }

        // Clearing the active context makes the next onCreate create a default context and start
        // with restored false.
        if (FCManager.getInstance().getActiveContext() != null) {
            FCManager.getInstance().setActiveContext(null);
        }
        // database is null when onCreate returned before the session gave one.
        if (database != null) {
            database.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Sharing only acts when the detail fragment is a VisitDiffusionFragment; control then
            // continues into the edit case.
            case R.id.action_share_document:
                if (currentFragment instanceof VisitDiffusionFragment) {
                    VisitDiffusionFragment diffusionFragment = (VisitDiffusionFragment) currentFragment;
                    diffusionFragment.shareDocument();
                }
                // Falls through to the edit handling
            case R.id.action_edit:
                // Editing is dispatched on the type of the current fragment. For any other
                // fragment the item is still consumed, returning true without action.
                if (currentFragment instanceof RemarksFragment) {
                    RemarksFragment remarksFragment = (RemarksFragment) currentFragment;
                    remarksFragment.startActionMode();
                } else if (currentFragment instanceof VisitAttendanceSheetFragment) {
                    VisitAttendanceSheetFragment attendanceSheetFragment = (VisitAttendanceSheetFragment) currentFragment;
                    attendanceSheetFragment.showEditor();
                }
                return true;

            // Edit sections starts the action mode that switches the adapter into edit mode.
            case R.id.action_edit_sections:
                showActionMode();
                return true;

            // The home item behaves exactly like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        // Subscriptions are dropped before the activity leaves the foreground, so no emission
        // reaches it while paused.
        subscriptions.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The visit is checked before subscribing, because a visit deleted or invalidated while
        // the screen was away cannot be observed.
        if (visit.isValid() && !visit.isDeleted()) {
            // Subscribe to changes of the visit and of its sections
            subscriptions.add(RealmObject.asFlowable(visit)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::closeIfInvalid));
            // The visit flowable calls closeIfInvalid on each change. The section flowable skips
            // emissions whose results are not loaded yet and hands the rest to onSectionsLoaded on
            // the main thread.
            subscriptions.add(sectionResults.asFlowable()
                    .filter(RealmResults::isLoaded)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSectionsLoaded));
        } else {
            // Reached when the visit became invalid or was flagged deleted while the activity was
            // paused.
            LogUtil.warn(TAG, "Trying to open activity with invalid or deleted visit entity");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is checked in order: report progress first, then the visible fragment, then the
        // fragment back stack, and only then the default.
        if (reportDelegate != null && reportDelegate.cancelProgressIfShowing()) {
            return;
        }

        // Let fragment consume back button
        if (currentFragment != null && currentFragment.isVisible() && currentFragment.allowsSaving()) {
            // A visible fragment whose allowsSaving returns true takes the back press, and nothing
            // further happens.
            return;
        }
        // Pop detail fragments that were pushed onto the back stack
        if (currentFragment != null && getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            // A stacked fragment such as recipients or next meeting is popped, and the detail
            // toolbar is restored.
            popFragmentStack();
            return;
        }
        // With nothing left to consume the press, the default behaviour closes the activity.
        super.onBackPressed();
    }

    public final void updateMenuForFragment() {
        // The attendance sheet gets its edit item from menu_edit_text, inflated once. The item is
        // then looked up again and shown.
        if (currentFragment instanceof VisitAttendanceSheetFragment) {
            if (!editTextMenuInflated) {
                toolbar.inflateMenu(R.menu.menu_edit_text);
                editTextMenuInflated = true;
            }
            editMenuItem = toolbar.getMenu().findItem(R.id.action_edit);
            editMenuItem.setVisible(true);
        } else if (editMenuItem != null) {
            // Every other fragment hides the edit item.
            editMenuItem.setVisible(false);
        }
        // currentFragment must be non-null here, and every caller sets it first. The FAB appears
        // only for editors and fragments that allow document actions.
        updateFabVisibility(session.getListener().getFilterCache().canEdit() && currentFragment.allowsDocumentActions());
    }

    public final void updateFabVisibility(boolean visible) {
        // The edit item is hidden again for every fragment but the attendance sheet, and the
        // attendance sheet never shows the FAB whatever visible says.
        if (editMenuItem != null && !(currentFragment instanceof VisitAttendanceSheetFragment)) {
            editMenuItem.setVisible(false);
        }
        if (fab != null) {
            if (currentFragment instanceof VisitAttendanceSheetFragment) {
                fab.setVisibility(View.GONE);
            } else {
                fab.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onNavigateBack(View v) {
        onBackPressed();
    }

    private boolean onMenuItemSelected(MenuItem item) {
        return onOptionsItemSelected(item);
    }

    private boolean onMasterMenuItemSelected(MenuItem item) {
        return onOptionsItemSelected(item);
    }

    private void onFabClicked(View view) {
        // The FAB has no direct action here; it posts a FabClickEvent on the shared bus and leaves
        // the reaction to the bus subscribers.
        eventBus.post(new FabClickEvent());
    }

    public final void updateSectionIndex(VisitSection entry, int index, Date date) {
        // Must run inside an open transaction. Only entries whose index changes get new
        // timestamps, and their visit is touched too. For example, moving B above A in A0, B1, C2
        // rewrites A and B, while C keeps 2 and its dates.
        if (entry.getIndex() != index) {
            entry.setIndex(index);
            entry.setUpdateDate(date.getTime());
            entry.setUpdatedAt(date);

            // Update parent object as well
            final VisitEntity visit = entry.getVisit();
            if (visit != null) {
                visit.setUpdateDate(date.getTime());
                visit.setUpdatedAt(date);
            }
        }
    }

    private void closeIfInvalid(final VisitEntity visit) {
        // Runs on every emission of the visit flowable and finishes the screen once the visit is
        // gone or flagged deleted.
        if (!visit.isValid() || visit.isDeleted()) {
            finish();
        }
    }

    private void onSectionsLoaded(final RealmResults<VisitSection> sections) {
        // The selected entry is read before and after the reload and compared with Guava's
        // null-safe Objects.equal. In dual pane a change reopens the detail fragment for the entry
        // now at the selected position.
        if (visit.isValid() && sections.isValid()) {
            if (adapter != null) {
                VisitMenuAdapter.MenuEntry oldItem = adapter.getSelectedItem();
                adapter.reloadSections(sections);
                VisitMenuAdapter.MenuEntry newItem = adapter.getSelectedItem();

                // Update selection if items are different
                if (dualPane && !Objects.equal(oldItem, newItem)) {
                    int position = adapter.getSelectedPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        openEntryFragment(newItem, adapter, position);
                    }
                }
            }
        } else {
            if (adapter != null) {
                // An invalid visit or invalid results empty the adapter by reloading it with null.
                adapter.reloadSections(null);
            }
        }
    }

    // region VisitMenuAdapter callback

    @Override
    public boolean canDragItem(VisitMenuAdapter source, VisitMenuAdapter.MenuEntry entry) {
        // Sections and subsections can be dragged only by users with edit rights; headers and add
        // entries never can.
        return entry != null && (entry.itemId == R.id.visit_section || entry.itemId == R.id.visit_subsection) && session.getListener().getFilterCache().canEdit();
    }

    @Override
    public boolean canSwipeItem(VisitMenuAdapter source, VisitMenuAdapter.MenuEntry entry) {
        // Only top-level sections can be swiped away, and only by users with edit rights.
        return entry != null && entry.itemId == R.id.visit_section && session.getListener().getFilterCache().canEdit();
    }

    @Override
    public void onItemsSwapped(VisitMenuAdapter source, VisitMenuAdapter.MenuEntry firstEntry, final VisitMenuAdapter.MenuEntry secondEntry) {
        // Renumbers every section and subsection from the adapter's current order in one
        // transaction. Sections count up, and subsections restart at 0 after each section. For
        // example, A, a1, a2, B, b1 gives A0, a1 0, a2 1, B1, b1 0. Entries without a section
        // entity are skipped.
        reorderedSections.clear();
        database.beginTransaction();
        try {
            Date date = new Date();
            int sectionIndex = 0;
            int subsectionIndex = 0;
            for (int position = 0; position < source.getItemCount(); ++position) {
                VisitMenuAdapter.MenuEntry entry = source.getItem(position);
                if (entry == null || entry.section == null) {
                    continue;
                }
                switch (entry.itemId) {
                    case R.id.visit_section:
                        updateSectionIndex(entry.section, sectionIndex, date);
                        reorderedSections.add(entry.section);
                        sectionIndex += 1;
                        subsectionIndex = 0;
                        break;

                    case R.id.visit_subsection:
                        updateSectionIndex(entry.section, subsectionIndex, date);
                        subsectionIndex += 1;
                        break;

                    default:
                        break;
                }
            }
            database.syncObjects(session, VisitEntity.class);
        } catch (Exception e) {
            // On failure the error is logged with the dragged entry's title, and the transaction
            // is cancelled.
            LogUtil.errorWithThrowable(TAG, "On move section/subsection(" + firstEntry.title + ")", e);
            database.cancelTransaction();
        }

        // After a section drag the adapter is reloaded from the sections in their new order, while
        // a subsection drag leaves the adapter as it is.
        if (firstEntry.itemType == VisitSectionType.SECTION) {
            source.reloadSections(reorderedSections);
        }
    }

    @Override
    public boolean isItemEnabled(VisitMenuAdapter source, VisitMenuAdapter.MenuEntry entry) {
        // Only the sections group, sections, subsections and the add-section entry count as
        // enabled, and only for users with edit rights.
        return entry != null &&
                (entry.itemId == R.id.visit_sections_group || entry.itemId == R.id.visit_section
                        || entry.itemId == R.id.visit_subsection || entry.itemId == R.id.visit_add_section) &&
                session.getListener().getFilterCache().canEdit();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        touchHelper.startDrag(holder);
    }

    @Override
    public void onItemRemoved(VisitMenuAdapter source, VisitMenuAdapter.MenuEntry entry, final int position) {
        // A swiped entry that is not a section or subsection with a backing entity is put back at
        // its old position without asking.
        if (entry == null || (entry.itemId != R.id.visit_section && entry.itemId != R.id.visit_subsection) || entry.section == null) {
            // Other entries are put back
            source.insertItem(entry, position);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The warning text depends on whether the entity is a section or a subsection. The dialog
        // can't be cancelled, so the user must choose, and Cancel puts the entry back in the list.
        int message = entry.section.getType() == VisitSectionType.SECTION.getValue() ? R.string.visit_section_delete_message : R.string.visit_subsection_delete_message;
        builder
                .setTitle(R.string.warning_title)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(getString(R.string.action_delete), (dialog, which) -> FieldVisitActivity.this.onDeleteConfirmed(entry, dialog, which))
                .setNegativeButton(getString(R.string.action_cancel), (dialog, which) -> {
                    // Add item back
                    source.insertItem(entry, position);
                    dialog.dismiss();
                });

        this.showDialog(builder.create());
    }

    private void onDeleteConfirmed(VisitMenuAdapter.MenuEntry entry, DialogInterface dialog, int which) {
        dialog.dismiss();
        // The deleted flag is committed at once, and the snackbar then offers undo for this single
        // section.
        markSectionDeleted(entry.section);
        showDeletedSnackbar(Arrays.asList(new VisitSection[]{entry.section}));
    }

    @Override
    public void onItemClick(VisitMenuAdapter source, final int position) {
        final VisitMenuAdapter.MenuEntry entry = source.getItem(position);
        // On a restored instance every item click is ignored.
        if (entry == null || restored) {
            return;
        }

        // Get parent entry
        int parentIndex = source.findSectionIndex(position);
        // The parent section comes from the header found for this position. It is used as the
        // parent in the subsection dialogs.
        VisitSection parentSection = source.getItem(parentIndex).section;
        if (!isActionModeActive()) {
            // Outside action mode an entry with a submenu does nothing, except the sections group,
            // which opens the add-section dialog. Leaf entries open the detail pane in dual pane,
            // or otherwise FieldVisitDetailsActivity.
            if (entry.hasSubMenu) {
                if (entry.itemId == R.id.visit_sections_group) {
                    showAddSectionDialog(null);
                }
            } else {
                if (dualPane) {
                    openEntryFragment(entry, source, position);
                } else {
                    FCManager.getAnalytics().logEvent("display_section", AnalyticsScreen.MeetingMinutes.getName());
                    Intent intent = new Intent(this, FieldVisitDetailsActivity.class);
                    // The details activity receives the visit id under the key "visit_uuid", not
                    // under the longer key this activity reads in onCreate.
                    intent.putExtra("com.bravibex.zalrato.fieldvisit.menuitem_id", entry.itemId);
                    intent.putExtra("visit_uuid", visit.getUniqueId());
                    if (entry.section != null) {
                        intent.putExtra("section_uuid", entry.section.getUniqueId());
                    }
                    intent.putExtra("com.bravibex.zalrato.fieldvisit.details_title", entry.plainTitle);
                    startActivity(intent);
                }
            }
        } else {
            // In action mode two switches run one after the other: the first on itemType for
            // subsection dialogs, the second on itemId for section dialogs. An entry can match a
            // case in each.
            switch (entry.itemType) {
                case SUBSECTION:
                    showAddSubsectionDialog(entry.section, parentSection);
                    FCManager.getAnalytics().logEvent("edit_subsection", AnalyticsScreen.MeetingMinutes.getName());
                    break;

                case ADD_SUBSECTION:
                    showAddSubsectionDialog(null, parentSection);
                    FCManager.getAnalytics().logEvent("add_subsection", AnalyticsScreen.MeetingMinutes.getName());
                    break;

                default:
                    break;
            }

            switch (entry.itemId) {
                case R.id.visit_add_section:
                    showAddSectionDialog(null);
                    FCManager.getAnalytics().logEvent("add_section", AnalyticsScreen.MeetingMinutes.getName());
                    break;

                case R.id.visit_section:
                    showAddSectionDialog(entry.section);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public boolean onItemLongClick(VisitMenuAdapter source, final int position) {
        // A long click starts action mode only when it isn't running and the user can edit.
        // Returning true marks the click as consumed.
        if (!isActionModeActive() && session.getListener().getFilterCache().canEdit()) {
            showActionMode();
            return true;
        }
        return false;
    }

    @Override
    public void onSubsectionMoved(final VisitSection subsection, final VisitSection source, final VisitSection target) {
        // The subsection leaves the source list and takes target's serverId as parent. Its index
        // is set to target's current subsection count, which places it last, but it is not added
        // to target's list here.
        final Date date = new Date();
        database.beginTransaction();
        try {
            source.getSubsections().remove(subsection);

            subsection.setParentId(target.getServerId());
            subsection.setUpdateDate(date.getTime());
            subsection.setUpdatedAt(date);
            subsection.setIndex(target.getSubsections().size());
            // This path commits explicitly, and any failure cancels the transaction.
            database.commitTransaction();
        } catch (Exception e) {
            LogUtil.errorWithThrowable(FieldVisitActivity.class.getSimpleName(), "Failed to update parentId", e);
            database.cancelTransaction();
        }
    }

    /**
     * A null section means adding a new one; otherwise the dialog renames it with its current name
     * prefilled. The duplicate-name error text is set here and shown only by
     * onRenameSectionConfirmed.
     */
    public final void showAddSectionDialog(final VisitSection section) {
        final InputDialog dialog =
                new InputDialog(this, true);
        dialog
                .setTitleResource(section != null ?
                        R.string.visit_edit_section :
                        R.string.visit_add_section)
                .setMessageResource(R.string.visit_add_section_description)
                .setInputText(section != null ? section.getName() : null);
        dialog
                .getInputField()
                .setInputType(InputType.TYPE_CLASS_TEXT);
        dialog.getInputField().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit of the text hides a duplicate-name error shown earlier.
                dialog.hideError();
            }
        });
        dialog.setErrorMessage(getString(R.string.visit_add_section_already_exist));
        dialog
                .setPositiveListener(view -> onRenameSectionConfirmed(dialog, section, view));
        dialog.show();
    }

    /**
     * Same dialog as showAddSectionDialog for subsections; parent is kept for saving and is used
     * as the owner of a new subsection.
     */
    public final void showAddSubsectionDialog(final VisitSection section, final VisitSection parent) {
        final InputDialog dialog =
                new InputDialog(this, true);
        dialog
                .setTitleResource(section != null ?
                        R.string.visit_edit_subsection :
                        R.string.visit_add_subsection)
                .setMessageResource(R.string.visit_add_subsection_description)
                .setInputText(section != null ? section.getName() : null);
        dialog
                .getInputField()
                .setInputType(InputType.TYPE_CLASS_TEXT);
        dialog.getInputField().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                dialog.hideError();
            }
        });
        dialog.setErrorMessage(getString(R.string.visit_add_subsection_already_exist));
        dialog
                .setPositiveListener(view -> onRenameSubsectionConfirmed(dialog, section, parent, view));
        dialog.show();
    }

    private void onRenameSectionConfirmed(InputDialog dialog, VisitSection section, View view) {
        // The name is trimmed before comparing. The duplicate query has no type filter, so it
        // compares against every non-deleted section and subsection of the visit. For example,
        // renaming a section to the name of an existing subsection shows the error.
        String name = dialog.getInputField().getText().toString().trim();
        if (section != null) {
            if (TextUtils.equals(section.getName(), name)) {
                // An unchanged name closes the dialog without writing anything.
                dialog.dismiss();
            } else if (visit.getSections().where().equalTo("name", name).equalTo("deleted", false).notEqualTo("uniqueId", section.getUniqueId()).count() > 0) {
                dialog.showError();
            } else {
                saveSection(section, name);
                dialog.dismiss();
            }
        } else {
            if (visit.getSections().where().equalTo("name", name).equalTo("deleted", false).count() > 0) {
                dialog.showError();
            } else {
                saveSection(null, name);
                dialog.dismiss();
            }
        }
    }

    /**
     * A null existingSection creates a new section owned by the visit. Its index is the count of
     * all SECTION-type rows of the visit, deleted ones included. For example, two live sections
     * and one flagged deleted give index 3.
     */
    public final void saveSection(VisitSection existingSection, String name) {
        database.beginTransaction();
        try {
            Date date = new Date();
            VisitSection section = existingSection;
            if (section == null) {
                section = database.createUniqueObject(VisitSection.class);
                section.setCreatedBy(session.getListener().getAuthor());
                section.setCreatedAt(date);
                section.setVisit(visit);

                long index = visit.getSections().where().equalTo("type", VisitSectionType.SECTION.getValue()).count();
                section.setIndex(index);
            }
            section.setUpdatedAt(date);
            section.setUpdateDate(date.getTime());
            // The type is set to SECTION for existing sections as well, and the name is trimmed
            // again.
            section.setType(VisitSectionType.SECTION.getValue());
            section.setName(name.trim());

            // Any save also bumps the visit's update timestamps.
            visit.setUpdateDate(date.getTime());
            visit.setUpdatedAt(new Date());

            database.syncObjects(session, VisitEntity.class);
        } catch (Exception e) {
            // On failure the error is logged and the transaction cancelled, so no partial section
            // is kept.
            LogUtil.errorWithThrowable(TAG, "Error while saving section", e);
            database.cancelTransaction();
        }
    }

    private void onRenameSubsectionConfirmed(InputDialog dialog, VisitSection existingSection, final VisitSection parentSection, View view) {
        // Same checks as onRenameSectionConfirmed: a trimmed name, a duplicate check across all
        // non-deleted sections and subsections of the visit, and the dialog closed only on success
        // or on no change.
        String name = dialog.getInputField().getText().toString().trim();
        if (existingSection != null) {
            if (TextUtils.equals(existingSection.getName(), name)) {
                dialog.dismiss();
            } else if (visit.getSections().where().equalTo("name", name).equalTo("deleted", false).notEqualTo("uniqueId", existingSection.getUniqueId()).count() > 0) {
                dialog.showError();
            } else {
                saveSubsection(parentSection, existingSection, name);
                dialog.dismiss();
            }
        } else {
            if (visit.getSections().where().equalTo("name", name).equalTo("deleted", false).count() > 0) {
                dialog.showError();
            } else {
                saveSubsection(parentSection, null, name);
                dialog.dismiss();
            }
        }
    }

    /**
     * A new subsection gets the parent's current subsection count as its index, which appends it.
     * parentId and type are rewritten on every save, including renames.
     */
    public final void saveSubsection(final VisitSection parent, VisitSection existingSubsection, String name) {
        database.beginTransaction();
        try {
            Date date = new Date();
            VisitSection subsection = existingSubsection;
            if (subsection == null) {
                subsection = database.createUniqueObject(VisitSection.class);
                subsection.setCreatedBy(session.getListener().getAuthor());
                subsection.setCreatedAt(date);
                subsection.setVisit(visit);
                subsection.setIndex(parent.getSubsections().size());
            }
            subsection.setUpdatedAt(date);
            subsection.setUpdateDate(date.getTime());
            subsection.setName(name.trim());
            subsection.setParentId(parent.getServerId());
            subsection.setType(VisitSectionType.SUBSECTION.getValue());
            // The subsection is added to the parent's list only when absent, so renaming doesn't
            // add it twice.
            if (!parent.getSubsections().contains(subsection)) {
                final RealmList<VisitSection> subsections = parent.getSubsections();
                subsections.add(subsection);
                parent.setSubsections(subsections);
            }

            visit.setUpdateDate(date.getTime());
            visit.setUpdatedAt(new Date());

            database.syncObjects(session, VisitEntity.class);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Error while saving section", e);
            database.cancelTransaction();
        }
    }

    private void onUndoClicked(View v) {
        // The snackbar's undo action restores every section staged since the snackbar appeared.
        undeleteSections();
    }

    // endregion

    public static class FragmentFactory {

        /**
         * Maps a menu item id to a fragment, and any unknown id falls back to the agenda overview.
         * Each fragment receives args, and some cases log an analytics event first.
         */
        public static FieldVisitFragment create(int menuItem, Bundle args, EventBus eventBus, ProjectContext session, DiffusionActions diffusionActions) {
            FieldVisitFragment fragment;

            switch (menuItem) {
                case R.id.visit_on_the_agenda:
                    FCManager.getAnalytics().logEvent("agenda", AnalyticsScreen.MeetingMinutes.getName());
                    fragment = new VisitOverviewFragment();
                    break;

                case R.id.visit_section:
                case R.id.visit_subsection:
                    // Sections and subsections share one fragment type, built with the bus and the
                    // session.
                    fragment = new RemarksFragment(eventBus, session);
                    break;

                case R.id.visit_manage_attendees:
                    FCManager.getAnalytics().logEvent("manage_attendees", AnalyticsScreen.MeetingMinutes.getName());
                    fragment = new AttendeesManageFragment();
                    break;

                case R.id.visit_attendance_sheet:
                    FCManager.getAnalytics().logEvent("attendance_sheet", AnalyticsScreen.MeetingMinutes.getName());
                    fragment = new VisitAttendanceSheetFragment();
                    break;

                // The diffusion asks the screen for its recipients, next meeting and exports.
                case R.id.visit_diffusion:
                    // The diffusion fragment gets the session and the callbacks through fields
                    // rather than through args.
                    VisitDiffusionFragment diffusionFragment = new VisitDiffusionFragment();
                    diffusionFragment.context = session;
                    diffusionFragment.actions = diffusionActions;
                    fragment = diffusionFragment;
                    break;

                default:
                    fragment = new VisitOverviewFragment();
                    break;
            }

            fragment.setArguments(args);
            return fragment;
        }
    }

    public final void openEntryFragment(VisitMenuAdapter.MenuEntry entry, VisitMenuAdapter source, int position) {
        // Does nothing in single pane. The old fragment's progress dialog is dismissed first, and
        // args carry the visit id plus the section id when the entry has a section.
        if (dualPane) {
            if (currentFragment != null) {
                currentFragment.dismissProgressDialog();
            }
            Bundle args = new Bundle();
            args.putString("visit_uuid", visit.getUniqueId());
            if (entry.section != null) {
                args.putString("section_uuid", entry.section.getUniqueId());
            }
            // The callbacks route diffusion requests to the stacked fragments. Next meeting reuses
            // this entry's args, so it receives the same visit and section ids.
            FieldVisitFragment fragment = FieldVisitActivity.FragmentFactory.create(entry.itemId, args, getEventBus(), getDocumentIntents(), new DiffusionActions() {
                @Override
                public void onNextMeetingRequested() {
                    showNextMeeting(args);
                }

                @Override
                public void onAttachExportRequested() {
                    showAttachExport();
                }

                @Override
                public void onDiffusionRequested() {
                    showDiffusion();
                }
            });

            if (fragment != null) {
                // The detail toolbar is hidden while a stacked fragment is shown
                if (toolbar != null && toolbar.getVisibility() == View.GONE) {
                    // A GONE toolbar means a stacked fragment is showing, so it is popped at once
                    // and the container is restored before the replacement.
                    getSupportFragmentManager().popBackStackImmediate();
                    showDetailContainer();
                }

                // Selection, title and currentFragment are updated before the replace, because
                // updateMenuForFragment reads currentFragment.
                source.setSelectedPosition(position);
                getSupportActionBar().setTitle(entry.plainTitle);
                currentFragment = fragment;
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.field_visit_detail_container, fragment)
                        .commit();

                updateMenuForFragment();
            } else {
                LogUtil.error(TAG, "Cannot find a fragment for entry: " + entry.itemId);
            }
        }
    }

    public final void showNextMeeting(Bundle args) {
        // Attendees are copied from the current diffusion fragment when one is shown; otherwise
        // the list stays empty.
        ArrayList attendees = new ArrayList<>();
        if (currentFragment instanceof VisitDiffusionFragment) {
            VisitDiffusionFragment fragment = (VisitDiffusionFragment) currentFragment;
            attendees.addAll(fragment.getAttendees());
        }
        ConvenedNextMeetingFragment fragment = ConvenedNextMeetingFragment.newInstance(attendees, () -> FieldVisitActivity.this.popFragmentStack());
        // The entry's args are merged into the arguments that newInstance already set.
        fragment.getArguments().putAll(args);
        showFragment(fragment);
    }

    public final void showDiffusion() {
        // Like the next-meeting and attach/export fragments, the recipients fragment closes itself
        // through popFragmentStack.
        showFragment(RecipientsFragment.create(visit.getUniqueId(), () -> FieldVisitActivity.this.popFragmentStack()));
    }

    public final void showAttachExport() {
        showFragment(AttachExportFragment.newInstance(visit.getUniqueId(), () -> FieldVisitActivity.this.popFragmentStack()));
    }

    public final void showFragment(FieldVisitFragment fragment) {
        // The detail toolbar is hidden and the top margin set to 0, so the stacked fragment covers
        // the whole pane. add keeps the fragment underneath, and the back stack entry lets
        // popFragmentStack or back remove the new one.
        hideDetailContainer();
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.field_visit_detail_container, fragment, fragment.getTag())
                .addToBackStack(fragment.getTag())
                .commit();

        updateMenuForFragment();
    }

    public final void popFragmentStack() {
        // Does nothing when the back stack is empty or the activity is destroyed.
        // popBackStackImmediate runs synchronously, so getFragments already reflects the pop. Any
        // remaining diffusion fragment is reloaded and becomes current again.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1 && !isDestroyed()) {
            getSupportFragmentManager().popBackStackImmediate();
            showDetailContainer();
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof VisitDiffusionFragment) {
                    VisitDiffusionFragment diffusionFragment = (VisitDiffusionFragment) fragment;
                    diffusionFragment.reload();
                    currentFragment = diffusionFragment;
                }
            }
        }
    }

    public final void setupLayoutListener() {
        final CoordinatorLayout rootLayout = (CoordinatorLayout) findViewById(R.id.rootLayout);

        // Applies only to restored instances with a root layout. After the first layout pass the
        // detail toolbar, container and FAB are hidden, and the left toolbar and menu list fill
        // the width.
        if (restored && rootLayout != null) {
            rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the change runs only once.
                    rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    toolbar.setVisibility(View.GONE);
                    if (detailContainer != null) {
                        detailContainer.setVisibility(View.GONE);
                    }
                    if (fab != null) {
                        fab.setVisibility(View.GONE);
                    }
                    if (leftToolbar != null) {
                        leftToolbar.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    menuList.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            });
        }
    }

    public final void hideDetailContainer() {
        // Gives the pane full height for a stacked fragment; needs detailContainer and its params.
        toolbar.setVisibility(View.GONE);
        setDetailTopMargin(0);
    }

    public final void showDetailContainer() {
        toolbar.setVisibility(View.VISIBLE);
        // Restores the detail toolbar and pushes the container below it by one action bar height.
        setDetailTopMargin(getActionBarHeight());
    }

    public final int getActionBarHeight() {
        // Resolves the theme's actionBarSize into pixels, or gives 0 when the attribute doesn't
        // resolve. For example, 56dp at density 2.0 gives 112 px.
        int result = 0;
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            result = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        return result;
    }

    public final void setDetailTopMargin(int margin) {
        // Setting the params again makes the container re-layout with the new margin.
        detailLayoutParams.topMargin = margin;
        detailContainer.setLayoutParams(detailLayoutParams);
    }

    @Override
    public EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public RealmStore getRepository() {
        return database;
    }

    @Override
    public ProjectContext getDocumentIntents() {
        // Returns the session context the fragments work with.
        return session;
    }

    @Override
    public ProjectController getPreferences() {
        // Returns the session's listener, so it needs a non-null session.
        return session.getListener();
    }

    public final void markSectionDeleted(final VisitSection subsection) {
        // The flag is committed at once. updateDate is set to the sync date, while updatedAt is
        // left alone so undo can restore from it.
        database.beginTransaction();
        try {
            subsection.setDeleted(true);
            subsection.setUpdateDate(subsection.getSyncDate());
            database.commitTransaction();
        } catch (Exception e) {
            LogUtil.errorWithThrowable(FieldVisitActivity.class.getSimpleName(), "Failed to delete section", e);
            database.cancelTransaction();
        }
    }

    public final void undeleteSections() {
        // Returns when nothing is staged. The staged list is copied and cleared before writing.
        if (deletedSections.size() == 0) {
            return;
        }
        final List<VisitSection> sections = new ArrayList<>(deletedSections);
        deletedSections.clear();
        database.beginTransaction();
        try {
            for (VisitSection section : sections) {
                section.setDeleted(false);
                // The flag is cleared and updateDate set back to the updatedAt time, which
                // markSectionDeleted didn't change.
                section.setUpdateDate(section.getUpdatedAt().getTime());
            }
            database.syncObjects(session, VisitSection.class);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Unable to undelete sections; count=" + sections.size(), e);
            database.cancelTransaction();
        }
    }

    public final void deleteSections() {
        // Final deletion of the staged sections with fresh timestamps. The early return guarantees
        // that sections.get(0) exists, and that section's visit is the one touched.
        if (deletedSections.size() == 0) {
            return;
        }
        database.beginTransaction();
        try {
            final Date date = new Date();
            final List<VisitSection> sections = new ArrayList<>(deletedSections);
            deletedSections.clear();
            for (VisitSection section : sections) {
                section.setDeleted(true);
                section.setUpdateDate(date.getTime());
                section.setUpdatedAt(date);
            }

            // Update visit
            final VisitEntity visit = sections.get(0).getVisit();
            visit.setUpdateDate(date.getTime());
            visit.setUpdatedAt(date);
            database.syncObjects(session, VisitEntity.class);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(FieldVisitActivity.class.getSimpleName(), "Failed to delete section", e);
            database.cancelTransaction();
        }
    }

    public ActionMode startActionMode(ActionMode.Callback callback) {
        // Any running action mode is ended before the support action mode is started; the caller
        // stores the returned mode.
        clearActionMode();
        return super.startSupportActionMode(callback);
    }

    public final void reloadSections() {
        // Builds a new live query of the visible top-level sections and reloads the adapter from
        // it.
        sectionResults = visit.getSections().where().equalTo("deleted", false).equalTo("type", VisitSectionType.SECTION.getValue()).sort("index", Sort.ASCENDING).findAll();
        sectionResults.load();
        adapter.reloadSections(sectionResults);
    }

    public final void clearActionMode() {
        // finish() ends the mode through its callback, and the field is then reset so the activity
        // no longer reports edit mode.
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }

    public boolean hasActionMode() {
        return actionMode != null;
    }

    public boolean isActionModeActive() {
        return hasActionMode();
    }

    public final void exitActionMode() {
        if (!isActionModeActive()) {
            return;
        }
        // The adapter returns to its normal display before the mode ends.
        adapter.reloadWithoutEditing();

        // Exit mode
        clearActionMode();
    }

    public final void showActionMode() {
        // A second start while active does nothing. Otherwise the detail fragment's progress
        // dialog is dismissed before the adapter enters edit mode.
        if (isActionModeActive()) {
            return;
        }
        if (currentFragment != null) {
            currentFragment.dismissProgressDialog();
        }

        actionMode = startActionMode(actionModeCallback);
        adapter.enableEditMode();
    }

    @Override
    public void onSectionMoveCompleted(VisitMenuAdapter source, VisitMenuAdapter.MenuEntry movedEntry, VisitMenuAdapter.MenuEntry targetEntry, VisitSection fromSection, VisitSection toSection) {
        // The moved subsection is taken from one parent's list and added to the other's in a
        // single transaction, and its parentId and index are left as they were.
        database.beginTransaction();
        try {
            fromSection.getSubsections().remove(movedEntry.section);
            toSection.getSubsections().add(movedEntry.section);
            database.syncObjects(session, VisitEntity.class);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "On move subsection in other section", e);
            database.cancelTransaction();
        }

        // The list is rebuilt whether or not the transaction succeeded.
        reloadSections();
    }

    public final void showDeletedSnackbar(List<VisitSection> deletedSubsections) {
        // An empty list does nothing. A snackbar still shown or queued keeps its staged sections
        // and is dismissed manually, so its callback doesn't delete them, and the new ones are
        // added. For example, deleting A and then B within the snackbar's time shows a message for
        // 2, and undo restores both.
        if (deletedSubsections.size() == 0) {
            return;
        }
        if (undoSnackbar != null && undoSnackbar.isShownOrQueued()) {
            undoSnackbar.dismiss();
        } else {
            // Without a pending snackbar, sections from an earlier round are discarded before
            // staging new ones.
            deletedSections.clear();
        }
        deletedSections.addAll(deletedSubsections);

        undoSnackbar = Snackbar
                .make(
                        menuList,
                        getResources().getQuantityString(
                                R.plurals.section_deleted_message,
                                deletedSections.size(),
                                deletedSections.size()
                        ),
                        Snackbar.LENGTH_LONG
                )
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // Any other dismissal, such as a timeout or a swipe, makes the deletion
                        // final. A manual dismiss from a newer deletion and the undo action don't.
                        if (event != Snackbar.Callback.DISMISS_EVENT_MANUAL && event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                            // Delete
                            deleteSections();
                        }
                        // The callback removes itself after its first dismissal.
                        snackbar.removeCallback(this);
                    }
                })
                .setAction(R.string.action_undo, v -> FieldVisitActivity.this.onUndoClicked(v));
        // Its text uses the plural form for the total number of staged sections.
        undoSnackbar.show();
    }

    /**
     * Callback of the section edit mode, created once in onCreate and reused each time
     * showActionMode starts the mode.
     */
    public class ActionModeCallback implements ActionMode.Callback {

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // However the mode ends, exitActionMode returns the adapter to normal display.
            exitActionMode();
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.setTitle(R.string.visit_edit_section);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // false reports the mode's menu as unchanged.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // The mode has no items of its own, so no click is handled here.
            return false;
        }
    }

    /**
     * Empty event posted on the shared bus for each FAB click.
     */
    public static final class FabClickEvent {
    }

}
