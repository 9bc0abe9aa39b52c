/*
 * Sets up process-wide services when the application starts. It enables file logging and installs
 * a crash handler, loads fonts, clears the cache directory, and configures image loading,
 * preferences and Realm. A single RealmContextWrapper is created and shared through AppManager.
 * Two HandlerThreads are started and their loopers are handed to the sync and looper-quit
 * handlers, so registerHandlers must run after both threads start. Zendesk setup runs last before
 * AppInitializer; once Zendesk succeeds, the FCM registration token is fetched and saved in
 * PushTokenStore.
 */
package com.bravibex.zalrato;

import android.graphics.BitmapFactory;
import android.os.HandlerThread;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.messaging.FirebaseMessaging;

import app.core.AppDirectories;
import app.core.AppInitializer;
import app.core.AppManager;
import app.core.FirebaseScreenTracker;
import app.core.FontLoader;
import app.core.ImageLoader;
import app.core.LogSettings;
import app.core.LogUtil;
import app.core.LooperQuitHandler;
import app.core.LoggingExceptionHandler;
import app.core.Preferences;
import app.core.PushTokenStore;
import app.core.RealmContextWrapper;
import app.core.StorageManager;
import app.core.SyncHandler;
import app.core.ZendeskInitializer;
import io.realm.Realm;

import java.io.File;

public class FCADApplication extends MultiDexApplication {
    /**
     * Passed unchanged to ZendeskInitializer as its configuration key in initZendesk.
     */
    public String zendeskKey = "eyJzZXR0aW5nc191cmwiOiJodHRwczovL2ZpbmFsY2FkaGVscC56ZW5kZXNrLmNvbS9tb2JpbGVfc2RrX2FwaS9zZXR0aW5ncy8wMUZLM0Y5Qk4zTkYwODk1RFNQQlM1SzJOOS5qc29uIn0=";

    /**
     * The one RealmContextWrapper built in onCreate and shared with AppManager and the
     * SyncHandler; getZendeskSdk, getRealmContext and getAppContext all return this same object,
     * and it is null until onCreate runs.
     */
    public RealmContextWrapper zendeskSdk;
    /**
     * Both threads are started in onCreate and their loopers feed the handlers in
     * registerHandlers; nothing here ever quits them.
     */
    public HandlerThread syncThread;
    public HandlerThread parserThread;

    @Override
    public void onCreate() {
        super.onCreate();

        File logDirectory = AppDirectories.getLogDirectory(this);
        File cacheDirectory = AppDirectories.getCacheDirectory(this);

        // The log directory must exist before file logging opens zalrato.log inside it.
        logDirectory.mkdirs();

        LogUtil.initFileLogging(new File(logDirectory, "zalrato.log"), LogSettings.fileLevel);
        // The previous default handler is passed into the wrapper, so it is kept rather than
        // discarded when the new handler is installed.
        Thread.setDefaultUncaughtExceptionHandler(new LoggingExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()));

        FontLoader.init(getAssets());

        // Runs before StorageManager.init, so the storage manager is only given the cache
        // directory after this cleanup.
        StorageManager.deleteRecursive(cacheDirectory);
        StorageManager.init(this, logDirectory, cacheDirectory, AppManager.getInstance().getSettings());
        ImageLoader.getInstance().configure(getResources(), BitmapFactory.decodeResource(getResources(), R.color.translucent_white), true, false);

        Preferences.init(this);
        // Realm must be initialized before the context wrapper below is created, because Realm
        // requires init before any instance is opened.
        Realm.init(this);

        zendeskSdk = new RealmContextWrapper(this);
        AppManager.getInstance().setRealmContext(zendeskSdk);

        // The threads have to be started before registerHandlers, because HandlerThread.getLooper
        // returns null for a thread that has not been started.
        syncThread = new HandlerThread("SyncManagerThread");
        syncThread.start();

        parserThread = new HandlerThread("ParserThread");
        parserThread.start();

        AppManager.getInstance().setFirebaseScreenTracker(new FirebaseScreenTracker(this));
        // Depends on zendeskSdk, syncThread and parserThread having all been set by the steps
        // above.
        registerHandlers();

        initZendesk();

        // Runs last, after every service above is ready.
        AppInitializer.initialize(this);
    }

    /**
     * If called before onCreate has created and started both threads, the thread fields are null
     * and this throws NullPointerException.
     */
    public void registerHandlers() {
        AppManager.getInstance().setSyncHandler(new SyncHandler(syncThread.getLooper(), zendeskSdk));
        AppManager.getInstance().setLooperQuitHandler(new LooperQuitHandler(parserThread.getLooper()));
    }

    public RealmContextWrapper getZendeskSdk() {
        return zendeskSdk;
    }

    /** The app realm's context, as the map calls it. */
    public RealmContextWrapper getRealmContext() {
        return zendeskSdk;
    }

    /**
     * The app's context for its realm and storage, as the account and project screens call it.
     */
    public RealmContextWrapper getAppContext() {
        return zendeskSdk;
    }

    /**
     * Starts Zendesk with the shared context and key. On success it chains an asynchronous FCM
     * token request, whose result is logged and, when non-null, saved; a Zendesk failure only
     * logs.
     */
    public final void initZendesk() {
        ZendeskInitializer.initialize(zendeskSdk, zendeskKey,
                settings -> {
                    // once Zendesk is ready, fetch the FCM registration token and store it
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                        // A failed task logs its exception and saves nothing.
                        if (!task.isSuccessful()) {
                            LogUtil.infoWithThrowable("FCADApplication", "Fetching FCM registration token failed",
                                    task.getException());
                            return;
                        }

                        String token = task.getResult();
                        if (token != null) {
                            LogUtil.info2("FCADApplication", "Fetching FCM registration token successfully");
                            PushTokenStore.save(token);
                        } else {
                            LogUtil.info2("FCADApplication", "Fetching FCM registration token is null");
                        }
                    });
                    // Logged as soon as the token request is issued, so it can appear before the
                    // token listener has run.
                    LogUtil.info2("FCADApplication", "Zendesk Initialization successful");
                },
                error -> {
                    // No token fetch happens on this path.
                    LogUtil.debugWithThrowable("FCADApplication", "Zendesk Initialization failed", error);
                });
    }
}
