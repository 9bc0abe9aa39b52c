/*
 * Stand-in for CameraX's ProcessCameraProvider (CameraX is not served and the camera is a device).
 * The stand-in device has a back camera with a flash unit and a front camera without one. Its
 * "sensor" is a picture file: the system property "androidx.camera.standin.picture" names it, and
 * each capture copies that file to the capture's output file; with no picture set, a capture
 * fails as a closed camera would. Only the members the app calls.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    public static final String PICTURE_PROPERTY = "androidx.camera.standin.picture";

    private static ProcessCameraProvider instance;

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /**
     * The returned future is already complete and the context is not used. CameraX completes this
     * future only once its camera initialisation has finished.
     */
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return Futures.immediateFuture(instance);
    }

    public boolean hasCamera(CameraSelector selector) throws CameraInfoUnavailableException {
        Integer facing = selector.getLensFacing();
        return facing == null || facing == CameraSelector.LENS_FACING_BACK || facing == CameraSelector.LENS_FACING_FRONT;
    }

    /**
     * The lifecycle owner is ignored, so use cases stay attached until unbindAll. Each call also
     * makes a new DeviceCamera with the torch off, whereas CameraX returns the camera already
     * bound for the same owner and lens.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Integer facing = selector.getLensFacing();
        if (facing != null && facing != CameraSelector.LENS_FACING_BACK && facing != CameraSelector.LENS_FACING_FRONT) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        DeviceCamera camera = new DeviceCamera(facing == null || facing == CameraSelector.LENS_FACING_BACK);
        for (UseCase useCase : useCases) {
            useCase.attachCamera(camera);
            bound.add(useCase);
        }
        return camera;
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.attachCamera(null);
        }
        bound.clear();
    }

    static final class DeviceCamera implements Camera, CameraControl, CameraInfo, ImageCapture.PictureSource {
        private final boolean back;
        private boolean torch;

        DeviceCamera(boolean back) {
            this.back = back;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            if (!back) {
                return Futures.immediateFailedFuture(new IllegalStateException("No flash unit"));
            }
            this.torch = torch;
            return Futures.immediateFuture(null);
        }

        @Override
        public boolean hasFlashUnit() {
            return back;
        }

        @Override
        public boolean isTorchOn() {
            return torch;
        }

        @Override
        public void writePicture(File output) throws IOException {
            String picture = System.getProperty(PICTURE_PROPERTY);
            if (picture == null || !new File(picture).isFile()) {
                throw new IOException("The camera has no picture (" + PICTURE_PROPERTY + " = " + picture + ")");
            }
            File parent = output.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(new File(picture).toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
