/*
 * Writes one ScoringElement as a JSON object, nesting a shape object produced by a Shape
 * serializer obtained from SerializersFactory at construction. Dimension fields are written only
 * for elements explicitly marked not prefabricated, and the shape type decides which one.
 */
package com.bravibex.zalrato.modules.swp.core.synchronization.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;

import java.io.IOException;

import app.core.FCManager;
import app.core.ProjectContext;

public class ScoringElementSerializer extends EntitySerializer<ScoringElement>
{
    private final EntitySerializer<Shape> mShapeEntitySerializer;

    public ScoringElementSerializer(ProjectContext context)
    {
        super(context);

        mShapeEntitySerializer = SerializersFactory.getSerializer(Shape.class, context);
    }

    @Override
    public void serialize(ScoringElement object, JsonGenerator generator,
            SerializerProvider serializers) throws IOException {
        generator.writeStartObject();

        generator.writeStringField("id", object.getUniqueId());
        generator.writeStringField("date", FCManager.getInstance().formatDate(object.getDate()));
        generator.writeStringField("work_element_type_id", object.getType().getUniqueId());
        generator.writeNumberField("sector_id", object.getLevel().getId());
        generator.writeNumberField("created_by_id", object.getCreatedBy().getId());
        generator.writeNumberField("updated_by_id", object.getUpdatedBy().getId());
        generator.writeStringField("created_at",FCManager.getInstance().formatDate(object.getCreatedAt()));
        generator.writeStringField("updated_at",FCManager.getInstance().formatDate(object.getUpdatedAt()));
        // With no linked work element a null string is passed, which Jackson writes as JSON null,
        // so the key is always present.
        generator.writeStringField("work_element_id", object.getWorkElement() != null ? object.getWorkElement().getUniqueId() : null);

        // A null prefabricated flag skips this block, so only an explicit false writes a
        // dimension. Shape type 1 writes length and 0 writes surface; any other type, or a null
        // value, omits the key rather than writing null. Example: false, type 0 and surface 12.5
        // give "surface": 12.5 and no length key.
        if (object.getPrefabricated() != null && !object.getPrefabricated())
        {
            if (object.getShape().getShapeType() == 1 && object.getLength() != null)
                generator.writeNumberField("length", object.getLength());

            if (object.getShape().getShapeType() == 0 && object.getSurface() != null)
                generator.writeNumberField("surface", object.getSurface());
        }

        // A null flag is written as false.
        generator.writeBooleanField("is_prefabricated", object.getPrefabricated() != null ? object.getPrefabricated() : false);

        // The field name is written first so the nested serializer supplies its value as the shape
        // object.
        generator.writeFieldName("shape");
        mShapeEntitySerializer.serialize(object.getShape(), generator, serializers);

        generator.writeEndObject();
    }
}
