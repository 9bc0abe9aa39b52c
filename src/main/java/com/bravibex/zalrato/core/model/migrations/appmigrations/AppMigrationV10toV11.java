/*
 * Moves each Project's last author id out of the Realm schema for the step from version 10 to 11,
 * writing it through a ContextStringTask keyed by the project's uniqueId and then dropping the
 * column.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.Analytics;
import app.core.ContextStringTask;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class AppMigrationV10toV11 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema project = schema.get("Project");
        // Move the last author id out of the Project schema into per-project storage
        if (project.hasField("lastAuthorUniqueId")) {
            // transform visits every Project row and must run before removeField, because once the
            // column is gone the author id can no longer be read; projects with a null author id
            // write nothing.
            project.transform(object -> {
                String uniqueId = object.getString("uniqueId");
                String authorId = object.getString("lastAuthorUniqueId");
                if (authorId != null) {
                    new ContextStringTask(Analytics.getInstance().getContext(), uniqueId).putString("LAST_USER_UNIQUE_ID", authorId);
                }
            }).removeField("lastAuthorUniqueId");
        }
        return true;
    }

    @Override
    public int from() {
        return 10;
    }

    @Override
    public int to() {
        return 11;
    }
}
