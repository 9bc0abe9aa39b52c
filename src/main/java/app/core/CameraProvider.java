/*
 * Builds a ConfigStore use case for one of four camera modes; instances come from a factory that
 * takes a Context.
 */
package app.core;

import android.content.Context;

public interface CameraProvider {

    enum Mode {
        IMAGE_CAPTURE,
        PREVIEW,
        IMAGE_ANALYSIS,
        VIDEO_CAPTURE
    }

    interface Factory {
        CameraProvider create(Context context);
    }

    ConfigStore createUseCase(Mode mode);
}
