/*
 * Maps a file JSON object onto a FileResource. It copies the checksum, size, MIME type, URL and
 * server id, stamps the sync time, and builds a local file name from the uuid.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.FileResource;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class FileResourceDeserializer extends AEntityDeserializer<FileResource> {
    public FileResourceDeserializer(RealmContextWrapper realm, RealmStore store, EntityDeserializerContext context) {
        super(realm, store, context);
    }

    @Override
    public Class<FileResource> getEntityClass() {
        return FileResource.class;
    }

    @Override
    public void updateEntityObject(JsonNode itemNode, String stubType, Map<String, Map<String, String>> stubs) {
        // The uuid is required but is used here only to build the local file name. For example,
        // uuid "ab12" gives "doc_ab12.json" whatever MIME type is sent.
        String uuid = readField(itemNode, "uuid").required().stringValue();
        mResult.setMd5(readField(itemNode, "md5").required().stringValue());
        // When they are absent, the size defaults to 0 and the server id defaults to -1.
        mResult.setByteSize(readField(itemNode, "size").longValue(0));
        mResult.setMimeType(readField(itemNode, "mime").stringValue());
        mResult.setFilename("doc_" + uuid + ".json");
        mResult.setUrl(readField(itemNode, "url").required().stringValue());
        mResult.setId(readField(itemNode, "id").longValue(-1));
        mResult.setSyncDate(System.currentTimeMillis());
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }
}
