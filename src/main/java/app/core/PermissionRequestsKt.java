/*
 * Registers a subscriber with PermissionManager's companion, then asks it to request the given
 * permissions for the activity under a request code. The receiver, subscriber and permissions
 * arguments are passed to uw4.f with their names before this happens.
 */
package app.core;

import android.app.Activity;

public final class PermissionRequestsKt {
   public static final void requestPermissions(Activity $this$requestPermissions, Object subscriber, int requestCode, String[] permissions) {
      uw4.f($this$requestPermissions, "$this$requestPermissions");
      uw4.f(subscriber, "subscriber");
      uw4.f(permissions, "permissions");

      PermissionManager.Companion companion = PermissionManager.Companion;
      companion.register(subscriber);
      companion.request($this$requestPermissions, requestCode, permissions);
   }
}
