/*
 * Creates SwpSettings, a class with one int workflow field and no primary key, and links it from
 * ProjectConfiguration as swpSettings for version 21. No objects are created, so every existing
 * configuration's swpSettings link stays null.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class AppMigrationV20toV21 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        final RealmObjectSchema mSwpSettings = schema.create("SwpSettings")
                .addField("workflow", int.class);

        schema.get("ProjectConfiguration")
                .addRealmObjectField("swpSettings", mSwpSettings);
        return true;
    }

    @Override
    public int from() {
        return 20;
    }

    @Override
    public int to() {
        return 21;
    }
}
