/*
 * Ignores the action and the continuation and immediately returns a success outcome holding
 * UnitValue.INSTANCE, without suspending.
 */
package app.core;

public final class EmptyFlowProvider
    implements ResultProvider {
    @Override
    public <T> Object provide(UserAction userAction, SuspendContinuation<? super Outcome<? extends T>> continuation) {
        return new Outcome.Success<>(UnitValue.INSTANCE);
    }

}
