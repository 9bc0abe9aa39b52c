package app.core;

import java.util.HashMap;

/**
 * Sends one request built from the given parameters and emits its result.
 */
public interface RequestSender {
    io.reactivex.Observable<FillFormResult> send(HashMap<String, Object> params);
}
