/*
 * Project database step from version 0 to 1 that adds a String QRCodeId field to the Layer class.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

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
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        RealmObjectSchema layerSchema = schemaBuilder.get("Layer");
        // No transform follows, so every existing layer gets the field without a value set by this
        // step.
        layerSchema.addField("QRCodeId", String.class);

        return true;
    }
}
