/*
 * Writes a Group as a JSON object holding its name and a roles array built from the group's
 * rights.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.Right;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.ProjectContext;
import app.core.AccessControl;

import java.io.IOException;

public class GroupSerializer extends EntitySerializer<Group>  {
    public GroupSerializer(ProjectContext projectCache) {
        super(projectCache);
    }

    @Override
    public void serialize(Group o, JsonGenerator jsonGen, SerializerProvider provider) throws IOException {

        jsonGen.writeStartObject();

        jsonGen.writeStringField("name", o.getName());
        jsonGen.writeFieldName("roles");

        jsonGen.writeStartArray();
        // Each right is tested on its own: a group with one right that maps to a permission and
        // one that does not sends only the second one's action name, and a group whose rights all
        // map sends an empty array.
        for(Right r: o.getRights()){
            // only send rights that map to no known permission
            if(AccessControl.Permission.fromRight(r) == null) {
                jsonGen.writeString(r.getActionName());
            }
        }
        jsonGen.writeEndArray();
        jsonGen.writeEndObject();
    }
}
