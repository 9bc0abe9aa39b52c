package app.core;

import com.google.android.gms.common.ConnectionResult;

/**
 * Contract definition for classes that need to be notified of connection failures.
 */
public interface ConnectionFailureListener {

    /**
     * Receives the result describing why a connection attempt failed.
     */
    void onConnectionFailed( ConnectionResult result );
}
