/*
 * Project step from 18 to 19 that adds a BIMElementEntitiesRelation class. The class carries BIM
 * type, family and category data and lists UserFormInput rows. Each UserFormInput gets a
 * bimElementRelation link to one relation.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.FieldAttribute;
import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class ProjectMigrationV18toV19 extends ABaseMigration {

    @Override
    public int from() {
        return 18;
    }

    @Override
    public int to() {
        return 19;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        RealmObjectSchema userFormInputSchema = schemaBuilder.get("UserFormInput");

        // UserFormInput is fetched first so the new class's forms list can target it. createdAt is
        // the only field in this block marked REQUIRED.
        RealmObjectSchema relationSchema = schemaBuilder.create("BIMElementEntitiesRelation")
                                                          .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                                                          .addField("updateDate", long.class)
                                                          .addField("syncDate", long.class)
                                                          .addField("deleted", boolean.class)
                                                          .addField("createdAt", Date.class, FieldAttribute.REQUIRED)
                                                          .addField("updatedAt", Date.class)
                                                          .addField("typeName", String.class)
                                                          .addField("familyName", String.class)
                                                          .addField("categoryName", String.class)
                                                          .addField("categoryType", int.class)
                                                          .addRealmListField("forms", userFormInputSchema);

        // This back link is added after the relation schema exists, because addRealmObjectField
        // needs its target schema.
        userFormInputSchema.addRealmObjectField("bimElementRelation", relationSchema);

        return true;
    }
}
