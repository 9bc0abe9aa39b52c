/*
 * Moves the project schema from version 28 to 29 by adding an int tag to FCActivity and an int
 * type to Issue, both 0 in existing rows.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class ProjectMigrationV28toV29 extends ABaseMigration {

  @Override
  public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
    schema.get("FCActivity").addField("tag", int.class);
    schema.get("Issue").addField("type", int.class);

    return true;
  }

  @Override
  public int from() {
    return 28;
  }

  @Override
  public int to() {
    return 29;
  }
}
