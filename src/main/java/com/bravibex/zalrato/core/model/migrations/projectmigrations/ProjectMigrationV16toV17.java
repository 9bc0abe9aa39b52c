/*
 * Project step from 16 to 17 that adds six new classes for attendees and visits, linked to each
 * other and to the existing LibraryItem and Author classes. All six schemas are created empty
 * first and only then given fields. The links form cycles: Attendee to AttendeeGroup and back,
 * VisitEntity to VisitAttendee and back, and VisitSection to VisitRemark and back. Each
 * addRealmObjectField or addRealmListField call needs its target schema to already exist.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.FieldAttribute;
import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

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
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        // Creating every schema before adding any field is what lets the cyclic links below
        // resolve. Moving a field block above these calls would leave its target schema missing.
        RealmObjectSchema attendeeSchema = schemaBuilder.create("Attendee");
        RealmObjectSchema attendeeGroupSchema = schemaBuilder.create("AttendeeGroup");
        RealmObjectSchema visitAttendeeSchema = schemaBuilder.create("VisitAttendee");
        RealmObjectSchema visitEntitySchema = schemaBuilder.create("VisitEntity");
        RealmObjectSchema visitSectionSchema = schemaBuilder.create("VisitSection");
        RealmObjectSchema visitRemarkSchema = schemaBuilder.create("VisitRemark");
        // LibraryItem and Author already exist and are only fetched, so that new classes can link
        // to them.
        RealmObjectSchema libraryItemSchema = schemaBuilder.get("LibraryItem");
        RealmObjectSchema authorSchema = schemaBuilder.get("Author");

        // Every new class here starts with the same four fields: a String uniqueId as the primary
        // key, then updateDate, syncDate and deleted. An attendee links to a LibraryItem as
        // company, to one group, and to its VisitAttendee entries.
        attendeeSchema.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                      .addField("updateDate", long.class)
                      .addField("syncDate", long.class)
                      .addField("deleted", boolean.class)
                      .addField("email", String.class)
                      .addField("firstName", String.class)
                      .addField("lastName", String.class)
                      .addField("phoneNumber", String.class)
                      .addRealmObjectField("company", libraryItemSchema)
                      .addRealmObjectField("group", attendeeGroupSchema)
                      .addRealmListField("visitAttendees", visitAttendeeSchema);

        // name is the only field in this block marked REQUIRED. The attendees list is the reverse
        // side of Attendee.group.
        attendeeGroupSchema.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                           .addField("updateDate", long.class)
                           .addField("syncDate", long.class)
                           .addField("deleted", boolean.class)
                           .addField("name", String.class, FieldAttribute.REQUIRED)
                           .addRealmListField("attendees", attendeeSchema);

        // VisitAttendee joins one VisitEntity to one Attendee and carries an int status for that
        // pairing.
        visitAttendeeSchema.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                           .addField("updateDate", long.class)
                           .addField("syncDate", long.class)
                           .addField("deleted", boolean.class)
                           .addField("status", int.class)
                           .addRealmObjectField("visit", visitEntitySchema)
                           .addRealmObjectField("attendee", attendeeSchema);

        // A visit holds its VisitAttendee entries and its VisitSection entries. Each of those
        // classes links back through its own visit field.
        visitEntitySchema.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                         .addField("updateDate", long.class)
                         .addField("syncDate", long.class)
                         .addField("deleted", boolean.class)
                         .addField("index", long.class)
                         .addRealmObjectField("createdBy", authorSchema)
                         .addField("createdAt", Date.class)
                         .addField("name", String.class)
                         .addField("subject", String.class)
                         .addField("lastGenerationDate", Date.class)
                         .addField("date", Date.class)
                         .addField("nextDate", Date.class)
                         .addRealmListField("attendees", visitAttendeeSchema)
                         .addRealmListField("sections", visitSectionSchema);

        // A section links back to its visit and lists its remarks. Each VisitRemark points back
        // through section.
        visitSectionSchema.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                          .addField("updateDate", long.class)
                          .addField("syncDate", long.class)
                          .addField("deleted", boolean.class)
                          .addField("index", long.class)
                          .addRealmObjectField("createdBy", authorSchema)
                          .addField("createdAt", Date.class)
                          .addField("name", String.class)
                          .addRealmObjectField("visit", visitEntitySchema)
                          .addRealmListField("remarks", visitRemarkSchema);

        // status is declared with Integer.class, so it can hold null, unlike the primitive int
        // status on VisitAttendee.
        visitRemarkSchema.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                         .addField("updateDate", long.class)
                         .addField("syncDate", long.class)
                         .addField("deleted", boolean.class)
                         .addField("index", long.class)
                         .addRealmObjectField("createdBy", authorSchema)
                         .addField("createdAt", Date.class)
                         .addRealmObjectField("updatedBy", authorSchema)
                         .addField("updatedAt", Date.class)
                         .addField("comment", String.class)
                         .addField("status", Integer.class)
                         .addField("deadline", Date.class)
                         .addRealmObjectField("section", visitSectionSchema);

        return true;
    }
}
