/*
 * Declares the sign-in result callbacks as an IInterface, so an implementation can travel over a
 * binder. Outcomes are split into status result, status error, connection failure, account success
 * and connection result.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
    void onStatusResult(Status status);

    void onStatusError(Status status);

    void onConnectionFailed(ConnectionResult connectionResult, ActivityResultPacket activityResultPacket);

    void onSignInSuccess(Status status, GoogleSignInAccount googleSignInAccount);

    void onSignInResult(ConnectionResultParcel connectionResultParcel);
}
