/*
 * Migrates the Realm schema from version 5 to 6 by creating two classes. FileResource holds a
 * file's url, md5, filename and byte size. BIMModel links to a Layer, a LayerCollection and a
 * Localisation, and to two FileResource entries. FileResource is created first because BIMModel's
 * links need its schema object. Both classes carry the same id, uniqueId primary key, updateDate,
 * syncDate and deleted fields.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class ProjectMigrationV5toV6 extends ABaseMigration {
    @Override
    public int from() {
        return 5;
    }

    @Override
    public int to() {
        return 6;
    }

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        // Kept in a variable so both BIMModel file links can reuse it.
        RealmObjectSchema fileResourceSchema = schema.create("FileResource")
                .addField("id", long.class)
                .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("updateDate", long.class)
                .addField("syncDate", long.class)
                .addField("deleted", boolean.class)
                .addField("url", String.class)
                .addField("md5", String.class)
                .addField("filename", String.class)
                .addField("byteSize", long.class);

        schema.create("BIMModel")
                .addField("id", long.class)
                .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("updateDate", long.class)
                .addField("syncDate", long.class)
                .addField("deleted", boolean.class)
                .addField("userCamera", String.class)
                .addRealmObjectField("layer", schema.get("Layer"))
                .addRealmObjectField("layerCollection", schema.get("LayerCollection"))
                .addRealmObjectField("localisation", schema.get("Localisation"))
                .addRealmObjectField("modelFile", fileResourceSchema)
                .addRealmObjectField("metaFile", fileResourceSchema);

        return true;
    }
}
