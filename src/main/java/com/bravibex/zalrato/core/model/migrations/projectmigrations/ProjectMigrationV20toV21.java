/*
 * Project step from 20 to 21. It creates a Timesheet class with reporting, creation and update
 * Author links and dates. It replaces TaskCategoryMetric.doAt with startsAt and endsAt, and adds a
 * weighting to Localisation.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.FieldAttribute;
import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class ProjectMigrationV20toV21 extends ABaseMigration {

    @Override
    public int from() {
        return 20;
    }

    @Override
    public int to() {
        return 21;
    }

    @Override
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        RealmObjectSchema authorSchema = schemaBuilder.get("Author");

        // Author is fetched once and used as the target of all three Author links on Timesheet.
        schemaBuilder.create("Timesheet")
                     .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                     .addField("updateDate", long.class)
                     .addField("syncDate", long.class)
                     .addField("deleted", boolean.class)
                     .addRealmObjectField("reportedFor", authorSchema)
                     .addField("startDate", Date.class)
                     .addField("endDate", Date.class)
                     .addRealmObjectField("updatedBy", authorSchema)
                     .addField("updatedAt", Date.class)
                     .addRealmObjectField("createdBy", authorSchema)
                     .addField("createdAt", Date.class);

        // doAt is dropped without a transform, so its stored dates are not carried into startsAt
        // or endsAt, which start empty.
        schemaBuilder.get("TaskCategoryMetric")
                     .removeField("doAt")
                     .addField("startsAt", Date.class)
                     .addField("endsAt", Date.class);

        // Every existing Localisation gets weighting 1f, rather than the float default of 0, which
        // would otherwise apply.
        schemaBuilder.get("Localisation")
                     .addField("weighting", float.class)
                     .transform(obj -> obj.setFloat("weighting", 1f));

        return true;
    }
}
