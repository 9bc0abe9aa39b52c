/*
 * Project step from 10 to 11 that adds an optional doAt date to TaskCategoryMetric and fills no
 * value for existing rows.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import java.util.Date;

public class ProjectMigrationV10toV11 extends ABaseMigration {
    @Override
    public int from() {
        return 10;
    }

    @Override
    public int to() {
        return 11;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        // ProjectMigrationV20toV21 in this document removes this field again.
        schemaBuilder.get("TaskCategoryMetric")
                     .addField("doAt", Date.class);

        return true;
    }
}
