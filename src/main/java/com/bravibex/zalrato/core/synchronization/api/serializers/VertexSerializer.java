/*
 * Writes a Vertex as a JSON object holding only its three coordinates under x, y and z.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.common.Vertex;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.ProjectContext;

public class VertexSerializer extends EntitySerializer<Vertex>{
	public VertexSerializer(ProjectContext context) {
		super(context);
	}

	@Override
	public void serialize(Vertex value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		gen.writeStartObject();

		// The values are written as they are, without checks or sentinel handling, so every
		// coordinate is always present in the output.
		gen.writeNumberField("x", value.getX());
		gen.writeNumberField("y", value.getY());
		gen.writeNumberField("z", value.getZ());
		
		gen.writeEndObject();
	}
}
