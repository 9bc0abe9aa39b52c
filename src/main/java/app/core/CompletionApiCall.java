/*
 * Runs a remote request through the subclass's doExecute and turns every failure into an exception
 * on completionSource. Remote errors become an ApiException built from a Status, while runtime
 * errors reach onException unchanged.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public abstract class CompletionApiCall<T> extends ApiCall {
    public final ApiResultCallback<T> completionSource;

    public CompletionApiCall(int i, ApiResultCallback<T> apiResultCallback) {
        super(i);
        this.completionSource = apiResultCallback;
    }

    @Override
    public void onFailure(Status status) {
        this.completionSource.setException(new ApiException(status));
    }

    @Override
    public final void execute(AsyncTask2.ClientRequest<?> clientRequest) throws DeadObjectException {
        try {
            doExecute(clientRequest);
        } catch (DeadObjectException e2) {
            onFailure(StatusUtils.fromException(e2));
            // Rethrown after reporting, so the caller of execute also learns that the remote side
            // is gone.
            throw e2;
        } catch (RemoteException e) {
            // Other remote errors are only reported, not rethrown.
            onFailure(StatusUtils.fromException(e));
        } catch (RuntimeException e3) {
            onException(e3);
        }
    }

    @Override
    public void onException(RuntimeException runtimeException) {
        this.completionSource.setException(runtimeException);
    }

    public abstract void doExecute(AsyncTask2.ClientRequest<?> clientRequest) throws RemoteException;
}
