/*
 * Migrates the Realm schema from version 36 to 37 by adding a list of strings named
 * attachedReportsPaths to VisitEntity when that class exists; it returns true either way.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public final class ProjectMigrationV36toV37 extends ABaseMigration {
    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {

        // --------------------------
        // VisitEntity
        // --------------------------
        RealmObjectSchema visitEntitySchema = schema.get("VisitEntity");

        if (visitEntitySchema != null) {
            // A list of String values rather than object links; existing visits start with an
            // empty list.
            visitEntitySchema.addRealmListField("attachedReportsPaths", String.class);
        }

        return true;
    }

    @Override
    public int from() {
        return 36;
    }

    @Override
    public int to() {
        return 37;
    }
}
