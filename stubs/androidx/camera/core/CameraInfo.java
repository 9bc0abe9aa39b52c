/*
 * Stand-in for CameraX's CameraInfo: what the stand-in device's camera has. Only the members the
 * app calls.
 */
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();

    boolean isTorchOn();
}
