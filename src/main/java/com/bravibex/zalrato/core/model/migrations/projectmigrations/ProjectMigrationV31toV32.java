package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;

public class ProjectMigrationV31toV32 extends ABaseMigration {

  @Override
  public boolean migrateInternal(j94 realm, fc4 schema) {
    // Two new FCActivity fields. Existing rows get no value from this migration.
    schema
        .g("FCActivity")
        .a("attrToChangeValue", boolean.class)
        .a("attrToChangeName", String.class);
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
