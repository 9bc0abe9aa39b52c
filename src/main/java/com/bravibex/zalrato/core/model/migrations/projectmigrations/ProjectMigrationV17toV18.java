package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.Analytics;
import app.core.MigrationContext;
import app.core.ObjectSchemaBuilder;
import app.core.SchemaBuilder;

import java.util.Date;

/**
 * Moves the project schema from version 17 to 18. Each rename or conversion below is skipped when
 * its old field is absent.
 */
public class ProjectMigrationV17toV18 extends ABaseMigration {

    @Override
    public int from() {
        return 17;
    }

    @Override
    public int to() {
        return 18;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(MigrationContext migrationContext, SchemaBuilder schemaBuilder) {
        // uniqueId must already exist on FCActivity and Issue, since this step does not add it.
        setPrimaryKey(schemaBuilder.get("FCActivity"), "uniqueId");

        setPrimaryKey(schemaBuilder.get("Issue"), "uniqueId");

        final ObjectSchemaBuilder layerSchema = schemaBuilder.get("Layer");
        if (layerSchema.hasProperty("imageResource")) {
            layerSchema.renameProperty("imageResource", "blueprint");
        }

        final ObjectSchemaBuilder issueSchema = schemaBuilder.get("Issue");
        if (issueSchema.hasProperty("date")) {
            issueSchema.addProperty("createdAt", Date.class)
                       .transform(obj -> {
                           // A missing or unparsable date is ignored, and createdAt is written as
                           // null.
                           Date date = null;
                           try {
                               date = Analytics.getInstance().getDateFormat().parse(obj.getString("date"));
                           } catch (Exception ignored) {
                           }
                           obj.setDate("createdAt", date);
                       })
                       .removeProperty("date");
        }
        if (issueSchema.hasProperty("author")) {
            issueSchema.renameProperty("author", "createdBy");
        }

        return true;
    }
}
