/*
 * Migrates the Realm schema from version 38 to 39 by changing nullability on two Author fields:
 * name becomes non-nullable and email becomes nullable. Nothing changes when Author is missing.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public final class ProjectMigrationV38toV39 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {

        // --------------------------
        // Author
        // --------------------------
        RealmObjectSchema authorSchema = schema.get("Author");

        if (authorSchema != null) {
            // After this call name can no longer hold null, while email below is allowed to.
            authorSchema.setNullable("name", false);
        }

        if (authorSchema != null) {
            authorSchema.setNullable("email", true);
        }

        return true;
    }

    @Override
    public int from() {
        return 38;
    }

    @Override
    public int to() {
        return 39;
    }
}
