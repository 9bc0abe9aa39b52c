/*
 * Runnable that asks the connected measurement binder for conditional properties matching an
 * origin and name, converts the reply to a list of bundles and hands that list to a listener. The
 * binder is looked up on the service when the task runs, not when it is built, so the fetch
 * reflects the connection state at run time. The service is marked as used only after a successful
 * remote call.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ConditionalPropertyFetcher implements Runnable {
   public final String origin;
   public final MeasurementService service;
   public final BundleCallback listener;
   public final CallingContext resultHolder;
   public final String name;

   public ConditionalPropertyFetcher(MeasurementService service, String origin, String name, CallingContext resultHolder, BundleCallback listener) {
      this.service = service;
      this.origin = origin;
      this.name = name;
      this.resultHolder = resultHolder;
      this.listener = listener;
   }

   @Override
   public final void run() {
      ArrayList<Bundle> bundles = new ArrayList<>();

      try {
         MeasurementServiceBinder binder = MeasurementService.getBinder(this.service);
         if (binder == null) {
            this.service.app.getLogger().error().log("Failed to get conditional properties; not connected to service", this.origin, this.name);
            // Returning here still runs the finally block, so the listener gets the empty list
            // even when no binder is connected.
            return;
         }

         Preconditions2.checkNotNull(this.resultHolder);
         bundles = BundleUtils.toBundleList(binder.getConditionalProperties(this.origin, this.name, this.resultHolder));
         MeasurementService.onServiceUsed(this.service);
      } catch (RemoteException e) {
         this.service.app.getLogger().error().log("Failed to get conditional properties; remote exception", this.origin, this.name, e);
      } finally {
         // The listener always receives a result, empty on failure
         this.service.app.getUtils().sendBundleList(this.listener, bundles);
      }
   }
}
