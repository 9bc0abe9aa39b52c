package app.core;

public interface FutureFetcher {
    /**
     * Returns the outcome of a create operation looked up by id and token.
     */
    io.reactivex.Observable<CreateOperationResponse> fetchResult(String uniqueId, String token);
}
