/*
 * Project step from 13 to 14 that reworks UserFormInput timestamps and adds form-related fields.
 * For UserFormInput, the old String date and updatedAt values are parsed into new createdAt and
 * updatedAt Date fields, and updatedBy is filled from the input's property values. The old string
 * columns are then dropped. The step also adds isDataGroupRestricted to Form, a document link from
 * FormProperty to FileResource, and a mimeType field on FileResource.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.Analytics;
import app.core.LogUtil;
import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmList;
import io.realm.RealmSchema;

import io.realm.DynamicRealmObject;

import java.util.Date;

public class ProjectMigrationV13toV14 extends ABaseMigration {

    @Override
    public int from() {
        return 13;
    }

    @Override
    public int to() {
        return 14;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean migrateInternal(DynamicRealm migrationContext, RealmSchema schemaBuilder) {
        // updatedAt is renamed to updatedAtOld first so the name is free for the new Date field.
        // The transform reads both old strings before removeField drops them.
        schemaBuilder.get("UserFormInput")
                     .addField("createdAt", Date.class)
                     .renameField("updatedAt", "updatedAtOld")
                     .addField("updatedAt", Date.class)
                     .addRealmObjectField("updatedBy", schemaBuilder.get("Author"))
                     .transform(obj -> {
                         String createdDate = obj.get("date");
                         String updatedAtOldDate = obj.get("updatedAtOld");

                         // Each parse has its own try block. A missing or malformed creation
                         // string is therefore logged and leaves createdAt unset, without stopping
                         // the updatedAt parse that follows.
                         try {
                             Date date = Analytics.getInstance().getDateFormat().parse(createdDate);
                             obj.setDate("createdAt", date);
                         } catch (Exception exception) {
                             LogUtil.errorWithThrowable(getClass().getSimpleName(), "V13 Creation migration", exception);
                         }

                         try {
                             Date date = Analytics.getInstance().getDateFormat().parse(updatedAtOldDate);
                             obj.setDate("updatedAt", date);
                         } catch (Exception exception) {
                             LogUtil.errorWithThrowable(getClass().getSimpleName(), "V13 Update migration", exception);
                         }

                         // updatedBy is set only when the input has a non-empty propertyValues list. It
                         // takes the author of the first element.
                         final RealmList<DynamicRealmObject> propertyValues = obj.getList("propertyValues");
                         if (propertyValues != null && !propertyValues.isEmpty()) {
                             obj.setObject("updatedBy", propertyValues.first().getObject("author"));
                         }
                     })
                     .removeField("date")
                     .removeField("updatedAtOld");

        schemaBuilder.get("Form")
                     .addField("isDataGroupRestricted", boolean.class);

        // The FileResource schema is fetched once because it is used twice: as the target type of
        // FormProperty.document, and as the class that gains mimeType.
        RealmObjectSchema fileResourceSchema = schemaBuilder.get("FileResource");

        schemaBuilder.get("FormProperty")
                     .addRealmObjectField("document", fileResourceSchema);

        fileResourceSchema.addField("mimeType", String.class);

        return true;
    }
}
