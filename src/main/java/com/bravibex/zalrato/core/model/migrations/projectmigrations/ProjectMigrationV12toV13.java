/*
 * Project step from 12 to 13 that moves Task timing from String fields to Date fields. Three Date
 * fields are added first. A single transform then parses each non-null old string with
 * Analytics.parseDate and stores the result in its matching new field. The four old String fields
 * are removed only after that, because removing them first would lose the values the transform
 * reads. Finally, plannedStartDate and plannedEndDate are passed to setRequired with true.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.Analytics;
import io.realm.FieldAttribute;
import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class ProjectMigrationV12toV13 extends ABaseMigration {

    @Override
    public int from() {
        return 12;
    }

    @Override
    public int to() {
        return 13;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        RealmObjectSchema taskSchema = schemaBuilder.get("Task");

        // plannedEndDate is declared REQUIRED here, while the two achieved dates are nullable.
        taskSchema.addField("plannedEndDate", Date.class, FieldAttribute.REQUIRED)
                  .addField("achievedStartDate", Date.class)
                  .addField("achievedEndDate", Date.class)
                  .transform(obj -> {
                      String plannedEndTime = obj.getString("plannedEndTime");
                      // A null string is skipped, so no parse is attempted and the new field keeps
                      // the value it was created with. The same rule applies to the two checks
                      // below.
                      if (plannedEndTime != null) {
                          obj.setDate("plannedEndDate", Analytics.getInstance().parseDate(plannedEndTime));
                      }

                      String achievedStartTime = obj.getString("achievedStartTime");
                      if (achievedStartTime != null) {
                          obj.setDate("achievedStartDate", Analytics.getInstance().parseDate(achievedStartTime));
                      }

                      String achievedEndTime = obj.getString("achievedEndTime");
                      if (achievedEndTime != null) {
                          obj.setDate("achievedEndDate", Analytics.getInstance().parseDate(achievedEndTime));
                      }
                  })
                  .removeField("plannedStartTime")
                  .removeField("plannedEndTime")
                  .removeField("achievedStartTime")
                  .removeField("achievedEndTime");

        setRequired(taskSchema, "plannedStartDate", true);
        setRequired(taskSchema, "plannedEndDate", true);

        return true;
    }
}
