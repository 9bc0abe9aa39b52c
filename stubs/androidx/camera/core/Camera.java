/*
 * Stand-in for CameraX's androidx.camera.core.Camera (CameraX is not served, and the camera is a
 * device): a bound camera of the stand-in device. Only the members the app calls.
 */
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
