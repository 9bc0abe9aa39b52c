package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Keeps the ScheduledExecutorService ({@link HandlerScheduler}) for the main looper,
 * ensuring that there is only one instance of it per runtime.
 */
public final class MainScheduler {

    public static volatile ScheduledExecutorService scheduler;

    /**
     * Initializes & retrieves the scheduler.
     *
     * @return The scheduler
     */
    public static ScheduledExecutorService getScheduler() {
        // Double-checked locking. The volatile field lets the fast path skip the lock, and the
        // second check inside the lock keeps concurrent first calls from creating two schedulers.
        if (scheduler != null) {
            return scheduler;
        }
        synchronized (MainScheduler.class) {
            if (scheduler == null) {
                scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
            }
        }
        return scheduler;
    }
}
