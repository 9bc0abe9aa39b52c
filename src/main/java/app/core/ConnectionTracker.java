package app.core;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * A class for managing service bindings
 */
public class ConnectionTracker {

    /**
     * Lock object
     */
    public static final Object lock = new Object();

    /**
     *  Only instance of this class
     */
    public static volatile ConnectionTracker instance;

    /**
     * All four names point to the same immutable empty list, so adding to any of them throws
     * UnsupportedOperationException.
     */
    public final List<String> services = Collections.emptyList();
    public final List<String> serviceList = services;
    public final List<String> boundServices = serviceList;
    public final List<String> trackedServices = boundServices;

    /**
     * Returns the instance of the connection tracker.
     *
     * @return the {@link ConnectionTracker} instance
     */
    public static ConnectionTracker getInstance() {
        // Double-checked locking. Because instance is volatile, this unlocked read sees a fully
        // constructed tracker.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }

        return instance;
    }

    /**
     * Binds to a service.
     *
     * @param context Context to bind to the service
     * @param service Intent of the service
     * @param connection Interface for monitoring the state of an application service
     * @param flags One of the flags Context#BIND_AUTO_CREATE, BIND_DEBUG_UNBIND, BIND_NOT_FOREGROUND, BIND_ABOVE_CLIENT, or BIND_ALLOW_OOM_MANAGEMENT
     * @return Whether the operation was successful.
     */
    public boolean bindService(Context context, Intent service, ServiceConnection connection, int flags) {
        return bindWithPackageCheck(context, context.getClass().getName(), service, connection, flags);
    }

    /**
     * Unbinds from a service.
     *
     * @param context Context the service was bound with
     * @param serviceConnection Interface for monitoring the state of an application service
     */
    @SuppressLint("UntrackedBindService")
    public void unbindService(Context context, ServiceConnection serviceConnection) {
        // The platform throws IllegalArgumentException when asked to unbind a connection that is
        // not bound.
        context.unbindService(serviceConnection);
    }

    /**
     * Binds to the service unless its package is stopped.
     */
    public final boolean bindWithPackageCheck(Context context, String str, Intent intent, ServiceConnection connection, int flags) {
        ComponentName component = intent.getComponent();
        // Returns false without binding when the explicit component's package is stopped.
        // Intents without a component always go on to bindService.
        if (component != null && isStoppedPackage(context, component.getPackageName())) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
        }
        return context.bindService(intent, connection, flags);
    }

    private static boolean isStoppedPackage(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_STOPPED) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
