/*
 * Maps the TaskMetric model onto a Realm table row: each accessor reads or writes that row through
 * a ProxyState holding the row, the owning Realm and the column keys kept in TaskMetricColumnInfo.
 * A proxy is built only after the thread-local object context in BaseRealm has been filled with a
 * row, column info and construction flags, and the creators clear that context once the
 * constructor returns. Static helpers bring data in from JSON objects, JSON streams and unmanaged
 * objects, merging on the uniqueId primary key. They pass an identity cache through the five
 * linked model proxies so shared or cyclic objects are written once. createDetachedCopy goes the
 * other way and builds unmanaged copies down to a given depth.
 */
package io.realm;

import android.annotation.TargetApi;
import app.core.TaskRealmInterface;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.model.tasks.TaskFamily;
import com.bravibex.zalrato.core.model.tasks.TaskMetric;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.internal.android.JsonUtils;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.core.TaskRealmInterface;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclassing TaskMetric lets a managed row be handed out wherever the model type is expected. The
 * overridden realmGet$ and realmSet$ accessors replace plain field access with reads and writes on
 * the bound row.
 */
public class com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy extends TaskMetric
    implements RealmObjectProxy, TaskRealmInterface {

    /**
     * Caches the native column key of every persisted TaskMetric property. Keys are resolved once
     * from the Realm schema by property name, so each accessor can index the row directly instead
     * of searching by name on every call.
     */
    public static final class TaskMetricColumnInfo extends ColumnInfo {
        public long idColumn;
        public long uniqueIdColumn;
        public long updateDateColumn;
        public long syncDateColumn;
        public long deletedColumn;
        public long localisationColumn;
        public long layerCollectionColumn;
        public long layerColumn;
        public long categoryColumn;
        public long weightingColumn;
        public long expectedQuantityColumn;
        public long startsAtColumn;
        public long endsAtColumn;
        public long rawMaterialQuantityColumn;
        public long hoursColumn;
        public long taskFamilyColumn;

        public TaskMetricColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 16 equals the number of addColumnDetails calls below. A new property
            // needs a new field, a new call here, a new line in copy and a matching entry in
            // createExpectedObjectSchemaInfo.
            super(16);
            // This name must agree with the one used by createExpectedObjectSchemaInfo and
            // getSimpleClassName; all three use "TaskMetric".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaskMetric");
            // Each call passes the same string as the Java field name and as the internal column
            // name, because no property here is renamed. The returned key is what every accessor
            // hands to Row and Table.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdColumn = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColumn = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColumn = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColumn = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.localisationColumn = addColumnDetails("localisation", "localisation", objectSchemaInfo);
            this.layerCollectionColumn = addColumnDetails("layerCollection", "layerCollection", objectSchemaInfo);
            this.layerColumn = addColumnDetails("layer", "layer", objectSchemaInfo);
            this.categoryColumn = addColumnDetails("category", "category", objectSchemaInfo);
            this.weightingColumn = addColumnDetails("weighting", "weighting", objectSchemaInfo);
            this.expectedQuantityColumn = addColumnDetails("expectedQuantity", "expectedQuantity", objectSchemaInfo);
            this.startsAtColumn = addColumnDetails("startsAt", "startsAt", objectSchemaInfo);
            this.endsAtColumn = addColumnDetails("endsAt", "endsAt", objectSchemaInfo);
            this.rawMaterialQuantityColumn = addColumnDetails("rawMaterialQuantity", "rawMaterialQuantity", objectSchemaInfo);
            this.hoursColumn = addColumnDetails("hours", "hours", objectSchemaInfo);
            this.taskFamilyColumn = addColumnDetails("taskFamily", "taskFamily", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src, so a ColumnInfo object already
         * referenced elsewhere takes on new keys without being replaced. Both arguments are cast,
         * so passing another model's ColumnInfo throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final TaskMetricColumnInfo src1 = (TaskMetricColumnInfo) src;
            final TaskMetricColumnInfo dst1 = (TaskMetricColumnInfo) dst;
            dst1.idColumn = src1.idColumn;
            dst1.uniqueIdColumn = src1.uniqueIdColumn;
            dst1.updateDateColumn = src1.updateDateColumn;
            dst1.syncDateColumn = src1.syncDateColumn;
            dst1.deletedColumn = src1.deletedColumn;
            dst1.localisationColumn = src1.localisationColumn;
            dst1.layerCollectionColumn = src1.layerCollectionColumn;
            dst1.layerColumn = src1.layerColumn;
            dst1.categoryColumn = src1.categoryColumn;
            dst1.weightingColumn = src1.weightingColumn;
            dst1.expectedQuantityColumn = src1.expectedQuantityColumn;
            dst1.startsAtColumn = src1.startsAtColumn;
            dst1.endsAtColumn = src1.endsAtColumn;
            dst1.rawMaterialQuantityColumn = src1.rawMaterialQuantityColumn;
            dst1.hoursColumn = src1.hoursColumn;
            dst1.taskFamilyColumn = src1.taskFamilyColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Binds this proxy to one row of one Realm. It is null until realm$injectObjectContext runs,
     * and every accessor, hashCode, equals and toString dereference it.
     */
    private ProxyState<TaskMetric> proxyState;
    /**
     * Column keys taken from the same object context as the row, so they match the Realm the row
     * belongs to.
     */
    private TaskMetricColumnInfo columnInfo;
    /**
     * Built once when the class loads and shared by all callers through
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The constructor relies on proxyState already being set from the thread-local object context;
     * every creator in this class calls localContext.set just before new and clears the context
     * afterwards. After setConstructionFinished, the setters stop treating writes as
     * construction-time default values and write them as ordinary row changes.
     */
    public com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the row, Realm, column info, default-value flag and excluded fields from the context
     * prepared by localContext.set. The early return makes repeated calls harmless, so state
     * injected once is never replaced by a later or already cleared context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        this.columnInfo = (TaskMetricColumnInfo) localContext.getColumnInfo();
        this.proxyState = new ProxyState<TaskMetric>(this);
        proxyState.setRow$realm(localContext.getRow());
        proxyState.setRealm$realm(localContext.getRealm());
        // The default-value flag and the excluded field list only matter while the proxy is under
        // construction; the setters consult them to decide whether a write should reach the row at
        // all.
        proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(localContext.getExcludeFields());
    }

    /**
     * checkIfValid stops the read if the Realm is closed or used from another thread, before the
     * row is touched. id is a required integer column, so no null check is needed.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * While under construction, a write is kept only if the context accepted default values, and
     * it is stored through the table with its default flag set. After construction it becomes an
     * ordinary row write, which needs a valid Realm. The same two-mode pattern repeats in every
     * scalar setter below.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writing through the Table with the last argument true marks the value as a default,
            // unlike the plain Row.setLong used once construction has finished.
            row.getTable().setLong(columnInfo.idColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColumn, value);
    }

    /**
     * uniqueId is declared nullable in the schema, so this getter can return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdColumn);
    }

    /**
     * uniqueId is the primary key, and its value is fixed when the row is created from it.
     * Construction-time writes are therefore dropped without effect, and any later write fails.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key can only be set while the object is being constructed.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on a closed Realm or from the wrong thread that error is
        // reported; otherwise the change is always refused.
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    /**
     * updateDate is a required integer column read as a primitive long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateColumn);
    }

    /**
     * Same two-mode write as realmSet$id, targeting the updateDate column.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateDateColumn, value);
    }

    /**
     * syncDate is a required integer column, read the same way as updateDate.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateColumn);
    }

    /**
     * Same two-mode write as realmSet$id, targeting the syncDate column.
     */
    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncDateColumn, value);
    }

    /**
     * deleted is a required boolean column, so a stored row always has a value here and no null
     * check is made.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColumn);
    }

    /**
     * Same two-mode write as realmSet$id, using the boolean setters.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedColumn, value);
    }

    /**
     * A null link yields null. Otherwise the linked Localisation row is looked up by its object
     * key and returned as a Localisation with no excluded fields. Every link getter in this class
     * uses the same two-step read.
     */
    @Override
    public Localisation realmGet$localisation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.localisationColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Localisation.class, proxyState.getRow$realm().getLink(columnInfo.localisationColumn), false, Collections.<String>emptyList());
    }

    /**
     * The cast requires the owning instance to be a Realm. During construction the link is written
     * as a default value unless defaults are refused or the field is excluded. Afterwards a null
     * clears the link, and a non-null value must be a valid object of this Realm.
     */
    @Override
    public void realmSet$localisation(Localisation value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field is excluded when the caller sets it explicitly afterwards, as
            // createOrUpdateUsingJsonObject does for links present in the JSON, so no default is
            // written first.
            if (proxyState.getExcludeFields$realm().contains("localisation")) {
                return;
            }
            // A link stores the target's row key, so an unmanaged default value is first copied
            // into this Realm to obtain one.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.localisationColumn);
                } else {
                    // checkValidObject rejects values that are not valid managed objects of the
                    // same Realm before their row key is read.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.localisationColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the link with nullifyLink instead of setting a key.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.localisationColumn);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the target's object key is stored, so later changes to the target row show up
        // through this link.
        proxyState.getRow$realm().setLink(columnInfo.localisationColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same null check and lookup as realmGet$localisation, for the LayerCollection link.
     */
    @Override
    public LayerCollection realmGet$layerCollection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.layerCollectionColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LayerCollection.class, proxyState.getRow$realm().getLink(columnInfo.layerCollectionColumn), false, Collections.<String>emptyList());
    }

    /**
     * Follows the realmSet$localisation rules. Its exclusion name "layerCollection" must equal the
     * key that createOrUpdateUsingJsonObject adds to the exclude list.
     */
    @Override
    public void realmSet$layerCollection(LayerCollection value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("layerCollection")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.layerCollectionColumn);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.layerCollectionColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.layerCollectionColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.layerCollectionColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same null check and lookup as realmGet$localisation, for the Layer link.
     */
    @Override
    public Layer realmGet$layer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.layerColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Layer.class, proxyState.getRow$realm().getLink(columnInfo.layerColumn), false, Collections.<String>emptyList());
    }

    /**
     * Follows the realmSet$localisation rules, with the exclusion name "layer".
     */
    @Override
    public void realmSet$layer(Layer value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("layer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.layerColumn);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.layerColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.layerColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.layerColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same null check and lookup as realmGet$localisation, for the TaskCategory link stored in the
     * category column.
     */
    @Override
    public TaskCategory realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TaskCategory.class, proxyState.getRow$realm().getLink(columnInfo.categoryColumn), false, Collections.<String>emptyList());
    }

    /**
     * Follows the realmSet$localisation rules, with the exclusion name "category".
     */
    @Override
    public void realmSet$category(TaskCategory value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.categoryColumn);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.categoryColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.categoryColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.categoryColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * weighting is a required double column, so the primitive is returned without a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$weighting() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.weightingColumn);
    }

    /**
     * Same two-mode write as realmSet$id, using the double setters.
     */
    @Override
    public void realmSet$weighting(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.weightingColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.weightingColumn, value);
    }

    /**
     * expectedQuantity is a required double column like weighting.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$expectedQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.expectedQuantityColumn);
    }

    /**
     * Same two-mode write as realmSet$weighting, targeting the expectedQuantity column.
     */
    @Override
    public void realmSet$expectedQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.expectedQuantityColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.expectedQuantityColumn, value);
    }

    /**
     * startsAt is nullable, so an empty column reads as null instead of a Date.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$startsAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startsAtColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startsAtColumn);
    }

    /**
     * Null is stored with setNull rather than setDate in both the construction branch and the
     * normal branch, which keeps the column empty.
     */
    @Override
    public void realmSet$startsAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startsAtColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.startsAtColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startsAtColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.startsAtColumn, value);
        }
    }

    /**
     * endsAt is nullable and read the same way as startsAt.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$endsAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endsAtColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endsAtColumn);
    }

    /**
     * Same null handling as realmSet$startsAt, targeting the endsAt column.
     */
    @Override
    public void realmSet$endsAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endsAtColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.endsAtColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endsAtColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.endsAtColumn, value);
        }
    }

    /**
     * rawMaterialQuantity is nullable, so unlike weighting the getter returns a boxed Double, and
     * null for an empty column.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$rawMaterialQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rawMaterialQuantityColumn)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.rawMaterialQuantityColumn);
    }

    /**
     * The boxed value is unboxed for setDouble only after the null check, so null never reaches
     * it.
     */
    @Override
    public void realmSet$rawMaterialQuantity(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rawMaterialQuantityColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.rawMaterialQuantityColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rawMaterialQuantityColumn);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.rawMaterialQuantityColumn, value);
        }
    }

    /**
     * hours is stored in an integer column as a long and narrowed to int on read. Values written
     * through realmSet$hours come from an Integer, so they fit in an int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$hours() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hoursColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.hoursColumn);
    }

    /**
     * intValue is widened to long for the integer column, and null empties the column with
     * setNull.
     */
    @Override
    public void realmSet$hours(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hoursColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.hoursColumn, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hoursColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.hoursColumn, value.intValue());
        }
    }

    @Override
    public TaskFamily realmGet$taskFamily() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.taskFamilyColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TaskFamily.class, proxyState.getRow$realm().getLink(columnInfo.taskFamilyColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$taskFamily(TaskFamily value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("taskFamily")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.taskFamilyColumn);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.taskFamilyColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.taskFamilyColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.taskFamilyColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this class expects: 16 persisted properties and no computed ones, in the
     * same order in which TaskMetricColumnInfo registers them. The three booleans of each
     * addPersistedProperty call mean primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TaskMetric", false, 16, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        // uniqueId is the only property flagged as primary key, and it is not required. That is
        // why the lookups below search for a null key with findFirstNull.
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        // Each link property names its target class. Object links are nullable, which matches the
        // null checks in the link accessors.
        builder.addPersistedLinkProperty("", "localisation", RealmFieldType.OBJECT, "Localisation");
        builder.addPersistedLinkProperty("", "layerCollection", RealmFieldType.OBJECT, "LayerCollection");
        builder.addPersistedLinkProperty("", "layer", RealmFieldType.OBJECT, "Layer");
        builder.addPersistedLinkProperty("", "category", RealmFieldType.OBJECT, "TaskCategory");
        builder.addPersistedProperty("", "weighting", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "expectedQuantity", RealmFieldType.DOUBLE, false, false, true);
        // startsAt, endsAt, rawMaterialQuantity and hours are not required and may hold null; the
        // other scalar columns are required.
        builder.addPersistedProperty("", "startsAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "endsAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "rawMaterialQuantity", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "hours", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "taskFamily", RealmFieldType.OBJECT, "TaskFamily");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema through the TaskMetricColumnInfo constructor.
     */
    public static TaskMetricColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskMetricColumnInfo(schemaInfo);
    }

    /**
     * The name under which this model's table and schema entry are found.
     */
    public static String getSimpleClassName() {
        return "TaskMetric";
    }

    /**
     * Exposes the ProxyState so other code can reach this object's Realm and row key, as the link
     * setters and copyOrUpdate do.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key, the same values equals compares. The 64-bit
     * key is folded to 32 bits: for objKey 0x100000002, objKey >>> 32 is 1, the XOR gives
     * 0x100000003 and the int cast keeps 3. Version and frozen state are left out, so objects that
     * equals tells apart by version can still share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they come from the same Realm file, have the same frozen state
     * and version, sit in the same table and point at the same object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy aTaskMetric = (com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy)o;

        String path1 = proxyState.getRealm$realm().getPath();
        String path2 = aTaskMetric.proxyState.getRealm$realm().getPath();
        // The ternary treats two null paths as equal and a single null path as different.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // A frozen and a live view of the same row compare unequal, and so do frozen views taken
        // at different versions, through the version check that follows.
        if (proxyState.getRealm$realm().isFrozen() != aTaskMetric.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aTaskMetric.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aTaskMetric.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aTaskMetric.proxyState.getRow$realm().getObjectKey();
    }

        /**
         * An invalid object, such as a deleted row or one from a closed Realm, prints a fixed
         * marker instead of reading columns whose getters would throw.
         */
        @Override
        public String toString() {
            if (!RealmObject.isValid(this)) {
                return "Invalid object";
            }
            StringBuilder stringBuilder = new StringBuilder("TaskMetric = proxy[");
            stringBuilder.append("{");
            stringBuilder.append("id:");
            stringBuilder.append(realmGet$id());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{uniqueId:");
            // uniqueId is nullable, so a null value is printed as the text null.
            stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{updateDate:");
            stringBuilder.append(realmGet$updateDate());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{syncDate:");
            stringBuilder.append(realmGet$syncDate());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{deleted:");
            stringBuilder.append(realmGet$deleted());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{localisation:");
            // Linked objects are shown only by class name or null, so the output never descends
            // into linked rows.
            stringBuilder.append(realmGet$localisation() != null ? "Localisation" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{layerCollection:");
            stringBuilder.append(realmGet$layerCollection() != null ? "LayerCollection" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{layer:");
            stringBuilder.append(realmGet$layer() != null ? "Layer" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{category:");
            stringBuilder.append(realmGet$category() != null ? "TaskCategory" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{weighting:");
            stringBuilder.append(realmGet$weighting());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{expectedQuantity:");
            stringBuilder.append(realmGet$expectedQuantity());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{startsAt:");
            stringBuilder.append(realmGet$startsAt() != null ? realmGet$startsAt() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{endsAt:");
            stringBuilder.append(realmGet$endsAt() != null ? realmGet$endsAt() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rawMaterialQuantity:");
            stringBuilder.append(realmGet$rawMaterialQuantity() != null ? realmGet$rawMaterialQuantity() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{hours:");
            stringBuilder.append(realmGet$hours() != null ? realmGet$hours() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{taskFamily:");
            stringBuilder.append(realmGet$taskFamily() != null ? "TaskFamily" : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }


    /**
     * Builds or merges one TaskMetric from a JSONObject. With update set, an existing row with the
     * same uniqueId is reused; otherwise a new row is created from the key. Only keys present in
     * the JSON are written, and a required field given as JSON null throws. Nested link objects
     * are handled by the linked model's own method with the same update flag.
     */
    public static TaskMetric createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Capacity 5 fits the five link fields that may be excluded below.
        List<String> excludeFields = new ArrayList<String>(5);
        com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(TaskMetric.class);
            TaskMetricColumnInfo columnInfo = (TaskMetricColumnInfo) realm.getSchema().getColumnInfo(TaskMetric.class);
            long pkColumnIndex = columnInfo.uniqueIdColumn;
            long rowIndex = -1L;
            // JSONObject.isNull is also true for a missing key, so JSON without uniqueId searches
            // for a row whose key is null.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with default values refused and no excluded
                    // fields, so construction writes cannot overwrite stored data. The finally
                    // block clears the context even if construction throws.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TaskMetric.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            // Link keys present in the JSON are excluded so the link setters skip writing defaults
            // during construction; the JSON values for them are set further down.
            if (json.has("localisation")) {
                excludeFields.add("localisation");
            }
            if (json.has("layerCollection")) {
                excludeFields.add("layerCollection");
            }
            if (json.has("layer")) {
                excludeFields.add("layer");
            }
            if (json.has("category")) {
                excludeFields.add("category");
            }
            if (json.has("taskFamily")) {
                excludeFields.add("taskFamily");
            }
            // A new row needs its primary key up front, so JSON without uniqueId is rejected here,
            // although the update path above treated a missing key as a null key.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    // createObjectInternal is called with default values accepted, so
                    // construction-time writes reach the row except for the excluded links.
                    obj = (io.realm.com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy) realm.createObjectInternal(TaskMetric.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy) realm.createObjectInternal(TaskMetric.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // Every scalar follows one rule: an absent key leaves the current value, a JSON null on a
        // required column throws IllegalArgumentException, and any other value is converted with
        // the matching JSONObject getter.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // A nested object is created or merged first and then linked; a JSON null clears the link.
        if (json.has("localisation")) {
            if (json.isNull("localisation")) {
                obj.realmSet$localisation(null);
            } else {
                Localisation localisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("localisation"), update);
                obj.realmSet$localisation(localisationObj);
            }
        }
        if (json.has("layerCollection")) {
            if (json.isNull("layerCollection")) {
                obj.realmSet$layerCollection(null);
            } else {
                LayerCollection layerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("layerCollection"), update);
                obj.realmSet$layerCollection(layerCollectionObj);
            }
        }
        if (json.has("layer")) {
            if (json.isNull("layer")) {
                obj.realmSet$layer(null);
            } else {
                Layer layerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("layer"), update);
                obj.realmSet$layer(layerObj);
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                obj.realmSet$category(null);
            } else {
                TaskCategory categoryObj = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("category"), update);
                obj.realmSet$category(categoryObj);
            }
        }
        if (json.has("weighting")) {
            if (json.isNull("weighting")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weighting' to null.");
            } else {
                obj.realmSet$weighting((double) json.getDouble("weighting"));
            }
        }
        if (json.has("expectedQuantity")) {
            if (json.isNull("expectedQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expectedQuantity' to null.");
            } else {
                obj.realmSet$expectedQuantity((double) json.getDouble("expectedQuantity"));
            }
        }
        if (json.has("startsAt")) {
            if (json.isNull("startsAt")) {
                obj.realmSet$startsAt(null);
            } else {
                // A date may arrive as a string, which JsonUtils.stringToDate parses, or as a
                // number, which new Date takes as milliseconds since the epoch.
                Object timestamp = json.get("startsAt");
                if (timestamp instanceof String) {
                    obj.realmSet$startsAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$startsAt(new Date(json.getLong("startsAt")));
                }
            }
        }
        if (json.has("endsAt")) {
            if (json.isNull("endsAt")) {
                obj.realmSet$endsAt(null);
            } else {
                Object timestamp = json.get("endsAt");
                if (timestamp instanceof String) {
                    obj.realmSet$endsAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$endsAt(new Date(json.getLong("endsAt")));
                }
            }
        }
        // rawMaterialQuantity and hours accept JSON null because their columns are nullable.
        if (json.has("rawMaterialQuantity")) {
            if (json.isNull("rawMaterialQuantity")) {
                obj.realmSet$rawMaterialQuantity(null);
            } else {
                obj.realmSet$rawMaterialQuantity((double) json.getDouble("rawMaterialQuantity"));
            }
        }
        if (json.has("hours")) {
            if (json.isNull("hours")) {
                obj.realmSet$hours(null);
            } else {
                obj.realmSet$hours((int) json.getInt("hours"));
            }
        }
        if (json.has("taskFamily")) {
            if (json.isNull("taskFamily")) {
                obj.realmSet$taskFamily(null);
            } else {
                TaskFamily taskFamilyObj = com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("taskFamily"), update);
                obj.realmSet$taskFamily(taskFamilyObj);
            }
        }
        // Returns the proxy bound to the written row, whichever path produced it.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged TaskMetric and copies it into the Realm at the
     * end, so TaskMetric's own row is written only after the whole object has been read. Unknown
     * keys are skipped, and the primary key must be present, even as null.
     */
    @TargetApi(11)
    public static TaskMetric createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values collect in this unmanaged object until copyToRealm at the end.
        TaskMetric obj = new TaskMetric();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception, leaving the reader past
                // the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                // Set for a null uniqueId too, since the schema allows a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    obj.realmSet$updateDate((long) reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    obj.realmSet$syncDate((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    obj.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("localisation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$localisation(null);
                } else {
                    // The nested call consumes the whole linked object from the same stream and
                    // returns it for the link.
                    Localisation localisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$localisation(localisationObj);
                }
            } else if (name.equals("layerCollection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$layerCollection(null);
                } else {
                    LayerCollection layerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$layerCollection(layerCollectionObj);
                }
            } else if (name.equals("layer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$layer(null);
                } else {
                    Layer layerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$layer(layerObj);
                }
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$category(null);
                } else {
                    TaskCategory categoryObj = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$category(categoryObj);
                }
            } else if (name.equals("weighting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weighting' to null.");
                } else {
                    obj.realmSet$weighting((double) reader.nextDouble());
                }
            } else if (name.equals("expectedQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expectedQuantity' to null.");
                } else {
                    obj.realmSet$expectedQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("startsAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$startsAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$startsAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    obj.realmSet$startsAt((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("endsAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$endsAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$endsAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$endsAt((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("rawMaterialQuantity")) {
                // A nullable number is read directly unless the token is null, which is skipped
                // and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rawMaterialQuantity((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$rawMaterialQuantity(null);
                }
            } else if (name.equals("hours")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hours((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$hours(null);
                }
            } else if (name.equals("taskFamily")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$taskFamily(null);
                } else {
                    TaskFamily taskFamilyObj = com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$taskFamily(taskFamilyObj);
                }
            } else {
                // Keys not in the schema are skipped, so extra JSON fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object is consumed before a missing key is
        // reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealm creates the row keyed by uniqueId, together with the linked objects held by
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed TaskMetric for object: the object itself when it already lives in this
     * Realm, a cached result when it was handled earlier in the same operation, a merged existing
     * row when update is set and the key matches, or a fresh copy otherwise.
     */
    public static TaskMetric copyOrUpdate(Realm realm, TaskMetricColumnInfo columnInfo, TaskMetric object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects without a Realm skip this block and fall through to the cache
        // and copy logic.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object is bound to its thread, so one from a Realm on another thread
            // cannot be read here.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object is already managed by this Realm, so it
            // is returned unchanged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one operation, so an
        // object reached twice through links is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskMetric) cachedRealmObject;
        }

        TaskMetric realmObject = null;
        // canUpdate drops to false when no row has the key, which sends the object down the copy
        // path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TaskMetric.class);
            long pkColumnIndex = columnInfo.uniqueIdColumn;
            long rowIndex = -1L;
            String primaryKeyValue = object.realmGet$uniqueId();
            // A null key is searched with findFirstNull, since uniqueId is nullable.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row with default values refused, so building the proxy
                    // writes nothing to it.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy();
                    // Cached before update runs, so a link that leads back to object resolves to
                    // this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localContext.clear();
                }
            }
        }

        // update overwrites the found row's columns from object, while copy creates a new row.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

        /**
         * Builds a proxy for an existing row by filling the thread-local context with the row and
         * column info, constructing, then clearing it. Default values are refused, so the row is
         * left as it is.
         */
        public static com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy newProxyInstance(BaseRealm realm, Row row) {
            final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
            localContext.set(realm, row, realm.getSchema().getColumnInfo(TaskMetric.class), false, Collections.<String> emptyList());
            com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy obj = new com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy();
            localContext.clear();
            return obj;
        }

    /**
     * Creates a new TaskMetric row from newObject. The scalars go in through one OsObjectBuilder,
     * then the links are set on the new proxy one by one.
     */
    public static TaskMetric copy(Realm realm, TaskMetricColumnInfo columnInfo, TaskMetric newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskMetric) cachedRealmObject;
        }

        Table table = realm.getTable(TaskMetric.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All scalar columns, including the uniqueId key and the nullable ones, are collected
        // first so createNewObject writes them in one step.
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
        builder.addDouble(columnInfo.weightingColumn, newObject.realmGet$weighting());
        builder.addDouble(columnInfo.expectedQuantityColumn, newObject.realmGet$expectedQuantity());
        builder.addDate(columnInfo.startsAtColumn, newObject.realmGet$startsAt());
        builder.addDate(columnInfo.endsAtColumn, newObject.realmGet$endsAt());
        builder.addDouble(columnInfo.rawMaterialQuantityColumn, newObject.realmGet$rawMaterialQuantity());
        builder.addInteger(columnInfo.hoursColumn, newObject.realmGet$hours());

        // createNewObject inserts the row, and newProxyInstance wraps it with default values
        // refused.
        com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are copied lets a cycle that leads back to newObject resolve to
        // this copy.
        cache.put(newObject, realmObjectCopy);

        // Each link reuses a cached managed object when there is one; otherwise the target is
        // copied or merged through its own proxy with the same update flag and cache. A null
        // source link leaves the link empty.
        Localisation localisationObj = newObject.realmGet$localisation();
        if (localisationObj != null) {
            Localisation cachelocalisation = (Localisation) cache.get(localisationObj);
            if (cachelocalisation != null) {
                realmObjectCopy.realmSet$localisation(cachelocalisation);
            } else {
                // copyOrUpdate returns a managed object, which the link setter requires once
                // construction has finished.
                realmObjectCopy.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), localisationObj, update, cache, flags));
            }
        } else {
            realmObjectCopy.realmSet$localisation(null);
        }

        LayerCollection layerCollectionObj = newObject.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            LayerCollection cachelayerCollection = (LayerCollection) cache.get(layerCollectionObj);
            if (cachelayerCollection != null) {
                realmObjectCopy.realmSet$layerCollection(cachelayerCollection);
            } else {
                realmObjectCopy.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class), layerCollectionObj, update, cache, flags));
            }
        } else {
            realmObjectCopy.realmSet$layerCollection(null);
        }

        Layer layerObj = newObject.realmGet$layer();
        if (layerObj != null) {
            Layer cachelayer = (Layer) cache.get(layerObj);
            if (cachelayer != null) {
                realmObjectCopy.realmSet$layer(cachelayer);
            } else {
                realmObjectCopy.realmSet$layer(com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class), layerObj, update, cache, flags));
            }
        } else {
            realmObjectCopy.realmSet$layer(null);
        }

        TaskCategory categoryObj = newObject.realmGet$category();
        if (categoryObj != null) {
            TaskCategory cachecategory = (TaskCategory) cache.get(categoryObj);
            if (cachecategory != null) {
                realmObjectCopy.realmSet$category(cachecategory);
            } else {
                realmObjectCopy.realmSet$category(com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.TaskCategoryColumnInfo) realm.getSchema().getColumnInfo(TaskCategory.class), categoryObj, update, cache, flags));
            }
        } else {
            realmObjectCopy.realmSet$category(null);
        }

        TaskFamily taskFamilyObj = newObject.realmGet$taskFamily();
        if (taskFamilyObj != null) {
            TaskFamily cachetaskFamily = (TaskFamily) cache.get(taskFamilyObj);
            if (cachetaskFamily != null) {
                realmObjectCopy.realmSet$taskFamily(cachetaskFamily);
            } else {
                realmObjectCopy.realmSet$taskFamily(com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.TaskFamilyColumnInfo) realm.getSchema().getColumnInfo(TaskFamily.class), taskFamilyObj, update, cache, flags));
            }
        } else {
            realmObjectCopy.realmSet$taskFamily(null);
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its row key; an object already
     * managed by this Realm just returns its own key. Unlike insertOrUpdate, an existing uniqueId
     * throws, and nullable fields left null are not written.
     */
    public static long insert(Realm realm, TaskMetric object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TaskMetric.class);
        long tableNativePtr = table.getNativePtr();
        TaskMetricColumnInfo columnInfo = (TaskMetricColumnInfo) realm.getSchema().getColumnInfo(TaskMetric.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        // A null key is looked up with nativeFindFirstNull because uniqueId may be null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // throwDuplicatePrimaryKeyException throws, so an existing row is never overwritten
            // here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are written, so a linked object leading back here
        // reuses this row.
        cache.put(object, rowIndex);
        // The trailing false writes an ordinary value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);

        Localisation localisationObj = object.realmGet$localisation();
        // Each link target is inserted through its own proxy unless the cache already holds its
        // row key. A null link is left unset on the new row.
        if (localisationObj != null) {
            Long cachelocalisation = cache.get(localisationObj);
            if (cachelocalisation == null) {
                cachelocalisation = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, localisationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cachelocalisation, false);
        }

        LayerCollection layerCollectionObj = object.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            Long cachelayerCollection = cache.get(layerCollectionObj);
            if (cachelayerCollection == null) {
                cachelayerCollection = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cachelayerCollection, false);
        }

        Layer layerObj = object.realmGet$layer();
        if (layerObj != null) {
            Long cachelayer = cache.get(layerObj);
            if (cachelayer == null) {
                cachelayer = com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, layerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cachelayer, false);
        }

        TaskCategory categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insert(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cachecategory, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.weightingColumn, rowIndex, object.realmGet$weighting(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.expectedQuantityColumn, rowIndex, object.realmGet$expectedQuantity(), false);
        // Nullable columns are written only when they hold a value; a null value is not written at
        // all.
        java.util.Date realmGet$startsAt = object.realmGet$startsAt();
        if (realmGet$startsAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startsAtColumn, rowIndex, realmGet$startsAt.getTime(), false);
        }
        java.util.Date realmGet$endsAt = object.realmGet$endsAt();
        if (realmGet$endsAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endsAtColumn, rowIndex, realmGet$endsAt.getTime(), false);
        }
        Double realmGet$rawMaterialQuantity = object.realmGet$rawMaterialQuantity();
        if (realmGet$rawMaterialQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rawMaterialQuantityColumn, rowIndex, realmGet$rawMaterialQuantity, false);
        }
        // Held as a Number so that longValue widens it for the integer column.
        Number realmGet$hours = object.realmGet$hours();
        if (realmGet$hours != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hoursColumn, rowIndex, realmGet$hours.longValue(), false);
        }

        TaskFamily taskFamilyObj = object.realmGet$taskFamily();
        if (taskFamilyObj != null) {
            Long cachetaskFamily = cache.get(taskFamilyObj);
            if (cachetaskFamily == null) {
                cachetaskFamily = com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insert(realm, taskFamilyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taskFamilyColumn, rowIndex, cachetaskFamily, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same uniqueId is reused. Every column is written,
     * explicit nulls included, so the stored row ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, TaskMetric object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TaskMetric.class);
        long tableNativePtr = table.getNativePtr();
        TaskMetricColumnInfo columnInfo = (TaskMetricColumnInfo) realm.getSchema().getColumnInfo(TaskMetric.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no duplicate check: a row that was found is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);

        Localisation localisationObj = object.realmGet$localisation();
        if (localisationObj != null) {
            Long cachelocalisation = cache.get(localisationObj);
            if (cachelocalisation == null) {
                cachelocalisation = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, localisationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cachelocalisation, false);
        } else {
            // A null link clears any link the reused row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.localisationColumn, rowIndex);
        }

        LayerCollection layerCollectionObj = object.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            Long cachelayerCollection = cache.get(layerCollectionObj);
            if (cachelayerCollection == null) {
                cachelayerCollection = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cachelayerCollection, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex);
        }

        Layer layerObj = object.realmGet$layer();
        if (layerObj != null) {
            Long cachelayer = cache.get(layerObj);
            if (cachelayer == null) {
                cachelayer = com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cachelayer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layerColumn, rowIndex);
        }

        TaskCategory categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cachecategory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColumn, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.weightingColumn, rowIndex, object.realmGet$weighting(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.expectedQuantityColumn, rowIndex, object.realmGet$expectedQuantity(), false);
        java.util.Date realmGet$startsAt = object.realmGet$startsAt();
        if (realmGet$startsAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startsAtColumn, rowIndex, realmGet$startsAt.getTime(), false);
        } else {
            // setNull clears a value left over from before when the row already existed.
            Table.nativeSetNull(tableNativePtr, columnInfo.startsAtColumn, rowIndex, false);
        }
        java.util.Date realmGet$endsAt = object.realmGet$endsAt();
        if (realmGet$endsAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endsAtColumn, rowIndex, realmGet$endsAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endsAtColumn, rowIndex, false);
        }
        Double realmGet$rawMaterialQuantity = object.realmGet$rawMaterialQuantity();
        if (realmGet$rawMaterialQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rawMaterialQuantityColumn, rowIndex, realmGet$rawMaterialQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rawMaterialQuantityColumn, rowIndex, false);
        }
        Number realmGet$hours = object.realmGet$hours();
        if (realmGet$hours != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hoursColumn, rowIndex, realmGet$hours.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hoursColumn, rowIndex, false);
        }

        TaskFamily taskFamilyObj = object.realmGet$taskFamily();
        if (taskFamilyObj != null) {
            Long cachetaskFamily = cache.get(taskFamilyObj);
            if (cachetaskFamily == null) {
                cachetaskFamily = com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insertOrUpdate(realm, taskFamilyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taskFamilyColumn, rowIndex, cachetaskFamily, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.taskFamilyColumn, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer and column info are fetched once, then each object
     * goes through the same steps and an existing uniqueId throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaskMetric.class);
        long tableNativePtr = table.getNativePtr();
        TaskMetricColumnInfo columnInfo = (TaskMetricColumnInfo) realm.getSchema().getColumnInfo(TaskMetric.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        TaskMetric object = null;
        while (objects.hasNext()) {
            object = (TaskMetric) objects.next();
            // Objects already written earlier in this batch, directly or as a link target, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object managed by this Realm is recorded with its own key so links from later
                // objects can reuse it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.realmGet$uniqueId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A new row is created from the key; a found row means a duplicate, which throws.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);

            Localisation localisationObj = object.realmGet$localisation();
            if (localisationObj != null) {
                Long cachelocalisation = cache.get(localisationObj);
                if (cachelocalisation == null) {
                    cachelocalisation = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, localisationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cachelocalisation, false);
            }

            LayerCollection layerCollectionObj = object.realmGet$layerCollection();
            if (layerCollectionObj != null) {
                Long cachelayerCollection = cache.get(layerCollectionObj);
                if (cachelayerCollection == null) {
                    cachelayerCollection = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cachelayerCollection, false);
            }

            Layer layerObj = object.realmGet$layer();
            if (layerObj != null) {
                Long cachelayer = cache.get(layerObj);
                if (cachelayer == null) {
                    cachelayer = com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, layerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cachelayer, false);
            }

            TaskCategory categoryObj = object.realmGet$category();
            if (categoryObj != null) {
                Long cachecategory = cache.get(categoryObj);
                if (cachecategory == null) {
                    cachecategory = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insert(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cachecategory, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightingColumn, rowIndex, object.realmGet$weighting(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.expectedQuantityColumn, rowIndex, object.realmGet$expectedQuantity(), false);
            java.util.Date realmGet$startsAt = object.realmGet$startsAt();
            if (realmGet$startsAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startsAtColumn, rowIndex, realmGet$startsAt.getTime(), false);
            }
            java.util.Date realmGet$endsAt = object.realmGet$endsAt();
            if (realmGet$endsAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endsAtColumn, rowIndex, realmGet$endsAt.getTime(), false);
            }
            Double realmGet$rawMaterialQuantity = object.realmGet$rawMaterialQuantity();
            if (realmGet$rawMaterialQuantity != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.rawMaterialQuantityColumn, rowIndex, realmGet$rawMaterialQuantity, false);
            }
            Number realmGet$hours = object.realmGet$hours();
            if (realmGet$hours != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hoursColumn, rowIndex, realmGet$hours.longValue(), false);
            }

            TaskFamily taskFamilyObj = object.realmGet$taskFamily();
            if (taskFamilyObj != null) {
                Long cachetaskFamily = cache.get(taskFamilyObj);
                if (cachetaskFamily == null) {
                    cachetaskFamily = com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insert(realm, taskFamilyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.taskFamilyColumn, rowIndex, cachetaskFamily, false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same caching; rows are reused by uniqueId and nulls
     * are written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaskMetric.class);
        long tableNativePtr = table.getNativePtr();
        TaskMetricColumnInfo columnInfo = (TaskMetricColumnInfo) realm.getSchema().getColumnInfo(TaskMetric.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        TaskMetric object = null;
        while (objects.hasNext()) {
            object = (TaskMetric) objects.next();
            // Objects already handled in this batch are skipped, so each source object is written
            // at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.realmGet$uniqueId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A row found by key is reused rather than rejected, which is the difference from the
            // batch insert.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);

            Localisation localisationObj = object.realmGet$localisation();
            if (localisationObj != null) {
                Long cachelocalisation = cache.get(localisationObj);
                if (cachelocalisation == null) {
                    cachelocalisation = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, localisationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cachelocalisation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.localisationColumn, rowIndex);
            }

            LayerCollection layerCollectionObj = object.realmGet$layerCollection();
            if (layerCollectionObj != null) {
                Long cachelayerCollection = cache.get(layerCollectionObj);
                if (cachelayerCollection == null) {
                    cachelayerCollection = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cachelayerCollection, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex);
            }

            Layer layerObj = object.realmGet$layer();
            if (layerObj != null) {
                Long cachelayer = cache.get(layerObj);
                if (cachelayer == null) {
                    cachelayer = com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cachelayer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.layerColumn, rowIndex);
            }

            TaskCategory categoryObj = object.realmGet$category();
            if (categoryObj != null) {
                Long cachecategory = cache.get(categoryObj);
                if (cachecategory == null) {
                    cachecategory = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cachecategory, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColumn, rowIndex);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightingColumn, rowIndex, object.realmGet$weighting(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.expectedQuantityColumn, rowIndex, object.realmGet$expectedQuantity(), false);
            java.util.Date realmGet$startsAt = object.realmGet$startsAt();
            if (realmGet$startsAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startsAtColumn, rowIndex, realmGet$startsAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startsAtColumn, rowIndex, false);
            }
            java.util.Date realmGet$endsAt = object.realmGet$endsAt();
            if (realmGet$endsAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endsAtColumn, rowIndex, realmGet$endsAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endsAtColumn, rowIndex, false);
            }
            Double realmGet$rawMaterialQuantity = object.realmGet$rawMaterialQuantity();
            if (realmGet$rawMaterialQuantity != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.rawMaterialQuantityColumn, rowIndex, realmGet$rawMaterialQuantity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rawMaterialQuantityColumn, rowIndex, false);
            }
            Number realmGet$hours = object.realmGet$hours();
            if (realmGet$hours != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hoursColumn, rowIndex, realmGet$hours.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hoursColumn, rowIndex, false);
            }

            TaskFamily taskFamilyObj = object.realmGet$taskFamily();
            if (taskFamilyObj != null) {
                Long cachetaskFamily = cache.get(taskFamilyObj);
                if (cachetaskFamily == null) {
                    cachetaskFamily = com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insertOrUpdate(realm, taskFamilyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.taskFamilyColumn, rowIndex, cachetaskFamily, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.taskFamilyColumn, rowIndex);
            }
        }
    }

    /**
     * Makes an unmanaged TaskMetric from a managed one, following links down to maxDepth; a link
     * past that depth becomes null. With maxDepth 1, this object at depth 0 is filled, its linked
     * objects at depth 1 are filled, and their own links at depth 2 come back null.
     */
    public static TaskMetric createDetachedCopy(TaskMetric realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input also returns null, which is how empty links come back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskMetric unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaskMetric();
            // The cache records the depth at which each source object was first copied, so the
            // same source maps to one unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TaskMetric) cachedObject.object;
            } else {
                unmanagedObject = (TaskMetric) cachedObject.object;
                // Recording the lower depth before refilling lets links that were cut off before
                // now be copied. With maxDepth 2, an object first met at depth 2 had its links set
                // to null; met again at depth 1, it is refilled and its links are copied.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Copy of uniqueId
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());

        // Copy of updateDate
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());

        // Copy of syncDate
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());

        // Copy of deleted
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());

        // Deep copy of localisation
        unmanagedObject.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(realmObject.realmGet$localisation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of layerCollection
        unmanagedObject.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createDetachedCopy(realmObject.realmGet$layerCollection(), currentDepth + 1, maxDepth, cache));

        // Deep copy of layer
        unmanagedObject.realmSet$layer(com_bravibex_zalrato_core_model_LayerRealmProxy.createDetachedCopy(realmObject.realmGet$layer(), currentDepth + 1, maxDepth, cache));

        // Deep copy of category
        unmanagedObject.realmSet$category(com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createDetachedCopy(realmObject.realmGet$category(), currentDepth + 1, maxDepth, cache));

        // Copy of weighting
        unmanagedObject.realmSet$weighting(realmObject.realmGet$weighting());

        // Copy of expectedQuantity
        unmanagedObject.realmSet$expectedQuantity(realmObject.realmGet$expectedQuantity());

        // Copy of startsAt
        unmanagedObject.realmSet$startsAt(realmObject.realmGet$startsAt());

        // Copy of endsAt
        unmanagedObject.realmSet$endsAt(realmObject.realmGet$endsAt());

        // Copy of rawMaterialQuantity
        unmanagedObject.realmSet$rawMaterialQuantity(realmObject.realmGet$rawMaterialQuantity());

        // Copy of hours
        unmanagedObject.realmSet$hours(realmObject.realmGet$hours());

        // Deep copy of taskFamily
        unmanagedObject.realmSet$taskFamily(com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.createDetachedCopy(realmObject.realmGet$taskFamily(), currentDepth + 1, maxDepth, cache));

        // Scalars are copied by value, and each link holds the detached copy made for it, or null.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every column from newObject, including
     * null links and nullable scalars, and returns realmObject.
     */
    public static TaskMetric update(Realm realm, TaskMetricColumnInfo columnInfo, TaskMetric realmObject, TaskMetric newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TaskMetric.class);
        // The builder collects all values and writes them together in
        // updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        // uniqueId is added too; the builder locates the row to update by this primary key value.
        builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());

        Localisation localisationObj = newObject.realmGet$localisation();
        // A null link is stored as an explicit null, so an old link on the row is cleared.
        if (localisationObj == null) {
            builder.addNull(columnInfo.localisationColumn);
        } else {
            Localisation cachelocalisation = (Localisation) cache.get(localisationObj);
            if (cachelocalisation != null) {
                builder.addObject(columnInfo.localisationColumn, cachelocalisation);
            } else {
                // Linked targets are merged with update true, so they too overwrite existing rows
                // that share their keys.
                builder.addObject(columnInfo.localisationColumn, com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), localisationObj, true, cache, flags));
            }
        }

        LayerCollection layerCollectionObj = newObject.realmGet$layerCollection();
        if (layerCollectionObj == null) {
            builder.addNull(columnInfo.layerCollectionColumn);
        } else {
            LayerCollection cachelayerCollection = (LayerCollection) cache.get(layerCollectionObj);
            if (cachelayerCollection != null) {
                builder.addObject(columnInfo.layerCollectionColumn, cachelayerCollection);
            } else {
                builder.addObject(columnInfo.layerCollectionColumn, com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class), layerCollectionObj, true, cache, flags));
            }
        }

        Layer layerObj = newObject.realmGet$layer();
        if (layerObj == null) {
            builder.addNull(columnInfo.layerColumn);
        } else {
            Layer cachelayer = (Layer) cache.get(layerObj);
            if (cachelayer != null) {
                builder.addObject(columnInfo.layerColumn, cachelayer);
            } else {
                builder.addObject(columnInfo.layerColumn, com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class), layerObj, true, cache, flags));
            }
        }

        TaskCategory categoryObj = newObject.realmGet$category();
        if (categoryObj == null) {
            builder.addNull(columnInfo.categoryColumn);
        } else {
            TaskCategory cachecategory = (TaskCategory) cache.get(categoryObj);
            if (cachecategory != null) {
                builder.addObject(columnInfo.categoryColumn, cachecategory);
            } else {
                builder.addObject(columnInfo.categoryColumn, com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.TaskCategoryColumnInfo) realm.getSchema().getColumnInfo(TaskCategory.class), categoryObj, true, cache, flags));
            }
        }

        // Nullable scalars are passed even when null, so previous values on the row are cleared.
        builder.addDouble(columnInfo.weightingColumn, newObject.realmGet$weighting());
        builder.addDouble(columnInfo.expectedQuantityColumn, newObject.realmGet$expectedQuantity());
        builder.addDate(columnInfo.startsAtColumn, newObject.realmGet$startsAt());
        builder.addDate(columnInfo.endsAtColumn, newObject.realmGet$endsAt());
        builder.addDouble(columnInfo.rawMaterialQuantityColumn, newObject.realmGet$rawMaterialQuantity());
        builder.addInteger(columnInfo.hoursColumn, newObject.realmGet$hours());

        TaskFamily taskFamilyObj = newObject.realmGet$taskFamily();
        if (taskFamilyObj == null) {
            builder.addNull(columnInfo.taskFamilyColumn);
        } else {
            TaskFamily cachetaskFamily = (TaskFamily) cache.get(taskFamilyObj);
            if (cachetaskFamily != null) {
                builder.addObject(columnInfo.taskFamilyColumn, cachetaskFamily);
            } else {
                builder.addObject(columnInfo.taskFamilyColumn, com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.TaskFamilyColumnInfo) realm.getSchema().getColumnInfo(TaskFamily.class), taskFamilyObj, true, cache, flags));
            }
        }

        // Writes all collected values to the existing row in one step.
        builder.updateExistingTopLevelObject();
        // The proxy created in copyOrUpdate is returned, now reading the new values.
        return realmObject;
    }
}
