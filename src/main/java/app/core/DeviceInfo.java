/*
 * Reads the device manufacturer, model and OS release from Build once at class load and exposes
 * them through a singleton's getters. A static helper asks the package manager whether any camera
 * feature is present.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceInfo {
   public static final String manufacturer;
   public static final String model;
   public static final String osVersion;
   public static final DeviceInfo INSTANCE = new DeviceInfo();

   public final String getManufacturer() {
      return manufacturer;
   }

   public final String getModel() {
      return model;
   }

   public final String getOsVersion() {
      return osVersion;
   }

   static {
      // A null Build value becomes an empty string, so none of the three getters returns null.
      String value = Build.MANUFACTURER;
      manufacturer = value == null ? "" : value;
      value = Build.MODEL;
      model = value == null ? "" : value;
      value = Build.VERSION.RELEASE;
      osVersion = value != null ? value : "";
   }

   /**
    * Whether the device has any camera (front, back or external) to take a photo with.
    */
   public static boolean hasCamera(Context context) {
      return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
   }
}
