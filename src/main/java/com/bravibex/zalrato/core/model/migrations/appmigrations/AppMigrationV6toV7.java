package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.dc4;
import app.core.fc4;
import app.core.j94;

public class AppMigrationV6toV7 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {

        final dc4 mProject = schema.g("Project");
        // demo is declared as a primitive boolean, so no project can hold null for it.
        if (!mProject.p("demo")) {
            mProject.a("demo", boolean.class);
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
