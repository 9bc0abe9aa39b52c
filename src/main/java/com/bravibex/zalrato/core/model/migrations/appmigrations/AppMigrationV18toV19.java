/*
 * Adds a primitive boolean keepLocal column to Project for version 19; existing projects read
 * false until something sets it, and no rows are touched here.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class AppMigrationV18toV19 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        schema.get("Project")
                .addField("keepLocal", boolean.class);
        return true;
    }

    @Override
    public int from() {
        return 18;
    }

    @Override
    public int to() {
        return 19;
    }
}
