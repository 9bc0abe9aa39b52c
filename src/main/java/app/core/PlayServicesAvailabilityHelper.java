/*
 * Lifecycle callback attached to an activity that exposes a task completing once Google Play
 * services report as available. getOrCreate returns the helper registered under the fixed key on
 * the activity's lifecycle host, or creates and registers one, and getTask hands out its task.
 * Failed resolutions fail the task with an exception built from the connection result, a
 * successful re-check completes it with null, and the task is cancelled when g runs.
 */
package app.core;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.CancellationException;

public class PlayServicesAvailabilityHelper extends ResolvingLifecycleCallback {
    public ApiResultCallback<Void> availabilityTask = new ApiResultCallback<>();


    public PlayServicesAvailabilityHelper(LifecycleHost lifecycleFragment) {
        super(lifecycleFragment);
        // Registering under this key is what lets getOrCreate find the same helper again for the
        // same activity.
        f.addCallback("GmsAvailabilityHelper", this);
    }


    public static PlayServicesAvailabilityHelper getOrCreate(Activity activity) {
        LifecycleHost lifecycleFragment = LifecycleCallback.c(activity);
        PlayServicesAvailabilityHelper fragment = lifecycleFragment.
                getCallbackOrNull("GmsAvailabilityHelper", PlayServicesAvailabilityHelper.class);
        if (fragment != null) {
            // A finished task cannot be completed again, so a new one is started
            if (fragment.availabilityTask.getTask().isComplete()) {
                fragment.availabilityTask = new ApiResultCallback<>();
            }
            return fragment;
        } else {
            return new PlayServicesAvailabilityHelper(lifecycleFragment);
        }
    }

    @Override
    public void g() {
        super.g();
        availabilityTask.cancel(new CancellationException("Host activity was destroyed before Google Play services could be made available."));
    }

    @Override
    public final void onResolutionFailed(ConnectionResult connectionResult, int requestCode) {
        // The connection result's three values are wrapped in a Status and converted to an API
        // exception that fails the task.
        availabilityTask.setException(ApiExceptions.fromStatus(new Status(connectionResult.e(), connectionResult.i(), connectionResult.s())));
    }

    @Override
    public final void onErrorResolved() {
        // Status 0 completes the task with null; any other code starts another resolution with
        // request code 0, unless the task has already finished.
        int connectionStatusCode = availability.g(f.getLifecycleActivity());
        if (connectionStatusCode == 0) {
            availabilityTask.setResult(null);
        } else if (!availabilityTask.getTask().isComplete()) {
            startResolution(new ConnectionResult(connectionStatusCode, null), 0);
        }
    }

    public final Task2<Void> getTask() {
        return availabilityTask.getTask();
    }
}
