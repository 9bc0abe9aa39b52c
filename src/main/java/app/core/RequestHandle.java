/*
 * Ties one image request id to a target and cancels it only while it is still that view's current
 * request. Staleness is read from the view's tracker on each call.
 */
package app.core;

import java.util.UUID;

public final class RequestHandle implements CancellableRequest {

    public final UUID requestId;

    public final ImageTarget<?> target;

    public RequestHandle(UUID requestId, ImageTarget<?> target) {
        ParameterChecks.checkParameterNotNull(requestId, "requestId");

        ParameterChecks.checkParameterNotNull(target, "target");

        this.requestId = requestId;

        this.target = target;
    }

    public boolean isStale() {
        final ImageRequestTracker requestTracker = ViewRequests.requestTrackerOf(target.getView());
        return !ParameterChecks.areEqual(requestTracker.currentRequestId(), requestId);
    }

    @Override
    public void cancel() {
        // If a newer request now owns the view, cancelling does nothing and leaves the newer
        // request running.
        if (isStale())
            return;

        final ImageRequestTracker requestTracker = ViewRequests.requestTrackerOf(target.getView());
        requestTracker.clearCurrentRequest();
    }
}
