/*
 * Adds handoverEnabled to ProjectConfiguration for version 23 and, unlike a plain addField, turns
 * it on for every existing configuration.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class AppMigrationV22toV23 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        schema.get("ProjectConfiguration")
                .addField("handoverEnabled", boolean.class)
                .transform(object -> object.setBoolean("handoverEnabled", true));

        return true;
    }

    @Override
    public int from() {
        return 22;
    }

    @Override
    public int to() {
        return 23;
    }
}
