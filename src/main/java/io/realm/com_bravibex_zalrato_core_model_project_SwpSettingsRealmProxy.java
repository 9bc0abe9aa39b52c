/*
 * Backs the SwpSettings model with a Realm proxy that reads and writes its one integer column,
 * workflow, directly on a database row instead of a Java field. A proxy is made only through
 * newProxyInstance, which places the realm, row and column info in the thread-local object
 * context, builds the proxy, then clears the context; realm$injectObjectContext copies them into
 * proxyState. The static methods turn unmanaged objects, JSON objects and JSON streams into rows,
 * or turn rows back into plain SwpSettings copies. They share identity caches so that each source
 * object is written or copied once per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.project.SwpSettings;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.Row;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxyInterface;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy extends SwpSettings
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo; it describes a
     * table with a single required integer property.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this row's table, taken from the object context; null until
     * realm$injectObjectContext has run.
     */
    private SwpSettingsColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row; every accessor, toString, hashCode and equals
     * dereferences it.
     */
    private ProxyState<SwpSettings> proxyState;

    /**
     * Holds the column key that the accessors and the insert paths pass to the row or the table.
     */
    public static final class SwpSettingsColumnInfo extends ColumnInfo {
        public long workflowIndex;

        public SwpSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // One column is tracked, matching the single addColumnDetails call below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SwpSettings");
            // Resolves the workflow property of the SwpSettings table to its column key once, so
            // each access skips the name lookup.
            this.workflowIndex = addColumnDetails("workflow", "workflow", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be this subclass, or the casts throw ClassCastException; only
            // the column key is transferred.
            final SwpSettingsColumnInfo srcInfo = (SwpSettingsColumnInfo) src;
            final SwpSettingsColumnInfo dstInfo = (SwpSettingsColumnInfo) dst;
            dstInfo.workflowIndex = srcInfo.workflowIndex;
        }
    }

    public com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy() {
        // proxyState is dereferenced here, so it must already be set when the body runs; finishing
        // construction switches realmSet$workflow from its default-value branch to the checked row
        // write.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so a second call keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values newProxyInstance stored for this thread just before it constructed the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SwpSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SwpSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$workflow() {
        // Fails fast if the owning realm is no longer usable, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long; the cast narrows it to the int the model exposes.
        return (int) proxyState.getRow$realm().getLong(columnInfo.workflowIndex);
    }

    @Override
    public void realmSet$workflow(int value) {
        // Writes made while the object is still under construction count as default values and are
        // dropped unless the context allowed defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the default flag set to true, so the value is recorded
            // as a default rather than a normal change.
            row.getTable().setLong(columnInfo.workflowIndex, row.getObjectKey(), value, true);
        } else {
            // After construction, every write checks the realm first and then goes straight to the
            // row.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.workflowIndex, value);
        }
    }

    @Override
    public String toString() {
        // Deleted or closed objects print a fixed marker instead of touching the row; a valid
        // object with workflow 3 prints SwpSettings = proxy[{workflow:3}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SwpSettings = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("workflow");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$workflow());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the row's identity (realm path, table name, object key) rather than workflow, so
        // proxies for one row hash alike and changing the value does not change the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, key 4294967296
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only proxies of this exact class can be equal; an unmanaged SwpSettings never equals a
        // proxy.
        if (getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy aSwpSettings = (com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSwpSettings.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of one row, or two views at different snapshot versions,
        // compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSwpSettings.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same path, state, version and table: equal exactly when both point at the same object
        // key.
        if (proxyState.getRow$realm().getObjectKey() != aSwpSettings.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        return "SwpSettings";
    }

    public static SwpSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{

        // Creates the managed row first with default values accepted; a key missing from the JSON
        // leaves workflow at that default.
        SwpSettings realmObj = realm.createObjectInternal(SwpSettings.class, true, Collections.emptyList());

        if (json.has("workflow")) {
            // An explicit JSON null is rejected because the schema marks workflow as required.
            if (json.isNull("workflow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workflow' to null.");
            } else {
                realmObj.realmSet$workflow(json.getInt("workflow"));
            }
        }
        return realmObj;
    }

    @TargetApi(11)
    public static SwpSettings createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Parses into an unmanaged object and copies it into the realm only after the whole JSON
        // object is read, so a parse failure never reaches copyToRealm.
        final SwpSettings obj = new SwpSettings();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("workflow")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing so the reader is positioned past
                    // this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workflow' to null.");
                } else {
                    obj.realmSet$workflow(reader.nextInt());
                }
            } else {
                // Any other key is skipped, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for one persisted and no computed property, matching the single property added
        // next.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SwpSettings", false, 1, 0);
        // workflow is an integer that is neither primary key nor indexed and is required, which is
        // why both JSON readers refuse null.
        builder.addPersistedProperty("", "workflow", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SwpSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SwpSettingsColumnInfo(schemaInfo);
    }

    public static SwpSettings copyOrUpdate(Realm realm, SwpSettingsColumnInfo columnInfo, SwpSettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object already in a realm at this path is returned as is; one from
        // another thread's realm is refused, and frozen or unmanaged objects fall through to be
        // copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it in this operation, so an
        // object seen twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SwpSettings) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SwpSettings copy(Realm realm, SwpSettingsColumnInfo columnInfo, SwpSettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SwpSettings) cachedRealmObject;
        }

        // Builds the row in one step with OsObjectBuilder and wraps it in a proxy; the proxy is
        // cached under the source object before returning.
        Table table = realm.getTable(SwpSettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.workflowIndex, newObject.realmGet$workflow());

        com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static SwpSettings createDetachedCopy(SwpSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth nothing is copied: currentDepth 2 with maxDepth 1 returns null, as does a
        // null object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SwpSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SwpSettings();
            // The cache records the depth each copy was made at, so repeated visits reuse one
            // unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the copy already made at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (SwpSettings) cachedObject.object;
            }
            unmanagedObject = (SwpSettings) cachedObject.object;
            // Seen before only at a deeper level: reuse the same copy but record the shallower
            // depth and refill its field.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The single field is copied by value, so the result no longer tracks the row.
        unmanagedObject.realmSet$workflow(realmObject.realmGet$workflow());
        return unmanagedObject;
    }

    /**
     * An object already live in this realm keeps its row and key; otherwise a new row is created,
     * its key cached, and workflow written through the native table pointer without a proxy.
     */
    public static long insert(Realm realm, SwpSettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SwpSettings.class);
        long tableNativePtr = table.getNativePtr();
        SwpSettingsColumnInfo columnInfo = (SwpSettingsColumnInfo) realm.getSchema().getColumnInfo(SwpSettings.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The final false marks this as a normal write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.workflowIndex, objKey, object.realmGet$workflow(), false);
        return objKey;
    }

    /**
     * Without a primary key to match on, this follows the same steps as insert: reuse the key of
     * an object already live here, otherwise create a new row.
     */
    public static long insertOrUpdate(Realm realm, SwpSettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SwpSettings.class);
        long tableNativePtr = table.getNativePtr();
        SwpSettingsColumnInfo columnInfo = (SwpSettingsColumnInfo) realm.getSchema().getColumnInfo(SwpSettings.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.workflowIndex, objKey, object.realmGet$workflow(), false);
        return objKey;
    }

    /**
     * Looks up the table and column info once for the whole batch; elements already in the cache
     * are skipped, so a repeated element produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SwpSettings.class);
        long tableNativePtr = table.getNativePtr();
        SwpSettingsColumnInfo columnInfo = (SwpSettingsColumnInfo) realm.getSchema().getColumnInfo(SwpSettings.class);
        SwpSettings object = null;
        while (objects.hasNext()) {
            // Each element must be a SwpSettings, or the cast throws ClassCastException.
            object = (SwpSettings) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Live objects already in this realm are cached under their existing key, so later
                // repeats skip them as well.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.workflowIndex, objKey, object.realmGet$workflow(), false);
        }
    }

    /**
     * Same batch steps as insert: one table lookup, cache-based skipping of repeats, and a new row
     * for each object not already live in this realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SwpSettings.class);
        long tableNativePtr = table.getNativePtr();
        SwpSettingsColumnInfo columnInfo = (SwpSettingsColumnInfo) realm.getSchema().getColumnInfo(SwpSettings.class);
        SwpSettings object = null;
        while (objects.hasNext()) {
            object = (SwpSettings) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Records the existing key so the caller's cache also covers objects that needed
                // no new row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.workflowIndex, objKey, object.realmGet$workflow(), false);
        }
    }

    public static com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // Stores the realm, row and column info for this thread so the constructor can bind to
        // them, with default values refused and no excluded fields.
        localContext.set(realm, row, realm.getSchema().getColumnInfo(SwpSettings.class), false, Collections.emptyList());
        com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy obj = new com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy();
        // Clears the context right after construction so a later proxy on this thread cannot pick
        // up this row.
        localContext.clear();
        return obj;
    }
}
