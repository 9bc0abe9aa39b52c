/*
 * Delayed task that, on confirmation, resets the presenter's screen, refreshes it with the
 * session's current value and then stores that same value in the session cache.
 */
package app.core;

public final class ConfirmStep extends DelayedTask {
    public final ConfirmPresenter presenter;

    public ConfirmStep(ConfirmPresenter presenter,
                       ServiceLifecycle lifecycle) {
        super(lifecycle);
        this.presenter = presenter;
    }

    @Override
    public final void onConfirm() {
        presenter.screen.reset();
        presenter.refresh(  false, false, presenter.screen.session.getCurrent().getValue());
        presenter.screen.session.getCache().put(presenter.screen.session.getCurrent().getValue());
    }
}
