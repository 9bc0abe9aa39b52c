/*
 * Migrates the Realm schema from version 6 to 7 across most project classes. For each class it
 * calls the inherited helpers setPrimaryKey on uniqueId and setRequired with a flag per field,
 * chaining on the schema they return. FCActivity and Issue instead pass uniqueId to setRequired
 * with true. It then removes FCActivity's active and userFormInput fields when present, deletes
 * the CacheEntity and Project classes when present, and removes a revision field from every
 * remaining class that has one.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class ProjectMigrationV6toV7 extends ABaseMigration {
    @Override
    public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
        //Author
        RealmObjectSchema authorSchema = setPrimaryKey(schema.get("Author"), "uniqueId");
        setRequired(authorSchema, "email", false);
        setRequired(authorSchema, "password", false);
        setRequired(authorSchema, "company", false);

        //BIMModel
        RealmObjectSchema BIMModelSchema = setPrimaryKey(schema.get("BIMModel"), "uniqueId");
        setRequired(BIMModelSchema, "userCamera", false);

        //FCActivity
        RealmObjectSchema fcActivitySchema = setRequired(schema.get("FCActivity"), "uniqueId", true);
        setRequired(fcActivitySchema, "comment", false);
        setRequired(fcActivitySchema, "state", false);
        setRequired(fcActivitySchema, "fromState", false);
        setRequired(fcActivitySchema, "toState", false);
        setRequired(fcActivitySchema, "limitDate", false);
        // The hasField guards let the step run on schemas that never had these fields.
        if (fcActivitySchema.hasField("active")) {
            fcActivitySchema.removeField("active");
        }
        if (fcActivitySchema.hasField("userFormInput")) {
            fcActivitySchema.removeField("userFormInput");
        }

        //FileResource
        RealmObjectSchema fileResourceSchema = setPrimaryKey(schema.get("FileResource"), "uniqueId");
        setRequired(fileResourceSchema, "url", false);
        setRequired(fileResourceSchema, "md5", false);
        setRequired(fileResourceSchema, "filename", false);

        //Form
        RealmObjectSchema formSchema = setPrimaryKey(schema.get("Form"), "uniqueId");
        setRequired(formSchema, "title", false);

        //FormSection
        RealmObjectSchema formSectionSchema = setPrimaryKey(schema.get("FormSection"), "uniqueId");
        setRequired(formSectionSchema, "header", false);
        setRequired(formSectionSchema, "footer", false);

        //FormProperty
        RealmObjectSchema formPropertySchema = setPrimaryKey(schema.get("FormProperty"), "uniqueId");
        setRequired(formPropertySchema, "label", false);
        setRequired(formPropertySchema, "name", false);
        setRequired(formPropertySchema, "placeholder", false);
        setRequired(formPropertySchema, "suppInfos", false);

        //Group
        RealmObjectSchema groupSchema = schema.get("Group");
        // Group only has its key changed, so the return value is not needed.
        setPrimaryKey(groupSchema, "uniqueId");

        //ImageResource
        RealmObjectSchema imageResourceSchema = setPrimaryKey(schema.get("ImageResource"), "uniqueId");
        setRequired(imageResourceSchema, "url", false);
        setRequired(imageResourceSchema, "md5", false);
        setRequired(imageResourceSchema, "filename", false);

        //Issue
        RealmObjectSchema issueSchema = setRequired(schema.get("Issue"), "uniqueId", true);
        setRequired(issueSchema, "date", false);

        //Layer
        RealmObjectSchema layerSchema = setPrimaryKey(schema.get("Layer"), "uniqueId");
        setRequired(layerSchema, "name", false);
        setRequired(layerSchema, "QRCodeId", false);

        //LayerCollection
        RealmObjectSchema layerCollectionSchema = setPrimaryKey(schema.get("LayerCollection"), "uniqueId");
        setRequired(layerCollectionSchema, "name", false);

        //Library
        RealmObjectSchema librarySchema = schema.get("Library");
        setPrimaryKey(librarySchema, "uniqueId");

        //LibraryItem
        RealmObjectSchema libraryItemSchema = setPrimaryKey(schema.get("LibraryItem"), "uniqueId");
        setRequired(libraryItemSchema, "oldName", false);
        setRequired(libraryItemSchema, "tag", false);
        setRequired(libraryItemSchema, "cOrigin", false);

        //Localisation
        RealmObjectSchema localisationSchema = setPrimaryKey(schema.get("Localisation"), "uniqueId");
        setRequired(localisationSchema, "name", false);

        //Right
        RealmObjectSchema rightSchema = schema.get("Right");
        setPrimaryKey(rightSchema, "uniqueId");

        //UserFormInput
        RealmObjectSchema userFormInputSchema = setPrimaryKey(schema.get("UserFormInput"), "uniqueId");
        setRequired(userFormInputSchema, "date", false);

        //UserFormPropertyValue
        RealmObjectSchema userFormPropertyValueSchema = setPrimaryKey(schema.get("UserFormPropertyValue"), "uniqueId");
        setRequired(userFormPropertyValueSchema, "date", false);
        setRequired(userFormPropertyValueSchema, "value", false);

        //Workflow
        RealmObjectSchema workflowSchema = setPrimaryKey(schema.get("Workflow"), "uniqueId");
        setRequired(workflowSchema, "name", false);

        //Remove CacheEntity
        if (schema.contains("CacheEntity")) {
            schema.remove("CacheEntity");
        }

        //Remove Project
        if (schema.contains("Project")) {
            schema.remove("Project");
        }

        //Remove revision
        for (RealmObjectSchema objectSchema : schema.getAll()) {
            if (objectSchema.hasField("revision")) {
                objectSchema.removeField("revision");
            }
        }

        return true;
    }

    @Override
    public int from() {
        return 6;
    }

    @Override
    public int to() {
        return 7;
    }
}
