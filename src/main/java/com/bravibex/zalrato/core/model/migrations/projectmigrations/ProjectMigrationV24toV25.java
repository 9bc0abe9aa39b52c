/*
 * Moves the project schema from version 24 to 25, filling several new fields from existing data
 * before the old fields are dropped. Visit entities and sections copy createdAt into updatedAt,
 * and user form values parse their string date into createdAt. Issues take fixDeadline and
 * solveDeadline from their latest dated activity for the matching state, found through
 * getLimitDateActivityForState. SyncEntry.lastSync changes type from long to double, and
 * Consumption gains feedback fields.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.IssueFilterDelegate;
import app.core.Analytics;
import io.realm.Sort;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

import io.realm.DynamicRealmObject;

import java.util.Date;

public class ProjectMigrationV24toV25 extends ABaseMigration {
  /**
   * Keeps the issue's activities with type 2, a non-null limitDate and the given toState, sorts
   * them newest createdAt first, and returns the first one, or null when none match.
   */
  private DynamicRealmObject getLimitDateActivityForState(DynamicRealmObject issue, int state) {
    return (DynamicRealmObject) issue
        .getList("activities")
        .where()
        .equalTo("type", 2)
        .isNotNull("limitDate")
        .equalTo("toState", state)
        .sort("createdAt", Sort.DESCENDING)
        .findFirst();
  }


  @Override
  public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
    schema.get("VisitEntity").addField("updatedAt", Date.class)
            .transform(obj -> obj.setDate("updatedAt", obj.getDate("createdAt")));
    schema.get("VisitSection").addField("updatedAt", Date.class)
            .transform(obj -> obj.setDate("updatedAt", obj.getDate("createdAt")));
    RealmObjectSchema activity = schema.get("FCActivity");
    activity.removeField("id");
    activity.renameField("author", "createdBy");
    RealmObjectSchema uformPropertyValue = schema.get("UserFormPropertyValue");
    uformPropertyValue.removeField("userFormInput");
    uformPropertyValue.renameField("author", "createdBy");
    // The parse must run while date still exists, which is why the transform comes before
    // removeField; whatever Analytics.parseDate returns is stored as is.
    uformPropertyValue.addField("createdAt", Date.class)
            .transform(obj -> obj.setDate("createdAt", Analytics.getInstance().parseDate(obj.getString("date"))))
            .removeField("date");
    schema.remove("Library");

    schema.get("Issue")
            .addField("fixDeadline", Date.class)
            .addField("solveDeadline", Date.class)
            .transform(obj -> {
                            // Counting first skips both state lookups for issues with no dated
                            // type 2 activity; when one state has no match, its deadline stays
                            // null.
                            long length = obj.getList("activities").where()
                                    .equalTo("type", 2)
                                    .isNotNull("limitDate")
                                    .count();
                            if (length > 0) {
                                DynamicRealmObject fixedLimitDateActivity = getLimitDateActivityForState(obj, IssueFilterDelegate.IssueState.FIXED.getValue());
                                if (fixedLimitDateActivity != null) {
                                    obj.setDate("fixDeadline", fixedLimitDateActivity.getDate("limitDate"));
                                }
                                DynamicRealmObject solvedLimitDateActivity = getLimitDateActivityForState(obj, IssueFilterDelegate.IssueState.SOLVED.getValue());
                                if (solvedLimitDateActivity != null) {
                                    obj.setDate("solveDeadline", solvedLimitDateActivity.getDate("limitDate"));
                                }
                            }
                    });


    // A field cannot change type in place, so the old lastSync is moved aside, lastSync is
    // recreated as a double filled with the old long divided by 1000, and the temporary field is
    // dropped; for example 1500 becomes 1.5.
    schema.get("SyncEntry").renameField("lastSync", "lastSync_old")
            .addField("lastSync", double.class)
            .transform(obj -> obj.setDouble("lastSync", obj.getLong("lastSync_old") / 1000d))
            .removeField("lastSync_old");

    // These fields are boxed Integer, so existing Consumption rows start with null feedback.
    schema.get("Consumption")
            .addField("teamFeedback", Integer.class)
            .addField("equipmentFeedback", Integer.class)
            .addField("materialAndDeliveryFeedback", Integer.class)
            .addField("comment", String.class);

    return true;
  }

  @Override
  public int from() {
    return 24;
  }

  @Override
  public int to() {
    return 25;
  }
}
