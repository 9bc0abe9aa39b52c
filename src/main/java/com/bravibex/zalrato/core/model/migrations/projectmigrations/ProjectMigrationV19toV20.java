/*
 * Project step from 19 to 20 that touches three classes. VisitEntity gains a diffusionAttendees
 * list seeded from attendees. TaskCategory gains timestamps and quantity fields and renames unit
 * and type. Task renames its author and creation fields, drops inspector, and gains updatedBy and
 * updatedAt, which are seeded per row from existing values.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmList;
import io.realm.RealmSchema;

import io.realm.DynamicRealmObject;

import java.util.Date;

public class ProjectMigrationV19toV20 extends ABaseMigration {

    @Override
    public int from() {
        return 19;
    }

    @Override
    public int to() {
        return 20;
    }

    @Override
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        RealmObjectSchema visitAttendeeSchema = schemaBuilder.get("VisitAttendee");

        RealmObjectSchema entitySchema = schemaBuilder.get("VisitEntity");
        entitySchema.addRealmListField("diffusionAttendees", visitAttendeeSchema)
                    .transform(obj -> {
                        // A fresh RealmList is filled with the entries of attendees and then set
                        // on the new field. Both lists start with the same VisitAttendee objects.
                        RealmList<DynamicRealmObject> attendees = new RealmList<>();
                        attendees.addAll(obj.getList("attendees"));
                        obj.setList("diffusionAttendees", attendees);
                    });

        RealmObjectSchema taskSchema = schemaBuilder.get("Task");
        RealmObjectSchema authorSchema = schemaBuilder.get("Author");

        // One Date is taken before the transform, so every existing TaskCategory gets the
        // identical createdAt and updatedAt instant.
        final Date date = new Date();
        schemaBuilder.get("TaskCategory")
                     .addField("createdAt", Date.class)
                     .addField("updatedAt", Date.class)
                     .addField("isUpdateRestrictedToCreatorsGroup", boolean.class)
                     .addField("quantityType", int.class)
                     .addField("unitName", String.class)
                     .renameField("unit", "quantityManagementType")
                     .renameField("type", "taskType")
                     .transform(obj -> {
                         obj.setDate("createdAt", date);
                         obj.setDate("updatedAt", date);
                     });

        // The renames run before transform, so the lambda reads the Author link under its new
        // name, createdBy. Reading author there would fail because that field no longer exists.
        taskSchema.addRealmObjectField("updatedBy", authorSchema)
                  .addField("updatedAt", Date.class)
                  .renameField("creationDate", "createdAt")
                  .renameField("author", "createdBy")
                  .removeField("inspector")
                  .transform(obj -> {
                      // updateDate is a long that is passed to the Date(long) constructor as
                      // milliseconds since the epoch. A stored 0, for example, becomes the epoch
                      // instant.
                      obj.setDate("updatedAt", new Date(obj.getLong("updateDate")));
                      obj.setObject("updatedBy", obj.getObject("createdBy"));
                  });

        return true;
    }
}
