/*
 * Adds sync settings for version 17: every ProjectConfiguration gains autoSyncEnabled, left false,
 * and deletionDelay, set to 1800 (30 * 60), while Project gains lastSyncErrorCode and
 * lastSyncErrorDate, both starting at 0.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class AppMigrationV16toV17 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        schema.get("ProjectConfiguration")
                .addField("autoSyncEnabled", boolean.class)
                .addField("deletionDelay", int.class)
                .transform(object -> object.set("deletionDelay", 30 * 60));

        schema.get("Project")
                .addField("lastSyncErrorCode", int.class)
                .addField("lastSyncErrorDate", long.class);
        return true;
    }

    @Override
    public int from() {
        return 16;
    }

    @Override
    public int to() {
        return 17;
    }
}
