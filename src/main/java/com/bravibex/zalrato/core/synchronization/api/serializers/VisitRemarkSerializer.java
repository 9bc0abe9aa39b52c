/*
 * Writes a VisitRemark as a JSON object, referencing its section by uuid and nesting its company
 * as a "department" sub-object. Optional values get different treatment: a null status becomes an
 * explicit null, while an undefined reminder, a missing company and a missing or empty media id
 * are left out.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.ReminderLevel;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.Analytics;
import app.core.ProjectContext;

public class VisitRemarkSerializer extends EntitySerializer<VisitRemark>{
	
	public VisitRemarkSerializer(ProjectContext context) {
		super(context);
	}

	
	
	@Override
	public void serialize(VisitRemark value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		gen.writeStartObject();

		gen.writeStringField("uuid", value.getUniqueId());
		
		gen.writeStringField("description", value.getComment());
		
		gen.writeStringField("deadline", Analytics.getInstance().formatDate(value.getDeadline()));
		
		// The status is a boxed Integer, so it can be null. It is unboxed into a number field only
		// in the else branch.
		Integer status = value.getStatus();
		if(status == null) {
			gen.writeNullField("status");
		}else {
			gen.writeNumberField("status", status);
		}
		
		gen.writeNumberField("position", value.getIndex());
		
		gen.writeStringField("visit_section_uuid", value.getSection().getUniqueId());
		
		gen.writeStringField("client_created_at", Analytics.getInstance().formatDate(value.getCreatedAt()));
		
		gen.writeNumberField("author_id", value.getCreatedBy().getId());
		
		gen.writeStringField("client_updated_at", Analytics.getInstance().formatDate(value.getUpdatedAt()));

		gen.writeNumberField("last_editor_id", value.getUpdatedBy().getId());
		
		// The reminder key is omitted when its value equals the level of ReminderLevel.UNDEFINED.
		if(value.getReminder() != ReminderLevel.UNDEFINED.getLevelWs())
			gen.writeNumberField("reminder", value.getReminder());
		
		gen.writeNumberField("progress", value.getProgress());
		
		if(value.getCompany() != null) {
			// This opens a nested object that the writeEndObject below closes. When a company is
			// set, its parent is dereferenced without a check, so that parent must also be set.
			gen.writeObjectFieldStart("department");
			
			gen.writeStringField("trade_name", value.getCompany().getParent().getName());

			gen.writeStringField("company_name", value.getCompany().getName());
			
			gen.writeEndObject();
		}
		
		
		// The media id is written only when the resource exists and its uuid is neither null nor
		// empty.
		if(value.getMediaResource() != null && value.getMediaResource().getUniqueId() != null && !value.getMediaResource().getUniqueId().isEmpty()) {
			gen.writeStringField("media_resource_id", value.getMediaResource().getUniqueId());
		}
		
		
		gen.writeEndObject();
	}
}
