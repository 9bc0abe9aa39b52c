package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;

import io.realm.DynamicRealmObject;

/**
 * Step from version 23 to 24. The VisitAttendee flag has to be filled before the
 * 'diffusionAttendees' step below.
 */
public class ProjectMigrationV23toV24 extends ABaseMigration {

  @Override
  public boolean migrateInternal(j94 realm, fc4 schema) {

	schema.g("Attendee").u("visitAttendees");
	schema.g("AttendeeGroup").u("attendees");
	schema.g("VisitAttendee").a("inDiffusionList", boolean.class);
	schema.g("VisitEntity").u("sections");
	schema.g("VisitEntity").u("attendees");
	// Every entry in each VisitEntity's 'diffusionAttendees' gets inDiffusionList=true. This
	// relies on the flag added to VisitAttendee above. An attendee listed by two entities is
	// simply set twice, and attendees listed nowhere are not touched here.
	schema.g("VisitEntity")
			.z(obj -> {
					for (DynamicRealmObject item : obj.getList("diffusionAttendees")) {
						item.set("inDiffusionList", true);
					}
			});
	schema.g("VisitEntity").u("diffusionAttendees");
	schema.g("VisitSection").u("remarks");
	schema.g("LibraryItem").u("id");
	schema.g("LibraryItem").u("issues");
	schema.g("Issue").u("workflow");
	schema.g("FormCategory").u("id");
	schema.g("FormCategory").u("forms");
	schema.g("Form").u("workflow");
	schema.g("Form").u("localisations");
	schema.g("Form").u("userInputs");
	schema.g("FormSection").u("form");
	schema.g("FormProperty").u("userFormPropertyValues");
	schema.g("FormProperty").u("formSection");
	schema.g("Right").u("workflow");
	schema.t("Workflow");
	schema.g("TaskCategory").u("informationForm");
	schema.g("TaskCategory").u("specificForm");
	schema.g("Task").u("informationFormData");
	schema.g("Task").u("specificFormData");
	schema.g("Author").u("groups");
	schema.g("Author").u("activities");
	schema.g("Localisation").u("forms");
	schema.g("Localisation").u("userFormInputs");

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
