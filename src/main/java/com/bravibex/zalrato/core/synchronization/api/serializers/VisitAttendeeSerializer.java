/*
 * Writes a VisitAttendee as a JSON object that links one visit to one attendee, together with the
 * link's own uuid and numeric status.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.ProjectContext;

public class VisitAttendeeSerializer extends EntitySerializer<VisitAttendee>{
	public VisitAttendeeSerializer(ProjectContext context) {
		super(context);
	}

	@Override
	public void serialize(VisitAttendee value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		gen.writeStartObject();
		
		gen.writeStringField("uuid", value.getUniqueId());
		
		gen.writeNumberField("status", value.getStatus());
		
		// Both sides of the link are referenced by uuid string, not by numeric id. Neither is
		// null-checked, so a visit and an attendee must be set.
		gen.writeStringField("visit_uuid", value.getVisit().getUniqueId());
		gen.writeStringField("attendee_uuid", value.getAttendee().getUniqueId());

		gen.writeEndObject();
	}

}
