/*
 * Writes a WorkElementType as a flat JSON object. It holds the unique id, the ids of the creating
 * and updating authors, both timestamps formatted by the shared FCManager instance, the name and
 * the numeric shape type.
 */
package com.bravibex.zalrato.modules.swp.core.synchronization.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import java.io.IOException;

import app.core.FCManager;
import app.core.ProjectContext;

public class WorkElementTypeSerializer extends EntitySerializer<WorkElementType>
{
    public WorkElementTypeSerializer(ProjectContext context)
    {
        super(context);
    }

    @Override
    public void serialize(WorkElementType object, JsonGenerator generator,
            SerializerProvider serializers) throws IOException
    {
        generator.writeStartObject();
        generator.writeStringField("id", object.getUniqueId());

        // Both authors are dereferenced without null checks, so they must be set before
        // serialization.
        generator.writeNumberField("created_by_id", object.getCreatedBy().getId());
        generator.writeNumberField("updated_by_id", object.getUpdatedBy().getId());
        generator.writeStringField("created_at",FCManager.getInstance().formatDate(object.getCreatedAt()));
        generator.writeStringField("updated_at",FCManager.getInstance().formatDate(object.getUpdatedAt()));

        generator.writeStringField("name", object.getName());
        // Written as the stored number, with no mapping to a name, so readers must agree on the
        // numeric codes.
        generator.writeNumberField("shape_type", object.getShapeType());
        generator.writeEndObject();
    }
}
