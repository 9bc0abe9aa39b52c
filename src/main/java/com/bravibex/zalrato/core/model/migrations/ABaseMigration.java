/*
 * Base for one schema step from version from() to version to(). migrate runs migrateInternal only
 * when the current version equals from(), and otherwise returns false without running it. The
 * helpers return their schema so calls can be chained.
 */
package com.bravibex.zalrato.core.model.migrations;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public abstract class ABaseMigration {

    public final boolean migrate(DynamicRealm migrationContext, long currentVersion) {
        return currentVersion == from() && migrateInternal(migrationContext, migrationContext.getSchema());
    }

    public abstract int from();

    public abstract boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schema);

    /**
     * Replaces any existing primary key with fieldName and makes sure that field is indexed.
     */
    public RealmObjectSchema setPrimaryKey(RealmObjectSchema objectSchema, String fieldName) {
        if (objectSchema.hasPrimaryKey()) {
            objectSchema.removePrimaryKey();
        }
        objectSchema.addPrimaryKey(fieldName);

        if (!objectSchema.hasIndex(fieldName)) {
            objectSchema.addIndex(fieldName);
        }

        return objectSchema;
    }

    /**
     * An IllegalStateException from the change is discarded, so the caller cannot tell whether the
     * required flag actually changed.
     */
    public RealmObjectSchema setRequired(RealmObjectSchema objectSchema, String fieldName, boolean required) {
        try {
            objectSchema.setRequired(fieldName, required);
        } catch (IllegalStateException ignored) {}

        return objectSchema;
    }

    public abstract int to();

}
