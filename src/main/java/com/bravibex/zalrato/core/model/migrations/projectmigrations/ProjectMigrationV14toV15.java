/*
 * Project step from 14 to 15. It drops three Issue fields and converts FCActivity state and
 * limit-date columns from strings to typed values. Each old column is renamed with an Old suffix
 * so a new field can reuse its name. A transform fills the new fields according to the activity's
 * type, and the Old columns are removed after the transform has read them.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import android.text.TextUtils;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.IssueFilterDelegate;
import app.core.Analytics;
import app.core.LogUtil;
import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import java.util.Date;

public class ProjectMigrationV14toV15 extends ABaseMigration {

    @Override
    public int from() {
        return 14;
    }

    @Override
    public int to() {
        return 15;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        schemaBuilder.get("Issue")
                     .removeField("type")
                     .removeField("userIssues")
                     .removeField("checklistIssue");

        // Renaming before adding is required here: the new int and Date fields take exactly the
        // names the String fields had, and addField would clash with an existing name.
        schemaBuilder.get("FCActivity")
                     .renameField("limitDate", "limitDateOld")
                     .addField("limitDate", Date.class)
                     .renameField("state", "stateOld")
                     .renameField("fromState", "fromStateOld")
                     .renameField("toState", "toStateOld")
                     .addField("state", int.class)
                     .addField("fromState", int.class)
                     .addField("toState", int.class)
                     .transform(obj -> {
                         // Only types 1 and 2 are converted. Type 1 fills state, and type 2 fills
                         // fromState, toState and limitDate. Any other type leaves the new int
                         // fields at their default and limitDate null.
                         int type = obj.getInt("type");
                         if (type == 1) {
                             // IssueState.fromKey maps the stored string key to an enum constant,
                             // and getValue supplies the int stored in the new column.
                             obj.setInt("state", IssueFilterDelegate.IssueState.fromKey(obj.getString("stateOld")).getValue());
                         } else if (type == 2) {
                             obj.setInt("fromState", IssueFilterDelegate.IssueState.fromKey(obj.getString("fromStateOld")).getValue());
                             obj.setInt("toState", IssueFilterDelegate.IssueState.fromKey(obj.getString("toStateOld")).getValue());
                             String dateString = obj.get("limitDateOld");
                             // TextUtils.isEmpty treats both null and "" as empty, so neither
                             // reaches the parser. A string that fails to parse is logged, and
                             // limitDate stays null.
                             if (!TextUtils.isEmpty(dateString)) {
                                 try {
                                     Date date = Analytics.getInstance().getDateFormat().parse(dateString);
                                     obj.setDate("limitDate", date);
                                 } catch (Exception exception) {
                                     LogUtil.errorWithThrowable(getClass().getSimpleName(), "V15 LimitDate migration", exception);
                                 }
                             }
                         }
                     })
                     .removeField("limitDateOld")
                     .removeField("stateOld")
                     .removeField("fromStateOld")
                     .removeField("toStateOld");

        return true;
    }
}
