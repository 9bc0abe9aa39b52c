/*
 * Adds a primitive boolean serverHidden column to Project for version 18, so every existing
 * project starts with false; from() and to() name the 17 to 18 step this class handles.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class AppMigrationV17toV18 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        schema.get("Project")
                .addField("serverHidden", boolean.class);
        return true;
    }

    @Override
    public int from() {
        return 17;
    }

    @Override
    public int to() {
        return 18;
    }
}
