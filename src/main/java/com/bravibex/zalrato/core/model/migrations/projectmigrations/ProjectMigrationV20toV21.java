package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.FieldAttribute;
import app.core.MigrationContext;
import app.core.ObjectSchemaBuilder;
import app.core.SchemaBuilder;

import java.util.Date;

/**
 * Moves the project schema from version 20 to 21.
 */
public class ProjectMigrationV20toV21 extends ABaseMigration {

    @Override
    public int from() {
        return 20;
    }

    @Override
    public int to() {
        return 21;
    }

    @Override
    public boolean migrateInternal(MigrationContext migrationContext, SchemaBuilder schemaBuilder) {
        ObjectSchemaBuilder authorSchema = schemaBuilder.get("Author");

        // Timesheet starts empty. Its reportedFor, updatedBy and createdBy links all target
        // Author.
        schemaBuilder.create("Timesheet")
                     .addProperty("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                     .addProperty("updateDate", long.class)
                     .addProperty("syncDate", long.class)
                     .addProperty("deleted", boolean.class)
                     .addLink("reportedFor", authorSchema)
                     .addProperty("startDate", Date.class)
                     .addProperty("endDate", Date.class)
                     .addLink("updatedBy", authorSchema)
                     .addProperty("updatedAt", Date.class)
                     .addLink("createdBy", authorSchema)
                     .addProperty("createdAt", Date.class);

        // doAt is dropped without being copied into startsAt or endsAt, so existing metrics keep
        // neither date.
        schemaBuilder.get("TaskCategoryMetric")
                     .removeProperty("doAt")
                     .addProperty("startsAt", Date.class)
                     .addProperty("endsAt", Date.class);

        // Every existing localisation gets a weighting of 1.
        schemaBuilder.get("Localisation")
                     .addProperty("weighting", float.class)
                     .transform(obj -> obj.setFloat("weighting", 1f));

        return true;
    }
}
