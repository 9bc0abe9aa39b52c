/*
 * Binds the IssuesSettings model to a Realm table holding one required integer column, workflow.
 * Each proxy instance wraps a row: realm$injectObjectContext takes the realm, row and column
 * indices from the per-thread object context that newProxyInstance fills, and the getter and
 * setter then work on that row through the stored column index. Static methods bring data in by
 * parsing a JSON object or stream, by copy and copyOrUpdate through an object builder, or by
 * insert and insertOrUpdate through direct native writes; the copy and insert paths share a
 * caller-supplied cache so one source object maps to one row. createDetachedCopy takes data back
 * out to an unmanaged IssuesSettings, and equals and hashCode compare rows rather than values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.project.IssuesSettings;

import io.realm.com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.RealmModel;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ImportFlag;
import io.realm.internal.RealmObjectProxy;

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
 * Overrides the workflow accessors of IssuesSettings so reads and writes go to the backing row
 * instead of a Java field, once a row and column info have been injected.
 */
public class com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy extends IssuesSettings
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxyInterface {

    /**
     * Holds the native column index of workflow, looked up once per schema so accessors don't
     * resolve the column by name on every call.
     */
    @SuppressWarnings("all")
    public static final class IssuesSettingsColumnInfo extends ColumnInfo {

        public long workflowColumnIndex;

        public IssuesSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The base is sized for exactly one column, matching the single workflow property that
            // is registered next.
            super(1);
            // The index is resolved from the schema's IssuesSettings entry, the same name
            // getSimpleClassName returns; the column name and its internal name are both workflow.
            workflowColumnIndex = addColumnDetails("workflow", "workflow", schemaInfo.getObjectSchemaInfo("IssuesSettings"));
        }


        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo srcInfo = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo) src;
            final com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo dstInfo = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo) dst;
            dstInfo.workflowColumnIndex = srcInfo.workflowColumnIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so repeated schema checks see the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context; every accessor
     * dereferences it without a null check.
     */
    private com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance; it stays
     * null until injection runs.
     */
    private ProxyState<IssuesSettings> proxyState;

    public com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy() {
        // proxyState is used here with no null check, so it must already be assigned when the body
        // runs; realm$injectObjectContext is the only method here that assigns it.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once a state exists, further calls return at once, so the first injected context wins
        // and a later context cannot rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled by set(...) on this thread beforehand, as
        // newProxyInstance does; its row and column info become this proxy's.
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        this.columnInfo = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo) localContext.getColumnInfo();
        this.proxyState = new ProxyState<IssuesSettings>(this);
        proxyState.setRealm$realm(localContext.getRealm());
        proxyState.setRow$realm(localContext.getRow());
        proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(localContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast, warnings")
    public int realmGet$workflow() {
        // Checking the realm first makes reads on a closed realm or from another thread fail
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long but only ever written from int values here, so the
        // narrowing cast gives back the original value, for example 7 stays 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.workflowColumnIndex);
    }

    @Override
    @SuppressWarnings("cast, warnings")
    public void realmSet$workflow(int value) {
        if (proxyState.isUnderConstruction()) {
            // While the object is still being constructed, only default values are written
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes go through the row's table with the object key rather than through the row
            // itself, because the row is still being set up.
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value, unlike the plain setLong used
            // after construction.
            row.getTable().setLong(columnInfo.workflowColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        // The same checkIfValid() call the getter makes runs before every write outside the construction
        // branch.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.workflowColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state so the static helpers can compare this object's realm path and read
        // its object key without touching private fields.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Registers the IssuesSettings class with room for one persisted property and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IssuesSettings", false, 1, 0);
        // The three flags make workflow neither a primary key nor indexed, and required, which
        // matches the Java int that can never hold null.
        builder.addPersistedProperty("", "workflow", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static IssuesSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IssuesSettingsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "IssuesSettings";
    }

    /**
     * The object is created in the realm first with default values accepted, then filled from
     * JSON, so a missing workflow key leaves the row's default value in place; for {"workflow": 3}
     * the row ends with 3.
     */
    public static IssuesSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject reader,
            boolean update) throws JSONException{
        final List<String> excludeFields = Collections.<String>emptyList();
        IssuesSettings obj = realm.createObjectInternal(IssuesSettings.class, true, excludeFields);
        if (reader.has("workflow")) {
            // A present but null workflow throws, and by then the row from createObjectInternal
            // already exists.
            if (reader.isNull("workflow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workflow' to null.");
            }
            obj.realmSet$workflow(reader.getInt("workflow"));
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static IssuesSettings createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Parsing fills an unmanaged IssuesSettings first, and only the finished object is copied
        // into the realm at the end, so a parse error never reaches the realm.
        IssuesSettings obj = new IssuesSettings();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("workflow")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader past the bad
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workflow' to null.");
                } else {
                    obj.realmSet$workflow(reader.nextInt());
                }
            } else {
                // Keys other than workflow are skipped with their values, so extra JSON fields are
                // ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not the parsed instance.
        return realm.copyToRealm(obj);
    }

    /**
     * An unfrozen proxy whose realm is non-null and whose getPath() equals this realm's gets its own
     * row's getObjectKey() value back, and no row is created. The cache is not written on that path.
     */
    public static long insert(Realm realm, IssuesSettings object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Everything below runs only for unmanaged, frozen or foreign-realm objects; each gets a
        // fresh row.
        Table table = realm.getTable(IssuesSettings.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo columnInfo = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo) realm.getSchema().getColumnInfo(IssuesSettings.class);
        long objKey = OsObject.createRow(table);
        // The new key is cached before the value is written, so the cache already maps this object
        // to its row when the write happens.
        cache.put(object, objKey);
        // The final false marks this as an ordinary write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumnIndex, objKey, (long)((IssuesSettings) object).realmGet$workflow(), false);
        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so an object repeated in the iterator produces one
     * row. Objects that pass the same-realm test are cached with their existing getObjectKey() value instead
     * of getting a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        // Table, pointer and column info are looked up once before the loop and reused for every
        // object.
        Table table = realm.getTable(IssuesSettings.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo columnInfo = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo) realm.getSchema().getColumnInfo(IssuesSettings.class);
        IssuesSettings object = null;
        while (objects.hasNext()) {
            // Each element is cast to IssuesSettings, so an element of another model type throws
            // ClassCastException.
            object = (IssuesSettings) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumnIndex, objKey, (long)((IssuesSettings) object).realmGet$workflow(), false);
        }
    }

    /**
     * Follows the same steps as the single-object insert: an unfrozen proxy already in this realm
     * returns its own object key, and any other object gets a new row that is cached and then has
     * workflow written.
     */
    public static long insertOrUpdate(Realm realm, IssuesSettings object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(IssuesSettings.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo columnInfo = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo) realm.getSchema().getColumnInfo(IssuesSettings.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumnIndex, objKey, (long)((IssuesSettings) object).realmGet$workflow(), false);
        return objKey;
    }

    /**
     * Same loop as the iterator form of insert: cached objects are skipped, same-realm proxies are
     * cached with their existing key, and every other object gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IssuesSettings.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo columnInfo = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo) realm.getSchema().getColumnInfo(IssuesSettings.class);
        IssuesSettings object = null;
        while (objects.hasNext()) {
            object = (IssuesSettings) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumnIndex, objKey, (long)((IssuesSettings) object).realmGet$workflow(), false);
        }
    }

    public static IssuesSettings createDetachedCopy(IssuesSettings realmObject, int currentDepth,
                                                    int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 2 a call at depth 3 yields null, and a null source also
        // yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IssuesSettings unmanagedObject;
        // The first visit creates the unmanaged object and records it in the cache at the current
        // depth before its field is filled.
        if (cachedObject == null) {
            unmanagedObject = new IssuesSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (IssuesSettings) cachedObject.object;
            } else {
                unmanagedObject = (IssuesSettings) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // The cast assumes the source is a managed proxy whose realm is a Realm; an unmanaged
        // IssuesSettings throws ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$workflow(realmObject.realmGet$workflow());
        return unmanagedObject;
    }

    public static IssuesSettings copy(Realm realm,
                               com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo modelColumnInfo,
                               IssuesSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                               Set<ImportFlag> flags) {
        // The cache is keyed by the source object, so copying the same source twice within one
        // operation returns the first managed copy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IssuesSettings) cachedRealmObject;
        }
        Table table = realm.getTable(IssuesSettings.class);
        // The import flags go to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(modelColumnInfo.workflowColumnIndex, newObject.realmGet$workflow());
        // Create the underlying object and cache it
        com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation, so later references to newObject in the same operation reuse this
        // managed proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Throws IllegalArgumentException when the threadId fields of the two realms differ, and returns the
     * object itself when their getPath() values match. Frozen objects skip both checks and are taken
     * from the cache or copied.
     */
    public static IssuesSettings copyOrUpdate(Realm realm,
            com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo columnInfo,
            IssuesSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                                               " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // This context lookup does not affect the result; the cache check and copy below decide
        // it.
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IssuesSettings) cachedRealmObject;
        }
        // Only objects that are unmanaged, frozen, or from a realm with another path reach the
        // copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * realm$injectObjectContext reads BaseRealm.objectContext.get(), the same context filled by set(...) here, so that
     * call must come before the constructor and clear() only after it.
     */
    public static com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        localContext.set(realm, row, realm.getSchema().getColumnInfo(IssuesSettings.class), false, Collections.<String> emptyList());
        // The constructor chain picks up the realm, row and column info from the context set just
        // above.
        final com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy obj = new com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy();
        // Clearing afterwards keeps the next proxy created on this thread from picking up this
        // row.
        localContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // A deleted row or closed realm gives "Invalid object" rather than throwing from the
        // getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For workflow 3 the result is IssuesSettings = proxy[{workflow:3}].
        StringBuilder stringBuilder = new StringBuilder("IssuesSettings = proxy[");
        stringBuilder.append("{workflow:");
        stringBuilder.append(realmGet$workflow());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity is the row, not the value: getPath(), isFrozen(), version ID, table name and getObjectKey() must all
     * match, so two proxies with the same workflow but different rows are not equal. Neither
     * proxyState is null-checked here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means only another proxy of this exact class can be equal; an
        // unmanaged IssuesSettings never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy aIssuesSettings = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm realm = aIssuesSettings.proxyState.getRealm$realm();
        String path = otherRealm.getPath();
        String otherPath = realm.getPath();
        // Null-safe comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != realm.isFrozen()) return false;
        // Two proxies on the same row but read at different realm versions are not equal.
        if (!otherRealm.sharedRealm.getVersionID().equals(realm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIssuesSettings.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-safe way as the paths before the object keys.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The key check comes last, after path, frozen state, version and table have all matched.
        if (proxyState.getRow$realm().getObjectKey() != aIssuesSettings.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Built from getPath(), table name and getObjectKey() only, so changing workflow never changes the hash, and
     * objects equal under equals share all three inputs. The key is folded as objKey ^ (objKey >>>
     * 32); for objKey 5 that contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Seeds with 17 and mixes each input by 31; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits into the low ones keeps keys that differ only in their upper
        // half from colliding.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
