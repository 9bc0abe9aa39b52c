/*
 * Adds a nullable String hostname column to Project for version 16; existing rows get null, and
 * with no hasField guard addField throws if the column is already present.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class AppMigrationV15toV16 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        schema.get("Project")
                .addField("hostname", String.class);
        return true;
    }

    @Override
    public int from() {
        return 15;
    }

    @Override
    public int to() {
        return 16;
    }
}
