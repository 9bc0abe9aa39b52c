/*
 * Reacts to a failed connection result while the lifecycle is started, trying options in a fixed
 * order. It launches the result's own resolution with request code 1; failing that, it shows the
 * availability error dialog with request code 2 when the error is user resolvable. For error code
 * 18 it shows a progress dialog and registers a cancel callback, and otherwise it reports the
 * error with the client id.
 */
package app.core;

import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

public final class ResolutionRunnable implements Runnable {

    public final ResolutionLifecycle lifecycle;

    public final ResultSource resultSource;

    public ResolutionRunnable(ResolutionLifecycle lifecycle, ResultSource resultSource) {
        super();

        this.lifecycle = lifecycle;
        this.resultSource = resultSource;
    }

    @Override
    public final void run() {
        // Nothing is shown once the lifecycle has stopped.
        if (!lifecycle.started) {
            return;
        }

        ConnectionResult connectionResult = resultSource.getConnectionResult();
        if (connectionResult.hasResolution()) {
            // The connection failed, but it has a resolution
            lifecycle.f.startActivityForResult(GoogleApiActivity.b(lifecycle.b(), connectionResult.getResolution(), resultSource.getClientId(), false), 1);
            return;
        }

        if (lifecycle.apiAvailability.isUserResolvableError(connectionResult.getErrorCode())) {
            // Google Play services resolution
            lifecycle.apiAvailability.showErrorDialogFragment(
                    lifecycle.b(), lifecycle.f, connectionResult.getErrorCode(), 2, lifecycle);
        } else if (connectionResult.getErrorCode() == 18) {
            Dialog dialog = PlayServices.createProgressDialog(lifecycle.b(), lifecycle);
            lifecycle.apiAvailability.registerCallback(lifecycle.b().getApplicationContext(), new DialogCancelCallback(this, dialog));
        } else {
            lifecycle.reportError(connectionResult, resultSource.getClientId());
        }
    }
}
