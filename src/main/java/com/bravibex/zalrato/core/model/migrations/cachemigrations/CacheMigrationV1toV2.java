/*
 * Cache database step from version 1 to 2 that adds a date column to CacheEntity.
 */
package com.bravibex.zalrato.core.model.migrations.cachemigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import java.util.Date;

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
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        // The column is added without FieldAttribute.REQUIRED and no transform runs, so existing
        // cache rows keep this field null.
        schemaBuilder.get("CacheEntity")
                     .addField("date", Date.class);

        return true;
    }
}
