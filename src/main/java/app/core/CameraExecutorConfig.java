package app.core;

import java.util.concurrent.Executor;

/**
 * Configurations for camera executor.
 */
public interface CameraExecutorConfig extends MutableOptions {

    /**
     * Option: camerax.core.thread.backgroundExecutor
     * <p>Option for controlling the camera executor.
     */
    ConfigStore.Key<Executor> BACKGROUND_EXECUTOR =
            ConfigStore.Key.create("camerax.core.thread.backgroundExecutor", Executor.class);
}
