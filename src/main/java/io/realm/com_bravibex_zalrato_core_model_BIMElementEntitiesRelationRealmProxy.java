/*
 * Stores BIMElementEntitiesRelation objects as rows of a Realm table, so that on a managed
 * instance each getter and setter reads or writes a column instead of a Java field. The nested
 * column-info class maps the eleven schema properties to column keys, and the accessors and the
 * row-writing helpers index the row through those keys. Static helpers bring data in from a JSON
 * object or stream, through a copy/update path built on an object builder, and through insert
 * paths that use native table calls. Each of these finds rows by the nullable string primary key
 * uniqueId and recurses into UserFormInput's proxy for the forms list. A thread-local object
 * context must hold the Realm, row and column info before a proxy is constructed.
 * createDetachedCopy goes the other way, building unmanaged copies down to a given depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.BIMElementEntitiesRelation;
import com.bravibex.zalrato.core.model.UserFormInput;

import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.android.JsonUtils;
import io.realm.ImportFlag;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ProxyState;
import app.core.RealmCategoryInterface;
import io.realm.internal.Row;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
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
 * Each instance stands for one row of the BIMElementEntitiesRelation table. It overrides the
 * model's realmGet$/realmSet$ accessors so that reads and writes go to the row held in proxyState.
 * The class also carries the static helpers that create, copy and insert such rows.
 */
@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy extends com.bravibex.zalrato.core.model.BIMElementEntitiesRelation
    implements RealmObjectProxy, RealmCategoryInterface {

    /**
     * Holds the column key of each of the eleven persisted properties, resolved by name from the
     * schema. Accessors and static helpers pass these keys to row and table calls, so every name
     * used here must exist in the live object schema.
     */
    public static final class BIMElementEntitiesRelationColumnInfo extends ColumnInfo {
        public long uniqueIdColumn;
        public long updateDateColumn;
        public long syncDateColumn;
        public long deletedColumn;
        public long typeNameColumn;
        public long familyNameColumn;
        public long categoryNameColumn;
        public long categoryTypeColumn;
        public long createdAtColumn;
        public long updatedAtColumn;
        public long formsColumn;

        /**
         * super(11) sizes the base for eleven columns, matching the eleven addColumnDetails calls
         * below. Each call looks up one property by name in the BIMElementEntitiesRelation object
         * schema and returns its column key.
         */
        public BIMElementEntitiesRelationColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BIMElementEntitiesRelation");
            this.uniqueIdColumn = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColumn = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColumn = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColumn = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.typeNameColumn = addColumnDetails("typeName", "typeName", objectSchemaInfo);
            this.familyNameColumn = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.categoryNameColumn = addColumnDetails("categoryName", "categoryName", objectSchemaInfo);
            this.categoryTypeColumn = addColumnDetails("categoryType", "categoryType", objectSchemaInfo);
            this.createdAtColumn = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColumn = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.formsColumn = addColumnDetails("forms", "forms", objectSchemaInfo);
        }

        /**
         * Copies every key field from one info object to another. Both casts throw
         * ClassCastException if either argument is a different ColumnInfo subclass. A property
         * added to the class must also be copied here, or the destination keeps a stale key.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final BIMElementEntitiesRelationColumnInfo srcInfo = (BIMElementEntitiesRelationColumnInfo) src;
            final BIMElementEntitiesRelationColumnInfo dstInfo = (BIMElementEntitiesRelationColumnInfo) dst;
            dstInfo.uniqueIdColumn = srcInfo.uniqueIdColumn;
            dstInfo.updateDateColumn = srcInfo.updateDateColumn;
            dstInfo.syncDateColumn = srcInfo.syncDateColumn;
            dstInfo.deletedColumn = srcInfo.deletedColumn;
            dstInfo.typeNameColumn = srcInfo.typeNameColumn;
            dstInfo.familyNameColumn = srcInfo.familyNameColumn;
            dstInfo.categoryNameColumn = srcInfo.categoryNameColumn;
            dstInfo.categoryTypeColumn = srcInfo.categoryTypeColumn;
            dstInfo.createdAtColumn = srcInfo.createdAtColumn;
            dstInfo.updatedAtColumn = srcInfo.updatedAtColumn;
            dstInfo.formsColumn = srcInfo.formsColumn;
        }
    }

    /**
     * Column keys taken from the thread's object context when the proxy is bound; every getter and
     * setter indexes the row with these.
     */
    private BIMElementEntitiesRelationColumnInfo columnInfo;
    /**
     * Cache for the managed forms list, filled on the first realmGet$forms call and returned
     * unchanged after that.
     */
    private RealmList<UserFormInput> formsRealmList;
    /**
     * Holds the Realm, the row, the construction flag, the default-value flag and the excluded
     * field names. It is null until realm$injectObjectContext runs, and every accessor
     * dereferences it.
     */
    private ProxyState<BIMElementEntitiesRelation> proxyState;

    /**
     * Relies on proxyState having been set already through realm$injectObjectContext, which reads
     * the thread's object context that callers such as newProxyInstance fill before constructing.
     * Without it, this line throws NullPointerException. Marking construction as finished switches
     * the setters from the default-value branch to direct row writes.
     */
    public com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Two proxies are equal only when they reach the same row from the same state: same Realm file
     * path, same frozen flag, same transaction version, same table name and same object key. A
     * live proxy and a frozen proxy of one row therefore compare unequal, as do two proxies whose
     * Realms sit at different versions.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an unmanaged model instance or any other
        // subclass never equals a proxy.
        if (o == null || this.getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy that = (com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy) o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = that.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen())
            return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // Table names are compared as well as keys, because object keys alone do not tell tables
        // apart.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = that.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitive longs, so equal keys in the same table mean the
        // same row.
        if (proxyState.getRow$realm().getObjectKey() != that.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Mixes only the path, table name and object key, leaving out the frozen flag and version that
     * equals also checks. Objects that are equal share all three inputs, so they always hash
     * alike. Live and frozen proxies of one row hash alike too, but they stay unequal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int in the same way as Long.hashCode. For key 5 the high
        // half is 0, so the term is 5. For key 4294967296 (2^32) the shifted half is 1 and the low
        // half is 0, so the term is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and returned by getExpectedObjectSchemaInfo, so every
     * caller shares one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 here must equal the ten addPersistedProperty calls plus the one addPersistedLinkProperty call below, and the super(11) in
        // the column info. Adding a property means changing all of these together with copy.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BIMElementEntitiesRelation", false, 11, 0);
        // The three booleans are primary key, indexed and required. uniqueId is the primary key
        // but is not required, which is why the lookups below search with findFirstNull when
        // uniqueId is null.
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        // updateDate, syncDate, deleted and categoryType are required columns. Their JSON paths
        // below reject null with IllegalArgumentException.
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "typeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "familyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "categoryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "categoryType", RealmFieldType.INTEGER, false, false, true);
        // createdAt is required and its setter rejects null. updatedAt below is optional, and its
        // getter checks isNull before reading a date.
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.DATE, false, false, false);
        // forms is a list of links into the UserFormInput table. It is read through getModelList
        // and written with setRow, addRow and removeAll.
        builder.addPersistedLinkProperty(NO_ALIAS, "forms", RealmFieldType.LIST, "UserFormInput");
        return builder.build();
    }

    /**
     * Returns the shared description built at class load; no builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-key mapping against the given schema on each call.
     */
    public static BIMElementEntitiesRelationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BIMElementEntitiesRelationColumnInfo(schemaInfo);
    }

    /**
     * Same table name that the column info and the schema builder use for this class.
     */
    public static String getSimpleClassName() {
        return "BIMElementEntitiesRelation";
    }

    /**
     * Binds the proxy to the row named in the thread-local object context. The early return keeps
     * a second call from replacing an existing binding. The context read here is the one filled by
     * localContext.set in newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject, each
     * of which clears it after the constructor returns.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext lc = BaseRealm.objectContext.get();
        // The cast requires the context to carry this class's column info, which every caller in
        // this file supplies through getColumnInfo for BIMElementEntitiesRelation.
        this.columnInfo = (BIMElementEntitiesRelationColumnInfo) lc.getColumnInfo();
        this.proxyState = new ProxyState<BIMElementEntitiesRelation>(this);
        proxyState.setRealm$realm(lc.getRealm());
        proxyState.setRow$realm(lc.getRow());
        // Decides whether setters that run while the object is still under construction write to
        // the row or do nothing. newProxyInstance and the row lookups in this file pass false.
        proxyState.setAcceptDefaultValue$realm(lc.getAcceptDefaultValue());
        // realmSet$forms skips any field named in this list while the object is under
        // construction; forms is the only name this file checks.
        proxyState.setExcludeFields$realm(lc.getExcludeFields());
    }

    @Override
    public String realmGet$uniqueId() {
        // checkIfValid comes before every row read or write, so an unusable Realm fails with an
        // exception before the native row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdColumn);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored; after
     * construction it always throws RealmException. uniqueId can therefore only come from the key
     * passed when the row is created.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // This is a primary key, it can only be changed before it has been inserted.
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateColumn);
    }

    /**
     * Setter pattern shared by the scalar fields. While the object is under construction, the
     * value is written only if the context accepted default values. Once construction is finished,
     * the value goes straight to the row after the validity check.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes by table, column key and object key, with the trailing true marking the value
            // as a default rather than an ordinary write.
            row.getTable().setLong(columnInfo.updateDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateDateColumn, value);
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateColumn);
    }

    /**
     * Same two-phase rule as updateDate; outside construction the new long replaces the stored one
     * with no range check.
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

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColumn);
    }

    /**
     * Booleans follow the same two-phase rule as the long fields.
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

    @Override
    public String realmGet$typeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeNameColumn);
    }

    /**
     * typeName is nullable, so null becomes setNull on the column instead of a string write. This
     * holds in both the construction branch and the normal branch.
     */
    @Override
    public void realmSet$typeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeNameColumn, value);
        }
    }

    @Override
    public String realmGet$familyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.familyNameColumn);
    }

    /**
     * Same null handling as typeName.
     */
    @Override
    public void realmSet$familyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.familyNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.familyNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.familyNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.familyNameColumn, value);
        }
    }

    @Override
    public String realmGet$categoryName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryNameColumn);
    }

    /**
     * Same null handling as typeName.
     */
    @Override
    public void realmSet$categoryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.categoryNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryNameColumn, value);
        }
    }

    /**
     * The value is stored as a 64-bit integer and narrowed with an int cast. A stored value
     * outside the int range, such as 4294967297, would read back as 1.
     */
    @Override
    public int realmGet$categoryType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.categoryTypeColumn);
    }

    /**
     * An int widens to long without loss, so every int value is stored exactly.
     */
    @Override
    public void realmSet$categoryType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.categoryTypeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.categoryTypeColumn, value);
    }

    /**
     * There is no isNull check here, unlike updatedAt, because the schema marks createdAt as
     * required.
     */
    @Override
    public java.util.Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColumn);
    }

    /**
     * Null is refused with IllegalArgumentException in both branches, so this setter never writes
     * null to the required column. During construction the null check is reached only when
     * defaults are accepted; otherwise the call returns before looking at the value.
     */
    @Override
    public void realmSet$createdAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            } else {
                row.getTable().setDate(columnInfo.createdAtColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
        } else {
            proxyState.getRow$realm().setDate(columnInfo.createdAtColumn, value);
        }
    }

    /**
     * Checks isNull first because updatedAt is optional, so a null column returns null instead of
     * a Date.
     */
    @Override
    public java.util.Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtColumn);
    }

    @Override
    public void realmSet$updatedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setDate(columnInfo.updatedAtColumn, value);
        }
    }

    /**
     * The returned RealmList wraps this row's native link list, so adding or removing items
     * through it changes the stored links directly.
     */
    @Override
    public RealmList<UserFormInput> realmGet$forms() {
        proxyState.getRealm$realm().checkIfValid();
        // the managed list is created once and cached
        if (formsRealmList != null) {
            return formsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.formsColumn);
        formsRealmList = new RealmList<UserFormInput>(UserFormInput.class, osList, proxyState.getRealm$realm());
        return formsRealmList;
    }

    /**
     * Replaces the stored links with the given list's items, in order. During construction it
     * returns early when defaults are refused or forms is an excluded field. Otherwise unmanaged
     * items are copied into the Realm before they are linked.
     */
    @Override
    public void realmSet$forms(RealmList<UserFormInput> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes forms whenever its JSON carries a forms key,
            // so the JSON value fills the list instead of a value set during construction.
            if (proxyState.getExcludeFields$realm().contains("forms")) {
                return;
            }
            // unmanaged items are copied into the realm before linking
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                // Null and managed items keep their place, and each unmanaged item is replaced by
                // the managed copy that copyToRealm returns. The rebuilt list therefore has the
                // same length and order as the original.
                final RealmList<UserFormInput> original = value;
                value = new RealmList<>();
                for (UserFormInput item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases reach this point: a finished object directly, and an object under
        // construction once its value has been prepared above.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.formsColumn);
        // A null value counts as zero items, which sends it to the clearing branch below.
        int objects = (value == null) ? 0 : value.size();

        // If the incoming list has the same count as links.size(), each position i and its key go to
        // setRow. Any other count, including a null value, takes the branch below. A null value returns
        // right after removeAll, so no links are added.
        if ((value != null) && (objects == links.size())) {
            int count = value.size();
            for (int i = 0; i < count; i++) {
                UserFormInput linkedObject = value.get(i);
                // checkValidObject runs before the cast on the next line, so each item is checked
                // before its proxy state and row key are read.
                proxyState.checkValidObject(linkedObject);
                // Example: stored links [a, b] and value [c, a] give setRow(0, key of c) and
                // setRow(1, key of a). The list ends as [c, a] without being cleared.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // clear list and re-populate
            links.removeAll(); // Remove all links in OS list.
            if (value == null) {
                return;
            }
            int count = value.size();
            for (int i = 0; i < count; i++) {
                UserFormInput linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Finds or creates the row for the JSON's uniqueId, then applies each field present in the
     * JSON; absent keys leave the row's values untouched. With update true, an existing row with
     * the same key is reused. Otherwise, or when no row matches, a new row is created. The update
     * flag is passed on to every nested UserFormInput.
     */
    @SuppressWarnings("cast")
    public static BIMElementEntitiesRelation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Holds at most the name forms. It is passed to createObjectInternal so that the JSON
        // alone fills that field.
        final List<String> excludeFields = new ArrayList<String>(1);
        BIMElementEntitiesRelation ret = null;
        if (update) {
            Table table = realm.getTable(BIMElementEntitiesRelation.class);
            BIMElementEntitiesRelationColumnInfo columnInfo = (BIMElementEntitiesRelationColumnInfo) realm.getSchema().getColumnInfo(BIMElementEntitiesRelation.class);
            long pkColumnKey = columnInfo.uniqueIdColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. With update true, a missing
            // uniqueId is therefore looked up as a null key. If a row with a null key exists, that
            // row is reused and the missing-key exception below is not thrown.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("uniqueId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only long enough for the constructor to bind to the found
                    // row, with defaults refused and no excluded fields. The finally block clears
                    // it even if construction throws.
                    localContext.set(realm,
                            table.getUncheckedRow(rowIndex),
                            realm.getSchema().getColumnInfo(BIMElementEntitiesRelation.class),
                            false, Collections.<String> emptyList());
                    ret = new com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        // ret is still null when update is false or no row matched the key.
        if (ret == null) {
            if (json.has("forms")) {
                excludeFields.add("forms");
            }
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    ret = (BIMElementEntitiesRelation) realm.createObjectInternal(BIMElementEntitiesRelation.class, null, true, excludeFields);
                } else {
                    ret = (BIMElementEntitiesRelation) realm.createObjectInternal(BIMElementEntitiesRelation.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                // Thrown only on the create path, when the JSON has no uniqueId entry at all; a
                // null entry creates a row with a null key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // Non-nullable fields throw IllegalArgumentException on a JSON null. An object with
        // updateDate: null therefore fails after its row has already been found or created.
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                ret.realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                ret.realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ret.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // Nullable strings accept a JSON null and store null.
        if (json.has("typeName")) {
            if (json.isNull("typeName")) {
                ret.realmSet$typeName(null);
            } else {
                ret.realmSet$typeName((String) json.getString("typeName"));
            }
        }
        if (json.has("familyName")) {
            if (json.isNull("familyName")) {
                ret.realmSet$familyName(null);
            } else {
                ret.realmSet$familyName((String) json.getString("familyName"));
            }
        }
        if (json.has("categoryName")) {
            if (json.isNull("categoryName")) {
                ret.realmSet$categoryName(null);
            } else {
                ret.realmSet$categoryName((String) json.getString("categoryName"));
            }
        }
        if (json.has("categoryType")) {
            if (json.isNull("categoryType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryType' to null.");
            } else {
                // getInt converts the JSON value, which is then stored through the int setter.
                ret.realmSet$categoryType((int) json.getInt("categoryType"));
            }
        }
        // A date may be a string, parsed by JsonUtils.stringToDate, or a number taken as
        // milliseconds since the epoch; for example, 1000 gives one second after it. A JSON null
        // passes null to realmSet$createdAt, which throws IllegalArgumentException because the
        // field is required.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                ret.realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    ret.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ret.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        // Same parsing as createdAt, but a JSON null stores null because updatedAt is optional.
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                ret.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    ret.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ret.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        // A JSON null clears the links through realmSet$forms(null). An array first clears the
        // current links, then creates or updates each element as a UserFormInput and appends it in
        // array order. Every element must be a JSON object, or getJSONObject throws JSONException.
        if (json.has("forms")) {
            if (json.isNull("forms")) {
                ret.realmSet$forms(null);
            } else {
                ret.realmGet$forms().clear();
                JSONArray array = json.getJSONArray("forms");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    UserFormInput realmItem = com_bravibex_zalrato_core_model_UserFormInputRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ret.realmGet$forms().add(realmItem);
                }
            }
        }
        return ret;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static BIMElementEntitiesRelation createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        BIMElementEntitiesRelation obj = new BIMElementEntitiesRelation();
        reader.beginObject();
        // Set for a string uniqueId and for a null one alike; only a missing name triggers the
        // check after endObject.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                // For required fields, the null token is consumed before throwing, but the
                // exception still ends the read.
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
            } else if (name.equals("typeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$typeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$typeName(null);
                }
            } else if (name.equals("familyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$familyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$familyName(null);
                }
            } else if (name.equals("categoryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$categoryName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$categoryName(null);
                }
            } else if (name.equals("categoryType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryType' to null.");
                } else {
                    obj.realmSet$categoryType((int) reader.nextInt());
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
                    // Any token other than null or a number is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    obj.realmSet$createdAt((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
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
                    obj.realmSet$updatedAt((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("forms")) {
                // A null token clears forms. Otherwise forms starts as a new empty RealmList, and
                // each array element is read by the UserFormInput stream reader, one object per
                // call, and appended in order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$forms(null);
                } else {
                    obj.realmSet$forms(new RealmList<UserFormInput>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserFormInput item = com_bravibex_zalrato_core_model_UserFormInputRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$forms().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing uniqueId is reported
        // after all other fields were parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealm stores the object, and the managed instance it returns is what the caller
        // receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object managed by this Realm for the given one. An unfrozen object already
     * managed at the same path comes back as is, and one managed on another thread is refused.
     * Otherwise a cached result is reused. With update true, a row with the same uniqueId is bound
     * and overwritten by update; when no such row exists, or update is false, copy creates a new
     * row.
     */
    public static BIMElementEntitiesRelation copyOrUpdate(Realm realm, BIMElementEntitiesRelationColumnInfo columnInfo, BIMElementEntitiesRelation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to the cache lookup and copy, even when they
        // come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cacheProxy = (RealmObjectProxy) object;
            if (cacheProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cacheProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is refused even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the results already produced in this operation, so an
        // object reached twice through links is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BIMElementEntitiesRelation) cachedRealmObject;
        }

        BIMElementEntitiesRelation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BIMElementEntitiesRelation.class);
            long pkColumnKey = columnInfo.uniqueIdColumn;
            long rowIndex = Table.NO_MATCH;
            // A null uniqueId is looked up as a null key, because the primary key is nullable.
            Object value = object.realmGet$uniqueId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String)value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy();
                    // The proxy is cached before update runs, so any later lookup of this object
                    // during the update returns this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a matching row was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the scalar fields of newObject in one builder call, wraps it in a
     * proxy, and then copies the forms links. A result already cached for newObject is returned
     * without creating anything.
     */
    public static BIMElementEntitiesRelation copy(Realm realm, BIMElementEntitiesRelationColumnInfo columnInfo, BIMElementEntitiesRelation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BIMElementEntitiesRelation) cachedRealmObject;
        }

        Table table = realm.getTable(BIMElementEntitiesRelation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
        builder.addString(columnInfo.typeNameColumn, newObject.realmGet$typeName());
        builder.addString(columnInfo.familyNameColumn, newObject.realmGet$familyName());
        builder.addString(columnInfo.categoryNameColumn, newObject.realmGet$categoryName());
        builder.addInteger(columnInfo.categoryTypeColumn, newObject.realmGet$categoryType());
        builder.addDate(columnInfo.createdAtColumn, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColumn, newObject.realmGet$updatedAt());

        // The builder creates the row with all ten scalar values at once. forms is left out here
        // and filled once the row exists.
        com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached before the forms are copied, so any later lookup of newObject during that copy
        // finds this proxy.
        cache.put(newObject, realmObject);

        RealmList<UserFormInput> formsList = newObject.realmGet$forms();
        if (formsList != null) {
            RealmList<UserFormInput> formsRealmList = realmObject.realmGet$forms();
            // The new row's link list is cleared before appending, so the result holds exactly the
            // source items, in order.
            formsRealmList.clear();
            for (int i = 0; i < formsList.size(); i++) {
                UserFormInput formsItem = formsList.get(i);
                // An item already handled in this operation is linked again rather than copied
                // twice. Any other item goes through UserFormInput's copyOrUpdate with the same
                // update flag and cache.
                UserFormInput cacheForms = (UserFormInput) cache.get(formsItem);
                if (cacheForms != null) {
                    formsRealmList.add(cacheForms);
                } else {
                    formsRealmList.add(com_bravibex_zalrato_core_model_UserFormInputRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_UserFormInputRealmProxy.UserFormInputColumnInfo) realm.getSchema().getColumnInfo(UserFormInput.class), formsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes the object as a new row through native table calls, without creating a proxy, and
     * returns its object key. An unfrozen object already managed at the same path just returns its
     * own key. A uniqueId already present in the table makes throwDuplicatePrimaryKeyException
     * throw, so insert never overwrites an existing row.
     */
    public static long insert(Realm realm, BIMElementEntitiesRelation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cacheProxy = (RealmObjectProxy) object;
            if (cacheProxy.realmGet$proxyState().getRealm$realm() != null && cacheProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cacheProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BIMElementEntitiesRelation.class);
        long tableNativePtr = table.getNativePtr();
        BIMElementEntitiesRelationColumnInfo columnInfo = (BIMElementEntitiesRelationColumnInfo) realm.getSchema().getColumnInfo(BIMElementEntitiesRelation.class);
        long pkColumnKey = columnInfo.uniqueIdColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // When no row matches, a row is created with only its key set; the writes below fill the
        // other columns.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the forms are inserted, so if this object comes up again in the
        // same operation its row is reused.
        cache.put(object, rowIndex);
        BIMElementEntitiesRelation realmObjectSource = object;
        // The final false is the default-value flag, so these writes are ordinary values.
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, realmObjectSource.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, realmObjectSource.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, realmObjectSource.realmGet$deleted(), false);
        String realmGet$typeName = realmObjectSource.realmGet$typeName();
        // Null strings and dates are not written at all here; the new row keeps whatever those
        // columns held when the row was created.
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColumn, rowIndex, realmGet$typeName, false);
        }
        String realmGet$familyName = realmObjectSource.realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColumn, rowIndex, realmGet$familyName, false);
        }
        String realmGet$categoryName = realmObjectSource.realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, realmGet$categoryName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryTypeColumn, rowIndex, realmObjectSource.realmGet$categoryType(), false);
        java.util.Date realmGet$createdAt = realmObjectSource.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt.getTime(), false);
        }
        java.util.Date realmGet$updatedAt = realmObjectSource.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updatedAt.getTime(), false);
        }

        RealmList<UserFormInput> formsList = realmObjectSource.realmGet$forms();
        if (formsList != null) {
            // Opens the new row's forms link list and appends each item's key. Items not yet in
            // the cache are inserted first through UserFormInput's insert, which records their
            // keys in the same cache.
            OsList formsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formsColumn);
            for (UserFormInput formsItem : formsList) {
                Long cacheItemIndexForms = cache.get(formsItem);
                if (cacheItemIndexForms == null) {
                    cacheItemIndexForms = com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insert(realm, formsItem, cache);
                }
                formsOsList.addRow(cacheItemIndexForms);
            }
        }

        return rowIndex;
    }

    /**
     * Works like insert, but a row with the same uniqueId is reused instead of rejected. Null
     * strings and dates are written as nulls, so the stored row matches the source. The forms list
     * is then brought in line with the source list.
     */
    public static long insertOrUpdate(Realm realm, BIMElementEntitiesRelation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cacheProxy = (RealmObjectProxy) object;
            if (cacheProxy.realmGet$proxyState().getRealm$realm() != null && cacheProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cacheProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BIMElementEntitiesRelation.class);
        long tableNativePtr = table.getNativePtr();
        BIMElementEntitiesRelationColumnInfo columnInfo = (BIMElementEntitiesRelationColumnInfo) realm.getSchema().getColumnInfo(BIMElementEntitiesRelation.class);
        long pkColumnKey = columnInfo.uniqueIdColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // From here on, a newly created row and a reused row are written in the same way.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        BIMElementEntitiesRelation realmObjectSource = object;
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, realmObjectSource.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, realmObjectSource.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, realmObjectSource.realmGet$deleted(), false);
        String realmGet$typeName = realmObjectSource.realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColumn, rowIndex, realmGet$typeName, false);
        } else {
            // Written as an explicit null, unlike in insert, so a value left in a reused row is
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColumn, rowIndex, false);
        }
        String realmGet$familyName = realmObjectSource.realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColumn, rowIndex, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColumn, rowIndex, false);
        }
        String realmGet$categoryName = realmObjectSource.realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, realmGet$categoryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryTypeColumn, rowIndex, realmObjectSource.realmGet$categoryType(), false);
        java.util.Date realmGet$createdAt = realmObjectSource.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
        }
        java.util.Date realmGet$updatedAt = realmObjectSource.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
        }

        // Opened in every case, because even a null source list must clear the stored links.
        OsList formsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formsColumn);
        RealmList<UserFormInput> formsList = realmObjectSource.realmGet$forms();
        // If the stored list and the source list have the same count, keys are passed position by
        // position to setRow. Otherwise removeAll runs and the keys are passed to addRow. A null source list takes
        // the second branch and adds nothing.
        if (formsList != null && formsList.size() == formsOsList.size()) {
            int objectCount = formsList.size();
            for (int i = 0; i < objectCount; i++) {
                UserFormInput formsItem = formsList.get(i);
                Long cacheItemIndexForms = cache.get(formsItem);
                if (cacheItemIndexForms == null) {
                    // Items not seen before go through UserFormInput's insertOrUpdate, so an item
                    // whose key already exists updates that row.
                    cacheItemIndexForms = com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insertOrUpdate(realm, formsItem, cache);
                }
                formsOsList.setRow(i, cacheItemIndexForms);
            }
        } else {
            formsOsList.removeAll();
            if (formsList != null) {
                for (UserFormInput formsItem : formsList) {
                    Long cacheItemIndexForms = cache.get(formsItem);
                    if (cacheItemIndexForms == null) {
                        cacheItemIndexForms = com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insertOrUpdate(realm, formsItem, cache);
                    }
                    formsOsList.addRow(cacheItemIndexForms);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk version of insert: the table, the native pointer and the column keys are resolved once
     * for all objects. Objects already in the cache are skipped, so repeats within the iterator or
     * among linked objects are written once. Every element must be a BIMElementEntitiesRelation,
     * or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BIMElementEntitiesRelation.class);
        long tableNativePtr = table.getNativePtr();
        BIMElementEntitiesRelationColumnInfo columnInfo = (BIMElementEntitiesRelationColumnInfo) realm.getSchema().getColumnInfo(BIMElementEntitiesRelation.class);
        long pkColumnKey = columnInfo.uniqueIdColumn;
        BIMElementEntitiesRelation object = null;
        while (objects.hasNext()) {
            object = (BIMElementEntitiesRelation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cacheProxy = (RealmObjectProxy) object;
                    if (cacheProxy.realmGet$proxyState().getRealm$realm() != null && cacheProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An unfrozen object already managed at the same path is only recorded
                        // with its own key, and none of its fields is written.
                        cache.put(object, cacheProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate uniqueId throws here and ends the loop, so later objects in the
                    // iterator are not processed.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                BIMElementEntitiesRelation realmObjectSource = object;
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, realmObjectSource.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, realmObjectSource.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, realmObjectSource.realmGet$deleted(), false);
                String realmGet$typeName = realmObjectSource.realmGet$typeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeNameColumn, rowIndex, realmGet$typeName, false);
                }
                String realmGet$familyName = realmObjectSource.realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameColumn, rowIndex, realmGet$familyName, false);
                }
                String realmGet$categoryName = realmObjectSource.realmGet$categoryName();
                if (realmGet$categoryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, realmGet$categoryName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryTypeColumn, rowIndex, realmObjectSource.realmGet$categoryType(), false);
                java.util.Date realmGet$createdAt = realmObjectSource.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt.getTime(), false);
                }
                java.util.Date realmGet$updatedAt = realmObjectSource.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updatedAt.getTime(), false);
                }

                // Same forms handling as the single insert: nothing runs for a null source list,
                // and cached items are linked by their recorded keys.
                RealmList<UserFormInput> formsList = realmObjectSource.realmGet$forms();
                if (formsList != null) {
                    OsList formsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formsColumn);
                    for (UserFormInput formsItem : formsList) {
                        Long cacheItemIndexForms = cache.get(formsItem);
                        if (cacheItemIndexForms == null) {
                            cacheItemIndexForms = com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insert(realm, formsItem, cache);
                        }
                        formsOsList.addRow(cacheItemIndexForms);
                    }
                }

            }
        }
    }

    /**
     * Bulk version of insertOrUpdate, with the same skip rules as the bulk insert. Existing rows
     * are overwritten, nulls are written explicitly, and each forms list is overwritten in place
     * when the counts match or rebuilt otherwise.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BIMElementEntitiesRelation.class);
        long tableNativePtr = table.getNativePtr();
        BIMElementEntitiesRelationColumnInfo columnInfo = (BIMElementEntitiesRelationColumnInfo) realm.getSchema().getColumnInfo(BIMElementEntitiesRelation.class);
        long pkColumnKey = columnInfo.uniqueIdColumn;
        BIMElementEntitiesRelation object = null;
        while (objects.hasNext()) {
            object = (BIMElementEntitiesRelation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cacheProxy = (RealmObjectProxy) object;
                    if (cacheProxy.realmGet$proxyState().getRealm$realm() != null && cacheProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cacheProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                BIMElementEntitiesRelation realmObjectSource = object;
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, realmObjectSource.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, realmObjectSource.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, realmObjectSource.realmGet$deleted(), false);
                String realmGet$typeName = realmObjectSource.realmGet$typeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeNameColumn, rowIndex, realmGet$typeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColumn, rowIndex, false);
                }
                String realmGet$familyName = realmObjectSource.realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameColumn, rowIndex, realmGet$familyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColumn, rowIndex, false);
                }
                String realmGet$categoryName = realmObjectSource.realmGet$categoryName();
                if (realmGet$categoryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, realmGet$categoryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryTypeColumn, rowIndex, realmObjectSource.realmGet$categoryType(), false);
                java.util.Date realmGet$createdAt = realmObjectSource.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
                }
                java.util.Date realmGet$updatedAt = realmObjectSource.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
                }

                OsList formsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formsColumn);
                RealmList<UserFormInput> formsList = realmObjectSource.realmGet$forms();
                // Example: stored [a, b, c] and source [a, b] differ in count, so the list is
                // emptied and a and b are appended. Stored [a, b] and source [b, a] match in
                // count, so they are overwritten position by position.
                if (formsList != null && formsList.size() == formsOsList.size()) {
                    int objectCount = formsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        UserFormInput formsItem = formsList.get(i);
                        Long cacheItemIndexForms = cache.get(formsItem);
                        if (cacheItemIndexForms == null) {
                            cacheItemIndexForms = com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insertOrUpdate(realm, formsItem, cache);
                        }
                        formsOsList.setRow(i, cacheItemIndexForms);
                    }
                } else {
                    formsOsList.removeAll();
                    if (formsList != null) {
                        for (UserFormInput formsItem : formsList) {
                            Long cacheItemIndexForms = cache.get(formsItem);
                            if (cacheItemIndexForms == null) {
                                cacheItemIndexForms = com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insertOrUpdate(realm, formsItem, cache);
                            }
                            formsOsList.addRow(cacheItemIndexForms);
                        }
                    }
                }

            }
        }
    }

    /**
     * Wraps an existing row in a proxy. The thread-local context carries the Realm, the row and
     * the column info into realm$injectObjectContext during construction, with defaults refused
     * and no excluded fields. The context is cleared right after construction.
     */
    public static com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        localContext.set(realm, row,
                realm.getSchema().getColumnInfo(BIMElementEntitiesRelation.class),
                false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy obj = new com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy();
        localContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * call, including uniqueId and the forms list, and returns that same realmObject. Nested items
     * go through copyOrUpdate with update forced to true, so an existing UserFormInput with the
     * same key is updated rather than duplicated.
     */
    public static BIMElementEntitiesRelation update(Realm realm, BIMElementEntitiesRelationColumnInfo columnInfo, BIMElementEntitiesRelation realmObject, BIMElementEntitiesRelation newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BIMElementEntitiesRelation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
        builder.addString(columnInfo.typeNameColumn, newObject.realmGet$typeName());
        builder.addString(columnInfo.familyNameColumn, newObject.realmGet$familyName());
        builder.addString(columnInfo.categoryNameColumn, newObject.realmGet$categoryName());
        builder.addInteger(columnInfo.categoryTypeColumn, newObject.realmGet$categoryType());
        builder.addDate(columnInfo.createdAtColumn, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColumn, newObject.realmGet$updatedAt());

        RealmList<UserFormInput> formsList = newObject.realmGet$forms();
        if (formsList != null) {
            RealmList<UserFormInput> formsRealmList = new RealmList<UserFormInput>();
            for (int i = 0; i < formsList.size(); i++) {
                UserFormInput formsItem = formsList.get(i);
                UserFormInput cacheforms = (UserFormInput) cache.get(formsItem);
                if (cacheforms != null) {
                    formsRealmList.add(cacheforms);
                } else {
                    formsRealmList.add(com_bravibex_zalrato_core_model_UserFormInputRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_UserFormInputRealmProxy.UserFormInputColumnInfo) realm.getSchema().getColumnInfo(UserFormInput.class), formsItem, true, cache, flags));
                }
            }
            // The rebuilt list holds managed items in source order, and the builder writes it as
            // the row's new link list.
            builder.addObjectList(columnInfo.formsColumn, formsRealmList);
        } else {
            // A null source list is written as an empty list, so the row's existing links are
            // removed.
            builder.addObjectList(columnInfo.formsColumn, new RealmList<UserFormInput>());
        }

        // Applies all collected values to the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, following the forms links down to maxDepth. It
     * returns null when the depth is exceeded or the object is null. The cache maps each managed
     * object to its copy and the shallowest depth it was copied at, so an object reached twice
     * yields one shared copy.
     */
    public static BIMElementEntitiesRelation createDetachedCopy(BIMElementEntitiesRelation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BIMElementEntitiesRelation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already reaches at least as far, so it
            // is reused. Example with maxDepth 2: an object first copied at depth 2 has forms
            // null. Met again at depth 1, its copy is refilled and its minDepth lowered to 1, so
            // its forms now get copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (BIMElementEntitiesRelation) cachedObject.object;
            } else {
                unmanagedObject = (BIMElementEntitiesRelation) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        BIMElementEntitiesRelation unmanagedCopy = (BIMElementEntitiesRelation) unmanagedObject;
        BIMElementEntitiesRelation realmSource = realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
        unmanagedCopy.realmSet$updateDate(realmSource.realmGet$updateDate());
        unmanagedCopy.realmSet$syncDate(realmSource.realmGet$syncDate());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$typeName(realmSource.realmGet$typeName());
        unmanagedCopy.realmSet$familyName(realmSource.realmGet$familyName());
        unmanagedCopy.realmSet$categoryName(realmSource.realmGet$categoryName());
        unmanagedCopy.realmSet$categoryType(realmSource.realmGet$categoryType());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

        // Deep copy of forms
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$forms(null);
        } else {
            RealmList<UserFormInput> managedformsList = realmSource.realmGet$forms();
            RealmList<UserFormInput> unmanagedformsList = new RealmList<UserFormInput>();
            unmanagedCopy.realmSet$forms(unmanagedformsList);
            // Each item is copied one level deeper with the same cache, so an item linked from
            // several objects still yields one copy.
            int nextDepth = currentDepth + 1;
            int size = managedformsList.size();
            for (int i = 0; i < size; i++) {
                UserFormInput item = com_bravibex_zalrato_core_model_UserFormInputRealmProxy.createDetachedCopy(managedformsList.get(i), nextDepth, maxDepth, cache);
                unmanagedformsList.add(item);
            }
        }

        return unmanagedCopy;
    }

    /**
     * Builds a one-line dump of every field, or returns Invalid object when the row is no longer
     * valid. Example: BIMElementEntitiesRelation =
     * proxy[{uniqueId:a1},{updateDate:0},...,{forms:RealmList<UserFormInput>[2]}]. The forms entry
     * shows only the number of links, not the items.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BIMElementEntitiesRelation = proxy[");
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
        stringBuilder.append("typeName:");
        stringBuilder.append(realmGet$typeName() != null ? realmGet$typeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("familyName:");
        stringBuilder.append(realmGet$familyName() != null ? realmGet$familyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("categoryName:");
        stringBuilder.append(realmGet$categoryName() != null ? realmGet$categoryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("categoryType:");
        stringBuilder.append(realmGet$categoryType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdAt:");
        // createdAt is appended without a null check because the column is required; the Date
        // prints in its default toString form.
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("forms:");
        stringBuilder.append("RealmList<UserFormInput>[").append(realmGet$forms().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding, so that other proxies and the static helpers here can read this
     * object's Realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
