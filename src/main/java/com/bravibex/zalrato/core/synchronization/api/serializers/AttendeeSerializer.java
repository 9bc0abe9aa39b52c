/*
 * Writes an Attendee as a JSON object with its uuid, contact fields, a nested department object
 * built from its company, and its group's uuid.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.ProjectContext;

import java.io.IOException;

public class AttendeeSerializer extends EntitySerializer<Attendee> {

    public AttendeeSerializer(ProjectContext projectCache) {
        super(projectCache);
    }

    @Override
    public void serialize(Attendee o, JsonGenerator jsonGen, SerializerProvider provider) throws IOException {
        // An attendee without a company produces no output at all, not even an empty object, so
        // inside an array it leaves no element.
        if(o.getCompany() == null) return;
        jsonGen.writeStartObject();

        jsonGen.writeStringField("uuid", o.getUniqueId());

        jsonGen.writeStringField("first_name", o.getFirstName());
        jsonGen.writeStringField("last_name", o.getLastName());
        jsonGen.writeStringField("email", o.getEmail());
        jsonGen.writeStringField("phone_number", o.getPhoneNumber());
        if(o.getCompany() != null) {
            jsonGen.writeObjectFieldStart("department");
            // trade_name is taken from the company's parent and company_name from the company
            // itself.
            jsonGen.writeStringField("trade_name", o.getCompany().getParent().getName());
            jsonGen.writeStringField("company_name", o.getCompany().getName());
            jsonGen.writeEndObject();
        }
        // The group is read without a null check, so each attendee written here needs a group.
        jsonGen.writeStringField("attendee_group_uuid", o.getGroup().getUniqueId());

        jsonGen.writeEndObject();
    }
}
