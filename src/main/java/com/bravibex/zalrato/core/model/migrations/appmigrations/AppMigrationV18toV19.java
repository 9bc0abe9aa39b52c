package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;

public class AppMigrationV18toV19 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        // keepLocal is a primitive boolean, so no existing project can hold null for it.
        schema.g("Project")
                .a("keepLocal", boolean.class);
        return true;
    }

    @Override
    public int from() {
        return 18;
    }

    @Override
    public int to() {
        return 19;
    }
}
