/*
 * Runnable that delivers a failed ConnectionResult to the result callback of the held
 * SignInHelper.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

public final class SignInFailureTask implements Runnable {
    public final SignInHelper helper;

    public SignInFailureTask(SignInHelper signInHelper) {
        this.helper = signInHelper;
    }

    public final void run() {
        // Code 4 is SIGN_IN_REQUIRED, and each run delivers a new result.
        SignInHelper.getResultCallback(this.helper).deliverResult(new ConnectionResult(4));
    }
}
