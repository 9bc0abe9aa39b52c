/*
 * Moves the project schema from version 30 to 31 by adding a boolean locked field to
 * UserFormInput, which is false in every existing row.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class ProjectMigrationV30toV31 extends ABaseMigration {

  @Override
  public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
    schema.get("UserFormInput").addField("locked", boolean.class);
    return true;
  }

  @Override
  public int from() {
    return 30;
  }

  @Override
  public int to() {
    return 31;
  }
}
