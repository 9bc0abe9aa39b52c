/*
 * Keeps a registry of cameras keyed by id and releases them all as one asynchronous operation.
 * initialize fills the map from a CameraProvider2, getCameras returns a snapshot copy, and deinit
 * starts release on every camera and returns one future. Each release listener calls
 * onCameraReleased, which completes that future once the last camera is released. All four fields
 * are read and written only while holding lock, including inside the release callbacks.
 */
package app.core;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Repository class with the ability to keep track of initialized cameras.
 * <p>
 * <p>This class is thread-safe.
 */
public final class CameraRepository {
    /**
     * Set through the getFuture callback in deinit; completed and cleared by onCameraReleased when
     * the last pending camera is released.
     */
    public CompleterAdapter.Completer<Void> deinitCompleter;
    /**
     * The pending deinit result, reused by repeated deinit calls until it completes; null when no
     * deinit is in progress.
     */
    public ListenableResult<Void> deinitFuture;
    public final Object lock = new Object();
    /**
     * Insertion-ordered, so getCameras returns cameras in the order their ids were listed; a
     * repeated id overwrites the earlier camera.
     */
    public final Map<String,CameraInterface> cameras = new LinkedHashMap<>();
    /**
     * Cameras whose release has started but not finished; deinit completes when this set drains to
     * empty.
     */
    public final Set<CameraInterface> activeCameras = new HashSet<>();
    public LinkedHashSet<CameraInterface> getCameras() {
        synchronized(this.lock) {
            return new LinkedHashSet<>(this.cameras.values());
        }
    }
    /**
     * Cameras added before a CameraUnavailableException stay in the map, because the exception is
     * only wrapped and nothing is rolled back.
     */
    public void initialize(CameraProvider2 cameraProvider) throws InitializationException {
        synchronized(this.lock) {
            try {
                for (String id : cameraProvider.getAvailableCameraIds()) {
                    CameraLog.debug("CameraRepository", "Added camera: " + id);
                    this.cameras.put(id, cameraProvider.getCamera(id));
                }
            } catch (CameraUnavailableException e) {
                throw new InitializationException(e);
            }
        }
    }
    /**
     * With an empty map, returns the in-flight future if a previous deinit is still releasing,
     * otherwise an already completed one.
     */
    public ListenableResult<Void> deinit() {
        synchronized(this.lock) {
            if (this.cameras.isEmpty()) {
                return this.deinitFuture == null ? ResultFutures.immediateFuture(null) : this.deinitFuture;
            } else {
                ListenableResult deinitFuture = this.deinitFuture;
                if (deinitFuture == null) {
                    deinitFuture = CompleterAdapter.getFuture((resolver) -> {
                        return this.setDeinitCompleter(resolver);
                    });
                    this.deinitFuture = deinitFuture;
                }

                // The whole set is filled before any listener is attached, because a listener on
                // the direct executor may run at once. Filling it camera by camera could let the
                // set reach empty, and so complete the future, after only the first camera is
                // released.
                this.activeCameras.addAll(this.cameras.values());

                for (CameraInterface camera : this.cameras.values()) {
                    camera.release().addListener(() -> {
                        this.onCameraReleased(camera);
                    }, DirectExecutors.directExecutor());
                }
                // Clearing the map means a second deinit call during release takes the empty
                // branch and returns the same pending future.
                this.cameras.clear();
                return deinitFuture;
            }
        }
    }

    /**
     * The returned string only labels the future; the completer must be stored here for
     * onCameraReleased to complete it.
     */
    private Object setDeinitCompleter(CompleterAdapter.Completer completer) {
        synchronized(this.lock) {
            this.deinitCompleter = completer;
            return "CameraRepository-deinit";
        }
    }

    /**
     * Resetting both fields after completion lets a later deinit create a fresh future instead of
     * returning this finished one.
     */
    private void onCameraReleased(CameraInterface camera) {
        synchronized(this.lock) {
            this.activeCameras.remove(camera);
            if (this.activeCameras.isEmpty()) {
                Checks.checkNotNull(this.deinitCompleter);
                this.deinitCompleter.set(null);
                this.deinitCompleter = null;
                this.deinitFuture = null;
            }

        }
    }

}
