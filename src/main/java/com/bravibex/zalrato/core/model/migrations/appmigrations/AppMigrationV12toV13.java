/*
 * Adds two Project columns for version 13: taskInProgressDefaultValue is a boxed Float, so
 * existing rows get null, and timesheetsEnabled is a primitive boolean, so they get false;
 * AppMigrationV14toV15 later reads both.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class AppMigrationV12toV13 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        schema.get("Project")
                .addField("taskInProgressDefaultValue", Float.class)
                .addField("timesheetsEnabled", boolean.class);
        return true;
    }

    @Override
    public int from() {
        return 12;
    }

    @Override
    public int to() {
        return 13;
    }
}
