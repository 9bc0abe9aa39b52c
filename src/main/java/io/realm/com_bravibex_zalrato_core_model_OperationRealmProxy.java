/*
 * Maps the Operation model onto one Realm table row, reading and writing each of its 14 columns
 * through keys that OperationColumnInfo looks up by name from the schema. A proxy is tied to its
 * row through BaseRealm.objectContext, which newProxyInstance, copyOrUpdate and
 * createOrUpdateUsingJsonObject fill just before constructing a proxy and clear right after.
 * Static entry points bring data in: JSON objects and streams, copy and copyOrUpdate through
 * OsObjectBuilder, and insert and insertOrUpdate through direct native table calls keyed by the
 * uniqueId primary key. createDetachedCopy goes the other way and fills a plain Operation from a
 * managed one. The copy, insert and detach paths share a caller-supplied cache map, so one source
 * object is handled once per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Operation;

import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.com_bravibex_zalrato_core_model_OperationRealmProxyInterface;
import io.realm.Realm;
import io.realm.internal.android.JsonUtils;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.RealmModel;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ImportFlag;
import io.realm.internal.RealmObjectProxy;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A managed Operation. It extends the model so callers can use it as an Operation, but it
 * overrides every realmGet$ and realmSet$ accessor to act on the bound row through proxyState and
 * columnInfo. Until realm$injectObjectContext has set those two fields, no accessor can run.
 */
@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_OperationRealmProxy extends Operation
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_OperationRealmProxyInterface {

    /**
     * Holds one column key per persisted property. Every accessor and static writer in this class
     * finds its column through these fields and never through a fixed position, so the class works
     * whatever order the columns have in the stored table.
     */
    public static final class OperationColumnInfo extends ColumnInfo {
        public long idColumn;
        public long uniqueIdColumn;
        public long updateDateColumn;
        public long syncDateColumn;
        public long deletedColumn;
        public long indexColumn;
        public long uidColumn;
        public long operation_nameColumn;
        public long client_internal_referenceColumn;
        public long referenceColumn;
        public long business_organisation_idColumn;
        public long localeColumn;
        public long createdAtColumn;
        public long updatedAtColumn;

        /**
         * The 14 passed to super matches the number of lookups below. Adding a property means
         * updating the count, these lookups, copy() and createExpectedObjectSchemaInfo together.
         */
        public OperationColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Operation");
            // Both name arguments are the same string for every property here, and each returned
            // key is stored in the field of the matching name.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdColumn = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColumn = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColumn = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColumn = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.indexColumn = addColumnDetails("index", "index", objectSchemaInfo);
            this.uidColumn = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.operation_nameColumn = addColumnDetails("operation_name", "operation_name", objectSchemaInfo);
            this.client_internal_referenceColumn = addColumnDetails("client_internal_reference", "client_internal_reference", objectSchemaInfo);
            this.referenceColumn = addColumnDetails("reference", "reference", objectSchemaInfo);
            this.business_organisation_idColumn = addColumnDetails("business_organisation_id", "business_organisation_id", objectSchemaInfo);
            this.localeColumn = addColumnDetails("locale", "locale", objectSchemaInfo);
            this.createdAtColumn = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColumn = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        }

        /**
         * Overwrites every column key of rawDst with the one held by rawSrc. Both arguments must
         * be OperationColumnInfo, or the casts throw ClassCastException. A key field left out of
         * this list would keep its old value in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OperationColumnInfo src = (OperationColumnInfo) rawSrc;
            final OperationColumnInfo dst = (OperationColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.uniqueIdColumn = src.uniqueIdColumn;
            dst.updateDateColumn = src.updateDateColumn;
            dst.syncDateColumn = src.syncDateColumn;
            dst.deletedColumn = src.deletedColumn;
            dst.indexColumn = src.indexColumn;
            dst.uidColumn = src.uidColumn;
            dst.operation_nameColumn = src.operation_nameColumn;
            dst.client_internal_referenceColumn = src.client_internal_referenceColumn;
            dst.referenceColumn = src.referenceColumn;
            dst.business_organisation_idColumn = src.business_organisation_idColumn;
            dst.localeColumn = src.localeColumn;
            dst.createdAtColumn = src.createdAtColumn;
            dst.updatedAtColumn = src.updatedAtColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance on every call, so the description is never rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every getter and setter
     * dereferences them, so a proxy used before injection throws NullPointerException.
     */
    private OperationColumnInfo columnInfo;
    private ProxyState<Operation> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState, so proxyState must already be non-null
     * when it runs, or construction throws NullPointerException. Setters called before this point
     * take their isUnderConstruction branch; after it they write through the row directly.
     */
    public com_bravibex_zalrato_core_model_OperationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * This binds the proxy to the object context most recently filled into BaseRealm.objectContext, so callers fill
     * that context before they construct a proxy. The early return makes repeat calls do nothing:
     * the first context wins, and a later call cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cast assumes the context was set with the column info for Operation, as the static
        // factories below do. A context holding any other ColumnInfo subclass makes this line
        // throw ClassCastException.
        this.columnInfo = (OperationColumnInfo) realmObjectContext.getColumnInfo();

        // Each proxy gets its own ProxyState, filled from the four parts of the current context.
        this.proxyState = new ProxyState<Operation>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Every getter calls checkIfValid before it touches the row, so an unusable Realm is reported
     * there and not by the row read.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * Every setter has two paths. When isUnderConstruction() is true and getAcceptDefaultValue$realm() is false, the write is dropped without
     * an error. When both are true, the value goes through the row's table with the row key.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColumn, row.getObjectKey(), value, true);
            return;
        }
        // On the direct path, checkIfValid() is called before every read and write of the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdColumn);
    }

    /**
     * uniqueId is the primary key, and it is supplied when the row is created
     * (createObjectInternal, OsObjectBuilder, createRowWithPrimaryKey). During construction any
     * value passed here is ignored. After construction every call throws RealmException, even if
     * value equals the key already stored.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        // checkIfValid runs before the throw, so on an unusable Realm the caller gets that error
        // and not the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateColumn);
    }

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

    @Override
    @SuppressWarnings("cast")
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateColumn);
    }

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
    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColumn);
    }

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
    @SuppressWarnings("cast")
    public long realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.indexColumn);
    }

    @Override
    public void realmSet$index(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uidColumn);
    }

    /**
     * uid is a required string. Null is rejected on both paths, but on the construction path the
     * null test comes after the acceptDefaultValue test. With defaults off, a null uid is
     * therefore dropped without an error, not rejected.
     */
    @Override
    public void realmSet$uid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
            }
            row.getTable().setString(columnInfo.uidColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // On the direct path the validity check comes before the null test, so a null value on an
        // unusable Realm reports the Realm problem first.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.uidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$operation_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operation_nameColumn);
    }

    /**
     * operation_name follows the same rules as uid: required, null rejected on the direct path and
     * on the construction path when defaults are accepted, and a write during construction with
     * defaults off is dropped.
     */
    @Override
    public void realmSet$operation_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operation_name' to null.");
            }
            row.getTable().setString(columnInfo.operation_nameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'operation_name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.operation_nameColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$client_internal_reference() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.client_internal_referenceColumn);
    }

    @Override
    public void realmSet$client_internal_reference(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'client_internal_reference' to null.");
            }
            row.getTable().setString(columnInfo.client_internal_referenceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'client_internal_reference' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.client_internal_referenceColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reference() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referenceColumn);
    }

    /**
     * reference, business_organisation_id and locale repeat the uid rules exactly. Only the column
     * key and the name in the error message differ.
     */
    @Override
    public void realmSet$reference(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reference' to null.");
            }
            row.getTable().setString(columnInfo.referenceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reference' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.referenceColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$business_organisation_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.business_organisation_idColumn);
    }

    @Override
    public void realmSet$business_organisation_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'business_organisation_id' to null.");
            }
            row.getTable().setString(columnInfo.business_organisation_idColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'business_organisation_id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.business_organisation_idColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$locale() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localeColumn);
    }

    @Override
    public void realmSet$locale(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locale' to null.");
            }
            row.getTable().setString(columnInfo.localeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'locale' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.localeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // createdAt is optional, so the column is tested for null first and null is returned in
        // place of a Date. Calling getDate on a null cell is never attempted.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColumn);
    }

    /**
     * Unlike the string setters, a null Date is accepted on both paths and clears the column
     * through setNull. This matches the schema, which marks only the two Date properties as not
     * required.
     */
    @Override
    public void realmSet$createdAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAtColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAtColumn, value);
    }

    /**
     * updatedAt is read and written under the same rules as createdAt: null means an empty
     * optional column, and any Date is stored as given.
     */
    @Override
    @SuppressWarnings("cast")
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
                return;
            }
            row.getTable().setDate(columnInfo.updatedAtColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedAtColumn, value);
    }

    /**
     * Describes the table this class expects: 14 persisted properties, in the same order as the
     * OperationColumnInfo lookups. uniqueId is the only property whose first boolean is true, and
     * only createdAt and updatedAt have the last boolean false. That fits the setters: every
     * string setter rejects null, while the two Date setters accept it.
     */
    @SuppressWarnings("unused")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Operation", false, 14, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "operation_name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "client_internal_reference", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "reference", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "business_organisation_id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "locale", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new OperationColumnInfo on each call, resolving every column key from schemaInfo
     * at that moment.
     */
    public static OperationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OperationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Operation";
    }

    /**
     * With update true, looks for a row whose uniqueId equals the JSON string and wraps it in a
     * proxy. Otherwise, or when no row matches, it creates a new object with the JSON key; a JSON
     * with no uniqueId key throws IllegalArgumentException before any other field is read. Fields
     * are then applied one at a time through the proxy setters, which write straight to the row.
     * Keys absent from the JSON leave their column as it is, and a failure part way leaves the
     * earlier fields written. Example: {"uniqueId":"a","index":3} with an existing row "a" sets
     * index to 3 and changes nothing else.
     */
    public static Operation createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException{
        final List<String> excludeFields = Collections.<String> emptyList();
        com_bravibex_zalrato_core_model_OperationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Operation.class);
            OperationColumnInfo columnInfo = (OperationColumnInfo) realm.getSchema().getColumnInfo(Operation.class);
            // The lookup uses the key column from the Realm's own schema, not a column info passed
            // in by a caller.
            long pkColumnIndex = columnInfo.uniqueIdColumn;
            long rowIndex = -1L;
            // A JSON null key skips the search, so rowIndex stays -1 and a new object with a null
            // key is created below.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            // findFirstString gives -1 when no row holds the key, and only then does the code fall
            // through to creating an object.
            if (rowIndex != -1L) {
                // The context is filled before the proxy is constructed because construction reads
                // it. clear() sits in the finally block so the context is reset even if construction
                // throws.
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // The false and empty-list arguments mean the proxy takes no default values
                    // and excludes no fields, so any setter run during construction drops its
                    // write. The JSON values are applied later, after construction has finished.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Operation.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_OperationRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. The new object must get its primary
            // key in this call, because realmSet$uniqueId cannot set the key once the object
            // exists.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (com_bravibex_zalrato_core_model_OperationRealmProxy) realm.createObjectInternal(Operation.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_core_model_OperationRealmProxy) realm.createObjectInternal(Operation.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        if (json.has("id")) {
            // id, updateDate, syncDate, deleted and index are primitive columns, so a JSON null
            // for any of them throws here before the setter is reached. Fields handled earlier in
            // this method stay written.
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id(json.getLong("id"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate(json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate(json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted(json.getBoolean("deleted"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                obj.realmSet$index(json.getLong("index"));
            }
        }
        if (json.has("uid")) {
            // A JSON null is passed on to realmSet$uid, which throws IllegalArgumentException
            // because uid is required. The same holds for the other string fields below.
            if (json.isNull("uid")) {
                obj.realmSet$uid(null);
            } else {
                obj.realmSet$uid(json.getString("uid"));
            }
        }
        if (json.has("operation_name")) {
            if (json.isNull("operation_name")) {
                obj.realmSet$operation_name(null);
            } else {
                obj.realmSet$operation_name(json.getString("operation_name"));
            }
        }
        if (json.has("client_internal_reference")) {
            if (json.isNull("client_internal_reference")) {
                obj.realmSet$client_internal_reference(null);
            } else {
                obj.realmSet$client_internal_reference(json.getString("client_internal_reference"));
            }
        }
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                obj.realmSet$reference(null);
            } else {
                obj.realmSet$reference(json.getString("reference"));
            }
        }
        if (json.has("business_organisation_id")) {
            if (json.isNull("business_organisation_id")) {
                obj.realmSet$business_organisation_id(null);
            } else {
                obj.realmSet$business_organisation_id(json.getString("business_organisation_id"));
            }
        }
        if (json.has("locale")) {
            if (json.isNull("locale")) {
                obj.realmSet$locale(null);
            } else {
                obj.realmSet$locale(json.getString("locale"));
            }
        }
        if (json.has("createdAt")) {
            // createdAt is optional, so a JSON null clears the column rather than failing.
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // A string value is parsed with JsonUtils.stringToDate. Any other value is read as epoch
                // milliseconds, so 86400000 becomes one day after the epoch. Negative numbers are
                // accepted on this path.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new java.util.Date(json.getLong("createdAt")));
                }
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
                    obj.realmSet$updatedAt(new java.util.Date(json.getLong("updatedAt")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads into an unmanaged Operation first, then hands it to realm.copyToRealmOrUpdate only after the whole
     * object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Operation createUsingJsonStream(Realm realm,
            JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Operation obj = new Operation();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null before the throw, so the reader is left past that
                // value when the exception reaches the caller.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                // An unmanaged Operation is being filled here, so these calls use the model's own
                // setters, not the proxy setters above.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                // The flag is set even for a null value, so {"uniqueId":null} passes the
                // primary-key check at the end; only a missing name fails it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    obj.realmSet$updateDate(reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    obj.realmSet$syncDate(reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    obj.realmSet$deleted(reader.nextBoolean());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    obj.realmSet$index(reader.nextLong());
                }
            } else if (name.equals("uid")) {
                // A null string is read past and then handed to the model's setter as null.
                // Whether it is accepted is settled later, when copyToRealmOrUpdate writes the
                // object.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uid(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uid(null);
                }
            } else if (name.equals("operation_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$operation_name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$operation_name(null);
                }
            } else if (name.equals("client_internal_reference")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$client_internal_reference(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$client_internal_reference(null);
                }
            } else if (name.equals("reference")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$reference(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$reference(null);
                }
            } else if (name.equals("business_organisation_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$business_organisation_id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$business_organisation_id(null);
                }
            } else if (name.equals("locale")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$locale(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$locale(null);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored. A negative number is consumed but
                    // leaves createdAt as the new Operation had it: 0 sets the epoch, while -1
                    // sets nothing. createOrUpdateUsingJsonObject, by contrast, stores negative
                    // numbers.
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new java.util.Date(timestamp));
                    }
                } else {
                    // Non-numeric, non-null values are parsed as strings by JsonUtils.stringToDate.
                    obj.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new java.util.Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON properties
                // never raise an error and never reach the object.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so a missing uniqueId is found only after the whole
        // object has been read and every field set on obj.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // The value returned is what copyToRealmOrUpdate gives back, not obj itself, which the
        // caller never sees.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed Operation for newObject. That is newObject itself when it is an unfrozen
     * proxy from a Realm with the same path, and the cached result when newObject was handled
     * earlier in this call. When update is true and a row with its uniqueId exists, that row is
     * updated; otherwise copy makes a new row. A proxy from a Realm with a different threadId
     * throws IllegalArgumentException. Frozen proxies skip the first test and are copied like
     * unmanaged objects.
     */
    public static Operation copyOrUpdate(Realm realm, OperationColumnInfo columnInfo,
            Operation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmProxyInterface = (RealmObjectProxy) newObject;
            if (realmProxyInterface.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmProxyInterface.realmGet$proxyState().getRealm$realm();
                // Objects whose Realm has a different threadId value are rejected with the cross-thread
                // message, even when the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        // The context is fetched before the cache test but used only when an existing row is being
        // wrapped.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Operation) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_OperationRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Operation.class);
            final long pkColumnIndex = columnInfo.uniqueIdColumn;
            // The search uses newObject's uniqueId. A -1 result turns the update into a plain copy
            // by clearing canUpdate.
            long rowIndex = table.findFirstString(pkColumnIndex, newObject.realmGet$uniqueId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The same rule applies here: fill the context, construct the proxy, then always
                // call clear(). The proxy is cached before update() runs, so the same newObject found
                // again during this call maps to this row.
                try {
                    // Defaults are off and no fields are excluded, so the new proxy's setters
                    // ignore writes during construction. Its values come from update() after that.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_OperationRealmProxy();
                    cache.put(newObject, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Creates one new row holding all 14 values from newObject in a single OsObjectBuilder call,
     * then wraps it with newProxyInstance. The cache is checked first, so an object reached twice
     * in one copy yields one row, and the new proxy is cached right after creation for the same
     * reason. flags go to the builder unchanged, and this method makes no primary-key check of its
     * own.
     */
    public static Operation copy(Realm realm, OperationColumnInfo columnInfo,
            Operation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = cache.get(newObject);
        if (cached != null) {
            return (Operation) cached;
        }

        Table table = realm.getTable(Operation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        // The primary key is added with the other values, so the row is created with its key
        // already set. realmSet$uniqueId could not set the key afterwards.
        builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexColumn, newObject.realmGet$index());
        builder.addString(columnInfo.uidColumn, newObject.realmGet$uid());
        builder.addString(columnInfo.operation_nameColumn, newObject.realmGet$operation_name());
        builder.addString(columnInfo.client_internal_referenceColumn, newObject.realmGet$client_internal_reference());
        builder.addString(columnInfo.referenceColumn, newObject.realmGet$reference());
        builder.addString(columnInfo.business_organisation_idColumn, newObject.realmGet$business_organisation_id());
        builder.addString(columnInfo.localeColumn, newObject.realmGet$locale());
        builder.addDate(columnInfo.createdAtColumn, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColumn, newObject.realmGet$updatedAt());

        // Create the underlying object and cache it
        com_bravibex_zalrato_core_model_OperationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table without building a proxy and returns the row key. An
     * unfrozen proxy from a Realm with the same path is not written at all; its existing key is
     * returned. Otherwise a row is created with the uniqueId key, and the primitive columns,
     * strings and dates are then set one by one through native table calls.
     */
    public static long insert(Realm realm, Operation object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Operation.class);
        long tableNativePtr = table.getNativePtr();
        OperationColumnInfo columnInfo = (OperationColumnInfo) realm.getSchema().getColumnInfo(Operation.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        // A null key skips the search, so rowIndex stays -1 and createRowWithPrimaryKey is given
        // null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with this key already exists, Table.throwDuplicatePrimaryKeyException is called with the key.
            // insertOrUpdate has no such call and overwrites the found row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the columns are written. The iterator forms test this map
        // with containsKey to skip objects that were already stored.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);
        String realmGet$uid = object.realmGet$uid();
        // Null strings and dates are skipped rather than written, so such a column keeps the value
        // the new row was created with. insertOrUpdate writes null instead.
        if (realmGet$uid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uidColumn, rowIndex, realmGet$uid, false);
        }
        String realmGet$operation_name = object.realmGet$operation_name();
        if (realmGet$operation_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operation_nameColumn, rowIndex, realmGet$operation_name, false);
        }
        String realmGet$client_internal_reference = object.realmGet$client_internal_reference();
        if (realmGet$client_internal_reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.client_internal_referenceColumn, rowIndex, realmGet$client_internal_reference, false);
        }
        String realmGet$reference = object.realmGet$reference();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceColumn, rowIndex, realmGet$reference, false);
        }
        String realmGet$business_organisation_id = object.realmGet$business_organisation_id();
        if (realmGet$business_organisation_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.business_organisation_idColumn, rowIndex, realmGet$business_organisation_id, false);
        }
        String realmGet$locale = object.realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeColumn, rowIndex, realmGet$locale, false);
        }
        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Dates are stored as their getTime() value, so a Date 1000 ms after the epoch is
            // written as the timestamp 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt.getTime(), false);
        }
        java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Runs the single insert steps for each object, with the table, native pointer, column info
     * and key column looked up once before the loop. Objects already in cache are skipped, so the
     * same instance twice in the iterator is written once, while a second distinct object with the
     * same non-null uniqueId reaches throwDuplicatePrimaryKeyException. Every element must be an
     * Operation, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Operation.class);
        long tableNativePtr = table.getNativePtr();
        OperationColumnInfo columnInfo = (OperationColumnInfo) realm.getSchema().getColumnInfo(Operation.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        Operation object = null;
        while (objects.hasNext()) {
            object = (Operation) objects.next();
            // The cache test covers objects stored earlier in this loop and any the caller put in
            // the map before the call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                    if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-path proxy is recorded with its current key and written nowhere,
                        // then the loop moves on.
                        cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key throws in the middle of the loop. Objects handled before it
                    // stay inserted and stay in cache.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);
                String realmGet$uid = object.realmGet$uid();
                if (realmGet$uid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uidColumn, rowIndex, realmGet$uid, false);
                }
                String realmGet$operation_name = object.realmGet$operation_name();
                if (realmGet$operation_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operation_nameColumn, rowIndex, realmGet$operation_name, false);
                }
                String realmGet$client_internal_reference = object.realmGet$client_internal_reference();
                if (realmGet$client_internal_reference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.client_internal_referenceColumn, rowIndex, realmGet$client_internal_reference, false);
                }
                String realmGet$reference = object.realmGet$reference();
                if (realmGet$reference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referenceColumn, rowIndex, realmGet$reference, false);
                }
                String realmGet$business_organisation_id = object.realmGet$business_organisation_id();
                if (realmGet$business_organisation_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.business_organisation_idColumn, rowIndex, realmGet$business_organisation_id, false);
                }
                String realmGet$locale = object.realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeColumn, rowIndex, realmGet$locale, false);
                }
                java.util.Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt.getTime(), false);
                }
                java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updatedAt.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row found by uniqueId is overwritten and not rejected, and every
     * column is written. Null strings and dates go through nativeSetNull rather than being
     * skipped, so none of the old values survive on a reused row. The returned key is either the
     * found row's or the new row's.
     */
    public static long insertOrUpdate(Realm realm, Operation object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Operation.class);
        long tableNativePtr = table.getNativePtr();
        OperationColumnInfo columnInfo = (OperationColumnInfo) realm.getSchema().getColumnInfo(Operation.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row is reused without any call to Table.throwDuplicatePrimaryKeyException, so its fields are overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Caching happens whether the row was found or created, so callers get a key for each
        // object they pass.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);
        String realmGet$uid = object.realmGet$uid();
        if (realmGet$uid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uidColumn, rowIndex, realmGet$uid, false);
        } else {
            // Writing null here instead of skipping clears a value left by the earlier contents of
            // a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.uidColumn, rowIndex, false);
        }
        String realmGet$operation_name = object.realmGet$operation_name();
        if (realmGet$operation_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operation_nameColumn, rowIndex, realmGet$operation_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operation_nameColumn, rowIndex, false);
        }
        String realmGet$client_internal_reference = object.realmGet$client_internal_reference();
        if (realmGet$client_internal_reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.client_internal_referenceColumn, rowIndex, realmGet$client_internal_reference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.client_internal_referenceColumn, rowIndex, false);
        }
        String realmGet$reference = object.realmGet$reference();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceColumn, rowIndex, realmGet$reference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceColumn, rowIndex, false);
        }
        String realmGet$business_organisation_id = object.realmGet$business_organisation_id();
        if (realmGet$business_organisation_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.business_organisation_idColumn, rowIndex, realmGet$business_organisation_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.business_organisation_idColumn, rowIndex, false);
        }
        String realmGet$locale = object.realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeColumn, rowIndex, realmGet$locale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localeColumn, rowIndex, false);
        }
        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
        }
        java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single insertOrUpdate steps to each object, looking up the table, native
     * pointer, column info and key column only once. Objects already in cache are skipped. Two
     * distinct objects with the same non-null uniqueId end up in one row, holding the values of
     * whichever came later.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Operation.class);
        long tableNativePtr = table.getNativePtr();
        OperationColumnInfo columnInfo = (OperationColumnInfo) realm.getSchema().getColumnInfo(Operation.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        Operation object = null;
        while (objects.hasNext()) {
            object = (Operation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                    // A proxy already stored at the same path is recorded with its key and left
                    // untouched, so its row is not overwritten with its own values.
                    if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);
                String realmGet$uid = object.realmGet$uid();
                if (realmGet$uid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uidColumn, rowIndex, realmGet$uid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uidColumn, rowIndex, false);
                }
                String realmGet$operation_name = object.realmGet$operation_name();
                if (realmGet$operation_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operation_nameColumn, rowIndex, realmGet$operation_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operation_nameColumn, rowIndex, false);
                }
                String realmGet$client_internal_reference = object.realmGet$client_internal_reference();
                if (realmGet$client_internal_reference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.client_internal_referenceColumn, rowIndex, realmGet$client_internal_reference, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.client_internal_referenceColumn, rowIndex, false);
                }
                String realmGet$reference = object.realmGet$reference();
                if (realmGet$reference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referenceColumn, rowIndex, realmGet$reference, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.referenceColumn, rowIndex, false);
                }
                String realmGet$business_organisation_id = object.realmGet$business_organisation_id();
                if (realmGet$business_organisation_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.business_organisation_idColumn, rowIndex, realmGet$business_organisation_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.business_organisation_idColumn, rowIndex, false);
                }
                String realmGet$locale = object.realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeColumn, rowIndex, realmGet$locale, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localeColumn, rowIndex, false);
                }
                java.util.Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
                }
                java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * The context is filled before the constructor runs because construction reads it. clear() is
     * called afterwards so the next proxy built on this thread does not pick up this row.
     */
    public static com_bravibex_zalrato_core_model_OperationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are off and no fields are excluded, so setters called while the proxy is being
        // constructed drop their writes and the row keeps its stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Operation.class), false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_model_OperationRealmProxy obj = new com_bravibex_zalrato_core_model_OperationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged Operation holding realmObject's current values. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth: with maxDepth 0, depth 0 copies and
     * depth 1 returns null. The cache maps each managed object to its copy and the shallowest
     * depth it was copied at. A later visit at that depth or deeper returns the cached copy; a
     * shallower one refills the same copy and lowers minDepth, so a copy cached at 2 and met at 1
     * is refilled and stored at 1. realmObject must be a RealmObjectProxy, or the cast throws.
     */
    public static Operation createDetachedCopy(Operation realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Operation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Operation();
            // The copy goes into the cache before its fields are filled, so a lookup of
            // realmObject made while filling finds this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                return (Operation) cachedObject.object;
            }
            unmanagedObject = (Operation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, so every read calls checkIfValid, and an
        // invalid realmObject throws part way through filling the copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // The copy is unmanaged, so this goes to the model's setter and not the primary-key guard
        // in this proxy.
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        unmanagedObject.realmSet$operation_name(realmObject.realmGet$operation_name());
        unmanagedObject.realmSet$client_internal_reference(realmObject.realmGet$client_internal_reference());
        unmanagedObject.realmSet$reference(realmObject.realmGet$reference());
        unmanagedObject.realmSet$business_organisation_id(realmObject.realmGet$business_organisation_id());
        unmanagedObject.realmSet$locale(realmObject.realmGet$locale());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        return unmanagedObject;
    }

    /**
     * Collects all 14 values of newObject, uniqueId included, and writes them over the existing
     * row in one updateExistingTopLevelObject call. copyOrUpdate calls this only after finding a
     * row whose key equals newObject's uniqueId, so the key written matches the one already
     * stored. realmObject is not read here; it is only handed back.
     */
    public static Operation update(Realm realm, OperationColumnInfo columnInfo,
            Operation realmObject, Operation newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.getTable(Operation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexColumn, newObject.realmGet$index());
        builder.addString(columnInfo.uidColumn, newObject.realmGet$uid());
        builder.addString(columnInfo.operation_nameColumn, newObject.realmGet$operation_name());
        builder.addString(columnInfo.client_internal_referenceColumn, newObject.realmGet$client_internal_reference());
        builder.addString(columnInfo.referenceColumn, newObject.realmGet$reference());
        builder.addString(columnInfo.business_organisation_idColumn, newObject.realmGet$business_organisation_id());
        builder.addString(columnInfo.localeColumn, newObject.realmGet$locale());
        builder.addDate(columnInfo.createdAtColumn, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColumn, newObject.realmGet$updatedAt());
        // The values take effect only when updateExistingTopLevelObject is called, after all of them are collected.
        builder.updateExistingTopLevelObject();
        // The row is already changed when updateExistingTopLevelObject returns, so the caller keeps using realmObject.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 scheme. Proxies
     * that equals treats as equal always share all three, so they get the same hash. The 64-bit
     * key is folded with rowIndex ^ (rowIndex >>> 32): key 5 adds 5, and key 4294967296 becomes
     * 4294967297, whose int cast is 1. Frozen state and version are left out, which only makes
     * more proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row, in the same table, in Realms
     * with the same path, the same isFrozen() and the same version ID.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a plain Operation, or any other subclass, is never
        // equal to a proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;
        com_bravibex_zalrato_core_model_OperationRealmProxy aOperation = (com_bravibex_zalrato_core_model_OperationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOperation.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // A null path on both sides counts as a match; a null on one side only does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // The paths can match while isFrozen() differs, and such proxies are still unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two proxies for the same row still compare unequal while their Realms report different
        // version IDs.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOperation.proxyState.getRow$realm().getTable().getName();
        // Table names are compared before object keys, because the same key number can appear in
        // different tables.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOperation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns "Invalid object" without reading any column when the proxy is no longer valid, since
     * each getter would otherwise fail in checkIfValid. A valid proxy lists all 14 properties in
     * schema order as {name:value} pairs joined by commas, such as "Operation =
     * proxy[{id:1},{uniqueId:a},...]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Operation = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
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
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operation_name:");
        stringBuilder.append(realmGet$operation_name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{client_internal_reference:");
        stringBuilder.append(realmGet$client_internal_reference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{business_organisation_id:");
        stringBuilder.append(realmGet$business_organisation_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locale:");
        stringBuilder.append(realmGet$locale());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        // When createdAt is set it is read twice, once for the test and once to append it, and
        // each read calls checkIfValid.
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
