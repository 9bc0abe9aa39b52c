package app.core;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * How one entity class is uploaded: the id that fills the routes' last %s, the create, update and
 * delete routes (null: not done) and the root key that wraps the body and the response.
 */
public class UploadConfiguration<Entity> extends BaseSyncHelper.Configuration<Entity> {

    public interface IdGetter<Entity> {
        Object getId(Entity entity);
    }

    public final IdGetter<Entity> idGetter;
    public final ApiEndpointRef createEndpoint;
    public final ApiEndpointRef updateEndpoint;
    public final ApiEndpointRef deleteEndpoint;
    public final String rootName;

    public UploadConfiguration(Class<Entity> entityClass, IdGetter<Entity> idGetter, ApiEndpointRef createEndpoint,
                               ApiEndpointRef updateEndpoint, ApiEndpointRef deleteEndpoint, String rootName) {
        super(entityClass, 1);
        this.idGetter = idGetter;
        this.createEndpoint = createEndpoint;
        this.updateEndpoint = updateEndpoint;
        this.deleteEndpoint = deleteEndpoint;
        this.rootName = rootName;
    }

    /** The entity's id as the routes take it. */
    public String getUrlId(Entity entity) {
        return idGetter == null ? null : String.valueOf(idGetter.getId(entity));
    }

    /** The record in a response: under the root key, or the response itself. */
    public JsonNode extractEntityNode(JsonNode response) {
        return response != null && rootName != null && response.has(rootName) ? response.get(rootName) : response;
    }

    public JsonNode getEntityNode(JsonNode response) {
        return extractEntityNode(response);
    }

    public JsonNode unwrapResponseNode(JsonNode response) {
        return extractEntityNode(response);
    }
}
