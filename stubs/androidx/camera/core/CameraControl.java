/*
 * Stand-in for CameraX's CameraControl: switches the stand-in device's torch. Only the members the
 * app calls.
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
