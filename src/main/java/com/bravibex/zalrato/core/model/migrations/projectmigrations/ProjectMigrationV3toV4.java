/*
 * Migrates the Realm schema from version 3 to 4 on LibraryItem. It drops owners when present and
 * adds an int type, set to -1 on every existing item, when absent. A schema already in either
 * state is left as it is for that field.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class ProjectMigrationV3toV4 extends ABaseMigration {
    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema libraryItemSchema = schema.get("LibraryItem");
        // LibraryItem is used without a null check, so the class must already exist when this
        // runs.
        if(libraryItemSchema.hasField("owners")) {
            libraryItemSchema.removeField("owners");
        }
        if(!libraryItemSchema.hasField("type")) {
            // The transform gives every existing item -1 instead of the int column default 0.
            libraryItemSchema.addField("type", int.class)
                    .transform(obj -> obj.setInt("type", -1));
        }
        return true;
    }

    @Override
    public int from() {
        return 3;
    }

    @Override
    public int to() {
        return 4;
    }
}
