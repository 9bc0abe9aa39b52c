/*
 * Migrates the Realm schema from version 9 to 10 by tying tasks to forms. Form gains a type.
 * UserFormInput gains a task link and a type. TaskCategory gains informationForm and specificForm
 * links to Form. Task gains a compliant flag and links to its information and specific form data
 * as UserFormInput.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class ProjectMigrationV9toV10 extends ABaseMigration {
    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema taskCategoryFullSchema = schema.get("TaskCategory");
        RealmObjectSchema taskFullSchema = schema.get("Task");

        //Task form data type
        RealmObjectSchema formSchema = schema.get("Form").addField("type", int.class);

        //Add form data to userFormInput object
        RealmObjectSchema userFormInputSchema = schema.get("UserFormInput")
                .addRealmObjectField("task", taskFullSchema)
                .addField("type", int.class);

        //Add form to task categories
        taskCategoryFullSchema
                .addRealmObjectField("informationForm", formSchema)
                .addRealmObjectField("specificForm", formSchema);

        //Add compliant to task & link task metadata form data
        taskFullSchema.addField("compliant", boolean.class)
                .addRealmObjectField("informationFormData", userFormInputSchema)
                .addRealmObjectField("specificFormData", userFormInputSchema)
                .transform(o -> o.set("compliant", true));

        return true;
    }

    @Override
    public int from() {
        return 9;
    }

    @Override
    public int to() {
        return 10;
    }
}
