package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;

/**
 * Version 11 to 12 step that changes data only; no fields are declared here.
 */
public class AppMigrationV11toV12 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        schema.g("Project")
                .z(object -> {
                    // formsLastSync is reset to 0 on each project object the lambda receives.
                    object.setLong("formsLastSync", 0);
                });
        return true;
    }

    @Override
    public int from() {
        return 11;
    }

    @Override
    public int to() {
        return 12;
    }
}
