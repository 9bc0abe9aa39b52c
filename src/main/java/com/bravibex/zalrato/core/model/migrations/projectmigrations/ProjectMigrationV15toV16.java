package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.FieldAttribute;
import app.core.MigrationContext;
import app.core.ObjectSchemaBuilder;
import app.core.SchemaBuilder;

/**
 * Moves the project schema from version 15 to 16.
 */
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
    public boolean migrateInternal(MigrationContext migrationContext, SchemaBuilder schemaBuilder) {
        ObjectSchemaBuilder formSchema = schemaBuilder.get("Form");

        // FormCategory has to exist before Form gains its category link, because that link needs
        // this builder.
        ObjectSchemaBuilder formCategorySchema = schemaBuilder.create("FormCategory")
                                                              .addProperty("id", long.class)
                                                              .addProperty("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                                                              .addProperty("updateDate", long.class)
                                                              .addProperty("syncDate", long.class)
                                                              .addProperty("deleted", boolean.class)
                                                              .addProperty("name", String.class)
                                                              .addList("forms", formSchema);

        schemaBuilder.get("UserFormInput")
                     .addProperty("pointX", double.class)
                     .addProperty("pointY", double.class)
                     .addProperty("index", long.class)
                     .transform(obj -> {
                         // Existing inputs get -1.0 for both coordinates. The new index field gets
                         // no value here.
                         obj.setDouble("pointX", -1.0);
                         obj.setDouble("pointY", -1.0);
                     });

        formSchema.addProperty("hidden", boolean.class)
                  .addLink("category", formCategorySchema);

        return true;
    }
}
