/*
 * Runs the home screen, which lists projects and project groups from a realm store and lets the
 * user open, download, group, reorder, delete and restore them. ProjectState, an inner class,
 * holds the live query results and their Rx subscriptions, and it pushes a combined list of groups
 * and projects into the grid fragment. reinitRealm rebuilds that state whenever the store is
 * reopened: first after openProjectsRealm completes, and again on a server config change. Project
 * actions arrive as ProjectEvent on a Guava event bus and are handled in onProjectEvent. Fetch
 * results come back through SyncTask, and sync messages come through the bus handlers; both update
 * the sync icon, toasts and grid items.
 */
package com.bravibex.zalrato.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.zalrato.image.PhotoImageView;
import com.zalrato.image.RoundedImageView;
import com.bravibex.zalrato.FCADApplication;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.exceptions.NetworkException;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.feature.project.DownloadProProjectDialog;
import com.bravibex.zalrato.core.feature.project.createProject.CreateProjectDialog;
import com.bravibex.zalrato.core.feature.userAccount.UserAccountDialog;
import com.bravibex.zalrato.core.model.IAbstractProjectEntity;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.ProjectGroup;
import com.bravibex.zalrato.core.model.migrations.ProjectMigration;
import com.bravibex.zalrato.core.model.user.UserProfile;
import com.bravibex.zalrato.core.synchronization.messages.SyncFailedMessage;
import com.bravibex.zalrato.core.synchronization.messages.SyncFinishedMessage;
import com.bravibex.zalrato.core.synchronization.messages.SyncProgressMessage;
import com.bravibex.zalrato.ui.delegates.ImportFileDelegate;
import com.bravibex.zalrato.ui.dialogs.ProjectsGridDialog;
import com.bravibex.zalrato.ui.dialogs.SettingsDialog;
import com.bravibex.zalrato.ui.fragments.ProjectsGridFragment;

import app.core.AddProjectMenuAdapter;
import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.ApiCallback;
import app.core.BaseDialog;
import app.core.BillingClientManager;
import app.core.BillingManager;
import app.core.CrashInitializer;
import app.core.CrashReporter;
import app.core.CreateProjectEvent;
import app.core.DeletionManager;
import app.core.Dialogs;
import app.core.ErrorSnackbar;
import app.core.ClientErrorCode;
import app.core.ZalraToApi;
import app.core.FormController;
import app.core.FormDialog;
import app.core.GetUserInformationRepository;
import app.core.LogUtil;
import app.core.LogoDownloader;
import app.core.MenuTinter;
import app.core.MigrationAlert;
import app.core.MigrationCancelAction;
import app.core.MigrationConfirmAction;
import app.core.MigrationDiscoverFragment;
import app.core.MigrationShownAction;
import app.core.Navigation;
import app.core.NetworkErrorKind;
import app.core.PopupFactory;
import app.core.Preferences;
import app.core.ProgressTask;
import app.core.ProjectAdapter;
import app.core.ProjectContext;
import app.core.ProjectEvent;
import app.core.ProjectGroupDialog;
import app.core.ProjectNavigator;
import app.core.ProjectRequestDialog;
import app.core.ProjectSelectionDialog;
import app.core.PurchaseCallback;
import app.core.RealmContextWrapper;
import app.core.RealmStore;
import app.core.ResourceCompat;
import app.core.ServerConfig;
import app.core.AppToast;
import app.core.SyncErrorHelper;
import app.core.SyncHandler;
import app.core.TextFormatter;
import app.core.UserInformationRepository;

import com.bumptech.glide.Glide;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import androidx.fragment.app.FragmentTransaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import kotlin.Unit;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Acts as the purchase callback of its billing client and as the listener handed to
 * DeletionManager when projects are queued for deletion.
 */
public class MainActivity extends ABaseActivity implements PurchaseCallback, DeletionManager.DeletionListener {

    public static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Non-static, so every query here runs against whichever store reinitRealm last put in the
     * activity's projectsRealm, and results flow into the activity's update methods.
     */
    public class ProjectState {

        /**
         * Starts as an empty CompositeDisposable so that dispose can be called before
         * subscribeProjects has assigned a real subscription; each subscribe call replaces it.
         */
        public Disposable projectsSubscription = new CompositeDisposable();
        public Disposable profileSubscription = new CompositeDisposable();
        /**
         * All non-hidden projects, grouped or not and including locally deleted ones; used for the
         * sync icon count, logo downloads in SyncTask and the CLEAR action.
         */
        public RealmResults<Project> projects;
        /**
         * Only what the grid shows at top level: visible, not locally deleted and outside any
         * group.
         */
        public RealmResults<Project> ungroupedProjects;
        public RealmResults<ProjectGroup> groups;
        public UserInformationRepository userInformationRepository;
        /**
         * Assigned only by loadUserInformation, which is why unsubscribeProjects checks it for
         * null.
         */
        public Disposable userInformationSubscription;

        public UserProfile userProfile;

        /**
         * Id of a project just created, set from CreateProjectEvent and consumed once by
         * SyncTask.onSuccess; null when nothing is pending.
         */
        public Long createdProjectId = null;

        public ProjectState() {
        }

        public void setCreatedProjectId(Long createdProjectId) {
            this.createdProjectId = createdProjectId;
        }

        public Long getCreatedProjectId() {
            return createdProjectId;
        }

        public RealmResults<Project> getProjects() {
            return projects;
        }

        public RealmResults<ProjectGroup> getGroups() {
            return groups;
        }

        /**
         * Disposes the grid stream and the user-information fetch together; reinitRealm calls this
         * before swapping stores so neither keeps reading the old realm.
         */
        public void unsubscribeProjects() {
            projectsSubscription.dispose();
            if (userInformationSubscription != null) {
                userInformationSubscription.dispose();
            }
        }

        public void unsubscribeUserProfile() {
            profileSubscription.dispose();
        }

        /**
         * Starts a fetch of user information over the current store; the outcome is only logged,
         * and the subscription is kept so unsubscribeProjects can stop it.
         */
        public void loadUserInformation() {
            if (projectsRealm == null) {
                LogUtil.error2(TAG, "Realm is not opened (getUserInformation)");
            }
            userInformationRepository = new GetUserInformationRepository(projectsRealm);
            this.userInformationSubscription = userInformationRepository.fetchUserInformation()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> LogUtil.error2(TAG, "onSuccess getUserInformation"),
                            throwable -> LogUtil.error2(TAG, "onError getUserInformation"));
        }

        /**
         * Builds the three live queries and then subscribes. The projects query is rebuilt only
         * when the previous one is missing or invalid, for example after its store was closed, and
         * demo visibility is reapplied at that point.
         */
        public void populateProjects() {
            if (projectsRealm == null) {
                LogUtil.error2(TAG, "Realm is not opened (populateProjects)");
            }

            if (!hasValidProjects()) {
                projects = projectsRealm.where(Project.class)
                        .equalTo("hidden", Boolean.FALSE)
                        .findAll();

                updateProjectsVisibility();
            }

            // Groups sort by index, and by name when indexes tie.
            groups = projectsRealm.where(ProjectGroup.class)
                    .equalTo("deleted", Boolean.FALSE)
                    .sort("index", Sort.ASCENDING, "name", Sort.ASCENDING)
                    .findAll();

            // Projects with the most recent firstSync come first; index breaks ties.
            ungroupedProjects = projectsRealm.where(Project.class)
                    .equalTo("hidden", Boolean.FALSE)
                    .equalTo("isLocallyDeleted", Boolean.FALSE)
                    .isNull("group")
                    .sort("firstSync", Sort.DESCENDING, "index", Sort.ASCENDING)
                    .findAll();

            // Called only after projects is assigned, because updateSyncIcon returns early without
            // valid projects.
            updateSyncIcon();

            subscribeProjects();
        }

        public void populateUserProfile() {
            if (projectsRealm == null) {
                LogUtil.error2(TAG, "Realm is not opened (populateProjects)");
            }

            // Null when no profile is stored yet; subscribeUserProfile then does nothing and the
            // avatar keeps its current image.
            userProfile = projectsRealm.where(UserProfile.class).findFirst();

            subscribeUserProfile();
        }

        /**
         * Both result sets must be non-null and valid; otherwise no new stream is built and the
         * previous subscription field is left as it was.
         */
        public void subscribeProjects() {
            if (ungroupedProjects != null && ungroupedProjects.isValid()) {
                if (groups != null && groups.isValid()) {
                    // Passes on only result sets whose query has finished loading, for both
                    // projects and groups.
                    Flowable<RealmResults<Project>> projectsFlow = ungroupedProjects.asFlowable().filter(results -> results.isLoaded());
                    Flowable<RealmResults<ProjectGroup>> groupsFlow = groups.asFlowable().filter(results -> results.isLoaded());

                    // combineLatest emits once both streams have emitted and again whenever either
                    // changes; groups always come before ungrouped projects in the list.
                    projectsSubscription = Flowable.combineLatest(projectsFlow, groupsFlow, (projectResults, groupResults) -> {
                        List<IAbstractProjectEntity> list = new ArrayList<>();
                        list.addAll(groupResults);
                        list.addAll(projectResults);
                        return list;
                    })

                            .debounce(20L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread()) // observe on main thread
                            .subscribe(list -> {
                                // The 20 ms debounce above keeps only the last list of a burst. If
                                // one write changes both groups and projects, two emissions arrive
                                // close together and only the second reaches updateProjectsList.
                                updateProjectsList(list);
                            });
                }
            }
        }

        /**
         * Follows changes to the stored profile, such as a new photo URL or a sign-out, and
         * redraws the avatar on the main thread.
         */
        public void subscribeUserProfile() {
            if (userProfile != null && userProfile.isValid()) {
                profileSubscription = userProfile.asFlowable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(profile -> {
                            updateUserAvatar(profile);
                        });
            }
        }

        /**
         * Reapplies demo visibility inside a write transaction. Failures are logged rather than
         * thrown, so callers such as REFRESH and SyncTask.onSuccess keep going.
         */
        public void updateProjectsVisibility() {
            if (projectsRealm == null) {
                LogUtil.error2(TAG, "Realm is not opened (updateProjectsVisibility)");
                return;
            }

            try {
                projectsRealm.executeTransaction(this::hideDemoProjects);

            } catch (final Throwable throwable) {
                LogUtil.errorWithThrowable(TAG, "Unable to check hidden demo projects", throwable);
            }
        }

        /**
         * A demo project is hidden when the server hides it or when the HIDE_DEMO_PROJECTS
         * preference is on. With the preference off and no server flag it stays visible; with the
         * preference on, every demo is hidden. Non-demo projects are not touched.
         */
        private void hideDemoProjects(final Realm root) {
            final boolean hidden = Preferences.getInstance().getBoolean("HIDE_DEMO_PROJECTS", false);

            final RealmResults<Project> demoProjects = projectsRealm.where(Project.class).equalTo("demo", Boolean.TRUE).findAll();
            for (final Project project : demoProjects) {
                project.setHidden(project.isServerHidden() || hidden);
            }
        }

        /**
         * False before the first populateProjects and after the store behind the results has been
         * closed.
         */
        public boolean hasValidProjects() {
            return projects != null && projects.isValid();
        }
    }

    /**
     * Receives the result of the getOutpostProjects request started by startSync. It is static and
     * reaches the activity only through the activity argument of each callback.
     */
    public static class SyncTask extends ApiCallback<MainActivity, List<Project>, Exception, Object> {

        /**
         * Weak, so this callback can ask whether its request was cancelled without keeping the
         * task alive.
         */
        public WeakReference<AsyncTask> taskRef;

        /**
         * Set after the request starts, because the task exists only once getOutpostProjects
         * returns it; until then the cancellation checks see null and let results through.
         */
        public void setTaskRef(AsyncTask taskRef) {
            this.taskRef = new WeakReference<>(taskRef);
        }

        public SyncTask(MainActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(MainActivity activity, Message msg) {
            super.handleMessage(activity, msg);
            // Skipped once the activity is finishing. Otherwise it clears syncInProgress so the
            // next startSync is not blocked, stops the refresh spinner and reloads the grid.
            if (!activity.isFinishing()) {
                activity.syncInProgress.set(false);
                activity.gridFragment.hideRefreshing();
                activity.refreshProjectsList();
            }
        }

        @Override
        public void onFailure(MainActivity activity, Exception e) {
            // A request cancelled by startSync or onServerConfigChanged is ignored here, so a
            // superseded fetch shows no toast.
            if (taskRef != null && taskRef.get() != null && taskRef.get().isCancelled()) {
                return;
            }

            // Toasts only for a NetworkException or a null error; other exception types show
            // nothing in this method.
            if (e != null) {
                if (e instanceof NetworkException) {
                    AppToast.make(activity, R.string.error_unknown_message, AppToast.ToastType.ERROR).show();
                }

            } else {
                AppToast.make(activity, R.string.error_unknown_message, AppToast.ToastType.ERROR).show();
            }
        }

        @Override
        public void onSuccess(MainActivity activity, List<Project> projects) {
            if (taskRef != null && taskRef.get() != null && taskRef.get().isCancelled()) {
                return;
            }

            // A non-empty list shows the success toast, and an empty fetch shows the informational
            // toast instead.
            if (projects.size() > 0) {
                AppToast.make(activity, R.string.projects_synchronization_success, AppToast.ToastType.SUCCESS).show();

                // The id recorded by onSuccessCreateProjectEvent starts the download of the new
                // project once. It is cleared right away so later fetches don't repeat it. The
                // project is read from the store this fetch just wrote (the grid shows it later).
                if (activity.projectState.getCreatedProjectId() != null) {
                    activity.projectsRealm.refresh();
                    activity.navigator.dispatch(activity.projectsRealm.where(Project.class)
                            .equalTo("id", activity.projectState.getCreatedProjectId())
                            .findFirst(), R.id.action_project_download);
                    activity.projectState.setCreatedProjectId(null);
                }

            } else {
                AppToast.make(activity, R.string.projects_synchronization_success_empty, AppToast.ToastType.INFO).show();
            }

            // Runs after the fetch, so demo projects written by it get the hidden rule applied.
            activity.projectState.updateProjectsVisibility();

            if (activity.projectState.hasValidProjects()) {
                // For each visible project, renames local files when needed and starts a logo
                // download into its files directory if it has a logo.
                for (Project project : activity.projectState.getProjects()) {
                    ProjectContext body = new ProjectContext(project, activity.realmProvider);
                    body.renameIfNeeded();

                    if (project.getLogo() != null) {
                        LogoDownloader.Task opts = new LogoDownloader.Task(body.getFilesDir().getAbsolutePath(), project.getLogo().getFilename());
                        opts.setUrl(project.getLogo().getUrl());
                        opts.start();
                    }
                }
            }
        }
    }

    /**
     * Callback and form listener for the project access request dialog. showRequestProjectDialog
     * stores the current dialog in requestDialog before showing it.
     */
    public static class RequestDialogCallback extends ApiCallback<MainActivity, Object, Exception, Object> implements FormDialog.FormSubmitListener {

        public ProjectRequestDialog requestDialog;

        public RequestDialogCallback(MainActivity activity) {
            super(activity);
        }

        @Override
        public void onFormReady(Dialog dialog, FormController controller) {
            // Does nothing when no dialog is attached. Inputs are disabled and progress is shown
            // before the request, so the form can't be submitted again while it runs; this object
            // also receives the reply.
            if (requestDialog != null) {
                requestDialog.disableInputs();
                requestDialog.showProgress();

                ZalraToApi
                        .forBaseUrl(requestDialog.getImageUrl())
                        .requestProjectAccess(requestDialog.buildRequestParams(), this);
            }
        }

        @Override
        public void onSuccess(MainActivity activity, Object object) {
            AppToast.makeText(activity, activity.getString(R.string.project_request_success), AppToast.ToastType.SUCCESS).show();

            // Dismisses and forgets the dialog, then starts a project fetch with no callback so
            // the newly granted access is picked up.
            requestDialog.dismissDialog();
            requestDialog = null;
            ZalraToApi.forBaseUrl(Analytics.getInstance().getServerConfig().baseUrl).getOutpostProjects(null);
        }

        @Override
        public void onFailure(MainActivity activity, Exception e) {
            AppToast.makeText(activity, activity.getString(R.string.project_request_failure), AppToast.ToastType.ERROR).show();
            LogUtil.errorWithThrowable(TAG, "", e);

            // Only the progress indicator is hidden; the dialog stays open with what the user
            // entered.
            requestDialog.hideProgress();
        }
    }

    /**
     * Migrates one project's realm on a background thread behind the activity's progress dialog,
     * and opens its map when the migration ends cleanly.
     */
    public static class MigrationTask extends ProgressTask<MainActivity, Object, Object, Exception> {

        /**
         * Id and name are copied at construction so that error logs can still name the project.
         */
        public final long projectId;
        public final String projectName;

        @SuppressLint("StaticFieldLeak")
        public final ProjectContext realmHolder;

        public MigrationTask(MainActivity activity, ProjectContext realm) {
            super(activity);

            realmHolder = realm;
            projectId = realm.getProject().getId();
            projectName = realm.getProject().getName();
        }

        /**
         * Errors are returned, not thrown, so onPostExecute can report them. A failure that
         * happens after cancellation returns null and counts as no error.
         */
        @Override
        public Exception doInBackground(Object... params) {
            try {
                Realm.migrateRealm(realmHolder.getRealmConfiguration(), ProjectMigration.INSTANCE);
                return null;

            } catch (Exception e) {
                if (isCancelled()) {
                    return null;
                }

                // Wraps any failure as a DATABASE client error.
                return new ClientException(ClientErrorCode.DATABASE, e);
            }
        }

        @Override
        public void onPreExecute() {
            // activityRef may no longer hold an activity; in that case, or while finishing, no
            // dialog is shown.
            MainActivity a = activityRef.get();
            if (a == null || a.isFinishing()) {
                return;
            }

            a.progressDialog.setMessage(a.getString(R.string.database_migration_wait));
            a.showDialog(a.progressDialog);
        }

        @Override
        public void onPostExecute(Exception result) {
            MainActivity a = activityRef.get();
            if (a == null || a.isFinishing()) {
                if (result != null) {
                    LogUtil.errorWithThrowable(TAG, "Error migrating project(" + projectId + ": " + projectName, result);
                }
                return;
            }

            // wasDismissed records that the progress dialog was still up. If the user cancelled
            // it, onProgressCancel already closed it, so the map is not opened even though the
            // migration finished.
            boolean wasDismissed = false;
            if (a.progressDialog.isShowing()) {
                a.progressDialog.dismiss();
                wasDismissed = true;
            }

            // A failure is logged and toasted. Success opens the map only when the task was not
            // cancelled and the dialog was still showing.
            if (result != null) {
                LogUtil.errorWithThrowable(TAG, "Error migrating project(" + projectId + ": " + projectName, result);
                AppToast.make(a, R.string.database_migration_failed, AppToast.ToastType.ERROR).show();

            } else if (!isCancelled() && wasDismissed) {
                a.openMap(realmHolder.getUniqueId());
            }
        }
    }

    /**
     * Start time of the last project fetch in milliseconds. startSync refuses a new fetch within 2
     * 000 ms of it unless the server config changed.
     */
    public final AtomicLong lastSyncTime = new AtomicLong(0);
    /**
     * Set by startSync and cleared in SyncTask.handleMessage; while it is true, startSync proceeds
     * only on a server config change.
     */
    public final AtomicBoolean syncInProgress = new AtomicBoolean(false);
    public EventBus logger;

    public SyncErrorHelper syncErrorHelper;
    public ProjectNavigator navigator;
    public ProjectsGridFragment gridFragment;

    public ProjectState projectState = new ProjectState();
    public RealmStore projectsRealm;
    public RealmContextWrapper realmProvider;
    /**
     * Server config of the last fetch started; a different current config lets startSync bypass
     * the throttle.
     */
    public ServerConfig lastSession;
    public View emptyView;
    public View progressView;
    public ProgressDialog progressDialog;
    /**
     * Latest migration started from OPEN; an unfinished one is cancelled when another project is
     * opened.
     */
    public MigrationTask migrationTask;
    public RequestDialogCallback requestDialogCallback;
    public ImageView syncIcon;
    public Animation syncAnimation;
    public PhotoImageView userProfileImage;
    public ListPopupWindow addProjectPopup;
    public AddProjectMenuAdapter addProjectMenuAdapter;
    /**
     * Latest project fetch task, kept so that an unfinished fetch can be cancelled before another
     * starts or on a server switch.
     */
    public AsyncTask syncTask;
    public ImportFileDelegate importFileDelegate;
    public BillingManager subscriptionManager;
    public CreateProjectDialog createProjectDialog;
    public UserAccountDialog userAccountDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        syncAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_ccw);
        syncAnimation.setRepeatCount(Animation.INFINITE);

        // The bus is created and this activity registered before the delegates and navigator that
        // receive it are built.
        logger = new EventBus("MainActivity");
        logger.register(this);

        importFileDelegate = new ImportFileDelegate(this, logger);

        requestDialogCallback = new RequestDialogCallback(this);
        syncErrorHelper = new SyncErrorHelper(this);

        // The application's realm provider; reinitRealm later takes projectsRealm from it.
        realmProvider = ((FCADApplication) getApplication()).getZendeskSdk();

        emptyView = findViewById(R.id.projects_emptyView);
        // The download button in the empty state opens the settings dialog.
        emptyView.findViewById(R.id.projectsDownload).setOnClickListener(this::onSettingsClick);

        progressView = findViewById(R.id.progressView);

        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        // Cancelling the progress dialog cancels a running migration without interrupting it.
        progressDialog.setOnCancelListener(this::onProgressCancel);

        navigator = new ProjectNavigator(this, logger);

        // After a configuration change the fragment manager already holds the grid fragment, so it
        // is reused instead of being added a second time.
        gridFragment = (ProjectsGridFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (gridFragment == null) {
            gridFragment = ProjectsGridFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, gridFragment).commit();
        }
        gridFragment.setProjectSorter(navigator);
        gridFragment.setFabVisible(true);
        gridFragment.setItemClickListener(this::onGridItemClick);
        // Handles drag results in the grid. Dropping a project on another project offers to group
        // both, and dropping it on a group offers to add it. Any other drop just saves the new
        // order, and so does cancelling either dialog.
        gridFragment.setAdapterListener(new ProjectAdapter.OnItemMovedListener() {

            @Override
            public void onItemMoved(ProjectAdapter items, int originPosition, int targetPosition, boolean isDrop) {
                final Context context = MainActivity.this;
                // A move that isn't a drop renumbers right away, unless the target position is -1.
                if (!isDrop) {
                    if (targetPosition != -1) {
                        reorderProjects(items);
                    }
                    return;
                }

                int originType = items.getItemViewType(originPosition);
                int targetType = items.getItemViewType(targetPosition);
                // View type 0 is a project and 1 is a group, the same as in onGridItemClick.
                if (originPosition != targetPosition && originType == 0 && targetType == 0) {
                    final Project origin = items.getItem(originPosition).project;
                    final Project target = items.getItem(targetPosition).project;

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(TextFormatter.fromResource(context, R.string.project_group_create_title))
                            .setMessage(TextFormatter.fromHtml(context.getString(R.string.action_project_group_create_message, origin.getName(), target.getName())))
                            .setPositiveButton(TextFormatter.fromResource(context, R.string.action_ok), (di, i) -> onCreateGroupConfirmed(origin, target, di, i))
                            .setNegativeButton(TextFormatter.fromResource(context, R.string.action_cancel), (di, i) -> onReorderCancelled(items, di, i));

                    showDialog(builder.create());

                } else if (originType == 0 && targetType == 1) {
                    Project project = items.getItem(originPosition).project;
                    ProjectGroup group = items.getItem(targetPosition).group;

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(TextFormatter.fromResource(context, R.string.action_project_add_to_group))
                            .setMessage(TextFormatter.fromHtml(context.getString(R.string.action_project_add_to_group_message, project.getName(), group.getName())))
                            .setPositiveButton(TextFormatter.fromResource(context, R.string.action_ok), (di, i) -> onAddToGroupFromDrag(project, group, di, i))
                            .setNegativeButton(TextFormatter.fromResource(context, R.string.action_cancel), (di, i) -> onAddToGroupCancelled(items, di, i));

                    showDialog(builder.create());

                } else {
                    reorderProjects(items);
                }
            }

            private void onCreateGroupConfirmed(Project origin, Project target, DialogInterface di, int i) {
                di.dismiss();

                // A null group tells the dialog to create a new group from the two dragged
                // projects.
                showGroupProjectsDialog(null, new RealmList<>(origin, target));
            }

            private void onAddToGroupFromDrag(Project project, ProjectGroup group, DialogInterface di, int i) {
                di.dismiss();

                addProjectToGroup(project, group);
            }

            // Writes each entity's adapter position as its index in one transaction, skipping the
            // create and discover tiles; for example, tiles [group, create, project] give the
            // group 0 and the project 2. The store comes from the Analytics realm provider and is
            // closed by try-with-resources.
            public final void reorderProjects(ProjectAdapter items) {
                try (RealmStore root = Analytics.getInstance().getRealmProvider().getRealm()) {
                    root.executeTransaction(realm -> {
                        for (int position = 0; position < items.getItemCount(); position++) {
                            if (!items.getItem(position).isCreateItem() && !items.getItem(position).isDiscoverItem()) {
                                items.getItem(position).getEntity().setIndex(position);
                            }
                        }
                    });

                } catch (final Throwable throwable) {
                    LogUtil.errorWithThrowable(TAG, "Unable to reorder projects", throwable);
                }
            }

            private void onReorderCancelled(ProjectAdapter items, DialogInterface di, int i) {
                di.dismiss();

                reorderProjects(items);
            }

            private void onAddToGroupCancelled(ProjectAdapter items, DialogInterface di, int i) {
                di.dismiss();

                reorderProjects(items);
            }
        });
        // Pull-to-refresh goes through the throttled startSync, which fetches only the project
        // list.
        gridFragment.setRefreshListener(this::startSync);

        userProfileImage = (PhotoImageView) findViewById(R.id.userProfileImage);
        userProfileImage.measure(0, 0);
        RoundedImageView iv = (RoundedImageView) userProfileImage.getUnderlyingImageView();
        // Oval mode makes the avatar image round.
        iv.setOval(true);
        userProfileImage.setOnClickListener(this::onUserProfileClick);

        addProjectMenuAdapter = new AddProjectMenuAdapter(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.app_name);
        }

        // This activity is the purchase callback, so a completed purchase opens a new project.
        subscriptionManager = new BillingClientManager(this, this);

        // Called last, after emptyView and progressView exist, because onRealmOpening switches
        // them to the loading state.
        openProjectsRealm();

        CrashInitializer.initialize(this, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results of file picks started by the import delegate are forwarded to it.
        if (importFileDelegate != null) {
            importFileDelegate.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves multi-select, then lets a visible create-project or user-account
        // dialog handle it, and only otherwise falls through to the default back behaviour.
        if (gridFragment != null && gridFragment.isMultiSelectEnabled()) {
            gridFragment.onRefreshDone();

        } else if (createProjectDialog != null && createProjectDialog.isVisible()) {
            createProjectDialog.refreshToolbar();

        } else if (userAccountDialog != null && userAccountDialog.isVisible()) {
            userAccountDialog.handleBackNavigation();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        final MenuItem item = menu.findItem(R.id.menu_search);
        if (item != null) {
            SearchView searchView = (SearchView) item.getActionView();
            if (searchView != null) {
                searchView.setQueryHint(getString(R.string.project_search_hint));
                searchView.setIconifiedByDefault(true);

                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Submitting also filters, tints the clear button and logs a search event.
                        tintSearchCloseButton(searchView, query);
                        filterProjects(query);
                        Analytics.getTracker().logEvent("search", AnalyticsScreen.Project.screenName());
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        tintSearchCloseButton(searchView, newText);
                        filterProjects(newText);
                        // Returning false keeps the SearchView's default handling of text changes;
                        // the grid filters on every keystroke.
                        return false;
                    }
                });

                ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);
                if (searchButton != null) {
                    searchButton.setImageResource(R.drawable.ic_action_search_32);
                }
            }
        }

        // The sync item uses a custom action view, so its icon, size and click handling are set up
        // by hand.
        MenuItem itemSync = menu.findItem(R.id.menu_synchronize);
        syncIcon = (ImageView) itemSync.getActionView();

        syncIcon.setImageResource(R.drawable.ic_sync_black);
        syncIcon.setImageTintList(getResources().getColorStateList(R.color.primary_tint));
        ViewGroup.LayoutParams layoutParams = syncIcon.getLayoutParams();
        int actionSize = getResources().getDimensionPixelSize(R.dimen.action_view_size);
        // When the view has no layout params, a minimum size is set instead.
        if (layoutParams != null) {
            layoutParams.width = actionSize;
            layoutParams.height = actionSize;
            syncIcon.setLayoutParams(layoutParams);
        } else {
            syncIcon.setMinimumHeight(actionSize);
            syncIcon.setMinimumWidth(actionSize);
        }
        syncIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        syncIcon.setOnClickListener(this::onSyncClick);

        // syncIcon exists only from here on, and updateSyncIcon returns early while it is null, so
        // the current state is applied now.
        updateSyncIcon();

        MenuTinter.tint(menu, ResourceCompat.getColor(this, R.color.primary_tint));

        return true;
    }

    /**
     * The event-bus registration made in onStart (the base activity's own, from onCreate) is
     * removed by super.onDestroy; the projects store, billing client and import delegate go here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (projectsRealm != null) {
            projectsRealm.close();
        }

        if (subscriptionManager != null) {
            subscriptionManager.dispose();
        }

        if (importFileDelegate != null) {
            importFileDelegate.unregister();
        }
    }

    @Subscribe
    public void onEvent(SyncFinishedMessage message) {
        // Handling moves to the UI thread because it touches views; Guava delivers events on the
        // thread that posted them.
        runOnUiThread(() -> onSyncFinished(message));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu action first ends multi-select or refresh mode in the grid.
        if (gridFragment != null) {
            gridFragment.onRefreshDone();
        }

        switch (item.getItemId()) {
            case R.id.menu_settings:
                showSettingsDialog();
                Analytics.getTracker().logEvent("help", AnalyticsScreen.Home.screenName());
                // Settings is consumed here; the search item falls through to the base handler
                // after logging.
                return true;

            case R.id.menu_search:
                Analytics.getTracker().logEvent("search", AnalyticsScreen.Home.screenName());
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Stream subscriptions are dropped while paused. onResume restores them. The sync handler's bus
     * is the app's, whose registration lasts until onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();

        projectState.unsubscribeProjects();
        projectState.unsubscribeUserProfile();
    }

    @Subscribe
    public void onProjectEvent(ProjectEvent event) {
        // Each case acts on the event's project or group; most cases end by leaving multi-select
        // or refresh mode in the grid.
        switch (event.type) {
            case OPEN:
                Project project = event.project;
                if (project != null) {
                    final String projectUniqueId = project.getUniqueId();

                    Bundle params = new Bundle();
                    // The contentType analytics parameter is 1 for standalone, 2 for demo and 0
                    // otherwise; the same mapping is used for DOWNLOAD and DELETE_LOCALLY.
                    if (project.isStandalone()) {
                        params.putInt("contentType", 1);
                    } else if (project.isDemo()) {
                        params.putInt("contentType", 2);
                    } else {
                        params.putInt("contentType", 0);
                    }

                    Analytics.getTracker().logEventWithParams("open_project", AnalyticsScreen.Home.screenName(), params);

                    // Only downloaded projects are opened; their local files are prepared in a
                    // fixed order before the map or the migration starts.
                    if (project.isDownloaded()) {
                        final ProjectContext body = new ProjectContext(project, this);
                        body.renameIfNeeded();

                        // A migration still running from an earlier open is cancelled, so two
                        // tasks don't compete for the progress dialog.
                        if (migrationTask != null) {
                            if (migrationTask.getStatus() != AsyncTask.Status.FINISHED) {
                                migrationTask.cancel(true);
                                migrationTask = null;
                            }
                        }

                        body.deleteFilesRealm();

                        File oldCacheFile = body.getCacheRealmFile();
                        // A cache store over 10 000 000 bytes is deleted outright: a 12 MB file is
                        // removed, while a 9 MB one is kept and compacted below. If the file still
                        // exists afterwards, the failure is logged so a later open can retry.
                        if (oldCacheFile.length() > 10000000L) {
                            body.deleteCacheRealm();

                            if (oldCacheFile.exists()) {
                                LogUtil.error2(TAG, "Remove cache has failed, we'll try next time project #" + project.getId());
                            }
                        }

                        try {
                            // When compaction reports false, the cache file is deleted;
                            // getCacheOrRecover below opens the cache again.
                            if (!Realm.compactRealm(body.getCacheConfiguration())) {
                                boolean res = body.getCacheRealmFile().delete();
                                LogUtil.warn2(TAG, "Compact cache realm for project #" + project.getId() + "failed, delete file: " + res);
                            }
                        } catch (Exception ef) {
                            LogUtil.errorWithThrowable(TAG, "Compact cache realm for project #" + project.getId(), ef);
                        }

                        // The size is read before compaction so the success log can report the
                        // saving in KB; for example, 5 120 000 bytes shrinking to 4 096 000 logs
                        // 1000 KB.
                        final long oldSize = body.getRealmFile().length();
                        try {
                            // Unlike the cache, the project store is not deleted when compaction
                            // fails; the failure is only logged.
                            if (!Realm.compactRealm(body.getRealmConfiguration())) {
                                LogUtil.warn2(TAG, "Compact project realm #" + project.getId() + ", filesize is: " + oldSize / 1024 + " KB");

                            } else {
                                LogUtil.info2(TAG, "Compact project realm #" + project.getId() + " success! Reduced by " + (oldSize - body.getRealmFile().length()) / 1024 + " KB");
                            }

                        } catch (Exception ce) {
                            LogUtil.errorWithThrowable(TAG, "Compact project realm #" + project.getId() + ", filesize is: " + oldSize / 1024 + " KB", ce);
                        }

                        try {
                            // Opens the cache store, recovering it if needed, and closes it at
                            // once so that it exists before the map opens.
                            body.getCacheOrRecover().close();
                        } catch (Exception e) {
                            LogUtil.error2(TAG, "Creating cache realm");
                        }


                        // If the schema needs migrating, MigrationTask opens the map later;
                        // otherwise a leftover progress dialog is dismissed and the map opens now.
                        if (body.needsMigration(false)) {
                            migrationTask = new MigrationTask(this, body);
                            migrationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                        } else {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            openMap(projectUniqueId);
                        }
                    }

                    if (gridFragment != null) {
                        gridFragment.onRefreshDone();
                    }
                } else {
                    // Open a group
                    ProjectGroup group = event.group;
                    if (group != null) {
                        // The group's visible, not locally deleted members, in the same order as
                        // the top-level grid.
                        RealmQuery<Project> innerQuery = group.getProjects().where();
                        RealmResults<Project> groupProjects = innerQuery.equalTo("hidden", Boolean.FALSE)
                                .equalTo("isLocallyDeleted", Boolean.FALSE)
                                .sort("firstSync", Sort.DESCENDING, "index", Sort.ASCENDING)
                                .findAll();

                        ProjectsGridDialog dialog = new ProjectsGridDialog(this, navigator, new ArrayList<>(), true);
                        dialog.setDialogTitle(group.getName());

                        Disposable subscription = groupProjects.asFlowable()
                                .filter(RealmResults::isLoaded)
                                .observeOn(AndroidSchedulers.mainThread()) // observe on main thread
                                .subscribe(results -> {
                                    // The dialog closes itself once fewer than two visible
                                    // projects remain, for example after one of two members is
                                    // deleted.
                                    if (results.isValid() && results.size() >= 2) {
                                        dialog.setProjects(results);

                                    } else {
                                        dialog.dismissDialog();
                                    }
                                });

                        // The live subscription is tied to the dialog and disposed of when the
                        // dialog is dismissed.
                        dialog.setOnDismissListener(di -> subscription.dispose());

                        showDialogFragment(dialog);
                    }
                }
                break;

            case DOWNLOAD:
                Project p = event.project;
                if (p != null) {
                    Bundle params = new Bundle();
                    if (p.isStandalone()) {
                        params.putInt("contentType", 1);
                    } else if (p.isDemo()) {
                        params.putInt("contentType", 2);
                    } else {
                        params.putInt("contentType", 0);
                    }

                    Analytics.getTracker().logEventWithParams("download_project", AnalyticsScreen.Home.screenName(), params);

                    SyncHandler syncHandler = Analytics.getInstance().getSyncHandler();
                    // DOWNLOAD toggles: it starts syncing the project when it isn't syncing, and
                    // otherwise cancels the running sync.
                    if (!syncHandler.isSyncing(p.getUniqueId())) {
                        syncHandler.requestStart(p.getUniqueId(), null);

                    } else {
                        syncHandler.sendCancel(p.getUniqueId());
                    }

                    if (gridFragment != null) {
                        gridFragment.onRefreshDone();
                    }
                }
                break;

            case ADD:
                // ADD always opens the editor for a new project; the event's project is not read.
                openProjectActivity(event.project, true);
                if (gridFragment != null) {
                    gridFragment.onRefreshDone();
                }
                break;

            case EDIT:
                if (event.project != null) {
                    openProjectActivity(event.project, false);

                } else {
                    ProjectGroup group2 = event.group;
                    if (group2 != null) {
                        showGroupProjectsDialog(group2, null);
                    }
                }

                if (gridFragment != null) {
                    gridFragment.onRefreshDone();
                }
                break;

            case DELETE:
                // A project delete asks for confirmation first; a group goes through
                // confirmDeleteGroup instead.
                if (event.project != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.project_popup_delete_title)
                            .setMessage(R.string.project_delete_warning_message)
                            .setPositiveButton(R.string.action_delete, (di, i) -> onDeleteConfirmed(event, di, i))
                            .setNegativeButton(R.string.action_cancel, null);

                    showDialog(builder.create());

                } else {
                    ProjectGroup group3 = event.group;
                    if (group3 != null) {
                        confirmDeleteGroup(group3);
                    }
                }
                break;

            case DELETE_LOCALLY:
                if (event.project != null) {
                    Bundle params = new Bundle();
                    if (event.project.isStandalone()) {
                        params.putInt("contentType", 1);
                    } else if (event.project.isDemo()) {
                        params.putInt("contentType", 2);
                    } else {
                        params.putInt("contentType", 0);
                    }
                    Analytics.getTracker().logEventWithParams("delete_project_locally", AnalyticsScreen.Home.screenName(), params);

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.project_popup_delete_title)
                            .setMessage(R.string.project_delete_locally_warning_message)
                            .setPositiveButton(R.string.action_delete_locally, (di, i) -> onDeleteLocallyConfirmed(event, di, i))
                            .setNegativeButton(R.string.action_cancel, null);

                    showDialog(builder.create());
                }
                break;

            case ADD_TO_GROUP:
                Project p2 = event.project;
                Analytics.getTracker().logEvent("add_to_group", AnalyticsScreen.Home.screenName());
                // The picker lists the current live groups. On dismiss, the selected group
                // receives the project; a null selection is ignored by addProjectToGroup.
                ProjectGroupDialog groupDialog = new ProjectGroupDialog(this, projectsRealm, projectState.getGroups(), p2);
                groupDialog.setOnDismissListener(di -> onAddToGroupConfirmed(p2, groupDialog, di));
                showDialogFragment(groupDialog);
                break;

            case REMOVE_FROM_GROUP:
                removeProjectFromGroup(event);
                Analytics.getTracker().logEvent("remove_to_group", AnalyticsScreen.Home.screenName());
                break;

            case REFRESH:
                projectState.updateProjectsVisibility();
                break;

            case CLEAR:
                if (gridFragment != null) {
                    gridFragment.onRefreshDone();
                }
                try {
                    // Deletes, in one transaction, every project in ProjectState's non-hidden
                    // results and every non-deleted group; hidden projects are outside those
                    // results.
                    projectsRealm.executeTransaction(this::deleteAllProjects);

                } catch (final Throwable throwable) {
                    LogUtil.errorWithThrowable(TAG, "Unable to clear projects", throwable);
                }
                break;

            case ADD_A_PROJECT:
                // The popup is rebuilt against the grid's first child before being shown.
                showGroupMenu();
                addProjectPopup.show();
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers on the sync handler's bus, in addition to the app bus registered in onStart.
        Analytics.getInstance().getSyncHandler().getEventBus().register(this);

        // Streams are restored only when a store exists and is not in a transaction. Before
        // openProjectsRealm completes, projectsRealm is null and reinitRealm subscribes later
        // instead.
        if (projectsRealm != null && !projectsRealm.isInTransaction()) {
            projectState.subscribeProjects();
            projectState.subscribeUserProfile();
        }

        // Owned subscriptions are re-queried only after billing setup has succeeded.
        if (subscriptionManager != null && subscriptionManager.setupSuccess()) {
            subscriptionManager.queryOwnedSubscriptions();
        }

        MigrationAlert.showMigrationIfNeeded(new MigrationShownAction(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // Exceptions from the base state save are logged and swallowed rather than allowed to
            // end the activity.
            super.onSaveInstanceState(outState);

        } catch (final Throwable throwable) {
            LogUtil.errorWithThrowable(TAG, "onSaveInstanceState", throwable);
        }
    }

    @Subscribe
    public void onServerConfigChanged(ServerConfig env) {
        // A server switch cancels a running fetch against the old server. It then resets the
        // provider and rebuilds the store; the new startSync passes the throttle because
        // lastSession no longer matches.
        if (syncTask != null && syncTask.getStatus() == AsyncTask.Status.RUNNING) {
            syncTask.cancel(true);
        }

        realmProvider.reset();

        reinitRealm();
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.getInstance().getEventBus().register(this);
    }

    @Subscribe
    public void onSuccessCreateProjectEvent(CreateProjectEvent createEvent) {
        // Remembers the new project's id so that the next successful project fetch dispatches its
        // download.
        projectState.setCreatedProjectId(createEvent.getProjectId());

        if (gridFragment != null) {
            gridFragment.startRefresh();
        }
    }

    @Subscribe
    public void onEvent(SyncFailedMessage message) {
        // Moved to the UI thread for the same reason as onEvent(SyncFinishedMessage).
        runOnUiThread(() -> onSyncFailed(message));
    }

    @Subscribe
    public void onEvent(SyncProgressMessage message) {
        runOnUiThread(() -> onSyncProgress(message));
    }

    @Subscribe
    public void onSyncFailedMessage(SyncFailedMessage failure) {
        // Only a form-locked server error gets this extra toast.
        if (failure.cause instanceof ServerException) {
            if (((ServerException) failure.cause).isFormLocked()) {
                AppToast.makeText(this, getString(R.string.form_locked_synchronization_warning), AppToast.ToastType.REAL_ERROR).show();
            }
        }
    }

    private void onSyncClick(View v) {
        // Tapping the icon syncs every project through the sync handler; pull-to-refresh only
        // fetches the project list.
        syncNow();
    }

    private void onUserProfileClick(View v) {
        showUserAccountDialog();
    }

    private void onSettingsClick(View v) {
        showSettingsDialog();
    }

    @Override
    public void onDeleteSucceeded(String err) {
        // A deletion without error can change which projects are syncable, so the icon is
        // recomputed.
        if (err == null) {
            updateSyncIcon();
        }
    }

    @Override
    public void onPurchaseCompleted(String productId, String purchaseToken) {
        openProjectActivity(null, true);
    }

    @Override
    public void onDeleteFailed(String uniqueId) {
        // Redraws the item of the project that could not be deleted and reports the failure.
        removeProjectItem(uniqueId);

        AppToast.make(this, R.string.project_deletion_error, AppToast.ToastType.ERROR).show();
    }

    private void onProgressCancel(DialogInterface dialog) {
        // cancel(false) lets the migration run to its end; onPostExecute then skips the map
        // because the dialog is no longer showing.
        if (migrationTask != null && !migrationTask.isCancelled()) {
            migrationTask.cancel(false);
        }
    }

    public EventBus getLogger() {
        return logger;
    }

    public final void showSettingsDialog() {
        BaseDialog settingsDialog = new SettingsDialog(this, logger);
        // Dismissing settings reloads the grid.
        settingsDialog.setOnDismissListener(this::onSettingsDismissed);
        showDialogFragment(settingsDialog);
    }

    public final void showUserAccountDialog() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new dialog is created on each call and kept, so that onBackPressed can route back
        // presses to it.
        userAccountDialog = UserAccountDialog.newInstance();
        userAccountDialog.show(transaction, "UserAccountDialog");
    }

    private void onSettingsDismissed(DialogInterface dialog) {
        refreshProjectsList();
    }

    private void onSyncFinished(SyncFinishedMessage message) {
        updateSyncIcon();

        // The project's unique id travels in message.message and is used both to redraw its grid
        // item and to look it up in the store.
        removeProjectItem(message.message);

        if (!message.success) {
            try {
                Project p = projectsRealm.where(Project.class).equalTo("uniqueId", message.message).findFirst();
                AppToast.makeText(this, syncErrorHelper.successMessage(p), AppToast.ToastType.SUCCESS).show();

            } catch (Exception e) {
                LogUtil.errorWithThrowable(TAG, "", e);
            }
        }
    }

    private void onSyncProgress(SyncProgressMessage message) {
        updateSyncIcon();

        removeProjectItem(message.message);
    }

    private void onSyncFailed(SyncFailedMessage message) {
        updateSyncIcon();

        // Disabled cellular data gets a dedicated error dialog; every other failure redraws the
        // item and shows a snackbar.
        if (message.cause instanceof NetworkException && ((NetworkException) message.cause).getErrorCode() == NetworkErrorKind.CELLULAR_DATA_DISABLED.getCode()) {
            NetworkException networkException = (NetworkException) message.cause;
            Dialogs.buildErrorDialog(MainActivity.this, networkException).show();

        } else {
            removeProjectItem(message.message);

            try {
                Project p = projectsRealm.where(Project.class).equalTo("uniqueId", message.message).findFirst();

                String virtualPath = null;
                String message2;
                // Recoverable failures use the warning text and others the error text; the action
                // label depends only on the cause.
                if (message.recoverable) {
                    message2 = syncErrorHelper.warningMessage(p, message.cause);

                } else {
                    message2 = syncErrorHelper.errorMessage(p, message.cause);
                }

                String action = syncErrorHelper.actionLabel(message.cause);

                ErrorSnackbar.make(MainActivity.this, virtualPath, message2, action).show();

            } catch (Exception e) {
                LogUtil.errorWithThrowable(TAG, "", e);
            }
        }
    }

    /**
     * Marks the stored copy locally deleted, takes the project out of its group, and queues it for
     * deletion with this activity as the listener.
     */
    private void onDeleteLocallyConfirmed(ProjectEvent event, DialogInterface di, int i) {
        projectsRealm.executeTransaction((realm) -> {
            Project p = realm.where(Project.class)
                    .equalTo("uniqueId", event.project.getUniqueId())
                    .findFirst();

            if (p != null) {
                p.setLocallyDeleted(true);
            }
        });

        removeProjectFromGroup(event);

        DeletionManager.getInstance().queueProjectForDeletion(event.project, this);
    }

    /**
     * Same flow as a local delete, except that only a standalone project is flagged locally
     * deleted before being queued.
     */
    private void onDeleteConfirmed(ProjectEvent event, DialogInterface di, int i) {
        projectsRealm.executeTransaction((realm) -> {
            Project p = realm.where(Project.class)
                    .equalTo("uniqueId", event.project.getUniqueId())
                    .findFirst();

            if (p != null && p.isStandalone()) {
                p.setLocallyDeleted(true);
            }
        });

        removeProjectFromGroup(event);

        DeletionManager.getInstance().queueProjectForDeletion(event.project, this);
    }

    private void deleteAllProjects(Realm realm) {
        // Runs inside the CLEAR transaction; projects are deleted first, then groups.
        for (Project p : projectState.getProjects()) {
            p.deleteFromRealm();
        }

        for (ProjectGroup g : projectState.getGroups()) {
            g.deleteFromRealm();
        }
    }

    private void onAddToGroupConfirmed(Project p, ProjectGroupDialog groupDialog, DialogInterface di) {
        addProjectToGroup(p, ProjectGroupDialog.getSelectedGroup(groupDialog));
    }

    private void removeProjectFromGroupRealm(ProjectGroup g, ProjectEvent event, Realm realm) {
        /**
         * Create a new thumbnail
         */
        g.getProjects().remove(event.project);

        // Index -1 marks the project as unplaced. The group's old image object is then deleted and
        // replaced by a new one named after the group's uniqueId plus .jpg.
        event.project.setGroup(null);
        event.project.setIndex(-1L);

        if (g.getImage() != null) {
            g.getImage().deleteFromRealm();
        }

        ImageResource ir = projectsRealm.createUniqueObject(ImageResource.class);
        ir.setFilename(g.getUniqueId() + ".jpg");
        g.setImage(ir);
    }

    /**
     * Runs in a transaction when a group would keep fewer than two projects: every member gets
     * index -1 and the group is deleted through the realm provider.
     */
    private void dissolveGroup(ProjectGroup g, Realm realm) {
        // Reset sort order for existing projects
        for (Project p : g.getProjects()) {
            p.setIndex(-1L);
        }

        g.delete(realmProvider);
    }

    /**
     * Same steps as dissolveGroup, used when the user deletes a group from the grid.
     */
    private void deleteGroup(ProjectGroup g, Realm realm) {
        // Reset sort order for existing projects
        for (Project p : g.getProjects()) {
            p.setIndex(-1L);
        }

        g.delete(realmProvider);
    }

    private void onRestoreConfirmed(ProjectSelectionDialog selectionDialog, DialogInterface di) {
        // Runs on any dismiss but writes only when the selection changed, clearing the locally
        // deleted flag of every selected project so it returns to the grid.
        if (selectionDialog.isSelectionChanged()) {
            final List<Project> list = selectionDialog.getSelectedProjects();
            projectsRealm.executeTransaction(realm -> {
                for (Project p : list) {
                    p.setLocallyDeleted(false);
                }
            });
        }
    }

    private void addProjectToGroupRealm(ProjectGroup g, Project p, Realm realm) {
        // The project is added, and the group image refreshed, only when it isn't already a
        // member; the group link is set either way.
        if (!g.getProjects().contains(p)) {
            g.getProjects().add(p);
            if (g.getImage() != null) {
                g.getImage().deleteFromRealm();
            }

            ImageResource ir = projectsRealm.createUniqueObject(ImageResource.class);
            ir.setFilename(g.getUniqueId() + ".jpg");
            g.setImage(ir);
        }

        p.setGroup(g);
    }

    private void onDeleteGroupConfirmed(ProjectGroup g, DialogInterface di, int i) {
        deleteProjectGroup(g);
    }

    private void onRealmOpening(Disposable subscription) {
        // Shows the loading view as soon as the store opening is subscribed.
        setEmptyState(0);
    }

    private void reloadProjectsList() {
        try {
            // Re-pushes the grid's current list so views and the empty state refresh; errors are
            // logged and sent to the crash reporter.
            updateProjectsList(gridFragment.getProjects());
        } catch (Throwable throwable) {
            LogUtil.errorWithThrowable(TAG, "Error with notifyDataSetChanged", throwable);
            CrashReporter.getInstance().recordException(throwable);
        }
    }

    /**
     * Every list reaches the grid through here; it also logs the count and switches between the
     * content and empty states.
     */
    public final void updateProjectsList(List<? extends IAbstractProjectEntity> projects) {
        gridFragment.setProjects(projects);

        Bundle params = new Bundle();
        params.putInt("count", projects.size());

        Analytics.getTracker().logViewEvent("home_view", params);

        if (projects.isEmpty()) {
            setEmptyState(2);
            gridFragment.onRefreshDone();

        } else {
            setEmptyState(1);
        }
    }

    private void onGroupMenuItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter item's type is the action id that onMenuAction switches on.
        int itemId = addProjectMenuAdapter.getItem(position).getType();

        onMenuAction(itemId);
    }

    public final void showGroupMenu() {
        // Repopulated on each call so the restore entry reflects whether any locally deleted
        // projects exist. If the grid has no laid-out first child, no new popup is built.
        addProjectMenuAdapter.populate(hasLocallyDeletedProjects());

        if (gridFragment.getRecyclerView().getLayoutManager() != null) {
            View anchor = gridFragment.getRecyclerView().getLayoutManager().getChildAt(0); // Anchor the list popup to the first element
            if (anchor != null) {
                addProjectPopup = PopupFactory.create(this, anchor, anchor.getMeasuredWidth(), anchor.getMeasuredHeight());
                addProjectPopup.setAdapter(addProjectMenuAdapter);
                addProjectPopup.setContentWidth(PopupFactory.measureContentWidth(this, addProjectMenuAdapter, addProjectMenuAdapter.getCount()));
                addProjectPopup.setOnItemClickListener(this::onGroupMenuItemClick);
            }
        }
    }

    private void onGridItemClick(ProjectAdapter parent, int position) {
        // View types: 0 project, 1 group, 2 the add tile, 3 the migration discover tile; the first
        // three are dispatched through the navigator.
        switch (parent.getItemViewType(position)) {
            case 0:
                navigator.dispatch(parent.getItem(position).project, R.id.action_project_open);
                break;

            case 1:
                navigator.dispatch(parent.getItem(position).group, R.id.action_project_group_open);
                break;

            case 2:
                navigator.dispatch(null, R.id.action_add_a_project);
                break;

            case 3:
                Analytics.getTracker().logEvent("migration_overlay", AnalyticsScreen.Home.screenName());
                MigrationDiscoverFragment.newInstance().show(getSupportFragmentManager(), null);
                break;
        }
    }

    public final void showMigrationAlert() {
        Analytics.getTracker().logEvent("migration_alert", AnalyticsScreen.Home.screenName());
        MigrationAlert.createMigrationDialog(new MigrationConfirmAction(this), new MigrationCancelAction(this)).show();
    }

    /**
     * 0 shows the loading view, 1 the content with both overlays hidden, and 2 the empty view;
     * other values change nothing.
     */
    public final void setEmptyState(int state) {
        switch (state) {
            case 0:
                emptyView.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                break;

            case 1:
                emptyView.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                break;

            case 2:
                emptyView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    public RealmStore getProjectsRealm() {
        return projectsRealm;
    }

    /**
     * Obtains a store from the provider on an IO thread and closes it at once. If that throws, the
     * store file is deleted and the error logged; on success, reinitRealm opens the store used on
     * the main thread.
     */
    public final void openProjectsRealm() {
        Completable.fromAction(MainActivity.this::closeRealm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // observe result on Main thread
                .doOnSubscribe(this::onRealmOpening)
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.errorWithThrowable(TAG, "Unable to open projects realm, deleting it: " + realmProvider.getRealmFile().delete(), e);
                    }

                    @Override
                    public void onComplete() {
                        reinitRealm();
                    }
                });
    }

    /**
     * p is read only when editing, so it may be null when isNew is true, as from
     * onPurchaseCompleted and ADD.
     */
    public final void openProjectActivity(Project p, boolean isNew) {
        Intent intent = new Intent(this, ProjectActivity.class);
        if (!isNew) {
            intent.putExtra("com.bravibex.zalrato.ui.ProjectActivity.ProjectUUID", p.getUniqueId());
        }

        intent.putExtra("com.bravibex.zalrato.ui.ProjectActivity.IsNEW", isNew);
        startActivity(intent);
    }

    public final void showGroupProjectsDialog(ProjectGroup group, RealmList<Project> list) {
        ProjectGroupDialog groupDialog = new ProjectGroupDialog(MainActivity.this, projectsRealm, group, list);
        // With a non-empty list, the dialog index is one less than the last project's index; a
        // last index of 5 gives 4, the int cast applying before the subtraction.
        if (list != null && list.size() > 0) {
            groupDialog.setIndex((int) list
                    .last()
                    .getIndex() - 1);
        }

        showDialogFragment(groupDialog);
    }

    public final void syncNow() {
        // Asks the sync handler to sync every project; the spinner then follows the sync messages.
        Analytics.getInstance().getSyncHandler().syncAllProjects(null);
    }

    public final void removeProjectItem(String message) {
        if (gridFragment != null) {
            ProjectAdapter ps = gridFragment
                    .getAdapter();

            // Finds the grid item by the unique id passed in and redraws it so that its sync state
            // is refreshed.
            int position = ps.indexOf(message);
            ps.notifyItemChanged(position);
        }
    }

    public final void updateUserAvatar(RealmObject profile) {
        // Returns early once the activity is destroyed, because Glide cannot load into a destroyed
        // activity. A valid session with a photo URL loads the photo circle-cropped; anything else
        // shows the default account icon.
        if (isDestroyed()) {
            return;
        }

        if (profile != null && isSessionValid(((UserProfile) profile)) && ((UserProfile) profile).getPhotoUrl() != null) {
            Glide.with(this).load(((UserProfile) profile).getPhotoUrl())
                    .circleCrop()
                    .fallback(R.drawable.ic_user_account)
                    .into(userProfileImage.getUnderlyingImageView());
        } else {
            userProfileImage.getUnderlyingImageView().setImageDrawable(ResourceCompat.getDrawable(this, R.drawable.ic_user_account));
        }
    }

    public final boolean hasLocallyDeletedProjects() {
        return projectsRealm.where(Project.class)
                .equalTo("isLocallyDeleted", Boolean.TRUE)
                .count() > 0;
    }

    public final boolean isSessionValid(UserProfile profile) {
        boolean sessionActive = false;

        if (profile.getSession() != null) {
            sessionActive = !profile.getSession().isSessionExpired(profile.getSession());
        }

        // True only for an existing, unexpired session without the sign-out flag; an active
        // session with sign-out gives false, and so does a missing session.
        return (profile.getSignOut() || !sessionActive) ? false : true;
    }

    public final void reinitRealm() {
        // Order matters: the old store is closed and streams dropped before the new store is
        // taken, and ProjectState reads projectsRealm only after that assignment. Pending
        // deletions resume and a throttled fetch starts last.
        if (projectsRealm != null) {
            projectsRealm.close();
        }

        projectState.unsubscribeProjects();
        projectsRealm = realmProvider.getRealm();

        projectState.populateProjects();
        projectState.loadUserInformation();
        projectState.populateUserProfile();
        DeletionManager.getInstance().startProjectDeletion(MainActivity.this);

        startSync();
    }

    public final void openMap(String uniqueId) {
        Bundle params = new Bundle();
        // Logs the map-opened navigation event with a fixed db_version value, then starts the map
        // for the given project.
        params.putLong("db_version", 39L);

        Navigation.log(this, Navigation.MAP_OPENED, params);

        Intent intent = new Intent(this, MapActivity.class);
        intent.putExtra("com.bravibex.zalrato.PROJECT_UUID", uniqueId);

        startActivity(intent);
    }

    private void closeRealm() {
        realmProvider.getRealm().close();
    }

    public final void refreshProjectsList() {
        // Can be called from callbacks off the main thread; the reload is posted to the UI thread
        // and skipped while the activity is finishing.
        if (!isFinishing()) {
            runOnUiThread(() -> reloadProjectsList());
        }
    }

    public final void removeProjectFromGroup(ProjectEvent event) {
        Project p = event.project;
        if (p == null) {
            LogUtil.warn2(TAG, "REMOVED_FROM_GROUP event received but it was carrying a null project");
            return;
        }

        ProjectGroup group = p.getGroup();
        if (group == null) {
            return;
        }

        // A group with more than two members only loses this project, so 3 members become 2. With
        // two or fewer it is dissolved, because one project would remain alone. Projects with no
        // group are left as they are.
        if (group.getProjects().size() > 2) {
            try {
                projectsRealm.executeTransaction(realm -> removeProjectFromGroupRealm(group, event, realm));

            } catch (final Throwable throwable) {
                LogUtil.errorWithThrowable(TAG, "Error while removing from group!", throwable);
            }

        } else {
            try {
                projectsRealm.executeTransaction(realm -> dissolveGroup(group, realm));

            } catch (final Throwable throwable) {
                LogUtil.errorWithThrowable(TAG, "Error while removing from group!", throwable);
            }
        }
    }

    public final void addProjectToGroup(Project p, ProjectGroup g) {
        // Null arguments, such as a group picker closed without a selection, make this a no-op.
        if (p == null || g == null) {
            return;
        }

        try {
            projectsRealm.executeTransaction(realm -> addProjectToGroupRealm(g, p, realm));

        } catch (final Throwable throwable) {
            LogUtil.errorWithThrowable(TAG, "Error while selecting group!", throwable);
        }
    }

    public final void deleteProjectGroup(ProjectGroup g) {
        try {
            // Failures are logged; the grid updates through the live queries once the transaction
            // commits.
            projectsRealm.executeTransaction(realm -> deleteGroup(g, realm));

        } catch (final Throwable throwable) {
            LogUtil.errorWithThrowable(TAG, "Unable to remove project group", throwable);
        }
    }

    private Unit showCreateProProjectDialog() {
        Analytics.getTracker().logEvent("create_pro_project", AnalyticsScreen.Home.screenName());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The dialog is told whether a subscription is active and kept so onBackPressed can reach
        // it; null is returned as the Unit value for Kotlin callers.
        createProjectDialog = CreateProjectDialog.newInstance(subscriptionManager.hasActiveSubscription());
        createProjectDialog.show(transaction, "CreateProjectDialog");
        return null;
    }

    public final void showDownloadProDialog() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        DownloadProProjectDialog.newInstance().show(transaction, "DownloadProProjectDialog");
    }

    public final void showRequestProjectDialog(boolean canFetch) {
        final ProjectRequestDialog dialog = new ProjectRequestDialog(this, canFetch, requestDialogCallback);
        dialog.setCanceledOnTouchOutside(true);

        // The shared callback gets the new dialog before it is shown, so its submit and result
        // handlers act on this instance.
        requestDialogCallback.requestDialog = dialog;

        showDialogFragment(dialog);
    }

    public final void showRestoreLocalDialog() {
        // Lists locally deleted projects in grid order; the restore choice is applied on dismiss
        // by onRestoreConfirmed.
        RealmResults<Project> localProjects = projectsRealm.where(Project.class)
                .equalTo("isLocallyDeleted", Boolean.TRUE)
                .sort("firstSync", Sort.DESCENDING, "index", Sort.ASCENDING)
                .findAll();

        ProjectSelectionDialog selectionDialog = new ProjectSelectionDialog(this, false, null, localProjects);
        selectionDialog.setOnDismissListener(di -> onRestoreConfirmed(selectionDialog, di));
        selectionDialog.open();

        Analytics.getTracker().logScreen(this, "home_restore_local_projects");
    }

    public final void tintSearchCloseButton(final SearchView searchView, final String text) {
        // Tints the clear button only when there is text; empty text leaves it as it is.
        if (!text.isEmpty()) {
            ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
            if (closeButton != null) {
                closeButton.setColorFilter(ResourceCompat.getColor(this, R.color.primary_tint), PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    public final void filterProjects(final String text) {
        if (gridFragment != null) {
            gridFragment.filterProjects(text);
        }
    }

    public final void confirmDeleteGroup(ProjectGroup group) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.action_delete)
                .setMessage(R.string.project_group_delete_warning)
                .setPositiveButton(R.string.action_delete, (di, i) -> onDeleteGroupConfirmed(group, di, i))
                .setNegativeButton(R.string.action_cancel, null);
        showDialog(builder.create());
    }

    public final void onMenuAction(final int itemId) {
        // Ids come from the add-project menu: 4 new group, 3 restore local projects, 2 request a
        // project with canFetch false, 5 download a pro project, 1 the migration alert. The popup
        // is closed afterwards, so showGroupMenu must have created it.
        switch (itemId) {
            case 4:
                showGroupProjectsDialog(null, null);
                break;

            case 3:
                showRestoreLocalDialog();
                Analytics.getTracker().logEvent("restore_local_project", AnalyticsScreen.Home.screenName());
                break;

            case 2:
                showRequestProjectDialog(false);
                Analytics.getTracker().logEvent("restore_backup_project", AnalyticsScreen.Home.screenName());
                break;

            case 5:
                showDownloadProDialog();
                Analytics.getTracker().logEvent("request_pro_project", AnalyticsScreen.Home.screenName());
                break;

            case 1:
                showMigrationAlert();
                Analytics.getTracker().logEvent("create_project", AnalyticsScreen.Home.screenName());
                break;

            default:
                break;
        }

        if (addProjectPopup.isShowing()) {
            addProjectPopup.dismiss();
        }
    }

    public final void updateSyncIcon() {
        // The icon is enabled only when some project is syncable, so zero syncable projects
        // disable it. It spins while the sync handler has pending tasks, and a running animation
        // is not restarted, so it does not jump back to its start.
        if (syncIcon == null || !projectState.hasValidProjects()) {
            return;
        }

        long projectCount = Project.getSyncableProjects(projectState.getProjects().where()).count();

        syncIcon.setEnabled(projectCount > 0);

        SyncHandler syncHandler = Analytics.getInstance().getSyncHandler();
        if (syncHandler.hasPendingTasks()) { // Any item synchronizing
            if (syncIcon.getAnimation() == null) {
                // Start the animation if its not animated already
                syncIcon.startAnimation(syncAnimation);
            }

        } else {
            // There are no items synchronizing, it's IDLE
            syncIcon.clearAnimation();
        }
    }

    public final void startSync() {
        // Runs when no fetch is in progress and more than 2 000 ms have passed, or whenever the
        // server config differs from lastSession. With the last start at 10 000 ms and now 11 500
        // ms, it is skipped on the same server but runs after a server switch.
        if ((!syncInProgress.get() && System.currentTimeMillis() - lastSyncTime.get() > 2_000)
                || !Analytics.getInstance().getServerConfig().equals(lastSession)) {
            // An unfinished earlier fetch is cancelled; its SyncTask then ignores the result.
            if (syncTask != null && !syncTask.isCancelled() && syncTask.getStatus() != AsyncTask.Status.FINISHED) {
                syncTask.cancel(true);
            }

            syncInProgress.set(true);
            lastSyncTime.set(System.currentTimeMillis());
            lastSession = Analytics.getInstance().getServerConfig();

            SyncTask callback = new SyncTask(this);
            syncTask = ZalraToApi.forBaseUrl(Analytics.getInstance().getServerConfig().baseUrl).getOutpostProjects(callback);
            // The task reference is set after the call because the call is what returns the task.
            callback.setTaskRef(syncTask);
        }
    }

    private AppCompatActivity purchaseHost() {
        return this;
    }

    private AppCompatActivity deletionHost() {
        return this;
    }

    /**
     * Both host getters return this activity itself.
     */
    public AppCompatActivity getPurchaseHost() {
        purchaseHost();
        return this;
    }

    public AppCompatActivity getDeletionHost() {
        deletionHost();
        return this;
    }

    /**
     * Opens the create-project dialog and returns null as the Unit value for Kotlin callers.
     */
    public Unit onCreateProProjectRequested() {
        showCreateProProjectDialog();
        return null;
    }
}
