/*
 * Drops Project's localisationSurveys column and adds the long formsLastSync column for version 9,
 * each change guarded by hasField so the step also works on a schema already in either state.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class AppMigrationV8toV9 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {

        final RealmObjectSchema mProject = schema.get("Project");
        if (mProject.hasField("localisationSurveys")) {
            mProject.removeField("localisationSurveys");
        }
        if (!mProject.hasField("formsLastSync")) {
            // Existing rows start at 0; AppMigrationV11toV12 later resets the value to 0 again.
            mProject.addField("formsLastSync", long.class);
        }
        return true;
    }

    @Override
    public int from() {
        return 8;
    }

    @Override
    public int to() {
        return 9;
    }
}
