package app.core;

import android.os.HandlerThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The background thread the screens read the project realm on: one thread with a looper, so the
 * realm's change notifications reach the queries opened there.
 */
public final class BackgroundSchedulers {

    private static Scheduler background;

    private BackgroundSchedulers() {
    }

    public static synchronized Scheduler background() {
        if (background == null) {
            HandlerThread thread = new HandlerThread("RealmBackground");
            thread.start();
            background = AndroidSchedulers.from(thread.getLooper());
        }
        return background;
    }
}
