/*
 * Tracks whether the app's UI is hidden, using one shared instance registered for activity
 * lifecycle and memory-trim callbacks. The foreground flag turns true on a TRIM_MEMORY_UI_HIDDEN
 * trim and false again when an activity is created or resumed, and listeners hear only real
 * changes. checkForeground seeds the flag once from the process importance if no callback has
 * fired yet.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * The single instance that register attaches; every synchronized block in the class locks on
     * it.
     */
    public final static AppForegroundTracker INSTANCE = new AppForegroundTracker();

    public static AppForegroundTracker getInstance() {
        return INSTANCE;
    }

    public final AtomicBoolean foreground = new AtomicBoolean();
    /**
     * Set true once the flag's starting value is settled, either by the probe in checkForeground
     * or by any trim or activity callback; after that checkForeground just reads foreground.
     */
    public final AtomicBoolean resumed = new AtomicBoolean();

    public final ArrayList<ForegroundListener> listeners = new ArrayList<ForegroundListener>();
    public boolean registered = false;

    /**
     * Returns the tracked flag
     *
     * @return <code>true</code> after the app's UI was hidden and no activity has been created or resumed since
     */
    public final boolean isForeground() {
        return foreground.get();
    }

    /**
     * Registers a foreground listener
     *
     * @param listener Foreground listener
     */
    public final void addListener(ForegroundListener listener) {
        synchronized (AppForegroundTracker.INSTANCE) {
            listeners.add(listener);
        }
    }

    // On first use, initializes the flag from the process importance
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final boolean checkForeground(boolean activityResumed) {
        if (!resumed.get()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ActivityManager.RunningAppProcessInfo packageInfo =
                        new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(packageInfo);
                // getAndSet lets only the first caller seed the flag, so a callback that set
                // resumed in the meantime keeps its result. Importance values grow as priority
                // drops, so any value above IMPORTANCE_FOREGROUND starts the flag as true.
                if (!resumed.getAndSet(true)) {
                    if (packageInfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        foreground.set(true);
                    }
                }
            } else {
                // Before API 16 the caller's own hint is returned and no state is touched, so
                // resumed stays false.
                return activityResumed;
            }
        }

        return isForeground();
    }

    public final void notifyListeners(boolean foreground) {
        synchronized (AppForegroundTracker.INSTANCE) {
            // The count is read once before the loop, and listeners run on the notifying thread
            // while the lock is held.
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                listeners.get(i).onForegroundChanged(foreground);
            }
        }
    }

    /**
     * Register with Android framework to track foreground state
     *
     * @param app App instance
     */
    public static void register(Application app) {
        // Using a static INSTANCE of this class prevents multiple listeners from getting
        // registered with Application
        synchronized (AppForegroundTracker.INSTANCE) {
            // Checking registered under the lock keeps a second call from adding the same
            // callbacks twice.
            if (!INSTANCE.registered) {
                app.registerActivityLifecycleCallbacks(INSTANCE);
                app.registerComponentCallbacks(INSTANCE);
                INSTANCE.registered = true;
            }
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // compareAndSet makes repeated UI-hidden trims notify only once per transition.
            if (foreground.compareAndSet(false, true)) {
                resumed.set(true);
                notifyListeners(true);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Clears the flag and notifies false only if it was set, for example on the first activity
        // after the UI was hidden.
        boolean wasForeground = foreground.compareAndSet(true, false);
        resumed.set(true);

        if (wasForeground) {
            notifyListeners(false);
        }
    }

    /**
     * The remaining callbacks are required by the interfaces and carry no tracking logic.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        boolean wasForeground = foreground.compareAndSet(true, false);
        resumed.set(true);

        if (wasForeground) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
    }

    public interface ForegroundListener {
        void onForegroundChanged(boolean foreground);
    }
}
