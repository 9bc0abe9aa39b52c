/*
 * Builds the upload request for an author, or returns null when the author is null or no longer
 * valid. The author is serialized as JSON under the caller's root key, with a group_id from its
 * first group added beside it. When the author has a photo and changes to sync, that JSON is
 * flattened into multipart form fields and sent along with the photo file; otherwise the JSON is
 * the body.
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
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;

import app.core.ApiEndpointRef;
import app.core.EntityUploadHelper;
import app.core.UploadConfiguration;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Map;

public class AuthorEntityUploadHelper extends EntityUploadHelper<Author> {

    public AuthorEntityUploadHelper(ProjectContext appContext, ProjectSyncManager projectSyncManager, UploadConfiguration<Author> uploadCallback) {
        super(appContext, projectSyncManager, uploadCallback);
    }

    @Override
    public Request buildGenericUpRequest(Author originalObj, ApiEndpointRef apiEndpointRef, String rootKeyName, String... extraFragment) throws IOException {
        if (originalObj != null && originalObj.isValid()) {
            // Multipart is used only when both hold; an author with a photo but no pending changes
            // is sent as plain JSON.
            boolean updateMultiPart = originalObj.getPhoto() != null && originalObj.hasChangesToSync();
            final JsonSerializer serializer = SerializersFactory.getSerializer(getEntityClass(), (ProjectContext) mAppContext);
            JsonFactory jf = new JsonFactory();
            StringWriter stringWriter = new StringWriter();
            JsonGenerator jg = jf.createGenerator(stringWriter);
            // Produces {root: {serialized author}, "group_id": id}, the group id coming from the
            // first entry of the author's groups.
            jg.writeStartObject();
            jg.writeFieldName(rootKeyName);
            serializer.serialize(originalObj, jg, null);
            jg.writeNumberField("group_id", originalObj.getGroups().first().getId());
            jg.writeEndObject();
            // Closing the generator flushes its output into the StringWriter, which must happen
            // before toString is read below.
            jg.close();
            stringWriter.close();

            // The project id is always the first URL fragment and the caller's extras follow it:
            // extras {"7"} give [projectId, "7"], and null extras give [projectId] alone.
            int extraSize = extraFragment != null ? extraFragment.length : 0;
            String[] fragments = new String[1 + extraSize];
            fragments[0] = "" + getProjectId();
            if (extraFragment != null) {
                System.arraycopy(extraFragment, 0, fragments, 1, extraFragment.length);
            }

            String url = apiEndpointRef.buildUrl(baseUrl(), fragments);
            final RequestBody body;
            if (updateMultiPart) {
                // The photo is read from the app files directory using the photo's stored
                // filename.
                File photoFile = new File(mAppContext.getFilesDir(), originalObj.getPhoto().getFilename());
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart(rootKeyName + "[photo]", originalObj.getPhoto().getFilename(), RequestBody.create(MediaType.parse("image/*"), photoFile));
                // Reparses the JSON just written so that each field of the root object becomes its
                // own form part; with root key r, a field name of "Ann" becomes part r[name] =
                // "Ann".
                JsonNode tmpNode = mObjectMapper.readTree(stringWriter.toString());
                Iterator<Map.Entry<String, JsonNode>> fields = tmpNode.get(rootKeyName).fields();
                while (fields.hasNext()) {
                    Map.Entry<String, JsonNode> node = fields.next();
                    multipartBuilder.addFormDataPart(rootKeyName + "[" + node.getKey() + "]", node.getValue().asText(""));
                }
                // group_id is sent as a top-level part, matching its place beside the root object
                // in the JSON form.
                multipartBuilder.addFormDataPart("group_id", "" + originalObj.getGroups().first().getId());
                body = multipartBuilder.build();
            } else {
                // Without a photo to send, the whole JSON document is the body.
                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), stringWriter.toString());
            }
            return apiEndpointRef.request(url, body)
                    .build();
        }
        return null;
    }

}
