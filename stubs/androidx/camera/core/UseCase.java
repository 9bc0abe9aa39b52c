/*
 * Stand-in for CameraX's UseCase: remembers the stand-in camera it is bound to.
 */
package androidx.camera.core;

public abstract class UseCase {
    Camera boundCamera;

    public Camera getCamera() {
        return boundCamera;
    }

    /** Called by the stand-in ProcessCameraProvider when it binds or unbinds this use case. */
    public void attachCamera(Camera camera) {
        boundCamera = camera;
    }
}
