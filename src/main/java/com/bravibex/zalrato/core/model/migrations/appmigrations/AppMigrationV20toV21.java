package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.dc4;
import app.core.fc4;
import app.core.j94;

public class AppMigrationV20toV21 extends ABaseMigration {

    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        // SwpSettings carries only a workflow int. No lambda fills swpSettings here, so existing
        // configurations are left without one.
        final dc4 mSwpSettings = schema.e("SwpSettings")
                .a("workflow", int.class);

        schema.g("ProjectConfiguration")
                .f("swpSettings", mSwpSettings);
        return true;
    }

    @Override
    public int from() {
        return 20;
    }

    @Override
    public int to() {
        return 21;
    }
}
