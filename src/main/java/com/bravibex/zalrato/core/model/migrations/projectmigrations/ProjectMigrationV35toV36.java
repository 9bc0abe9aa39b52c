/*
 * Migrates the Realm schema from version 35 to 36. FCActivity.attrToChangeValue changes from
 * boolean to String. A new RestrictedGroup class holds an id and a list of phase numbers, and
 * Group.restrictedGroups is rebuilt to point at new RestrictedGroup rows. FormProperty gains
 * linkifyEnabled. Both type changes use the same sequence: add a temporary field, fill it from the
 * old field with transform, remove the old field, then rename the temporary one. The data is
 * carried over and the field keeps its old name.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.UUID;

public class ProjectMigrationV35toV36 extends ABaseMigration  {

    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        //Prepare default value
        RealmList<Integer> defaultPhases = new RealmList<>();
        for (Phase phase: Phase.values()) {
            defaultPhases.add(phase.getPhase());
        }

        //Get schemas
        RealmObjectSchema fcActivitySchema = schema.get("FCActivity");
        RealmObjectSchema groupFullSchema = schema.get("Group");
        RealmObjectSchema restrictedGroupFullSchema = schema.create("RestrictedGroup");

        //--------------------------------------------
        //FCActivity
        //--------------------------------------------
        //The attrToChangeValue is String now, not boolean
        if (fcActivitySchema != null) {
            fcActivitySchema.addField("attrToChangeValueNew", String.class)
                    .transform(object -> {
                        // true becomes "1" and false becomes "0"; the old boolean is read here, so
                        // transform must run before removeField drops it.
                        String newValue = object.getBoolean("attrToChangeValue") ? "1" : "0";
                        object.setString("attrToChangeValueNew", newValue);
                    })
                    .removeField("attrToChangeValue")
                    .renameField("attrToChangeValueNew", "attrToChangeValue");
        }

        //--------------------------------------------
        //RestrictedGroup
        //--------------------------------------------
        //We add new schema named "RestrictedGroup" in order to add "phases"
        if (restrictedGroupFullSchema != null) {
            restrictedGroupFullSchema
                    .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                    .setNullable("uniqueId", true)
                    .addField("id", long.class)
                    .addRealmListField("phases", Integer.class);
        }

        //--------------------------------------------
        //Group
        //--------------------------------------------
        //We convert group.restrictedGroups to Realm List<RestrictedGroup>
        if (groupFullSchema != null && restrictedGroupFullSchema != null) {
            // The old restrictedGroups list is read inside transform, so it must stay in the
            // schema until every Group has been copied; only then is it removed and the new field
            // renamed.
            groupFullSchema.addRealmListField("restrictedGroupsNew", restrictedGroupFullSchema)
                    .transform(groupDynamicRealmObject -> {
                        RealmList<DynamicRealmObject> updatedRestrictedGroups = new RealmList<>();
                        RealmList<DynamicRealmObject> originalRestrictedGroups = groupDynamicRealmObject.getList("restrictedGroups");
                        for (DynamicRealmObject restrictedGroup: originalRestrictedGroups) {
                            // Each old entry gets a new RestrictedGroup with a random UUID as
                            // primary key, and only its id is copied. For example, a group whose
                            // old list holds ids 3 and 7 ends up with two new rows, with ids 3 and
                            // 7, each carrying all default phases.
                            DynamicRealmObject newRestrictedGroup = realm.createObject("RestrictedGroup", UUID.randomUUID().toString());
                            newRestrictedGroup.setLong("id", restrictedGroup.getLong("id"));
                            newRestrictedGroup.setList("phases", defaultPhases);
                            updatedRestrictedGroups.add(newRestrictedGroup);
                        }
                        groupDynamicRealmObject.setList("restrictedGroupsNew", updatedRestrictedGroups);
                    })
                    .removeField("restrictedGroups")
                    .renameField("restrictedGroupsNew", "restrictedGroups");

        }

        //--------------------------------------------
        //FormProperty
        //--------------------------------------------
        //We add linkifyEnabled in FormProperty in database
        RealmObjectSchema formPropertySchema = schema.get("FormProperty");
        if (formPropertySchema != null) {
            // A primitive boolean column, so existing form properties start with false.
            formPropertySchema.addField("linkifyEnabled", boolean.class);
        }

        return true;
    }

    @Override
    public int from() {
        return 35;
    }

    @Override
    public int to() {
        return 36;
    }
}
