/*
 * Moves the project schema from version 27 to 28. UserFormInput gains a nullable compliancyDate, a
 * MediaResource class is created, and ScoringConsumption's resources list is pointed at
 * MediaResource instead of FileResource.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;

import java.util.Date;

public class ProjectMigrationV27toV28 extends ABaseMigration {

  @Override
  public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
    schema.get("UserFormInput").addField("compliancyDate", Date.class);

    RealmObjectSchema MediaResource = schema.create("MediaResource")
            .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
            .setRequired("uniqueId", true)
            .addField("updateDate", long.class)
            .addField("syncDate", long.class)
            .addField("deleted", boolean.class)
            .addField("id", long.class)
            .addField("url", String.class)
            .addField("md5", String.class)
            .addField("filename", String.class)
            .addField("byteSize", long.class)
            .addField("mimeType", String.class)
            .addField("displayName", String.class)
            .addField("resourceType", int.class);

    // A list field cannot be retargeted in place, so resources is removed and added again; any
    // existing FileResource links in it are dropped, not converted.
    RealmObjectSchema ScoringConsumption = schema.get("ScoringConsumption")
            .removeField("resources");
    ScoringConsumption
            .addRealmListField("resources", MediaResource);

    return true;
  }

  @Override
  public int from() {
    return 27;
  }

  @Override
  public int to() {
    return 28;
  }
}
