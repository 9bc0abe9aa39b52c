/*
 * Fetches an operation result by unique id and token as an Observable.
 */
package app.core;

import io.reactivex.Observable;

public interface FutureFetcher {
    Observable<CreateOperationResponse> fetchResult(String uniqueId, String token);
}
