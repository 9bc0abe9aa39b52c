/*
 * Writes one ScoringConsumption to a Jackson generator as a flat JSON object. The ProjectContext
 * is used only to fetch a RawMaterial serializer from SerializersFactory once, in the constructor.
 * serialize emits scalar fields first, then the ids of related entities, then two arrays. Consumed
 * materials are written in full by the nested serializer, and media resources are reduced to their
 * unique ids. Dates are strings formatted by the shared FCManager instance.
 */
package com.bravibex.zalrato.modules.swp.core.synchronization.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

import java.io.IOException;

import app.core.FCManager;
import app.core.ProjectContext;

public class ConsumptionSerializer extends EntitySerializer<ScoringConsumption>
{
    /**
     * Fetched once per serializer instance and reused for every material of every consumption it
     * writes.
     */
    private final EntitySerializer<RawMaterial> mRawMaterialEntitySerializer;

    public ConsumptionSerializer(ProjectContext context)
    {
        super(context);

        mRawMaterialEntitySerializer = SerializersFactory.getSerializer(RawMaterial.class, context);
    }

    @Override
    public void serialize(ScoringConsumption object, JsonGenerator generator,
            SerializerProvider serializers) throws IOException {
        generator.writeStartObject();

        generator.writeStringField("id", object.getUniqueId());

        // A missing duration becomes 0, while the feedback fields below become JSON null, so a
        // reader cannot tell an unset duration from a zero one.
        if (object.getDuration() != null)
            generator.writeNumberField("duration", object.getDuration());
        else
            generator.writeNumberField("duration", 0);

        // Feedback is written as its enum int. The getter maps the stored integer through
        // Feedback.fromValue, so a stored 2 is written as 2. A stored 7 matches no constant, comes
        // back null and is written as null.
        if (object.getTeamFeedback() != null)
            generator.writeNumberField("team_feedback", object.getTeamFeedback().getValue());
        else
            generator.writeNullField("team_feedback");

        if (object.getEquipmentFeedback() != null)
            generator.writeNumberField("equipment_feedback", object.getEquipmentFeedback().getValue());
        else
            generator.writeNullField("equipment_feedback");

        if (object.getMaterialAndDeliveryFeedback() != null)
            generator.writeNumberField("material_and_delivery_feedback", object.getMaterialAndDeliveryFeedback().getValue());
        else
            generator.writeNullField("material_and_delivery_feedback");

        // workforce is unboxed from a Float with no null branch, so it must be set for
        // serialization to succeed.
        generator.writeNumberField("workforce", object.getWorkforce());

        // Creator, updater, level and type are dereferenced without checks, so each must be
        // non-null when a consumption is serialized.
        generator.writeNumberField("created_by_id", object.getCreatedBy().getId());
        generator.writeStringField("created_at", FCManager.getInstance().formatDate(object.getCreatedAt()));
        generator.writeNumberField("updated_by_id", object.getUpdatedBy().getId());
        generator.writeStringField("updated_at", FCManager.getInstance().formatDate(object.getUpdatedAt()));

        generator.writeStringField("date", FCManager.getInstance().formatDate(object.getDate()));
        generator.writeNumberField("sector_id", object.getLevel().getId());

        if (object.getTeam() != null)
            generator.writeStringField("team_id", object.getTeam().getUniqueId());
        else
            generator.writeNullField("team_id");

        generator.writeStringField("work_element_type_id", object.getType().getUniqueId());

        generator.writeStringField("comment", object.getComment());

        // Each consumed material becomes one array element written by the nested serializer, with
        // no filtering; an empty list gives [].
        generator.writeArrayFieldStart("raw_materials");
        for (RawMaterial material : object.getConsumedMaterials())
            mRawMaterialEntitySerializer.serialize(material, generator, serializers);
        generator.writeEndArray();

        // Only the unique id of each media resource is sent, not the resource itself.
        generator.writeArrayFieldStart("media_resources_ids");
        for (MediaResource resource : object.getResources())
            generator.writeString(resource.getUniqueId());
        generator.writeEndArray();

        generator.writeEndObject();
    }
}
