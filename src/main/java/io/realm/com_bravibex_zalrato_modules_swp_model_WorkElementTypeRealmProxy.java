/*
 * Binds the WorkElementType model to a Realm table. The proxy subclass reads and writes one row
 * through the column keys held in WorkElementTypeColumnInfo. Static helpers describe the schema
 * and insert, copy, update, detach or parse objects from JSON. A proxy takes its Realm, row and
 * column info from the thread's BaseRealm.objectContext in realm$injectObjectContext, so each path
 * that constructs one sets that context first and clears it afterwards. The insert and copy
 * helpers share a cache map per call, so each source object and each linked Author is written once
 * and later references reuse its row.
 */
package io.realm;

import android.annotation.TargetApi;
import app.core.RealmProxyInterface;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.android.JsonUtils;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.Row;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;
import app.core.RealmProxyInterface;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance works on the row held in proxyState. Every accessor reads columnInfo and
 * proxyState, and both are filled once by realm$injectObjectContext. The plain WorkElementType
 * superclass is the unmanaged form, and this class overrides its realmGet$/realmSet$ accessors to
 * go through the row instead of ordinary fields.
 */
public class com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy extends WorkElementType
    implements
        RealmObjectProxy, RealmProxyInterface {

    /**
     * Maps each persisted field to its column key in the open Realm's table. Keys are looked up by
     * column name, so they follow the schema actually present rather than declaration order. The
     * ten long fields are read by every accessor and static helper. The two backlink registrations
     * describe the workElements and scoringElements collections, which have no column of their
     * own.
     */
    public static final class WorkElementTypeColumnInfo extends ColumnInfo {
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long nameIndex;
        public long shapeTypeIndex;
        public long createdByIndex;
        public long updatedByIndex;
        public long createdAtIndex;
        public long updatedAtIndex;

        /**
         * Built from the schema of the Realm being opened. A missing column name surfaces here
         * rather than later in an accessor.
         */
        public WorkElementTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument sizes the base class for the ten persisted columns added below, so it
            // has to change together with them.
            super(10);
            // Looks the class up by its internal name, which must match the name used in
            // createExpectedObjectSchemaInfo and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkElementType");
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.shapeTypeIndex = addColumnDetails("shapeType", "shapeType", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.updatedByIndex = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);

            // Records that workElements means the WorkElement objects whose type link points at
            // this row, and scoringElements the same for ScoringElement. These property names must
            // match the computed properties declared in createExpectedObjectSchemaInfo.
            addBacklinkDetails(schemaInfo, "workElements", "WorkElement", "type");
            addBacklinkDetails(schemaInfo, "scoringElements", "ScoringElement", "type");
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkElementTypeColumnInfo src = (WorkElementTypeColumnInfo) rawSrc;
            final WorkElementTypeColumnInfo dst = (WorkElementTypeColumnInfo) rawDst;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.syncDateIndex = src.syncDateIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.nameIndex = src.nameIndex;
            dst.shapeTypeIndex = src.shapeTypeIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.updatedByIndex = src.updatedByIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
        }
    }

    /**
     * Passed as the public-name argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private WorkElementTypeColumnInfo columnInfo;
    private ProxyState<WorkElementType> proxyState;
    /**
     * Backlink results are created on first access and then kept, so repeated calls to the
     * backlink getters return the same live RealmResults instance.
     */
    private RealmResults<com.bravibex.zalrato.modules.swp.model.WorkElement> workElementsBacklinks;
    private RealmResults<com.bravibex.zalrato.modules.swp.model.ScoringElement> scoringElementsBacklinks;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run with a
     * context set on this thread. newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
     * each set one just before calling new. After setConstructionFinished, the setters stop taking
     * their default-value branch and write through the normal checked path.
     */
    public com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot rebind the proxy to a
        // different row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context instead of taking arguments, so the caller must have called
        // context.set with the target row and column info beforehand.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only because the context was set with this class's column info; any other
        // ColumnInfo throws ClassCastException here.
        this.columnInfo = (WorkElementTypeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WorkElementType>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether default-value writes made during construction are kept, and which link fields to
        // skip, are stored here. The setters consult both while isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$uniqueId() {
        // Each getter first checks that the Realm is still usable from this thread, then reads by
        // column key. uniqueId is nullable, so this can return null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // During construction the call is ignored, so a default the model assigns to uniqueId
        // never touches the row, whose key was fixed when the row was created.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // This is a primary key field, Realm does not support changing primary key fields after
        // the object has been added to Realm.
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even one passing the current value. A different
        // key needs a new object.
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        // While under construction, a write is kept only if the context accepts defaults. It then
        // goes through the table with the last argument true, marking it as a default value, and
        // skips the validity check. newProxyInstance sets acceptDefaultValue to false, so proxies
        // made there drop model defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.updateDateIndex, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the write goes through the row, which needs the Realm to be in a
        // write transaction.
        proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        // Same construction rule as realmSet$updateDate: the write is dropped unless defaults are
        // accepted, and otherwise written to the table as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.syncDateIndex, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncDateIndex, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        // Boolean column with the same two paths: a default write through the table during
        // construction, a checked row write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().setBoolean(columnInfo.deletedIndex, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // name is nullable, so null becomes setNull on the column instead of a string write.
            // The same split is made after construction below.
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.nameIndex, proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.nameIndex, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public int realmGet$shapeType() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the getter narrows it with an int cast, keeping only the
        // low 32 bits. Values written through realmSet$shapeType are ints, so they round-trip: 7
        // is stored as 7L and read back as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.shapeTypeIndex);
    }

    @Override
    public void realmSet$shapeType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.shapeTypeIndex, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shapeTypeIndex, value);
    }

    @Override
    public com.bravibex.zalrato.core.model.Author realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null. Otherwise the Author is fetched from the same Realm by the
        // object key stored in the link column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.bravibex.zalrato.core.model.Author.class, proxyState.getRow$realm().getLink(columnInfo.createdByIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$createdBy(com.bravibex.zalrato.core.model.Author value) {
        // Cast to Realm because copyToRealm below is reached only through Realm. The cast runs on
        // every call, including calls that go on to return early.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Link fields named in excludeFields are skipped during construction.
            // createOrUpdateUsingJsonObject adds createdBy here when its JSON carries that key, so
            // the model's default Author is not stored and then replaced.
            if (proxyState.getExcludeFields$realm().contains("createdBy")) {
                return;
            }

            // An unmanaged Author default is first copied into this Realm, since a link column can
            // only hold the key of a stored row. A managed Author is used as is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createdByIndex);
                return;
            }
            // checkValidObject vets the Author before its object key is read and written into the
            // link column as a default.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.createdByIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.createdByIndex);
            return;
        }
        // No copyToRealm happens on this path, so the value must pass checkValidObject as given
        // before its key is linked.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.createdByIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.bravibex.zalrato.core.model.Author realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.updatedByIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.bravibex.zalrato.core.model.Author.class, proxyState.getRow$realm().getLink(columnInfo.updatedByIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$updatedBy(com.bravibex.zalrato.core.model.Author value) {
        // Follows realmSet$createdBy step for step, for the updatedBy column and its own
        // excludeFields entry.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("updatedBy")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.updatedByIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.updatedByIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.updatedByIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.updatedByIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public java.util.Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // A null timestamp column reads back as null instead of a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Nullable date. During construction, null is written as a default null and any other
            // Date as a default timestamp.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.createdAtIndex, (java.util.Date) value);
        }
    }

    @Override
    public java.util.Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(java.util.Date value) {
        // Same two-path handling as realmSet$createdAt, applied to the updatedAt column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.updatedAtIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.updatedAtIndex, (java.util.Date) value);
        }
    }

    @Override
    public RealmResults<com.bravibex.zalrato.modules.swp.model.WorkElement> realmGet$workElements() {
        // Requires a usable Realm and a row still attached to its table. The backlink query is
        // built on the first call, and the cached results are returned afterwards. "type" is the
        // WorkElement field whose links to this class are collected.
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (workElementsBacklinks == null) {
            workElementsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), com.bravibex.zalrato.modules.swp.model.WorkElement.class, "type");
        }
        return workElementsBacklinks;
    }

    @Override
    public RealmResults<com.bravibex.zalrato.modules.swp.model.ScoringElement> realmGet$scoringElements() {
        // Same lazy, cached construction as realmGet$workElements, over ScoringElement objects
        // whose type field links here.
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (scoringElementsBacklinks == null) {
            scoringElementsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), com.bravibex.zalrato.modules.swp.model.ScoringElement.class, "type");
        }
        return scoringElementsBacklinks;
    }

    /**
     * Exposes the row binding to the static helpers. They use it to test whether an object is
     * managed and to read its object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class with ten persisted and two computed properties, matching the counts
        // given to the builder. In each addPersistedProperty the three flags are primary key,
        // indexed and required. uniqueId is the primary key and nullable; the two longs, the
        // boolean and shapeType are required; name and both dates may be null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "WorkElementType", false, 10, 2);
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shapeType", RealmFieldType.INTEGER, false, false, true);
        // Both object links target the Author class and may be null; they take no required flag.
        builder.addPersistedLinkProperty(NO_ALIAS, "createdBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedLinkProperty(NO_ALIAS, "updatedBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.DATE, false, false, false);
        // Computed backlinks store no column. Each lists objects of the named class whose type
        // field links to this row.
        builder.addComputedLinkProperty("workElements", "WorkElement", "type");
        builder.addComputedLinkProperty("scoringElements", "ScoringElement", "type");
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation; callers share it rather than receiving a
     * new copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column map from the given schema each time it is called.
     */
    public static WorkElementTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkElementTypeColumnInfo(schemaInfo);
    }

    /**
     * Internal class name used to look up this table; it must stay equal to the name in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "WorkElementType";
    }

    @SuppressWarnings("cast")
    public static void insert(Realm realm, java.util.Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WorkElementType.class);
        long tableNativePtr = table.getNativePtr();
        WorkElementTypeColumnInfo columnInfo = (WorkElementTypeColumnInfo) realm.getSchema().getColumnInfo(WorkElementType.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        // objKey and primaryKeyValue are reused across iterations, and each pass assigns both
        // before use.
        long objKey = -1L;
        String primaryKeyValue;
        while (objects.hasNext()) {
            WorkElementType object = (WorkElementType) objects.next();
            if(!cache.containsKey(object)) {
                // A managed, unfrozen object already stored in this Realm file needs no write, so
                // its existing key is cached and the loop moves on. Frozen objects and objects
                // from another file are inserted as new rows.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                primaryKeyValue = object.realmGet$uniqueId();
                // uniqueId is nullable, so a null key is searched with nativeFindFirstNull. Both
                // lookups return -1 when no row matches.
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                } else {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (String) primaryKeyValue);
                } else {
                    // A match means the key is taken. Table.throwDuplicatePrimaryKeyException
                    // throws with that key value, so no fields are written for this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The new key is cached before the links are followed. A later reference to this
                // same object within the call, through the iterator or a link chain, then reuses
                // the row.
                cache.put(object, objKey);

                Object realmGetterReturn;

                // The final false on each native write marks it as an ordinary value, not a
                // default.
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objKey, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);

                realmGetterReturn = object.realmGet$name();
                // Nullable fields are written only when non-null. A freshly created row already
                // holds null in its nullable columns, so no explicit null write is needed.
                if (realmGetterReturn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, (String) realmGetterReturn, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.shapeTypeIndex, objKey, object.realmGet$shapeType(), false);

                realmGetterReturn = object.realmGet$createdBy();
                if (realmGetterReturn != null) {
                    // A cache hit reuses the Author's row key. A miss inserts the Author through
                    // its proxy's insert with the same cache. For example, two objects sharing one
                    // Author instance insert it once and both link to the same key.
                    Long $cacheCreatedByKey = (Long) cache.get(realmGetterReturn);
                    if ($cacheCreatedByKey == null) {
                        $cacheCreatedByKey = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Author) realmGetterReturn, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, objKey, $cacheCreatedByKey, false);
                }

                realmGetterReturn = object.realmGet$updatedBy();
                if (realmGetterReturn != null) {
                    Long $cacheUpdatedByKey = (Long) cache.get(realmGetterReturn);
                    if ($cacheUpdatedByKey == null) {
                        $cacheUpdatedByKey = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Author) realmGetterReturn, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, objKey, $cacheUpdatedByKey, false);
                }

                realmGetterReturn = object.realmGet$createdAt();
                if (realmGetterReturn != null) {
                    // Dates are stored as milliseconds since the epoch, taken from Date.getTime.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, objKey, ((java.util.Date) realmGetterReturn).getTime(), false);
                }

                realmGetterReturn = object.realmGet$updatedAt();
                if (realmGetterReturn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, objKey, ((java.util.Date) realmGetterReturn).getTime(), false);
                }
            }
        }
    }

    /**
     * Single-object form of insert that returns the row key. A managed, unfrozen object of this
     * same file returns its own key at once, without being cached or rewritten.
     */
    public static long insert(Realm realm, WorkElementType object, java.util.Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WorkElementType.class);
        long tableNativePtr = table.getNativePtr();
        WorkElementTypeColumnInfo columnInfo = (WorkElementTypeColumnInfo) realm.getSchema().getColumnInfo(WorkElementType.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the Author links are resolved, matching the iterator form.
        cache.put(object, objKey);
        Object realmGetterReturn;

        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objKey, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);

        realmGetterReturn = object.realmGet$name();
        if (realmGetterReturn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, (String) realmGetterReturn, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.shapeTypeIndex, objKey, object.realmGet$shapeType(), false);

        realmGetterReturn = object.realmGet$createdBy();
        if (realmGetterReturn != null) {
            Long $cacheCreatedByKey = (Long) cache.get(realmGetterReturn);
            if ($cacheCreatedByKey == null) {
                $cacheCreatedByKey = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Author) realmGetterReturn, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, objKey, $cacheCreatedByKey, false);
        }

        realmGetterReturn = object.realmGet$updatedBy();
        if (realmGetterReturn != null) {
            Long $cacheUpdatedByKey = (Long) cache.get(realmGetterReturn);
            if ($cacheUpdatedByKey == null) {
                $cacheUpdatedByKey = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Author) realmGetterReturn, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, objKey, $cacheUpdatedByKey, false);
        }

        realmGetterReturn = object.realmGet$createdAt();
        if (realmGetterReturn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, objKey, ((java.util.Date) realmGetterReturn).getTime(), false);
        }

        realmGetterReturn = object.realmGet$updatedAt();
        if (realmGetterReturn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, objKey, ((java.util.Date) realmGetterReturn).getTime(), false);
        }
        return objKey;
    }

    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, java.util.Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WorkElementType.class);
        long tableNativePtr = table.getNativePtr();
        WorkElementTypeColumnInfo columnInfo = (WorkElementTypeColumnInfo) realm.getSchema().getColumnInfo(WorkElementType.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long objKey = -1L;
        String primaryKeyValue;
        while (objects.hasNext()) {
            WorkElementType object = (WorkElementType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                } else {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                }
                // Only a missing key creates a row; otherwise objKey already points at the row to
                // overwrite.
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (String) primaryKeyValue);
                }
                cache.put(object, objKey);

                Object realmGetterReturn;

                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objKey, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);

                realmGetterReturn = object.realmGet$name();
                if (realmGetterReturn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, (String) realmGetterReturn, false);
                } else {
                    // The explicit null clears an existing row's name. A stored name combined with
                    // a null source name ends up null instead of keeping the old text.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.shapeTypeIndex, objKey, object.realmGet$shapeType(), false);

                realmGetterReturn = object.realmGet$createdBy();
                if (realmGetterReturn != null) {
                    Long $cacheCreatedByKey = (Long) cache.get(realmGetterReturn);
                    if ($cacheCreatedByKey == null) {
                        $cacheCreatedByKey = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Author) realmGetterReturn, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, objKey, $cacheCreatedByKey, false);
                } else {
                    // A null link is cleared with nativeNullifyLink rather than left pointing at
                    // the previous Author.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, objKey);
                }

                realmGetterReturn = object.realmGet$updatedBy();
                if (realmGetterReturn != null) {
                    Long $cacheUpdatedByKey = (Long) cache.get(realmGetterReturn);
                    if ($cacheUpdatedByKey == null) {
                        $cacheUpdatedByKey = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Author) realmGetterReturn, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, objKey, $cacheUpdatedByKey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByIndex, objKey);
                }

                realmGetterReturn = object.realmGet$createdAt();
                if (realmGetterReturn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, objKey, ((java.util.Date) realmGetterReturn).getTime(), false);
                } else {
                    // Both dates get an explicit null for the same reason as name: a reused row
                    // must not keep its earlier timestamps.
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, objKey, false);
                }

                realmGetterReturn = object.realmGet$updatedAt();
                if (realmGetterReturn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, objKey, ((java.util.Date) realmGetterReturn).getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Single-object form of insertOrUpdate. It returns the row key, either the one found by
     * uniqueId or a newly created one, after overwriting every field.
     */
    public static long insertOrUpdate(Realm realm, WorkElementType object, java.util.Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WorkElementType.class);
        long tableNativePtr = table.getNativePtr();
        WorkElementTypeColumnInfo columnInfo = (WorkElementTypeColumnInfo) realm.getSchema().getColumnInfo(WorkElementType.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        Object realmGetterReturn;

        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objKey, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);

        realmGetterReturn = object.realmGet$name();
        if (realmGetterReturn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, (String) realmGetterReturn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.shapeTypeIndex, objKey, object.realmGet$shapeType(), false);

        realmGetterReturn = object.realmGet$createdBy();
        if (realmGetterReturn != null) {
            Long $cacheCreatedByKey = (Long) cache.get(realmGetterReturn);
            if ($cacheCreatedByKey == null) {
                $cacheCreatedByKey = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Author) realmGetterReturn, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, objKey, $cacheCreatedByKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, objKey);
        }

        realmGetterReturn = object.realmGet$updatedBy();
        if (realmGetterReturn != null) {
            Long $cacheUpdatedByKey = (Long) cache.get(realmGetterReturn);
            if ($cacheUpdatedByKey == null) {
                $cacheUpdatedByKey = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Author) realmGetterReturn, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, objKey, $cacheUpdatedByKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByIndex, objKey);
        }

        realmGetterReturn = object.realmGet$createdAt();
        if (realmGetterReturn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, objKey, ((java.util.Date) realmGetterReturn).getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, objKey, false);
        }

        realmGetterReturn = object.realmGet$updatedAt();
        if (realmGetterReturn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, objKey, ((java.util.Date) realmGetterReturn).getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Wraps an existing row in a proxy. The context is set, the constructor pulls it in through
     * realm$injectObjectContext, and the context is cleared again.
     */
    public static com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(WorkElementType.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy obj = new com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy();
        context.clear();
        return obj;
    }

    public static WorkElementType createDetachedCopy(WorkElementType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
       // Depth counts link hops from the root copy. Past maxDepth, or for a null link, the result
       // is null, so with maxDepth 0 the root's two Authors come back null.
       if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and stores its copy together with the smallest
        // depth at which it was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        WorkElementType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkElementType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a smaller depth, so the earlier copy already has at
                // least as many link levels filled. For example, an object first reached at depth
                // 1 and later at depth 2 returns the depth-1 copy.
                return (WorkElementType)cachedObject.object;
            }
            unmanagedObject = (WorkElementType)cachedObject.object;
            // Now reached at a smaller depth than before, so the same copy object is refilled
            // below and its links go one level deeper. With maxDepth 2, an object first seen at
            // depth 2 has null Authors; seen again at depth 1, its Authors are copied at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of uniqueId
        unmanagedObject.realmSet$uniqueId(((RealmProxyInterface)realmObject).realmGet$uniqueId());
        // Deep copy of updateDate
        unmanagedObject.realmSet$updateDate(((RealmProxyInterface)realmObject).realmGet$updateDate());
        // Deep copy of syncDate
        unmanagedObject.realmSet$syncDate(((RealmProxyInterface)realmObject).realmGet$syncDate());
        // Deep copy of deleted
        unmanagedObject.realmSet$deleted(((RealmProxyInterface)realmObject).realmGet$deleted());
        // Deep copy of name
        unmanagedObject.realmSet$name(((RealmProxyInterface)realmObject).realmGet$name());
        // Deep copy of shapeType
        unmanagedObject.realmSet$shapeType(((RealmProxyInterface)realmObject).realmGet$shapeType());

        // Deep copy of createdBy
        unmanagedObject.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(((RealmProxyInterface)realmObject).realmGet$createdBy(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of updatedBy
        unmanagedObject.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(((RealmProxyInterface)realmObject).realmGet$updatedBy(), (currentDepth + 1), maxDepth, cache));
        // Deep copy of createdAt
        unmanagedObject.realmSet$createdAt(((RealmProxyInterface)realmObject).realmGet$createdAt());
        // Deep copy of updatedAt
        unmanagedObject.realmSet$updatedAt(((RealmProxyInterface)realmObject).realmGet$updatedAt());
        // Returns the unmanaged object; this method does not copy the backlink collections.
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static WorkElementType update(Realm realm, WorkElementTypeColumnInfo columnInfo, WorkElementType realmObject, WorkElementType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(WorkElementType.class), flags);

        builder.addString(columnInfo.uniqueIdIndex, ((RealmProxyInterface) newObject).realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, ((RealmProxyInterface) newObject).realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, ((RealmProxyInterface) newObject).realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, ((RealmProxyInterface) newObject).realmGet$deleted());
        builder.addString(columnInfo.nameIndex, ((RealmProxyInterface) newObject).realmGet$name());
        builder.addInteger(columnInfo.shapeTypeIndex, ((RealmProxyInterface) newObject).realmGet$shapeType());

        {
            com.bravibex.zalrato.core.model.Author createdByObj = ((RealmProxyInterface) newObject).realmGet$createdBy();
            if (createdByObj == null) {
                builder.addNull(columnInfo.createdByIndex);
            } else {
                // An Author already handled in this pass is reused from the cache. Otherwise it is
                // copied or updated with update true, through the same cache and flags.
                com.bravibex.zalrato.core.model.Author cachecreatedBy = (com.bravibex.zalrato.core.model.Author) cache.get(createdByObj);
                if (cachecreatedBy != null) {
                    builder.addObject(columnInfo.createdByIndex, cachecreatedBy);
                } else {
                    builder.addObject(columnInfo.createdByIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Author.class), createdByObj, true, cache, flags));
                }
            }
        }

        {
            com.bravibex.zalrato.core.model.Author updatedByObj = ((RealmProxyInterface) newObject).realmGet$updatedBy();
            if (updatedByObj == null) {
                builder.addNull(columnInfo.updatedByIndex);
            } else {
                com.bravibex.zalrato.core.model.Author cacheupdatedBy = (com.bravibex.zalrato.core.model.Author) cache.get(updatedByObj);
                if (cacheupdatedBy != null) {
                    builder.addObject(columnInfo.updatedByIndex, cacheupdatedBy);
                } else {
                    builder.addObject(columnInfo.updatedByIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Author.class), updatedByObj, true, cache, flags));
                }
            }
        }

        builder.addDate(columnInfo.createdAtIndex, ((RealmProxyInterface) newObject).realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtIndex, ((RealmProxyInterface) newObject).realmGet$updatedAt());

        // All values collected above are written here at once; until this call the row is
        // unchanged.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static WorkElementType copy(Realm realm, WorkElementTypeColumnInfo columnInfo, WorkElementType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this pass returns its existing copy, so it is never created
        // twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkElementType) cachedRealmObject;
        }

        Table table = realm.getTable(WorkElementType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdIndex, ((RealmProxyInterface) newObject).realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, ((RealmProxyInterface) newObject).realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, ((RealmProxyInterface) newObject).realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, ((RealmProxyInterface) newObject).realmGet$deleted());
        builder.addString(columnInfo.nameIndex, ((RealmProxyInterface) newObject).realmGet$name());
        builder.addInteger(columnInfo.shapeTypeIndex, ((RealmProxyInterface) newObject).realmGet$shapeType());
        builder.addDate(columnInfo.createdAtIndex, ((RealmProxyInterface) newObject).realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtIndex, ((RealmProxyInterface) newObject).realmGet$updatedAt());

        // createNewObject inserts the row with the scalar values, and newProxyInstance binds a
        // proxy to it with defaults ignored.
        com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links, so an Author chain leading back to newObject finds this copy
        // instead of starting another.
        cache.put(newObject, realmObjectCopy);

        // Finally handle relationships
        {
            com.bravibex.zalrato.core.model.Author createdByObj = ((RealmProxyInterface) newObject).realmGet$createdBy();
            if (createdByObj == null) {
                // The proxy has finished construction, so the link setters take the checked path.
                // They need managed Authors, which the cache or copyOrUpdate supply.
                realmObjectCopy.realmSet$createdBy(null);
            } else {
                com.bravibex.zalrato.core.model.Author cachedcreatedBy = (com.bravibex.zalrato.core.model.Author) cache.get(createdByObj);
                if (cachedcreatedBy != null) {
                    realmObjectCopy.realmSet$createdBy(cachedcreatedBy);
                } else {
                    // The caller's update flag is passed on, so linked Authors are matched by key
                    // only when this copy was requested as an update.
                    realmObjectCopy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Author.class), createdByObj, update, cache, flags));
                }
            }
        }
        {
            com.bravibex.zalrato.core.model.Author updatedByObj = ((RealmProxyInterface) newObject).realmGet$updatedBy();
            if (updatedByObj == null) {
                realmObjectCopy.realmSet$updatedBy(null);
            } else {
                com.bravibex.zalrato.core.model.Author cachedupdatedBy = (com.bravibex.zalrato.core.model.Author) cache.get(updatedByObj);
                if (cachedupdatedBy != null) {
                    realmObjectCopy.realmSet$updatedBy(cachedupdatedBy);
                } else {
                    realmObjectCopy.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Author.class), updatedByObj, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    public static WorkElementType copyOrUpdate(Realm realm, WorkElementTypeColumnInfo columnInfo, WorkElementType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Already-managed objects of this thread and file are returned unchanged, and objects of
        // another thread are refused. The rest are either updated in place by primary key or
        // copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Checked before the path, so an object from another thread fails even when it
                // lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already stored, so it is returned
                // as is. A managed object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkElementType) cachedRealmObject;
        }

        com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, the primary key decides. If no row has this uniqueId, or no row has a
        // null key when uniqueId is null, the call becomes a plain copy.
        if (canUpdate) {
            Table table = realm.getTable(WorkElementType.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            String value = ((RealmProxyInterface) object).realmGet$uniqueId();
            long objKey;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with defaults off. It is cached before update
                    // runs, so links that lead back to this object use it.
                    context.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally so the thread-local context is not left pointing at this
                    // row if construction throws.
                    context.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates or updates one managed object from a JSONObject. With update set, an existing row is
     * looked up by uniqueId and bound. If there is none, or update is off, a new row is created
     * with that key. Each field present in the JSON is then written through the proxy setters, and
     * fields absent from the JSON are left unchanged.
     */
    public static WorkElementType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        final List<String> excludeFields = new ArrayList<String>(2);
        com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(WorkElementType.class);
            WorkElementTypeColumnInfo columnInfo = (WorkElementTypeColumnInfo) realm.getSchema().getColumnInfo(WorkElementType.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long objKey;
            // org.json's isNull is also true when the key is absent. A JSON with no uniqueId
            // therefore looks for a row with a null key; if none exists, the create branch below
            // throws for the missing key.
            if (json.isNull("uniqueId")) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    context.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(WorkElementType.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy();
                } finally {
                    context.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries a link, that link is excluded from default handling during
            // creation. The model's default Author is therefore not stored only to be overwritten
            // a few lines later.
            if (json.has("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.has("updatedBy")) {
                excludeFields.add("updatedBy");
            }
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    // createObjectInternal makes the row with the given key and accepts defaults.
                    // The model's initial values are written first, then overwritten by fields
                    // present in the JSON.
                    obj = (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy) realm.createObjectInternal(WorkElementType.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy) realm.createObjectInternal(WorkElementType.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        RealmProxyInterface objProxy = (RealmProxyInterface) obj;
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                // Required columns reject JSON null with IllegalArgumentException. Fields written
                // before this point stay written on the row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                // getLong accepts JSON numbers and numeric strings; the long cast changes nothing.
                objProxy.realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                objProxy.realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        if (json.has("shapeType")) {
            if (json.isNull("shapeType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shapeType' to null.");
            } else {
                // shapeType is read with getInt and stored through the int setter, so it fits the
                // cast in realmGet$shapeType.
                objProxy.realmSet$shapeType((int) json.getInt("shapeType"));
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                objProxy.realmSet$createdBy(null);
            } else {
                // The nested Author is created or updated from its own JSON object with the same
                // update flag, then linked. The proxy is past construction, so the setter's
                // checked path applies.
                com.bravibex.zalrato.core.model.Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
                objProxy.realmSet$createdBy(createdByObj);
            }
        }
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                objProxy.realmSet$updatedBy(null);
            } else {
                com.bravibex.zalrato.core.model.Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("updatedBy"), update);
                objProxy.realmSet$updatedBy(updatedByObj);
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                // A string timestamp is parsed with JsonUtils.stringToDate. Anything else is read
                // as milliseconds since the epoch, so 0 gives the epoch instant.
                if (timestamp instanceof String) {
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                objProxy.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        // The result is always a managed proxy, either the one bound in the update branch or the
        // one created above.
        return obj;
    }

    @TargetApi(11)
    public static WorkElementType createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        WorkElementType obj = new WorkElementType();
        RealmProxyInterface objProxy = (RealmProxyInterface) obj;
        boolean hasUniqueIdField = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                // A null uniqueId is accepted and still counts as present; only a missing key
                // fails at the end.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uniqueId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uniqueId(null);
                }
                hasUniqueIdField = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, so the reader is left past
                    // the offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    objProxy.realmSet$updateDate((long) reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    objProxy.realmSet$syncDate((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    objProxy.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("shapeType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shapeType' to null.");
                } else {
                    objProxy.realmSet$shapeType((int) reader.nextInt());
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdBy(null);
                } else {
                    // The nested Author is read from the same reader, consuming its tokens, and
                    // attached to the unmanaged object.
                    com.bravibex.zalrato.core.model.Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$createdBy(createdByObj);
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedBy(null);
                } else {
                    com.bravibex.zalrato.core.model.Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$updatedBy(updatedByObj);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers set the date. For example, -5 is consumed and
                    // ignored, leaving the field as the model initialised it, while 0 becomes the
                    // epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is taken as a date string for JsonUtils.stringToDate.
                    objProxy.realmSet$createdAt((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$updatedAt((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasUniqueIdField) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // This object's row is not created until the whole object has been read and its key
        // checked.
        return realm.copyToRealm(obj);
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they are bound to the same row of the same table, in the
        // same file, with the same frozen state and Realm version. Field values are not compared.
        if (this == o) return true;

        // The getClass comparison means a plain unmanaged WorkElementType is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy aWorkElementType = (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aWorkElementType.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match, so a frozen snapshot and a live view of one row, or two snapshots
        // of different versions, are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkElementType.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and same object key means the same stored row.
        if (proxyState.getRow$realm().getObjectKey() != aWorkElementType.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes path, table name and object key with the usual 31 multiplier. The frozen state
        // and version that equals also checks are left out, which still gives equal objects the
        // same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves. Key 5 gives 5, and key 2^32
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An object that isRealm.isValid rejects prints as "Invalid object" instead of reaching
        // the getters, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output is "WorkElementType = proxy[" followed by comma-separated {field:value} groups
        // and "]". For example, a row with uniqueId a and no name contains {uniqueId:a} and
        // {name:null}.
        StringBuilder stringBuilder = new StringBuilder("WorkElementType = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uniqueId:");
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updateDate:");
        stringBuilder.append(realmGet$updateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("syncDate:");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shapeType:");
        stringBuilder.append(realmGet$shapeType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdBy:");
        // Links print only the class name Author, or null, never the linked object's fields.
        stringBuilder.append(realmGet$createdBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
