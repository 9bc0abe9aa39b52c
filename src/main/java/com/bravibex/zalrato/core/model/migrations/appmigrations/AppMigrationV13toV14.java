/*
 * Creates the SyncInfo class for version 14 with a String uniqueId primary key; no rows are
 * written, so the class starts empty.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;

import java.util.Date;

public class AppMigrationV13toV14 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        // In Realm the boxed Long authorId and the String and Date fields accept null, while
        // primitives such as projectId, syncType, userInterrupted and hasError are required and
        // default to 0 or false.
        schema.create("SyncInfo")
                .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("timezone", String.class)
                .addField("projectId", long.class)
                .addField("syncType", int.class)
                .addField("authorId", Long.class)
                .addField("startedAt", Date.class)
                .addField("endedAt", Date.class)
                .addField("userInterrupted", boolean.class)
                .addField("hasError", boolean.class)
                .addField("errorType", String.class);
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
