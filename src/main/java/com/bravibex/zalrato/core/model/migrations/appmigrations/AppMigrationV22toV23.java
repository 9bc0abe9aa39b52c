package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;

public class AppMigrationV22toV23 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        schema.g("ProjectConfiguration")
                .a("handoverEnabled", boolean.class)
                .z(object -> object.setBoolean("handoverEnabled", true));

        return true;
    }

    @Override
    public int from() {
        return 22;
    }

    @Override
    public int to() {
        return 23;
    }
}
