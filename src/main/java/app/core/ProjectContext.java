package app.core;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.rx.RealmObservableFactory;
import android.content.Context;
import android.text.TextUtils;

import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.migrations.CacheMigration;
import com.bravibex.zalrato.core.model.modules.CacheModule;
import com.bravibex.zalrato.core.model.modules.ProjectModule;
import com.bravibex.zalrato.core.model.project.ProjectConfiguration;

import java.io.File;
import java.util.Locale;

/**
 * Per-project context: points Realm files at the project's own directory and holds its main and
 * cache Realm configurations.
 */
public class ProjectContext extends RealmContextWrapper {

    public final static String TAG = ProjectContext.class.getSimpleName();
    public boolean standalone = true;
    public boolean cacheDirCreated = false;
    public boolean demo = false;
    public final Project project;
    public final DocumentGenerator moduleHolder;
    public final ContextStringTask sessionHelper;
    public RealmConfiguration cacheConfiguration;
    public final String projectName;
    public final String uniqueId;
    public ProjectConfiguration configuration;
    public long projectId;
    public ProjectController listener;
    public String internalId;
    public String hostname;
    public boolean keepLocal;


    public ProjectContext(Project project, Context context) {
        super(context);
        this.project = project;
        projectName = project.getName();
        projectId = project.getId();
        uniqueId = project.getUniqueId();
        internalId = project.getInternalId();
        hostname = Endpoints.resolveHost(project.getHostname());

        // Managed projects read the configuration through their Realm; unmanaged ones already hold
        // it.
        if (project.isManaged())
            loadConfiguration(project.getRealm());
        else
            configuration = project.getConfiguration();


        // A directory named by uniqueId wins and makes uniqueId the internal id; otherwise the
        // project's own directory is created.
        File dir = StorageManager.getProjectFileById(uniqueId); //Check project by uniqueId
        if (dir.exists()) {
            realmDirectory = dir;
            internalId = uniqueId;
        } else {
            realmDirectory = StorageManager.getProjectFile(project);
            realmDirectory.mkdir();
        }
        standalone = project.isStandalone();
        demo = project.isDemo();
        keepLocal = project.isKeepLocal();

        moduleHolder = new DocumentGenerator(this);
        sessionHelper = new ContextStringTask(this, uniqueId);
        // Must follow the directory and internalId setup, since the Realm file name comes from
        // internalId.
        buildConfiguration();

        // The cache Realm lives in the cache subdirectory with its own schema version and
        // migration.
        cacheConfiguration = buildCacheConfiguration();
    }

    private RealmConfiguration buildCacheConfiguration() {
        return new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .directory(getCacheDir())
                .name("cache.realm")
                .modules(new CacheModule())
                .schemaVersion(2L)
                .migration(CacheMigration.INSTANCE)
                .rxFactory(new RealmObservableFactory(false))
                .build();
    }


    /**
     * Check if current project is standalone
     *
     * @return true if it is standalone
     */
    public boolean isStandalone() {
        return standalone;
    }

    /**
     * Check if instance Project is valid and its Realm is accessible
     *
     * @return true if it is attached
     */
    public final boolean isRealmAccessible() {
        // A Realm that throws IllegalStateException on access counts as not accessible.
        if (project.isValid()) {
            try {
                project.getRealm();
                return true;
            } catch (IllegalStateException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Moves the id-named directory to the projectId-named one and renames id.realm to name.realm
     * inside it. State and configuration change only if the directory move succeeded.
     */
    public final void renameProjectDir(final String id, final String name) {
        File source = StorageManager.getProjectFileById(id);
        File dest = StorageManager.getProjectFileById("" + projectId);

        // Any existing destination is removed first so renameTo can take its place.
        StorageManager.deleteRecursive(dest);
        boolean result = source.renameTo(dest);

        LogUtil.warn2(TAG, "Migrating project[" + name + "] dir: " + result);

        if (result) {
            File from = new File(dest, id + ".realm");
            File to = new File(dest, name + ".realm");

            boolean moved = from.renameTo(to);
            LogUtil.warn2(TAG, "Migrating project[" + name + "] realm file: " + moved);


            realmDirectory = dest;
            internalId = "" + projectId;
            StorageManager.deleteRecursive(source);
            buildConfiguration();
            cacheConfiguration = buildCacheConfiguration();
        }
    }

    /**
     * A version of -1 is treated as nothing to migrate; otherwise migrate when the stored schema
     * is older than 39 or force is set.
     */
    public boolean needsMigration(boolean force) {
        try (DynamicRealm database = DynamicRealm.getInstance(realmConfiguration)) {
            long version = database.getVersion();
            if (version == -1)
                return false;

            return version < 39L || force;
        }
    }

    /**
     * Search {@link Project} in Realm by uniqueId
     *
     * @param database {@link RealmStore} instance to use
     * @return The {@link Project} it its own Realm
     */
    public final Project findProject(Realm database) {
        // Expects a Project with this uniqueId; also caches its id in projectId.
        Project model = (Project) database.where(Project.class)
                .equalTo("uniqueId", uniqueId)
                .findFirst();

        this.projectId = model.getId();
        return model;
    }

    public void setListener(ProjectController listener) {
        this.listener = listener;
    }

    /**
     * Load {@link ProjectConfiguration}
     *
     * @param database {@link RealmStore}
     */
    public void loadConfigurationFrom(RealmStore database) {
        loadConfiguration(database.getRealm());
    }

    public void loadConfiguration(Realm database) {
        Project model = project;
        // When the held project is detached, it is looked up again by uniqueId in the given
        // database.
        if (!isRealmAccessible())
            model = findProject(database);

        if (model.getConfiguration() != null)
            this.configuration = database.copyFromRealm(model.getConfiguration());
        else
            this.configuration = null;
    }


    @Override
    public String getRealmFileName() {
        return internalId + ".realm";
    }

    @Override
    public void buildConfiguration() {
        super.realmConfiguration = new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .directory(getFilesDir())
                .name(getRealmFileName())
                .modules(new ProjectModule())
                .schemaVersion(39L)
                .rxFactory(new RealmObservableFactory(false))
                .build();
    }

    /**
     * Example: projectId 42 with directory "abc" for uniqueId "abc" moves it to "42" and abc.realm
     * to 42.realm, matching getRealmFileName once internalId is "42".
     */
    public void renameIfNeeded() {
        if (projectId != -1) {
            // Locale.US keeps the digits ASCII whatever the device locale.
            String idString = String.format(Locale.US, "%d", projectId);
            if (!TextUtils.equals(idString, internalId) && StorageManager.getProjectFileById(uniqueId).exists())
                renameProjectDir(uniqueId, idString);
        }
    }

    @Override
    public void ensureDirectory() {
        //No-op
    }

    /**
     * Get the cache directory
     *
     * @return a {@link File} instance
     */
    @Override
    public File getCacheDir() {
        File dir = new File(realmDirectory, "cache");
        // Remembers a successful exists/mkdir so later calls skip the file checks.
        if (!cacheDirCreated)
            cacheDirCreated = dir.exists() || dir.mkdir();

        return dir;
    }

    public void deleteCacheRealm(){
        // The pattern also catches companion files such as cache.realm.lock.
        StorageManager.deleteMatching(getCacheDir(), "cache\\.realm.*");
    }

    public void deleteFilesRealm(){
        File cache = new File(getFilesDir(), "cache.realm");
        if(cache.exists())
            StorageManager.deleteMatching(getFilesDir(), "cache\\.realm.*");
    }

    /**
     * Retrieve Cache database or delete if is corrupted
     *
     * @return The {@link RealmStore} for cached data
     */
    public RealmStore getCacheOrRecover() {
        // On failure the cache file is deleted and opening is tried once more; a second failure
        // propagates.
        try {
            return RealmStore.create(getCacheConfiguration());
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "getCache", e);
            getCacheRealmFile().delete();
            CrashReporter.getInstance().recordException(e);
            return RealmStore.create(getCacheConfiguration());
        }
    }

    /**
     * Get the configuration for cache realm to be used: {@link RealmStore#create(RealmConfiguration)}
     *
     * @return The {@link RealmConfiguration} for persisted cache
     */
    public RealmConfiguration getCacheConfiguration() {
        return cacheConfiguration;
    }

    public File getCacheRealmFile(){
        return new File(getCacheDir(), cacheConfiguration.getRealmFileName());
    }

    /**
     * Retrieve module holder
     *
     * @return the instance
     */
    public DocumentGenerator getModuleHolder() {
        return moduleHolder;
    }

    public String getHostname() {
        return hostname;
    }

    /** The server base URL of the project (its host). */
    public String getBaseUrl() {
        return getHostname();
    }

    public String getProjectUuid() {
        return getUniqueId();
    }

    /** The project's configuration, where its modules are switched on or off. */
    public ProjectConfiguration getFeatures() {
        return getConfiguration();
    }

    /**
     * Retrieve project name
     *
     * @return The project name
     */
    public String getProjectName() {
        return projectName;
    }

    /**
     * Retrieve {@link ContextStringTask} helper for Realm instances
     *
     * @return The instance of session tasks
     */
    public ContextStringTask getSessionHelper() {
        return sessionHelper;
    }

    /**
     * The project's own preferences (options of the tools screen, last user ...).
     */
    public ContextStringTask getPreferences() {
        return sessionHelper;
    }

    public ContextStringTask getPrefs() {
        return sessionHelper;
    }

    /**
     * Retrieve {@link Project}
     *
     * @return The {@link Project} instance
     */
    public Project getProject() {
        return project;
    }

    /**
     * Retrieve {@link ProjectConfiguration}
     *
     * @return {@link ProjectConfiguration} for current project
     */
    public ProjectConfiguration getConfiguration() {
        // Returns the live configuration when the project's Realm is reachable, else the copy
        // loaded earlier.
        if (isRealmAccessible())
            return project.getConfiguration();
        return configuration;
    }

    public ProjectController getListener() {
        return listener;
    }

    /**
     * The project's session (callers also name it the controller): its workflows, filters and author.
     */
    public ProjectController getProjectController() {
        return listener;
    }

    public ProjectController getController() {
        return listener;
    }

    public ProjectController getSession() {
        return listener;
    }

    public ProjectController getSettings() { return listener; }

    /**
     * The project itself, for callers that hold a context and ask it for its project (the
     * filters' counter).
     */
    public ProjectContext getProjectContext() {
        return this;
    }

    private Integer phase;

    public ProjectController getViewSettings() {
        return listener;
    }

    public ProjectController getWorkflowSession() {
        return listener;
    }

    public void setWorkflowSession(ProjectController session) {
        setListener(session);
    }

    /** A new instance of the project's realm, for the session the caller builds on it; the caller closes it. */
    public RealmStore getProjectStore() {
        return getRealmStore();
    }

    /** The project's own fields for its create request, beside the name, user and type the request sets. */
    public java.util.Map<String, Object> getProjectParams() {
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("phase", project.getPhase());
        if (project.getDescription() != null) {
            params.put("description", project.getDescription());
        }
        params.put("demo", demo);
        return params;
    }

    public ProjectController getFilters() {
        return listener;
    }

    public ProjectController getDataManager() {
        return listener;
    }

    public DocumentGenerator getDocumentGenerator() {
        return moduleHolder;
    }

    /**
     * The project's current phase, the one new entities take when no phase filter is set.
     */
    public Phase getCurrentPhase() {
        return Phase.fromInt(phase != null ? phase : getProject().getPhase());
    }

    /**
     * Keeps the phase the map last read from the main realm, in case this project object is a
     * detached copy.
     */
    public void setPhase(int phase) {
        this.phase = phase;
    }


    /** The project's numeric id (a push message names its project by it). */
    public long getId() {
        return getProjectId();
    }

    /** The 3D view's access to the project's elements. */
    public ProjectPresenter getPresenter() {
        return new ProjectPresenter(this);
    }

    /** The session's state for its screens (the issues' activity rows read through it). */
    public AppState getAppState() {
        return new AppState(this);
    }

    /**
     * Retrieve the project ID locally defined
     *
     * @return The database id
     */
    public long getProjectId() {
        // -1 means not yet known; it is resolved by looking the project up in a short-lived
        // database.
        if (projectId == -1) {
            try (RealmStore database = Analytics.getInstance().getRealmContext().getRealm()) {
                findProject(database.getRealm());
            }
        }
        return projectId;
    }

    /**
     * Retrieve the project internal id
     *
     * @return The internal id
     */
    public String getInternalId() {
        return internalId;
    }

    /**
     * Retrieve the project unique id
     *
     * @return The project unique id
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Check if current Realm is auto sync enabled
     *
     * @return true if it is auto sync active, false otherwise
     */
    public boolean isAutoSyncActive() {
        if (!isSyncable())
            return false;
        ProjectConfiguration current = getConfiguration();
        return current != null && current.isAutoSyncEnabled();
    }

    /**
     * Check if current project is demo
     *
     * @return true if it is demo
     */
    public boolean isDemo() {
        return demo;
    }

    public boolean isKeepLocal() {
        return keepLocal;
    }

    /**
     * Check if current Realm can be sync automatically
     * It checks standalone and demo status
     *
     * @return true if it can be sync, false otherwise
     */
    public boolean isSyncable() {
        // Standalone and demo projects never sync.
        return !standalone && !demo;
    }

    /** A project that syncs shows its sync status in the tools. */
    public boolean hasSyncStatus() {
        return isSyncable();
    }

    /** A project hidden from the project list, by the user or by the server. */
    public boolean isArchived() {
        Project model = getProject();
        return model != null && model.isValid() && (model.isHidden() || model.isServerHidden());
    }

    /** The demo project's sample data is only looked at: it never syncs. */
    public boolean isReadOnly() {
        return isDemo();
    }
}
