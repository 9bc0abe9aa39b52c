package com.bravibex.zalrato.core.model.migrations;

import app.core.dc4;
import app.core.fc4;
import app.core.j94;

public abstract class ABaseMigration {

    /**
     * Runs the step only when currentVersion equals from(). Otherwise it returns false without
     * touching the schema.
     */
    public final boolean migrate(j94 migrationContext, long currentVersion) {
        return currentVersion == from() && migrateInternal(migrationContext, migrationContext.r0());
    }

    public abstract int from();

    public abstract boolean migrateInternal(j94 migrationContext, fc4 schema);

    public dc4 setPrimaryKey(dc4 objectSchema, String fieldName) {
        if (objectSchema.r()) {
            objectSchema.v();
        }
        objectSchema.c(fieldName);

        if (!objectSchema.q(fieldName)) {
            objectSchema.b(fieldName);
        }

        return objectSchema;
    }

    public dc4 setRequired(dc4 objectSchema, String fieldName, boolean required) {
        // An IllegalStateException from this change is swallowed, so the migration carries on and
        // the same schema object is returned.
        try {
            objectSchema.y(fieldName, required);
        } catch (IllegalStateException ignored) {}

        return objectSchema;
    }

    public abstract int to();

}
