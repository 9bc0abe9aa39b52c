/*
 * Stand-in for CameraX's ImageCapture use case. The camera is a device that can't be had here: a
 * capture asks the bound stand-in camera for its picture (a file, see ProcessCameraProvider) and
 * writes it to the requested output file, then calls back on the given executor. Only the members
 * the app calls.
 */
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    /** Implemented by the stand-in device's cameras: writes one picture into the file. */
    public interface PictureSource {
        void writePicture(File output) throws java.io.IOException;
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    private final int captureMode;
    private final int targetAspectRatio;
    private final int targetRotation;
    private int flashMode;

    ImageCapture(int captureMode, int flashMode, int targetAspectRatio, int targetRotation) {
        this.captureMode = captureMode;
        this.flashMode = flashMode;
        this.targetAspectRatio = targetAspectRatio;
        this.targetRotation = targetRotation;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    /**
     * The picture is written on the calling thread before takePicture returns, and only the
     * callback goes through the executor. CameraX's takePicture returns at once and saves the
     * image in the background.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        Camera camera = getCamera();
        if (!(camera instanceof PictureSource)) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null)));
            return;
        }
        try {
            ((PictureSource) camera).writePicture(options.file);
            executor.execute(() -> callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file))));
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Cannot save capture result to specified location", e)));
        }
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int flashMode = FLASH_MODE_OFF;
        private int targetAspectRatio;
        private int targetRotation;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode, flashMode, targetAspectRatio, targetRotation);
        }
    }
}
