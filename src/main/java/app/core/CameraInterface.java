/*
 * Camera contract that extends mc and sd.d. It exposes an observable CameraState, internal control
 * and configuration, and calls to attach or detach collections of sd use cases. release returns an
 * x12<Void> for the caller to track.
 */
package app.core;

import androidx.camera.core.impl.CameraControlInternal;

import java.util.Collection;

public interface CameraInterface extends mc, sd.d {

    public dg<CameraState> getCameraState();

    public CameraControlInternal getCameraControlInternal();

    public void attachUseCases(Collection<sd> useCases);

    void detachUseCases(Collection<sd> useCases);

    public x12<Void> release();

    @Override
    qc d();

    af getCameraConfig();

    /**
     * OPENING, OPEN, CLOSING and RELEASING are active; PENDING_OPEN, CLOSED and RELEASED are not.
     * This lets callers test isActive instead of listing states.
     */
    enum CameraState {
        PENDING_OPEN(false),
        OPENING(true),
        OPEN(true),
        CLOSING(true),
        CLOSED(false),
        RELEASING(true),
        RELEASED(false);

        public final boolean active;

        private CameraState(boolean active) {
            this.active = active;
        }

        public boolean isActive() {
            return this.active;
        }
    }
}
