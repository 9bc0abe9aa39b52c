package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.Analytics;
import app.core.ContextStringTask;
import app.core.dc4;
import app.core.fc4;
import app.core.j94;

/**
 * Migrates stored data from schema version 10 to 11, moving a value off Project instead of adding
 * fields.
 */
public class AppMigrationV10toV11 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        dc4 project = schema.g("Project");
        // Move the last author id out of the Project schema into per-project storage
        if (project.p("lastAuthorUniqueId")) {
            project.z(object -> {
                // The project uniqueId is handed to ContextStringTask, so each author id is stored
                // under its own project.
                String uniqueId = object.getString("uniqueId");
                String authorId = object.getString("lastAuthorUniqueId");
                // A null author id is skipped, so that project gets no LAST_USER_UNIQUE_ID entry.
                if (authorId != null) {
                    new ContextStringTask(Analytics.getInstance().getContext(), uniqueId).putString("LAST_USER_UNIQUE_ID", authorId);
                }
            }).u("lastAuthorUniqueId");
        }
        return true;
    }

    @Override
    public int from() {
        return 10;
    }

    @Override
    public int to() {
        return 11;
    }
}
