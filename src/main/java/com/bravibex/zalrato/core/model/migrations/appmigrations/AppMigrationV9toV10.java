/*
 * Adds the int taskManagementType column to Project for version 10, skipping it when present;
 * existing rows read 0, and AppMigrationV14toV15 removes the column again.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class AppMigrationV9toV10 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        final RealmObjectSchema mProject = schema.get("Project");
        // The guard is needed because addField throws on a field that already exists.
        if (!mProject.hasField("taskManagementType")) {
            mProject.addField("taskManagementType", int.class);
        }
        return true;
    }

    @Override
    public int from() {
        return 9;
    }

    @Override
    public int to() {
        return 10;
    }
}
