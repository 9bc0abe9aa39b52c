package app.core;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * How one entity class is downloaded: its list route, whether the list is differential (synced_at,
 * with_deleted and meta) and the key that holds the records (null: the body is the list).
 */
public class EntityDownloadConfig<Entity> extends BaseSyncHelper.Configuration<Entity> {

    public final ApiEndpointRef endpoint;
    public final boolean differentialSync;
    public final String elementsKey;
    private boolean downloadEnabled = true;

    public EntityDownloadConfig(Class<Entity> entityClass, ApiEndpointRef endpoint, boolean differentialSync, String elementsKey) {
        super(entityClass, 2);
        this.endpoint = endpoint;
        this.differentialSync = differentialSync;
        this.elementsKey = elementsKey;
    }

    public boolean isDifferentialSync() {
        return differentialSync;
    }

    public boolean isDownloadEnabled() {
        return downloadEnabled;
    }

    public void setDownloadEnabled(boolean downloadEnabled) {
        this.downloadEnabled = downloadEnabled;
    }

    /** The records of a response: under the key, or the whole body. */
    public JsonNode extractElements(JsonNode response) {
        return elementsKey == null ? response : response.get(elementsKey);
    }
}
