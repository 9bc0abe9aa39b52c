package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;
import app.core.p94;

import java.util.Date;

public class AppMigrationV13toV14 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        // SyncInfo is keyed by the String uniqueId, flagged PRIMARY_KEY. authorId is a boxed Long
        // and may be null, while projectId and syncType are primitives and cannot be.
        schema.e("SyncInfo")
                .a("uniqueId", String.class, p94.PRIMARY_KEY)
                .a("timezone", String.class)
                .a("projectId", long.class)
                .a("syncType", int.class)
                .a("authorId", Long.class)
                .a("startedAt", Date.class)
                .a("endedAt", Date.class)
                .a("userInterrupted", boolean.class)
                .a("hasError", boolean.class)
                .a("errorType", String.class);
        return true;
    }

    @Override
    public int from() {
        return 13;
    }

    @Override
    public int to() {
        return 14;
    }
}
