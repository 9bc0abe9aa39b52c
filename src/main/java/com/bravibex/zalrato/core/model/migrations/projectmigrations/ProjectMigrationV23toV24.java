/*
 * Moves the project schema from version 23 to 24 by deleting many links and fields across visits,
 * forms, libraries, tasks, authors and localisations, and by removing the Workflow class. The one
 * piece of data carried over is diffusion membership. Before VisitEntity loses its
 * diffusionAttendees list, each object in that list is flagged in a new boolean field.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

import io.realm.DynamicRealmObject;

public class ProjectMigrationV23toV24 extends ABaseMigration {

  @Override
  public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {

	schema.get("Attendee").removeField("visitAttendees");
	schema.get("AttendeeGroup").removeField("attendees");
	// This field must exist before the transform below writes to it.
	schema.get("VisitAttendee").addField("inDiffusionList", boolean.class);
	schema.get("VisitEntity").removeField("sections");
	schema.get("VisitEntity").removeField("attendees");
	// For every VisitEntity, each object in its diffusionAttendees list gets inDiffusionList set
	// to true. An object found in several lists is just set true again, and objects that are never
	// listed keep false. This has to run before the list is removed below.
	schema.get("VisitEntity")
			.transform(obj -> {
					for (DynamicRealmObject item : obj.getList("diffusionAttendees")) {
						item.set("inDiffusionList", true);
					}
			});
	schema.get("VisitEntity").removeField("diffusionAttendees");
	schema.get("VisitSection").removeField("remarks");
	schema.get("LibraryItem").removeField("id");
	schema.get("LibraryItem").removeField("issues");
	schema.get("Issue").removeField("workflow");
	schema.get("FormCategory").removeField("id");
	schema.get("FormCategory").removeField("forms");
	schema.get("Form").removeField("workflow");
	schema.get("Form").removeField("localisations");
	schema.get("Form").removeField("userInputs");
	schema.get("FormSection").removeField("form");
	schema.get("FormProperty").removeField("userFormPropertyValues");
	schema.get("FormProperty").removeField("formSection");
	// Workflow is removed only after Issue, Form and Right have dropped their workflow links.
	schema.get("Right").removeField("workflow");
	schema.remove("Workflow");
	schema.get("TaskCategory").removeField("informationForm");
	schema.get("TaskCategory").removeField("specificForm");
	schema.get("Task").removeField("informationFormData");
	schema.get("Task").removeField("specificFormData");
	schema.get("Author").removeField("groups");
	schema.get("Author").removeField("activities");
	schema.get("Localisation").removeField("forms");
	schema.get("Localisation").removeField("userFormInputs");

    return true;
  }

  @Override
  public int from() {
    return 23;
  }

  @Override
  public int to() {
    return 24;
  }
}
