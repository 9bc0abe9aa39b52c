/*
 * Writes a media resource as one flat JSON object. It holds the unique id, MIME type, byte size,
 * resource type, md5 and display name, all read straight from the model with no conditions.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.ProjectContext;

import java.io.IOException;

public class MediaResourceSerializer extends EntitySerializer<MediaResource> {

    public MediaResourceSerializer(ProjectContext context){
        super(context);
    }

    @Override
    public void serialize(MediaResource value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeStartObject();
        gen.writeStringField("id", value.getUniqueId());
        gen.writeStringField("mime_type", value.getMimeType());
        gen.writeNumberField("bytes_size", value.getByteSize());
        gen.writeNumberField("resource_type", value.getResourceType());
        gen.writeStringField("md5_sum", value.getMd5());
        // file_name carries the display name returned by getDisplayName().
        gen.writeStringField("file_name", value.getDisplayName());
        gen.writeEndObject();
    }

}
