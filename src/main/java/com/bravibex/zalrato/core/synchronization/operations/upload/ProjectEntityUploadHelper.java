/*
 * Uploads the project being synced, found by getProjectUniqueId, as a single record: it is created
 * while its syncDate is 0 and updated later when it has changes. The request body is plain JSON,
 * unless the project image or logo has changes. In that case it becomes a multipart form carrying
 * the changed image files plus the JSON fields flattened into form fields. After creation, the
 * server id from the response is written to the local project first, and then the response is
 * deserialized into the store.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import kotlin.collections.CollectionsKt;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MultipartBody;
import okhttp3.MediaType;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;

import app.core.ApiEndpointRef;
import app.core.EntityUploadHelper;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmContextWrapper;
import app.core.RealmStore;
import app.core.UploadConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProjectEntityUploadHelper extends EntityUploadHelper<Project> {

    public ProjectEntityUploadHelper(RealmContextWrapper appContext, ProjectSyncManager projectSyncManager, UploadConfiguration<Project> uploadConfiguration) {
        super(appContext, projectSyncManager, uploadConfiguration);
    }

    @Override
    public List<Project> findItemsToCreate(RealmStore realm) {
        // Picks only the current project, and only if it is not deleted and was never synced; the
        // Realm result is returned directly.
        return realm.where(Project.class)
                .equalTo("uniqueId", getProjectUniqueId())
                .equalTo("deleted", false)
                .equalTo("syncDate", 0)
                .findAll();
    }

    @Override
    public List<Project> findItemsToUpdate(RealmStore realm) {
        List<Project> items = new ArrayList<>();
        // Synced copies of the current project are returned only when they have pending changes.
        for (Project p : realm.where(Project.class)
                .equalTo("uniqueId", getProjectUniqueId())
                .equalTo("deleted", false)
                .notEqualTo("syncDate", 0)
                .findAll()) {
            if (p.hasChangesToSync()) {
                items.add(p);
            }
        }
        return items;
    }

    @Override
    public Request buildGenericUpRequest(Project item, ApiEndpointRef endpointEnum, String rootName, String... urlParams) throws IOException {
        if (item == null || !item.isValid()) {
            return null;
        }
        // A file is sent only for an image or logo with pending changes; if neither has changes,
        // the body stays JSON.
        boolean uploadImage = item.getImage() != null && item.getImage().hasChangesToSync();
        boolean uploadLogo = item.getLogo() != null && item.getLogo().hasChangesToSync();

        // A ProjectContext for this item is what locates the image and logo files below.
        final RealmContextWrapper projectContext = new ProjectContext(item, mAppContext);
        final JsonSerializer s = SerializersFactory.getSerializer(Project.class, null);
        final JsonFactory f = new JsonFactory();
        final StringWriter writer = new StringWriter();
        final JsonGenerator generator = f.createGenerator(writer);
        generator.writeStartObject();
        generator.writeFieldName(rootName);
        s.serialize(item, generator, null);
        generator.writeEndObject();
        generator.close();
        writer.close();

        // URL parameters go to the endpoint unchanged; unlike media uploads, no project id is
        // prepended.
        String url = endpointEnum.buildUrl(baseUrl(), urlParams);
        RequestBody requestBody;
        if (!uploadLogo && !uploadImage) {
            requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), writer.toString());
        } else { // Multipart request
            // Example: if only the logo changed, the form holds rootName[logo] and the flattened
            // fields, with no rootName[image] part.
            MultipartBody.Builder request = new MultipartBody.Builder().setType(MultipartBody.FORM);

            if (uploadImage) {
                File mediaFile = new File(projectContext.getFilesDir(), item.getImage().getFilename());

                request.addFormDataPart(rootName + "[image]", item.getImage().getFilename(), RequestBody.create(MediaType.parse("image/*"), mediaFile));
            }

            if (uploadLogo) {
                File mediaFile = new File(projectContext.getFilesDir(), item.getLogo().getFilename());

                request.addFormDataPart(rootName + "[logo]", item.getLogo().getFilename(), RequestBody.create(MediaType.parse("image/*"), mediaFile));
            }
            // Add extra fields from resource
            JsonNode rootNode = mObjectMapper.readTree(writer.toString());
            JsonNode innerRootNode = rootNode.get(rootName);
            // Flattens the same way as media uploads: top-level fields only, with JSON null sent
            // as empty text.
            for (Iterator<Map.Entry<String, JsonNode>> it = innerRootNode.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                request.addFormDataPart(rootName + "[" + e.getKey() + "]", e.getValue().asText(""));
            }
            requestBody = request.build();
        }
        return endpointEnum.requestBuilder(url, requestBody).build();
    }

    @Override
    public List<Project> handleCreateServerResponse(RealmStore realm, Project object, Response response, boolean allowForceSyncOfReadOnlyProperties) throws IOException {
        final JsonNode project = mObjectMapper.readTree(response.body().string());

        // The upload configuration picks the node that holds the project inside the response.
        final JsonNode node = mUploadConfiguration.unwrapResponseNode(project);
        try {
            // The server id is stored first, in its own transaction. A missing local project, or a
            // response without an id, fails that transaction and surfaces as a ClientException.
            realm.executeTransaction(realm1 -> {
                final Project syncedProject = realm.where(Project.class).equalTo("uniqueId", getProjectUniqueId()).findFirst();
                if (syncedProject == null) {
                    throw new IllegalStateException("The synced project was not found in the DB");
                }
                syncedProject.setId(node.get("id").asLong());
            });
        } catch (Throwable e) {
            throw ClientException.fromThrowable(e);
        }
        // The response node is then deserialized, with the force flag setting the deserializer's
        // read-only mode, and the result is returned as a one-element list.
        final EntityDeserializer deserializer = SerializersFactory.getDeserializer(Project.class, mAppContext, realm, null);
        deserializer.setUpdateOnlyReadOnlyProperties(allowForceSyncOfReadOnlyProperties);
        Project createdProject = (Project) deserializer.deserialize(node, mObjectMapper.getDeserializationContext(), object.getUniqueId(), null);
        return CollectionsKt.arrayListOf(new Project[]{createdProject});
    }
}
