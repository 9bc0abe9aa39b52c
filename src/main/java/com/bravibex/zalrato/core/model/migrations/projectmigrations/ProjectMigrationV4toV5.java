/*
 * Version 4 to 5 step that changes no schema or data; migrateInternal only returns true.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

public class ProjectMigrationV4toV5 extends ABaseMigration {
    @Override
    public int from() {
        return 4;
    }

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        return true;
    }

    @Override
    public int to() {
        return 5;
    }
}
