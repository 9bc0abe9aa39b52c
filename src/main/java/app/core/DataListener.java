/*
 * Callback for a session's data changes, delivered either as one keyed entry or as a single value.
 */
package app.core;

import java.util.Map;

public interface DataListener {
    void onEntryUpdated(long sessionId, Map.Entry<String, DataValue> entry);
    void onItemUpdated(long sessionId, DataValue value);
}
