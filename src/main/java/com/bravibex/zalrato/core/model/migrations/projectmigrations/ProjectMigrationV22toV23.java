package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.dc4;
import app.core.fc4;
import app.core.j94;
import app.core.p94;

import java.util.Date;

/**
 * Step from version 22 to 23, as from() and to() report. Every later step in this file reuses a
 * handle built earlier, so the declarations have to stay in this order.
 */
public class ProjectMigrationV22toV23 extends ABaseMigration {
	@Override
	public boolean migrateInternal(j94 realm, fc4 schema) {
	dc4 TaskCategory = schema.g("TaskCategory")
	.w("taskType", "behaviorType")
	.u("metrics");

	dc4 Team = schema.e("Team")
	.a("uniqueId", String.class, p94.PRIMARY_KEY)
	.a("updateDate", long.class)
	.a("syncDate", long.class)
	.a("deleted", boolean.class)
	.a("name", String.class, p94.REQUIRED);

	dc4 Task = schema.g("Task");
	dc4 Planning = schema.e("Planning")
	.a("uniqueId", String.class, p94.PRIMARY_KEY)
	.a("updateDate", long.class)
	.a("syncDate", long.class)
	.a("deleted", boolean.class)
	.a("startsAt", Date.class)
	.a("endsAt", Date.class)
	.a("createdAt", Date.class)
	.f("createdBy", schema.g("Author"));
	// For each existing Task, 'stuck' is set to the opposite of 'feasible'. For example,
	// feasible=true gives stuck=false. The per-object step reads 'feasible', so it must stay ahead
	// of the 'feasible' step that follows it in this chain.
	Task
	.a("stuck", boolean.class)
	.z(obj -> obj.setBoolean("stuck", !obj.getBoolean("feasible")))
	.u("feasible")
	.f("team", Team)
	.f("planning", Planning);

	// From here on the handle is called TaskCategoryMetric. The new fields and the taskFamily link
	// below go on it.
	dc4 TaskCategoryMetric = schema.v("TaskCategoryMetric", "TaskMetric");
	TaskCategoryMetric
	.a("rawMaterialQuantity", Double.class)
	.a("hours", Integer.class);

	dc4 TaskFamily = schema.e("TaskFamily")
	.a("uniqueId", String.class, p94.PRIMARY_KEY)
	.a("updateDate", long.class)
	.a("syncDate", long.class)
	.a("deleted", boolean.class)
	.a("name", String.class)
	.a("category", String.class);

	// TaskFamily only exists after the two handles it links from, so these links are added
	// afterwards rather than inline.
	TaskCategoryMetric.f("taskFamily", TaskFamily);
	TaskCategory.f("taskFamily", TaskFamily);

	/**********************************************************************
	 * AJout des champs de travail
	 **********************************************************************/
	dc4 Vertex = schema.e("Vertex")
	.a("x", float.class)
	.a("y", float.class)
	.a("z", float.class);


	dc4 Shape = schema.e("Shape")
	.a("uniqueId", String.class, p94.PRIMARY_KEY)
	.a("updateDate", long.class)
	.a("syncDate", long.class)
	.a("deleted", boolean.class)
	.a("shapeType", int.class)
	.a("color", int.class)
	.d("vertices", Vertex);

	dc4 RawMaterialFamily = schema.e("RawMaterialFamily")
	.a("uniqueId", String.class, p94.PRIMARY_KEY)
	.a("updateDate", long.class)
	.a("syncDate", long.class)
	.a("deleted", boolean.class)
	.a("name", String.class)
	.a("materialType", int.class);

	dc4 RawMaterialType = schema.e("RawMaterialType")
	.a("uniqueId", String.class, p94.PRIMARY_KEY)
	.a("updateDate", long.class)
	.a("syncDate", long.class)
	.a("deleted", boolean.class)
	.a("name", String.class)
	.f("family", RawMaterialFamily);

	dc4 RawMaterial = schema.e("RawMaterial")
	.a("uniqueId", String.class, p94.PRIMARY_KEY)
	.a("updateDate", long.class)
	.a("syncDate", long.class)
	.a("deleted", boolean.class)
	.a("quantity", float.class)
	.f("type", RawMaterialType);

	dc4 WorkElementType = schema.e("WorkElementType")
	.a("uniqueId", String.class, p94.PRIMARY_KEY)
	.a("updateDate", long.class)
	.a("syncDate", long.class)
	.a("deleted", boolean.class)
	.a("width", float.class)
	.a("length", float.class)
	.a("height", float.class)
	.a("volume", float.class)
	.a("weight", float.class)
	.a("thickness", float.class)
	.a("shapeType", int.class)
	.d("rawMaterialTypes", RawMaterialType);

	// This link needs WorkElementType, which is declared just above, so it cannot move earlier.
	TaskCategory
	.f("workElementType", WorkElementType);

	dc4 WorkElement = schema.e("WorkElement")
	.a("uniqueId", String.class, p94.PRIMARY_KEY)
	.a("updateDate", long.class)
	.a("syncDate", long.class)
	.a("deleted", boolean.class)
	.f("type", WorkElementType)
	.f("task", Task)
	.d("plannedShapes", Shape)
	.d("achievedShapes", Shape)
	.d("expectedMaterials", RawMaterial)
	.d("usedMaterials", RawMaterial);

	// Task and WorkElement point at each other. WorkElement has to be declared first, so Task's
	// side of the link is attached here.
	Task
	.f("workElement", WorkElement);

	dc4 Consumption = schema.e("Consumption")
	.a("uniqueId", String.class, p94.PRIMARY_KEY)
	.a("updateDate", long.class)
	.a("syncDate", long.class)
	.a("deleted", boolean.class)
	.a("hours", Float.class)
	.f("elementFamily", TaskFamily)
	.d("consumedMaterials", RawMaterial);

	schema.e("Scoring")
	.a("uniqueId", String.class, p94.PRIMARY_KEY)
	.a("updateDate", long.class)
	.a("syncDate", long.class)
	.a("deleted", boolean.class)
	.a("date", Date.class)
	.a("workforce", Integer.class)
	.a("validated", boolean.class)
	.f("localisation", schema.g("Localisation"))
	.d("consumptions", Consumption);

	schema.e("SyncEntry")
	.a("identifier", String.class, p94.PRIMARY_KEY)
	.a("lastSync", long.class);
	// This call uses the SyncEntry class declared just above, with the identifier 'migrated-sync'.
	// Keep it after that declaration.
	realm.F0("SyncEntry", "migrated-sync");

	schema.g("Localisation")
	.a("heightMeters", float.class);

	schema.g("Layer")
	.a("widthMeters", float.class)
	.a("lengthMeters", float.class);

	// Nothing in this method returns false.
	return true;
	}
	@Override
	public int from() {
	return 22;
	}
	@Override
	public int to() {
	return 23;
	}
	}
