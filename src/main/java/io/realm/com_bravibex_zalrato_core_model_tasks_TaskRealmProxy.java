/*
 * Maps the Task model onto a Realm table. Each instance of this class is a proxy bound to one row,
 * and its realmGet$ and realmSet$ methods read and write that row's columns through the column
 * keys held in TaskColumnInfo. The static methods move Task data into the table along several
 * paths: a JSON object, a JSON stream, an object-builder copy or update of an unmanaged object
 * graph, and bulk insert or insertOrUpdate calls that write through native table functions while a
 * cache maps each object to its row key. Constructing a proxy depends on BaseRealm.objectContext,
 * which newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill just before calling
 * the constructor and clear just after. Linked objects are handled by calling the matching static
 * methods of the other model proxies, and createDetachedCopy goes the other way, turning a managed
 * row back into an unmanaged Task down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.modules.swp.model.Team;

import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.android.JsonUtils;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.RealmModel;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.com_bravibex_zalrato_core_model_tasks_TaskRealmProxyInterface;
import io.realm.ImportFlag;
import io.realm.internal.RealmObjectProxy;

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
 * Subclasses Task and overrides its realmGet$ and realmSet$ methods, so code that holds a Task
 * reference which is really this proxy reads and writes the bound row. Each instance serves one
 * row, fixed when it is constructed. The static methods further down belong to the class rather
 * than to any row, and they take the realm and the column info as arguments.
 */
public class com_bravibex_zalrato_core_model_tasks_TaskRealmProxy extends Task
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_tasks_TaskRealmProxyInterface {

    /**
     * Column keys for the 41 persisted Task fields, looked up by name in the "Task" object schema.
     * The count given to super, the fields below, the lookups in the constructor and the copies in
     * copy() must all cover the same names. A field added to the schema but left out of any of them
     * keeps its Java default of 0, or in copy() the destination's old key.
     */
    public static final class TaskColumnInfo extends ColumnInfo {
        /**
         * idColumn and the 40 keys after it are plain longs. The constructor fills them once and
         * only copy() replaces them. Every accessor and static writer passes them straight into
         * Row or Table calls, so each one must hold the key of the property whose name it carries.
         */
        public long idColumn;
        public long uniqueIdColumn;
        public long updateDateColumn;
        public long syncDateColumn;
        public long deletedColumn;
        public long indexColumn;
        public long localisationColumn;
        public long layerCollectionColumn;
        public long layerColumn;
        public long companyColumn;
        public long createdByColumn;
        public long categoryColumn;
        public long stateColumn;
        public long criticalColumn;
        public long stuckColumn;
        public long pointXColumn;
        public long pointYColumn;
        public long plannedStartDateColumn;
        public long plannedEndDateColumn;
        public long plannedStartPositionColumn;
        public long plannedEndPositionColumn;
        public long plannedQuantityColumn;
        public long achievedStartDateColumn;
        public long achievedEndDateColumn;
        public long achievedStartPositionColumn;
        public long achievedEndPositionColumn;
        public long achievedQuantityColumn;
        public long compliantColumn;
        public long createdAtColumn;
        public long updatedByColumn;
        public long updatedAtColumn;
        public long teamColumn;
        public long phaseColumn;
        public long imageColumn;
        public long imageTakenByIdColumn;
        public long imageTakenByNameColumn;
        public long imageTakenAtColumn;
        public long commentColumn;
        public long commentTakenByIdColumn;
        public long commentTakenByNameColumn;
        public long commentTakenAtColumn;

        /**
         * Resolves every key against the live schema. Each addColumnDetails call receives the Java
         * field name, the column name (the two are identical for all 41 here) and the object
         * schema, and returns the column key that the matching field stores.
         */
        public TaskColumnInfo(OsSchemaInfo schemaInfo) {
            super(41);
            // Looks the class up under "Task", the name that createExpectedObjectSchemaInfo
            // declares and getSimpleClassName returns. All three must agree, or the lookups below
            // cannot find their columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Task");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdColumn = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColumn = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColumn = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColumn = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.indexColumn = addColumnDetails("index", "index", objectSchemaInfo);
            this.localisationColumn = addColumnDetails("localisation", "localisation", objectSchemaInfo);
            this.layerCollectionColumn = addColumnDetails("layerCollection", "layerCollection", objectSchemaInfo);
            this.layerColumn = addColumnDetails("layer", "layer", objectSchemaInfo);
            this.companyColumn = addColumnDetails("company", "company", objectSchemaInfo);
            this.createdByColumn = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.categoryColumn = addColumnDetails("category", "category", objectSchemaInfo);
            this.stateColumn = addColumnDetails("state", "state", objectSchemaInfo);
            this.criticalColumn = addColumnDetails("critical", "critical", objectSchemaInfo);
            this.stuckColumn = addColumnDetails("stuck", "stuck", objectSchemaInfo);
            this.pointXColumn = addColumnDetails("pointX", "pointX", objectSchemaInfo);
            this.pointYColumn = addColumnDetails("pointY", "pointY", objectSchemaInfo);
            this.plannedStartDateColumn = addColumnDetails("plannedStartDate", "plannedStartDate", objectSchemaInfo);
            this.plannedEndDateColumn = addColumnDetails("plannedEndDate", "plannedEndDate", objectSchemaInfo);
            this.plannedStartPositionColumn = addColumnDetails("plannedStartPosition", "plannedStartPosition", objectSchemaInfo);
            this.plannedEndPositionColumn = addColumnDetails("plannedEndPosition", "plannedEndPosition", objectSchemaInfo);
            this.plannedQuantityColumn = addColumnDetails("plannedQuantity", "plannedQuantity", objectSchemaInfo);
            this.achievedStartDateColumn = addColumnDetails("achievedStartDate", "achievedStartDate", objectSchemaInfo);
            this.achievedEndDateColumn = addColumnDetails("achievedEndDate", "achievedEndDate", objectSchemaInfo);
            this.achievedStartPositionColumn = addColumnDetails("achievedStartPosition", "achievedStartPosition", objectSchemaInfo);
            this.achievedEndPositionColumn = addColumnDetails("achievedEndPosition", "achievedEndPosition", objectSchemaInfo);
            this.achievedQuantityColumn = addColumnDetails("achievedQuantity", "achievedQuantity", objectSchemaInfo);
            this.compliantColumn = addColumnDetails("compliant", "compliant", objectSchemaInfo);
            this.createdAtColumn = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedByColumn = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.updatedAtColumn = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.teamColumn = addColumnDetails("team", "team", objectSchemaInfo);
            this.phaseColumn = addColumnDetails("phase", "phase", objectSchemaInfo);
            this.imageColumn = addColumnDetails("image", "image", objectSchemaInfo);
            this.imageTakenByIdColumn = addColumnDetails("imageTakenById", "imageTakenById", objectSchemaInfo);
            this.imageTakenByNameColumn = addColumnDetails("imageTakenByName", "imageTakenByName", objectSchemaInfo);
            this.imageTakenAtColumn = addColumnDetails("imageTakenAt", "imageTakenAt", objectSchemaInfo);
            this.commentColumn = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.commentTakenByIdColumn = addColumnDetails("commentTakenById", "commentTakenById", objectSchemaInfo);
            this.commentTakenByNameColumn = addColumnDetails("commentTakenByName", "commentTakenByName", objectSchemaInfo);
            this.commentTakenAtColumn = addColumnDetails("commentTakenAt", "commentTakenAt", objectSchemaInfo);
        }

        /**
         * Overwrites dst's 41 keys with src's, field by field. Code that keeps a reference to the
         * dst instance therefore sees the new keys without the object being swapped. Both
         * arguments are cast to TaskColumnInfo, so passing the column info of another class throws
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final TaskColumnInfo src_ = (TaskColumnInfo) src;
            final TaskColumnInfo dst_ = (TaskColumnInfo) dst;
            dst_.idColumn = src_.idColumn;
            dst_.uniqueIdColumn = src_.uniqueIdColumn;
            dst_.updateDateColumn = src_.updateDateColumn;
            dst_.syncDateColumn = src_.syncDateColumn;
            dst_.deletedColumn = src_.deletedColumn;
            dst_.indexColumn = src_.indexColumn;
            dst_.localisationColumn = src_.localisationColumn;
            dst_.layerCollectionColumn = src_.layerCollectionColumn;
            dst_.layerColumn = src_.layerColumn;
            dst_.companyColumn = src_.companyColumn;
            dst_.createdByColumn = src_.createdByColumn;
            dst_.categoryColumn = src_.categoryColumn;
            dst_.stateColumn = src_.stateColumn;
            dst_.criticalColumn = src_.criticalColumn;
            dst_.stuckColumn = src_.stuckColumn;
            dst_.pointXColumn = src_.pointXColumn;
            dst_.pointYColumn = src_.pointYColumn;
            dst_.plannedStartDateColumn = src_.plannedStartDateColumn;
            dst_.plannedEndDateColumn = src_.plannedEndDateColumn;
            dst_.plannedStartPositionColumn = src_.plannedStartPositionColumn;
            dst_.plannedEndPositionColumn = src_.plannedEndPositionColumn;
            dst_.plannedQuantityColumn = src_.plannedQuantityColumn;
            dst_.achievedStartDateColumn = src_.achievedStartDateColumn;
            dst_.achievedEndDateColumn = src_.achievedEndDateColumn;
            dst_.achievedStartPositionColumn = src_.achievedStartPositionColumn;
            dst_.achievedEndPositionColumn = src_.achievedEndPositionColumn;
            dst_.achievedQuantityColumn = src_.achievedQuantityColumn;
            dst_.compliantColumn = src_.compliantColumn;
            dst_.createdAtColumn = src_.createdAtColumn;
            dst_.updatedByColumn = src_.updatedByColumn;
            dst_.updatedAtColumn = src_.updatedAtColumn;
            dst_.teamColumn = src_.teamColumn;
            dst_.phaseColumn = src_.phaseColumn;
            dst_.imageColumn = src_.imageColumn;
            dst_.imageTakenByIdColumn = src_.imageTakenByIdColumn;
            dst_.imageTakenByNameColumn = src_.imageTakenByNameColumn;
            dst_.imageTakenAtColumn = src_.imageTakenAtColumn;
            dst_.commentColumn = src_.commentColumn;
            dst_.commentTakenByIdColumn = src_.commentTakenByIdColumn;
            dst_.commentTakenByNameColumn = src_.commentTakenByNameColumn;
            dst_.commentTakenAtColumn = src_.commentTakenAtColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the object context. Every accessor reads
     * its column key through this field, so it must be set before any getter or setter runs.
     */
    private TaskColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this proxy. It stays
     * null until realm$injectObjectContext runs, and every accessor and equals and hashCode
     * dereference it first.
     */
    private ProxyState<Task> proxyState;

    /**
     * Takes no arguments because the row arrives through BaseRealm.objectContext. Callers fill
     * that context immediately before calling new and clear it immediately after, as
     * newProxyInstance does.
     */
    public com_bravibex_zalrato_core_model_tasks_TaskRealmProxy() {
        // proxyState must already be non-null when this line runs, and realm$injectObjectContext
        // is the only method in this class that assigns it. That method therefore has to have run
        // before this constructor body.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to what the creating code put into BaseRealm.objectContext's context. newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject fill that context with set(...) just before
     * constructing a proxy and clear it with clear() just after. This method therefore only sees valid
     * data while that window is open.
     */
    @Override
    public void realm$injectObjectContext() {
        // The first binding wins. A later call returns here even if the context now holds another
        // row, so a proxy is never moved to a different row.
        if (this.proxyState != null) {
            return;
        }
        // The context is read here with get(), so the creating code must have set it, and not yet
        // cleared it, at the moment this line runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry a TaskColumnInfo. Every caller in this file
        // passes either realm.getSchema().getColumnInfo(Task.class) or a TaskColumnInfo it was given.
        this.columnInfo = (TaskColumnInfo) context.getColumnInfo();
        // The caller clears the context right after construction. The realm, row, default-value
        // flag and excluded names are therefore copied into the new ProxyState now rather than
        // read from the context later.
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null until realm$injectObjectContext has run. insert, insertOrUpdate and
     * copyOrUpdate call this on other objects and expect a non-null result for any RealmObjectProxy instance.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Like every accessor below, this calls proxyState.getRealm$realm().checkIfValid() before touching the row. New fields
     * should keep that call first.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the 64-bit value stored in the id column. The schema declares id as a required
        // INTEGER, so there is no null case to check for.
        return proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * Setters take one of two paths. When proxyState.isUnderConstruction() is true, the value goes through the row's
     * getTable() with setLong(column, rowKey, value, true), and the call is dropped silently when
     * proxyState.getAcceptDefaultValue$realm() is false. Otherwise proxyState.getRealm$realm().checkIfValid() runs and the value is written straight
     * to the row. The other primitive setters follow this shape with the matching typed call.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // While the row is still being created, the write goes through the row's table
            // together with the row key. The final true is passed on every construction-time write
            // in this file.
            row.getTable().setLong(columnInfo.idColumn, row.getObjectKey(), value, true);
            return;
        }
        // Runs before the write, so a closed or invalid realm fails here and the row is never
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColumn, value);
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null. uniqueId is a nullable STRING in the schema, and the key lookups in
        // this class search for a null key with findFirstNull.
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdColumn);
    }

    /**
     * uniqueId is the primary key. In the proxyState.isUnderConstruction() branch the call returns without writing
     * anything. In the other branch every call throws RealmException after proxyState.getRealm$realm().checkIfValid(),
     * including calls with the current value or null. The key therefore only reaches the row when
     * the row is created: see copy, update, insert and createOrUpdateUsingJsonObject.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        // updateDate is an INTEGER column, not a DATE, so the raw long comes back with no Date
        // conversion. Whatever unit the writer used is returned as it was stored.
        return proxyState.getRow$realm().getLong(columnInfo.updateDateColumn);
    }

    /**
     * Stores the long unchanged, whether it came from a JSON number or a direct call. No range or
     * unit check is made, so a negative value is kept as well.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateDateColumn, value);
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Like updateDate, syncDate is a plain INTEGER column. A stored 0 reads back as 0 and is
        // not treated as missing.
        return proxyState.getRow$realm().getLong(columnInfo.syncDateColumn);
    }

    /**
     * Same two-branch shape as realmSet$id, writing syncDateColumn. copy() and update() fill this
     * column through the object builder, and the insert methods fill it with nativeSetLong, so
     * none of them passes through this setter.
     */
    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncDateColumn, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        // deleted is a required BOOLEAN, so getBoolean has no null case. Here the column is only
        // data: nothing in this class filters or removes rows based on it.
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedColumn);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedColumn, value);
    }

    @Override
    public long realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        // index is a stored INTEGER column of the Task table. Its value is read back exactly as
        // written and is not derived from the row's position in the table.
        return proxyState.getRow$realm().getLong(columnInfo.indexColumn);
    }

    @Override
    public void realmSet$index(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexColumn, value);
    }

    /**
     * Link getter. The null check on the link column comes first, so an empty link returns null
     * before any row key is read. Otherwise the linked row is resolved to a Localisation through
     * get(...) with an empty list.
     */
    @Override
    public Localisation realmGet$localisation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.localisationColumn)) {
            return null;
        }
        // Resolves the stored row key to a Localisation through the realm each time the getter
        // runs. Nothing is cached on this proxy between calls.
        return proxyState.getRealm$realm().get(Localisation.class, proxyState.getRow$realm().getLink(columnInfo.localisationColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. In the proxyState.isUnderConstruction() branch, the call is skipped when getAcceptDefaultValue$realm() is false or when
     * "localisation" is in proxyState.getExcludeFields$realm(). Otherwise an unmanaged value is first passed through
     * realm.copyToRealmOrUpdate, and null clears the link. In the direct branch the value is linked as given. Its
     * row key is read through a cast to RealmObjectProxy, so the value must already be a managed object there;
     * a plain Localisation throws ClassCastException.
     */
    @Override
    public void realmSet$localisation(Localisation value) {
        // The cast to Realm runs before any check, so the proxy's realm must be a Realm even on the
        // paths that return early.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A link whose name is in proxyState.getExcludeFields$realm() is left untouched here, including a request
            // to set it to null.
            if (this.proxyState.getExcludeFields$realm().contains("localisation")) {
                return;
            }
            // Only unmanaged values are passed through realm.copyToRealmOrUpdate. A managed value is linked by its
            // existing row key.
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealmOrUpdate writes the linked object by its own primary key. Linking an
                // unmanaged Localisation during construction can therefore insert or overwrite a
                // Localisation row as a side effect.
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // nullifyLink is called on the row itself even in this branch. Only the non-null
                // write goes through the table with the trailing flag.
                row.nullifyLink(columnInfo.localisationColumn);
                return;
            }
            // proxyState.checkValidObject(value) runs before the link is written in both branches. Keep it ahead
            // of the write.
            this.proxyState.checkValidObject(value);
            // Only the managed value's row key is stored. The Localisation's own fields stay in
            // its own row and are not copied into this one.
            row.getTable().setLink(columnInfo.localisationColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the linked Localisation row in place. Only the pointer from
            // this Task row is removed.
            proxyState.getRow$realm().nullifyLink(columnInfo.localisationColumn);
            return;
        }
        this.proxyState.checkValidObject(value);
        // This direct branch writes the link to the row and takes no flag, unlike the table call
        // used while under construction.
        proxyState.getRow$realm().setLink(columnInfo.localisationColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public LayerCollection realmGet$layerCollection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.layerCollectionColumn)) {
            return null;
        }
        // Resolves against the LayerCollection table the same way realmGet$localisation does. An
        // empty link returns null before getLink is called.
        return proxyState.getRealm$realm().get(LayerCollection.class, proxyState.getRow$realm().getLink(columnInfo.layerCollectionColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$localisation, keyed on "layerCollection" in proxyState.getExcludeFields$realm().
     */
    @Override
    public void realmSet$layerCollection(LayerCollection value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("layerCollection")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.layerCollectionColumn);
                return;
            }
            this.proxyState.checkValidObject(value);
            // Stores the row key of the managed LayerCollection. If copyToRealmOrUpdate ran just
            // above, this is the key of the row that call produced, not of the object the caller
            // passed in.
            row.getTable().setLink(columnInfo.layerCollectionColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.layerCollectionColumn);
            return;
        }
        this.proxyState.checkValidObject(value);
        // On a managed proxy the value is linked as given. A second managed object pointing at the
        // same row would store the same key.
        proxyState.getRow$realm().setLink(columnInfo.layerCollectionColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Layer realmGet$layer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.layerColumn)) {
            return null;
        }
        // Reads the layer link into the Layer table. layer and layerCollection are separate
        // columns and separate links, and nothing here keeps the two consistent with each other.
        return proxyState.getRealm$realm().get(Layer.class, proxyState.getRow$realm().getLink(columnInfo.layerColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$localisation, keyed on "layer" in proxyState.getExcludeFields$realm().
     */
    @Override
    public void realmSet$layer(Layer value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("layer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.layerColumn);
                return;
            }
            this.proxyState.checkValidObject(value);
            // Stores the managed Layer's row key with the trailing flag, as in the other
            // construction-time link writes.
            row.getTable().setLink(columnInfo.layerColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.layerColumn);
            return;
        }
        this.proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.layerColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public LibraryItem realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.companyColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LibraryItem.class, proxyState.getRow$realm().getLink(columnInfo.companyColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$company(LibraryItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The name checked here is the string that createOrUpdateUsingJsonObject adds to
            // excludeFields when the JSON carries "company". The two must stay spelled the same.
            if (this.proxyState.getExcludeFields$realm().contains("company")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.companyColumn);
                return;
            }
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.companyColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.companyColumn);
            return;
        }
        this.proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.companyColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Author realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.createdByColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$createdBy(Author value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude check comes before copyToRealmOrUpdate. An excluded createdBy therefore
            // skips writing the unmanaged Author object as well as the link.
            if (this.proxyState.getExcludeFields$realm().contains("createdBy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createdByColumn);
                return;
            }
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.createdByColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.createdByColumn);
            return;
        }
        this.proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.createdByColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public TaskCategory realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TaskCategory.class, proxyState.getRow$realm().getLink(columnInfo.categoryColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$category(TaskCategory value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.categoryColumn);
                return;
            }
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.categoryColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.categoryColumn);
            return;
        }
        this.proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.categoryColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public int realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed with an int cast. A value outside the int range that reached
        // the column through another writer comes back wrapped: 4294967297 reads as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateColumn);
    }

    @Override
    public void realmSet$state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stateColumn, value);
    }

    @Override
    public boolean realmGet$critical() {
        proxyState.getRealm$realm().checkIfValid();
        // critical is a required BOOLEAN that stands alone. No other column is derived from it in
        // this class.
        return proxyState.getRow$realm().getBoolean(columnInfo.criticalColumn);
    }

    @Override
    public void realmSet$critical(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.criticalColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.criticalColumn, value);
    }

    @Override
    public boolean realmGet$stuck() {
        proxyState.getRealm$realm().checkIfValid();
        // stuck is read with getBoolean like critical. The two flags are independent columns, and
        // nothing here prevents both from being true.
        return proxyState.getRow$realm().getBoolean(columnInfo.stuckColumn);
    }

    @Override
    public void realmSet$stuck(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.stuckColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.stuckColumn, value);
    }

    @Override
    public double realmGet$pointX() {
        proxyState.getRealm$realm().checkIfValid();
        // pointX and pointY are DOUBLE columns. This class applies no range check, so any double
        // that was written is returned as it was stored.
        return proxyState.getRow$realm().getDouble(columnInfo.pointXColumn);
    }

    /**
     * Doubles use setDouble(...) in the proxyState.isUnderConstruction() branch and setDouble(...) on the row otherwise. Otherwise
     * this is the same shape as realmSet$id.
     */
    @Override
    public void realmSet$pointX(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pointXColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pointXColumn, value);
    }

    @Override
    public double realmGet$pointY() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.pointYColumn);
    }

    @Override
    public void realmSet$pointY(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pointYColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pointYColumn, value);
    }

    @Override
    public Date realmGet$plannedStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Read with getDate directly and no isNull check, unlike the nullable dates further down,
        // because the schema makes this column required.
        return proxyState.getRow$realm().getDate(columnInfo.plannedStartDateColumn);
    }

    /**
     * plannedStartDate is required, so null throws IllegalArgumentException in both branches. The
     * one exception is the proxyState.isUnderConstruction() branch with getAcceptDefaultValue$realm() false: there the call returns before the
     * null check and nothing happens.
     */
    @Override
    public void realmSet$plannedStartDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plannedStartDate' to null.");
            }
            row.getTable().setDate(columnInfo.plannedStartDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'plannedStartDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.plannedStartDateColumn, value);
    }

    @Override
    public Date realmGet$plannedEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Required DATE, read directly with getDate. Nothing here checks that the end date falls
        // after plannedStartDate.
        return proxyState.getRow$realm().getDate(columnInfo.plannedEndDateColumn);
    }

    /**
     * Same null rule as realmSet$plannedStartDate: null throws unless the isUnderConstruction() branch has already
     * returned because getAcceptDefaultValue$realm() is false.
     */
    @Override
    public void realmSet$plannedEndDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plannedEndDate' to null.");
            }
            row.getTable().setDate(columnInfo.plannedEndDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'plannedEndDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.plannedEndDateColumn, value);
    }

    @Override
    public double realmGet$plannedStartPosition() {
        proxyState.getRealm$realm().checkIfValid();
        // A required DOUBLE with no unit or range rule in this class. The planned start and end
        // positions are stored independently.
        return proxyState.getRow$realm().getDouble(columnInfo.plannedStartPositionColumn);
    }

    @Override
    public void realmSet$plannedStartPosition(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.plannedStartPositionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.plannedStartPositionColumn, value);
    }

    @Override
    public double realmGet$plannedEndPosition() {
        proxyState.getRealm$realm().checkIfValid();
        // Required DOUBLE, read as stored. No code here compares it with plannedStartPosition.
        return proxyState.getRow$realm().getDouble(columnInfo.plannedEndPositionColumn);
    }

    @Override
    public void realmSet$plannedEndPosition(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.plannedEndPositionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.plannedEndPositionColumn, value);
    }

    @Override
    public double realmGet$plannedQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // plannedQuantity pairs with achievedQuantity further down. Each is a separate required
        // DOUBLE, and no code here compares them.
        return proxyState.getRow$realm().getDouble(columnInfo.plannedQuantityColumn);
    }

    @Override
    public void realmSet$plannedQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.plannedQuantityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.plannedQuantityColumn, value);
    }

    /**
     * Nullable DATE. The isNull() check returns null before getDate() reads the column, so an empty value
     * reads as null and not as a date.
     */
    @Override
    public Date realmGet$achievedStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.achievedStartDateColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.achievedStartDateColumn);
    }

    /**
     * Nullable DATE. In the proxyState.isUnderConstruction() branch, null goes through setNull(column, rowKey, true) and a
     * date through setDate(...). In the direct branch, null goes through setNull(column) and a date through
     * setDate(...).
     */
    @Override
    public void realmSet$achievedStartDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.achievedStartDateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.achievedStartDateColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.achievedStartDateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.achievedStartDateColumn, value);
    }

    /**
     * Nullable DATE, read with the same isNull() check as achievedStartDate.
     */
    @Override
    public Date realmGet$achievedEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.achievedEndDateColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.achievedEndDateColumn);
    }

    @Override
    public void realmSet$achievedEndDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.achievedEndDateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.achievedEndDateColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.achievedEndDateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.achievedEndDateColumn, value);
    }

    @Override
    public double realmGet$achievedStartPosition() {
        proxyState.getRealm$realm().checkIfValid();
        // Required DOUBLE. Unlike the achieved dates it has no null state, so an achieved position
        // that was never set reads back as whatever the row holds, not as null.
        return proxyState.getRow$realm().getDouble(columnInfo.achievedStartPositionColumn);
    }

    @Override
    public void realmSet$achievedStartPosition(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.achievedStartPositionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.achievedStartPositionColumn, value);
    }

    @Override
    public double realmGet$achievedEndPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.achievedEndPositionColumn);
    }

    @Override
    public void realmSet$achievedEndPosition(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.achievedEndPositionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.achievedEndPositionColumn, value);
    }

    @Override
    public double realmGet$achievedQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // Required DOUBLE, read as stored. It is never computed from the planned values here.
        return proxyState.getRow$realm().getDouble(columnInfo.achievedQuantityColumn);
    }

    @Override
    public void realmSet$achievedQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.achievedQuantityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.achievedQuantityColumn, value);
    }

    @Override
    public boolean realmGet$compliant() {
        proxyState.getRealm$realm().checkIfValid();
        // compliant is a required BOOLEAN column. Nothing in this class computes it from the
        // achieved or planned values.
        return proxyState.getRow$realm().getBoolean(columnInfo.compliantColumn);
    }

    @Override
    public void realmSet$compliant(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.compliantColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.compliantColumn, value);
    }

    /**
     * Nullable DATE, read with the isNull() check first.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createdAtColumn);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.createdAtColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAtColumn, value);
    }

    @Override
    public Author realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.updatedByColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.updatedByColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$updatedBy(Author value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("updatedBy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.updatedByColumn);
                return;
            }
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.updatedByColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.updatedByColumn);
            return;
        }
        this.proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.updatedByColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable DATE, read with the isNull() check first.
     */
    @Override
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.updatedAtColumn);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.updatedAtColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedAtColumn, value);
    }

    @Override
    public Team realmGet$team() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.teamColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Team.class, proxyState.getRow$realm().getLink(columnInfo.teamColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$team(Team value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("team")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.teamColumn);
                return;
            }
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.teamColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.teamColumn);
            return;
        }
        this.proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.teamColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public int realmGet$phase() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long with an int cast, as in realmGet$state. Any stored value outside the
        // int range wraps when read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.phaseColumn);
    }

    @Override
    public void realmSet$phase(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.phaseColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.phaseColumn, value);
    }

    @Override
    public MediaResource realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MediaResource.class, proxyState.getRow$realm().getLink(columnInfo.imageColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$image(MediaResource value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.imageColumn);
                return;
            }
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.imageColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imageColumn);
            return;
        }
        this.proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.imageColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public long realmGet$imageTakenById() {
        proxyState.getRealm$realm().checkIfValid();
        // imageTakenById is a required INTEGER, not a link. A stored 0 is read back like any other
        // value, with no lookup into another table.
        return proxyState.getRow$realm().getLong(columnInfo.imageTakenByIdColumn);
    }

    @Override
    public void realmSet$imageTakenById(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.imageTakenByIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.imageTakenByIdColumn, value);
    }

    @Override
    public String realmGet$imageTakenByName() {
        proxyState.getRealm$realm().checkIfValid();
        // Returned without a null check of its own. toString prints a null result as the text
        // "null".
        return proxyState.getRow$realm().getString(columnInfo.imageTakenByNameColumn);
    }

    /**
     * Nullable STRING. In the proxyState.isUnderConstruction() branch, null goes through setNull(...) and text through
     * setString(...). In the direct branch, null goes through setNull(column) and text through setString(...).
     */
    @Override
    public void realmSet$imageTakenByName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageTakenByNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageTakenByNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageTakenByNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageTakenByNameColumn, value);
    }

    /**
     * Nullable DATE, read with the isNull() check first.
     */
    @Override
    public Date realmGet$imageTakenAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.imageTakenAtColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.imageTakenAtColumn);
    }

    @Override
    public void realmSet$imageTakenAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageTakenAtColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.imageTakenAtColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageTakenAtColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.imageTakenAtColumn, value);
    }

    @Override
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        // comment is a nullable STRING, so the getter may return null.
        return proxyState.getRow$realm().getString(columnInfo.commentColumn);
    }

    @Override
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentColumn, value);
    }

    @Override
    public long realmGet$commentTakenById() {
        proxyState.getRealm$realm().checkIfValid();
        // commentTakenById is a plain required INTEGER like imageTakenById. It holds a number and
        // resolves no link.
        return proxyState.getRow$realm().getLong(columnInfo.commentTakenByIdColumn);
    }

    @Override
    public void realmSet$commentTakenById(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commentTakenByIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commentTakenByIdColumn, value);
    }

    @Override
    public String realmGet$commentTakenByName() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable STRING, returned as stored, null included.
        return proxyState.getRow$realm().getString(columnInfo.commentTakenByNameColumn);
    }

    @Override
    public void realmSet$commentTakenByName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentTakenByNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentTakenByNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentTakenByNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentTakenByNameColumn, value);
    }

    /**
     * Nullable DATE, read with the isNull() check first.
     */
    @Override
    public Date realmGet$commentTakenAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.commentTakenAtColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.commentTakenAtColumn);
    }

    @Override
    public void realmSet$commentTakenAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentTakenAtColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.commentTakenAtColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentTakenAtColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.commentTakenAtColumn, value);
    }

    /**
     * Declares the 41 persisted fields in the same order TaskColumnInfo lists them. Each addPersistedProperty(...)
     * call passes the name, the type and three flags. The first flag is true only for uniqueId,
     * the key named in realmSet$uniqueId. The second is false for every field. The third is true
     * for the fields whose setters reject null and false for the nullable dates and strings. Links
     * are declared with addPersistedLinkProperty(...) and the target class name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 41 matches the add calls that follow, super(41) in TaskColumnInfo and the
        // number of fields there. A new persisted field needs all of them raised together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Task", false, 41, 0);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        // id is an INTEGER whose third flag is true. Its setter takes a primitive long, so it has
        // no null path either.
        builder.addPersistedProperty("", "id", realmFieldType, false, false, true);
        RealmFieldType realmFieldType1 = RealmFieldType.STRING;
        // uniqueId is the only property whose first flag is true, and its third flag is false, so
        // the key column accepts null. createOrUpdateUsingJsonObject, insert, insertOrUpdate and
        // copyOrUpdate all search for a null key with a findFirstNull call.
        builder.addPersistedProperty("", "uniqueId", realmFieldType1, true, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        // updateDate and syncDate are declared as INTEGER columns, so their setters and the insert
        // methods write raw longs with no Date conversion.
        builder.addPersistedProperty("", "updateDate", realmFieldType2, false, false, true);
        RealmFieldType realmFieldType3 = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "syncDate", realmFieldType3, false, false, true);
        RealmFieldType realmFieldType4 = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("", "deleted", realmFieldType4, false, false, true);
        RealmFieldType realmFieldType5 = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "index", realmFieldType5, false, false, true);
        RealmFieldType realmFieldType6 = RealmFieldType.OBJECT;
        // Link properties pass the target class name instead of the flags. The names given here
        // are the tables that the link getters resolve, such as Localisation for localisation and
        // LibraryItem for company.
        builder.addPersistedLinkProperty("", "localisation", realmFieldType6, "Localisation");
        RealmFieldType realmFieldType7 = RealmFieldType.OBJECT;
        builder.addPersistedLinkProperty("", "layerCollection", realmFieldType7, "LayerCollection");
        RealmFieldType realmFieldType8 = RealmFieldType.OBJECT;
        builder.addPersistedLinkProperty("", "layer", realmFieldType8, "Layer");
        RealmFieldType realmFieldType9 = RealmFieldType.OBJECT;
        builder.addPersistedLinkProperty("", "company", realmFieldType9, "LibraryItem");
        RealmFieldType realmFieldType10 = RealmFieldType.OBJECT;
        builder.addPersistedLinkProperty("", "createdBy", realmFieldType10, "Author");
        RealmFieldType realmFieldType11 = RealmFieldType.OBJECT;
        builder.addPersistedLinkProperty("", "category", realmFieldType11, "TaskCategory");
        RealmFieldType realmFieldType12 = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "state", realmFieldType12, false, false, true);
        RealmFieldType realmFieldType13 = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("", "critical", realmFieldType13, false, false, true);
        RealmFieldType realmFieldType14 = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("", "stuck", realmFieldType14, false, false, true);
        RealmFieldType realmFieldType15 = RealmFieldType.DOUBLE;
        builder.addPersistedProperty("", "pointX", realmFieldType15, false, false, true);
        RealmFieldType realmFieldType16 = RealmFieldType.DOUBLE;
        builder.addPersistedProperty("", "pointY", realmFieldType16, false, false, true);
        RealmFieldType realmFieldType17 = RealmFieldType.DATE;
        // The two planned dates are the only DATE columns whose third flag is true, and they are
        // the only dates whose setters throw on null.
        builder.addPersistedProperty("", "plannedStartDate", realmFieldType17, false, false, true);
        RealmFieldType realmFieldType18 = RealmFieldType.DATE;
        builder.addPersistedProperty("", "plannedEndDate", realmFieldType18, false, false, true);
        RealmFieldType realmFieldType19 = RealmFieldType.DOUBLE;
        builder.addPersistedProperty("", "plannedStartPosition", realmFieldType19, false, false, true);
        RealmFieldType realmFieldType20 = RealmFieldType.DOUBLE;
        builder.addPersistedProperty("", "plannedEndPosition", realmFieldType20, false, false, true);
        RealmFieldType realmFieldType21 = RealmFieldType.DOUBLE;
        builder.addPersistedProperty("", "plannedQuantity", realmFieldType21, false, false, true);
        RealmFieldType realmFieldType22 = RealmFieldType.DATE;
        // The achieved dates have a false third flag, so their getters check isNull and their
        // setters accept null.
        builder.addPersistedProperty("", "achievedStartDate", realmFieldType22, false, false, false);
        RealmFieldType realmFieldType23 = RealmFieldType.DATE;
        builder.addPersistedProperty("", "achievedEndDate", realmFieldType23, false, false, false);
        RealmFieldType realmFieldType24 = RealmFieldType.DOUBLE;
        builder.addPersistedProperty("", "achievedStartPosition", realmFieldType24, false, false, true);
        RealmFieldType realmFieldType25 = RealmFieldType.DOUBLE;
        builder.addPersistedProperty("", "achievedEndPosition", realmFieldType25, false, false, true);
        RealmFieldType realmFieldType26 = RealmFieldType.DOUBLE;
        builder.addPersistedProperty("", "achievedQuantity", realmFieldType26, false, false, true);
        RealmFieldType realmFieldType27 = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("", "compliant", realmFieldType27, false, false, true);
        RealmFieldType realmFieldType28 = RealmFieldType.DATE;
        builder.addPersistedProperty("", "createdAt", realmFieldType28, false, false, false);
        RealmFieldType realmFieldType29 = RealmFieldType.OBJECT;
        // updatedBy targets Author, the same table as createdBy.
        builder.addPersistedLinkProperty("", "updatedBy", realmFieldType29, "Author");
        RealmFieldType realmFieldType30 = RealmFieldType.DATE;
        builder.addPersistedProperty("", "updatedAt", realmFieldType30, false, false, false);
        RealmFieldType realmFieldType31 = RealmFieldType.OBJECT;
        builder.addPersistedLinkProperty("", "team", realmFieldType31, "Team");
        RealmFieldType realmFieldType32 = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "phase", realmFieldType32, false, false, true);
        RealmFieldType realmFieldType33 = RealmFieldType.OBJECT;
        builder.addPersistedLinkProperty("", "image", realmFieldType33, "MediaResource");
        RealmFieldType realmFieldType34 = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "imageTakenById", realmFieldType34, false, false, true);
        RealmFieldType realmFieldType35 = RealmFieldType.STRING;
        // imageTakenByName, comment and commentTakenByName are the three STRING columns with a
        // false third flag, besides the key. Their setters take null.
        builder.addPersistedProperty("", "imageTakenByName", realmFieldType35, false, false, false);
        RealmFieldType realmFieldType36 = RealmFieldType.DATE;
        builder.addPersistedProperty("", "imageTakenAt", realmFieldType36, false, false, false);
        RealmFieldType realmFieldType37 = RealmFieldType.STRING;
        builder.addPersistedProperty("", "comment", realmFieldType37, false, false, false);
        RealmFieldType realmFieldType38 = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "commentTakenById", realmFieldType38, false, false, true);
        RealmFieldType realmFieldType39 = RealmFieldType.STRING;
        builder.addPersistedProperty("", "commentTakenByName", realmFieldType39, false, false, false);
        RealmFieldType realmFieldType40 = RealmFieldType.DATE;
        builder.addPersistedProperty("", "commentTakenAt", realmFieldType40, false, false, false);
        // build() turns the declarations into the schema object, which is kept in
        // expectedObjectSchemaInfo.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built when the class was initialised, not a fresh schema.
        return expectedObjectSchemaInfo;
    }

    public static TaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds new column keys from the given schema on every call. The schema must contain all
        // 41 names declared in createExpectedObjectSchemaInfo.
        return new TaskColumnInfo(schemaInfo);
    }

    /**
     * Writes one JSON object into the Task table and returns a managed proxy for it. With update
     * true it first looks up a row by uniqueId and binds a proxy to it; otherwise, or when no row
     * matches, it creates a row with the JSON's key. Each field present in the JSON is then
     * written through the proxy's setters, while absent fields are left as the row holds them.
     * Links are built by recursing into the linked class's own JSON method with the same update
     * flag.
     */
    public static Task createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Sized for the nine link names that may be added to it below.
        final List<String> excludeFields = new ArrayList<String>(9);
        com_bravibex_zalrato_core_model_tasks_TaskRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Task.class);
            // The key column comes from the realm's schema here, not from a TaskColumnInfo
            // argument.
            long pkColumnIndex = ((com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class)).uniqueIdColumn;
            long rowIndex;
            // org.json's isNull is also true when the name is missing. A JSON without uniqueId,
            // read with update true, therefore searches for the row whose key cell is null.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString turns a numeric key into text, so {"uniqueId": 7} searches for the
                // string "7".
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            // -1 means no row matched. Only then does obj stay null and the creation branch below
            // run.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Uses the same context values as newProxyInstance: the default-value flag is
                    // false and no fields are excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Task.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_tasks_TaskRealmProxy();
                } finally {
                    // Cleared in finally, so a failing constructor does not leave this row in the
                    // context for the next proxy constructed.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. When an existing row was bound,
        // excludeFields stays empty and createObjectInternal is not called, but the links are
        // still written below from the JSON.
        if (obj == null) {
            // Each link named in the JSON goes into excludeFields for createObjectInternal. A link
            // setter that runs while the new object is still under construction returns early for
            // these names, so the JSON's own link, applied further down, is the one that lands.
            if (json.has("localisation")) {
                excludeFields.add("localisation");
            }
            if (json.has("layerCollection")) {
                excludeFields.add("layerCollection");
            }
            if (json.has("layer")) {
                excludeFields.add("layer");
            }
            if (json.has("company")) {
                excludeFields.add("company");
            }
            if (json.has("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.has("category")) {
                excludeFields.add("category");
            }
            if (json.has("updatedBy")) {
                excludeFields.add("updatedBy");
            }
            if (json.has("team")) {
                excludeFields.add("team");
            }
            if (json.has("image")) {
                excludeFields.add("image");
            }
            // A new row needs a key. A JSON with no uniqueId name at all is rejected, while an
            // explicit null creates a row with a null key.
            if (! json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            } else if (json.isNull("uniqueId")) {
                obj =
                        (com_bravibex_zalrato_core_model_tasks_TaskRealmProxy) realm.createObjectInternal(Task.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_model_tasks_TaskRealmProxy) realm.createObjectInternal(Task.class, json.getString("uniqueId"), true, excludeFields);
            }
        }

        // Each primitive field is written only when its name is present. A present JSON null
        // throws because the column is required; a missing name leaves the column as the row holds
        // it.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // org.json's getLong also accepts other numbers and numeric strings and truncates
                // them, so 3.9 is stored as 3.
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
                // getBoolean accepts a JSON boolean or the strings "true" and "false". Any other
                // value throws JSONException.
                obj.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                obj.realmSet$index((long) json.getLong("index"));
            }
        }
        // A JSON null clears the link. A nested object is first written through the Localisation
        // proxy's JSON method with the same update flag, and its result is then linked.
        if (json.has("localisation")) {
            if (json.isNull("localisation")) {
                obj.realmSet$localisation(null);
            } else {
                // getJSONObject throws JSONException when the value is present but is not an
                // object, for example a bare string.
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
        if (json.has("company")) {
            if (json.isNull("company")) {
                obj.realmSet$company(null);
            } else {
                LibraryItem companyObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("company"), update);
                obj.realmSet$company(companyObj);
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
                obj.realmSet$createdBy(createdByObj);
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
        if (json.has("state")) {
            if (json.isNull("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                // getInt truncates a fractional number the way getLong does.
                obj.realmSet$state((int) json.getInt("state"));
            }
        }
        if (json.has("critical")) {
            if (json.isNull("critical")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'critical' to null.");
            } else {
                obj.realmSet$critical((boolean) json.getBoolean("critical"));
            }
        }
        if (json.has("stuck")) {
            if (json.isNull("stuck")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stuck' to null.");
            } else {
                obj.realmSet$stuck((boolean) json.getBoolean("stuck"));
            }
        }
        if (json.has("pointX")) {
            if (json.isNull("pointX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointX' to null.");
            } else {
                obj.realmSet$pointX((double) json.getDouble("pointX"));
            }
        }
        if (json.has("pointY")) {
            if (json.isNull("pointY")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointY' to null.");
            } else {
                obj.realmSet$pointY((double) json.getDouble("pointY"));
            }
        }
        if (json.has("plannedStartDate")) {
            if (json.isNull("plannedStartDate")) {
                // A JSON null is passed on to the setter, which rejects null for this required
                // column.
                obj.realmSet$plannedStartDate(null);
            } else {
                // A string value is parsed with JsonUtils.stringToDate. Any other value is read as a long number of
                // milliseconds since the epoch, so 86400000 is one day after it. Unlike
                // createUsingJsonStream, negative numbers are not filtered out here.
                Object timestamp = json.get("plannedStartDate");
                if (timestamp instanceof String) {
                    obj.realmSet$plannedStartDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$plannedStartDate(new Date(json.getLong("plannedStartDate")));
                }
            }
        }
        if (json.has("plannedEndDate")) {
            if (json.isNull("plannedEndDate")) {
                obj.realmSet$plannedEndDate(null);
            } else {
                Object timestamp = json.get("plannedEndDate");
                if (timestamp instanceof String) {
                    obj.realmSet$plannedEndDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$plannedEndDate(new Date(json.getLong("plannedEndDate")));
                }
            }
        }
        if (json.has("plannedStartPosition")) {
            if (json.isNull("plannedStartPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plannedStartPosition' to null.");
            } else {
                obj.realmSet$plannedStartPosition((double) json.getDouble("plannedStartPosition"));
            }
        }
        if (json.has("plannedEndPosition")) {
            if (json.isNull("plannedEndPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plannedEndPosition' to null.");
            } else {
                obj.realmSet$plannedEndPosition((double) json.getDouble("plannedEndPosition"));
            }
        }
        if (json.has("plannedQuantity")) {
            if (json.isNull("plannedQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plannedQuantity' to null.");
            } else {
                obj.realmSet$plannedQuantity((double) json.getDouble("plannedQuantity"));
            }
        }
        if (json.has("achievedStartDate")) {
            if (json.isNull("achievedStartDate")) {
                // A JSON null clears this nullable date through its setter.
                obj.realmSet$achievedStartDate(null);
            } else {
                Object timestamp = json.get("achievedStartDate");
                if (timestamp instanceof String) {
                    obj.realmSet$achievedStartDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$achievedStartDate(new Date(json.getLong("achievedStartDate")));
                }
            }
        }
        if (json.has("achievedEndDate")) {
            if (json.isNull("achievedEndDate")) {
                obj.realmSet$achievedEndDate(null);
            } else {
                Object timestamp = json.get("achievedEndDate");
                if (timestamp instanceof String) {
                    obj.realmSet$achievedEndDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$achievedEndDate(new Date(json.getLong("achievedEndDate")));
                }
            }
        }
        if (json.has("achievedStartPosition")) {
            if (json.isNull("achievedStartPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'achievedStartPosition' to null.");
            } else {
                obj.realmSet$achievedStartPosition((double) json.getDouble("achievedStartPosition"));
            }
        }
        if (json.has("achievedEndPosition")) {
            if (json.isNull("achievedEndPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'achievedEndPosition' to null.");
            } else {
                obj.realmSet$achievedEndPosition((double) json.getDouble("achievedEndPosition"));
            }
        }
        // Required double. A JSON null throws before any value is read, and getDouble also accepts
        // numeric strings.
        if (json.has("achievedQuantity")) {
            if (json.isNull("achievedQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'achievedQuantity' to null.");
            } else {
                obj.realmSet$achievedQuantity((double) json.getDouble("achievedQuantity"));
            }
        }
        if (json.has("compliant")) {
            if (json.isNull("compliant")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'compliant' to null.");
            } else {
                obj.realmSet$compliant((boolean) json.getBoolean("compliant"));
            }
        }
        // Same handling as achievedStartDate: a null clears the date, a string goes through JsonUtils.stringToDate,
        // a number is taken as milliseconds.
        if (json.has("createdAt")) {
            // A JSON null clears createdAt on this nullable column.
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                obj.realmSet$updatedBy(null);
            } else {
                // Both Author links recurse separately. Two nested objects with the same Author
                // key, one under createdBy and one under updatedBy, are each passed to the Author
                // proxy's JSON method with the same update flag.
                Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("updatedBy"), update);
                obj.realmSet$updatedBy(updatedByObj);
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("team")) {
            if (json.isNull("team")) {
                obj.realmSet$team(null);
            } else {
                Team teamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("team"), update);
                obj.realmSet$team(teamObj);
            }
        }
        if (json.has("phase")) {
            if (json.isNull("phase")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phase' to null.");
            } else {
                obj.realmSet$phase((int) json.getInt("phase"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                MediaResource imageObj = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
                obj.realmSet$image(imageObj);
            }
        }
        if (json.has("imageTakenById")) {
            if (json.isNull("imageTakenById")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageTakenById' to null.");
            } else {
                obj.realmSet$imageTakenById((long) json.getLong("imageTakenById"));
            }
        }
        if (json.has("imageTakenByName")) {
            if (json.isNull("imageTakenByName")) {
                obj.realmSet$imageTakenByName(null);
            } else {
                // getString turns numbers and booleans into text, so a JSON 42 is stored as "42".
                obj.realmSet$imageTakenByName((String) json.getString("imageTakenByName"));
            }
        }
        if (json.has("imageTakenAt")) {
            if (json.isNull("imageTakenAt")) {
                obj.realmSet$imageTakenAt(null);
            } else {
                Object timestamp = json.get("imageTakenAt");
                if (timestamp instanceof String) {
                    obj.realmSet$imageTakenAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$imageTakenAt(new Date(json.getLong("imageTakenAt")));
                }
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("commentTakenById")) {
            if (json.isNull("commentTakenById")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentTakenById' to null.");
            } else {
                obj.realmSet$commentTakenById((long) json.getLong("commentTakenById"));
            }
        }
        if (json.has("commentTakenByName")) {
            if (json.isNull("commentTakenByName")) {
                obj.realmSet$commentTakenByName(null);
            } else {
                obj.realmSet$commentTakenByName((String) json.getString("commentTakenByName"));
            }
        }
        if (json.has("commentTakenAt")) {
            if (json.isNull("commentTakenAt")) {
                obj.realmSet$commentTakenAt(null);
            } else {
                Object timestamp = json.get("commentTakenAt");
                if (timestamp instanceof String) {
                    obj.realmSet$commentTakenAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$commentTakenAt(new Date(json.getLong("commentTakenAt")));
                }
            }
        }
        // obj is non-null here: it was either bound to the found row or created above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Task, then passes it to realm.copyToRealmOrUpdate.
     * Unknown names are skipped. uniqueId must appear (a null value counts) or the method throws
     * once the whole object has been consumed. Nested link objects are read recursively from the
     * same reader. The reader must be at the start of this object, because beginObject fails on
     * any other token.
     */
    @TargetApi(11)
    public static Task createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain Task, not a proxy, so every realmSet$ call below runs Task's own method rather
        // than this class's setters. The row-level rules of this class first apply when
        // copyToRealmOrUpdate receives the object at the end.
        Task obj = new Task();
        // Records that the name appeared, even with a null value, which is why a null key still
        // passes the check after endObject.
        boolean foundUniqueId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the exception is thrown. The same pattern
                // appears in every required field below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also returns a JSON number as text, so 7 becomes "7".
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                foundUniqueId = true;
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
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    obj.realmSet$index((long) reader.nextLong());
                }
            } else if (name.equals("localisation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$localisation(null);
                } else {
                    // The nested object is read from the same reader, and the returned
                    // Localisation is kept on the plain Task until copyToRealmOrUpdate at the end.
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
            } else if (name.equals("company")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$company(null);
                } else {
                    LibraryItem companyObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$company(companyObj);
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                } else {
                    Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$createdBy(createdByObj);
                }
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$category(null);
                } else {
                    TaskCategory categoryObj = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$category(categoryObj);
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    // nextInt throws NumberFormatException when the number is fractional or
                    // outside the int range, for example 2.5.
                    obj.realmSet$state((int) reader.nextInt());
                }
            } else if (name.equals("critical")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'critical' to null.");
                } else {
                    obj.realmSet$critical((boolean) reader.nextBoolean());
                }
            } else if (name.equals("stuck")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stuck' to null.");
                } else {
                    obj.realmSet$stuck((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pointX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointX' to null.");
                } else {
                    // nextDouble also parses a numeric string.
                    obj.realmSet$pointX((double) reader.nextDouble());
                }
            } else if (name.equals("pointY")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointY' to null.");
                } else {
                    obj.realmSet$pointY((double) reader.nextDouble());
                }
            } else if (name.equals("plannedStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$plannedStartDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$plannedStartDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is parsed as a string by JsonUtils.stringToDate. A nested object or array
                    // here makes nextString throw IllegalStateException.
                    obj.realmSet$plannedStartDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("plannedEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$plannedEndDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$plannedEndDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$plannedEndDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("plannedStartPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plannedStartPosition' to null.");
                } else {
                    obj.realmSet$plannedStartPosition((double) reader.nextDouble());
                }
            } else if (name.equals("plannedEndPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plannedEndPosition' to null.");
                } else {
                    obj.realmSet$plannedEndPosition((double) reader.nextDouble());
                }
            } else if (name.equals("plannedQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plannedQuantity' to null.");
                } else {
                    obj.realmSet$plannedQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("achievedStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$achievedStartDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$achievedStartDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$achievedStartDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("achievedEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$achievedEndDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$achievedEndDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$achievedEndDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("achievedStartPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'achievedStartPosition' to null.");
                } else {
                    obj.realmSet$achievedStartPosition((double) reader.nextDouble());
                }
            } else if (name.equals("achievedEndPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'achievedEndPosition' to null.");
                } else {
                    obj.realmSet$achievedEndPosition((double) reader.nextDouble());
                }
            } else if (name.equals("achievedQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'achievedQuantity' to null.");
                } else {
                    obj.realmSet$achievedQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("compliant")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'compliant' to null.");
                } else {
                    obj.realmSet$compliant((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedBy(null);
                } else {
                    Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$updatedBy(updatedByObj);
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("team")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$team(null);
                } else {
                    Team teamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$team(teamObj);
                }
            } else if (name.equals("phase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'phase' to null.");
                } else {
                    obj.realmSet$phase((int) reader.nextInt());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$image(null);
                } else {
                    MediaResource imageObj = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$image(imageObj);
                }
            } else if (name.equals("imageTakenById")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'imageTakenById' to null.");
                } else {
                    obj.realmSet$imageTakenById((long) reader.nextLong());
                }
            } else if (name.equals("imageTakenByName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageTakenByName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageTakenByName(null);
                }
            } else if (name.equals("imageTakenAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageTakenAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$imageTakenAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$imageTakenAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("comment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$comment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$comment(null);
                }
            } else if (name.equals("commentTakenById")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentTakenById' to null.");
                } else {
                    obj.realmSet$commentTakenById((long) reader.nextLong());
                }
            } else if (name.equals("commentTakenByName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$commentTakenByName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$commentTakenByName(null);
                }
            } else if (name.equals("commentTakenAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentTakenAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$commentTakenAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$commentTakenAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Names not listed above have their whole value skipped, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        // endObject needs every value consumed. Each branch above reads or skips exactly one
        // value, or throws.
        reader.endObject();
        if (!foundUniqueId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // The unmanaged Task, with its nested links, is passed to realm.copyToRealmOrUpdate only after parsing
        // completes.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static String getSimpleClassName() {
        // Same string as the table name used in TaskColumnInfo and createExpectedObjectSchemaInfo.
        return "Task";
    }

    /**
     * Writes one Task as a new row with native table calls and returns its row key. The key is
     * looked up first, and a match is rejected. The object goes into cache before its links are
     * written, so a link cycle back to this object finds the row key instead of inserting again.
     * Null links, dates and strings are not written at all.
     */
    public static long insert(Realm realm, Task object, Map<RealmModel, Long> cache) {
        // An object that is already a live, non-frozen proxy of a realm with the same getPath() value
        // is not written. Its existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The live proxy's own row key is returned, and nothing is added to cache on this
            // path.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Task.class);
        // The native pointer is taken once and reused for every write below.
        long tableNativePtr = table.getNativePtr();
        TaskColumnInfo columnInfo = (TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        String value = object.realmGet$uniqueId();
        long rowIndex;
        if (value == null) {
            // A null key is searched with nativeFindFirstNull, because the key column accepts
            // null.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // With no match, a row is created with the key. With a match, the else branch passes the
        // key to Table.throwDuplicatePrimaryKeyException and no row is created.
        if (rowIndex == -1L) {
            // The row is created with its key already set. Every other column is written after it,
            // by column key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Cached before any link is written. A linked object whose own insert leads back to this
        // Task gets this row key from cache.
        cache.put(object, rowIndex);
        // Each native write takes the pointer, column key, row key, value and a trailing false,
        // the same for every column in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);

        Localisation localisationObj = object.realmGet$localisation();
        if (localisationObj != null) {
            // A Localisation already in cache is linked by its cached row key and not inserted
            // again.
            Long cacheLocalisationObj = cache.get(localisationObj);
            if (cacheLocalisationObj == null) {
                // The Localisation proxy's own insert writes the linked object and returns its row
                // key, which is stored in the link.
                cacheLocalisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, localisationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cacheLocalisationObj, false);
        }

        LayerCollection layerCollectionObj = object.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            Long cacheLayerCollectionObj = cache.get(layerCollectionObj);
            if (cacheLayerCollectionObj == null) {
                cacheLayerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cacheLayerCollectionObj, false);
        }

        Layer layerObj = object.realmGet$layer();
        if (layerObj != null) {
            Long cacheLayerObj = cache.get(layerObj);
            if (cacheLayerObj == null) {
                cacheLayerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, layerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cacheLayerObj, false);
        }

        LibraryItem companyObj = object.realmGet$company();
        if (companyObj != null) {
            Long cacheCompanyObj = cache.get(companyObj);
            if (cacheCompanyObj == null) {
                cacheCompanyObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyColumn, rowIndex, cacheCompanyObj, false);
        }

        Author createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cacheCreatedByObj = cache.get(createdByObj);
            if (cacheCreatedByObj == null) {
                cacheCreatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cacheCreatedByObj, false);
        }

        TaskCategory categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cacheCategoryObj = cache.get(categoryObj);
            if (cacheCategoryObj == null) {
                cacheCategoryObj = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insert(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cacheCategoryObj, false);
        }
        // Scalars are read through the object's getters, so a proxy of another realm is read from
        // its own row while this row is written.
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColumn, rowIndex, object.realmGet$state(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.criticalColumn, rowIndex, object.realmGet$critical(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.stuckColumn, rowIndex, object.realmGet$stuck(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointXColumn, rowIndex, object.realmGet$pointX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointYColumn, rowIndex, object.realmGet$pointY(), false);

        java.util.Date plannedStartDateDate = object.realmGet$plannedStartDate();
        // Nothing is written when the date is null, so the column keeps the new row's content.
        if (plannedStartDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedStartDateColumn, rowIndex, plannedStartDateDate.getTime(), false);
        }

        java.util.Date plannedEndDateDate = object.realmGet$plannedEndDate();
        if (plannedEndDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedEndDateColumn, rowIndex, plannedEndDateDate.getTime(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.plannedStartPositionColumn, rowIndex, object.realmGet$plannedStartPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.plannedEndPositionColumn, rowIndex, object.realmGet$plannedEndPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.plannedQuantityColumn, rowIndex, object.realmGet$plannedQuantity(), false);

        java.util.Date achievedStartDateDate = object.realmGet$achievedStartDate();
        if (achievedStartDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedStartDateColumn, rowIndex, achievedStartDateDate.getTime(), false);
        }

        java.util.Date achievedEndDateDate = object.realmGet$achievedEndDate();
        if (achievedEndDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedEndDateColumn, rowIndex, achievedEndDateDate.getTime(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.achievedStartPositionColumn, rowIndex, object.realmGet$achievedStartPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.achievedEndPositionColumn, rowIndex, object.realmGet$achievedEndPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.achievedQuantityColumn, rowIndex, object.realmGet$achievedQuantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.compliantColumn, rowIndex, object.realmGet$compliant(), false);

        java.util.Date createdAtDate = object.realmGet$createdAt();
        if (createdAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, createdAtDate.getTime(), false);
        }

        Author updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
            // Each linked object is inserted once per cache, so when createdBy and updatedBy point
            // at the same Author object, the second link reuses the cached row key.
            Long cacheUpdatedByObj = cache.get(updatedByObj);
            if (cacheUpdatedByObj == null) {
                cacheUpdatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex, cacheUpdatedByObj, false);
        }

        java.util.Date updatedAtDate = object.realmGet$updatedAt();
        if (updatedAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, updatedAtDate.getTime(), false);
        }

        Team teamObj = object.realmGet$team();
        if (teamObj != null) {
            Long cacheTeamObj = cache.get(teamObj);
            if (cacheTeamObj == null) {
                cacheTeamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, teamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamColumn, rowIndex, cacheTeamObj, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.phaseColumn, rowIndex, object.realmGet$phase(), false);

        MediaResource imageObj = object.realmGet$image();
        if (imageObj != null) {
            Long cacheImageObj = cache.get(imageObj);
            if (cacheImageObj == null) {
                cacheImageObj = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColumn, rowIndex, cacheImageObj, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.imageTakenByIdColumn, rowIndex, object.realmGet$imageTakenById(), false);
        String realmGetimageTakenByName = object.realmGet$imageTakenByName();
        // A null string is skipped, leaving the nullable column without a value.
        if (realmGetimageTakenByName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageTakenByNameColumn, rowIndex, realmGetimageTakenByName, false);
        }

        java.util.Date imageTakenAtDate = object.realmGet$imageTakenAt();
        if (imageTakenAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.imageTakenAtColumn, rowIndex, imageTakenAtDate.getTime(), false);
        }
        String realmGetcomment = object.realmGet$comment();
        if (realmGetcomment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, rowIndex, realmGetcomment, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commentTakenByIdColumn, rowIndex, object.realmGet$commentTakenById(), false);
        String realmGetcommentTakenByName = object.realmGet$commentTakenByName();
        if (realmGetcommentTakenByName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentTakenByNameColumn, rowIndex, realmGetcommentTakenByName, false);
        }

        java.util.Date commentTakenAtDate = object.realmGet$commentTakenAt();
        if (commentTakenAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentTakenAtColumn, rowIndex, commentTakenAtDate.getTime(), false);
        }
        // The new row's key is returned so that a caller inserting a link to this Task can store
        // it.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column keys are fetched once for the whole
     * loop, and each Task is written like the single-object insert; nothing is returned, and the
     * row keys are left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Task.class);
        long tableNativePtr = table.getNativePtr();
        TaskColumnInfo columnInfo = (TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        long rowIndex;
        String value;
        Task object = null;
        while (iterator.hasNext()) {
            // Each element is cast to Task, so a non-Task element throws ClassCastException.
            object = (Task) iterator.next();
            // An object already in cache is skipped. The same Task repeated in the iterator, or
            // one already written as another object's link target, is inserted only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy of this realm is recorded in cache with its row key and is not written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            value = object.realmGet$uniqueId();
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            } else {
                // A duplicate key stops the loop. Tasks handled earlier in it have already been
                // written by this loop.
                Table.throwDuplicatePrimaryKeyException(value);
            }
            // Cached before the links, as in the single-object insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);

            Localisation localisationObj = object.realmGet$localisation();
            if (localisationObj != null) {
                Long cacheLocalisationObj = cache.get(localisationObj);
                if (cacheLocalisationObj == null) {
                    cacheLocalisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, localisationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cacheLocalisationObj, false);
            }

            LayerCollection layerCollectionObj = object.realmGet$layerCollection();
            if (layerCollectionObj != null) {
                Long cacheLayerCollectionObj = cache.get(layerCollectionObj);
                if (cacheLayerCollectionObj == null) {
                    cacheLayerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cacheLayerCollectionObj, false);
            }

            Layer layerObj = object.realmGet$layer();
            if (layerObj != null) {
                Long cacheLayerObj = cache.get(layerObj);
                if (cacheLayerObj == null) {
                    cacheLayerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, layerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cacheLayerObj, false);
            }

            LibraryItem companyObj = object.realmGet$company();
            if (companyObj != null) {
                Long cacheCompanyObj = cache.get(companyObj);
                if (cacheCompanyObj == null) {
                    cacheCompanyObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, companyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.companyColumn, rowIndex, cacheCompanyObj, false);
            }

            Author createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cacheCreatedByObj = cache.get(createdByObj);
                if (cacheCreatedByObj == null) {
                    cacheCreatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cacheCreatedByObj, false);
            }

            TaskCategory categoryObj = object.realmGet$category();
            if (categoryObj != null) {
                Long cacheCategoryObj = cache.get(categoryObj);
                if (cacheCategoryObj == null) {
                    cacheCategoryObj = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insert(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cacheCategoryObj, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stateColumn, rowIndex, object.realmGet$state(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.criticalColumn, rowIndex, object.realmGet$critical(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.stuckColumn, rowIndex, object.realmGet$stuck(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pointXColumn, rowIndex, object.realmGet$pointX(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pointYColumn, rowIndex, object.realmGet$pointY(), false);

            java.util.Date plannedStartDateDate = object.realmGet$plannedStartDate();
            if (plannedStartDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedStartDateColumn, rowIndex, plannedStartDateDate.getTime(), false);
            }

            java.util.Date plannedEndDateDate = object.realmGet$plannedEndDate();
            if (plannedEndDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedEndDateColumn, rowIndex, plannedEndDateDate.getTime(), false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.plannedStartPositionColumn, rowIndex, object.realmGet$plannedStartPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.plannedEndPositionColumn, rowIndex, object.realmGet$plannedEndPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.plannedQuantityColumn, rowIndex, object.realmGet$plannedQuantity(), false);

            java.util.Date achievedStartDateDate = object.realmGet$achievedStartDate();
            if (achievedStartDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedStartDateColumn, rowIndex, achievedStartDateDate.getTime(), false);
            }

            java.util.Date achievedEndDateDate = object.realmGet$achievedEndDate();
            if (achievedEndDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedEndDateColumn, rowIndex, achievedEndDateDate.getTime(), false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.achievedStartPositionColumn, rowIndex, object.realmGet$achievedStartPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.achievedEndPositionColumn, rowIndex, object.realmGet$achievedEndPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.achievedQuantityColumn, rowIndex, object.realmGet$achievedQuantity(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.compliantColumn, rowIndex, object.realmGet$compliant(), false);

            java.util.Date createdAtDate = object.realmGet$createdAt();
            if (createdAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, createdAtDate.getTime(), false);
            }

            Author updatedByObj = object.realmGet$updatedBy();
            if (updatedByObj != null) {
                Long cacheUpdatedByObj = cache.get(updatedByObj);
                if (cacheUpdatedByObj == null) {
                    cacheUpdatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex, cacheUpdatedByObj, false);
            }

            java.util.Date updatedAtDate = object.realmGet$updatedAt();
            if (updatedAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, updatedAtDate.getTime(), false);
            }

            Team teamObj = object.realmGet$team();
            if (teamObj != null) {
                Long cacheTeamObj = cache.get(teamObj);
                if (cacheTeamObj == null) {
                    cacheTeamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, teamObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.teamColumn, rowIndex, cacheTeamObj, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.phaseColumn, rowIndex, object.realmGet$phase(), false);

            MediaResource imageObj = object.realmGet$image();
            if (imageObj != null) {
                Long cacheImageObj = cache.get(imageObj);
                if (cacheImageObj == null) {
                    cacheImageObj = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageColumn, rowIndex, cacheImageObj, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.imageTakenByIdColumn, rowIndex, object.realmGet$imageTakenById(), false);
            String realmGetimageTakenByName = object.realmGet$imageTakenByName();
            if (realmGetimageTakenByName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageTakenByNameColumn, rowIndex, realmGetimageTakenByName, false);
            }

            java.util.Date imageTakenAtDate = object.realmGet$imageTakenAt();
            if (imageTakenAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.imageTakenAtColumn, rowIndex, imageTakenAtDate.getTime(), false);
            }
            String realmGetcomment = object.realmGet$comment();
            if (realmGetcomment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, rowIndex, realmGetcomment, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.commentTakenByIdColumn, rowIndex, object.realmGet$commentTakenById(), false);
            String realmGetcommentTakenByName = object.realmGet$commentTakenByName();
            if (realmGetcommentTakenByName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentTakenByNameColumn, rowIndex, realmGetcommentTakenByName, false);
            }

            java.util.Date commentTakenAtDate = object.realmGet$commentTakenAt();
            if (commentTakenAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentTakenAtColumn, rowIndex, commentTakenAtDate.getTime(), false);
            }
        }
    }

    /**
     * Like insert, except that a row found under the same uniqueId is overwritten instead of
     * rejected. Null links, dates and strings are cleared explicitly, so every column of the row
     * ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, Task object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Task.class);
        long tableNativePtr = table.getNativePtr();
        TaskColumnInfo columnInfo = (TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        // The key is read from the object and used only for the lookup. A found row keeps its key
        // cell and has every other column overwritten.
        String value = object.realmGet$uniqueId();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // Without a match a row is created. With a match the found row key is reused, and every
        // column below overwrites it.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);

        Localisation localisationObj = object.realmGet$localisation();
        if (localisationObj != null) {
            Long cacheLocalisationObj = cache.get(localisationObj);
            if (cacheLocalisationObj == null) {
                // Linked objects go through their own insertOrUpdate, so they too are overwritten
                // by their own keys.
                cacheLocalisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, localisationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cacheLocalisationObj, false);
        } else {
            // Clears a link left over from an earlier write to this row. insert has no such
            // branch.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.localisationColumn, rowIndex);
        }

        LayerCollection layerCollectionObj = object.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            Long cacheLayerCollectionObj = cache.get(layerCollectionObj);
            if (cacheLayerCollectionObj == null) {
                cacheLayerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cacheLayerCollectionObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex);
        }

        Layer layerObj = object.realmGet$layer();
        if (layerObj != null) {
            Long cacheLayerObj = cache.get(layerObj);
            if (cacheLayerObj == null) {
                cacheLayerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cacheLayerObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layerColumn, rowIndex);
        }

        LibraryItem companyObj = object.realmGet$company();
        if (companyObj != null) {
            Long cacheCompanyObj = cache.get(companyObj);
            if (cacheCompanyObj == null) {
                cacheCompanyObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyColumn, rowIndex, cacheCompanyObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companyColumn, rowIndex);
        }

        Author createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cacheCreatedByObj = cache.get(createdByObj);
            if (cacheCreatedByObj == null) {
                cacheCreatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cacheCreatedByObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColumn, rowIndex);
        }

        TaskCategory categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cacheCategoryObj = cache.get(categoryObj);
            if (cacheCategoryObj == null) {
                cacheCategoryObj = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cacheCategoryObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColumn, rowIndex, object.realmGet$state(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.criticalColumn, rowIndex, object.realmGet$critical(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.stuckColumn, rowIndex, object.realmGet$stuck(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointXColumn, rowIndex, object.realmGet$pointX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointYColumn, rowIndex, object.realmGet$pointY(), false);

        java.util.Date plannedStartDateDate = object.realmGet$plannedStartDate();
        if (plannedStartDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedStartDateColumn, rowIndex, plannedStartDateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plannedStartDateColumn, rowIndex, false);
        }

        java.util.Date plannedEndDateDate = object.realmGet$plannedEndDate();
        if (plannedEndDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedEndDateColumn, rowIndex, plannedEndDateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plannedEndDateColumn, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.plannedStartPositionColumn, rowIndex, object.realmGet$plannedStartPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.plannedEndPositionColumn, rowIndex, object.realmGet$plannedEndPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.plannedQuantityColumn, rowIndex, object.realmGet$plannedQuantity(), false);

        java.util.Date achievedStartDateDate = object.realmGet$achievedStartDate();
        if (achievedStartDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedStartDateColumn, rowIndex, achievedStartDateDate.getTime(), false);
        } else {
            // A null achieved date is written as null, which clears any earlier value in this row.
            Table.nativeSetNull(tableNativePtr, columnInfo.achievedStartDateColumn, rowIndex, false);
        }

        java.util.Date achievedEndDateDate = object.realmGet$achievedEndDate();
        if (achievedEndDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedEndDateColumn, rowIndex, achievedEndDateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.achievedEndDateColumn, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.achievedStartPositionColumn, rowIndex, object.realmGet$achievedStartPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.achievedEndPositionColumn, rowIndex, object.realmGet$achievedEndPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.achievedQuantityColumn, rowIndex, object.realmGet$achievedQuantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.compliantColumn, rowIndex, object.realmGet$compliant(), false);

        java.util.Date createdAtDate = object.realmGet$createdAt();
        if (createdAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, createdAtDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
        }

        Author updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheUpdatedByObj = cache.get(updatedByObj);
            if (cacheUpdatedByObj == null) {
                cacheUpdatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex, cacheUpdatedByObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex);
        }

        java.util.Date updatedAtDate = object.realmGet$updatedAt();
        if (updatedAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, updatedAtDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
        }

        Team teamObj = object.realmGet$team();
        if (teamObj != null) {
            Long cacheTeamObj = cache.get(teamObj);
            if (cacheTeamObj == null) {
                cacheTeamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, teamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamColumn, rowIndex, cacheTeamObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.teamColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.phaseColumn, rowIndex, object.realmGet$phase(), false);

        MediaResource imageObj = object.realmGet$image();
        if (imageObj != null) {
            Long cacheImageObj = cache.get(imageObj);
            if (cacheImageObj == null) {
                cacheImageObj = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColumn, rowIndex, cacheImageObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.imageTakenByIdColumn, rowIndex, object.realmGet$imageTakenById(), false);
        String realmGetimageTakenByName = object.realmGet$imageTakenByName();
        if (realmGetimageTakenByName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageTakenByNameColumn, rowIndex, realmGetimageTakenByName, false);
        } else {
            // A null string is written as null, clearing any text the existing row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.imageTakenByNameColumn, rowIndex, false);
        }

        java.util.Date imageTakenAtDate = object.realmGet$imageTakenAt();
        if (imageTakenAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.imageTakenAtColumn, rowIndex, imageTakenAtDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageTakenAtColumn, rowIndex, false);
        }
        String realmGetcomment = object.realmGet$comment();
        if (realmGetcomment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, rowIndex, realmGetcomment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commentTakenByIdColumn, rowIndex, object.realmGet$commentTakenById(), false);
        String realmGetcommentTakenByName = object.realmGet$commentTakenByName();
        if (realmGetcommentTakenByName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentTakenByNameColumn, rowIndex, realmGetcommentTakenByName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentTakenByNameColumn, rowIndex, false);
        }

        java.util.Date commentTakenAtDate = object.realmGet$commentTakenAt();
        if (commentTakenAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentTakenAtColumn, rowIndex, commentTakenAtDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentTakenAtColumn, rowIndex, false);
        }
        // Returns the found or created row key, so a Task met again through another link resolves
        // to the same row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table, pointer and keys fetched once and each Task
     * written like the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Task.class);
        long tableNativePtr = table.getNativePtr();
        TaskColumnInfo columnInfo = (TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        long rowIndex;
        String value;
        Task object = null;
        while (iterator.hasNext()) {
            object = (Task) iterator.next();
            // Objects already in cache, including link targets written earlier in this call, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            value = object.realmGet$uniqueId();
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // A missing key creates the row, and an existing key reuses it, so the loop never
                // throws for a duplicate key.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);

            Localisation localisationObj = object.realmGet$localisation();
            if (localisationObj != null) {
                Long cacheLocalisationObj = cache.get(localisationObj);
                if (cacheLocalisationObj == null) {
                    cacheLocalisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, localisationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cacheLocalisationObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.localisationColumn, rowIndex);
            }

            LayerCollection layerCollectionObj = object.realmGet$layerCollection();
            if (layerCollectionObj != null) {
                Long cacheLayerCollectionObj = cache.get(layerCollectionObj);
                if (cacheLayerCollectionObj == null) {
                    cacheLayerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cacheLayerCollectionObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex);
            }

            Layer layerObj = object.realmGet$layer();
            if (layerObj != null) {
                Long cacheLayerObj = cache.get(layerObj);
                if (cacheLayerObj == null) {
                    cacheLayerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cacheLayerObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.layerColumn, rowIndex);
            }

            LibraryItem companyObj = object.realmGet$company();
            if (companyObj != null) {
                Long cacheCompanyObj = cache.get(companyObj);
                if (cacheCompanyObj == null) {
                    cacheCompanyObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, companyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.companyColumn, rowIndex, cacheCompanyObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.companyColumn, rowIndex);
            }

            Author createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cacheCreatedByObj = cache.get(createdByObj);
                if (cacheCreatedByObj == null) {
                    cacheCreatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cacheCreatedByObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColumn, rowIndex);
            }

            TaskCategory categoryObj = object.realmGet$category();
            if (categoryObj != null) {
                Long cacheCategoryObj = cache.get(categoryObj);
                if (cacheCategoryObj == null) {
                    cacheCategoryObj = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cacheCategoryObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColumn, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stateColumn, rowIndex, object.realmGet$state(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.criticalColumn, rowIndex, object.realmGet$critical(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.stuckColumn, rowIndex, object.realmGet$stuck(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pointXColumn, rowIndex, object.realmGet$pointX(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pointYColumn, rowIndex, object.realmGet$pointY(), false);

            java.util.Date plannedStartDateDate = object.realmGet$plannedStartDate();
            if (plannedStartDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedStartDateColumn, rowIndex, plannedStartDateDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.plannedStartDateColumn, rowIndex, false);
            }

            java.util.Date plannedEndDateDate = object.realmGet$plannedEndDate();
            if (plannedEndDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedEndDateColumn, rowIndex, plannedEndDateDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.plannedEndDateColumn, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.plannedStartPositionColumn, rowIndex, object.realmGet$plannedStartPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.plannedEndPositionColumn, rowIndex, object.realmGet$plannedEndPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.plannedQuantityColumn, rowIndex, object.realmGet$plannedQuantity(), false);

            java.util.Date achievedStartDateDate = object.realmGet$achievedStartDate();
            if (achievedStartDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedStartDateColumn, rowIndex, achievedStartDateDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.achievedStartDateColumn, rowIndex, false);
            }

            java.util.Date achievedEndDateDate = object.realmGet$achievedEndDate();
            if (achievedEndDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedEndDateColumn, rowIndex, achievedEndDateDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.achievedEndDateColumn, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.achievedStartPositionColumn, rowIndex, object.realmGet$achievedStartPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.achievedEndPositionColumn, rowIndex, object.realmGet$achievedEndPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.achievedQuantityColumn, rowIndex, object.realmGet$achievedQuantity(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.compliantColumn, rowIndex, object.realmGet$compliant(), false);

            java.util.Date createdAtDate = object.realmGet$createdAt();
            if (createdAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, createdAtDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
            }

            Author updatedByObj = object.realmGet$updatedBy();
            if (updatedByObj != null) {
                Long cacheUpdatedByObj = cache.get(updatedByObj);
                if (cacheUpdatedByObj == null) {
                    cacheUpdatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex, cacheUpdatedByObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex);
            }

            java.util.Date updatedAtDate = object.realmGet$updatedAt();
            if (updatedAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, updatedAtDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
            }

            Team teamObj = object.realmGet$team();
            if (teamObj != null) {
                Long cacheTeamObj = cache.get(teamObj);
                if (cacheTeamObj == null) {
                    cacheTeamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, teamObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.teamColumn, rowIndex, cacheTeamObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.teamColumn, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.phaseColumn, rowIndex, object.realmGet$phase(), false);

            MediaResource imageObj = object.realmGet$image();
            if (imageObj != null) {
                Long cacheImageObj = cache.get(imageObj);
                if (cacheImageObj == null) {
                    cacheImageObj = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageColumn, rowIndex, cacheImageObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColumn, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.imageTakenByIdColumn, rowIndex, object.realmGet$imageTakenById(), false);
            String realmGetimageTakenByName = object.realmGet$imageTakenByName();
            if (realmGetimageTakenByName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageTakenByNameColumn, rowIndex, realmGetimageTakenByName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageTakenByNameColumn, rowIndex, false);
            }

            java.util.Date imageTakenAtDate = object.realmGet$imageTakenAt();
            if (imageTakenAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.imageTakenAtColumn, rowIndex, imageTakenAtDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageTakenAtColumn, rowIndex, false);
            }
            String realmGetcomment = object.realmGet$comment();
            if (realmGetcomment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, rowIndex, realmGetcomment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.commentTakenByIdColumn, rowIndex, object.realmGet$commentTakenById(), false);
            String realmGetcommentTakenByName = object.realmGet$commentTakenByName();
            if (realmGetcommentTakenByName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentTakenByNameColumn, rowIndex, realmGetcommentTakenByName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentTakenByNameColumn, rowIndex, false);
            }

            java.util.Date commentTakenAtDate = object.realmGet$commentTakenAt();
            if (commentTakenAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentTakenAtColumn, rowIndex, commentTakenAtDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentTakenAtColumn, rowIndex, false);
            }
        }
    }

    /**
     * Wraps an existing row in a proxy. The row and the schema's Task column info are placed in
     * the object context, the constructor reads them, and the context is cleared. The
     * default-value flag is false and no fields are excluded.
     */
    public static com_bravibex_zalrato_core_model_tasks_TaskRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Task.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_tasks_TaskRealmProxy obj = new com_bravibex_zalrato_core_model_tasks_TaskRealmProxy();
        // Cleared right after construction, so the next proxy built cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Task for object. A live proxy whose realm has a different threadId throws. One
     * already in a realm with the same getPath() is returned as it is. An object already handled in
     * this call tree comes from cache. With update true and a row found under the same uniqueId,
     * that row is overwritten through update(). In every other case copy() creates a new row.
     */
    public static Task copyOrUpdate(Realm realm, TaskColumnInfo columnInfo, Task object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip both checks and continue like unmanaged objects: cache lookup, then
        // copy or update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realms whose threadId fields differ are treated as instances on other threads and
                // rejected.
                if (otherRealm.threadId != realm.threadId) {
                    // Raised before any lookup or write, so nothing is changed for an object from
                    // another thread's realm.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same getPath() value: the object already lives in this realm and is returned without
                // copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the proxy made for it during this call tree. It is
        // keyed by the object itself.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Task) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_tasks_TaskRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(Task.class);
            long pkColumnIndex = columnInfo.uniqueIdColumn;
            String value = object.realmGet$uniqueId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with the columnInfo argument, then caches it
                    // before update() runs. A link that leads back to this object resolves to the
                    // same proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_tasks_TaskRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // canUpdate becomes true only on this path, where update was true and a row was
                // found.
                canUpdate = update;
            }
        } else {
            // update is false here, so canUpdate is false too.
            canUpdate = update;
        }

        // With update true and key "a" missing from the table, canUpdate is false and copy() runs
        // with update still true. Linked objects passed on to their own copyOrUpdate may then
        // still be updated.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar fields go into the builder first, then the row is
     * created with createNewObject(). Links are set afterwards through the proxy's own setters, which by then
     * have a row to write to. A linked object found in cache is reused; any other goes through its
     * own copyOrUpdate with the same update flag.
     */
    public static Task copy(Realm realm, TaskColumnInfo columnInfo, Task newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second call for the same source object in one call tree returns the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Task) cachedRealmObject;
        }

        Table table = realm.getTable(Task.class);
        // flags are passed to the builder here and to every nested copyOrUpdate below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        // The key goes into the builder with the other scalars, so the row is created with
        // uniqueId already set. realmSet$uniqueId could not set it afterwards.
        builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexColumn, newObject.realmGet$index());
        builder.addInteger(columnInfo.stateColumn, newObject.realmGet$state());
        builder.addBoolean(columnInfo.criticalColumn, newObject.realmGet$critical());
        builder.addBoolean(columnInfo.stuckColumn, newObject.realmGet$stuck());
        builder.addDouble(columnInfo.pointXColumn, newObject.realmGet$pointX());
        builder.addDouble(columnInfo.pointYColumn, newObject.realmGet$pointY());
        // The builder receives the date as it is. The setter's null check for this required column
        // is not involved on this path.
        builder.addDate(columnInfo.plannedStartDateColumn, newObject.realmGet$plannedStartDate());
        builder.addDate(columnInfo.plannedEndDateColumn, newObject.realmGet$plannedEndDate());
        builder.addDouble(columnInfo.plannedStartPositionColumn, newObject.realmGet$plannedStartPosition());
        builder.addDouble(columnInfo.plannedEndPositionColumn, newObject.realmGet$plannedEndPosition());
        builder.addDouble(columnInfo.plannedQuantityColumn, newObject.realmGet$plannedQuantity());
        builder.addDate(columnInfo.achievedStartDateColumn, newObject.realmGet$achievedStartDate());
        builder.addDate(columnInfo.achievedEndDateColumn, newObject.realmGet$achievedEndDate());
        builder.addDouble(columnInfo.achievedStartPositionColumn, newObject.realmGet$achievedStartPosition());
        builder.addDouble(columnInfo.achievedEndPositionColumn, newObject.realmGet$achievedEndPosition());
        builder.addDouble(columnInfo.achievedQuantityColumn, newObject.realmGet$achievedQuantity());
        builder.addBoolean(columnInfo.compliantColumn, newObject.realmGet$compliant());
        builder.addDate(columnInfo.createdAtColumn, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColumn, newObject.realmGet$updatedAt());
        builder.addInteger(columnInfo.phaseColumn, newObject.realmGet$phase());
        builder.addInteger(columnInfo.imageTakenByIdColumn, newObject.realmGet$imageTakenById());
        builder.addString(columnInfo.imageTakenByNameColumn, newObject.realmGet$imageTakenByName());
        builder.addDate(columnInfo.imageTakenAtColumn, newObject.realmGet$imageTakenAt());
        builder.addString(columnInfo.commentColumn, newObject.realmGet$comment());
        builder.addInteger(columnInfo.commentTakenByIdColumn, newObject.realmGet$commentTakenById());
        builder.addString(columnInfo.commentTakenByNameColumn, newObject.realmGet$commentTakenByName());
        builder.addDate(columnInfo.commentTakenAtColumn, newObject.realmGet$commentTakenAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_bravibex_zalrato_core_model_tasks_TaskRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before any link is set, so a link chain that comes back to newObject reuses
        // realmObjectCopy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        Localisation localisationObj = newObject.realmGet$localisation();
        if (localisationObj == null) {
            // Null links are written explicitly through the proxy's own setter, which clears them
            // with nullifyLink.
            realmObjectCopy.realmSet$localisation(null);
        } else {
            // A cached value is a proxy that was already made during this call tree.
            Localisation cachelocalisation = (Localisation) cache.get(localisationObj);
            if (cachelocalisation != null) {
                realmObjectCopy.realmSet$localisation(cachelocalisation);
            } else {
                // The linked class's column info is read from the realm's schema rather than
                // passed in, and update is passed through unchanged.
                realmObjectCopy.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), localisationObj, update, cache, flags));
            }
        }

        LayerCollection layerCollectionObj = newObject.realmGet$layerCollection();
        if (layerCollectionObj == null) {
            realmObjectCopy.realmSet$layerCollection(null);
        } else {
            LayerCollection cachelayerCollection = (LayerCollection) cache.get(layerCollectionObj);
            if (cachelayerCollection != null) {
                realmObjectCopy.realmSet$layerCollection(cachelayerCollection);
            } else {
                realmObjectCopy.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class), layerCollectionObj, update, cache, flags));
            }
        }

        Layer layerObj = newObject.realmGet$layer();
        if (layerObj == null) {
            realmObjectCopy.realmSet$layer(null);
        } else {
            Layer cachelayer = (Layer) cache.get(layerObj);
            if (cachelayer != null) {
                realmObjectCopy.realmSet$layer(cachelayer);
            } else {
                realmObjectCopy.realmSet$layer(com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class), layerObj, update, cache, flags));
            }
        }

        LibraryItem companyObj = newObject.realmGet$company();
        if (companyObj == null) {
            realmObjectCopy.realmSet$company(null);
        } else {
            LibraryItem cachecompany = (LibraryItem) cache.get(companyObj);
            if (cachecompany != null) {
                realmObjectCopy.realmSet$company(cachecompany);
            } else {
                realmObjectCopy.realmSet$company(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), companyObj, update, cache, flags));
            }
        }

        Author createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            realmObjectCopy.realmSet$createdBy(null);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmObjectCopy.realmSet$createdBy(cachecreatedBy);
            } else {
                realmObjectCopy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, update, cache, flags));
            }
        }

        TaskCategory categoryObj = newObject.realmGet$category();
        if (categoryObj == null) {
            realmObjectCopy.realmSet$category(null);
        } else {
            TaskCategory cachecategory = (TaskCategory) cache.get(categoryObj);
            if (cachecategory != null) {
                realmObjectCopy.realmSet$category(cachecategory);
            } else {
                realmObjectCopy.realmSet$category(com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.TaskCategoryColumnInfo) realm.getSchema().getColumnInfo(TaskCategory.class), categoryObj, update, cache, flags));
            }
        }

        Author updatedByObj = newObject.realmGet$updatedBy();
        if (updatedByObj == null) {
            realmObjectCopy.realmSet$updatedBy(null);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                realmObjectCopy.realmSet$updatedBy(cacheupdatedBy);
            } else {
                realmObjectCopy.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), updatedByObj, update, cache, flags));
            }
        }

        Team teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            realmObjectCopy.realmSet$team(null);
        } else {
            Team cacheteam = (Team) cache.get(teamObj);
            if (cacheteam != null) {
                realmObjectCopy.realmSet$team(cacheteam);
            } else {
                realmObjectCopy.realmSet$team(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class), teamObj, update, cache, flags));
            }
        }

        MediaResource imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            realmObjectCopy.realmSet$image(null);
        } else {
            MediaResource cacheimage = (MediaResource) cache.get(imageObj);
            if (cacheimage != null) {
                realmObjectCopy.realmSet$image(cacheimage);
            } else {
                realmObjectCopy.realmSet$image(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_MediaResourceRealmProxy.MediaResourceColumnInfo) realm.getSchema().getColumnInfo(MediaResource.class), imageObj, update, cache, flags));
            }
        }

        // Returns the new proxy. Its scalar columns came from the builder and its links from the
        // setters above.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged Task holding realmObject's values and follows links down to maxDepth.
     * For each managed object, cache records its unmanaged copy and the smallest depth at which
     * that copy was filled.
     */
    public static Task createDetachedCopy(Task realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth the link is cut off: a Task reached at currentDepth 2 with maxDepth 1
        // returns null, so the link that led to it stays null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Task unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Task();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already filled at the same or a shallower depth, so it is reused as is. If it is now
            // reached at a shallower depth, the same object is filled again so its links can go
            // deeper: first seen at depth 3 and now at depth 1, minDepth becomes 1 and the fields
            // are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (Task) cachedObject.object;
            }
            unmanagedObject = (Task) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These calls run Task's own setters on the plain object, not this proxy's. The
        // primary-key rule of realmSet$uniqueId therefore does not stop the key from being copied.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());

        // Each link is detached one level deeper with the same cache, so shared linked objects map
        // to one unmanaged copy.
        unmanagedObject.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(realmObject.realmGet$localisation(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createDetachedCopy(realmObject.realmGet$layerCollection(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$layer(com_bravibex_zalrato_core_model_LayerRealmProxy.createDetachedCopy(realmObject.realmGet$layer(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$company(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createDetachedCopy(realmObject.realmGet$company(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmObject.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$category(com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createDetachedCopy(realmObject.realmGet$category(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$critical(realmObject.realmGet$critical());
        unmanagedObject.realmSet$stuck(realmObject.realmGet$stuck());
        unmanagedObject.realmSet$pointX(realmObject.realmGet$pointX());
        unmanagedObject.realmSet$pointY(realmObject.realmGet$pointY());
        unmanagedObject.realmSet$plannedStartDate(realmObject.realmGet$plannedStartDate());
        unmanagedObject.realmSet$plannedEndDate(realmObject.realmGet$plannedEndDate());
        unmanagedObject.realmSet$plannedStartPosition(realmObject.realmGet$plannedStartPosition());
        unmanagedObject.realmSet$plannedEndPosition(realmObject.realmGet$plannedEndPosition());
        unmanagedObject.realmSet$plannedQuantity(realmObject.realmGet$plannedQuantity());
        unmanagedObject.realmSet$achievedStartDate(realmObject.realmGet$achievedStartDate());
        unmanagedObject.realmSet$achievedEndDate(realmObject.realmGet$achievedEndDate());
        unmanagedObject.realmSet$achievedStartPosition(realmObject.realmGet$achievedStartPosition());
        unmanagedObject.realmSet$achievedEndPosition(realmObject.realmGet$achievedEndPosition());
        unmanagedObject.realmSet$achievedQuantity(realmObject.realmGet$achievedQuantity());
        unmanagedObject.realmSet$compliant(realmObject.realmGet$compliant());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());

        unmanagedObject.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmObject.realmGet$updatedBy(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

        unmanagedObject.realmSet$team(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createDetachedCopy(realmObject.realmGet$team(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$phase(realmObject.realmGet$phase());

        unmanagedObject.realmSet$image(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createDetachedCopy(realmObject.realmGet$image(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$imageTakenById(realmObject.realmGet$imageTakenById());
        unmanagedObject.realmSet$imageTakenByName(realmObject.realmGet$imageTakenByName());
        unmanagedObject.realmSet$imageTakenAt(realmObject.realmGet$imageTakenAt());
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
        unmanagedObject.realmSet$commentTakenById(realmObject.realmGet$commentTakenById());
        unmanagedObject.realmSet$commentTakenByName(realmObject.realmGet$commentTakenByName());
        unmanagedObject.realmSet$commentTakenAt(realmObject.realmGet$commentTakenAt());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with newObject's values, including uniqueId and
     * the links. Null links are cleared with addNull. Linked objects are reused from cache or copied
     * with update forced to true, so linked rows that share a key are overwritten as well. updateExistingTopLevelObject() is
     * called once after all columns have been added, and realmObject is returned as the handle.
     */
    public static Task update(Realm realm, TaskColumnInfo columnInfo, Task realmObject, Task newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Task.class);
        // Builds the full column set for the existing row. Nothing touches the row until
        // updateExistingTopLevelObject below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        // The key is written again with newObject's value. It equals the found row's key, because
        // copyOrUpdate located the row by that value.
        builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexColumn, newObject.realmGet$index());

        Localisation localisationObj = newObject.realmGet$localisation();
        if (localisationObj == null) {
            // addNull on a link column clears it, so a null link in newObject removes any link the
            // row held.
            builder.addNull(columnInfo.localisationColumn);
        } else {
            Localisation cachelocalisation = (Localisation) cache.get(localisationObj);
            if (cachelocalisation != null) {
                // A cached proxy for the linked object is reused without copying it a second time.
                builder.addObject(columnInfo.localisationColumn, cachelocalisation);
            } else {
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

        LibraryItem companyObj = newObject.realmGet$company();
        if (companyObj == null) {
            builder.addNull(columnInfo.companyColumn);
        } else {
            LibraryItem cachecompany = (LibraryItem) cache.get(companyObj);
            if (cachecompany != null) {
                builder.addObject(columnInfo.companyColumn, cachecompany);
            } else {
                builder.addObject(columnInfo.companyColumn, com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), companyObj, true, cache, flags));
            }
        }

        Author createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            builder.addNull(columnInfo.createdByColumn);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                builder.addObject(columnInfo.createdByColumn, cachecreatedBy);
            } else {
                builder.addObject(columnInfo.createdByColumn, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, true, cache, flags));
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
        builder.addInteger(columnInfo.stateColumn, newObject.realmGet$state());
        builder.addBoolean(columnInfo.criticalColumn, newObject.realmGet$critical());
        builder.addBoolean(columnInfo.stuckColumn, newObject.realmGet$stuck());
        builder.addDouble(columnInfo.pointXColumn, newObject.realmGet$pointX());
        builder.addDouble(columnInfo.pointYColumn, newObject.realmGet$pointY());
        builder.addDate(columnInfo.plannedStartDateColumn, newObject.realmGet$plannedStartDate());
        builder.addDate(columnInfo.plannedEndDateColumn, newObject.realmGet$plannedEndDate());
        builder.addDouble(columnInfo.plannedStartPositionColumn, newObject.realmGet$plannedStartPosition());
        builder.addDouble(columnInfo.plannedEndPositionColumn, newObject.realmGet$plannedEndPosition());
        builder.addDouble(columnInfo.plannedQuantityColumn, newObject.realmGet$plannedQuantity());
        builder.addDate(columnInfo.achievedStartDateColumn, newObject.realmGet$achievedStartDate());
        builder.addDate(columnInfo.achievedEndDateColumn, newObject.realmGet$achievedEndDate());
        builder.addDouble(columnInfo.achievedStartPositionColumn, newObject.realmGet$achievedStartPosition());
        builder.addDouble(columnInfo.achievedEndPositionColumn, newObject.realmGet$achievedEndPosition());
        builder.addDouble(columnInfo.achievedQuantityColumn, newObject.realmGet$achievedQuantity());
        builder.addBoolean(columnInfo.compliantColumn, newObject.realmGet$compliant());
        builder.addDate(columnInfo.createdAtColumn, newObject.realmGet$createdAt());

        Author updatedByObj = newObject.realmGet$updatedBy();
        if (updatedByObj == null) {
            builder.addNull(columnInfo.updatedByColumn);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                builder.addObject(columnInfo.updatedByColumn, cacheupdatedBy);
            } else {
                builder.addObject(columnInfo.updatedByColumn, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), updatedByObj, true, cache, flags));
            }
        }
        builder.addDate(columnInfo.updatedAtColumn, newObject.realmGet$updatedAt());

        Team teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            builder.addNull(columnInfo.teamColumn);
        } else {
            Team cacheteam = (Team) cache.get(teamObj);
            if (cacheteam != null) {
                builder.addObject(columnInfo.teamColumn, cacheteam);
            } else {
                builder.addObject(columnInfo.teamColumn, com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class), teamObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.phaseColumn, newObject.realmGet$phase());

        MediaResource imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            builder.addNull(columnInfo.imageColumn);
        } else {
            MediaResource cacheimage = (MediaResource) cache.get(imageObj);
            if (cacheimage != null) {
                builder.addObject(columnInfo.imageColumn, cacheimage);
            } else {
                builder.addObject(columnInfo.imageColumn, com_bravibex_zalrato_core_model_MediaResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_MediaResourceRealmProxy.MediaResourceColumnInfo) realm.getSchema().getColumnInfo(MediaResource.class), imageObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.imageTakenByIdColumn, newObject.realmGet$imageTakenById());
        builder.addString(columnInfo.imageTakenByNameColumn, newObject.realmGet$imageTakenByName());
        builder.addDate(columnInfo.imageTakenAtColumn, newObject.realmGet$imageTakenAt());
        builder.addString(columnInfo.commentColumn, newObject.realmGet$comment());
        builder.addInteger(columnInfo.commentTakenByIdColumn, newObject.realmGet$commentTakenById());
        builder.addString(columnInfo.commentTakenByNameColumn, newObject.realmGet$commentTakenByName());
        builder.addDate(columnInfo.commentTakenAtColumn, newObject.realmGet$commentTakenAt());

        // All builder values are applied to the existing row in this one call.
        builder.updateExistingTopLevelObject();
        // Returns the proxy made in copyOrUpdate, which points at the row just overwritten.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object yields this fixed text before any getter runs, since the getters would
        // fail on checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is appended as {name:value}, separated by commas and wrapped in "Task =
        // proxy[" and "]".
        StringBuilder stringBuilder = new StringBuilder("Task = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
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
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localisation:");
        // Links print only their class name or "null", not their contents, so toString does not
        // walk into linked objects.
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
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? "LibraryItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? "TaskCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{critical:");
        stringBuilder.append(realmGet$critical());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stuck:");
        stringBuilder.append(realmGet$stuck());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointX:");
        stringBuilder.append(realmGet$pointX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointY:");
        stringBuilder.append(realmGet$pointY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plannedStartDate:");
        // Required dates are appended directly and formatted by Date's own toString.
        stringBuilder.append(realmGet$plannedStartDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plannedEndDate:");
        stringBuilder.append(realmGet$plannedEndDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plannedStartPosition:");
        stringBuilder.append(realmGet$plannedStartPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plannedEndPosition:");
        stringBuilder.append(realmGet$plannedEndPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plannedQuantity:");
        stringBuilder.append(realmGet$plannedQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achievedStartDate:");
        stringBuilder.append(realmGet$achievedStartDate() != null ? realmGet$achievedStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achievedEndDate:");
        stringBuilder.append(realmGet$achievedEndDate() != null ? realmGet$achievedEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achievedStartPosition:");
        stringBuilder.append(realmGet$achievedStartPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achievedEndPosition:");
        stringBuilder.append(realmGet$achievedEndPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achievedQuantity:");
        stringBuilder.append(realmGet$achievedQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{compliant:");
        stringBuilder.append(realmGet$compliant());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() == null ? "null" : "Author");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team:");
        stringBuilder.append(realmGet$team() != null ? "Team" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phase:");
        stringBuilder.append(realmGet$phase());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? "MediaResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageTakenById:");
        stringBuilder.append(realmGet$imageTakenById());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageTakenByName:");
        stringBuilder.append(realmGet$imageTakenByName() != null ? realmGet$imageTakenByName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageTakenAt:");
        stringBuilder.append(realmGet$imageTakenAt() != null ? realmGet$imageTakenAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentTakenById:");
        stringBuilder.append(realmGet$commentTakenById());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentTakenByName:");
        stringBuilder.append(realmGet$commentTakenByName() != null ? realmGet$commentTakenByName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentTakenAt:");
        stringBuilder.append(realmGet$commentTakenAt() != null ? realmGet$commentTakenAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm's getPath() value, the table name and the row key, all of which equals also
     * compares. equals additionally compares isFrozen() and the version ID, which are left out here, so
     * equal proxies still hash equally. With both names null and row key 5, the result is 31 × (31
     * × (31 × 17)) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, and key 4294967297 gives 4294967297
        // XOR 1, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the realm's getPath() value, isFrozen(), version ID, table name
     * and row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes with getClass, so a plain Task or another proxy type is never equal to
        // this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_tasks_TaskRealmProxy aTask = (com_bravibex_zalrato_core_model_tasks_TaskRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTask.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row compare unequal.
        if (proxyState.getRealm$realm().isFrozen() != aTask.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // The version IDs must match as well, so the same row read at two different realm versions
        // compares unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aTask.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTask.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last comes the row key. Two proxies that pass every check above and share this key refer
        // to the same row.
        if (proxyState.getRow$realm().getObjectKey() != aTask.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
