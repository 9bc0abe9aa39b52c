/*
 * Introduces project groups for version 6: a ProjectGroup class is created and linked from Project
 * as group, and ProjectGroup in turn lists its projects, so the two classes reference each other.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;

public class AppMigrationV5toV6 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {

        final RealmObjectSchema mProject = schema.get("Project");
        // ImageResource must already exist because its schema is passed as the image link target;
        // existing projects keep a null group and no groups are created.
        mProject.addRealmObjectField("group", schema.create("ProjectGroup")
                .addField("id", long.class)
                .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("deleted", boolean.class)
                .addField("index", int.class)
                .addField("name", String.class, FieldAttribute.REQUIRED)
                .addField("description", String.class)
                .addRealmObjectField("image", schema.get("ImageResource"))
                .addRealmListField("projects", mProject));

        return true;
    }

    @Override
    public int from() {
        return 5;
    }

    @Override
    public int to() {
        return 6;
    }
}
