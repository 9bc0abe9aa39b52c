package app.core;

import java.util.HashMap;

/**
 * Sends one request built from the given parameters and emits its result.
 */
public interface RequestSender {
    Observable2<FillFormResult> send(HashMap<String, Object> params);
}
