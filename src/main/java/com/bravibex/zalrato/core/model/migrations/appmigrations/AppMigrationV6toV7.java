/*
 * Adds the primitive boolean demo column to Project for version 7, so existing rows read false.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class AppMigrationV6toV7 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {

        final RealmObjectSchema mProject = schema.get("Project");
        // The hasField check lets this step run on a schema that already has the column, where
        // addField would throw.
        if (!mProject.hasField("demo")) {
            mProject.addField("demo", boolean.class);
        }
        return true;
    }

    @Override
    public int from() {
        return 6;
    }

    @Override
    public int to() {
        return 7;
    }
}
