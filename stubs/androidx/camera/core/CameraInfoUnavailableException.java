/*
 * Stand-in for CameraX's CameraInfoUnavailableException (CameraX is not served).
 */
package androidx.camera.core;

public class CameraInfoUnavailableException extends Exception {
    public CameraInfoUnavailableException(String message) {
        super(message);
    }
}
