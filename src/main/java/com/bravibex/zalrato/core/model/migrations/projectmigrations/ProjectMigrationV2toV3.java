/*
 * Moves the project schema from version 2 to 3 by building the form model: sections, properties,
 * user inputs and their property values. These are wired to the existing Form, Workflow,
 * Localisation, FCActivity, Author and ImageResource classes. Existing schemas are fetched first,
 * then the new classes are created, and links that loop between two new classes are added only
 * once both exist. Form, Workflow and Localisation then gain fields and lists pointing at the new
 * classes, and FCActivity loses its form field when it has one.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;

public class ProjectMigrationV2toV3 extends ABaseMigration {
    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        RealmObjectSchema form = schema.get("Form");
        RealmObjectSchema workflow = schema.get("Workflow");

        RealmObjectSchema localisation = schema.get("Localisation");

        RealmObjectSchema activity = schema.get("FCActivity");

        // uniqueId is required here but is not a primary key, unlike in UserFormInput and
        // UserFormPropertyValue below.
        RealmObjectSchema formSectionSchema = schema.create("FormSection")
                .addField("id", long.class)
                .addField("uniqueId", String.class, FieldAttribute.REQUIRED)
                .addField("updateDate", long.class)
                .addField("syncDate", long.class)
                .addField("deleted", boolean.class)
                .addField("header", String.class)
                .addField("footer", String.class)
                .addRealmObjectField("form", form);

        // FormProperty links to FormSection, so the section class is created first and its
        // properties list is added afterwards.
        RealmObjectSchema formPropertySchema = schema.create("FormProperty")
                .addField("id", long.class)
                .addField("uniqueId", String.class, FieldAttribute.REQUIRED)
                .addField("updateDate", long.class)
                .addField("syncDate", long.class)
                .addField("deleted", boolean.class)
                .addField("label", String.class)
                .addField("name", String.class, FieldAttribute.REQUIRED)
                .addField("placeholder", String.class)
                .addField("type", int.class)
                .addField("suppInfos", String.class)
                .addRealmObjectField("formSection", formSectionSchema);

        formSectionSchema.addRealmListField("properties", formPropertySchema);

        // UserFormInput links to Author, Form, Localisation and FCActivity, all taken from the
        // existing schema.
        RealmObjectSchema userFormInputSchema = schema.create("UserFormInput")
                .addField("id", long.class)
                .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("updateDate", long.class)
                .addField("syncDate", long.class)
                .addField("deleted", boolean.class)
                .addField("date", String.class)
                .addRealmObjectField("author", schema.get("Author"))
                .addRealmObjectField("form", form)
                .addRealmObjectField("localisation", localisation)
                .addRealmObjectField("activity", activity)
                ;

        // date is stored as a String at this version; the step to version 25 parses it into a
        // createdAt Date and then drops it.
        RealmObjectSchema userFormPropertyValueSchema = schema.create("UserFormPropertyValue")
                .addField("id", long.class)
                .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("updateDate", long.class)
                .addField("syncDate", long.class)
                .addField("deleted", boolean.class)
                .addField("date", String.class)
                .addField("value", String.class)
                .addRealmObjectField("imageValue", schema.get("ImageResource"))
                .addRealmObjectField("author", schema.get("Author"))
                .addRealmObjectField("formProperty", formPropertySchema)
                .addRealmObjectField("userFormInput", userFormInputSchema);

        // These two lists close the loops with UserFormInput and FormProperty now that
        // UserFormPropertyValue exists.
        userFormInputSchema.addRealmListField("propertyValues", userFormPropertyValueSchema);

        formPropertySchema.addRealmListField("userFormPropertyValues", userFormPropertyValueSchema);

        form
                .addField("title", String.class)
                .addRealmObjectField("workflow", workflow)
                .addRealmListField("sections", formSectionSchema)
                .addRealmListField("localisations", localisation)
                .addRealmListField("userInputs", userFormInputSchema);
        // Workflow holds two separate lists of Form.
        workflow
                .addRealmListField("formsForLocalisations", form)
                .addRealmListField("formsForActivities", form);

        localisation
                .addRealmListField("forms", form)
                .addRealmListField("userFormInputs", userFormInputSchema);

        // The check lets this step run whether or not FCActivity currently has a form field.
        if (activity.hasField("form")) {
            activity.removeField("form");
        }

        return true;
    }

    @Override
    public int from() {
        return 2;
    }

    @Override
    public int to() {
        return 3;
    }
}
