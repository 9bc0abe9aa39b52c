/*
 * Migrates the Realm schema from version 8 to 9 by creating TaskCategory, TaskCategoryMetric and
 * Task, then adding start and end X positions to Localisation. TaskCategory is created first;
 * TaskCategoryMetric is created inline as the element type of the category's metrics list and
 * links back through its own category field. Task links to a Localisation, LayerCollection, Layer,
 * a LibraryItem as company, an Author and a TaskCategory, and holds planned and achieved
 * positions, times and quantities. All three classes carry id, a uniqueId primary key, updateDate,
 * syncDate and deleted.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class ProjectMigrationV8toV9 extends ABaseMigration {
    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {

        // Fetched once and reused as link targets by both TaskCategoryMetric and Task;
        // localisationFullSchema is also changed at the end, with no null check.
        RealmObjectSchema localisationFullSchema = schema.get("Localisation");
        RealmObjectSchema layerCollectionFullSchema = schema.get("LayerCollection");
        RealmObjectSchema layerFullSchema = schema.get("Layer");

        // name is REQUIRED, so a category's name cannot hold null.
        RealmObjectSchema taskCategoryFullSchema = schema.create("TaskCategory")
                .addField("id", long.class)
                .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("updateDate", long.class)
                .addField("syncDate", long.class)
                .addField("deleted", boolean.class)
                .addField("name", String.class, FieldAttribute.REQUIRED)
                .addField("unit", int.class)
                .addField("type", int.class);
        // taskCategoryFullSchema is already assigned when this runs, so the metric's category link
        // can point back at it. The two classes then reference each other: category to a list of
        // metrics, and each metric to its category.
        taskCategoryFullSchema.addRealmListField("metrics", schema.create("TaskCategoryMetric")
                .addField("id", long.class)
                .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("updateDate", long.class)
                .addField("syncDate", long.class)
                .addField("deleted", boolean.class)
                .addRealmObjectField("localisation", localisationFullSchema)
                .addRealmObjectField("layerCollection", layerCollectionFullSchema)
                .addRealmObjectField("layer", layerFullSchema)
                .addRealmObjectField("category", taskCategoryFullSchema)
                .addField("weighting", double.class)
                .addField("expectedQuantity", double.class)
        );

        // plannedStartTime and plannedEndTime are created REQUIRED, while achievedStartTime and
        // achievedEndTime are nullable strings.
        schema.create("Task")
                .addField("id", long.class)
                .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("updateDate", long.class)
                .addField("syncDate", long.class)
                .addField("deleted", boolean.class)
                .addField("index", long.class)
                .addRealmObjectField("localisation", localisationFullSchema)
                .addRealmObjectField("layerCollection", layerCollectionFullSchema)
                .addRealmObjectField("layer", layerFullSchema)
                .addRealmObjectField("company", schema.get("LibraryItem"))
                .addRealmObjectField("author", schema.get("Author"))
                .addRealmObjectField("category", taskCategoryFullSchema)
                .addField("state", int.class)
                .addField("critical", boolean.class)
                .addField("feasible", boolean.class)
                .addField("pointX", double.class)
                .addField("pointY", double.class)
                .addField("plannedStartDate", Date.class)
                .addField("plannedStartPosition", double.class)
                .addField("plannedEndPosition", double.class)
                .addField("plannedStartTime", String.class, FieldAttribute.REQUIRED)
                .addField("plannedEndTime", String.class, FieldAttribute.REQUIRED)
                .addField("plannedQuantity", double.class)
                .addField("achievedStartPosition", double.class)
                .addField("achievedEndPosition", double.class)
                .addField("achievedStartTime", String.class)
                .addField("achievedEndTime", String.class)
                .addField("achievedQuantity", double.class)
        ;


        // Only startPositionX is checked, so both fields are added together when it is missing.
        // Existing localisations then hold 0.0 in each.
        if(!localisationFullSchema.hasField("startPositionX")) {
            localisationFullSchema.addField("startPositionX", double.class);
            localisationFullSchema.addField("endPositionX", double.class);
        }

        return true;
    }

    @Override
    public int from() {
        return 8;
    }

    @Override
    public int to() {
        return 9;
    }
}
