/*
 * Project step from 21 to 22. It replaces FCActivity's String date with a REQUIRED createdAt Date,
 * parsing each old string through Analytics.parseDate, and drops the date and limitType fields.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.Analytics;
import io.realm.FieldAttribute;
import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class ProjectMigrationV21toV22 extends ABaseMigration {

    @Override
    public int from() {
        return 21;
    }

    @Override
    public int to() {
        return 22;
    }

    @Override
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        RealmObjectSchema fcActivitySchema = schemaBuilder.get("FCActivity");

        // The transform runs before date is removed because it reads that column. The string is
        // passed to parseDate without a null check, unlike the guarded parses in
        // ProjectMigrationV12toV13.
        fcActivitySchema.addField("createdAt", Date.class, FieldAttribute.REQUIRED)
                        .transform(obj -> {
                            String date = obj.getString("date");
                            obj.setDate("createdAt", Analytics.getInstance().parseDate(date));
                        })
                        .removeField("date")
                        .removeField("limitType");

        return true;
    }
}
