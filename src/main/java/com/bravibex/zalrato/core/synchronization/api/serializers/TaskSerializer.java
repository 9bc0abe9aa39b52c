/*
 * Writes a Task as one flat JSON object for synchronization, emitting its fields in a fixed order.
 * Optional values are handled in three ways. Missing dates, team, image and comment are sent as
 * explicit JSON nulls. A missing company, and positions left at the -1 marker, are left out
 * entirely. Quantities that are not above zero are sent as 0. References to other entities go out
 * as numeric ids, except team and image, which go out as uuid strings.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.Analytics;
import app.core.ProjectContext;

public class TaskSerializer extends EntitySerializer<Task>{
	public TaskSerializer(ProjectContext context) {
		super(context);
	}

	@Override
	public void serialize(Task t, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		gen.writeStartObject();

		gen.writeStringField("uuid", t.getUniqueId());
		gen.writeNumberField("state", t.getState());
		
		gen.writeBooleanField("critical", t.isCritical());
		// The flag is inverted on the way out, so a stuck task is sent with feasible false.
		gen.writeBooleanField("feasible", !t.isStuck());
		gen.writeBooleanField("compliant", t.isCompliant());
		
		// The localisation is dereferenced here unconditionally, so it must be set even when a
		// layer replaces its id on the next line.
		long localisationId = t.getLocalisation().getId();
		
		// the layer, when set, takes the place of the localisation
		gen.writeNumberField("localisation_id", t.getLayer()!=null? t.getLayer().getId() : localisationId);
		gen.writeNumberField("task_category_id", t.getCategory().getId());
		
		gen.writeNumberField("created_by_id", t.getCreatedBy().getId());
		// The timestamps go through formatDate. Creator and updater have no null check, so both
		// must be set.
		gen.writeStringField("client_created_at", Analytics.getInstance().formatDate(t.getCreatedAt()));
		gen.writeNumberField("updated_by_id", t.getUpdatedBy().getId());
		gen.writeStringField("client_updated_at", Analytics.getInstance().formatDate(t.getUpdatedAt()));

		LibraryItem company = t.getCompany();
		// company_name and trade_name are omitted, not nulled, when absent; trade_name comes from
		// the company's parent and is written only if that parent exists.
		if(company != null){
			gen.writeStringField("company_name", company.getName());
			if(company.getParent() != null){
				gen.writeStringField("trade_name", company.getParent().getName());
			}
		}

		// -1 marks an unset position
		if(t.getPointX() != -1.0 && t.getPointY() != -1.0){
			// The coordinates are written only as a pair: if either one is -1, neither is sent, so
			// (12.5, -1.0) produces no position keys.
			gen.writeNumberField("position_x", t.getPointX());
			gen.writeNumberField("position_y", t.getPointY());
		}
		
		// Planned and achieved dates use the shared date format object rather than formatDate, and
		// a missing date still writes its key with an explicit null.
		if(t.getPlannedStartDate() != null)
			gen.writeStringField("planned_start_time", Analytics.getInstance().getDateFormat().format(t.getPlannedStartDate()));
		else
			gen.writeNullField("planned_start_time");

		if(t.getPlannedEndDate() != null)
			gen.writeStringField("planned_end_time", Analytics.getInstance().getDateFormat().format(t.getPlannedEndDate()));
		else
			gen.writeNullField("planned_end_time");

		// Unlike the dates, a position at -1 drops its key entirely instead of writing null.
		if(t.getPlannedStartPosition() != -1.0)
			gen.writeNumberField("planned_start_position", t.getPlannedStartPosition());

		if(t.getPlannedEndPosition() != -1.0)
			gen.writeNumberField("planned_end_position", t.getPlannedEndPosition());
		
		// Any quantity not above zero is sent as 0: -3.5 becomes 0, NaN also fails the test and
		// becomes 0, and 2.0 stays 2.0.
		if(t.getPlannedQuantity() > 0.0)
			gen.writeNumberField("planned_quantity", t.getPlannedQuantity());
		else
			gen.writeNumberField("planned_quantity", 0);
		
		
		if(t.getAchievedStartDate() != null)
			gen.writeStringField("achieved_start_time", Analytics.getInstance().getDateFormat().format(t.getAchievedStartDate()));
		else
			gen.writeNullField("achieved_start_time");

		if(t.getAchievedEndDate() != null)
			gen.writeStringField("achieved_end_time", Analytics.getInstance().getDateFormat().format(t.getAchievedEndDate()));
		else
			gen.writeNullField("achieved_end_time");

		if(t.getAchievedStartPosition() != -1.0)
			gen.writeNumberField("achieved_start_position", t.getAchievedStartPosition());

		if(t.getAchievedEndPosition() != -1.0)
			gen.writeNumberField("achieved_end_position", t.getAchievedEndPosition());
		
		if(t.getAchievedQuantity() > 0.0)
			gen.writeNumberField("achieved_quantity", t.getAchievedQuantity());
		else
			gen.writeNumberField("achieved_quantity", 0);
		
		
		// The team is referenced by its uuid string rather than by a numeric id.
		if(t.getTeam() != null)
			gen.writeStringField("team_id", t.getTeam().getUniqueId());
		else
			gen.writeNullField("team_id");
		
		gen.writeNumberField("phase", t.getPhase());
		
		// The three photo keys always appear together, either all filled from the image and its
		// taker and time, or all null.
		if(t.getImage() != null) {
			gen.writeStringField("media_resource_id", t.getImage().getUniqueId());
			gen.writeNumberField("photo_taken_by_id", t.getImageTakenById());
			gen.writeStringField("photo_taken_at", Analytics.getInstance().formatDate(t.getImageTakenAt()));
		}
		else {
			gen.writeNullField("media_resource_id");
			gen.writeNullField("photo_taken_by_id");
			gen.writeNullField("photo_taken_at");
		}
		
		// The comment keys follow the same all-or-nothing pattern as the photo keys, keyed on
		// whether the comment text is null.
		if(t.getComment() != null) {
			gen.writeStringField("comment", t.getComment());
			gen.writeNumberField("commented_by_id", t.getCommentTakenById());
			gen.writeStringField("commented_at", Analytics.getInstance().formatDate(t.getCommentTakenAt()));
		}
		else {
			gen.writeNullField("comment");
			gen.writeNullField("commented_by_id");
			gen.writeNullField("commented_at");
		}
		
		gen.writeEndObject();
	}
}
