/*
 * Writes a Timesheet as a flat JSON object of eight fields: its uuid, the id it is reported for,
 * the start and end times, the update and creation times, and the ids of the updater and creator.
 * All four timestamps go through formatDate.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.Timesheet;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.Analytics;
import app.core.ProjectContext;

public class TimesheetSerializer extends EntitySerializer<Timesheet>{
	
	public TimesheetSerializer(ProjectContext context) {
		super(context);
	}

	@Override
	public void serialize(Timesheet value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		gen.writeStartObject();

		gen.writeStringField("uuid", value.getUniqueId());
		// None of the referenced users is null-checked, so reportedFor, updatedBy and createdBy
		// must all be set or this call throws.
		gen.writeNumberField("reported_for_id", value.getReportedFor().getId());
		gen.writeStringField("started_at", Analytics.getInstance().formatDate(value.getStartDate()));
		gen.writeStringField("ended_at", Analytics.getInstance().formatDate(value.getEndDate()));
		gen.writeStringField("client_updated_at", Analytics.getInstance().formatDate(value.getUpdatedAt()));
		gen.writeNumberField("updated_by_id", value.getUpdatedBy().getId());
		gen.writeStringField("client_created_at", Analytics.getInstance().formatDate(value.getCreatedAt()));
		gen.writeNumberField("created_by_id", value.getCreatedBy().getId());
		
		gen.writeEndObject();
	}

}
