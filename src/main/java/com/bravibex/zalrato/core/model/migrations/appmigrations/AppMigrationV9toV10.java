package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.dc4;
import app.core.fc4;
import app.core.j94;

public class AppMigrationV9toV10 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        final dc4 mProject = schema.g("Project");
        // taskManagementType is a primitive int, so projects stored before version 10 cannot hold
        // null for it.
        if (!mProject.p("taskManagementType")) {
            mProject.a("taskManagementType", int.class);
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
