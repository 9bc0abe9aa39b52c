/*
 * Uploads one realm entity class during a project sync. Three finders split local objects by their
 * deleted flag and syncDate, where zero means never sent. The prepare methods turn each object
 * into an OkHttp request whose route is filled with the project id first, and the response
 * handlers read the server's record back into the realm under the local object's unique id. A
 * route left null in the upload configuration reports that kind of upload as off, and every
 * exception hook here declines the refusal.
 */
package app.core;

import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.realm.RealmObject;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one entity class: finds the objects made, changed and deleted on the device, sends each
 * as {"root": {...}} to its route and reads the server's record back into the realm.
 */
public class EntityUploadHelper<Entity extends RealmObject & ISyncedObject> extends BaseSyncHelper<Entity>
        implements UploadListener<Entity> {

    /**
     * Holds the create, update and delete routes, the JSON root name and the ids each route is
     * filled with.
     */
    public final UploadConfiguration<Entity> mUploadConfiguration;

    public EntityUploadHelper(RealmContextWrapper appContext, ProjectSyncManager syncTask, UploadConfiguration<Entity> uploadConfiguration) {
        super(appContext, syncTask, uploadConfiguration);
        mUploadConfiguration = uploadConfiguration;
    }

    @Override
    public void initLogName() {
        // For a Visit class in project 42 this gives "VisitUploadHelper[42]"; Locale.US keeps the
        // digits ASCII.
        mLogName = String.format(Locale.US, "%sUploadHelper[%d]", getEntityClass().getSimpleName(), getProjectId());
    }

    public boolean isUploadActivated() {
        return true;
    }

    public boolean isCreateActivated() {
        return mUploadConfiguration.createEndpoint != null;
    }

    public boolean isUpdateActivated() {
        return mUploadConfiguration.updateEndpoint != null;
    }

    public boolean isDeleteActivated() {
        return mUploadConfiguration.deleteEndpoint != null;
    }

    /** Made on the device, never sent. */
    public List<Entity> findItemsToCreate(RealmStore realm) {
        // An object made and then deleted before its first send has deleted true and syncDate 0,
        // so none of the three finders return it and it is never sent.
        return realm.where(getEntityClass())
                .equalTo("deleted", false)
                .equalTo("syncDate", 0L)
                .findAll();
    }

    /** Sent before and changed since. */
    public List<Entity> findItemsToUpdate(RealmStore realm) {
        // hasChangesToSync is checked in Java rather than in the query, and the matches are
        // collected into a plain list rather than a live result.
        List<Entity> result = new ArrayList<>();
        for (Entity entity : realm.where(getEntityClass())
                .equalTo("deleted", false)
                .notEqualTo("syncDate", 0L)
                .findAll()) {
            if (entity.hasChangesToSync()) {
                result.add(entity);
            }
        }
        return result;
    }

    /** Sent before and deleted on the device since. */
    public List<Entity> findItemsToDelete(RealmStore realm) {
        return realm.where(getEntityClass())
                .equalTo("deleted", true)
                .notEqualTo("syncDate", 0L)
                .findAll();
    }

    public Request prepareRequestForCreate(RealmStore realm, Entity entity) throws IOException {
        // Create fills the route with getParentUrlIds, while update and delete fill it with
        // getUrlIds.
        return buildGenericUpRequest(entity, mUploadConfiguration.createEndpoint, mUploadConfiguration.rootName,
                mUploadConfiguration.getParentUrlIds(entity));
    }

    public Request prepareRequestForUpdate(RealmStore realm, Entity entity) throws IOException {
        return buildGenericUpRequest(entity, mUploadConfiguration.updateEndpoint, mUploadConfiguration.rootName,
                mUploadConfiguration.getUrlIds(entity));
    }

    public Request prepareRequestForDelete(RealmStore realm, Entity entity) throws IOException {
        // An object no longer valid in the realm yields null, so no request is made.
        if (!entity.isValid()) {
            return null;
        }
        ApiEndpointRef e = mUploadConfiguration.deleteEndpoint;
        String[] ids = mUploadConfiguration.getUrlIds(entity);
        // The project id goes first, then the object's ids: ids ["7", "12"] in project 42 give
        // ["42", "7", "12"].
        String[] params = new String[ids.length + 1];
        params[0] = getProjectId() + "";
        System.arraycopy(ids, 0, params, 1, ids.length);
        // Delete is sent with no body.
        return e.deleteRequestBuilder(e.buildUrl(baseUrl(), params)).build();
    }

    /**
     * The entity serialized under rootName, sent with the route's method to the route filled with
     * the project id and then urlParams.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Request buildGenericUpRequest(Entity entity, ApiEndpointRef endpoint, String rootName, String... urlParams) throws IOException {
        // A null or no-longer-valid entity yields null instead of a request.
        if (entity == null || !entity.isValid()) {
            return null;
        }
        // The serializer comes back raw, hence the unchecked suppression; no provider is passed to
        // serialize.
        final JsonSerializer serializer = SerializersFactory.getSerializer(getEntityClass(), (ProjectContext) mAppContext);
        final StringWriter writer = new StringWriter();
        final JsonGenerator generator = new JsonFactory().createGenerator(writer);
        // The generator writes {"<rootName>": <entity>}; with rootName "visit" the body is
        // {"visit": {...}}.
        generator.writeStartObject();
        generator.writeFieldName(rootName);
        serializer.serialize(entity, generator, null);
        generator.writeEndObject();
        // Closing the generator flushes it into the writer; without this, writer.toString could
        // return a cut-off body.
        generator.close();
        writer.close();

        // Null varargs count as none, so params always holds at least the project id in slot 0.
        String[] params = new String[(urlParams != null ? urlParams.length : 0) + 1];
        params[0] = getProjectId() + "";
        if (urlParams != null) {
            System.arraycopy(urlParams, 0, params, 1, urlParams.length);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), writer.toString());
        return endpoint.requestBuilder(endpoint.buildUrl(baseUrl(), params), body).build();
    }

    public List<Entity> handleCreateServerResponse(RealmStore realm, Entity entity, Response response, boolean updating) throws IOException {
        // A create's response is read exactly like an update's, including the updating flag.
        return handleUpdateServerResponse(realm, entity, response, updating);
    }

    /** Reads the server's record (under the root key) into the entity. */
    @SuppressWarnings("unchecked")
    public List<Entity> handleUpdateServerResponse(RealmStore realm, Entity entity, Response response, boolean updating) throws IOException {
        // The response body can be read as a string only once, so it is parsed a single time here.
        JsonNode json = mObjectMapper.readTree(response.body().string());
        EntityDeserializer<Entity> deserializer = SerializersFactory.getDeserializer(getEntityClass(), mAppContext, realm, null);
        // The caller's updating flag is passed straight through to the deserializer's
        // read-only-properties mode.
        deserializer.setUpdateOnlyReadOnlyProperties(updating);
        List<Entity> result = new ArrayList<>();
        // extractEntityNode takes the record from under the root key, and the local unique id is
        // handed to the deserializer with it.
        result.add(deserializer.deserialize(mUploadConfiguration.extractEntityNode(json),
                mObjectMapper.getDeserializationContext(), entity.getUniqueId(), null));
        return result;
    }

    /** True when the refusal was dealt with here and the step goes on. */
    public boolean onCreateRequestException(RealmStore realm, Entity entity, ServerException e) {
        return false;
    }

    /**
     * Like the create hook, false leaves the refusal to the caller.
     */
    public boolean onUpdateRequestException(RealmStore realm, Entity entity, ServerException e) {
        return false;
    }

    public boolean onDeleteRequestException(RealmStore realm, Entity entity, ServerException e) {
        return false;
    }

    /** Removes a deleted object once the server has it deleted too. */
    public void removeItem(RealmStore realm, Entity item) {
        ((IUniqueRealmObject) item).delete(mAppContext);
    }

    @Override
    public void onImageUploadTaskSuccess(String imageId) {
        // Image upload results are only logged here; neither outcome changes the entity.
        LogUtil.info2(mLogName, "Image uploaded: " + imageId);
    }

    @Override
    public void onImageUploadTaskFailed(String imageId, ASyncException exception) {
        LogUtil.errorWithThrowable(mLogName, "Image upload failed: " + imageId, exception);
    }
}
