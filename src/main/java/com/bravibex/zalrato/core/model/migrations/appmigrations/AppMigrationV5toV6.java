package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.dc4;
import app.core.fc4;
import app.core.j94;
import app.core.p94;

public class AppMigrationV5toV6 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {

        final dc4 mProject = schema.g("Project");
        // Project gets a group field and ProjectGroup gets a projects field that points back at
        // Project, so the two classes refer to each other. A group's name is flagged REQUIRED.
        mProject.f("group", schema.e("ProjectGroup")
                .a("id", long.class)
                .a("uniqueId", String.class, p94.PRIMARY_KEY)
                .a("deleted", boolean.class)
                .a("index", int.class)
                .a("name", String.class, p94.REQUIRED)
                .a("description", String.class)
                .f("image", schema.g("ImageResource"))
                .d("projects", mProject));

        return true;
    }

    @Override
    public int from() {
        return 5;
    }

    @Override
    public int to() {
        return 6;
    }
}
