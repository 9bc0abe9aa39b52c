/*
 * Holds where a camera preview goes, either a SurfaceHolder or a SurfaceTexture, set by the
 * matching constructor, which rejects null; attach hands that target to an
 * android.hardware.Camera.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class PreviewTarget {
    public SurfaceHolder surfaceHolder;
    public SurfaceTexture surfaceTexture;

    public PreviewTarget(SurfaceHolder surfaceHolder) {
        if (surfaceHolder != null) {
            this.surfaceHolder = surfaceHolder;
            return;
        }
        throw new IllegalArgumentException("surfaceHolder may not be null");
    }

    public void attach(Camera camera) throws IOException {
        SurfaceHolder surfaceHolder = this.surfaceHolder;
        // The holder wins when set; only the texture constructor leaves it null.
        if (surfaceHolder != null) {
            camera.setPreviewDisplay(surfaceHolder);
        } else {
            camera.setPreviewTexture(this.surfaceTexture);
        }
    }

    public PreviewTarget(SurfaceTexture surfaceTexture) {
        if (surfaceTexture != null) {
            this.surfaceTexture = surfaceTexture;
            return;
        }
        throw new IllegalArgumentException("surfaceTexture may not be null");
    }
}
