/*
 * Maps SyncEntry objects onto rows of a Realm table keyed by a nullable string "identifier" and
 * holding a required double "lastSync". SyncEntryColumnInfo resolves the two column keys from the
 * schema. A proxy instance reads and writes its bound Row through a ProxyState, which
 * realm$injectObjectContext fills from the thread's BaseRealm.objectContext. Callers set that
 * context just before constructing a proxy and clear it right after. The static helpers bring data
 * in: insert and insertOrUpdate write straight to the native table, copyOrUpdate, copy and update
 * go through OsObjectBuilder, and the JSON readers parse and then delegate; createDetachedCopy
 * builds unmanaged copies going the other way.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.SyncEntry;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.RealmObject;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.core.SyncStateModel;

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

public class com_bravibex_zalrato_core_model_SyncEntryRealmProxy extends SyncEntry
    implements RealmObjectProxy, SyncStateModel {

    /**
     * Holds the table column keys for the two persisted fields, so accessors can address row cells
     * without looking up names on every call.
     */
    public static final class SyncEntryColumnInfo extends ColumnInfo {
        public long identifierIndex;
        public long lastSyncIndex;

        /**
         * super(2) sizes the info for exactly two columns, and each addColumnDetails call resolves
         * one property of the "SyncEntry" object schema to its column key.
         */
        public SyncEntryColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SyncEntry");
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.lastSyncIndex = addColumnDetails("lastSync", "lastSync", objectSchemaInfo);
        }

        /**
         * Overwrites the destination's keys with the source's, so an existing info object can be
         * refreshed in place when the schema's keys change.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SyncEntryColumnInfo src = (SyncEntryColumnInfo) rawSrc;
            final SyncEntryColumnInfo dst = (SyncEntryColumnInfo) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.lastSyncIndex = src.lastSyncIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared through getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, so every accessor depends on
     * that injection having happened.
     */
    private SyncEntryColumnInfo columnInfo;
    private ProxyState<SyncEntry> proxyState;

    /**
     * Marks construction as finished: from here on setters write through to the row, while earlier
     * calls are treated as construction-time default values.
     */
    public com_bravibex_zalrato_core_model_SyncEntryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: once proxyState exists it returns at once, so a proxy is never rebound to
     * another row. Otherwise it copies the realm, row, column info, default-value flag and
     * excluded fields out of the thread-local context that the caller set just before constructing
     * the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SyncEntryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SyncEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$identifier() {
        // Validates the owning Realm before touching the row, so reads through a closed or
        // unusable Realm fail instead of reading native memory.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.identifierIndex);
    }

    /**
     * identifier is the primary key. While the proxy is under construction the setter does
     * nothing, because the key was written when the row was created. After construction every call
     * throws RealmException, once the Realm has been validated.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @Override
    public double realmGet$lastSync() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lastSyncIndex);
    }

    /**
     * During construction, the value is written only when the context accepted default values. It
     * goes through Table.setDouble with the trailing true, marking it as a default. Once
     * constructed, it writes straight to the row.
     */
    @Override
    public void realmSet$lastSync(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lastSyncIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.lastSyncIndex, (double) value);
        }
    }

    /**
     * Declares the table "SyncEntry" with two persisted and zero computed properties. identifier
     * is a STRING primary key that is not indexed and not required, so null is a legal key.
     * lastSync is a required DOUBLE.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SyncEntry", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "identifier", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastSync", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SyncEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SyncEntryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SyncEntry";
    }

    /**
     * A live, unfrozen proxy already managed by a Realm at the same path is not written again; its
     * existing object key is returned. Any other object is looked up by primary key, using
     * findFirstNull for a null key. With no match a new row is created; a match throws. Example:
     * inserting two unmanaged entries both keyed "a" creates one row, then throws on the second.
     */
    public static long insert(Realm realm, SyncEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SyncEntry.class);
        final long nativePtr = table.getNativePtr();
        SyncEntryColumnInfo columnInfo = (SyncEntryColumnInfo) realm.getSchema().getColumnInfo(SyncEntry.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = object.realmGet$identifier();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before lastSync is written, so later lookups in the same batch see
        // this object as already stored.
        cache.put(object, objKey);
        // The false argument marks the value as explicitly set rather than a default.
        Table.nativeSetDouble(nativePtr, columnInfo.lastSyncIndex, objKey, object.realmGet$lastSync(), false);
        return objKey;
    }

    /**
     * Batch form of insert. Column info and the table pointer are resolved once for the whole
     * iterator. Objects already in the cache are skipped, so an instance listed twice is written
     * once. Same-Realm proxies are just recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SyncEntry.class);
        final long nativePtr = table.getNativePtr();
        SyncEntryColumnInfo columnInfo = (SyncEntryColumnInfo) realm.getSchema().getColumnInfo(SyncEntry.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        SyncEntry object = null;
        while (objects.hasNext()) {
            object = (SyncEntry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                    if (realmProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$identifier();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetDouble(nativePtr, columnInfo.lastSyncIndex, objKey, object.realmGet$lastSync(), false);
            }
        }
    }

    /**
     * Same lookup as insert, but a matching row is reused instead of rejected, and its lastSync is
     * overwritten. Example: a stored row "a" with lastSync 1.0, upserted with "a" and 5.0, leaves
     * one row "a" holding 5.0.
     */
    public static long insertOrUpdate(Realm realm, SyncEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SyncEntry.class);
        final long nativePtr = table.getNativePtr();
        SyncEntryColumnInfo columnInfo = (SyncEntryColumnInfo) realm.getSchema().getColumnInfo(SyncEntry.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = object.realmGet$identifier();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetDouble(nativePtr, columnInfo.lastSyncIndex, objKey, object.realmGet$lastSync(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It keeps the per-object cache skip and the same-Realm shortcut
     * of the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SyncEntry.class);
        final long nativePtr = table.getNativePtr();
        SyncEntryColumnInfo columnInfo = (SyncEntryColumnInfo) realm.getSchema().getColumnInfo(SyncEntry.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        SyncEntry object = null;
        while (objects.hasNext()) {
            object = (SyncEntry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                    if (realmProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$identifier();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetDouble(nativePtr, columnInfo.lastSyncIndex, objKey, object.realmGet$lastSync(), false);
            }
        }
    }

    /**
     * With update set, it first looks for a row whose identifier equals the JSON value, treating
     * JSON null as a null key, and binds a proxy to that row. If no row is found or update is
     * false, the JSON must contain "identifier", and a new object is created with that key.
     * lastSync is then applied if present: JSON null throws, and an absent key leaves the stored
     * value untouched.
     */
    public static SyncEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        final List<String> excludeFields = Collections.<String> emptyList();
        SyncEntry obj = null;
        if (update) {
            Table table = realm.getTable(SyncEntry.class);
            SyncEntryColumnInfo columnInfo = (SyncEntryColumnInfo) realm.getSchema().getColumnInfo(SyncEntry.class);
            long pkColumnIndex = columnInfo.identifierIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("identifier")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("identifier"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag means no default values are accepted, so this proxy is a
                    // plain view of the existing row.
                    objectContext.set(realm, table.getCheckedRow(rowIndex), realm.getSchema().getColumnInfo(SyncEntry.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_SyncEntryRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has("identifier")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
            }
            if (json.isNull("identifier")) {
                obj = (io.realm.com_bravibex_zalrato_core_model_SyncEntryRealmProxy) realm.createObjectInternal(SyncEntry.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_bravibex_zalrato_core_model_SyncEntryRealmProxy) realm.createObjectInternal(SyncEntry.class, json.getString("identifier"), true, excludeFields);
            }
        }
        if (json.has("lastSync")) {
            if (json.isNull("lastSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSync' to null.");
            } else {
                // The proxy is fully constructed by now, so this setter writes directly to the
                // row.
                obj.realmSet$lastSync((double) json.getDouble("lastSync"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged SyncEntry field by field from the stream, skipping unknown names, and
     * then hands it to copyToRealm. A null identifier is accepted explicitly. A missing identifier
     * throws only after the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SyncEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final SyncEntry obj = new SyncEntry();
        reader.beginObject();
        boolean hasIdentifier = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("identifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$identifier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$identifier(null);
                }
                hasIdentifier = true;
            } else if (name.equals("lastSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left positioned
                    // after the offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastSync' to null.");
                } else {
                    obj.realmSet$lastSync((double) reader.nextDouble());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasIdentifier) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * An object managed by a Realm on another thread is rejected. One managed by a Realm at the
     * same path is returned unchanged; frozen objects skip both checks and are copied. A cache hit
     * returns the copy already made in this operation. With update, a row found by primary key
     * gets a bound, cached proxy and goes to update; with no row, canUpdate drops to false and
     * copy creates a new one.
     */
    public static SyncEntry copyOrUpdate(Realm realm, SyncEntryColumnInfo columnInfo, SyncEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SyncEntry) cachedRealmObject;
        }

        SyncEntry realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SyncEntry.class);
            long pkColumnIndex = columnInfo.identifierIndex;
            String value = object.realmGet$identifier();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getCheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravibex_zalrato_core_model_SyncEntryRealmProxy();
                    // The proxy is cached before its fields are updated, so any other reference to
                    // the same source object in this operation reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
        return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * A source object already copied in this operation returns its earlier result. Otherwise both
     * fields go into an OsObjectBuilder, createNewObject creates the row, and the resulting proxy
     * is cached under the source object.
     */
    public static SyncEntry copy(Realm realm, SyncEntryColumnInfo columnInfo, SyncEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SyncEntry) cachedRealmObject;
        }

        Table table = realm.getTable(SyncEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.addDouble(columnInfo.lastSyncIndex, newObject.realmGet$lastSync());

        com_bravibex_zalrato_core_model_SyncEntryRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Sets the context without acceptance of default values, so the proxy only views the row that
     * was just created.
     */
    public static com_bravibex_zalrato_core_model_SyncEntryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // binds the new proxy to the row through the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SyncEntry.class), false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_model_SyncEntryRealmProxy proxy = new com_bravibex_zalrato_core_model_SyncEntryRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Writes every field of newObject over the existing row through updateExistingTopLevelObject.
     * It returns the already-bound proxy, which now reads the new values. The identifier written
     * is the same value that located the row.
     */
    public static SyncEntry update(Realm realm, SyncEntryColumnInfo columnInfo, SyncEntry realmObject, SyncEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SyncEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.addDouble(columnInfo.lastSyncIndex, newObject.realmGet$lastSync());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns null beyond maxDepth or for a null input. The cache maps each managed object to its
     * unmanaged copy and the smallest depth it was reached at, so shared references produce one
     * copy.
     */
    public static SyncEntry createDetachedCopy(SyncEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SyncEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SyncEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // reuse the detached copy unless it is now reached at a smaller depth
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first reached at depth 2, so minDepth is 2. A later visit at depth 3
                // returns the copy as is, while a visit at depth 1 lowers minDepth to 1 and copies
                // the fields again.
                return (SyncEntry) cachedObject.object;
            }
            unmanagedObject = (SyncEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // These setters run on a plain SyncEntry, so they only set Java fields and touch no row.
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$lastSync(realmObject.realmGet$lastSync());

        return unmanagedObject;
    }

    /**
     * An invalid object prints "Invalid object". Otherwise identifier "a" with lastSync 2.5
     * renders as "SyncEntry = proxy[{identifier:a},{lastSync:2.5}]", with a null identifier shown
     * as "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SyncEntry = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSync:");
        stringBuilder.append(realmGet$lastSync());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key with the 17/31 scheme, folding the 64-bit
     * key by XOR of its high and low halves. Proxies of the same row therefore hash alike whatever
     * Java instance they are.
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
     * Two proxies are equal only when they share class, Realm path, Realm version and version ID,
     * table name and object key. So proxies of one row read at different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_SyncEntryRealmProxy aSyncEntry = (com_bravibex_zalrato_core_model_SyncEntryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSyncEntry.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        long version = proxyState.getRealm$realm().getVersion();
        long otherVersion = aSyncEntry.proxyState.getRealm$realm().getVersion();
        if (version != otherVersion) return false;

        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aSyncEntry.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSyncEntry.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSyncEntry.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
