package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * What the app asks about the device: tablet or phone, camera, OS version.
 */
public final class DeviceFeatures {

    private DeviceFeatures() {
    }

    /** A tablet has a smallest width of 600 dp or more. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static String getOsVersion(Context context) {
        return "Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }
}
