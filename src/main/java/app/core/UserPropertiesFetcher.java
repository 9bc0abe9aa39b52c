/*
 * Fetches user properties from the measurement service into a shared AtomicReference and then
 * wakes the thread waiting on that reference. An empty screen name picks the context-based call,
 * any other picks the legacy call. A missing connection or a RemoteException stores an empty list,
 * so the waiter always gets a value. The whole run holds the reference's monitor.
 */
package app.core;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
   public final boolean includeInternal;
   public final MeasurementService service;
   public final AtomicReference result;
   public final String origin;
   public final String event;
   private final String screenName;
   public final CallingContext context;
   
   public UserPropertiesFetcher(MeasurementService service, AtomicReference result, String screenName, String type, String name, CallingContext context, boolean includeInternal) {
      this.service = service;
      this.result = result;
      this.screenName = screenName;
      this.event = type;
      this.origin = name;
      this.context = context;
      this.includeInternal = includeInternal;
   }
   
   @Override
   public final void run() {
      // notify needs this monitor, and the waiter can only resume after the lock is released,
      // which happens after the value is set.
      synchronized (this.result) {
         try {
            MeasurementConnection connection = MeasurementService.getConnection(this.service);
            if (connection != null) {
               // TextUtils.isEmpty is true for both null and "", so either sends the request down
               // the context-based path, which needs a non-null context.
               if (TextUtils.isEmpty(this.screenName)) {
                  Preconditions2.requireNonNull(this.context);
                  this.result.set(connection.getUserProperties(this.event, this.origin, this.includeInternal, this.context));
               } else {
                  this.result.set(connection.fetchUserPropertiesLegacy(this.screenName, this.event, this.origin, this.includeInternal));
               }
               MeasurementService.releaseConnection(this.service);
            } else {
               this.service.host.getLogger().getWarningLogger().logWarning("(legacy) Failed to get user properties; not connected to service", null, this.event, this.origin);
               // An empty list rather than null lets the waiter tell a finished failure from a
               // result not yet set.
               this.result.set(Collections.emptyList());
            }
         } catch (RemoteException e) {
            this.service.host.getLogger().getWarningLogger().logWarning("(legacy) Failed to get user properties; remote exception", null, this.event, e);
            this.result.set(Collections.emptyList());
         } finally {
            // Wake the thread waiting for the result
            this.result.notify();
         }
      }
   }
}
