package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;

public class AppMigrationV15toV16 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        // hostname is typed String, which Realm allows to be null, so projects stored before
        // version 16 carry no hostname.
        schema.g("Project")
                .a("hostname", String.class);
        return true;
    }

    @Override
    public int from() {
        return 15;
    }

    @Override
    public int to() {
        return 16;
    }
}
