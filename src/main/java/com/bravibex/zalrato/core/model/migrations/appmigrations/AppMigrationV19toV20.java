package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;

public class AppMigrationV19toV20 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        // isLocallyDeleted is a primitive boolean and can never be null on existing projects.
        schema.g("Project")
                .a("isLocallyDeleted", boolean.class);
        return true;
    }

    @Override
    public int from() {
        return 19;
    }

    @Override
    public int to() {
        return 20;
    }
}
