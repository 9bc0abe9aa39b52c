/*
 * Aligns the stored schema with the app's model classes for version 8. Primary keys and
 * nullability are set for Project, ProjectGroup and ImageResource, then every stored class whose
 * name is not among the configured model classes is emptied of fields and removed, and the
 * revision field is dropped from each class that remains.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppMigrationV7toV8 extends ABaseMigration {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        // Holds simple class names, which is what getClassName is compared against below.
        Set<String> modelClasses = new HashSet<>();

        // getRealmObjectClasses lists the model classes the Realm configuration was built with.
        for (Class<?> modelClass : realm.getConfiguration().getRealmObjectClasses()) {
            modelClasses.add(modelClass.getSimpleName());
        }

        // ################# Project Class
        final RealmObjectSchema mProject = setPrimaryKey(schema.get("Project"), "uniqueId");

        setRequired(mProject, "description", false);
        setRequired(mProject, "deadline", false);
        setRequired(mProject, "lastAuthorUniqueId", false);
        // ################# Project Class


        // ################# ProjectGroup Class
        final RealmObjectSchema mProjectGroup = setPrimaryKey(schema.get("ProjectGroup"), "uniqueId");

        setRequired(mProjectGroup, "description", false);

        // ################# ProjectGroup Class


        // ################# ImageResource Class
        final RealmObjectSchema mImageResource = setPrimaryKey(schema.get("ImageResource"), "uniqueId");
        setRequired(mImageResource, "url", false);
        setRequired(mImageResource, "md5", false);
        setRequired(mImageResource, "filename", false);
        // ################# ImageResource Class

        // Empty and drop classes that are not in the model, remove the revision field from the others
        List<RealmObjectSchema> unknowClasses = new ArrayList<>();
        for (RealmObjectSchema aClass : schema.getAll()) {
            if (!modelClasses.contains(aClass.getClassName())) {
                for (String prop : aClass.getFieldNames()) {
                    aClass.removeField(prop);
                }
                unknowClasses.add(aClass);
                continue;
            }

            // hasField guards removeField, which throws when the field is absent.
            if (aClass.hasField("revision")) {
                aClass.removeField("revision");
            }
        }

        // Removal runs after the loop so the schema is not changed while getAll() is being
        // iterated.
        for (RealmObjectSchema unknowClass : unknowClasses) {
            schema.remove(unknowClass.getClassName());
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
