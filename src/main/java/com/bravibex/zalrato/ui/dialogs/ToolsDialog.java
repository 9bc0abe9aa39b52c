/*
 * Runs one project's tools dialog: a root menu of tools plus pages for export document lists, a
 * handover form picker, field visits, timesheets, report options and a login form, all inside one
 * ViewFlipper. Opening a page pushes a NavigationEntry onto navigationStack, fills a container and
 * shows a flipper child. Views placed in navigationContainer use child 1, those in actionContainer
 * child 2, the login form child 3 and the handover form list child 4. onBackPressed pops the stack
 * and picks the page to return to, and the stack top drives the toolbar title and menu.
 * Long-running actions record their menu id in pendingActions until their callback ends, and
 * onDestroy releases the bus registration, Rx subscriptions and Realm handle.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.feature.reportsDispatch.ReportsDispatchDialog;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.GeneratedDocument;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.Timesheet;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.synchronization.messages.SyncFailedMessage;
import com.bravibex.zalrato.core.synchronization.messages.SyncFinishedMessage;
import com.bravibex.zalrato.core.synchronization.messages.SyncProgressMessage;
import com.bravibex.zalrato.ui.FieldVisitActivity;
import com.bravibex.zalrato.ui.FieldVisitDetailsActivity;
import com.bravibex.zalrato.ui.ProjectActivity;
import com.bravibex.zalrato.ui.adapters.TimesheetAdapter;
import com.bravibex.zalrato.ui.delegates.SyncStatusDelegate;
import com.bravibex.zalrato.ui.delegates.TimesheetFormDelegate;

import app.core.AnalyticsScreen;
import app.core.ApiCallback;
import app.core.BaseDialog;
import io.realm.ObjectChangeSet;
import com.google.common.eventbus.EventBus;
import app.core.RealmStore;
import app.core.DeviceFeatures;
import app.core.DialogClosedEvent;
import io.reactivex.disposables.CompositeDisposable;
import app.core.DocumentGenerator;
import app.core.DocumentListAdapter;
import app.core.FCManager;
import app.core.FileUriUtils;
import app.core.ZalraToApi;
import app.core.PageFlipper;
import app.core.FormController;
import app.core.FormDiagnosticsTask;
import app.core.FormDialog;
import app.core.FormFieldItem;
import app.core.FormInputAdapter;
import app.core.FormListener;
import app.core.LayerWorkflow;
import app.core.LibraryBrowser;
import app.core.Locator;
import app.core.LogUtil;
import io.realm.RealmObject;
import app.core.MenuTinter;
import app.core.NavigationEntry;
import app.core.NetworkErrorCode;
import com.google.common.eventbus.Subscribe;
import app.core.OpenExportEvent;
import app.core.OpenMeetingMinutesEvent;
import app.core.PopupHelper;
import app.core.Preferences;
import io.realm.rx.ObjectChange;
import app.core.ProjectContext;
import app.core.ProjectController;
import io.realm.RealmResults;
import io.realm.Realm;
import app.core.RecyclerBaseAdapter;
import app.core.ReportsDelegate;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.core.GroupedListAdapter;
import app.core.AppToast;
import app.core.SortOption;
import io.realm.Sort;
import app.core.StorageManager;
import app.core.StringLookup;
import app.core.SyncErrorEvent;
import app.core.ToolsMenuAdapter;
import app.core.ToolsMenuModel;
import app.core.VisitAdapter;
import app.core.VisitImportController;

import io.realm.RealmQuery;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Acts as the ToolsMenuAdapter.Listener that decides, row by row, each tool entry's visibility,
 * enabled state, subtitle, tag, pending state, toggle state and progress. As ItemSelectListener it
 * receives row taps from the root tool menu, the share submenu and the timesheet list. All of
 * these arrive in onItemClick. Everything is driven from the main thread except ClearCacheTask's
 * background step and the async timesheet write.
 */
public class ToolsDialog extends BaseDialog implements ToolsMenuAdapter.Listener, RecyclerBaseAdapter.ItemSelectListener<RecyclerBaseAdapter> {

    private static final String TAG = ToolsDialog.class.getSimpleName();

    private final long projectId;
    private final String projectUuid;
    /**
     * Source of the project, its controller, preferences, resources and document generator. Most
     * checks in this class query it again each time, so menu rows reflect the current
     * localisation, filter and author when they are rebound.
     */
    private final ProjectContext appHost;
    private final EventBus eventBus;
    /**
     * Realm handle opened in the constructor and closed last in onDestroy. It backs the visit and
     * timesheet queries and the visit writes done on the main thread.
     */
    private final RealmStore database;

    /**
     * Menu ids of actions still running. Starting clean-data, form diagnostics or document
     * generation checks this set first, so a second tap does nothing until the matching callback
     * removes the id. isItemPending also reads it to draw the row as busy.
     */
    private final Set<Integer> pendingActions = new HashSet<>();
    /**
     * Collects every Rx subscription this dialog starts: project changes, visits, timesheets and
     * handover inputs. onDestroy clears it before closing the database.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Breadcrumb of open pages. The constructor pushes the root entry with menu id 0. The top
     * entry supplies the toolbar title in onFlipperChanged and the page menu in setupToolbar, so
     * each navigation step pushes its entry before it changes the flipper child.
     */
    private final Stack<NavigationEntry> navigationStack = new Stack<>();

    private final RecyclerView toolsMenuRecycler;
    private final ToolsMenuAdapter toolsAdapter;
    private final PageFlipper viewFlipperController;
    /**
     * Overlay shown while documents are generated or the cache is cleared. DocumentCallback and
     * ClearCacheTask hide it again.
     */
    private View progressView;

    private DocumentListAdapter documentAdapter;
    private VisitAdapter visitAdapter;
    /**
     * Live query behind visitAdapter. It is created the first time the visit list opens and then
     * reused, so reopening the list does not add a second subscription.
     */
    private RealmResults<VisitEntity> visitResults;
    private TimesheetAdapter timesheetAdapter;
    private RealmResults<Timesheet> timesheetResults;
    private FormInputAdapter formsAdapter;
    private RecyclerView formList;
    /**
     * Bound to the "BOOLEAN_INTERNAL_REFERRENCES" preference. Its container is visible on the
     * share submenu and hidden on the reports page.
     */
    private SwitchCompat consecutiveNumberingSwitch;
    private View consecutiveNumberingContainer;

    private SyncStatusDelegate syncStatusDelegate;

    private final ViewGroup navigationContainer;
    private final ViewGroup actionContainer;
    private final ViewGroup loginContainer;
    private FormController loginForm;

    private VisitImportController importDelegate;
    private ReportsDelegate reportsDelegate;
    private TimesheetFormDelegate timesheetFormDelegate;

    /**
     * API client built from the host's base URL. It serves backup, login, account creation,
     * password reset and the server document export, and the static callbacks reach it through
     * getDocumentGenerator.
     */
    private final ZalraToApi documentGenerator;

    /**
     * The view most recently put into actionContainer by a page switch. The delete and share
     * handlers cast it to ListView, so they expect an export document list to be the current page.
     */
    private View currentView;

    /**
     * Set by createContentView when an export page opens. It chooses the localisation scope in
     * loadDocumentInputs, the analytics content type, and the formats that generateIssueDocuments
     * produces. handoverExportType is assigned only by the personalized export and keeps its last
     * value otherwise.
     */
    private DocumentGenerator.DocumentType exportType;
    private DocumentGenerator.DocumentType handoverExportType;
    /**
     * Keys and values of the analytics bundle built by logExportAction.
     */
    private final String exportActionKey = "issues_export_action";
    private final String allContentType = "all";
    private final String zoneContentType = "zone";
    private final String sectorContentType = "sector";
    private final String personalizedContentType = "personalized";
    private final String contentTypeKey = "content_type";
    private final String handoverKey = "handover";
    private final String consecutiveNumberingKey = "consecutive_numbering";

    /**
     * Builds every page up front. It sets up the optional sync status view, the tool menu model,
     * the flipper starting on child 0, the handover form list and the consecutive numbering
     * switch. The three containers are looked up inside the flipper, so later navigation only
     * swaps their children. The context is cast to Activity here for analytics and to
     * AppCompatActivity in showReportsDispatch, so the dialog must be created from an activity.
     */
    public ToolsDialog(final Context context, final ProjectContext appHost, final EventBus eventBus) {

        super(context);
        setExpanded(true);

        this.appHost = appHost;
        projectId = appHost.getProjectId();
        projectUuid = appHost.getProjectUuid();
        database = appHost.openDatabase();
        this.eventBus = eventBus;

        // The sync status view stays hidden and syncStatusDelegate stays null unless the host
        // reports a sync status. That is why onStart and onDestroy null-check the delegate.
        if (appHost.hasSyncStatus()) {
            final View syncView = rootView.findViewById(R.id.sync_status_view);
            syncView.setVisibility(View.VISIBLE);
            syncStatusDelegate = new SyncStatusDelegate(this.context, appHost.getProjectController(), appHost.getProject(), syncView);
        }

        // The menu is inflated into a standalone Menu only to give ToolsMenuAdapter its rows. It
        // is never attached to the toolbar.
        Menu menu = MenuTinter.createMenu(context);
        new MenuInflater(context).inflate(R.menu.menu_tools_dialog, menu);

        // Standalone projects that are not archived show the synchronize row as backup. The row
        // keeps the id action_synchronize, and onToolSelected sends standalone projects down the
        // backup path for that id.
        if (!appHost.isArchived() && appHost.isStandalone()) {
            menu.findItem(R.id.action_synchronize).setTitle(R.string.action_backup);
        }

        toolsMenuRecycler = rootView.findViewById(R.id.toolsMenuRecyclerView);
        toolsMenuRecycler.setHasFixedSize(true);
        toolsAdapter = new ToolsMenuAdapter(context, menu, this);
        toolsAdapter.setOnItemSelectListener(this);
        toolsMenuRecycler.setAdapter(toolsAdapter);

        // The root entry uses menu id 0. This id matches no case in setupToolbar, so the root page
        // gets no page-specific toolbar menu.
        navigationStack.push(new NavigationEntry(context.getString(R.string.action_tools), 0));

        viewFlipperController = new PageFlipper((ViewFlipper) rootView.findViewById(R.id.viewFlipper));
        viewFlipperController.setAnimated(true);
        // Every page change retitles the toolbar from the top of navigationStack. The flipper is
        // then told to show child 0 so the dialog opens on the tool menu.
        viewFlipperController.setOnChildChangedListener(this::onFlipperChanged);
        viewFlipperController.showChild(0);

        progressView = rootView.findViewById(R.id.progressView);

        formList = rootView.findViewById(R.id.formList);
        consecutiveNumberingSwitch = rootView.findViewById(R.id.consecutiveNumberingSwitch);
        consecutiveNumberingContainer = rootView.findViewById(R.id.consecutiveNumberingContainer);

        formsAdapter = new FormInputAdapter(context, appHost, eventBus);
        formList.setAdapter(formsAdapter);
        formList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Handles taps in the handover form list. Only rows of view type 1 become the selection
        // that shareSelectedDocuments reads, and those rows also enable the share action. Long
        // clicks are never consumed.
        formsAdapter.setItemListener(new RecyclerBaseAdapter.ItemListener<RecyclerBaseAdapter>() {

            @Override
            public boolean onItemLongClick(final RecyclerBaseAdapter adapter, final int index) {

                return false;
            }

            @Override
            public void onItemClick(final RecyclerBaseAdapter adapter, final int index) {

                MenuItem shareItem = toolbar.getMenu().findItem(R.id.action_share_document);
                if (adapter.getItemViewType(index) == 1) {
                    if (shareItem != null)
                        shareItem.setEnabled(true);
                    getFormsAdapter(ToolsDialog.this).setSelectedPosition(index);
                }
            }
        });

        // When a form group expands, the list scrolls to the position that the adapter passes as
        // resultCode.
        formsAdapter.setOnFormExpandedListener(this::onFormSelected);

        // The switch starts from the stored preference and writes back through
        // onInternalReferencesChanged. logExportAction reads the same key, so the key string must
        // stay identical in all three places.
        boolean isChecked = appHost.getPreferences().getBoolean("BOOLEAN_INTERNAL_REFERRENCES", false);
        consecutiveNumberingSwitch.setChecked(isChecked);
        consecutiveNumberingSwitch.setOnCheckedChangeListener(this::onInternalReferencesChanged);

        documentGenerator = ZalraToApi.forBaseUrl(appHost.getBaseUrl());

        // The containers live inside the flipper's children. Pages are swapped by replacing their
        // child views, never by recreating the containers.
        navigationContainer = viewFlipperController.getFlipper().findViewById(R.id.navigationContainer);
        actionContainer = viewFlipperController.getFlipper().findViewById(R.id.actionContainer);
        loginContainer = viewFlipperController.getFlipper().findViewById(R.id.loginContainer);

        FCManager.getAnalytics().logScreen((Activity) context, AnalyticsScreen.Settings.getScreenName());
    }

    /**
     * The scroll is posted so it runs after the list has laid out the expanded group. Scrolling
     * immediately could target a position that does not exist yet.
     */
    private void onFormSelected(GroupedListAdapter adapter, int index, int resultCode) {

        formList.post(() -> scrollFormListTo(resultCode));
    }

    private void scrollFormListTo(int resultCode) {

        formList.scrollToPosition(resultCode);
    }

    private void onFlipperChanged(final int index) {

        updateTitle(navigationStack.peek().getTitle());
    }

    @Override
    public int getLayoutId() {

        return R.layout.dialog_tools;
    }

    @Override
    public void onStart() {

        super.onStart();
        FCManager.getInstance().getSyncHandler().getEventBus().register(this);

        // Project changes reach onProjectChanged on the main thread. That method refreshes only
        // the synchronize row, and only when sync timestamps change.
        subscriptions.add(RealmObject.asChangesetObservable(appHost.getProject())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProjectChanged));

        if (syncStatusDelegate != null) {
            syncStatusDelegate.start();
        }
    }

    /**
     * Chooses where to go back to by the flipper's displayed child, not by the stack size. On
     * child 0 it posts DialogClosedEvent and closes the dialog. Otherwise it pops one entry, maps
     * the popped menu id and the current child to a target page, and rebuilds the toolbar for the
     * new stack top.
     */
    @Override
    public void onBackPressed() {

        int stackSize = viewFlipperController.getDisplayedChild();
        if (stackSize > 0) {
            final NavigationEntry pop = navigationStack.pop();

            // Leaving the visit list or the reports page also runs the base back handling, in
            // addition to the flipper change below.
            if (pop.getMenuId() == R.id.action_field_visits || pop.getMenuId() == R.id.action_reports) {

                super.onBackPressed();
            }

            // Traced cases on child 1. Leaving visit import (popped action_import_visits) returns
            // to the visit list on child 2. Leaving the share submenu (action_share) goes through
            // showExports, which pushes a reports entry and shows the reports page. Any other
            // child-1 page, such as timesheets or reports, returns to the root.
            switch (stackSize) {
                case 1:
                    if (pop.getMenuId() == R.id.action_import_visits) {
                        viewFlipperController.showChild(2);
                    } else if (pop.getMenuId() == R.id.action_share) {
                        showExports();
                    } else {
                        viewFlipperController.showChild(0);
                    }
                    break;
                // From child 2 or 3 the visit list jumps straight to the root. Other pages, such
                // as an export list, a timesheet form or the login form, step back one flipper
                // child.
                case 2:
                case 3:
                    if (pop.getMenuId() == R.id.action_field_visits) {
                        viewFlipperController.showChild(0);
                    } else {
                        viewFlipperController.showPrevious();
                    }
                    break;
                // Child 4 is the handover form list. It returns to child 2, where the export
                // document list that receives the generated handover file is shown.
                case 4:
                    viewFlipperController.showChild(2);
                    break;
                default:
                    break;
            }
            invalidateToolbar();
        } else {
            eventBus.post(new DialogClosedEvent());
            super.onBackPressed();
        }
    }

    /**
     * Releases everything acquired in the constructor and onStart. Rx subscriptions are cleared
     * before the Realm handle is closed, so no result callback reaches a closed instance.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        FCManager.getInstance().getSyncHandler().getEventBus().unregister(this);

        if (importDelegate != null) {
            importDelegate.release();
        }
        if (subscriptions != null) {
            subscriptions.clear();
        }
        if (syncStatusDelegate != null) {
            syncStatusDelegate.stop();
        }
        if (database != null) {
            database.close();
        }
    }

    /**
     * Inflates the toolbar menu for the page at the top of navigationStack. The four export list
     * pages share one menu. Ids with no case, including the root's 0, add nothing, and tinting is
     * applied to whatever menu results.
     */
    @Override
    public void setupToolbar(Toolbar target) {

        switch (navigationStack.peek().getMenuId()) {
            case R.id.action_field_visits:
                toolbar.inflateMenu(R.menu.menu_field_visits);
                // Without create permission, the add-visit and manage-attendee actions are hidden
                // from the visit list toolbar.
                if (!appHost.getProjectController().getVisitPermissions().canCreate()) {

                    toolbar.getMenu().findItem(R.id.action_add_field_visit).setVisible(false);
                    toolbar.getMenu().findItem(R.id.action_manage_attendees).setVisible(false);
                }
                break;

            case R.id.action_add_timesheet_entry:
                toolbar.inflateMenu(R.menu.menu_validate_timesheet);
                break;

            case R.id.action_import_visits:
                toolbar.inflateMenu(R.menu.menu_import_visits);
                break;

            case R.id.action_show_timesheets:
                toolbar.inflateMenu(R.menu.menu_timesheets);
                break;

            case R.id.action_share_document:
                toolbar.inflateMenu(R.menu.menu_share_form);
                break;

            case R.id.menu_export_issues:
            case R.id.menu_export_level:
            case R.id.menu_export_personnalized:
            case R.id.menu_export_zone:
                toolbar.inflateMenu(R.menu.menu_export_issues);
                break;

            default:
                break;
        }

        MenuTinter.applyTint(context, toolbar.getMenu());
    }

    /**
     * Builds the page for actionContainer: an export document list, the visit list, or the
     * timesheet form. The optional argument may carry a Timesheet to edit. Export ids also set
     * exportType (and handoverExportType for personalized exports) as a side effect, which later
     * export, share and analytics steps read. Any other id yields an empty View.
     */
    private View createContentView(final int menuItemId, final Object... options) {

        boolean setupDocumentList = false;
        boolean setupVisitList = false;
        boolean setupTimesheetAction = false;
        View contentView;

        switch (menuItemId) {
            case R.id.menu_export_issues:
                setupDocumentList = true;
                exportType = DocumentGenerator.DocumentType.ISSUES;
                break;

            case R.id.menu_export_personnalized:
                setupDocumentList = true;
                exportType = DocumentGenerator.DocumentType.PERSONALIZED;
                handoverExportType = DocumentGenerator.DocumentType.HANDOVER_PERSONALIZED;
                break;

            case R.id.menu_export_level:
                setupDocumentList = true;
                exportType = DocumentGenerator.DocumentType.LEVEL;
                break;

            case R.id.menu_export_zone:
                setupDocumentList = true;
                exportType = DocumentGenerator.DocumentType.ZONE;
                break;

            case R.id.action_field_visits:
                setupVisitList = true;
                break;

            case R.id.action_add_timesheet_entry:
                setupTimesheetAction = true;
                break;

            default:
                break;
        }

        // Rebuilds the toolbar menu once the pushed entry is on the stack, so setupToolbar sees
        // the new page id.
        if (setupDocumentList || setupVisitList || setupTimesheetAction) {
            invalidateToolbar();
        }
        if (setupDocumentList) {

            // Personalized exports list documents with no localisation root. Issues, level and
            // zone exports list them for the current localisation, which may be null.
            Localisation root = null;
            if (exportType != DocumentGenerator.DocumentType.PERSONALIZED) {
                root = appHost.getProjectController().getCurrentLocalisation();
            }
            List<GeneratedDocument> generated = appHost.getDocumentGenerator().getDocuments(exportType, root);
            documentAdapter = new DocumentListAdapter(generated);
            final ListView lv = new ListView(context);
            // Multiple choice lets several generated documents be shared or deleted at once. The
            // checked state lives in the ListView and is read through getCheckedItemPositions.
            lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            lv.setOnItemClickListener((parent, view, position, id) -> ToolsDialog.this.onDocumentItemClicked(parent, view, position, id));
            lv.setAdapter(documentAdapter);
            contentView = lv;
        }
        else if (setupVisitList) {

            // The adapter is created once with no data. Later openings only reset its editability
            // and attach it to a fresh RecyclerView.
            if (visitAdapter == null) {
                visitAdapter = new VisitAdapter(null);
                visitAdapter.setOnItemSelectListener((adapter, index) -> onVisitItemClicked((RecyclerBaseAdapter) adapter, index));
                visitAdapter.setListener(new VisitActionHandler());
            }

            if (visitResults == null) {
                // Async query for visits that are not deleted, newest date first and newest
                // creation first on ties. onVisitsChanged receives each loaded result, which keeps
                // item 0 as the latest visit that onAddVisitRequested offers to duplicate.
                visitResults = database.where(VisitEntity.class)
                        .equalTo("deleted", false)
                        .sort("date", Sort.DESCENDING, "createdAt", Sort.DESCENDING)
                        .findAllAsync();

                subscriptions.add(visitResults.asFlowable()
                        .filter(RealmResults::isLoaded)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onVisitsChanged));
            }

            final RecyclerView rv = createRecyclerView();
            // Editability is read from the visit permissions each time the list opens, so a
            // permission change applies on the next visit to the page.
            visitAdapter.setEditable(appHost.getProjectController().getVisitPermissions().canEdit());
            rv.setAdapter(visitAdapter);
            contentView = rv;

            FCManager.getAnalytics().logScreen((Activity) context, "minutes_list");
        }
        else if (setupTimesheetAction) {

            // A Timesheet in the options opens that entry for editing. Without one the form starts
            // empty, and saveTimesheet later creates a new record.
            final Timesheet timesheet = options.length > 0 ? (Timesheet) options[0] : null;
            timesheetFormDelegate = new TimesheetFormDelegate(context, actionContainer, toolbar, timesheet);
            contentView = timesheetFormDelegate.getView();
        } else {

            contentView = new View(context);
        }
        return contentView;
    }

    /**
     * Loads the form inputs offered for a handover export, scoped by exportType. Personalized and
     * other exports use no localisation. Level uses the top-level ancestor of the current
     * localisation. Zone uses the current localisation itself. When the controller returns no
     * query, nothing is loaded and the form list keeps its previous content.
     */
    private void loadDocumentInputs() {

        final ProjectController project = appHost.getProjectController();

        RealmResults<UserFormInput> inputs = null;
        if (exportType == DocumentGenerator.DocumentType.PERSONALIZED) {
            final RealmQuery<UserFormInput> filter = project.queryInputs(null);
            if (filter != null) {
                inputs = filter.findAllAsync();
            }
        }
        else if (exportType == DocumentGenerator.DocumentType.LEVEL) {
            Localisation root = project.getCurrentLocalisation();
            // Walks up the parent chain to the top-level localisation. For a floor whose parent is
            // a building with no parent, root ends at the building. A null current localisation
            // stays null.
            if (root != null) while (root.getParent() != null) {
                root = root.getParent();
            }
            final RealmQuery<UserFormInput> filter = project.queryInputs(root);
            if (filter != null) {
                inputs = filter.findAllAsync();
            }
        }
        else if (exportType == DocumentGenerator.DocumentType.ZONE) {
            final RealmQuery<UserFormInput> filter = project.queryInputs(project.getCurrentLocalisation());
            if (filter != null) {
                inputs = filter.findAllAsync();
            }
        } else {
            final RealmQuery<UserFormInput> filter = project.queryInputs(null);
            if (filter != null) {
                inputs = filter.findAllAsync();
            }
        }
        if (inputs == null) {
            return;
        }
        // Each loaded result is grouped by buildExportMap and handed to the forms adapter. Because
        // map follows observeOn, the grouping runs on the main thread on every change.
        subscriptions.add(inputs.asFlowable()
                .filter(RealmResults::isLoaded)
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::buildExportMap)
                .subscribe(result -> applyExportMap(project, result)));
    }

    /**
     * Groups the inputs with the first sort option of the layer workflow. If there is no option,
     * or the option cannot sort UserFormInput, an error is logged and an empty map is returned,
     * which leaves the form list empty.
     */
    private Map buildExportMap(final RealmResults<UserFormInput> inputs) {

        LayerWorkflow workflow = new LayerWorkflow(appHost);
        List<SortOption<UserFormInput>> sorts = workflow.getSortOptions();

        Map sortedMap;
        final SortOption sorter = !sorts.isEmpty() ? sorts.get(0) : null;
        if (sorter != null && sorter.supports(UserFormInput.class)) {
            sortedMap = sorter.sort(inputs);
        } else {
            LogUtil.error2(TAG, "Wrong sorter for UserFromInputs; " + sorter);
            sortedMap = new HashMap<>();
        }
        return sortedMap;
    }

    /**
     * Pairs the grouped inputs with the project's handover form so the adapter can show them.
     */
    private void applyExportMap(final ProjectController project, final Map inputs) {

        formsAdapter.setInputs(project.getHandoverForm(), inputs);
    }

    /**
     * Builds the page for navigationContainer: visit import, reports, the share submenu or the
     * timesheet list. Any other id yields an empty View.
     */
    private View createTabView(final int menuItemId) {
        final View contentView;
        switch (menuItemId) {

            case R.id.action_import_visits:
                invalidateToolbar();
                // The import controller receives the container and toolbar to work in, and calls
                // onVisitsImported when it finishes. It is kept in importDelegate so onDestroy can
                // release it.
                importDelegate = new VisitImportController(FCManager.getInstance().getRepository(),
                        projectUuid, appHost.getProjectController().getCurrentAuthor(),
                        appHost, navigationContainer, toolbar,
                        this::onVisitsImported);
                contentView = importDelegate.getView();
                break;

            case R.id.action_reports:
                // On the reports page, the dispatch action opens the reports dispatch fragment and
                // the generate action opens the share submenu.
                reportsDelegate = new ReportsDelegate(context, navigationContainer, new ReportsDelegate.Listener() {
                    @Override
                    public void onDispatch() {
                        launchReportsDispatch(ToolsDialog.this);
                    }

                    @Override
                    public void onGenerate() {
                        openShareOptions(ToolsDialog.this);
                    }
                });
                contentView = reportsDelegate.getView();
                break;

            case R.id.action_share:
                // The share submenu reuses ToolsMenuAdapter with this dialog as its listener. Its
                // rows therefore go through the same visibility, enabled and pending rules and the
                // same onToolSelected handler as the root menu.
                Menu menu = MenuTinter.createMenu(context);
                new MenuInflater(context).inflate(R.menu.menu_share, menu);
                ToolsMenuAdapter shareAdapter = new ToolsMenuAdapter(context, menu, this);
                shareAdapter.setOnItemSelectListener(this);

                final RecyclerView rv = createRecyclerView();
                rv.setAdapter(shareAdapter);
                contentView = rv;
                break;

            case R.id.action_show_timesheets:
                if (timesheetAdapter == null) {
                    timesheetAdapter = new TimesheetAdapter(context, null);
                    timesheetAdapter.setOnItemSelectListener(this);
                }

                // Limited to the current author's timesheets that are not deleted, newest start
                // first. Like the visit query, it is created once and then reused.
                if (timesheetResults == null) {
                    timesheetResults = database.where(Timesheet.class)
                            .equalTo("deleted", false)
                            .equalTo("reportedFor.uniqueId", appHost.getProjectController().getCurrentAuthorId())
                            .sort("startDate", Sort.DESCENDING)
                            .findAllAsync();

                    subscriptions.add(timesheetResults.asFlowable()
                            .filter(RealmResults::isLoaded)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onTimesheetsChanged));
                }
                final RecyclerView timesheetList = createRecyclerView();
                timesheetList.setAdapter(timesheetAdapter);

                contentView = timesheetList;
                invalidateToolbar();
                break;

            default:
                contentView = new View(context);
                break;
        }
        return contentView;
    }

    /**
     * Handles the actions of the current page's toolbar menu. Every path returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {

            // Opens an empty timesheet form on child 2. Back pressing from child 2 steps to the
            // previous child, which is the timesheet list.
            case R.id.action_add_timesheet_entry:
                navigationStack.push(new NavigationEntry(context.getString(R.string.timesheet_new_title), R.id.action_add_timesheet_entry));
                currentView = createContentView(R.id.action_add_timesheet_entry);
                actionContainer.removeAllViews();
                actionContainer.addView(currentView);
                viewFlipperController.showChild(2);
                break;

            // The save runs as an async Realm transaction while the page pops immediately. The
            // list then updates through the timesheet subscription once the write commits.
            case R.id.action_validate_timesheet:
                validateTimesheet();
                onBackPressed();
                break;

            // Starts the details activity with the menu-item and title extras that select the
            // attendee management screen.
            case R.id.action_manage_attendees:

                FCManager.getAnalytics().logEvent("duplicate", AnalyticsScreen.MeetingMinutes.getScreenName());

                Intent manageAttendeesIntent = new Intent(context, FieldVisitDetailsActivity.class);
                manageAttendeesIntent.putExtra("com.bravibex.zalrato.fieldvisit.menuitem_id", R.id.visit_manage_attendees);
                manageAttendeesIntent.putExtra("com.bravibex.zalrato.fieldvisit.details_title", context.getString(R.string.tools_attendees));
                context.startActivity(manageAttendeesIntent);
                break;

            case R.id.action_share_document:
                shareSelectedDocuments();
                break;

            case R.id.action_export:
                showExportMenu();
                break;

            // Collects the checked documents first and deletes them afterwards, so the adapter is
            // not changed while checked positions are still being read. A file that fails to
            // delete is logged but is still removed from the list.
            case R.id.action_delete:

                ListView lv = (ListView) currentView;
                final SparseBooleanArray checked = lv.getCheckedItemPositions();
                List<GeneratedDocument> checkedDocuments = new ArrayList<>();
                // The checked-position array can keep entries whose value is false for rows that
                // were unchecked, so only true values count.
                for (int i = 0; i < checked.size(); i++) {
                    if (checked.valueAt(i)) {
                        checkedDocuments.add((GeneratedDocument) documentAdapter.getItem(checked.keyAt(i)));

                        lv.setItemChecked(checked.keyAt(i), false);
                    }
                }
                for (GeneratedDocument doc: checkedDocuments) {
                    if (!doc.file.delete()) {
                        LogUtil.warn2(TAG,"Unable to delete document: " + doc.file.getName());
                    }
                    documentAdapter.removeDocument(doc);
                }

                // With nothing left checked, every toolbar action except export is disabled. This
                // matches the rule in onDocumentItemClicked.
                Menu menu = toolbar.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem menuItem = menu.getItem(i);
                    if (menuItem.getItemId() == R.id.action_export) {
                        continue;
                    }
                    menuItem.setEnabled(false);
                }
                documentAdapter.notifyDataSetChanged();
                break;

            case R.id.action_add_field_visit:
                showAddMenu();
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * Returns true only for the listed ids. ToolsMenuAdapter decides how such rows are presented.
     */
    @Override
    public boolean isNavigationItem(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_edit_library:
            case R.id.action_edit_project:
            case R.id.action_field_visits:
            case R.id.action_manage_attendees:
            case R.id.action_share:
            case R.id.action_show_timesheets:
            case R.id.menu_export_issues:
            case R.id.menu_export_level:
            case R.id.menu_export_personnalized:
            case R.id.menu_export_zone:
                return true;
            default:
                return false;
        }
    }

    /**
     * Filters the tool rows. Rows hidden on the MenuItem never show. Document export never shows.
     * Visits and attendees need a non-standalone project with create permission. Project editing
     * needs edit rights. Timesheets need the feature enabled. Sharing needs a current author.
     */
    @Override
    public boolean isItemVisible(MenuItem item) {

        //Skip item if it's not visible
        if (!item.isVisible()) {
            return false;
        }

        switch (item.getItemId()) {
            case R.id.action_export_documents:
                return false;

            case R.id.action_field_visits:
            case R.id.action_manage_attendees:
                return !appHost.isStandalone() && appHost.getProjectController().getVisitPermissions().canCreate();

            case R.id.action_edit_project:
                return appHost.getProjectController().canEditProject();

            case R.id.action_show_timesheets:
                return appHost.getFeatures().isTimesheetsEnabled();

            case R.id.action_share:
                return appHost.getProjectController().getCurrentAuthor() != null;

            // With a sync status view, the synchronize row is kept visible on the MenuItem but
            // left out of the list. Without one, the case falls into the debug-sync rule, so the
            // row shows only for projects that are neither archived nor read-only.
            case R.id.action_synchronize:
                if (appHost.hasSyncStatus()) {
                    item.setVisible(true);
                    return false;
                }
            case R.id.action_synchronize_dbg:
                return !appHost.isArchived() && !appHost.isReadOnly();

            default:
        }
        return true;
    }

    @Override
    public boolean shouldShowItem(MenuItem item) {

        return item.isVisible();
    }

    /**
     * Zone export needs a current localisation with no children. Level export needs any current
     * localisation. Personalized export needs an active filter with at least one filter for its
     * entity class. Server document export is disabled for standalone projects.
     */
    @Override
    public boolean isItemEnabled(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_export_zone:
                return appHost.getProjectController().getCurrentLocalisation() != null
                        && appHost.getProjectController().getCurrentLocalisation().getChildren().size() == 0;
            case R.id.menu_export_level:
                return appHost.getProjectController().getCurrentLocalisation() != null;
            case R.id.menu_export_personnalized:
                return appHost.getProjectController().getActiveFilter() != null
                        && !appHost.getProjectController().getFilters(appHost.getProjectController().getActiveFilter().getEntityClass()).isEmpty();
            case R.id.action_export_documents:
                return !appHost.isStandalone();
            default:
        }
        return true;
    }

    /**
     * Supplies the second line of a tool row. Zone shows the current leaf localisation's name.
     * Level shows the top-level ancestor's name for non-standalone projects. Synchronize shows the
     * first sync time. Personalized shows a hint or the active filter count.
     */
    @Override
    public String getItemSubtitle(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_export_zone:
                //Handle subtitle for zone
                Localisation zone = appHost.getProjectController().getCurrentLocalisation();
                return zone != null && zone.getChildren().size() == 0
                        ? zone.getName() : null;
            case R.id.menu_export_level:
                //Handle subtitle for level
                Localisation level = appHost.getProjectController().getCurrentLocalisation();
                if (level != null && !appHost.isStandalone()) {
                    while (level.getParent() != null) {
                        level = level.getParent();
                    }
                    return level.getName();
                }
                return null;
            case R.id.action_synchronize:
                DateFormat format = DateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.MEDIUM);
                long firstSync = appHost.getProject().getFirstSync();
                long currentTime = System.currentTimeMillis();
                // firstSync may be stored in seconds or in milliseconds. If multiplying by 1000
                // lands after now, the value is taken as milliseconds already. Otherwise it is
                // scaled up. A stored 1,000,000,000 gives 1,000,000,000,000, which is before now,
                // so it is scaled. A stored 1,000,000,000,000 scaled would be far in the future,
                // so it is kept. Zero stays zero and produces no subtitle.
                firstSync = 1000L * firstSync > currentTime ? firstSync : 1000L * firstSync;
                if (firstSync > 0) {
                    String formattedDate = format.format(new Date(firstSync));
                    return formattedDate;
                }
                return null;
            case R.id.menu_export_personnalized:
                // -1 marks that no filter is active. A count of 0 or less shows the generic
                // personalized hint. Otherwise the filter_active plural is chosen and formatted
                // with the count, so 3 selects and fills the plural form for 3.
                final int noFilter = -1;
                int resultSize = noFilter;
                if (appHost.getProjectController().getActiveFilter() != null) {
                    resultSize = appHost.getProjectController().getFilters(appHost.getProjectController().getActiveFilter().getEntityClass()).size();
                }
                String subtitle;
                if (resultSize <= 0) {
                    subtitle = appHost.getString(R.string.project_export_personalized_subtitle);
                } else {
                    subtitle = appHost.getResources().getQuantityString(R.plurals.filter_active, resultSize, resultSize).toString();
                }
                return subtitle;
            default:
        }
        return null;
    }

    /**
     * The synchronize and edit-project rows show the project id with a leading '#', so id 42 gives
     * "#42". An id of -1 gives no tag.
     */
    @Override
    public String getItemTag(MenuItem item) {

        if (item.getItemId() == R.id.action_synchronize || item.getItemId() == R.id.action_edit_project) {
            long id = appHost.getProjectId();
            if (id != -1L) {
                return "#" + id;
            }
        }
        return null;
    }

    /**
     * A row is drawn as pending while its id is in pendingActions. The synchronize row is also
     * pending while the sync handler reports this project as syncing.
     */
    @Override
    public boolean isItemPending(MenuItem item) {

        return pendingActions.contains(item.getItemId()) ||
                item.getItemId() == R.id.action_synchronize && FCManager.getInstance().getSyncHandler().isSyncing(projectUuid);
    }

    /**
     * Gives the on or off state of the toggle rows. QR code navigation comes from the project.
     * Forced comments and alphabetic sort come from project preferences. CURL logging comes from
     * app-wide Preferences. onToolSelected flips the same keys, so the key strings must match in
     * both places.
     */
    @Override
    public boolean isItemHandled(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_qrcode_navigation:
                return appHost.getProject().isQRCodeEnabled();
            case R.id.action_force_comment:
                return appHost.getPreferences().getBoolean("FORCE_COMMENT", false);

            case R.id.action_curl_logging:
                return Preferences.getInstance().getBoolean("CURL_LOGGING", false);

            case R.id.action_alphabetic_sort:
                return appHost.getPreferences().getBoolean("ALPHABETIC_SORT", false);
            default:
        }
        return false;
    }

    @Override
    public boolean isItemCheckable(final MenuItem item) {

        return item.isCheckable();
    }

    /**
     * For the synchronize row, returns the sync handler's task progress for this project. Every
     * other row gets -1.
     */
    @Override
    public int getItemGroup(final MenuItem item) {

        return item.getItemId() == R.id.action_synchronize ? FCManager.getInstance().getSyncHandler().getTaskProgress(projectUuid) : -1;
    }

    @Override
    public boolean isItemHighlighted(final MenuItem item) {

        return false;
    }

    /**
     * Issues, zone and level export pages generate their documents at once. The personalized page
     * offers a choice between issues only and a handover export when the workspace enables
     * handover and a handover form exists. Otherwise it also generates issue documents directly.
     */
    private void showExportMenu() {
        final int iconSize = appHost.getResources().getDimensionPixelSize(R.dimen.nav_filter_icon_height);
        final ListPopupWindow popup = PopupHelper.createPopup(context, rootView.findViewById(R.id.action_export), iconSize, iconSize);

        final ExportItemAdapter adapter = new ExportItemAdapter();

        if (!navigationStack.isEmpty()) {
            // This reads the same entry as peek(), which is the page currently shown.
            int menuId = navigationStack.get(navigationStack.size()-1).getMenuId();
            if (menuId == R.id.menu_export_issues || menuId == R.id.menu_export_zone || menuId == R.id.menu_export_level) {
                logExportAction(false);
                generateIssueDocuments();
                return;
            }
        }

        if (appHost.getProjectController().getWorkspace().getSettings().isHandoverEnabled() && appHost.getProjectController().getHandoverForm() != null) {
            adapter.setItems(Arrays.asList(ExportOption.ISSUE_ONLY, ExportOption.HAND_OVER));
            popup.setAdapter(adapter);
            popup.setOnItemClickListener((parent, view, position, id) -> onExportMenuItemClicked(popup, adapter, parent, view, position, id));
            // The content width is set from the measurement PopupHelper makes over all of the
            // adapter's items.
            popup.setContentWidth(PopupHelper.createListAdapter(context, adapter, adapter.getCount()));
            popup.show();
        } else {
            logExportAction(false);
            generateIssueDocuments();
        }
    }

    /**
     * Handles a choice in the export popup. Issues-only logs and generates at once, while
     * hand-over logs and then opens the form list. The visit options cannot appear in this popup
     * and are ignored.
     */
    private void onExportMenuItemClicked(final ListPopupWindow popup, final ExportItemAdapter adapter, final AdapterView<?> parent, final View view, final int position, final long id) {
        popup.dismiss();
        final ExportOption option = adapter.getItem(position);
        switch (option) {
            case ISSUE_ONLY:
                logExportAction(false);
                generateIssueDocuments();
                break;
            case HAND_OVER:
                logExportAction(true);
                showHandoverExport();
                break;
            case NEW_VISIT:
            case IMPORT_VISIT:
            default:
                break;
        }
    }

    /**
     * If the visit adapter reports import-only, this goes straight to the import page. Otherwise a
     * popup anchored to the add action, aligned to the end, offers a new visit or an import.
     */
    private void showAddMenu() {

        if (visitAdapter != null && visitAdapter.isImportOnly()) {
            showVisitImport();
        } else {
            final int iconSize = appHost.getResources().getDimensionPixelSize(R.dimen.nav_filter_icon_height);
            final ListPopupWindow popup = PopupHelper.createPopup(context, rootView.findViewById(R.id.action_add_field_visit), iconSize, iconSize);
            popup.setDropDownGravity(Gravity.END);

            final ExportItemAdapter adapter = new ExportItemAdapter();
            adapter.setItems(Arrays.asList(ExportOption.NEW_VISIT, ExportOption.IMPORT_VISIT));
            popup.setAdapter(adapter);
            popup.setOnItemClickListener((parent, view, position, id) -> onAddMenuItemClicked(popup, adapter, parent, view, position, id));
            popup.setContentWidth(PopupHelper.createListAdapter(context, adapter, adapter.getCount()));
            popup.show();
        }
    }

    /**
     * Handles a choice in the add-visit popup. The export options cannot appear in this popup and
     * are ignored.
     */
    private void onAddMenuItemClicked(final ListPopupWindow popup, final ExportItemAdapter adapter, final AdapterView<?> parent, final View view, final int position, final long id) {
        popup.dismiss();
        final ExportOption option = adapter.getItem(position);
        switch (option) {
            case NEW_VISIT:
                onAddVisitRequested();
                break;
            case IMPORT_VISIT:
                showVisitImport();
                break;
            case ISSUE_ONLY:
            case HAND_OVER:
            default:
                break;
        }
    }

    /**
     * Backs both popups with a list of ExportOption. Each row is a plain TextView that shows the
     * option's label resource. Item ids are not used, so every row reports 0.
     */
    private class ExportItemAdapter extends BaseAdapter {

        private final List<ExportOption> options = new ArrayList<>();

        /**
         * Replaces the whole list. A null argument leaves the list empty.
         */
        void setItems(final List<ExportOption> options) {
            this.options.clear();
            if (options != null) {
                this.options.addAll(options);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {

            return options.size();
        }

        @Override
        public ExportOption getItem(final int position) {

            return options.get(position);
        }

        @Override
        public long getItemId(final int position) {

            return 0;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {

            TextView view;
            if (convertView == null) {
                // Recycled views are reused as they are. New rows are inflated without a parent
                // because ListPopupWindow attaches them itself.
                view = (TextView) LayoutInflater.from(context).inflate(R.layout.view_text, null);
            } else {
                view = (TextView) convertView;
            }
            view.setText(getItem(position).getLabelResId());
            return view;
        }
    }

    /**
     * Choices shown in the two popups, each carrying its label string resource. The first two
     * serve the export popup and the last two serve the add-visit popup.
     */
    private enum ExportOption {

        ISSUE_ONLY(R.string.project_export_issues_only),
        HAND_OVER(R.string.project_export_combined),
        NEW_VISIT(R.string.action_add_field_visit),
        IMPORT_VISIT(R.string.visits_import_action);

        private final int labelResId;

        ExportOption(final int labelResId) {
            this.labelResId = labelResId;
        }

        public int getLabelResId() {
            return labelResId;
        }
    }

    /**
     * Routes row taps from the adapters that registered this dialog. Tool menus (root and share
     * submenu) go to onToolSelected and the timesheet list goes to onTimesheetSelected. Taps from
     * any other adapter are ignored.
     */
    @Override
    public void onItemClick(RecyclerBaseAdapter adapter, int index) {

        if (adapter instanceof ToolsMenuAdapter) {
            onToolSelected((ToolsMenuAdapter) adapter, index);
        } else if (adapter instanceof TimesheetAdapter) {
            onTimesheetSelected((TimesheetAdapter) adapter, index);
        }
    }

    /**
     * Results become invalid once their Realm is closed. Such emissions are skipped instead of
     * being passed to the adapter.
     */
    private void onVisitsChanged(final RealmResults<VisitEntity> visits) {
        if (!visits.isValid()) {
            return;
        }
        if (visitAdapter != null) {
            visitAdapter.replaceVisits(visits);
        }
    }

    private void onTimesheetsChanged(final RealmResults<Timesheet> timesheetResults) {
        if (!timesheetResults.isValid()) {
            return;
        }
        if (timesheetAdapter != null) {
            timesheetAdapter.setTimesheets(timesheetResults);
        }
    }

    /**
     * Redraws only the synchronize row, whose subtitle, pending state and progress depend on sync
     * state. RecyclerView rejects adapter notifications while it computes layout, so the refresh
     * is skipped in that window.
     */
    private void refreshSyncStatus() {

        if (toolsMenuRecycler != null && !toolsMenuRecycler.isComputingLayout()) {
            final int index = toolsAdapter.getPositionForId(R.id.action_synchronize);
            toolsAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Requests a sync of visits and then pops the import page. Per onBackPressed's child-1 case,
     * that returns to the visit list.
     */
    private void onVisitsImported() {
        FCManager.getInstance().getSyncHandler().requestSyncForEntity(appHost, VisitEntity.class);
        onBackPressed();
    }

    /**
     * Inflating with navigationContainer as the parent, but not attaching it, gives the list the
     * right layout params. Callers then add it to whichever container they fill.
     */
    private RecyclerView createRecyclerView() {
        final RecyclerView rv = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.view_vertical_recyclerview, navigationContainer, false);
        rv.setHasFixedSize(true);
        return rv;
    }

    private void showReportsDispatch() {

        FCManager.getAnalytics().logEvent("dispatch_option", AnalyticsScreen.Reports.getScreenName());

        final ReportsDispatchDialog fragment = ReportsDispatchDialog.newInstance();
        fragment.show(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction(), "ReportsDispatchDialog");
    }

    /**
     * Pushes the import entry, swaps navigationContainer's content and shows child 1. Back returns
     * to the visit list on child 2.
     */
    private void showVisitImport() {

        FCManager.getAnalytics().logEvent("import", AnalyticsScreen.MeetingMinutes.getScreenName());

        navigationStack.push(new NavigationEntry(context.getString(R.string.visits_import_action), R.id.action_import_visits));
        navigationContainer.removeAllViews();
        navigationContainer.addView(createTabView(R.id.action_import_visits));
        viewFlipperController.showChild(1);
    }

    /**
     * Opens the share submenu on child 1 and shows the consecutive numbering switch. showExports
     * hides that switch again.
     */
    private void showShareOptions() {

        FCManager.getAnalytics().logEvent("generate_option", AnalyticsScreen.Reports.getScreenName());

        navigationStack.push(new NavigationEntry(context.getString(R.string.action_share), R.id.action_share));
        navigationContainer.removeAllViews();
        navigationContainer.addView(createTabView(R.id.action_share));
        viewFlipperController.showChild(1);
        consecutiveNumberingContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the reports page on child 1. It is used from the tool menu, from OpenExportEvent, and
     * when backing out of the share submenu.
     */
    private void showExports() {

        navigationStack.push(new NavigationEntry(context.getString(R.string.project_settings_exports), R.id.action_reports));
        navigationContainer.removeAllViews();
        navigationContainer.addView(createTabView(R.id.action_reports));
        viewFlipperController.showChild(1);
        consecutiveNumberingContainer.setVisibility(View.GONE);
    }

    /**
     * Shows the login form on child 3. The first child of loginContainer, the form view from a
     * previous call or from the layout, is replaced each time. The FormController and the button
     * listeners are created only on the first call, so later calls only rebuild the form's view.
     */
    private void showLoginForm() {

        navigationStack.push(new NavigationEntry(context.getString(R.string.action_login), 0));
        loginContainer.removeViewAt(0);

        if (loginForm == null) {
            final Form form = appHost.getProjectController().getSystemForms().getLoginForm();
            loginForm = new FormController(context, new FormListener() {
                @Override
                public void onTextChanged(final FormFieldItem field, final CharSequence s, final int start, final int before, final int count) {

                }

                // The send button is enabled only while the form passes a quiet validate(false).
                // submitLogin validates again with true before sending.
                @Override
                public void afterTextChanged(final FormFieldItem field, final Editable s) {
                    final View loginButton = loginContainer.findViewById(R.id.sendButton);
                    loginButton.setEnabled(loginForm.validate(false));
                }

                @Override
                public void onItemFocusChanged(final FormFieldItem field, final boolean checked) {
                    final View loginButton = loginContainer.findViewById(R.id.sendButton);
                    loginButton.setEnabled(loginForm.validate(false));
                }

                @Override
                public void onFocusChanged(final FormFieldItem field, final boolean hasFocus) {

                }

                @Override
                public void beforeTextChanged(FormFieldItem field, CharSequence s, int start, int before, int count) {

                }
            }, form, null);

            // Send starts disabled until the first field change makes the form valid.
            final View loginButton = loginContainer.findViewById(R.id.sendButton);
            loginButton.setEnabled(false);
            loginButton.setOnClickListener(this::submitLogin);
            loginContainer.findViewById(R.id.createAccountButton).setOnClickListener(this::onCreateAccountClicked);
            loginContainer.findViewById(R.id.resetPasswordButton).setOnClickListener(this::onResetPasswordClicked);
        }
        loginContainer.addView(loginForm.createView(context), 0);
        viewFlipperController.showChild(3);
    }

    /**
     * Shown when a backup request is refused. The positive button is labelled cancel and only
     * dismisses. The negative button opens a support email.
     */
    private void showUnauthorizedDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setInverseBackgroundForced(true)
                .setCancelable(false);

        builder.setTitle(R.string.project_backup_unauthorized_title);
        builder.setMessage(R.string.project_backup_unauthorized_error);
        builder.setPositiveButton(R.string.action_cancel, null);
        builder.setNegativeButton(R.string.action_contact_support, this::onEmailSupportClicked);
        builder.create().show();
    }

    /**
     * Sends the support email variant chosen by the flags false and true: not an app report,
     * standalone recipient.
     */
    private void onEmailSupportClicked(final DialogInterface dialog, final int which) {

        dialog.dismiss();
        ToolsDialog.this.sendFeedbackEmail(context, false, true);
    }

    /**
     * Backup needs at least one top-level localisation, one whose parent is null. With one or
     * more, the backup request starts and LoginRequestCallback, which has no button, handles the
     * result. With none, an error dialog explains that a zone is missing.
     */
    private void showBackupZoneError() {

        final long zoneCount = database.where(Localisation.class)
                .isNull("parent")
                .count();
        if (zoneCount >= 1) {
            documentGenerator.backupProject(appHost.getProject(), new LoginRequestCallback(this, null));
        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setInverseBackgroundForced(true)
                    .setCancelable(false);

            builder.setTitle(R.string.generic_error);
            builder.setMessage(R.string.project_backup_no_zone_error);
            builder.setPositiveButton(R.string.action_ok, null);
            builder.create().show();
        }
    }

    /**
     * Pushes an entry with the share-document id so setupToolbar inflates the share-form menu. It
     * then shows the form list on child 4 and starts loading the inputs to pick from.
     */
    private void showHandoverExport() {

        navigationStack.push(new NavigationEntry(context.getString(R.string.project_export_combined), R.id.action_share_document));
        invalidateToolbar();
        viewFlipperController.showChild(4);
        loadDocumentInputs();
    }

    /**
     * Opens an email chooser whose recipient, subject and body are chosen by the flags.
     * reportApplication is checked first, then isStandalone, and otherwise the default set is
     * used. The body gets a footer with the app name, version name, locale, OS version and API
     * URL. The new-task flag allows starting it from a non-activity context.
     */
    private void sendFeedbackEmail(Context context, boolean reportApplication, boolean isStandalone) {

        String apiKey = FCManager.getInstance().getApiUrl();
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("message/rfc822");

        String add = String.format("\n\n\n%s %s - %s\nAndroid %s\nAPI: %s",
                context.getString(R.string.app_name), FCManager.getInstance().getVersionName(), Locale.getDefault().toString(), DeviceFeatures.getOsVersion(context), apiKey);

        String to, subject, text;
        if (reportApplication) {
            to = context.getString(R.string.settings_pro_email);
            subject = context.getString(R.string.settings_pro_subject);
            text = context.getString(R.string.settings_pro_body) + add;
        } else if (isStandalone) {
            to = context.getString(R.string.settings_standalone_email);
            subject = context.getString(R.string.settings_standalone_subject);
            text = context.getString(R.string.settings_standalone_body) + add;
        } else {
            to = context.getString(R.string.settings_other_email);
            subject = context.getString(R.string.settings_other_subject);
            text= context.getString(R.string.settings_other_body) + add;
        }
        intent.setData(Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_send_email)));
    }

    /**
     * Opens the visit list on child 2. onToolSelected also calls this directly with a null event,
     * which the body never reads.
     */
    @Subscribe
    public void onOpenMeetingMinutes(final OpenMeetingMinutesEvent event) {

        FCManager.getAnalytics().logEvent("minutes", AnalyticsScreen.Settings.getScreenName());

        navigationStack.push(new NavigationEntry(context.getString(R.string.visits_title), R.id.action_field_visits));
        currentView = createContentView(R.id.action_field_visits);
        actionContainer.removeAllViews();
        actionContainer.addView(currentView);
        viewFlipperController.showChild(2);
    }

    @Subscribe
    public void onOpenExport(final OpenExportEvent event) {

        FCManager.getAnalytics().logEvent("open", AnalyticsScreen.Reports.getScreenName());

        showExports();
    }

    /**
     * Sync messages carry a project uuid in their message field. Only messages for this project
     * refresh the synchronize row.
     */
    @Subscribe
    public void onSyncProgressMessage(SyncProgressMessage message) {
        if (TextUtils.equals(message.message, projectUuid)) {
            refreshSyncStatus();
        }
    }

    @Subscribe
    public void onSyncFailedMessage(SyncFailedMessage message) {
        if (TextUtils.equals(message.message, projectUuid)) {
            refreshSyncStatus();
        }
    }

    @Subscribe
    public void onSyncFinishedMessage(SyncFinishedMessage message) {
        if (TextUtils.equals(message.message, projectUuid)) {
            refreshSyncStatus();
        }
    }

    /**
     * When a sync error is a server error that reports a locked form, this shows a warning toast
     * and requests a sync of form inputs. Other errors are ignored here.
     */
    @Subscribe
    public void onSyncFailedMessage(SyncErrorEvent event) {

        if (event.getError() instanceof ServerException && ((ServerException) event.getError()).isLocked()) {
            AppToast.make(context, context.getString(R.string.form_locked_synchronization_warning), AppToast.Type.REAL_ERROR)
                    .show();
            FCManager.getInstance().getSyncHandler().requestSyncForEntity(appHost, UserFormInput.class);
        }
    }

    /**
     * Realm's changeset stream first emits the object with a null changeset. The row is refreshed
     * then, and afterwards only when firstSync or lastSync changed.
     */
    private void onProjectChanged(ObjectChange<Project> event) {

        final ObjectChangeSet changeset = event.getChangeset();
        if (changeset == null || changeset.isFieldChanged("firstSync") || changeset.isFieldChanged("lastSync")) {
            refreshSyncStatus();
        }
    }

    /**
     * Logs an export with three values: whether it is a handover, a content type and the
     * consecutive numbering preference. ZONE maps to "zone", LEVEL to "sector",
     * HANDOVER_PERSONALIZED to "personalized", and every other exportType to "all".
     */
    private void logExportAction(boolean handover) {

        String contentType;

        if (exportType == DocumentGenerator.DocumentType.ZONE) {
            contentType = zoneContentType;
        } else if (exportType == DocumentGenerator.DocumentType.LEVEL) {
            contentType = sectorContentType;
        } else if (exportType == DocumentGenerator.DocumentType.HANDOVER_PERSONALIZED) {
            contentType = personalizedContentType;
        } else {
            contentType = allContentType;
        }

        boolean consecutive = appHost.getPreferences().getBoolean("BOOLEAN_INTERNAL_REFERRENCES", false);

        Bundle bundle = new Bundle();
        bundle.putBoolean(handoverKey, handover);
        bundle.putString(contentTypeKey, contentType);
        bundle.putBoolean(consecutiveNumberingKey, consecutive);

        FCManager.getAnalytics().logEvent(exportActionKey, AnalyticsScreen.Settings.getScreenName(), bundle);
    }

    /**
     * Handles taps on tool rows from both the root menu and the share submenu. Each case either
     * opens a page in this dialog, opens another dialog or activity, toggles a preference and
     * redraws its row, or starts background work guarded by pendingActions.
     */
    private void onToolSelected(final ToolsMenuAdapter adapter, final int index) {

        final ToolsMenuModel.Entry item = adapter.getItem(index);
        switch (item.id) {
            case R.id.action_switch_author:

                FCManager.getAnalytics().logEvent("author", AnalyticsScreen.Settings.getScreenName());

                // The authors dialog is started directly. When it is dismissed, onAuthorSelected
                // redraws the rows and closes a page if no author is left.
                final AuthorsDialog dialog = new AuthorsDialog(context, appHost, eventBus, 0);
                dialog.setOnDismissListener(di -> onAuthorSelected(adapter, index, di));
                dialog.onStart();
                break;

            case R.id.action_synchronize:

                FCManager.getAnalytics().logEvent("synchronization", AnalyticsScreen.Settings.getScreenName());

                // Ignored while this project is already syncing. Standalone projects take the
                // backup path and all others request a sync.
                if (!FCManager.getInstance().getSyncHandler().isSyncing(projectUuid)) {
                    if (appHost.isStandalone()) {
                        showBackupZoneError();
                    } else {
                        syncProject();
                    }
                }
                break;

            // Debug resync. It wipes the project Realm in one transaction, then sets lastSync and
            // formsLastSync of the project record in the repository database to 0, and finally
            // requests a sync. Nothing happens while a sync is running.
            case R.id.action_synchronize_dbg:
                if (!FCManager.getInstance().getSyncHandler().isSyncing(projectUuid)) {

                    RealmStore db = appHost.openDatabase();
                    try {
                        db.beginTransaction();
                        db.deleteAll();
                        db.commitTransaction();
                    } finally {
                        if (db != null) {
                            db.close();
                        }
                    }

                    db = FCManager.getInstance().getRepository().openDatabase();
                    try {
                        final Project project = db.where(Project.class)
                                .equalTo("uniqueId", projectUuid)
                                .findFirst();
                        if (project != null) {
                            db.beginTransaction();
                            project.setLastSync(0L);
                            project.setFormsLastSync(0L);
                            db.commitTransaction();
                        }
                    } finally {
                        if (db != null) {
                            db.close();
                        }
                    }

                    FCManager.getInstance().getSyncHandler().requestStart(projectUuid, appHost.getProjectController().getCurrentAuthor());
                    refreshSyncStatus();
                }
                break;

            case R.id.action_clean_data:
                // The id is added here and again in the task's onPreExecute. Because it is a set,
                // one copy remains until onPostExecute removes it.
                if (!pendingActions.contains(R.id.action_clean_data)) {
                    pendingActions.add(R.id.action_clean_data);
                    new ClearCacheTask(this).execute();
                }
                break;

            case R.id.action_form_diagnostics:
                // The row is marked pending before the task starts. If starting it throws, the id
                // is removed and the row is redrawn, so the row never stays stuck as busy.
                if (!pendingActions.contains(R.id.action_form_diagnostics)) {

                    pendingActions.add(R.id.action_form_diagnostics);
                    toolsAdapter.notifyItemChanged(toolsAdapter.getPositionForId(R.id.action_form_diagnostics));
                    try {
                        FormDiagnosticsTask ftc = new FormDiagnosticsTask(appHost, new FormDiagnosticsCallback(ToolsDialog.this));
                        ftc.execute();
                        Toast.makeText(context, R.string.debug_form_diagnostics_wait_message, Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        LogUtil.errorWithThrowable(getClass().getSimpleName(), "", e);
                        pendingActions.remove(R.id.action_form_diagnostics);
                        toolsAdapter.notifyItemChanged(toolsAdapter.getPositionForId(R.id.action_form_diagnostics));
                    }
                }
                break;

            case R.id.action_export_documents:
                FCManager.getAnalytics().logEvent("generate_document", AnalyticsScreen.Settings.getScreenName());

                // The row stays pending until ExportRequestCallback.onComplete removes the id,
                // whether the request succeeded or failed.
                pendingActions.add(item.id);
                adapter.notifyItemChanged(index);
                documentGenerator.exportDocuments(projectId, new long[] {}, new int[] {}, new ExportRequestCallback(ToolsDialog.this, adapter));
                break;

            case R.id.action_qrcode_navigation:
                // When QR navigation is off, a dialog explains how to activate it. When it is on,
                // the tap does nothing.
                if (!appHost.getProject().isQRCodeEnabled()) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(StringLookup.get(context, R.string.tools_qrcode_menu));
                    builder.setMessage(StringLookup.get(context, R.string.tools_qrcode_activate_message));
                    builder.setPositiveButton(R.string.action_ok, null);
                    builder.create().show();
                }
                break;

            // Toggles flip the stored boolean and redraw the row. isItemHandled reads the new
            // value back for the row's switch.
            case R.id.action_force_comment: {
                final boolean currentValue = appHost.getPreferences().getBoolean("FORCE_COMMENT", false);

                appHost.getPreferences().putBoolean("FORCE_COMMENT", !currentValue);
                adapter.notifyItemChanged(index);
                break;
            }

            case R.id.action_curl_logging: {
                boolean enabled = Preferences.getInstance().getBoolean("CURL_LOGGING", false);
                Preferences.getInstance().putBoolean("CURL_LOGGING", !enabled);
                adapter.notifyItemChanged(index);
                break;
            }

            case R.id.action_alphabetic_sort: {
                final boolean currentValue = appHost.getPreferences().getBoolean("ALPHABETIC_SORT", false);

                appHost.getPreferences().putBoolean("ALPHABETIC_SORT", !currentValue);
                adapter.notifyItemChanged(index);

                final Bundle args = new Bundle();
                args.putBoolean("value", appHost.getPreferences().getBoolean("ALPHABETIC_SORT", false));

                FCManager.getAnalytics().logEvent("sort_alphabetical", AnalyticsScreen.Settings.getScreenName());
                break;
            }

            // Closes this dialog before opening the settings dialog.
            case R.id.action_help:

                FCManager.getAnalytics().logEvent("help", AnalyticsScreen.Settings.getScreenName());

                close();
                final SettingsDialog settingsMenu = new SettingsDialog(context, appHost.getProjectController());
                settingsMenu.onStart();
                break;

            case R.id.action_edit_project:
                FCManager.getAnalytics().logEvent("project", AnalyticsScreen.Settings.getScreenName());

                final Intent intent = new Intent(context, ProjectActivity.class);
                intent.putExtra("com.bravibex.zalrato.ui.ProjectActivity.ProjectUUID", appHost.getProject().getUniqueId());
                context.startActivity(intent);
                break;

            case R.id.action_edit_library:
                FCManager.getAnalytics().logEvent("library", AnalyticsScreen.Settings.getScreenName());

                final LibraryBrowser libraryEditor = new LibraryBrowser(context, appHost, eventBus,
                        262147, false, false);

                libraryEditor.onStart();
                break;

            // Each export entry pushes its title, builds the document list in actionContainer
            // (which also sets exportType) and shows child 2. Back then steps to the previous
            // child.
            case R.id.menu_export_issues:
                navigationStack.push(new NavigationEntry(context.getString(R.string.project_export_all), R.id.menu_export_issues));
                currentView = createContentView(R.id.menu_export_issues);
                actionContainer.removeAllViews();
                actionContainer.addView(currentView);
                viewFlipperController.showChild(2);
                break;
            case R.id.menu_export_level:
                navigationStack.push(new NavigationEntry(context.getString(R.string.project_export_sector), R.id.menu_export_level));
                currentView = createContentView(R.id.menu_export_level);
                actionContainer.removeAllViews();
                actionContainer.addView(currentView);
                viewFlipperController.showChild(2);
                break;
            case R.id.menu_export_zone:
                navigationStack.push(new NavigationEntry(context.getString(R.string.project_export_area), R.id.menu_export_zone));
                currentView = createContentView(R.id.menu_export_zone);
                actionContainer.removeAllViews();
                actionContainer.addView(currentView);
                viewFlipperController.showChild(2);
                break;
            case R.id.menu_export_personnalized:
                navigationStack.push(new NavigationEntry(context.getString(R.string.project_export_personalized_title), R.id.menu_export_personnalized));
                currentView = createContentView(R.id.menu_export_personnalized);
                actionContainer.removeAllViews();
                actionContainer.addView(currentView);
                viewFlipperController.showChild(2);
                break;

            case R.id.action_field_visits:
                onOpenMeetingMinutes(null);
                break;

            case R.id.action_reports:
                showExports();
                break;

            // Opens the current author's timesheet list on child 1. Its rows open the timesheet
            // form through onItemClick.
            case R.id.action_show_timesheets:
                navigationStack.push(new NavigationEntry(context.getString(R.string.timesheet_title), R.id.action_show_timesheets));
                navigationContainer.removeAllViews();
                navigationContainer.addView(createTabView(R.id.action_show_timesheets));
                viewFlipperController.showChild(1);
                break;
                
            default:
                break;
        }
    }

    /**
     * If no author is selected after the authors dialog closes, back is pressed, which closes the
     * dialog when it is on the root page. Both the tapped row and the author row are then redrawn.
     * From the root menu these are the same row.
     */
    private void onAuthorSelected(final ToolsMenuAdapter adapter, final int index, final DialogInterface dialog) {

        if (appHost.getProjectController().getCurrentAuthor() == null) {
            onBackPressed();
        }
        adapter.notifyItemChanged(index);
        toolsAdapter.notifyItemChanged(toolsAdapter.getPositionForId(R.id.action_switch_author));
    }

    /**
     * Starts a sync for the current author and redraws the synchronize row. The static
     * refreshAfterSync also uses this after login or account creation.
     */
    private void syncProject() {
        FCManager.getInstance().getSyncHandler().requestStart(projectUuid, appHost.getProjectController().getCurrentAuthor());
        refreshSyncStatus();
    }

    private void onInternalReferencesChanged(CompoundButton buttonView, boolean isChecked) {

        appHost.getPreferences().putBoolean("BOOLEAN_INTERNAL_REFERRENCES", isChecked);
    }

    /**
     * The callback is also the form's submit listener. The dialog is stored on the callback so the
     * callback can hide progress on error and close the dialog on success.
     */
    private void onResetPasswordClicked(View view) {

        Form form = appHost.getProjectController().getSystemForms().getResetPasswordForm();
        final ResetPasswordCallback resetPasswordCallback = new ResetPasswordCallback(this);
        resetPasswordCallback.resetDialog = new FormDialog(context, form, null, resetPasswordCallback);
        resetPasswordCallback.resetDialog.onStart();
    }

    /**
     * Same arrangement as password reset. The callback owns the FormDialog and is also its submit
     * listener.
     */
    private void onCreateAccountClicked(View view) {

        Form form = appHost.getProjectController().getSystemForms().getCreateAccountForm();
        final CreateAccountCallback createAccountCallback = new CreateAccountCallback(this);
        createAccountCallback.createAccountDialog = new FormDialog(context, form,null, createAccountCallback);
        createAccountCallback.createAccountDialog.onStart();
    }

    /**
     * Runs full validation first. The send button stays disabled until
     * LoginRequestCallback.onComplete re-enables it. SubmitLoginCallback replaces the base error
     * handling with a single login error dialog.
     */
    private void submitLogin(View view) {

        if (loginForm.validate(true)) {
            hideKeyboard();
            view.setEnabled(false);
            documentGenerator.loginFromMap(loginForm.getValues(),
                    new SubmitLoginCallback(this, view));
        }
    }

    /**
     * View type 0 rows are visits and open the visit screen. View type 1 is the add row, which
     * starts visit creation only when the adapter allows adding.
     */
    private void onVisitItemClicked(final RecyclerBaseAdapter adapter, final int index) {
        if (adapter.getItemViewType(index) == 0) {
            openVisit((VisitEntity) adapter.getItem(index));
        }
        else if (adapter.getItemViewType(index) == 1) {
            if (((VisitAdapter) adapter).canAddVisit()) {
                onAddVisitRequested();
            }
        }
    }

    /**
     * The page title is the timesheet's start date formatted with the adapter's date format. The
     * form opens on child 2 with that entry preloaded.
     */
    private void onTimesheetSelected(final TimesheetAdapter adapter, final int index) {
        final Timesheet timesheet = adapter.getItem(index);

        String title = adapter.getDateFormat().format(timesheet.getStartDate());
        navigationStack.push(new NavigationEntry(title, R.id.action_add_timesheet_entry));
        currentView = createContentView(R.id.action_add_timesheet_entry, timesheet);
        actionContainer.removeAllViews();
        actionContainer.addView(currentView);
        viewFlipperController.showChild(2);
    }

    /**
     * Enables every toolbar action except export while at least one document is checked, and
     * disables them when none are.
     */
    private void onDocumentItemClicked(final AdapterView<?> parent, final View view, final int position, final long id) {
        final ListView lv = (ListView) parent;
        boolean hasSelection = lv.getCheckedItemCount() > 0;
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.getItemId() == R.id.action_export) {
                continue;
            }
            menuItem.setEnabled(hasSelection);
        }
    }

    private void openVisit(VisitEntity visit) {

        FCManager.getAnalytics().logEvent("open", AnalyticsScreen.MeetingMinutes.getScreenName());

        final Intent intent = new Intent(context, FieldVisitActivity.class);
        intent.putExtra("com.bravibex.zalrato.fieldvisit.visit_uuid", visit.getUniqueId());
        context.startActivity(intent);
    }

    /**
     * On child 4 this shares a handover: it generates handoverExportType for the selected input
     * and goes back to the document list with progress shown until DocumentCallback finishes.
     * Otherwise it shares the checked documents from the list with ACTION_SEND_MULTIPLE. The
     * subject is the file name for a single document and otherwise "<app> - <page title>
     * (<count>)", so three documents give a count of 3. Checks are cleared and actions disabled
     * before the chooser opens.
     */
    private void shareSelectedDocuments() {
        if (viewFlipperController.getDisplayedChild() == 4) {
            int position = formsAdapter.getSelectedPosition();
            // -1 means no form row has been selected, so nothing happens.
            if (position > -1 && position < formsAdapter.getItemCount()) {
                UserFormInput input = (UserFormInput) formsAdapter.getItem(position);
                Form form = input.getForm();

                List<DocumentGenerator.FileFormat> exportSteps = handoverExportType.getFormats();
                appHost.getDocumentGenerator().generate(handoverExportType, form.getUniqueId(), input.getUniqueId(),
                        exportSteps, appHost.getProjectController(), new DocumentCallback(this, exportSteps), null);

                // Back from child 4 shows child 2, where DocumentCallback adds the generated
                // document to the list.
                onBackPressed();
                progressView.setVisibility(View.VISIBLE);
            }
        }
        else {
            final ArrayList<Uri> files = new ArrayList<>();
            final ListView lv = (ListView) currentView;
            final SparseBooleanArray checked = lv.getCheckedItemPositions();
            final List<GeneratedDocument> uncheckList = new ArrayList<>();
            for (int i = 0; i < checked.size(); i++) {
                if (checked.valueAt(i)) {
                    int position = checked.keyAt(i);
                    GeneratedDocument document = (GeneratedDocument) documentAdapter.getItem(position);
                    lv.setItemChecked(position, false);
                    // FileUriUtils turns each file into a Uri that the share intent can carry.
                    files.add(FileUriUtils.getUriForFile(context, document.file));
                    uncheckList.add(document);
                }
            }

            Menu mPopupMenu = toolbar.getMenu();
            for (int i = 0; i < mPopupMenu.size(); i++) {
                MenuItem menuItem = mPopupMenu.getItem(i);
                if (menuItem.getItemId() == R.id.action_export) {
                    continue;
                }
                menuItem.setEnabled(false);
            }

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putExtra(Intent.EXTRA_STREAM, files);
            intent.setType("application/*");
            if (uncheckList.size() == 1) {
                intent.putExtra(Intent.EXTRA_SUBJECT, uncheckList.get(0).fileName);
            } else {
                intent.putExtra(Intent.EXTRA_SUBJECT, String.format(Locale.getDefault(),
                        "%s - %s (%d)", context.getString(R.string.app_name), toolbar.getTitle(), uncheckList.size()));
            }
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share)));
        }
    }

    /**
     * With at least one visit loaded, this asks whether to duplicate the latest one, which is item
     * 0 because of the query's sort, or to start blank. With none, a blank visit is created at
     * once.
     */
    private void onAddVisitRequested() {

        FCManager.getAnalytics().logEvent("add", AnalyticsScreen.MeetingMinutes.getScreenName());

        VisitEntity latestVisit = visitAdapter.getItemCount() > 0 ? visitAdapter.getItem(0) : null;
        if (latestVisit != null) {
            VisitEntity duplicate = latestVisit;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.action_add_field_visit)
                    .setMessage(R.string.visit_duplicate_message)
                    .setPositiveButton(R.string.visit_action_duplicate, (di, position) -> onDuplicateVisitConfirmed(duplicate, di, position))
                    .setNegativeButton(R.string.action_no, (di, position) -> onNewVisitConfirmed(di, position));
            builder.show();
        } else {
            createVisit(null);
        }
    }

    private void onNewVisitConfirmed(final DialogInterface dialog, final int which) {

        createVisit(null);
    }

    private void onDuplicateVisitConfirmed(final VisitEntity original, final DialogInterface dialog, final int which) {

        createVisit(original);
    }

    /**
     * In one transaction, creates either a duplicate of the given visit renamed as a copy, or a
     * new visit with author, timestamps and a name built from today's short date. Both get today's
     * date, and commitAndSync ends the transaction before the visit screen opens. If any step
     * throws, the exception is logged and the transaction is cancelled.
     */
    private void createVisit(VisitEntity original) {

        try {
            database.beginTransaction();
            Date now = Calendar.getInstance().getTime();
            VisitEntity visit = null;

            if (original != null) {
                visit = original.duplicate(database, appHost.getProjectController().getCurrentAuthor());
                visit.setName(context.getString(R.string.generic_file_copied, original.getName()));
            } else {
                visit = database.createObject(VisitEntity.class);
                visit.setCreatedBy(appHost.getProjectController().getCurrentAuthor());
                visit.setCreatedAt(now);
                visit.setUpdatedAt(now);
                visit.setName(context.getString(R.string.visit_name_default, SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(now)));
            }
            visit.setDate(now);
            database.commitAndSync(appHost, VisitEntity.class);
            final Intent intent = new Intent(context, FieldVisitActivity.class);
            intent.putExtra("com.bravibex.zalrato.fieldvisit.visit_uuid", visit.getUniqueId());
            context.startActivity(intent);

        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG,"Error while creating new FieldVisit", e);
            database.cancelTransaction();
        }
    }

    /**
     * Reached when a backup is refused and the dialog has no project id. It opens the login form.
     */
    private void onSessionInvalid() {

        showLoginForm();
    }

    /**
     * Guarded by the export id in pendingActions, so a second request is ignored while one runs.
     * It generates every format of exportType for the whole scope, with no form or input id.
     * DocumentCallback adds each result to the list and removes the guard at the end.
     */
    private void generateIssueDocuments() {

        if (pendingActions.contains(R.id.action_export)) {
            return;
        }
        pendingActions.add(R.id.action_export);
        progressView.setVisibility(View.VISIBLE);

        List<DocumentGenerator.FileFormat> exportSteps = exportType.getFormats();
        appHost.getDocumentGenerator().generate(exportType, null, null, exportSteps,
                appHost.getProjectController(), new DocumentCallback(this, exportSteps), null);
    }

    /**
     * Static callback. It reaches the dialog as an argument or through ApiCallback's reference,
     * not through an outer instance. On success it shows the two counts in the result pair.
     * onComplete clears the pending diagnostics row whether the task succeeded or failed.
     */
    private static class FormDiagnosticsCallback extends ApiCallback<ToolsDialog, Pair<Integer, Integer>, Throwable, Object> {

        public FormDiagnosticsCallback(final ToolsDialog frag) {

            super(frag);
        }

        @Override
        public void onSuccess(ToolsDialog frag, Pair<Integer, Integer> result) {

            Toast.makeText(frag.context, frag.context.getString(R.string.debug_form_diagnostics_success_message, result.first, result.second), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(ToolsDialog frag, final Throwable e) {

            LogUtil.errorWithThrowable(ToolsDialog.class.getSimpleName(),"Error while checking Forms", e);
            Toast.makeText(frag.context, R.string.debug_form_diagnostics_error_message, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onComplete(ToolsDialog frag, final Message msg) {

            frag.pendingActions.remove(R.id.action_form_diagnostics);
            frag.toolsAdapter.notifyItemChanged(frag.toolsAdapter.getPositionForId(R.id.action_form_diagnostics));
        }
    }

    /**
     * Clears cached data off the main thread. It holds the dialog weakly so a closed dialog can be
     * collected, and each phase returns early if the dialog is already gone.
     */
    private static class ClearCacheTask extends AsyncTask<Object, Object, Object> {

        private final WeakReference<ToolsDialog> dialogRef;

        public ClearCacheTask(final ToolsDialog dialog) {

            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        protected void onPreExecute() {

            final ToolsDialog dialog = dialogRef.get();
            if (dialog == null) {
                return;
            }
            dialog.progressView.setVisibility(View.VISIBLE);
            dialog.pendingActions.add(R.id.action_clean_data);
            dialog.toolsAdapter.notifyItemChanged(dialog.toolsAdapter.getPositionForId(R.id.action_clean_data));
        }

        @Override
        protected Object doInBackground(Object... params) {

            final ToolsDialog dialog = dialogRef.get();
            if (dialog == null) {
                return null;
            }
            final ProjectContext appHost = dialog.appHost;

            appHost.getProjectController().clearCache();
            // Removes cached Realm files whose names match the pattern from the app's cache
            // directory.
            StorageManager.deleteMatching(appHost.getCacheDir(), "cache\\.realm.*");

            try (RealmStore database = appHost.openDatabase()) {
                File[] files = appHost.getFilesDir().listFiles((dir, filename) -> {
                    File file = new File(dir, filename);
                    return file.isFile() && (filename.endsWith("png") || filename.endsWith("jpg"));
                });

                int count = 0;
                // An image file is deleted only when no ImageResource refers to its file name and
                // the name does not contain the project id. With projectId 42, "logo_42.png" is
                // kept even if nothing refers to it.
                for (File file: files) {
                    if (database.where(ImageResource.class).equalTo("filename", file.getName()).count() == 0 &&
                            !file.getName().contains("" + dialog.projectId)) {
                        if (file.delete()) {
                            count++;
                        }
                    }
                }
                // Logged at warn level so the number of deleted images shows in the logs.
                LogUtil.warn2(ToolsDialog.getLogTag(),"Clear images operation deleted: " + count + " images");
            } catch (Exception e) {
                LogUtil.errorWithThrowable(ToolsDialog.getLogTag(), "Cleaning operation", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {

            final ToolsDialog dialog = dialogRef.get();
            if (dialog == null) {
                return;
            }
            dialog.progressView.setVisibility(View.GONE);
            dialog.pendingActions.remove(R.id.action_clean_data);
            dialog.toolsAdapter.notifyItemChanged(dialog.toolsAdapter.getPositionForId(R.id.action_clean_data));
            Toast.makeText(dialog.context, android.R.string.ok, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles backup and login responses. On success it starts a sync and returns to the root
     * page. Errors mapped from HTTP 401, 403, or 404 with the invalid_device_unique_id error code
     * count as authorization failures. With a project id of -1 those open the login form, and
     * otherwise the unauthorized dialog. Any other error shows a generic failure toast.
     */
    private static class LoginRequestCallback extends ApiCallback<ToolsDialog, Object, Exception, Object> {

        private final View sendButton;

        public LoginRequestCallback(final ToolsDialog frag, final View sendButton) {

            super(frag);
            this.sendButton = sendButton;
        }

        @Override
        public void onSuccess(final ToolsDialog frag, final Object result) {

            ToolsDialog.refreshAfterSync(frag);
            ToolsDialog.getViewFlipper(frag).showChild(0);
        }

        @Override
        public void onError(final ToolsDialog frag, final Exception e) {

            if (e instanceof ServerException &&
                    (NetworkErrorCode.fromHttpCode(((ServerException)e).getStatusCode()) == NetworkErrorCode.UNAUTHORIZED ||
                            NetworkErrorCode.fromHttpCode(((ServerException)e).getStatusCode()) == NetworkErrorCode.FORBIDDEN||
                            (NetworkErrorCode.fromHttpCode(((ServerException)e).getStatusCode()) == NetworkErrorCode.NOT_FOUND &&
                                    ((ServerException) e).hasErrorCode("invalid_device_unique_id") ))) {
                if (ToolsDialog.getProjectId(frag) == -1) {
                    ToolsDialog.onSessionInvalid(frag);
                } else {
                    ToolsDialog.showUnauthorizedError(frag);
                }
            } else {
                AppToast.make(frag.context, frag.context.getString(R.string.generic_request_failure), AppToast.Type.ERROR).show();
            }
        }

        @Override
        public void onComplete(final ToolsDialog frag, final Message msg) {

            // The button is null for backup requests. For login it is re-enabled after every
            // outcome.
            if (sendButton != null) {
                sendButton.setEnabled(true);
            }
        }
    }

    /**
     * Login variant. Any failure shows the login error dialog instead of the base class's
     * authorization mapping.
     */
    private static class SubmitLoginCallback extends LoginRequestCallback {

        public SubmitLoginCallback(final ToolsDialog frag, final View sendButton) {

            super(frag, sendButton);
        }

        @Override
        public void onError(final ToolsDialog frag, final Exception e) {

            ToolsDialog.showLoginError(frag);
        }
    }

    /**
     * Submit listener and result handler for account creation. onFormReady checks the password
     * locally before sending anything. On success it syncs, returns to the root page and closes
     * the form. An error body containing "already_taken" marks the email field and shows a toast.
     */
    private static class CreateAccountCallback extends ApiCallback<ToolsDialog, Object, Exception, Object> implements FormDialog.FormSubmitListener {

        private FormDialog createAccountDialog;

        public CreateAccountCallback(final ToolsDialog frag) {

            super(frag);
        }

        @Override
        public void onSuccess(final ToolsDialog frag, final Object result) {

            ToolsDialog.refreshAfterSync(frag);
            ToolsDialog.getViewFlipper(frag).showChild(0);
            createAccountDialog.close();
            createAccountDialog = null;
        }

        @Override
        public void onError(final ToolsDialog frag, final Exception e) {

            LogUtil.errorWithThrowable(ToolsDialog.getLogTag(), "", e);

            if (e instanceof ServerException && ((ServerException) e).getErrorBody().contains("already_taken")) {
                final String error = frag.context.getString(R.string.user_email_already_used_error);
                final FormFieldItem emailField = createAccountDialog.getPresenter().getField("user_email");
                if (emailField != null) {
                    emailField.requestFocus();
                    emailField.setError(error);
                }
                AppToast.make(frag.context, error, AppToast.Type.ERROR).show();
            } else {
                AppToast.make(frag.context, frag.context.getString(R.string.generic_request_failure), AppToast.Type.ERROR).show();
            }
            createAccountDialog.hideProgress();
        }

        @Override
        public void onFormReady(final Dialog source, final FormController form) {

            final FormFieldItem passwordField = form.getField("user_password");
            final String password = passwordField.getValue().getStringValue();
            // A non-null message means the password was rejected. It is shown on the field and no
            // request is sent.
            final String error = Locator.validatePassword(createAccountDialog.context, password);

            if (error != null) {
                passwordField.requestFocus();
                passwordField.setError(error);
            } else {
                createAccountDialog.hideKeyboard();
                createAccountDialog.showProgress();
                ToolsDialog.getDocumentGenerator((ToolsDialog) reference.get()).createAccount(form.getValues(), this);
            }
        }
    }

    /**
     * Submit listener and result handler for password reset. Success shows a toast and closes the
     * form. Failure shows a toast, logs the error and hides the progress so the form can be sent
     * again.
     */
    private static class ResetPasswordCallback extends ApiCallback<ToolsDialog, Object, Exception, Object> implements FormDialog.FormSubmitListener {

        private FormDialog resetDialog;

        public ResetPasswordCallback(final ToolsDialog frag) {

            super(frag);
        }

        @Override
        public void onSuccess(final ToolsDialog frag, final Object result) {

            AppToast.make(frag.context, frag.context.getString(R.string.generic_request_success), AppToast.Type.SUCCESS).show();
            resetDialog.close();
            resetDialog = null;
        }

        @Override
        public void onError(final ToolsDialog frag, final Exception e) {

            AppToast.make(frag.context, frag.context.getString(R.string.generic_request_failure), AppToast.Type.ERROR).show();
            LogUtil.errorWithThrowable(ToolsDialog.getLogTag(), "", e);
            resetDialog.hideProgress();
        }

        @Override
        public void onFormReady(final Dialog source, final FormController form) {

            resetDialog.hideKeyboard();
            resetDialog.showProgress();
            ToolsDialog.getDocumentGenerator((ToolsDialog) reference.get()).resetPassword(form.getValues(), this);
        }
    }

    /**
     * Result of the server document export. It shows a success or failure toast, and onComplete
     * clears the pending export row for either outcome.
     */
    private static class ExportRequestCallback extends ApiCallback<ToolsDialog, Object, Exception, Object> {

        private final ToolsMenuAdapter adapter;

        public ExportRequestCallback(final ToolsDialog frag, final ToolsMenuAdapter adapter) {

            super(frag);
            this.adapter = adapter;
        }

        @Override
        public void onSuccess(final ToolsDialog frag, final Object result) {

            AppToast.make(frag.context, frag.context.getString(R.string.generic_request_success), AppToast.Type.SUCCESS).show();
        }

        @Override
        public void onError(final ToolsDialog frag, final Exception e) {

            AppToast.make(frag.context, frag.context.getString(R.string.generic_request_failure), AppToast.Type.ERROR).show();
            LogUtil.errorWithThrowable(ToolsDialog.getLogTag(), "", e);
        }

        @Override
        public void onComplete(final ToolsDialog frag, final Message msg) {

            frag.pendingActions.remove(R.id.action_export_documents);
            adapter.notifyItemChanged(adapter.getPositionForId(R.id.action_export_documents));
        }
    }

    /**
     * Tracks one generation run over several formats. Each success adds the document to the export
     * list and counts one step. onComplete releases the export guard and hides progress only when
     * completedCount reaches the number of formats. With two formats, the first success gives 1 of
     * 2 and progress stays, while the second gives 2 and clears it. An error jumps the count to
     * the total so the run ends.
     */
    private static class DocumentCallback extends ApiCallback<ToolsDialog, GeneratedDocument, Exception, Integer> {

        private final LogUtil.Stopwatch timer;
        private final List<DocumentGenerator.FileFormat> exportSteps;

        private int completedCount;

        public DocumentCallback(ToolsDialog frag, List<DocumentGenerator.FileFormat> steps) {
            super(frag);
            exportSteps = steps;
            timer = LogUtil.startStopwatch();
            completedCount = 0;
        }

        @Override
        public void onSuccess(final ToolsDialog frag, final GeneratedDocument result) {

            frag.documentAdapter.addDocument(result);

            completedCount++;
            timer.logElapsed(this, result.fileName + "." + result.fileType + " generation took: ");
        }

        @Override
        public void onError(final ToolsDialog frag, final Exception e) {

            AppToast.make(frag.context, frag.context.getString(R.string.documents_generation_failure), AppToast.Type.ERROR).show();
            LogUtil.errorWithThrowable(ToolsDialog.getLogTag(), "", e);
            e.printStackTrace();
            completedCount = exportSteps.size();
        }

        @Override
        public void onProgress(final ToolsDialog frag, final Integer result) {

        }

        @Override
        public void onComplete(final ToolsDialog frag, final Message msg) {

            if (completedCount >= exportSteps.size()) {
                frag.pendingActions.remove(R.id.action_export);
                frag.progressView.setVisibility(View.GONE);
            }
            // The list is redrawn after every completion, so documents appear one by one as they
            // are generated.
            frag.documentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles delete and duplicate actions from visit rows. Delete marks the visit deleted and
     * removes it from the adapter at once, then offers undo in a snackbar. Only a dismissal
     * without undo commits the deletion with the current time and syncs it.
     */
    private class VisitActionHandler implements VisitAdapter.OnVisitActionListener {

        @Override
        public void onVisitDelete(final VisitAdapter adapter, final int position) {

            final VisitEntity visit = adapter.getItem(position);
            database.beginTransaction();
            try {
                visit.setDeleted(true);
                // At this stage the update date is set to the sync date. The current time is
                // written only when the deletion becomes final in the snackbar callback.
                visit.setUpdateDate(visit.getSyncDate());
                adapter.removeVisit(position);
                database.commitTransaction();
            } catch (Exception e) {
                LogUtil.errorWithThrowable(ToolsDialog.class.getSimpleName(),"Unable to delete visit", e);
                database.cancelTransaction();
            }

            final Snackbar snackbar = Snackbar.make(rootView, context.getString(R.string.visit_deleted_message, visit.getName()), Snackbar.LENGTH_LONG);
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(final Snackbar snackbar, final int event) {

                    // Only an undo keeps the visit; any other dismissal commits the deletion
                    if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                        database.beginTransaction();
                        try {
                            visit.setDeleted(true);
                            visit.setUpdateDate(System.currentTimeMillis());
                            database.commitAndSync(appHost, VisitEntity.class);
                        } catch (Exception e) {
                            LogUtil.errorWithThrowable(ToolsDialog.class.getSimpleName(),"Unable to delete visit", e);
                            database.cancelTransaction();
                        }
                    }
                    // The callback removes itself after running once, so it does not stay attached
                    // to the snackbar.
                    snackbar.removeCallback(this);
                }
            }).setAction(R.string.action_undo, view -> undeleteVisit(visit, view)).show();
        }

        /**
         * Restores a deleted visit. It clears the deleted flag, puts the update date back to the
         * visit's updatedAt time, reinserts it in the adapter and syncs.
         */
        private void undeleteVisit(final VisitEntity visit, final View sourceView) {

            database.beginTransaction();
            try {
                visit.setDeleted(false);
                visit.setUpdateDate(visit.getUpdatedAt().getTime());
                visitAdapter.restoreVisit(visit);
                database.commitAndSync(appHost, VisitEntity.class);
            } catch (Exception e) {
                LogUtil.errorWithThrowable(ToolsDialog.class.getSimpleName(), "Unable to undelete visit", e);
                database.cancelTransaction();
            }
        }

        /**
         * Duplicates a visit as a copy dated now and inserts the copy at the top of the list, then
         * commits and syncs. On failure the transaction is cancelled.
         */
        @Override
        public void onVisitDuplicate(final VisitAdapter adapter, final int position) {
            final VisitEntity visit = adapter.getItem(position);

            database.beginTransaction();
            try {
                final VisitEntity copy = visit.duplicate(database, appHost.getProjectController().getCurrentAuthor());
                copy.setName(context.getString(R.string.generic_file_copied, visit.getName()));
                copy.setDate(new Date());

                adapter.notifyItemChanged(position);
                adapter.insertVisit(copy, 0);

                database.commitAndSync(appHost, VisitEntity.class);
            } catch (Exception e) {
                LogUtil.errorWithThrowable(ToolsDialog.class.getSimpleName(),"Unable to duplicate visit", e);
                database.cancelTransaction();
            }
        }
    }

    /**
     * Runs inside the async Realm transaction on the realm it is given. It finds the current
     * author and, if an id is present, the existing timesheet. When no timesheet is found, it
     * builds one, initialises it, sets the author as creator and reporter, and copies it into
     * Realm. It then writes the form's dates, records the author as updater and requests a
     * timesheet sync.
     */
    private void saveTimesheet(final String uniqueId, final RealmStore realm) {

        final String currentUniqueId = appHost.getProjectController().getCurrentAuthorId();
        final Author currentAuthor = (Author) realm.where(Author.class).equalTo("uniqueId", currentUniqueId).findFirst();

        Timesheet timesheet = null;
        if (uniqueId != null) {
            timesheet = (Timesheet) realm.where(Timesheet.class).equalTo("uniqueId", uniqueId).findFirst();
        }

        if (timesheet == null) {
            final Timesheet newTs = new Timesheet();
            newTs.init();
            newTs.createdBy(currentAuthor);
            newTs.setReportedFor(currentAuthor);

            timesheet = realm.copyToRealm(newTs);
        }
        timesheet.setStartDate(timesheetFormDelegate.getStartDate());
        timesheet.setEndDate(timesheetFormDelegate.getEndDate());
        timesheet.updatedBy(currentAuthor);

        FCManager.getInstance().getSyncHandler().requestSyncForEntity(appHost, Timesheet.class);
    }

    /**
     * The timesheet id is read on the calling thread before the async transaction starts. Failures
     * are only logged.
     */
    private void validateTimesheet() {
        final String uniqueId = timesheetFormDelegate.getTimesheetId();
        database.executeTransactionAsync(realm -> saveTimesheet(uniqueId, realm),
                e -> LogUtil.errorWithThrowable(TAG, "Error has occurred while saving Timesheet object to database", e));
    }

    /**
     * Static bridges let the static nested callbacks reach private fields and methods of the
     * dialog instance they were given.
     */
    private static String getLogTag() {

        return TAG;
    }

    private static PageFlipper getViewFlipper(final ToolsDialog frag) {

        return frag.viewFlipperController;
    }

    private static long getProjectId(final ToolsDialog frag) {

        return frag.projectId;
    }

    private static FormInputAdapter getFormsAdapter(final ToolsDialog frag) { return frag.formsAdapter; }

    private static ZalraToApi getDocumentGenerator(final ToolsDialog dialog) {

        return dialog.documentGenerator;
    }

    private static void openShareOptions(final ToolsDialog frag) {

        frag.showShareOptions();
    }

    private static void showLoginError(final ToolsDialog frag) {

        frag.showLoginErrorDialog();
    }

    private static void showUnauthorizedError(final ToolsDialog frag) {

        frag.showUnauthorizedDialog();
    }

    private static void onSessionInvalid(final ToolsDialog frag) {

        frag.onSessionInvalid();
    }

    private static void launchReportsDispatch(final ToolsDialog frag) {

        frag.showReportsDispatch();
    }

    private static void refreshAfterSync(final ToolsDialog frag) {

        frag.syncProject();
    }

    /**
     * Non-cancelable dialog shown when a login attempt fails for any reason. It has one close
     * button.
     */
    private void showLoginErrorDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setInverseBackgroundForced(true)
                .setCancelable(false);

        builder.setTitle(R.string.user_login_error_title);
        builder.setMessage(R.string.user_login_error_message);
        builder.setPositiveButton(R.string.action_close, null);
        builder.create().show();
    }
}
