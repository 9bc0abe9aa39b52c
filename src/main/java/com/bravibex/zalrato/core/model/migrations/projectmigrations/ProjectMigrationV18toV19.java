package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.FieldAttribute;
import app.core.MigrationContext;
import app.core.ObjectSchemaBuilder;
import app.core.SchemaBuilder;

import java.util.Date;

/**
 * Moves the project schema from version 18 to 19.
 */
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
    public boolean migrateInternal(MigrationContext migrationContext, SchemaBuilder schemaBuilder) {
        ObjectSchemaBuilder userFormInputSchema = schemaBuilder.get("UserFormInput");

        // The relation is created with its list of UserFormInput before UserFormInput links back,
        // because that link needs this builder. Every relation needs createdAt, and no existing
        // data is filled.
        ObjectSchemaBuilder relationSchema = schemaBuilder.create("BIMElementEntitiesRelation")
                                                          .addProperty("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                                                          .addProperty("updateDate", long.class)
                                                          .addProperty("syncDate", long.class)
                                                          .addProperty("deleted", boolean.class)
                                                          .addProperty("createdAt", Date.class, FieldAttribute.REQUIRED)
                                                          .addProperty("updatedAt", Date.class)
                                                          .addProperty("typeName", String.class)
                                                          .addProperty("familyName", String.class)
                                                          .addProperty("categoryName", String.class)
                                                          .addProperty("categoryType", int.class)
                                                          .addList("forms", userFormInputSchema);

        userFormInputSchema.addLink("bimElementRelation", relationSchema);

        return true;
    }
}
