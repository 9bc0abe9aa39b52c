/*
 * Option key that stores a use-case EventCallback; applyEventCallback receives the previously set
 * callback and returns one.
 */
package app.core;

public interface UseCaseCallbackConfig extends MutableOptions {

    OptionConfig.Key<CameraUseCase.EventCallback> USE_CASE_EVENT_CALLBACK =
            OptionConfig.Key.create("camerax.core.useCaseEventCallback", CameraUseCase.EventCallback.class);

    CameraUseCase.EventCallback applyEventCallback(CameraUseCase.EventCallback previousEventCallback);
}
