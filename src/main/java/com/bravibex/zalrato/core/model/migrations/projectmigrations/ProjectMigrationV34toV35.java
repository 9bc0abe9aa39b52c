/*
 * Migrates the Realm schema from version 34 to 35. VisitRemark gains a mediaResource link,
 * reminder and progress integers, and a company link to LibraryItem. A new ConvenedAttendee class
 * links an Attendee to a VisitEntity. VisitSection gains parentId, a self-referencing subsections
 * list, a type set to SECTION on every existing row, and an id. Each block checks for the classes
 * it uses, and the method returns true regardless.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.VisitSectionType;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class ProjectMigrationV34toV35 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {

        RealmObjectSchema visitEntityFullSchema = schema.get("VisitEntity");
        RealmObjectSchema attendeeFullSchema = schema.get("Attendee");
        // The class is created before any check, so it is in the schema even when its fields are
        // not added further down.
        RealmObjectSchema convennedAttendeeFullSchema = schema.create("ConvenedAttendee");

        //--------------------------------------------
        //VisitRemark
        //--------------------------------------------

        RealmObjectSchema visitRemarkFullSchema = schema.get("VisitRemark");
        RealmObjectSchema mediaResourceFullSchema = schema.get("MediaResource");

        if (visitRemarkFullSchema != null) {

            //--------------------------------------------
            //MediaResource
            //--------------------------------------------
            //Fill new index mediaResource
            if (mediaResourceFullSchema != null) {
                // Object links are nullable, so every existing remark starts with no media
                // resource.
                visitRemarkFullSchema.addRealmObjectField("mediaResource", mediaResourceFullSchema);
            }

            //Add visit remark fields
            visitRemarkFullSchema.addField("reminder", int.class);
            // No transform follows these int fields, so existing remarks hold 0 for both reminder
            // and progress.
            visitRemarkFullSchema.addField("progress", int.class);

            //--------------------------------------------
            //Company
            //--------------------------------------------
            //Add library index
            RealmObjectSchema libraryItemFullSchema = schema.get("LibraryItem");
            if (libraryItemFullSchema != null) {
                visitRemarkFullSchema.addRealmObjectField("company", libraryItemFullSchema);
            }

        }

        // Both classes are needed because ConvenedAttendee holds a link to each of them.
        if(attendeeFullSchema != null && visitEntityFullSchema != null) {

            //--------------------------------------------
            //ConvenedAttendee
            //--------------------------------------------
            convennedAttendeeFullSchema
                    .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("updateDate", long.class)
                    .addField("syncDate", long.class)
                    .addField("deleted", boolean.class)
                    .addField("date", Date.class)
                    .addRealmObjectField("attendee", attendeeFullSchema)
                    .addRealmObjectField("visit", visitEntityFullSchema);
        }

        //--------------------------------------------
        //VisitSection
        //--------------------------------------------
        RealmObjectSchema visitSectionFullSchema = schema.get("VisitSection");
        if (visitSectionFullSchema != null) {

            visitSectionFullSchema.addField("parentId", int.class);
            // Passing VisitSection's own schema makes subsections a list of VisitSection, so
            // sections can nest; existing sections start with an empty list.
            visitSectionFullSchema.addRealmListField("subsections", visitSectionFullSchema);
            // addField returns the same schema, so transform walks every existing VisitSection and
            // writes SECTION's value instead of the int default 0.
            visitSectionFullSchema.addField("type", int.class).transform(object -> object.setInt("type", VisitSectionType.SECTION.getValue()));

            //New Index
            visitSectionFullSchema.addField("id", int.class);

        }

        return true;
    }

    @Override
    public int from() {
        return 34;
    }

    @Override
    public int to() {
        return 35;
    }
}
