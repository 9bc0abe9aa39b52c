package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;

public class ProjectMigrationV28toV29 extends ABaseMigration {

  @Override
  public boolean migrateInternal(j94 realm, fc4 schema) {
    // Two int fields with no per-object step, so existing rows get no value from this migration.
    schema.g("FCActivity").a("tag", int.class);
    schema.g("Issue").a("type", int.class);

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
