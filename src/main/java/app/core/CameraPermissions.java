/*
 * Lists the permissions the camera feature requires, which is only
 * android.Manifest.permission.CAMERA.
 */
package app.core;

public final class CameraPermissions {
    public static final String[] REQUIRED_PERMISSIONS = {
            android.Manifest.permission.CAMERA,
    };

    /**
     * Returns the shared array itself, so a caller that writes into it changes it for every other
     * caller.
     */
    public static final String[] getRequiredPermissions() {
        return REQUIRED_PERMISSIONS;
    }
}
