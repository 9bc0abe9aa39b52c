/*
 * Writes a Team as a JSON object holding only its unique id and name.
 */
package com.bravibex.zalrato.modules.swp.core.synchronization.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;
import com.bravibex.zalrato.modules.swp.model.Team;

import java.io.IOException;

import app.core.ProjectContext;

public class TeamSerializer extends EntitySerializer<Team>
{
    public TeamSerializer(ProjectContext context)
    {
        super(context);
    }

    @Override
    public void serialize(Team object, JsonGenerator generator,
            SerializerProvider serializers) throws IOException
    {
        generator.writeStartObject();
        // Other serializers here refer to a team by this same unique id in their team_id fields; a
        // null name is written as JSON null.
        generator.writeStringField("id", object.getUniqueId());
        generator.writeStringField("name", object.getName());
        generator.writeEndObject();
    }
}
