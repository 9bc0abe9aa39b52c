/*
 * Project step from 11 to 12 that gives every Task a second Author link named inspector and a
 * creationDate. It seeds inspector from the existing author link.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class ProjectMigrationV11toV12 extends ABaseMigration {

    @Override
    public int from() {
        return 11;
    }

    @Override
    public int to() {
        return 12;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        RealmObjectSchema taskSchema = schemaBuilder.get("Task");

        // The transform runs once per stored Task after both fields exist. It sets inspector to
        // the same Author object that author points to. creationDate gets no value here and stays
        // null.
        taskSchema.addRealmObjectField("inspector", schemaBuilder.get("Author"))
                  .addField("creationDate", Date.class)
                  .transform(obj -> obj.set("inspector", obj.get("author")));

        return true;
    }
}
