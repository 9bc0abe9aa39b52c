package com.bravibex.zalrato.core.model.migrations.cachemigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.MigrationContext;
import app.core.SchemaBuilder;

import java.util.Date;

/**
 * Moves the cache schema from version 1 to 2.
 */
public class CacheMigrationV1toV2 extends ABaseMigration {

    @Override
    public int from() {
        return 1;
    }

    @Override
    public int to() {
        return 2;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(MigrationContext migrationContext, SchemaBuilder schemaBuilder) {
        // No transform runs, so existing cache entries are not given a date here.
        schemaBuilder.get("CacheEntity")
                     .addProperty("date", Date.class);

        return true;
    }
}
