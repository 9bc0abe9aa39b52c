/*
 * Moves the project database schema from version 22 to 23 inside a Realm dynamic migration. It
 * reshapes task data and adds classes for teams, planning, task families, work elements,
 * materials, consumption, scoring and sync entries. migrateInternal edits the RealmSchema step by
 * step and keeps each new RealmObjectSchema in a local so later classes can link to it. A class
 * must exist before any field links to it, and that fixes the order of creation. Existing Task
 * rows get one data transform, a single SyncEntry row is inserted once its class exists, and
 * from() and to() report the version pair 22 and 23.
 */
package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;

import java.util.Date;

public class ProjectMigrationV22toV23 extends ABaseMigration {
	@Override
	public boolean migrateInternal(DynamicRealm realm, RealmSchema schema) {
	// renameField keeps the stored values under the new name behaviorType, while removeField drops
	// the metrics data of every existing TaskCategory.
	RealmObjectSchema TaskCategory = schema.get("TaskCategory")
	.renameField("taskType", "behaviorType")
	.removeField("metrics");

	// Team is created before Task is changed because Task links to it further down; the long and
	// boolean fields are non-null primitives, and name is marked required so it cannot hold null.
	RealmObjectSchema Team = schema.create("Team")
	.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
	.addField("updateDate", long.class)
	.addField("syncDate", long.class)
	.addField("deleted", boolean.class)
	.addField("name", String.class, FieldAttribute.REQUIRED);

	// Task is fetched here but only changed after Planning exists, since addRealmObjectField needs
	// the target schema.
	RealmObjectSchema Task = schema.get("Task");
	RealmObjectSchema Planning = schema.create("Planning")
	.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
	.addField("updateDate", long.class)
	.addField("syncDate", long.class)
	.addField("deleted", boolean.class)
	.addField("startsAt", Date.class)
	.addField("endsAt", Date.class)
	.addField("createdAt", Date.class)
	.addRealmObjectField("createdBy", schema.get("Author"));
	// The transform runs on every existing Task while feasible still exists, so the order add,
	// transform, remove matters; for example a task with feasible true gets stuck false, and one
	// with feasible false gets stuck true.
	Task
	.addField("stuck", boolean.class)
	.transform(obj -> obj.setBoolean("stuck", !obj.getBoolean("feasible")))
	.removeField("feasible")
	.addRealmObjectField("team", Team)
	.addRealmObjectField("planning", Planning);

	// rename returns the schema under its new name TaskMetric, so this local, despite its name,
	// refers to TaskMetric; its new Double and Integer fields are boxed and start null in existing
	// rows.
	RealmObjectSchema TaskCategoryMetric = schema.rename("TaskCategoryMetric", "TaskMetric");
	TaskCategoryMetric
	.addField("rawMaterialQuantity", Double.class)
	.addField("hours", Integer.class);

	RealmObjectSchema TaskFamily = schema.create("TaskFamily")
	.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
	.addField("updateDate", long.class)
	.addField("syncDate", long.class)
	.addField("deleted", boolean.class)
	.addField("name", String.class)
	.addField("category", String.class);

	// Both TaskMetric and TaskCategory gain a taskFamily link, which starts null in existing rows.
	TaskCategoryMetric.addRealmObjectField("taskFamily", TaskFamily);
	TaskCategory.addRealmObjectField("taskFamily", TaskFamily);

	/**********************************************************************
	 * AJout des champs de travail
	 **********************************************************************/
	RealmObjectSchema Vertex = schema.create("Vertex")
	.addField("x", float.class)
	.addField("y", float.class)
	.addField("z", float.class);


	// Vertex, created just above, has no uniqueId primary key, unlike the other new classes, and
	// in this method it is reached only through this vertices list.
	RealmObjectSchema Shape = schema.create("Shape")
	.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
	.addField("updateDate", long.class)
	.addField("syncDate", long.class)
	.addField("deleted", boolean.class)
	.addField("shapeType", int.class)
	.addField("color", int.class)
	.addRealmListField("vertices", Vertex);

	// RawMaterialFamily, RawMaterialType and RawMaterial are created in that order because each
	// one links to the class before it.
	RealmObjectSchema RawMaterialFamily = schema.create("RawMaterialFamily")
	.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
	.addField("updateDate", long.class)
	.addField("syncDate", long.class)
	.addField("deleted", boolean.class)
	.addField("name", String.class)
	.addField("materialType", int.class);

	RealmObjectSchema RawMaterialType = schema.create("RawMaterialType")
	.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
	.addField("updateDate", long.class)
	.addField("syncDate", long.class)
	.addField("deleted", boolean.class)
	.addField("name", String.class)
	.addRealmObjectField("family", RawMaterialFamily);

	RealmObjectSchema RawMaterial = schema.create("RawMaterial")
	.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
	.addField("updateDate", long.class)
	.addField("syncDate", long.class)
	.addField("deleted", boolean.class)
	.addField("quantity", float.class)
	.addRealmObjectField("type", RawMaterialType);

	// WorkElementType holds a list of RawMaterialType, so it must be created after that class.
	RealmObjectSchema WorkElementType = schema.create("WorkElementType")
	.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
	.addField("updateDate", long.class)
	.addField("syncDate", long.class)
	.addField("deleted", boolean.class)
	.addField("width", float.class)
	.addField("length", float.class)
	.addField("height", float.class)
	.addField("volume", float.class)
	.addField("weight", float.class)
	.addField("thickness", float.class)
	.addField("shapeType", int.class)
	.addRealmListField("rawMaterialTypes", RawMaterialType);

	// TaskCategory can link to WorkElementType only now that the class exists.
	TaskCategory
	.addRealmObjectField("workElementType", WorkElementType);

	// WorkElement links to Task, and Task links back through workElement, so that back link is
	// added only after WorkElement is created.
	RealmObjectSchema WorkElement = schema.create("WorkElement")
	.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
	.addField("updateDate", long.class)
	.addField("syncDate", long.class)
	.addField("deleted", boolean.class)
	.addRealmObjectField("type", WorkElementType)
	.addRealmObjectField("task", Task)
	.addRealmListField("plannedShapes", Shape)
	.addRealmListField("achievedShapes", Shape)
	.addRealmListField("expectedMaterials", RawMaterial)
	.addRealmListField("usedMaterials", RawMaterial);

	Task
	.addRealmObjectField("workElement", WorkElement);

	// Consumption points to TaskFamily through elementFamily; its hours field is a boxed Float and
	// may be null.
	RealmObjectSchema Consumption = schema.create("Consumption")
	.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
	.addField("updateDate", long.class)
	.addField("syncDate", long.class)
	.addField("deleted", boolean.class)
	.addField("hours", Float.class)
	.addRealmObjectField("elementFamily", TaskFamily)
	.addRealmListField("consumedMaterials", RawMaterial);

	// Scoring is not kept in a local because no later step links to it; its Localisation link uses
	// the existing class looked up by name.
	schema.create("Scoring")
	.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
	.addField("updateDate", long.class)
	.addField("syncDate", long.class)
	.addField("deleted", boolean.class)
	.addField("date", Date.class)
	.addField("workforce", Integer.class)
	.addField("validated", boolean.class)
	.addRealmObjectField("localisation", schema.get("Localisation"))
	.addRealmListField("consumptions", Consumption);

	schema.create("SyncEntry")
	.addField("identifier", String.class, FieldAttribute.PRIMARY_KEY)
	.addField("lastSync", long.class);
	// The row can only be inserted once SyncEntry exists; createObject sets its primary key to
	// migrated-sync, and lastSync starts at 0.
	realm.createObject("SyncEntry", "migrated-sync");

	// Existing Localisation and Layer rows get the new float fields set to 0.
	schema.get("Localisation")
	.addField("heightMeters", float.class);

	schema.get("Layer")
	.addField("widthMeters", float.class)
	.addField("lengthMeters", float.class);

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
