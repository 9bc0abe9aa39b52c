/*
 * Migrates the Realm schema from version 37 to 38 by adding an int disputeState to Issue when that
 * class exists; the step returns true in both cases.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public final class ProjectMigrationV37toV38 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {

        // --------------------------
        // Issue
        // --------------------------
        RealmObjectSchema issueSchema = schema.get("Issue");

        if (issueSchema != null) {
            // No transform follows, so every existing issue holds 0 in this new column.
            issueSchema.addField("disputeState", int.class);
        }

        return true;
    }

    @Override
    public int from() {
        return 37;
    }

    @Override
    public int to() {
        return 38;
    }
}
