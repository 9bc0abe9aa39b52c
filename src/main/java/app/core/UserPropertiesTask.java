/*
 * Fetches user properties for one app id and property name from a connected measurement service
 * and delivers them as a Bundle to a BundleCallback through the host's result dispatcher. run gets
 * the connection from the callback, checks the request info with Preconditions2.checkNotNull,
 * turns each returned result into a typed Bundle entry and marks the service call as succeeded.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class UserPropertiesTask implements Runnable {
    public final CallingContext requestInfo;
    public final BundleCallback service;
    public final String appId;
    public final MeasurementService callback;
    public final boolean includeInternal;
    public final String propertyName;

    public UserPropertiesTask(final MeasurementService callback, final String appId, final String propertyName, final CallingContext requestInfo, final boolean includeInternal, final BundleCallback service) {
        this.callback = callback;
        this.appId = appId;
        this.propertyName = propertyName;
        this.requestInfo = requestInfo;
        this.includeInternal = includeInternal;
        this.service = service;
    }

    @Override
    public final void run() {
        // Starts empty and is replaced only after every result has been converted, so a failure
        // midway leaves it empty.
        Bundle bundle = new Bundle();
        try {
            final ConnectionInfo connection = MeasurementService.getConnection(callback);
            // Returning here still runs the finally block, so the empty bundle is dispatched.
            if (connection == null) {
                callback.host.getLogger().error().log("Failed to get user properties; not connected to service", appId, propertyName);
                return;
            }
            Preconditions2.checkNotNull(requestInfo);
            final List<UserPropertyResult> results = connection.getUserProperties(appId, propertyName, includeInternal, requestInfo);
            final Bundle properties = new Bundle();
            // A null result list still counts as success and dispatches an empty bundle.
            if (results != null) {
                // Each result is stored under its name as the first non-null of string, long and
                // double; a result with all three null is skipped, and a repeated name overwrites
                // the earlier entry.
                for (UserPropertyResult result : results) {
                    final String stringValue = result.stringValue;
                    if (stringValue != null) {
                        properties.putString(result.name, stringValue);
                        continue;
                    }
                    final Long longValue = result.longValue;
                    if (longValue != null) {
                        properties.putLong(result.name, longValue);
                        continue;
                    }
                    final Double doubleValue = result.doubleValue;
                    if (doubleValue != null) {
                        properties.putDouble(result.name, doubleValue);
                    }
                }
            }
            bundle = properties;
            MeasurementService.onServiceCallSucceeded(callback);
        } catch (RemoteException e) {
            callback.host.getLogger().error().log("Failed to get user properties; remote exception", appId, e);
        } finally {
            // The callback always receives a bundle, empty if the properties could not be read
            callback.host.getResultDispatcher().dispatch(service, bundle);
        }
    }
}
