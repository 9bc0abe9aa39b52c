/*
 * Migrates the Realm schema from version 7 to 8 on FormProperty and UserFormInput. In
 * FormProperty, suppInfos is renamed to customAttributes, or customAttributes is added if neither
 * field exists; then validationRules and an enabled flag are added. UserFormInput gains
 * layerCollection and layer links, a state of 0, and an updatedAt string copied from date, each
 * only when missing.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.LogUtil;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class ProjectMigrationV7toV8 extends ABaseMigration {
    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {

        //FormProperty
        RealmObjectSchema formPropertySchema = schema.get("FormProperty");

        if(formPropertySchema.hasField("suppInfos")) {
            // Renaming keeps the existing suppInfos values under the new name, whereas adding the
            // field would leave it empty.
            formPropertySchema.renameField("suppInfos", "customAttributes");
        } else if (!formPropertySchema.hasField("customAttributes")) {
            formPropertySchema.addField("customAttributes", String.class);
        }

        formPropertySchema.addField("validationRules", String.class);

        // A new boolean column would read false, so the transform sets enabled to true on every
        // existing form property.
        formPropertySchema.addField("enabled", boolean.class)
                .transform(o -> o.setBoolean("enabled", true));

        //UserFormInput
        RealmObjectSchema userFormInputsSchema = schema.get("UserFormInput");

        if(!userFormInputsSchema.hasField("layerCollection")) {
            userFormInputsSchema.addRealmObjectField("layerCollection", schema.get("LayerCollection"));
        }

        if(!userFormInputsSchema.hasField("layer")) {
            userFormInputsSchema.addRealmObjectField("layer", schema.get("Layer"));
        }

        if(!userFormInputsSchema.hasField("state")) {
            userFormInputsSchema.addField("state", int.class)
                    .transform(o -> o.setInt("state", 0));
        }

        if(!userFormInputsSchema.hasField("updatedAt")) {
            userFormInputsSchema.addField("updatedAt", String.class);
            try {
                // Copies each input's date string into updatedAt. If the transform throws, the
                // error is logged with this class's simple name and the method still returns true.
                userFormInputsSchema.transform(obj -> obj.setString("updatedAt", obj.getString("date")));
            } catch(Exception ex) {
                LogUtil.errorWithThrowable(this.getClass().getSimpleName(), "Failed to transform updatedAt with creationDate", ex);
            }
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
