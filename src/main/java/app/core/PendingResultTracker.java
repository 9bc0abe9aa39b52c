/*
 * Tracks outstanding pending results and callbacks in synchronized weak-keyed maps, each entry
 * flagged with a Boolean, and fails them with a status. cancelAll fails only the entries flagged
 * true, using the cancel status. forceFailAll fails every entry, using the failure status.
 */
package app.core;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultTracker {
   public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
   public final Map<ApiResultCallback<?>, Boolean> pendingCallbacks = Collections.synchronizedMap(new WeakHashMap<>());

   public final void failAll(boolean force, Status status) {
      Map<BasePendingResult<?>, Boolean> results;
      synchronized (this.pendingResults) {
         // Both maps are copied under their own locks and the entries are failed outside those
         // locks, so code run by h or setException can touch the maps without breaking the
         // iteration.
         results = new HashMap<>(this.pendingResults);
      }

      Map<ApiResultCallback<?>, Boolean> callbacks;
      synchronized (this.pendingCallbacks) {
         callbacks = new HashMap<>(this.pendingCallbacks);
      }

      for (Map.Entry<BasePendingResult<?>, Boolean> entry : results.entrySet()) {
         if (force || entry.getValue()) {
            entry.getKey().h(status);
         }
      }

      for (Map.Entry<ApiResultCallback<?>, Boolean> entry : callbacks.entrySet()) {
         if (force || entry.getValue()) {
            entry.getKey().setException(new ApiException(status));
         }
      }

   }

   public final boolean hasPending() {
      // Keys are held weakly, so entries whose results have been collected drop out and stop
      // counting.
      return !this.pendingResults.isEmpty() || !this.pendingCallbacks.isEmpty();
   }

   public final void cancelAll() {
      this.failAll(false, AsyncTask2.CANCEL_STATUS);
   }

   public final void forceFailAll() {
      this.failAll(true, ResultStatusCodes.FAILURE_STATUS);
   }
}
