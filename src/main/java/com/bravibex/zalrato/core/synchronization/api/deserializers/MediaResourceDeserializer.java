/*
 * Fills the MediaResource held in mResult from a JSON object identified by its "id" field. It
 * copies md5, size, MIME type, display name and URL, derives a local file name, sets the resource
 * type and clears the deleted flag.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import android.webkit.MimeTypeMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;

import app.core.RealmStore;
import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;

import java.util.Map;

public class MediaResourceDeserializer extends AEntityDeserializer<MediaResource> {
    public MediaResourceDeserializer(RealmContextWrapper pRealmWrapper, RealmStore pDatabase, EntityDeserializerContext pContext) {
        super(pRealmWrapper, pDatabase, pContext);
    }

    @Override
    public Class<MediaResource> getEntityClass() {
        return MediaResource.class;
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "id";
    }

    @Override
    public void updateEntityObject(JsonNode pJsonNode, String pObjectUuid, Map<String, Map<String, String>> pIgnoredFields) {
        mResult.setMd5(this.readField(pJsonNode, "md5_sum").required().stringValue());
        mResult.setByteSize(this.readField(pJsonNode, "bytes_size").required().longValue(0L));
        mResult.setMimeType(this.readField(pJsonNode, "mime_type").required().stringValue());
        mResult.setDisplayName(this.readField(pJsonNode, "file_name").required().stringValue());

        // The file name is the unique id plus the extension registered for the MIME type, for
        // example "image/png" gives "<uid>.png". An unknown type returns null, which concatenates
        // as "null".
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mResult.getMimeType());
        mResult.setFilename(mResult.getUniqueId() + "." + extension);

        mResult.setUrl(this.readField(pJsonNode, "file_url").required().stringValue());
        // Optional field that defaults to the CONSUMPTION type's value.
        mResult.setResourceType(this.readField(pJsonNode, "resource_type").intValue(MediaResource.MediaResourceType.CONSUMPTION.getValue()));

        mResult.setDeleted(false);
    }
}
