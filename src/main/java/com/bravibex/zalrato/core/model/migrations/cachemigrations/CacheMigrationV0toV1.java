/*
 * Cache database step from version 0 to 1. It makes two CacheEntity fields, authorUUID and filter,
 * no longer required by passing false to the inherited setRequired helper for each. It then
 * returns true.
 */
package com.bravibex.zalrato.core.model.migrations.cachemigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class CacheMigrationV0toV1 extends ABaseMigration {

    @Override
    public int from() {
        return 0;
    }

    @Override
    public int to() {
        return 1;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        RealmObjectSchema cacheEntitySchema = schemaBuilder.get("CacheEntity");

        setRequired(cacheEntitySchema, "authorUUID", false);
        setRequired(cacheEntitySchema, "filter", false);

        return true;
    }
}
