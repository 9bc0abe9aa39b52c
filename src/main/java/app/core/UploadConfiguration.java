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
    public final IdGetter<Entity> parentIdGetter;
    public final ApiEndpointRef createEndpoint;
    public final ApiEndpointRef updateEndpoint;
    public final ApiEndpointRef deleteEndpoint;
    public final String rootName;

    public UploadConfiguration(Class<Entity> entityClass, IdGetter<Entity> idGetter, ApiEndpointRef createEndpoint,
                               ApiEndpointRef updateEndpoint, ApiEndpointRef deleteEndpoint, String rootName) {
        this(entityClass, idGetter, null, createEndpoint, updateEndpoint, deleteEndpoint, rootName);
    }

    /** For records routed under their parent (a visit's sections, remarks and attendees). */
    public UploadConfiguration(Class<Entity> entityClass, IdGetter<Entity> idGetter, IdGetter<Entity> parentIdGetter,
                               ApiEndpointRef createEndpoint, ApiEndpointRef updateEndpoint, ApiEndpointRef deleteEndpoint,
                               String rootName) {
        super(entityClass, 1);
        this.idGetter = idGetter;
        this.parentIdGetter = parentIdGetter;
        this.createEndpoint = createEndpoint;
        this.updateEndpoint = updateEndpoint;
        this.deleteEndpoint = deleteEndpoint;
        this.rootName = rootName;
    }

    /** The entity's id as the routes take it. */
    public String getUrlId(Entity entity) {
        return idGetter == null ? null : String.valueOf(idGetter.getId(entity));
    }

    /** The route's ids before the entity's own: its parent's, when routed under it. */
    public String[] getParentUrlIds(Entity entity) {
        return parentIdGetter == null ? new String[0] : new String[]{String.valueOf(parentIdGetter.getId(entity))};
    }

    /** The route's ids after the project's for a record that exists on the server. */
    public String[] getUrlIds(Entity entity) {
        String[] parents = getParentUrlIds(entity);
        String[] ids = java.util.Arrays.copyOf(parents, parents.length + 1);
        ids[parents.length] = getUrlId(entity);
        return ids;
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
