/*
 * Replaces per-Project settings columns with a linked ProjectConfiguration object for version 15.
 * Four classes are created first, then every Project row gets its own configuration built from its
 * old column values, and only after that are the old columns removed. The three settings classes
 * have no primary key, so they exist only as children linked from a configuration, while
 * ProjectConfiguration is keyed by a random UUID string.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;

import io.realm.DynamicRealmObject;

import java.util.UUID;

public class AppMigrationV14toV15 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        final RealmObjectSchema mIssuesSettings = schema.create("IssuesSettings")
                .addField("workflow", int.class);

        final RealmObjectSchema mFormsSettings = schema.create("FormsSettings")
                .addField("workflow", int.class);

        final RealmObjectSchema mTasksSettings = schema.create("TasksSettings")
                .addField("workflow", int.class)
                .addField("defaultInProgressValue", Float.class);

        final RealmObjectSchema mProjectConfiguration = schema.create("ProjectConfiguration")
                .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("defaultEntity", int.class)
                .addRealmObjectField("issuesSettings", mIssuesSettings)
                .addRealmObjectField("formsSettings", mFormsSettings)
                .addRealmObjectField("tasksSettings", mTasksSettings)
                .addField("timesheetsEnabled", boolean.class);
        // The configuration link must exist before transform sets it, and the four removeField
        // calls must follow transform, because the lambda still reads taskInProgressDefaultValue
        // and timesheetsEnabled.
        schema.get("Project")
                .addRealmObjectField("configuration", mProjectConfiguration)
                .transform(object -> {
                    // Every project, standalone or not, gets an IssuesSettings child whose
                    // workflow starts at 0.
                    DynamicRealmObject issuesSettings = realm.createObject("IssuesSettings");
                    DynamicRealmObject formsSettings = null;
                    DynamicRealmObject tasksSettings = null;
                    // Standalone projects keep null forms and tasks settings; the others carry
                    // over the old task default value, which may itself be null.
                    if (!object.getBoolean("standalone")) {
                        formsSettings = realm.createObject("FormsSettings");
                        tasksSettings = realm.createObject("TasksSettings");
                        tasksSettings.set("defaultInProgressValue", object.get("taskInProgressDefaultValue"));
                    }
                    // A fresh UUID per project means no two projects share one configuration
                    // object.
                    DynamicRealmObject projectConfiguration = realm.createObject("ProjectConfiguration", UUID.randomUUID().toString());
                    projectConfiguration.set("issuesSettings", issuesSettings);
                    projectConfiguration.set("formsSettings", formsSettings);
                    projectConfiguration.set("tasksSettings", tasksSettings);
                    projectConfiguration.set("timesheetsEnabled", object.get("timesheetsEnabled"));
                    object.set("configuration", projectConfiguration);
                })
                .removeField("documentRequestFromDevice")
                .removeField("taskManagementType")
                .removeField("taskInProgressDefaultValue")
                .removeField("timesheetsEnabled");
        return true;
    }

    @Override
    public int from() {
        return 14;
    }

    @Override
    public int to() {
        return 15;
    }
}
