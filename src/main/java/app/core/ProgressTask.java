package app.core;

import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * A background task that reports to an activity held weakly, so a finished activity is not kept.
 */
public abstract class ProgressTask<A extends Activity, Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    public final WeakReference<A> activityRef;

    public ProgressTask(A activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
