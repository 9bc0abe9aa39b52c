package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.dc4;
import app.core.fc4;
import app.core.j94;
import app.core.p94;

import io.realm.DynamicRealmObject;

import java.util.UUID;

/**
 * Moves per-project settings off Project into a new ProjectConfiguration that holds
 * IssuesSettings, FormsSettings and TasksSettings.
 */
public class AppMigrationV14toV15 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        final dc4 mIssuesSettings = schema.e("IssuesSettings")
                .a("workflow", int.class);

        final dc4 mFormsSettings = schema.e("FormsSettings")
                .a("workflow", int.class);

        final dc4 mTasksSettings = schema.e("TasksSettings")
                .a("workflow", int.class)
                .a("defaultInProgressValue", Float.class);

        final dc4 mProjectConfiguration = schema.e("ProjectConfiguration")
                .a("uniqueId", String.class, p94.PRIMARY_KEY)
                .a("defaultEntity", int.class)
                .f("issuesSettings", mIssuesSettings)
                .f("formsSettings", mFormsSettings)
                .f("tasksSettings", mTasksSettings)
                .a("timesheetsEnabled", boolean.class);
        // The configuration field is declared before the lambda sets it. The four .u calls come
        // after the lambda, which still reads taskInProgressDefaultValue and timesheetsEnabled, so
        // those values are read first.
        schema.g("Project")
                .f("configuration", mProjectConfiguration)
                .z(object -> {
                    DynamicRealmObject issuesSettings = realm.E0("IssuesSettings");
                    DynamicRealmObject formsSettings = null;
                    DynamicRealmObject tasksSettings = null;
                    // Standalone projects keep null forms and tasks settings; only issues settings
                    // are set for them.
                    if (!object.getBoolean("standalone")) {
                        formsSettings = realm.E0("FormsSettings");
                        tasksSettings = realm.E0("TasksSettings");
                        tasksSettings.set("defaultInProgressValue", object.get("taskInProgressDefaultValue"));
                    }
                    // A fresh random UUID per project means no two projects share a configuration
                    // key.
                    DynamicRealmObject projectConfiguration = realm.F0("ProjectConfiguration", UUID.randomUUID().toString());
                    projectConfiguration.set("issuesSettings", issuesSettings);
                    projectConfiguration.set("formsSettings", formsSettings);
                    projectConfiguration.set("tasksSettings", tasksSettings);
                    projectConfiguration.set("timesheetsEnabled", object.get("timesheetsEnabled"));
                    object.set("configuration", projectConfiguration);
                })
                .u("documentRequestFromDevice")
                .u("taskManagementType")
                .u("taskInProgressDefaultValue")
                .u("timesheetsEnabled");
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
