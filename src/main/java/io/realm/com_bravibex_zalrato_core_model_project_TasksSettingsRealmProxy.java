/*
 * Maps the TasksSettings model onto a Realm table with two columns: a required integer workflow
 * and a nullable float defaultInProgressValue. The static schema description and the column-key
 * holder fix the table's shape. Each proxy instance reads and writes through a ProxyState that
 * ties it to one Realm and one row, taken from the thread's object context when the instance is
 * built. Static helpers turn JSON, plain objects or iterators into managed rows, either through a
 * full proxy copy or through raw native inserts, and createDetachedCopy turns a managed row back
 * into a plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.project.TasksSettings;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ImportFlag;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.Row;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy;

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

public class com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy
    extends TasksSettings
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String NO_ALIAS = "";

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count of 2 has to match the two addPersistedProperty calls below, and the
        // trailing 0 declares no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TasksSettings", false, 2, 0);
        // The final flag marks workflow as required, matching its primitive int;
        // defaultInProgressValue leaves it false so its column can store null for a null Float.
        builder.addPersistedProperty(NO_ALIAS, "workflow", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "defaultInProgressValue", RealmFieldType.FLOAT, false, false, false);
        return builder.build();
    }

    /**
     * Holds the column keys that were actually resolved from the open schema, so accessors never
     * hard-code column positions.
     */
    public static final class TasksSettingsColumnInfo extends ColumnInfo {
        public long workflowColumnIndex;
        public long defaultInProgressValueColumnIndex;

        public TasksSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for two columns, which matches the two addColumnDetails calls that follow.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TasksSettings");
            // addColumnDetails looks the column up by name in the TasksSettings object schema and
            // returns its key, which every accessor and insert below then uses.
            this.workflowColumnIndex = addColumnDetails("workflow", "workflow", objectSchemaInfo);
            this.defaultInProgressValueColumnIndex = addColumnDetails("defaultInProgressValue", "defaultInProgressValue", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TasksSettingsColumnInfo src = (TasksSettingsColumnInfo) rawSrc;
            final TasksSettingsColumnInfo dst = (TasksSettingsColumnInfo) rawDst;
            dst.workflowColumnIndex = src.workflowColumnIndex;
            dst.defaultInProgressValueColumnIndex = src.defaultInProgressValueColumnIndex;
        }
    }

    /**
     * Assigned in realm$injectObjectContext from the same context as proxyState; it stays null
     * until that method runs.
     */
    private TasksSettingsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every getter and setter dereferences it
     * without checking.
     */
    private ProxyState<TasksSettings> proxyState;

    /**
     * Marking construction finished switches later setter calls from the default-value branch to
     * the checked branch that writes straight to the row.
     */
    public com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run only once, so later calls keep the realm and row from the first
        // context and don't overwrite them.
        if (this.proxyState != null) {
            return;
        }

        // This is the thread-local context that newProxyInstance fills just before calling the
        // constructor. It supplies the realm, row, column info, default-value flag and excluded
        // fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TasksSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TasksSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$workflow() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast narrows it to the int the model exposes.
        return (int) proxyState.getRow$realm().getLong(columnInfo.workflowColumnIndex);
    }

    @Override
    public void realmSet$workflow(int value) {
        // Setter calls made during construction only reach the row when the context accepts
        // default values; newProxyInstance passes false, so any field defaults are dropped there.
        if (proxyState.isUnderConstruction()) {
            // Default value set while the object is being constructed
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // The trailing true marks this write as a default value rather than an ordinary user
            // write.
            row.getTable().setLong(columnInfo.workflowColumnIndex, row.getObjectKey(), value, true);
        } else {
            // This check runs before the write, so a write on a Realm that can no longer be used
            // throws instead of touching the row.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.workflowColumnIndex, value);
        }
    }

    @Override
    public Float realmGet$defaultInProgressValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Null is checked first because getFloat can only return a primitive, while this getter
        // has to return null for an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.defaultInProgressValueColumnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.defaultInProgressValueColumnIndex);
    }

    @Override
    public void realmSet$defaultInProgressValue(Float value) {
        if (proxyState.isUnderConstruction()) {
            // Default value set while the object is being constructed
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // A null Float becomes an explicit null cell, which the nullable column allows.
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultInProgressValueColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.defaultInProgressValueColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.defaultInProgressValueColumnIndex);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.defaultInProgressValueColumnIndex, value);
            }
        }
    }

    /**
     * Fills the thread context, constructs the proxy, which pulls that context through
     * realm$injectObjectContext, and then clears it so no stale realm or row leaks into the next
     * construction.
     */
    public static com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(
            realm,
            row,
            realm.getSchema().getColumnInfo(TasksSettings.class),
            false,
            Collections.<String>emptyList()
        );
        com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy result = new com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy();
        context.clear();
        return result;
    }

    /**
     * Creates the managed object first and then sets only the keys present in the JSON, so absent
     * keys keep whatever the new object already holds. For example, {"defaultInProgressValue":0.5}
     * sets only the float, while {"workflow":null} throws after the object already exists.
     */
    public static TasksSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        TasksSettings obj = realm.createObjectInternal(TasksSettings.class, true, Collections.<String>emptyList());
        if (json.has("workflow")) {
            if (json.isNull("workflow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workflow' to null.");
            } else {
                obj.realmSet$workflow(json.getInt("workflow"));
            }
        }
        if (json.has("defaultInProgressValue")) {
            if (json.isNull("defaultInProgressValue")) {
                obj.realmSet$defaultInProgressValue(null);
            } else {
                // The JSON number is read as a double and narrowed to float, so 0.1 is stored as
                // the nearest float value.
                obj.realmSet$defaultInProgressValue((float) json.getDouble("defaultInProgressValue"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TasksSettings createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        TasksSettings obj = new TasksSettings();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("workflow")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader isn't left stuck
                    // on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workflow' to null.");
                } else {
                    obj.realmSet$workflow(reader.nextInt());
                }
            } else if (name.equals("defaultInProgressValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$defaultInProgressValue(null);
                } else {
                    obj.realmSet$defaultInProgressValue((float) reader.nextDouble());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the plain object into a managed row and returns the managed version.
        return realm.copyToRealm(obj);
    }

    /**
     * An unfrozen object whose Realm has the same path is returned as-is, and one from a Realm on
     * another thread is rejected. Otherwise the cache is consulted before falling through to copy,
     * so an object met twice in one call maps to one row.
     */
    public static TasksSettings copyOrUpdate(Realm realm, TasksSettingsColumnInfo columnInfo, TasksSettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyState.getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (TasksSettings) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static TasksSettings copy(Realm realm, TasksSettingsColumnInfo columnInfo, TasksSettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy can also be called directly, so it repeats the cache lookup before creating a new
        // row.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (TasksSettings) realmObjectProxy;
        }

        Table table = realm.getTable(TasksSettings.class);
        // The builder collects every field value and then creates the row in one step, applying
        // the given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.workflowColumnIndex, newObject.realmGet$workflow());
        builder.addFloat(columnInfo.defaultInProgressValueColumnIndex, newObject.realmGet$defaultInProgressValue());

        // Create the underlying object and cache it
        com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the source object against the new proxy makes any later reference to the same
        // object in this call reuse this row.
        cache.put(newObject, realmCopy);

        return realmCopy;
    }

    /**
     * Writes through native setters without building a proxy and returns the new object key. An
     * unfrozen object already managed at the same path just returns its existing key and writes
     * nothing.
     */
    public static long insert(Realm realm, TasksSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object))) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TasksSettings.class);
        long tableNativePtr = table.getNativePtr();
        TasksSettingsColumnInfo columnInfo = (TasksSettingsColumnInfo) realm.getSchema().getColumnInfo(TasksSettings.class);
        long objKey = OsObject.createRow(table);
        // Recorded before the fields are set, so the caller's cache maps the object to its key
        // even though this method never reads it.
        cache.put(object, objKey);
    // The final false marks this as an ordinary write, not a default value.
    Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumnIndex, objKey, object.realmGet$workflow(), false);
    Float realmGet$defaultInProgressValue = object.realmGet$defaultInProgressValue();
    // A null Float writes nothing here, so the cell keeps whatever createRow gave it.
    // insertOrUpdate instead writes an explicit null.
    if (realmGet$defaultInProgressValue != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.defaultInProgressValueColumnIndex, objKey, realmGet$defaultInProgressValue, false);
    }
    return objKey;
    }

    /**
     * Table, pointer and column info are looked up once for the whole batch. Objects already in
     * the cache are skipped, so one appearing twice in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TasksSettings.class);
        long tableNativePtr = table.getNativePtr();
        TasksSettingsColumnInfo columnInfo = (TasksSettingsColumnInfo) realm.getSchema().getColumnInfo(TasksSettings.class);
        TasksSettings object = null;
        while (objects.hasNext()) {
            object = (TasksSettings) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object))) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already stored at this path is recorded with its existing key, so
                    // later duplicates are skipped without creating a new row.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumnIndex, objKey, object.realmGet$workflow(), false);
      Float realmGet$defaultInProgressValue = object.realmGet$defaultInProgressValue();
      if (realmGet$defaultInProgressValue != null) {
        Table.nativeSetFloat(tableNativePtr, columnInfo.defaultInProgressValueColumnIndex, objKey, realmGet$defaultInProgressValue, false);
      }
        }
    }

    /**
     * Follows the same steps as the single insert, but also writes a null defaultInProgressValue
     * explicitly instead of leaving the cell untouched.
     */
    public static long insertOrUpdate(Realm realm, TasksSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object))) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TasksSettings.class);
        long tableNativePtr = table.getNativePtr();
        TasksSettingsColumnInfo columnInfo = (TasksSettingsColumnInfo) realm.getSchema().getColumnInfo(TasksSettings.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumnIndex, objKey, object.realmGet$workflow(), false);
        Float realmGet$defaultInProgressValue = object.realmGet$defaultInProgressValue();
        if (realmGet$defaultInProgressValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.defaultInProgressValueColumnIndex, objKey, realmGet$defaultInProgressValue, false);
        } else {
            // The null is written explicitly so the cell ends up null no matter what createRow put
            // there.
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultInProgressValueColumnIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert, plus an
     * explicit null write for an absent float.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TasksSettings.class);
        long tableNativePtr = table.getNativePtr();
        TasksSettingsColumnInfo columnInfo = (TasksSettingsColumnInfo) realm.getSchema().getColumnInfo(TasksSettings.class);
        TasksSettings object = null;
        while (objects.hasNext()) {
            object = (TasksSettings) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object))) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumnIndex, objKey, object.realmGet$workflow(), false);
            Float realmGet$defaultInProgressValue = object.realmGet$defaultInProgressValue();
            if (realmGet$defaultInProgressValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.defaultInProgressValueColumnIndex, objKey, realmGet$defaultInProgressValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultInProgressValueColumnIndex, objKey, false);
            }
        }
    }

    /**
     * Copies a managed row into a plain TasksSettings, returning null past maxDepth. The cache
     * keeps the shallowest depth at which each object was copied. Example: reached first at depth
     * 3 and later at depth 1, the same instance is reused, minDepth drops to 1 and the fields are
     * copied again; a later visit at depth 4 just returns the cached instance.
     */
    public static TasksSettings createDetachedCopy(TasksSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TasksSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TasksSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is complete, so it is returned
            // without copying again.
            if (currentDepth >= cachedObject.minDepth) {
                return (TasksSettings) cachedObject.object;
            } else {
                unmanagedObject = (TasksSettings) cachedObject.object;
                cachedObject.minDepth = currentDepth; // Update cache with latest update depth
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of workflow
        unmanagedObject.realmSet$workflow(realmObject.realmGet$workflow());

        // Deep copy of defaultInProgressValue
        unmanagedObject.realmSet$defaultInProgressValue(realmObject.realmGet$defaultInProgressValue());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns early for a deleted or closed object, because the getters below would throw on
        // it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TasksSettings = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("workflow");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$workflow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("defaultInProgressValue");
        stringBuilder.append(":");
        // A null value is printed as the literal text null.
        stringBuilder.append(realmGet$defaultInProgressValue() != null ? realmGet$defaultInProgressValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy aTasksSettings = (com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aTasksSettings.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions makes two proxies of the same row from Realms at different versions
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTasksSettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTasksSettings.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the path, table name and object key. Every one of these is also compared by
        // equals, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Resolves the column keys against the given schema through the TasksSettingsColumnInfo
     * constructor.
     */
    public static TasksSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TasksSettingsColumnInfo(schemaInfo);
    }

    /**
     * Returns the model name that the schema builder and column info use to find this table.
     */
    public static String getSimpleClassName() {
        return "TasksSettings";
    }

    /**
     * Returns the schema description built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }
}
