/*
 * Sends a media resource as a multipart form. The resource is first serialized to JSON under
 * rootName, then each top-level field is added back as its own form field next to a file part
 * holding the local media file. The project id is prepended to the URL parameters before the
 * endpoint URL is built.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;
import okhttp3.MediaType;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;

import app.core.ApiEndpointRef;
import app.core.EntityUploadHelper;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.UploadConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Map;

public class MediaResourceEntityUploadHelper extends EntityUploadHelper<MediaResource> {

    public MediaResourceEntityUploadHelper(ProjectContext appContext, ProjectSyncManager projectSyncManager,
                                           UploadConfiguration<MediaResource> uploadConfiguration) {
        super(appContext, projectSyncManager, uploadConfiguration);
    }

    @Override
    public Request buildGenericUpRequest(MediaResource item, ApiEndpointRef endpointEnum, String rootName, String... urlParams) throws IOException {
        // A null or no longer valid item produces no request.
        if (item == null || !item.isValid()) {
            return null;
        }
        final JsonSerializer s = SerializersFactory.getSerializer(getEntityClass(), (ProjectContext) mAppContext);
        final JsonFactory f = new JsonFactory();
        final StringWriter writer = new StringWriter();
        final JsonGenerator generator = f.createGenerator(writer);
        // Wraps the serialized resource as {rootName: {...}} so it can be read back by that key
        // below.
        generator.writeStartObject();
        generator.writeFieldName(rootName);
        s.serialize(item, generator, null);
        generator.writeEndObject();
        generator.close();
        writer.close();

        // The project id comes first in the url parameters
        String[] urlParamsWithId = new String[(urlParams != null ? urlParams.length : 0) + 1];
        urlParamsWithId[0] = getProjectId() + "";
        if (urlParams != null) {
            System.arraycopy(urlParams, 0, urlParamsWithId, 1, urlParams.length);
        }

        File mediaFile = new File(mAppContext.getFilesDir(), item.getFilename());

        MultipartBody.Builder request = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(rootName + "[file]", item.getFilename(), RequestBody.create(MediaType.parse("image/*"), mediaFile));

        // Add extra fields from resource
        JsonNode rootNode = mObjectMapper.readTree(writer.toString());
        JsonNode innerRootNode = rootNode.get(rootName);
        // Only top-level fields are flattened, each as rootName[key]; asText with an empty default
        // gives scalars as text, a JSON null becomes empty, and nested objects or arrays lose
        // their content.
        for (Iterator<Map.Entry<String, JsonNode>> it = innerRootNode.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            request.addFormDataPart(rootName + "[" + e.getKey() + "]", e.getValue().asText(""));
        }

        MultipartBody requestBody = request.build();
        return endpointEnum.requestBuilder(endpointEnum.buildUrl(baseUrl(), urlParamsWithId), requestBody).build();
    }
}
