/*
 * Moves the project schema from version 31 to 32 by adding attrToChangeValue, false in existing
 * rows, and a nullable attrToChangeName string to FCActivity.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class ProjectMigrationV31toV32 extends ABaseMigration {

  @Override
  public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
    schema
        .get("FCActivity")
        .addField("attrToChangeValue", boolean.class)
        .addField("attrToChangeName", String.class);
    return true;
  }

  @Override
  public int from() {
    return 31;
  }

  @Override
  public int to() {
    return 32;
  }
}
