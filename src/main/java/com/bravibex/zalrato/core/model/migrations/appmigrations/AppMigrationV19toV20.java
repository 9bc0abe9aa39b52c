/*
 * Adds a primitive boolean isLocallyDeleted column to Project for version 20; being required, it
 * makes every existing project start as not deleted (false).
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class AppMigrationV19toV20 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        schema.get("Project")
                .addField("isLocallyDeleted", boolean.class);
        return true;
    }

    @Override
    public int from() {
        return 19;
    }

    @Override
    public int to() {
        return 20;
    }
}
