package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.MigrationContext;
import app.core.ObjectSchemaBuilder;
import app.core.SchemaBuilder;

/**
 * Moves the project schema from version 0 to 1.
 */
public class ProjectMigrationV0toV1 extends ABaseMigration {

    @Override
    public int from() {
        return 0;
    }

    @Override
    public int to() {
        return 1;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(MigrationContext migrationContext, SchemaBuilder schemaBuilder) {
        ObjectSchemaBuilder layerSchema = schemaBuilder.get("Layer");
        // Nothing fills the new field, so existing layers get no QRCodeId here.
        layerSchema.addProperty("QRCodeId", String.class);

        return true;
    }
}
