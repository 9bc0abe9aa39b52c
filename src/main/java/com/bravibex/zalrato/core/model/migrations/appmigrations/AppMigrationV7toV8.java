package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.dc4;
import app.core.fc4;
import app.core.j94;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppMigrationV7toV8 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        // Holds simple names only, so two model classes with the same simple name in different
        // packages count once.
        Set<String> modelClasses = new HashSet<>();

        for (Class<?> modelClass : realm.p0().n()) {
            modelClasses.add(modelClass.getSimpleName());
        }

        // ################# Project Class
        final dc4 mProject = setPrimaryKey(schema.g("Project"), "uniqueId");

        // These fields are passed to setRequired with false, allowing existing null values to
        // stay.
        setRequired(mProject, "description", false);
        setRequired(mProject, "deadline", false);
        setRequired(mProject, "lastAuthorUniqueId", false);
        // ################# Project Class


        // ################# ProjectGroup Class
        final dc4 mProjectGroup = setPrimaryKey(schema.g("ProjectGroup"), "uniqueId");

        setRequired(mProjectGroup, "description", false);

        // ################# ProjectGroup Class


        // ################# ImageResource Class
        final dc4 mImageResource = setPrimaryKey(schema.g("ImageResource"), "uniqueId");
        setRequired(mImageResource, "url", false);
        setRequired(mImageResource, "md5", false);
        setRequired(mImageResource, "filename", false);
        // ################# ImageResource Class

        // Empty and drop classes that are not in the model, remove the revision field from the others
        List<dc4> unknowClasses = new ArrayList<>();
        for (dc4 aClass : schema.h()) {
            if (!modelClasses.contains(aClass.j())) {
                for (String prop : aClass.l()) {
                    aClass.u(prop);
                }
                unknowClasses.add(aClass);
                continue;
            }

            if (aClass.p("revision")) {
                aClass.u("revision");
            }
        }

        for (dc4 unknowClass : unknowClasses) {
            schema.t(unknowClass.j());
        }

        return true;
    }

    @Override
    public int from() {
        return 7;
    }

    @Override
    public int to() {
        return 8;
    }
}
