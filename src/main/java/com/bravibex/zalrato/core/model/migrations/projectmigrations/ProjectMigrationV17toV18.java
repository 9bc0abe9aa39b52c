/*
 * Project step from 17 to 18. It passes uniqueId to setPrimaryKey for FCActivity and Issue, and
 * renames Layer.imageResource to blueprint. It also converts Issue's String date into a createdAt
 * Date and renames Issue.author to createdBy. Each rename or conversion is guarded by hasField, so
 * it only runs where the old field is present.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.Analytics;
import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class ProjectMigrationV17toV18 extends ABaseMigration {

    @Override
    public int from() {
        return 17;
    }

    @Override
    public int to() {
        return 18;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        setPrimaryKey(schemaBuilder.get("FCActivity"), "uniqueId");

        setPrimaryKey(schemaBuilder.get("Issue"), "uniqueId");

        final RealmObjectSchema layerSchema = schemaBuilder.get("Layer");
        // Without the hasField guard, renameField would be called on a field that is not present.
        if (layerSchema.hasField("imageResource")) {
            layerSchema.renameField("imageResource", "blueprint");
        }

        final RealmObjectSchema issueSchema = schemaBuilder.get("Issue");
        if (issueSchema.hasField("date")) {
            issueSchema.addField("createdAt", Date.class)
                       .transform(obj -> {
                           // date starts null and the parse failure is ignored, so an unparseable
                           // or missing string still runs setDate, storing null in createdAt.
                           Date date = null;
                           try {
                               date = Analytics.getInstance().getDateFormat().parse(obj.getString("date"));
                           } catch (Exception ignored) {
                           }
                           obj.setDate("createdAt", date);
                       })
                       .removeField("date");
        }
        if (issueSchema.hasField("author")) {
            issueSchema.renameField("author", "createdBy");
        }

        return true;
    }
}
