/*
 * Writes a VisitEntity as a JSON object containing its uuid, name, subject, index, meeting date,
 * next meeting date, creation and update times, and the creator's id.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.Analytics;
import app.core.ProjectContext;

public class VisitEntitySerializer extends EntitySerializer<VisitEntity>{
	public VisitEntitySerializer(ProjectContext context) {
		super(context);
	}
	
	
	@Override
	public void serialize(VisitEntity value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		gen.writeStartObject();
		
		gen.writeStringField("uuid", value.getUniqueId());
		
		gen.writeStringField("name", value.getName());
		// The JSON keys differ from the getters: the subject goes out as description and the index
		// as position.
		gen.writeStringField("description", value.getSubject());
		gen.writeNumberField("position", value.getIndex());
		
		gen.writeStringField("meeting_at", Analytics.getInstance().formatDate(value.getDate()));

		// The next meeting date is the only optional field here, and when absent it is sent as an
		// explicit null rather than omitted.
		if(value.getNextDate() != null)
			gen.writeStringField("next_meeting_at", Analytics.getInstance().formatDate(value.getNextDate()));
		else
			gen.writeNullField("next_meeting_at");
		
		gen.writeStringField("client_created_at", Analytics.getInstance().formatDate(value.getCreatedAt()));
		
		// The creator is sent as author_id and must be set. Unlike remarks, no updater id is
		// written for a visit.
		gen.writeNumberField("author_id", value.getCreatedBy().getId());
		
		gen.writeStringField("client_updated_at", Analytics.getInstance().formatDate(value.getUpdatedAt()));
		
		gen.writeEndObject();
	}

}
