/*
 * Project step from 1 to 2 that makes no schema or data change.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

public class ProjectMigrationV1toV2 extends ABaseMigration {

    @Override
    public int from() {
        return 1;
    }

    @Override
    public int to() {
        return 2;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        // Nothing is read or written; the method only returns true for this version pair.
        return true;
    }
}
