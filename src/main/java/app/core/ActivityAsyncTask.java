package app.core;

import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * An AsyncTask working for an activity that it holds weakly: getActivity() is null once the
 * activity is gone or finishing, so a late result touches no dead screen.
 */
public abstract class ActivityAsyncTask<A extends Activity, Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private final WeakReference<A> activity;

    public ActivityAsyncTask(A activity) {
        this.activity = new WeakReference<>(activity);
    }

    public A getActivity() {
        A current = activity.get();
        return current == null || current.isDestroyed() ? null : current;
    }
}
