/*
 * Writes one WorkElement as a JSON object, reusing Shape and RawMaterial serializers fetched from
 * SerializersFactory when the instance is built. The shape is nested as an object, the team is
 * referenced by unique id, and the type and level by their ids. Every optional dimension key is
 * always emitted, either as a number or as null. The materials array carries only the expected
 * materials that are not flagged deleted.
 */
package com.bravibex.zalrato.modules.swp.core.synchronization.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;
import com.bravibex.zalrato.modules.swp.model.WorkElement;

import java.io.IOException;

import app.core.FCManager;
import app.core.ProjectContext;

public class WorkElementSerializer extends EntitySerializer<WorkElement>
{
    private final EntitySerializer<RawMaterial> mRawMaterialEntitySerializer;
    private final EntitySerializer<Shape> mShapeEntitySerializer;

    public WorkElementSerializer(ProjectContext context)
    {
        super(context);

        mRawMaterialEntitySerializer = SerializersFactory.getSerializer(RawMaterial.class, context);
        mShapeEntitySerializer = SerializersFactory.getSerializer(Shape.class, context);
    }

    @Override
    public void serialize(WorkElement object, JsonGenerator generator,
            SerializerProvider serializers) throws IOException {
        generator.writeStartObject();

        generator.writeStringField("id", object.getUniqueId());
        // Type, level and both authors are dereferenced without null checks, so they must be set
        // before serialization.
        generator.writeStringField("work_element_type_id", object.getType().getUniqueId());
        generator.writeNumberField("sector_id", object.getLevel().getId());

        // A missing team is written as an explicit null rather than leaving team_id out.
        if (object.getTeam() != null)
            generator.writeStringField("team_id", object.getTeam().getUniqueId());
        else
            generator.writeNullField("team_id");

        // The field name comes first so that the shape serializer writes exactly the value for it.
        generator.writeFieldName("shape");
        mShapeEntitySerializer.serialize(object.getShape(), generator, serializers);

        generator.writeNumberField("created_by_id", object.getCreatedBy().getId());
        generator.writeNumberField("updated_by_id", object.getUpdatedBy().getId());
        generator.writeStringField("created_at",FCManager.getInstance().formatDate(object.getCreatedAt()));
        generator.writeStringField("updated_at",FCManager.getInstance().formatDate(object.getUpdatedAt()));

        // planned_at uses FCManager.formatDate like created_at and updated_at.
        generator.writeStringField("planned_at", FCManager.getInstance().formatDate(object.getDate()));

        generator.writeNumberField("workforce", object.getWorkforce());
        generator.writeNumberField("duration", object.getDuration());

        generator.writeBooleanField("is_prefabricated", object.isPrefabricated());

        // Each dimension below follows the same pattern: a value writes a number and null writes
        // an explicit null, so all six keys always appear. For example, height 2.5 with no length
        // gives "height": 2.5 and "length": null.
        if (object.getHeight() != null)
            generator.writeNumberField("height", object.getHeight());
        else
            generator.writeNullField("height");

        if (object.getLength() != null)
            generator.writeNumberField("length", object.getLength());
        else
            generator.writeNullField("length");

        if (object.getThickness() != null)
            generator.writeNumberField("thickness", object.getThickness());
        else
            generator.writeNullField("thickness");

        if (object.getWidth() != null)
            generator.writeNumberField("width", object.getWidth());
        else
            generator.writeNullField("width");

        if (object.getSurface() != null)
            generator.writeNumberField("surface", object.getSurface());
        else
            generator.writeNullField("surface");

        if (object.getRecess() != null)
            generator.writeNumberField("recess", object.getRecess());
        else
            generator.writeNullField("recess");

        // A null instructions string is written as JSON null.
        generator.writeStringField("instructions", object.getInstructions());

        // Materials flagged deleted are skipped. With three expected materials of which one is
        // deleted, the array has two elements; an empty list, or one where all are deleted, gives
        // [].
        generator.writeArrayFieldStart("raw_materials");
        for (RawMaterial material : object.getExpectedMaterials())
        {
            if (!material.isDeleted())
                mRawMaterialEntitySerializer.serialize(material, generator, serializers);
        }
        generator.writeEndArray();

        generator.writeEndObject();
    }
}
