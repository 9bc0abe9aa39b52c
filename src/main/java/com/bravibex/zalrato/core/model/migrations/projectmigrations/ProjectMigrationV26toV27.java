package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.dc4;
import app.core.fc4;
import app.core.j94;
import app.core.p94;

import java.util.Date;

public class ProjectMigrationV26toV27 extends ABaseMigration {

  @Override
  public boolean migrateInternal(j94 realm, fc4 schema) {
// Handles to classes declared by earlier steps, used as link targets by the classes declared
// below.
dc4 Author = schema.g("Author");
dc4 Localisation = schema.g("Localisation");
dc4 Shape = schema.g("Shape");
dc4 RawMaterial = schema.g("RawMaterial");
dc4 Team = schema.g("Team");
dc4 FileResource = schema.g("FileResource");



// These steps on 'planning', 'workElement' and 'workElementType' name fields that refer to the
// classes handled next. Keep them first.
schema.g("Task").u("planning").u("workElement");

schema.g("TaskCategory").u("workElementType");

// Each of these five class names is also matched against SyncEntry.identifier, the SyncEntry field
// declared in the v22 to v23 step.
schema.t("Planning");
realm.I0("SyncEntry").t("identifier", "Planning").w().b();

schema.t("Scoring");
realm.I0("SyncEntry").t("identifier", "Scoring").w().b();

schema.t("WorkElement");
realm.I0("SyncEntry").t("identifier", "WorkElement").w().b();

schema.t("WorkElementType");
realm.I0("SyncEntry").t("identifier", "WorkElementType").w().b();

schema.t("Consumption");
realm.I0("SyncEntry").t("identifier", "Consumption").w().b();


schema.g("RawMaterialType")
.a("elasticity", String.class)
.a("exposition", String.class);

// The names WorkElementType and WorkElement are used again here, after the steps on the same names
// above. This declaration has to stay after them.
dc4 WorkElementType = schema.e("WorkElementType")
.a("uniqueId", String.class, p94.PRIMARY_KEY)
.a("updateDate", long.class)
.a("syncDate", long.class)
.a("deleted", boolean.class)
.f("createdBy", Author)
.f("updatedBy", Author)
.a("createdAt", Date.class)
.a("updatedAt", Date.class)
.a("name", String.class)
.a("shapeType", int.class);

dc4 WorkElement = schema.e("WorkElement")
.a("uniqueId", String.class, p94.PRIMARY_KEY)
.a("updateDate", long.class)
.a("syncDate", long.class)
.a("deleted", boolean.class)
.a("date", Date.class)
.f("createdBy", Author)
.f("updatedBy", Author)
.a("createdAt", Date.class)
.a("updatedAt", Date.class)
.f("level", Localisation)
.f("type", WorkElementType)
.f("shape", Shape)
.a("workforce", Float.class)
.a("duration", Float.class)
.a("isPrefabricated", boolean.class)
.a("height", Float.class)
.a("length", Float.class)
.a("thickness", Float.class)
.a("surface", Float.class)
.a("width", Float.class)
.a("recess", Float.class)
.a("instructions", String.class)
.d("expectedMaterials", RawMaterial)
.f("team", Team);

// ScoringConsumption links to the WorkElementType handle declared just above. Its 'resources' list
// targets FileResource at this version.
schema.e("ScoringConsumption")
.a("uniqueId", String.class, p94.PRIMARY_KEY)
.a("updateDate", long.class)
.a("syncDate", long.class)
.a("deleted", boolean.class)
.a("date", Date.class)
.f("createdBy", Author)
.f("updatedBy", Author)
.a("createdAt", Date.class)
.a("updatedAt", Date.class)
.f("level", Localisation)
.f("type", WorkElementType)
.a("workforce", Float.class)
.a("duration", Float.class)

.a("teamFeedback", Integer.class)
.a("equipmentFeedback", Integer.class)
.a("materialAndDeliveryFeedback", Integer.class)
.a("comment", String.class)

.d("consumedMaterials", RawMaterial)
.d("resources", FileResource)

.f("team", Team)
;

// isPrefabricated uses the boxed Boolean here but the primitive boolean on WorkElement. Keep each
// type as written.
schema.e("ScoringElement")
.a("uniqueId", String.class, p94.PRIMARY_KEY)
.a("updateDate", long.class)
.a("syncDate", long.class)
.a("deleted", boolean.class)
.a("date", Date.class)
.f("createdBy", Author)
.f("updatedBy", Author)
.a("createdAt", Date.class)
.a("updatedAt", Date.class)
.f("level", Localisation)
.f("type", WorkElementType)
.f("shape", Shape)
.f("workElement", WorkElement)
.a("length", Float.class)
.a("surface", Float.class)
.a("isPrefabricated", Boolean.class)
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
