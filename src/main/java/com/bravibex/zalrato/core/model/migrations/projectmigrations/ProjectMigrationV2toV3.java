package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.dc4;
import app.core.fc4;
import app.core.j94;
import app.core.p94;

/**
 * Step from version 2 to 3. Forms, sections, properties and inputs link to one another, so each
 * class is declared before anything links to it.
 */
public class ProjectMigrationV2toV3 extends ABaseMigration {
    @Override
    public boolean migrateInternal(j94 realm, fc4 schema) {
        dc4 form = schema.g("Form");
        dc4 workflow = schema.g("Workflow");

        dc4 localisation = schema.g("Localisation");

        dc4 activity = schema.g("FCActivity");

        // FormSection is declared first with its 'form' link. FormProperty then links back to it,
        // and the 'properties' list is added once FormProperty exists.
        dc4 formSectionSchema = schema.e("FormSection")
                .a("id", long.class)
                .a("uniqueId", String.class, p94.REQUIRED)
                .a("updateDate", long.class)
                .a("syncDate", long.class)
                .a("deleted", boolean.class)
                .a("header", String.class)
                .a("footer", String.class)
                .f("form", form);

        // uniqueId takes p94.REQUIRED here, while UserFormInput and UserFormPropertyValue use
        // p94.PRIMARY_KEY. Keep each as written.
        dc4 formPropertySchema = schema.e("FormProperty")
                .a("id", long.class)
                .a("uniqueId", String.class, p94.REQUIRED)
                .a("updateDate", long.class)
                .a("syncDate", long.class)
                .a("deleted", boolean.class)
                .a("label", String.class)
                .a("name", String.class, p94.REQUIRED)
                .a("placeholder", String.class)
                .a("type", int.class)
                .a("suppInfos", String.class)
                .f("formSection", formSectionSchema);

        formSectionSchema.d("properties", formPropertySchema);

        dc4 userFormInputSchema = schema.e("UserFormInput")
                .a("id", long.class)
                .a("uniqueId", String.class, p94.PRIMARY_KEY)
                .a("updateDate", long.class)
                .a("syncDate", long.class)
                .a("deleted", boolean.class)
                .a("date", String.class)
                .f("author", schema.g("Author"))
                .f("form", form)
                .f("localisation", localisation)
                .f("activity", activity)
                ;

        dc4 userFormPropertyValueSchema = schema.e("UserFormPropertyValue")
                .a("id", long.class)
                .a("uniqueId", String.class, p94.PRIMARY_KEY)
                .a("updateDate", long.class)
                .a("syncDate", long.class)
                .a("deleted", boolean.class)
                .a("date", String.class)
                .a("value", String.class)
                .f("imageValue", schema.g("ImageResource"))
                .f("author", schema.g("Author"))
                .f("formProperty", formPropertySchema)
                .f("userFormInput", userFormInputSchema);

        // Both lists target UserFormPropertyValue, so they can only be added after it is declared.
        userFormInputSchema.d("propertyValues", userFormPropertyValueSchema);

        formPropertySchema.d("userFormPropertyValues", userFormPropertyValueSchema);

        // Form, Workflow and Localisation get their links last, once every target class above
        // exists.
        form
                .a("title", String.class)
                .f("workflow", workflow)
                .d("sections", formSectionSchema)
                .d("localisations", localisation)
                .d("userInputs", userFormInputSchema);
        workflow
                .d("formsForLocalisations", form)
                .d("formsForActivities", form);

        localisation
                .d("forms", form)
                .d("userFormInputs", userFormInputSchema);

        // A store where activity.p("form") is false skips the 'form' step and still reaches return
        // true.
        if (activity.p("form")) {
            activity.u("form");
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
