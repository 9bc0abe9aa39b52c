/*
 * Adds an int phase column to Project for version 22; being primitive it is required, so every
 * existing project starts with phase 0.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class AppMigrationV21toV22 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        schema.get("Project")
                .addField("phase", int.class);

        return true;
    }

    @Override
    public int from() {
        return 21;
    }

    @Override
    public int to() {
        return 22;
    }
}
