/*
 * Sign-in callback that ignores every event: all five handlers have empty bodies.
 */
package app.core;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

/**
 * Each handler is final, so a subclass cannot replace any of them and gets only the empty
 * behaviour.
 */
public class SignInCallbackAdapter extends SignInCallbackStub {
    @Override
    public final void onStatusResult(Status status) {
    }

    @Override
    public final void onStatusError(Status status) {

    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, ActivityResultPacket packet) {

    }

    @Override
    public final void onSignInSuccess(Status status, GoogleSignInAccount account) {
    }

    @Override
    public final void onSignInResult(ConnectionResultParcel result) {
    }
}
