package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.FieldAttribute;
import app.core.MigrationContext;
import app.core.ObjectSchemaBuilder;
import app.core.SchemaBuilder;

import java.util.Date;

/**
 * Moves the project schema from version 16 to 17. It only adds visit and attendee classes, and no
 * existing data is moved.
 */
public class ProjectMigrationV16toV17 extends ABaseMigration {

    @Override
    public int from() {
        return 16;
    }

    @Override
    public int to() {
        return 17;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(MigrationContext migrationContext, SchemaBuilder schemaBuilder) {
        // The classes link to each other in cycles: Attendee and AttendeeGroup, VisitEntity and
        // VisitSection, VisitSection and VisitRemark. addLink and addList need the target's
        // builder, so all six are created empty before any field is added.
        ObjectSchemaBuilder attendeeSchema = schemaBuilder.create("Attendee");
        ObjectSchemaBuilder attendeeGroupSchema = schemaBuilder.create("AttendeeGroup");
        ObjectSchemaBuilder visitAttendeeSchema = schemaBuilder.create("VisitAttendee");
        ObjectSchemaBuilder visitEntitySchema = schemaBuilder.create("VisitEntity");
        ObjectSchemaBuilder visitSectionSchema = schemaBuilder.create("VisitSection");
        ObjectSchemaBuilder visitRemarkSchema = schemaBuilder.create("VisitRemark");
        // These two are fetched, not created. Attendee's company is a LibraryItem, and the
        // createdBy and updatedBy links all point to Author.
        ObjectSchemaBuilder libraryItemSchema = schemaBuilder.get("LibraryItem");
        ObjectSchemaBuilder authorSchema = schemaBuilder.get("Author");

        // Attendee's visitAttendees list and VisitAttendee's attendee link are two separate
        // fields. Nothing here ties one to the other.
        attendeeSchema.addProperty("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                      .addProperty("updateDate", long.class)
                      .addProperty("syncDate", long.class)
                      .addProperty("deleted", boolean.class)
                      .addProperty("email", String.class)
                      .addProperty("firstName", String.class)
                      .addProperty("lastName", String.class)
                      .addProperty("phoneNumber", String.class)
                      .addLink("company", libraryItemSchema)
                      .addLink("group", attendeeGroupSchema)
                      .addList("visitAttendees", visitAttendeeSchema);

        // A group's name is the only field marked REQUIRED among the classes created in this step.
        attendeeGroupSchema.addProperty("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                           .addProperty("updateDate", long.class)
                           .addProperty("syncDate", long.class)
                           .addProperty("deleted", boolean.class)
                           .addProperty("name", String.class, FieldAttribute.REQUIRED)
                           .addList("attendees", attendeeSchema);

        visitAttendeeSchema.addProperty("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                           .addProperty("updateDate", long.class)
                           .addProperty("syncDate", long.class)
                           .addProperty("deleted", boolean.class)
                           .addProperty("status", int.class)
                           .addLink("visit", visitEntitySchema)
                           .addLink("attendee", attendeeSchema);

        // VisitEntity lists both attendees and sections, while VisitAttendee and VisitSection each
        // link back through visit.
        visitEntitySchema.addProperty("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                         .addProperty("updateDate", long.class)
                         .addProperty("syncDate", long.class)
                         .addProperty("deleted", boolean.class)
                         .addProperty("index", long.class)
                         .addLink("createdBy", authorSchema)
                         .addProperty("createdAt", Date.class)
                         .addProperty("name", String.class)
                         .addProperty("subject", String.class)
                         .addProperty("lastGenerationDate", Date.class)
                         .addProperty("date", Date.class)
                         .addProperty("nextDate", Date.class)
                         .addList("attendees", visitAttendeeSchema)
                         .addList("sections", visitSectionSchema);

        visitSectionSchema.addProperty("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                          .addProperty("updateDate", long.class)
                          .addProperty("syncDate", long.class)
                          .addProperty("deleted", boolean.class)
                          .addProperty("index", long.class)
                          .addLink("createdBy", authorSchema)
                          .addProperty("createdAt", Date.class)
                          .addProperty("name", String.class)
                          .addLink("visit", visitEntitySchema)
                          .addList("remarks", visitRemarkSchema);

        // status is a boxed Integer, so a remark's status may be null. VisitAttendee's status is a
        // primitive int and always holds a number.
        visitRemarkSchema.addProperty("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                         .addProperty("updateDate", long.class)
                         .addProperty("syncDate", long.class)
                         .addProperty("deleted", boolean.class)
                         .addProperty("index", long.class)
                         .addLink("createdBy", authorSchema)
                         .addProperty("createdAt", Date.class)
                         .addLink("updatedBy", authorSchema)
                         .addProperty("updatedAt", Date.class)
                         .addProperty("comment", String.class)
                         .addProperty("status", Integer.class)
                         .addProperty("deadline", Date.class)
                         .addLink("section", visitSectionSchema);

        return true;
    }
}
