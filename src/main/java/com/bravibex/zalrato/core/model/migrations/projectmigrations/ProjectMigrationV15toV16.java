/*
 * Project step from 15 to 16. It adds a FormCategory class that lists forms, adds map coordinates
 * and an index to UserFormInput, and gives Form a hidden flag plus a link to its category.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.FieldAttribute;
import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class ProjectMigrationV15toV16 extends ABaseMigration {

    @Override
    public int from() {
        return 15;
    }

    @Override
    public int to() {
        return 16;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        RealmObjectSchema formSchema = schemaBuilder.get("Form");

        // FormCategory is created before Form gains its category link, because addRealmObjectField
        // needs the target schema object to already exist.
        RealmObjectSchema formCategorySchema = schemaBuilder.create("FormCategory")
                                                              .addField("id", long.class)
                                                              .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                                                              .addField("updateDate", long.class)
                                                              .addField("syncDate", long.class)
                                                              .addField("deleted", boolean.class)
                                                              .addField("name", String.class)
                                                              .addRealmListField("forms", formSchema);

        schemaBuilder.get("UserFormInput")
                     .addField("pointX", double.class)
                     .addField("pointY", double.class)
                     .addField("index", long.class)
                     .transform(obj -> {
                         obj.setDouble("pointX", -1.0);
                         obj.setDouble("pointY", -1.0);
                     });

        // Form is fetched once at the top and reused here, after formCategorySchema exists.
        formSchema.addField("hidden", boolean.class)
                  .addRealmObjectField("category", formCategorySchema);

        return true;
    }
}
