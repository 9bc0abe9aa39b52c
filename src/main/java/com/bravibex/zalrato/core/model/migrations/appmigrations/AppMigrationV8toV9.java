package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.dc4;
import app.core.fc4;
import app.core.j94;

public class AppMigrationV8toV9 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {

        final dc4 mProject = schema.g("Project");
        if (mProject.p("localisationSurveys")) {
            mProject.u("localisationSurveys");
        }
        // formsLastSync is a primitive long; the version 11 to 12 step later resets it to 0 on
        // each project.
        if (!mProject.p("formsLastSync")) {
            mProject.a("formsLastSync", long.class);
        }
        return true;
    }

    @Override
    public int from() {
        return 8;
    }

    @Override
    public int to() {
        return 9;
    }
}
