package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.MigrationContext;
import app.core.ObjectSchemaBuilder;
import app.core.SchemaBuilder;

import java.util.Date;

/**
 * Moves the project schema from version 11 to 12.
 */
public class ProjectMigrationV11toV12 extends ABaseMigration {

    @Override
    public int from() {
        return 11;
    }

    @Override
    public int to() {
        return 12;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(MigrationContext migrationContext, SchemaBuilder schemaBuilder) {
        ObjectSchemaBuilder taskSchema = schemaBuilder.get("Task");

        // Each existing task's new inspector link is copied from its author, so both point to the
        // same Author. creationDate gets no value here.
        taskSchema.addLink("inspector", schemaBuilder.get("Author"))
                  .addProperty("creationDate", Date.class)
                  .transform(obj -> obj.set("inspector", obj.get("author")));

        return true;
    }
}
