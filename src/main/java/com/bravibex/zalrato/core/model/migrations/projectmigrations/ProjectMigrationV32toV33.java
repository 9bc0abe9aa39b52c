package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.dc4;
import app.core.fc4;
import app.core.j94;

import java.util.Date;

public class ProjectMigrationV32toV33 extends ABaseMigration {

  @Override
  public boolean migrateInternal(j94 realm, fc4 schema) {
    dc4 issue = schema.g("Issue");
    // Every handle is null-checked before use. A null handle only skips its own fields, and return
    // true is reached either way.
    if (issue != null) {
      issue.a("critical", boolean.class);
    }

    //photo : ImageResource
    dc4 attendee = schema.g("Attendee");
    dc4 imageResource = schema.g("ImageResource");
    if (attendee != null && imageResource != null) {
      attendee.f("photo", imageResource);
    }

    //image : MediaResource
    dc4 task = schema.g("Task");
    dc4 mediaResource = schema.g("MediaResource");
    // Task's plain fields only need task to be non-null. The 'image' link also needs
    // mediaResource.
    if (task != null) {
      if (mediaResource != null) {
        task.f("image", mediaResource);
      }
      task.a("imageTakenById", long.class);
      task.a("imageTakenByName", String.class);
      task.a("imageTakenAt", Date.class);
      task.a("comment", String.class);
      task.a("commentTakenById", long.class);
      task.a("commentTakenByName", String.class);
      task.a("commentTakenAt", Date.class);
    }

    return true;
  }

  @Override
  public int from() {
    return 32;
  }

  @Override
  public int to() {
    return 33;
  }
}
