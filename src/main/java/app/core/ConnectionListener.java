/*
 * Callbacks for a connection attempt: success with a hint and the granted scopes, or failure with
 * a ConnectionResult.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public interface ConnectionListener {
    void onConnected(ConnectionHint connectionHint, Set<Scope> grantedScopes);
    void onConnectionFailed(ConnectionResult result);
}
