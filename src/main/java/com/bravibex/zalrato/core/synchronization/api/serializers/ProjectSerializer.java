/*
 * Writes a project as a JSON object of its name, description, deadline, standalone and demo flags,
 * and phase. The name is shortened only while the project is not yet synced.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.ProjectContext;

import java.io.IOException;

public class ProjectSerializer extends EntitySerializer<Project> {

    public ProjectSerializer(ProjectContext context){
        super(context);
    }

    @Override
    public void serialize(Project value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeStartObject();

        // The name of a project not synced yet is cut to 30 characters.
        String name = value.getName();
        if (!value.isSynced()) {
            // Math.min keeps short names whole. A 45-character name is cut to its first 30
            // characters, and a 12-character name is sent unchanged.
            name = name.substring(0, Math.min(name.length(), 30));
            gen.writeStringField("name", name);
        } else {
            // Synced project names are sent as they are.
            gen.writeStringField("name", name);
        }

        gen.writeStringField("description", value.getDescription());
        // The deadline is written as the String the model returns, without going through
        // FCManager.formatDate.
        gen.writeStringField("deadline", value.getDeadline());
        gen.writeBooleanField("standalone", value.isStandalone());
        gen.writeBooleanField("demo", value.isDemo());
        gen.writeNumberField("phase", value.getPhase());
        gen.writeEndObject();
    }

}
