/*
 * Binds the Right model to a row of a Realm table and moves data between Right objects, JSON and
 * that table. Each instance accessor reads or writes one column of the row held in proxyState. The
 * column is found through a key cached in RightColumnInfo. The static methods write into the table
 * from a JSONObject, a JsonReader, an unmanaged Right or an iterator of models. In each of them
 * the string primary key uniqueId decides whether an existing row is used or a new row is created.
 * A proxy is bound to its row through a thread-local object context: a caller sets realm, row and
 * column info, constructs the proxy, then clears the context, and realm$injectObjectContext copies
 * that context into the instance.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Right;

import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.RealmModel;
import io.realm.com_bravibex_zalrato_core_model_RightRealmProxyInterface;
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
 * The overridden accessors work on the bound row rather than on any field inherited from Right.
 * Because this class extends Right, its instances can be returned anywhere a Right is expected.
 */
public class com_bravibex_zalrato_core_model_RightRealmProxy extends com.bravibex.zalrato.core.model.Right
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_RightRealmProxyInterface {

    /**
     * Holds the table column key for each of the six persisted properties, resolved by name from
     * the "Right" object schema. Every accessor and native write indexes the row through these
     * keys rather than by property name.
     */
    public static final class RightColumnInfo extends ColumnInfo {

        /**
         * Each field holds a key returned by addColumnDetails, not a position. The fields are
         * non-final so that copy can refresh them in place on an existing instance.
         */
        public long idColumn;
        public long uniqueIdColumn;
        public long updateDateColumn;
        public long syncDateColumn;
        public long deletedColumn;
        public long actionNameColumn;

        public RightColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below and the six properties declared
            // in createExpectedObjectSchemaInfo.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Right");
            // Each call gets the Java field name and the stored property name, which are identical
            // here, and returns the key later passed to the Row and Table methods.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdColumn = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColumn = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColumn = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColumn = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.actionNameColumn = addColumnDetails("actionName", "actionName", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RightColumnInfo src = (RightColumnInfo) rawSrc;
            final RightColumnInfo dst = (RightColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.uniqueIdColumn = src.uniqueIdColumn;
            dst.updateDateColumn = src.updateDateColumn;
            dst.syncDateColumn = src.syncDateColumn;
            dst.deletedColumn = src.deletedColumn;
            dst.actionNameColumn = src.actionNameColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same description of the table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so a proxy that was never bound fails with NullPointerException on first use.
     */
    private RightColumnInfo columnInfo;
    private ProxyState<com.bravibex.zalrato.core.model.Right> proxyState;

    /**
     * Dereferences proxyState, so the object context must already be injected when this body runs.
     * Once construction is marked finished, setters leave their under-construction branch and
     * write through checkIfValid and the row.
     */
    public com_bravibex_zalrato_core_model_RightRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the realm or row of a proxy that is
        // already bound.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context is set by newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject just before they construct a proxy. Reading it here
        // captures the realm, row, column info, the default-value flag and the excluded fields in
        // one step.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RightColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.bravibex.zalrato.core.model.Right>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag decides whether setter calls made while the object is under
        // construction are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$id() {
        // checkIfValid runs before any read, so a closed realm or a call from the wrong thread
        // raises an exception instead of touching a detached row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(long value) {
        // Under construction, a setter either drops the value when defaults are not accepted, or
        // writes it through the table with the trailing true marking it as a default. After
        // construction it validates the realm and writes through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColumn, value);
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdColumn);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // During construction the call is ignored, because the row already carries its key from
        // creation. Afterwards every call throws, even one that passes the value already stored.
        if (proxyState.isUnderConstruction()) {
            // Primary key fields are not allowed to be changed once set
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Validation comes first, so on a closed realm the caller sees that failure rather than
        // the primary-key message.
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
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
    public String realmGet$actionName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.actionNameColumn);
    }

    @Override
    public void realmSet$actionName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // actionName is a required string, so null is rejected in both branches. The check
            // comes after the default-value early return, so a null that would be dropped anyway
            // does not throw.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actionName' to null.");
            }
            row.getTable().setString(columnInfo.actionNameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is rejected before the row is touched, so a failed call leaves the stored value as
        // it was.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'actionName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.actionNameColumn, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the Right type with 6 persisted and 0 computed properties. In each property the
        // three booleans are primary key, indexed and required. Only uniqueId is flagged as the
        // primary key, and all six properties are flagged required, actionName included.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Right", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "actionName", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RightColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RightColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Right";
    }

    /**
     * With update set, looks up an existing row by the JSON uniqueId and binds a proxy to it.
     * Otherwise, or when no row matches, it creates a row keyed by that uniqueId. Only properties
     * present in the JSON are then written, so absent keys keep their stored or default values.
     * Example: {"uniqueId":"a","deleted":true} with update and an existing row "a" changes only
     * deleted.
     */
    public static com.bravibex.zalrato.core.model.Right createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        final List<String> excludeFields = Collections.emptyList();
        com.bravibex.zalrato.core.model.Right obj = null;
        if (update) {
            Table table = realm.getTable(com.bravibex.zalrato.core.model.Right.class);
            // The key comes from the realm's schema because this entry point receives no
            // RightColumnInfo argument.
            long pkColumnKey = ((RightColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Right.class)).uniqueIdColumn;
            long rowIndex = -1L;
            // JSONObject.isNull is true both for a JSON null and for a missing key. Either way the
            // lookup is skipped, rowIndex stays -1, and the creation path below handles the case.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                // The finally clears the thread-local context even if the constructor throws, so a
                // later proxy built on this thread cannot pick up this row.
                try {
                    // Default values are not accepted here, so setter calls made inside the proxy
                    // constructor do not overwrite the existing row.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Right.class), false, Collections.emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_RightRealmProxy();
                } finally {
                    context.clear();
                }
            }
        }
        // Reached when update is false or when no row holds this uniqueId.
        if (obj == null) {
            // has is checked separately because isNull alone cannot tell a missing key from an
            // explicit null.
            if (!json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            if (json.isNull("uniqueId")) {
                obj = realm.createObjectInternal(com.bravibex.zalrato.core.model.Right.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(com.bravibex.zalrato.core.model.Right.class, json.getString("uniqueId"), true, excludeFields);
            }
        }

        // Each non-nullable property given as JSON null throws before its write. Properties
        // written earlier stay written on the new or updated row.
        if (json.has("id")) {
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
        if (json.has("actionName")) {
            if (json.isNull("actionName")) {
                // obj is already fully constructed, so this null reaches the post-construction
                // check in realmSet$actionName and throws IllegalArgumentException.
                obj.realmSet$actionName(null);
            } else {
                obj.realmSet$actionName((String) json.getString("actionName"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.bravibex.zalrato.core.model.Right createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Nothing is written to the realm until copyToRealmOrUpdate at the end, so an exception
        // while parsing leaves the realm unchanged.
        final com.bravibex.zalrato.core.model.Right obj = new com.bravibex.zalrato.core.model.Right();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is positioned past the
                // value.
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
                // The flag is also set for a null uniqueId: the check after the loop requires the
                // name to be present, not a non-null value.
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
            } else if (name.equals("actionName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$actionName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$actionName(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so a missing key is reported after
        // every other field has been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object itself when it is already managed by a non-frozen realm with the same
     * path, and rejects a managed object from a realm on another thread. Otherwise it consults
     * cache. With update set, it then looks for a row with the same uniqueId and overwrites it
     * through update, or creates a new row through copy.
     */
    public static com.bravibex.zalrato.core.model.Right copyOrUpdate(Realm realm, RightColumnInfo columnInfo, com.bravibex.zalrato.core.model.Right object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            // A frozen object, or one without a realm, falls through and is copied like a plain
            // object.
            if (!RealmObject.isFrozen(object) && realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies produced during this operation, so an object
        // reached twice maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.Right) cachedRealmObject;
        }

        com.bravibex.zalrato.core.model.Right realmObject = null;
        // canUpdate starts as update and is cleared when no row has the key. That routes to copy,
        // which still receives the caller's original update flag.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.bravibex.zalrato.core.model.Right.class);
            long pkColumnKey = columnInfo.uniqueIdColumn;
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$uniqueId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.com_bravibex_zalrato_core_model_RightRealmProxy();
                    // Caching before update runs lets later references to the same source reuse
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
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
     * Gathers every property, uniqueId included, into one OsObjectBuilder, creates the row from it
     * and wraps the row in a proxy. The proxy is cached under the source object and returned, so a
     * repeated source inside one operation yields the same proxy.
     */
    public static com.bravibex.zalrato.core.model.Right copy(Realm realm, RightColumnInfo columnInfo, com.bravibex.zalrato.core.model.Right newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.Right) cachedRealmObject;
        }

        Table table = realm.getTable(com.bravibex.zalrato.core.model.Right.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
        builder.addString(columnInfo.actionNameColumn, newObject.realmGet$actionName());

        // createNewObject creates the row from the gathered values. newProxyInstance then binds a
        // fresh proxy to that row.
        com.bravibex.zalrato.core.model.Right realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Binds a new proxy to row through the thread-local context. acceptDefaultValue is false, so
     * setter calls made during construction are dropped. The context is cleared right after the
     * constructor.
     */
    public static com_bravibex_zalrato_core_model_RightRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Right.class), false, Collections.emptyList());
        com_bravibex_zalrato_core_model_RightRealmProxy proxy = new com_bravibex_zalrato_core_model_RightRealmProxy();
        context.clear();
        return proxy;
    }

    /**
     * Writes the object straight into the table without building a proxy, and returns the row's
     * object key. An object already managed by a realm with the same path is not written, and its
     * existing key is returned. A uniqueId that already exists goes to
     * throwDuplicatePrimaryKeyException, so this method does not overwrite rows.
     */
    public static long insert(Realm realm, com.bravibex.zalrato.core.model.Right object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.bravibex.zalrato.core.model.Right.class);
        long nativePtr = table.getNativePtr();
        RightColumnInfo columnInfo = (RightColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Right.class);
        long pkColumnKey = columnInfo.uniqueIdColumn;
        // A null uniqueId skips the lookup and goes straight to creating a row with a null key.
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the column writes. Each write passes false as the default flag.
        cache.put(object, rowIndex);
        Table.nativeSetLong(nativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(nativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(nativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
        String realmGet$actionName = object.realmGet$actionName();
        // actionName is written only when it is non-null. Otherwise a new row keeps whatever value
        // creation gave it.
        if (realmGet$actionName != null) {
            Table.nativeSetString(nativePtr, columnInfo.actionNameColumn, rowIndex, realmGet$actionName, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each element, but looks up the table, native pointer
     * and column keys once for the whole batch. Every element is cast to Right. Elements already
     * in cache are skipped, so an object repeated in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.bravibex.zalrato.core.model.Right.class);
        long nativePtr = table.getNativePtr();
        RightColumnInfo columnInfo = (RightColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Right.class);
        long pkColumnKey = columnInfo.uniqueIdColumn;
        com.bravibex.zalrato.core.model.Right object = null;
        while (objects.hasNext()) {
            object = (com.bravibex.zalrato.core.model.Right) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObject = (RealmObjectProxy) object;
                    if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from a realm with the same path is recorded under its
                        // own key, and nothing is written for it.
                        cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate throws in the middle of the loop. Rows already written for
                    // earlier elements remain.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(nativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(nativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(nativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(nativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
                String realmGet$actionName = object.realmGet$actionName();
                if (realmGet$actionName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.actionNameColumn, rowIndex, realmGet$actionName, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same uniqueId is overwritten instead of
     * rejected, and the row key is returned either way.
     */
    public static long insertOrUpdate(Realm realm, com.bravibex.zalrato.core.model.Right object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.bravibex.zalrato.core.model.Right.class);
        long nativePtr = table.getNativePtr();
        RightColumnInfo columnInfo = (RightColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Right.class);
        long pkColumnKey = columnInfo.uniqueIdColumn;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(nativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(nativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(nativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
        String realmGet$actionName = object.realmGet$actionName();
        if (realmGet$actionName != null) {
            Table.nativeSetString(nativePtr, columnInfo.actionNameColumn, rowIndex, realmGet$actionName, false);
        } else {
            // Null is written explicitly because the row may already exist, and its old actionName
            // would otherwise remain.
            Table.nativeSetNull(nativePtr, columnInfo.actionNameColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it shares the table lookups across elements, skips elements
     * already in cache, and overwrites any row whose uniqueId matches.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.bravibex.zalrato.core.model.Right.class);
        long nativePtr = table.getNativePtr();
        RightColumnInfo columnInfo = (RightColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Right.class);
        long pkColumnKey = columnInfo.uniqueIdColumn;
        com.bravibex.zalrato.core.model.Right object = null;
        while (objects.hasNext()) {
            object = (com.bravibex.zalrato.core.model.Right) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObject = (RealmObjectProxy) object;
                    if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(nativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(nativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(nativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(nativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
                String realmGet$actionName = object.realmGet$actionName();
                if (realmGet$actionName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.actionNameColumn, rowIndex, realmGet$actionName, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.actionNameColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps, for each managed object, its
     * copy and the shallowest depth at which it was reached. A visit at the same or greater depth
     * reuses the copy as it is, while a shallower visit refills the same copy and lowers minDepth.
     * Example: reached at depth 2, then at depth 1, the second call copies the fields again and
     * sets minDepth to 1.
     */
    public static com.bravibex.zalrato.core.model.Right createDetachedCopy(com.bravibex.zalrato.core.model.Right realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bravibex.zalrato.core.model.Right unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.bravibex.zalrato.core.model.Right();
            // The copy is cached before its fields are filled, so a path that leads back to this
            // object finds the entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.bravibex.zalrato.core.model.Right) cachedObject.object;
            }
            unmanagedObject = (com.bravibex.zalrato.core.model.Right) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Update cache entry with the shallower depth
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The source values are read through the managed getters, which run checkIfValid, so an
        // invalid or closed source throws here.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$actionName(realmObject.realmGet$actionName());

        return unmanagedObject;
    }

    /**
     * Writes every property of newObject, uniqueId included, over the row already bound to
     * realmObject and returns that same proxy. cache is not touched here, because copyOrUpdate has
     * already filled it.
     */
    public static com.bravibex.zalrato.core.model.Right update(Realm realm, RightColumnInfo columnInfo, com.bravibex.zalrato.core.model.Right realmObject, com.bravibex.zalrato.core.model.Right newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.bravibex.zalrato.core.model.Right.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
        builder.addString(columnInfo.actionNameColumn, newObject.realmGet$actionName());

        // Applies the gathered values to the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row object key, so proxies for the same row
     * hash alike. The 64-bit key is folded by XOR of its halves. Example: key 5 gives 5 ^ 0 = 5.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a plain Right never equals a proxy, even when all values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_RightRealmProxy aRight = (com_bravibex_zalrato_core_model_RightRealmProxy)o;

        // Proxies are equal when they point at the same row key in the same table of a realm with
        // the same path, frozen state and version. Field values are never compared.
        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRight.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen proxy and a live proxy of the same row are therefore unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions makes proxies from different snapshots of the same file unequal, even
        // when path, table and key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRight.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRight.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns a fixed marker for a proxy whose object is no longer valid, before any getter runs
     * and throws. A valid proxy prints each property as {name:value}, for example Right =
     * proxy[{id:1},{uniqueId:a},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Right = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uniqueId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updateDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$updateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("syncDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("actionName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$actionName());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
