package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;

public class AppMigrationV17toV18 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        // serverHidden is a primitive boolean, so existing projects cannot hold null for it.
        schema.g("Project")
                .a("serverHidden", boolean.class);
        return true;
    }

    @Override
    public int from() {
        return 17;
    }

    @Override
    public int to() {
        return 18;
    }
}
