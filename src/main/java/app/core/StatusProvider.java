/*
 * Contract for objects that report a Google Play services Status.
 */
package app.core;

import com.google.android.gms.common.api.Status;

public interface StatusProvider {
    Status getStatus();
}
