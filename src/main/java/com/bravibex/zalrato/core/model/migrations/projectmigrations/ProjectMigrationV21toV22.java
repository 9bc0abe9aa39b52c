package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.Analytics;
import app.core.FieldAttribute;
import app.core.MigrationContext;
import app.core.ObjectSchemaBuilder;
import app.core.SchemaBuilder;

import java.util.Date;

/**
 * Moves the project schema from version 21 to 22.
 */
public class ProjectMigrationV21toV22 extends ABaseMigration {

    @Override
    public int from() {
        return 21;
    }

    @Override
    public int to() {
        return 22;
    }

    @Override
    public boolean migrateInternal(MigrationContext migrationContext, SchemaBuilder schemaBuilder) {
        ObjectSchemaBuilder fcActivitySchema = schemaBuilder.get("FCActivity");

        // createdAt is required and filled from the old date string, so date may only be removed
        // after the transform. limitType is dropped with no replacement.
        fcActivitySchema.addProperty("createdAt", Date.class, FieldAttribute.REQUIRED)
                        .transform(obj -> {
                            String date = obj.getString("date");
                            obj.setDate("createdAt", Analytics.getInstance().parseDate(date));
                        })
                        .removeProperty("date")
                        .removeProperty("limitType");

        return true;
    }
}
