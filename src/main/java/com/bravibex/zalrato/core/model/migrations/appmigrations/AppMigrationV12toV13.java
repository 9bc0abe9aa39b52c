package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;

public class AppMigrationV12toV13 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        // taskInProgressDefaultValue uses the boxed Float, so Realm lets it hold null;
        // timesheetsEnabled is a primitive boolean.
        schema.g("Project")
                .a("taskInProgressDefaultValue", Float.class)
                .a("timesheetsEnabled", boolean.class);
        return true;
    }

    @Override
    public int from() {
        return 12;
    }

    @Override
    public int to() {
        return 13;
    }
}
