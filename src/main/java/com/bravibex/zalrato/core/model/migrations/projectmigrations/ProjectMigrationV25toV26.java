package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.dc4;
import app.core.fc4;
import app.core.j94;

public class ProjectMigrationV25toV26 extends ABaseMigration {

  @Override
  public boolean migrateInternal(j94 realm, fc4 schema) {
    
// defaultImageValue points at the ImageResource class that is already in the schema.
dc4 imageValue = schema.g("ImageResource");
schema.g("FormProperty").a("defaultValue", String.class).
	f("defaultImageValue", imageValue);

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
