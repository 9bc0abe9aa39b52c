package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;

public class ProjectMigrationV30toV31 extends ABaseMigration {

  @Override
  public boolean migrateInternal(j94 realm, fc4 schema) {
    // A boolean on UserFormInput. No per-object step sets it for existing rows.
    schema.g("UserFormInput").a("locked", boolean.class);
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
