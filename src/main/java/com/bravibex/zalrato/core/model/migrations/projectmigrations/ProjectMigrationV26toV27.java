/*
 * Moves the project schema from version 26 to 27 by dropping the planning, scoring, work element
 * and consumption classes built in version 23. Work tracking is then rebuilt as new
 * WorkElementType, WorkElement, ScoringConsumption and ScoringElement classes. Schemas that
 * survive the change are fetched first so the new classes can link to them. Links from Task and
 * TaskCategory to the classes being removed are dropped before those classes go, and each removed
 * class also loses its SyncEntry row, whose identifier is the class name. Data in the removed
 * classes is not carried over.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;

import java.util.Date;

public class ProjectMigrationV26toV27 extends ABaseMigration {

  @Override
  public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
// Author, Localisation, Shape, RawMaterial, Team and FileResource are not removed below, so these
// references stay usable for the new links.
RealmObjectSchema Author = schema.get("Author");
RealmObjectSchema Localisation = schema.get("Localisation");
RealmObjectSchema Shape = schema.get("Shape");
RealmObjectSchema RawMaterial = schema.get("RawMaterial");
RealmObjectSchema Team = schema.get("Team");
RealmObjectSchema FileResource = schema.get("FileResource");



// These links point at classes removed next, so they are dropped first.
schema.get("Task").removeField("planning").removeField("workElement");

schema.get("TaskCategory").removeField("workElementType");

schema.remove("Planning");
// Deletes any SyncEntry whose identifier equals the removed class name; when nothing matches, the
// result is empty and nothing is deleted. The same pair of steps repeats for each removed class.
realm.where("SyncEntry").equalTo("identifier", "Planning").findAll().deleteAllFromRealm();

// Scoring is removed before Consumption, which it lists, and WorkElement before WorkElementType,
// which it links to.
schema.remove("Scoring");
realm.where("SyncEntry").equalTo("identifier", "Scoring").findAll().deleteAllFromRealm();

schema.remove("WorkElement");
realm.where("SyncEntry").equalTo("identifier", "WorkElement").findAll().deleteAllFromRealm();

schema.remove("WorkElementType");
realm.where("SyncEntry").equalTo("identifier", "WorkElementType").findAll().deleteAllFromRealm();

schema.remove("Consumption");
realm.where("SyncEntry").equalTo("identifier", "Consumption").findAll().deleteAllFromRealm();


// Existing RawMaterialType rows get null elasticity and exposition.
schema.get("RawMaterialType")
.addField("elasticity", String.class)
.addField("exposition", String.class);

// Recreated under the old name with a different set of fields and no rows; it must come before
// WorkElement, ScoringConsumption and ScoringElement, which all link to it.
RealmObjectSchema WorkElementType = schema.create("WorkElementType")
.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
.addField("updateDate", long.class)
.addField("syncDate", long.class)
.addField("deleted", boolean.class)
.addRealmObjectField("createdBy", Author)
.addRealmObjectField("updatedBy", Author)
.addField("createdAt", Date.class)
.addField("updatedAt", Date.class)
.addField("name", String.class)
.addField("shapeType", int.class);

// The measurements here are boxed Float and may be null, while isPrefabricated is a primitive
// boolean that defaults to false.
RealmObjectSchema WorkElement = schema.create("WorkElement")
.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
.addField("updateDate", long.class)
.addField("syncDate", long.class)
.addField("deleted", boolean.class)
.addField("date", Date.class)
.addRealmObjectField("createdBy", Author)
.addRealmObjectField("updatedBy", Author)
.addField("createdAt", Date.class)
.addField("updatedAt", Date.class)
.addRealmObjectField("level", Localisation)
.addRealmObjectField("type", WorkElementType)
.addRealmObjectField("shape", Shape)
.addField("workforce", Float.class)
.addField("duration", Float.class)
.addField("isPrefabricated", boolean.class)
.addField("height", Float.class)
.addField("length", Float.class)
.addField("thickness", Float.class)
.addField("surface", Float.class)
.addField("width", Float.class)
.addField("recess", Float.class)
.addField("instructions", String.class)
.addRealmListField("expectedMaterials", RawMaterial)
.addRealmObjectField("team", Team);

// No local is kept because nothing links to ScoringConsumption; its resources list holds
// FileResource at this version.
schema.create("ScoringConsumption")
.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
.addField("updateDate", long.class)
.addField("syncDate", long.class)
.addField("deleted", boolean.class)
.addField("date", Date.class)
.addRealmObjectField("createdBy", Author)
.addRealmObjectField("updatedBy", Author)
.addField("createdAt", Date.class)
.addField("updatedAt", Date.class)
.addRealmObjectField("level", Localisation)
.addRealmObjectField("type", WorkElementType)
.addField("workforce", Float.class)
.addField("duration", Float.class)

.addField("teamFeedback", Integer.class)
.addField("equipmentFeedback", Integer.class)
.addField("materialAndDeliveryFeedback", Integer.class)
.addField("comment", String.class)

.addRealmListField("consumedMaterials", RawMaterial)
.addRealmListField("resources", FileResource)

.addRealmObjectField("team", Team)
;

// ScoringElement links to the new WorkElement, so it is created last; here isPrefabricated is a
// boxed Boolean and may be null.
schema.create("ScoringElement")
.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
.addField("updateDate", long.class)
.addField("syncDate", long.class)
.addField("deleted", boolean.class)
.addField("date", Date.class)
.addRealmObjectField("createdBy", Author)
.addRealmObjectField("updatedBy", Author)
.addField("createdAt", Date.class)
.addField("updatedAt", Date.class)
.addRealmObjectField("level", Localisation)
.addRealmObjectField("type", WorkElementType)
.addRealmObjectField("shape", Shape)
.addRealmObjectField("workElement", WorkElement)
.addField("length", Float.class)
.addField("surface", Float.class)
.addField("isPrefabricated", Boolean.class)
;

    return true;
  }

  @Override
  public int from() {
    return 26;
  }

  @Override
  public int to() {
    return 27;
  }
}
