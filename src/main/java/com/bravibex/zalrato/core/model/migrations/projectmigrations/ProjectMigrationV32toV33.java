/*
 * Moves the project schema from version 32 to 33, adding a critical flag to Issue, a photo link to
 * Attendee, and image and comment fields to Task, each guarded by a null check on the schemas it
 * needs.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

import java.util.Date;

public class ProjectMigrationV32toV33 extends ABaseMigration {

  @Override
  public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
    RealmObjectSchema issue = schema.get("Issue");
    if (issue != null) {
      issue.addField("critical", boolean.class);
    }

    //photo : ImageResource
    RealmObjectSchema attendee = schema.get("Attendee");
    RealmObjectSchema imageResource = schema.get("ImageResource");
    // The photo link needs both classes; if either one is missing, this step is skipped without
    // error.
    if (attendee != null && imageResource != null) {
      attendee.addRealmObjectField("photo", imageResource);
    }

    //image : MediaResource
    RealmObjectSchema task = schema.get("Task");
    RealmObjectSchema mediaResource = schema.get("MediaResource");
    // The seven plain Task fields are added whenever Task exists, even when MediaResource is
    // missing and only the image link is skipped; the two long ids start at 0 and the others start
    // at null.
    if (task != null) {
      if (mediaResource != null) {
        task.addRealmObjectField("image", mediaResource);
      }
      task.addField("imageTakenById", long.class);
      task.addField("imageTakenByName", String.class);
      task.addField("imageTakenAt", Date.class);
      task.addField("comment", String.class);
      task.addField("commentTakenById", long.class);
      task.addField("commentTakenByName", String.class);
      task.addField("commentTakenAt", Date.class);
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
