/*
 * A refreshable source that reports whether it holds a value and streams SkuDetailsResponse
 * updates.
 */
package app.core;

import io.reactivex.Observable;

public interface ValueSource {

    void refresh();

    boolean hasValue();

    Observable<SkuDetailsResponse> getValueChanges();

}
