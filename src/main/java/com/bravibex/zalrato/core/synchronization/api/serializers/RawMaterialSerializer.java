/*
 * Writes a raw material as a flat JSON object of its id, quantity and the id of its type.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.ProjectContext;

import java.io.IOException;

public class RawMaterialSerializer extends EntitySerializer<RawMaterial> {

    public RawMaterialSerializer(ProjectContext context){
        super(context);
    }

    @Override
    public void serialize(RawMaterial value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeStartObject();
        gen.writeStringField("id", value.getUniqueId());
        gen.writeNumberField("quantity", value.getQuantity());
        // The type is referenced by its unique id instead of being nested, so getType() must
        // return an object.
        gen.writeStringField("raw_material_type_id", value.getType().getUniqueId());
        gen.writeEndObject();
    }

}
