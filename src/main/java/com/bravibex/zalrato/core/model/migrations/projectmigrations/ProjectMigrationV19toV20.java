package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.MigrationContext;
import app.core.ObjectSchemaBuilder;
import app.core.RealmList;
import app.core.SchemaBuilder;

import io.realm.DynamicRealmObject;

import java.util.Date;

/**
 * Moves the project schema from version 19 to 20.
 */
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
    public boolean migrateInternal(MigrationContext migrationContext, SchemaBuilder schemaBuilder) {
        ObjectSchemaBuilder visitAttendeeSchema = schemaBuilder.get("VisitAttendee");

        ObjectSchemaBuilder entitySchema = schemaBuilder.get("VisitEntity");
        entitySchema.addList("diffusionAttendees", visitAttendeeSchema)
                    .transform(obj -> {
                        // A new list with the same elements is set, so each visit's
                        // diffusionAttendees starts equal to attendees. The two lists are separate
                        // fields afterwards.
                        RealmList<DynamicRealmObject> attendees = new RealmList<>();
                        attendees.addAll(obj.getList("attendees"));
                        obj.setList("diffusionAttendees", attendees);
                    });

        ObjectSchemaBuilder taskSchema = schemaBuilder.get("Task");
        ObjectSchemaBuilder authorSchema = schemaBuilder.get("Author");

        // The time is taken once before the transform, so every existing category gets the same
        // createdAt and updatedAt.
        final Date date = new Date();
        schemaBuilder.get("TaskCategory")
                     .addProperty("createdAt", Date.class)
                     .addProperty("updatedAt", Date.class)
                     .addProperty("isUpdateRestrictedToCreatorsGroup", boolean.class)
                     .addProperty("quantityType", int.class)
                     .addProperty("unitName", String.class)
                     .renameProperty("unit", "quantityManagementType")
                     .renameProperty("type", "taskType")
                     .transform(obj -> {
                         obj.setDate("createdAt", date);
                         obj.setDate("updatedAt", date);
                     });

        // The transform reads createdBy, so author must be renamed before it runs. inspector is
        // dropped without being copied anywhere.
        taskSchema.addLink("updatedBy", authorSchema)
                  .addProperty("updatedAt", Date.class)
                  .renameProperty("creationDate", "createdAt")
                  .renameProperty("author", "createdBy")
                  .removeProperty("inspector")
                  .transform(obj -> {
                      // updateDate is read as milliseconds since the epoch; for example, 1000
                      // gives a date one second past the epoch.
                      obj.setDate("updatedAt", new Date(obj.getLong("updateDate")));
                      obj.setObject("updatedBy", obj.getObject("createdBy"));
                  });

        return true;
    }
}
