/*
 * Resets formsLastSync to 0 on every Project row for version 12; the column must already exist,
 * which AppMigrationV8toV9 ensures by adding it when missing.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class AppMigrationV11toV12 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        schema.get("Project")
                .transform(object -> {
                    object.setLong("formsLastSync", 0);
                });
        return true;
    }

    @Override
    public int from() {
        return 11;
    }

    @Override
    public int to() {
        return 12;
    }
}
