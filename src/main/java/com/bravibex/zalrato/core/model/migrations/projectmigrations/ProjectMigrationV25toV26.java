/*
 * Moves the project schema from version 25 to 26 by giving FormProperty a nullable defaultValue
 * string and a defaultImageValue link to the existing ImageResource class; the link starts null in
 * existing rows.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class ProjectMigrationV25toV26 extends ABaseMigration {

  @Override
  public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
    
RealmObjectSchema imageValue = schema.get("ImageResource");
schema.get("FormProperty").addField("defaultValue", String.class).
	addRealmObjectField("defaultImageValue", imageValue);

    return true;
  }

  @Override
  public int from() {
    return 25;
  }

  @Override
  public int to() {
    return 26;
  }
}
