/*
 * Sends a map of named parameters and emits the resulting FillFormResult through an Observable.
 */
package app.core;

import io.reactivex.Observable;

import java.util.HashMap;

public interface RequestSender {
    Observable<FillFormResult> send(HashMap<String, Object> params);
}
