/*
 * Packs a SignInHelper and a ConnectionResultParcel into a Runnable, so
 * SignInHelper.dispatchResult runs later on the thread that executes it.
 */
package app.core;

public final class ResultDispatchTask implements Runnable {
    public final SignInHelper host;
    public final ConnectionResultParcel result;

    public ResultDispatchTask(SignInHelper host, ConnectionResultParcel result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public final void run() {
        SignInHelper.dispatchResult(host, result);
    }
}
