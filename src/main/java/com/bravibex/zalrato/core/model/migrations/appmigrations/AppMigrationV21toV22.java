package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;

public class AppMigrationV21toV22 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        // phase is a primitive int, so existing projects cannot hold null for it.
        schema.g("Project")
                .a("phase", int.class);

        return true;
    }

    @Override
    public int from() {
        return 21;
    }

    @Override
    public int to() {
        return 22;
    }
}
