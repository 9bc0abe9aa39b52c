/*
 * Writes a raw material type as a flat JSON object with its id, name, family id, elasticity and
 * exposition.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.ProjectContext;

import java.io.IOException;

public class RawMaterialTypeSerializer extends EntitySerializer<RawMaterialType> {

    public RawMaterialTypeSerializer(ProjectContext context){
        super(context);
    }

    @Override
    public void serialize(RawMaterialType value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeStartObject();
        gen.writeStringField("id", value.getUniqueId());
        gen.writeStringField("name", value.getName());
        // The family is sent only as its unique id, so getFamily() must return an object.
        gen.writeStringField("raw_material_family_id", value.getFamily().getUniqueId());
        gen.writeStringField("elasticity", value.getElasticity());
        gen.writeStringField("exposition", value.getExposition());
        gen.writeEndObject();
    }

}
