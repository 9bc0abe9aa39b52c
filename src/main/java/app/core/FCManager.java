package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.bravibex.zalrato.core.model.ImageResource;
import com.google.common.eventbus.EventBus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.OkHttpClient;

/**
 * The app-wide singleton (callers also name it Analytics and AppManager): the application's event
 * bus, the server config and access token, the date format of the API, the HTTP client, the
 * analytics tracker and the handlers that FCADApplication registers.
 */
public class FCManager {
    /** The app's salt for author password hashes. */
    public static final char[] SECRET_KEY = "zalrato.author.salt".toCharArray();
    public static final char[] salt = SECRET_KEY;
    public static final String PREF_ENVIRONMENT = "ENVIRONMENT";

    private static FCManager instance;

    public final EventBus eventBus = new EventBus("FCManager");
    public final EventBus bus = eventBus;
    public Context appContext;
    public ScreenTracker tracker;
    public LooperQuitHandler looperQuitHandler;
    public String accessToken;
    public String currentScreen;
    public final OkHttpClient httpClient = new OkHttpClient();
    public RealmContextWrapper realmContext;
    public SyncHandler syncHandler;
    public ProjectContext currentProject;
    public ProjectContext activeContext;
    public LocalisationNavigator localisationNavigator;

    protected FCManager() {
    }

    public static synchronized FCManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public static FCManager instance() {
        return getInstance();
    }

    public static FCManager getApp() {
        return getInstance();
    }

    public static FCManager getAnalytics() {
        return getInstance();
    }

    public static FCManager analytics() {
        return getInstance();
    }

    public static FCManager getTracker() {
        return getInstance();
    }

    public static FCManager getDateHelper() {
        return getInstance();
    }

    public Context getContext() {
        return appContext;
    }

    public Context getAppContext() {
        return appContext;
    }

    /** The app's services (its bus, config and trackers): the singleton itself. */
    public FCManager getServices() {
        return this;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    /**
     * The screens alive now, from their creation to their destruction (the base activity's). They
     * subscribe to the buses themselves: the sync handler's bus is this one, which the screens join
     * on resume and leave on pause.
     */
    public final List<Object> liveScreens = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void register(Object subscriber) {
        liveScreens.add(subscriber);
    }

    public void unregister(Object subscriber) {
        liveScreens.remove(subscriber);
    }

    // --- dates as the API writes them

    public DateFormat getDateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public String formatDate(Date date) {
        return date == null ? null : getDateFormat().format(date);
    }

    public Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        try {
            return getDateFormat().parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    // --- server, session and device

    public Environment getEnvironment() {
        return Environment.fromName(Preferences.getInstance().getString(PREF_ENVIRONMENT, null));
    }

    public void setEnvironment(Environment environment) {
        Preferences.getInstance().putString(PREF_ENVIRONMENT, environment.name);
    }

    public ServerConfig getServerConfig() {
        return new ServerConfig(getEnvironment(), Preferences.getInstance().getString(ServerConfig.PREF_BASE_URL, null));
    }

    /** The account whose app realm is open (projects<id>.realm). */
    public ServerConfig getCurrentAccount() {
        return getServerConfig();
    }

    public ServerConfig getConfig() {
        return getServerConfig();
    }

    public ServerConfig config() {
        return getServerConfig();
    }

    private AppUserSession session;

    /** The signed-in user's session, made on first use with the account's project folder suffix. */
    public AppUserSession getSession() {
        if (session == null) {
            session = new AppUserSession(getConfig().projectFileExtension);
        }
        return session;
    }

    public String getApiUrl() {
        return getServerConfig().baseUrl;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        ApiEndpointRef.setAccessToken(accessToken);
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** The device's key for the device-scoped routes. */
    public String getDeviceApiKey() {
        return Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getApiKey() {
        return getDeviceApiKey();
    }

    public String getVersionName() {
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The support contact the sync status panel attaches the project to and opens (a new one each time). */
    public SupportContact getSupportContact() {
        return new SupportContact();
    }

    /** The HTTP client for downloads (StorageManager). */
    public OkHttpClient getSettings() {
        return httpClient;
    }

    /** The app realm's context (FCADApplication sets it). */
    public RealmContextWrapper getRealmContext() {
        return realmContext;
    }

    public void setRealmContext(RealmContextWrapper realmContext) {
        this.realmContext = realmContext;
    }

    /** The sync engine's handler on its own thread (FCADApplication sets it). */
    public SyncHandler getSyncHandler() {
        return syncHandler;
    }

    public SyncHandler getSyncManager() {
        return syncHandler;
    }

    public void setSyncHandler(SyncHandler syncHandler) {
        this.syncHandler = syncHandler;
    }

    /** The project the map has open, null when none is. */
    public ProjectContext getProjectContext() {
        return currentProject;
    }

    public ProjectContext getCurrentProject() {
        return currentProject;
    }

    /** The visit screens' own context: a context of its own, so that closing a visit leaves the map's project open. */
    public ProjectContext getActiveContext() {
        return activeContext;
    }

    public void setProject(ProjectContext project) {
        this.currentProject = project;
    }

    public ProjectContext getProject() {
        return currentProject;
    }

    public void setActiveContext(ProjectContext context) {
        this.activeContext = context;
    }

    /** The sync engine under the push handler's name: reload(ProjectContext) syncs the open project again. */
    public SyncHandler getProjectManager() {
        return syncHandler;
    }

    /**
     * The visit screens' context when none is active: a context of its own on the open project, with
     * its session on the project's store (as the visit import builds one), signed in as the open project's author, made the active one; null
     * when no project is open.
     */
    public ProjectContext createDefaultContext() {
        if (currentProject == null) {
            return null;
        }
        ProjectContext context = new ProjectContext(currentProject.getProject(), realmContext);
        new ProjectController(context, new EventBus(), context.getProjectStore(), context.getProject().getPhase())
                .setAuthor(currentProject.getListener().getAuthor());
        setActiveContext(context);
        return context;
    }

    /** The app realm's context under the names its other callers use. */
    public RealmContextWrapper getDatabase() {
        return realmContext;
    }

    public RealmContextWrapper getDatabaseManager() {
        return realmContext;
    }

    public RealmContextWrapper getRepository() {
        return realmContext;
    }

    public RealmContextWrapper getRealmProvider() {
        return realmContext;
    }

    public RealmContextWrapper getRealmWrapper() {
        return realmContext;
    }

    /** The sync engine, which the savers tell what changed. */
    public SyncHandler getChangeTracker() {
        return syncHandler;
    }

    /** What the map does when the back end refuses the open project (FCManager hands out one). */
    public final ErrorHandler errorHandler = new ErrorHandler();

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /** The open map's level and zone navigator. */
    public LocalisationNavigator getLocalisationNavigator() {
        return localisationNavigator;
    }

    public void registerNavigator(LocalisationNavigator navigator) {
        this.localisationNavigator = navigator;
    }

    /**
     * The folder of the back end's image store an entity's image goes in: the project, then the
     * entity kind.
     */
    public static String buildRemoteFolder(String projectId, Class<?> entityClass, ImageResource image) {
        return "projects/" + projectId + "/" + entityClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The key an image is uploaded under: its folder, then its unique id. */
    public static String buildImageKey(Object session, String remoteFolder, String imageId) {
        return remoteFolder + "/" + imageId;
    }

    /** The key the entity's JSON names its uploaded image by (the upload's key). */
    public static String getImagePath(String projectId, Class<?> entityClass, ImageResource image) {
        return buildImageKey(null, buildRemoteFolder(projectId, entityClass, image), image.getUniqueId());
    }

    public static String createResourceKey(String projectId, Class<?> entityClass, ImageResource image) {
        return getImagePath(projectId, entityClass, image);
    }

    public static String getResourcePath(String projectId, Class<?> entityClass, ImageResource image) {
        return getImagePath(projectId, entityClass, image);
    }

    public void setLooperQuitHandler(LooperQuitHandler looperQuitHandler) {
        this.looperQuitHandler = looperQuitHandler;
    }

    // --- analytics, forwarded to the tracker that FCADApplication sets

    public void setFirebaseScreenTracker(ScreenTracker tracker) {
        this.tracker = tracker;
    }

    public void logEvent(String action, String section) {
        if (tracker != null) {
            tracker.trackEvent(action, section);
        }
    }

    public void logEvent(String action, String section, Bundle params) {
        if (tracker != null) {
            tracker.trackEventWithBundle(action, section, params);
        }
    }

    public void logEvent(String name, Bundle params) {
        if (tracker != null) {
            tracker.logEvent(name, params);
        }
    }

    public void trackEvent(String action, String section) {
        logEvent(action, section);
    }

    public void trackEvent(String action, String section, Bundle params) {
        logEvent(action, section, params);
    }

    public void track(String action, String section) {
        logEvent(action, section);
    }

    public void log(String action, String section) {
        logEvent(action, section);
    }

    public void logAction(String action, String section) {
        logEvent(action, section);
    }

    public void logEventWithParams(String action, String section, Bundle params) {
        logEvent(action, section, params);
    }

    public void logEventWithBundle(String action, String section, Bundle params) {
        logEvent(action, section, params);
    }

    public void logViewEvent(String name, Bundle params) {
        logEvent(name, params);
    }

    public void logScreen(String name, Bundle params) {
        logEvent(name, params);
    }

    public void logScreen(android.app.Activity activity, String screenName) {
        trackScreen(activity, screenName);
    }

    public void trackScreen(android.app.Activity activity, String screenName) {
        currentScreen = screenName;
        if (tracker != null) {
            tracker.trackScreen(activity, screenName);
        }
    }

    /** A stats page's event: the page's screen name, then what it showed. */
    public void trackScreen(String screenName, String action) {
        logEvent(action, screenName);
    }

    public void track(android.app.Activity activity, String screenName) {
        trackScreen(activity, screenName);
    }

    public void screen(android.app.Activity activity, String screenName) {
        trackScreen(activity, screenName);
    }

    public void setScreen(android.app.Activity activity, String screenName) {
        trackScreen(activity, screenName);
    }

    public void setCurrentScreen(android.app.Activity activity, String screenName) {
        trackScreen(activity, screenName);
    }

    /** The map's user properties, as a Bundle of strings. */
    public void setUserProperties(Bundle properties) {
        Map<String, String> values = new java.util.HashMap<>();
        for (String key : properties.keySet()) {
            Object value = properties.get(key);
            values.put(key, value == null ? null : value.toString());
        }
        setUserProperties(values);
    }

    public void setUserProperties(Map<String, String> properties) {
        if (tracker != null) {
            tracker.setUserProperties(properties);
        }
    }

    public void reset() {
        if (tracker != null) {
            tracker.clearDefaultParams();
        }
    }
}
