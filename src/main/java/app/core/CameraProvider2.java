/*
 * Lists camera ids, opens a camera by id and returns a config object; a nested factory builds
 * providers from a context, scheduler and options.
 */
package app.core;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.Set;

public interface CameraProvider2 {
    Set<String> getAvailableCameraIds();

    CameraInterface getCamera(String str) throws CameraUnavailableException;

    Object getCameraConfig();

    public interface Factory {
        CameraProvider2 createCameraInstance(Context context, ThreadScheduler scheduler, Options options) throws InitializationException;
    }
}
