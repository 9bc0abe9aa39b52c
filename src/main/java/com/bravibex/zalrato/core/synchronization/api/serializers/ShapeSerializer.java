/*
 * Writes a shape as a JSON object of its id, colour as a hex string and shape type. A vertices
 * array follows, filled by the Vertex serializer that SerializersFactory supplies for the same
 * project context.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.model.common.Vertex;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.ProjectContext;

import java.io.IOException;

public class ShapeSerializer extends EntitySerializer<Shape> {
    private final EntitySerializer<Vertex> mVertexEntitySerializer;

    public ShapeSerializer(ProjectContext context){
        super(context);
        // Looked up once at construction and reused for every vertex of every shape.
        mVertexEntitySerializer = SerializersFactory.getSerializer(Vertex.class, context);
    }

    @Override
    public void serialize(Shape value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeStartObject();
        gen.writeStringField("id", value.getUniqueId());
        // Masking keeps the low 24 bits and drops the top byte, and the result is padded to six
        // uppercase hex digits. For example, 0xFF3366CC becomes "#3366CC", -1 becomes "#FFFFFF"
        // and 0x0000FF becomes "#0000FF".
        gen.writeStringField("color", String.format("#%06X", (0xFFFFFF & value.getColor())));
        gen.writeNumberField("shape_type", value.getShapeType());

        gen.writeArrayFieldStart("vertices");
        // Each vertex becomes one element of the array, in list order.
        for (Vertex vertex : value.getVertices()) {
            mVertexEntitySerializer.serialize(vertex, gen, serializers);
        }
        gen.writeEndArray();

        gen.writeEndObject();
    }

}
