package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.fc4;
import app.core.j94;

public class ProjectMigrationV29toV30 extends ABaseMigration {

  @Override
  public boolean migrateInternal(j94 realm, fc4 schema) {
    // The same int field 'phase' goes on Issue, UserFormInput and Task. No existing row is given a
    // value here.
    schema.g("Issue").a("phase", int.class);

    schema.g("UserFormInput").a("phase", int.class);

    schema.g("Task").a("phase", int.class);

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
