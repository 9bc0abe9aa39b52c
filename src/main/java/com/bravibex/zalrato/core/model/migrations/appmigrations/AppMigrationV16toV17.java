package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;

public class AppMigrationV16toV17 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        schema.g("ProjectConfiguration")
                .a("autoSyncEnabled", boolean.class)
                .a("deletionDelay", int.class)
                .z(object -> object.set("deletionDelay", 30 * 60));

        // Both error fields are primitives, so they cannot hold null.
        schema.g("Project")
                .a("lastSyncErrorCode", int.class)
                .a("lastSyncErrorDate", long.class);
        return true;
    }

    @Override
    public int from() {
        return 16;
    }

    @Override
    public int to() {
        return 17;
    }
}
