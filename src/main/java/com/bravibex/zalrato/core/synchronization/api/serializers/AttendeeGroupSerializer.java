/*
 * Writes an AttendeeGroup as a JSON object holding only its uuid and name.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.ProjectContext;

import java.io.IOException;

public class AttendeeGroupSerializer extends EntitySerializer<AttendeeGroup> {

    public AttendeeGroupSerializer(ProjectContext projectCache) {
        super(projectCache);
    }

    @Override
    public void serialize(AttendeeGroup o, JsonGenerator jsonGen, SerializerProvider provider) throws IOException {

        jsonGen.writeStartObject();

        // Both fields go through writeStringField, which Jackson writes as JSON null when the
        // value is null.
        jsonGen.writeStringField("uuid", o.getUniqueId());
        jsonGen.writeStringField("name", o.getName());

        jsonGen.writeEndObject();
    }
}
