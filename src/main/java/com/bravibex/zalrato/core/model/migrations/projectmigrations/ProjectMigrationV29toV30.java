/*
 * Moves the project schema from version 29 to 30 by adding an int phase field to Issue,
 * UserFormInput and Task; every existing row of those classes gets 0.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;

public class ProjectMigrationV29toV30 extends ABaseMigration {

  @Override
  public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
    schema.get("Issue").addField("phase", int.class);

    schema.get("UserFormInput").addField("phase", int.class);

    schema.get("Task").addField("phase", int.class);

    return true;
  }

  @Override
  public int from() {
    return 29;
  }

  @Override
  public int to() {
    return 30;
  }
}
