/*
 * Writes a VisitSection as a JSON object and then recurses into its subsections, so one call emits
 * the whole section tree nested under "subsections" arrays. Each level writes the same keys, with
 * visit_uuid, parent_id and id included only when their conditions hold.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.Analytics;
import app.core.ProjectContext;
import app.core.VisitSectionType;

public class VisitSectionSerializer extends EntitySerializer<VisitSection>{
	public VisitSectionSerializer(ProjectContext context) {
		super(context);
	}

	@Override
	public void serialize(VisitSection value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		gen.writeStartObject();
		
		gen.writeStringField("uuid", value.getUniqueId());
					
		gen.writeStringField("name", value.getName());
		
		gen.writeNumberField("position", value.getIndex());
					
		// A section without a visit simply has no visit_uuid key, rather than a null.
		if(value.getVisit() != null) {
			gen.writeStringField("visit_uuid", value.getVisit().getUniqueId());
		}
		
		gen.writeStringField("client_created_at", Analytics.getInstance().formatDate(value.getCreatedAt()));
		
		gen.writeNumberField("author_id", value.getCreatedBy().getId());
		
		gen.writeStringField("client_updated_at", Analytics.getInstance().formatDate(value.getUpdatedAt()));
		
		// parent_id is sent only when it is nonzero and the section's type is SUBSECTION. A
		// section of any other type with parent id 5 still omits it.
		if(value.getParentId() != 0 && value.getType() == VisitSectionType.SUBSECTION.getValue())
			gen.writeNumberField("parent_id", value.getParentId());
		
		// A zero server id leaves the id key out altogether.
		if(value.getServerId() != 0) {
			gen.writeNumberField("id", value.getServerId());
		}
		
		/* subsections */
		
		gen.writeArrayFieldStart("subsections");
		
		// Null and deleted entries are skipped. Each remaining subsection re-enters serialize and
		// writes a full object inside the array, while an empty list yields "subsections": [].
		for(int i = 0; i < value.getSubsections().size(); i++) {
			VisitSection el = value.getSubsections().get(i);
			
			if(el == null)
				continue;
			
			if(el.isDeleted()) 
				continue;
							
			serialize(el, gen, serializers);
		}
		
		gen.writeEndArray();
		
		
		/* end of subsections */
		
		gen.writeEndObject();
	}
}
