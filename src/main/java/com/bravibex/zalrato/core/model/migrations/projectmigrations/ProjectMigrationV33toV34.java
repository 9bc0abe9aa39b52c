/*
 * Realm schema migration from project version 33 to 34: when the Localisation class exists it
 * gains an editable field, and the step returns true either way.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class ProjectMigrationV33toV34 extends ABaseMigration {
    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema localisationSchema = schema.get("Localisation");
        if(localisationSchema != null) {
            // Boolean.class makes a nullable column, so existing localisations read null here
            // rather than false.
            localisationSchema.addField("editable", Boolean.class);
        }
        return true;
    }

    @Override
    public int from() {
        return 33;
    }

    @Override
    public int to() {
        return 34;
    }
}
