package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.ActionDefinitions;
import app.core.Analytics;
import app.core.SortOrder2;
import app.core.dc4;
import app.core.fc4;
import app.core.j94;

import io.realm.DynamicRealmObject;

import java.util.Date;

/**
 * Step from version 24 to 25. Each per-object step reads its old field before the step on that
 * field that follows it.
 */
public class ProjectMigrationV24toV25 extends ABaseMigration {
  /**
   * Query over the issue's 'activities' using type 2, 'limitDate', toState equal to state, and
   * createdAt in descending order. The result can be null, and both callers check for that.
   */
  private DynamicRealmObject getLimitDateActivityForState(DynamicRealmObject issue, int state) {
    return (DynamicRealmObject) issue
        .getList("activities")
        .D()
        .r("type", 2)
        .L("limitDate")
        .r("toState", state)
        .c0("createdAt", SortOrder2.DESCENDING)
        .y();
  }


  @Override
  public boolean migrateInternal(j94 realm, fc4 schema) {
    // Existing rows start with updatedAt equal to their createdAt. VisitSection below does the
    // same.
    schema.g("VisitEntity").a("updatedAt", Date.class)
            .z(obj -> obj.setDate("updatedAt", obj.getDate("createdAt")));
    schema.g("VisitSection").a("updatedAt", Date.class)
            .z(obj -> obj.setDate("updatedAt", obj.getDate("createdAt")));
    dc4 activity = schema.g("FCActivity");
    activity.u("id");
    activity.w("author", "createdBy");
    dc4 uformPropertyValue = schema.g("UserFormPropertyValue");
    uformPropertyValue.u("userFormInput");
    uformPropertyValue.w("author", "createdBy");
    // 'date' holds a string, and each row's value goes through Analytics.getInstance().parseDate
    // into createdAt. This has to run before the 'date' step that ends the chain.
    uformPropertyValue.a("createdAt", Date.class)
            .z(obj -> obj.setDate("createdAt", Analytics.getInstance().parseDate(obj.getString("date"))))
            .u("date");
    schema.t("Library");

    schema.g("Issue")
            .a("fixDeadline", Date.class)
            .a("solveDeadline", Date.class)
            .z(obj -> {
                            // Counts the type 2 activities that have a limitDate. The two lookups
                            // below only run when that count is above zero. Each deadline is left
                            // as is when no matching activity targets FIXED or SOLVED.
                            long length = obj.getList("activities").D()
                                    .r("type", 2)
                                    .L("limitDate")
                                    .i();
                            if (length > 0) {
                                DynamicRealmObject fixedLimitDateActivity = getLimitDateActivityForState(obj, ActionDefinitions.IssueState.FIXED.getValue());
                                if (fixedLimitDateActivity != null) {
                                    obj.setDate("fixDeadline", fixedLimitDateActivity.getDate("limitDate"));
                                }
                                DynamicRealmObject solvedLimitDateActivity = getLimitDateActivityForState(obj, ActionDefinitions.IssueState.SOLVED.getValue());
                                if (solvedLimitDateActivity != null) {
                                    obj.setDate("solveDeadline", solvedLimitDateActivity.getDate("limitDate"));
                                }
                            }
                    });


    // lastSync goes from long to double. The old value is kept under lastSync_old and then divided
    // by 1000d. For example, 1500 becomes 1.5. With a long divisor the result would truncate to 1.
    schema.g("SyncEntry").w("lastSync", "lastSync_old")
            .a("lastSync", double.class)
            .z(obj -> obj.setDouble("lastSync", obj.getLong("lastSync_old") / 1000d))
            .u("lastSync_old");

    schema.g("Consumption")
            .a("teamFeedback", Integer.class)
            .a("equipmentFeedback", Integer.class)
            .a("materialAndDeliveryFeedback", Integer.class)
            .a("comment", String.class);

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
