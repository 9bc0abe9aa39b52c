/*
 * Backs the FormsSettings model with a Realm row that holds one required integer, workflow.
 * newProxyInstance fills the per-thread object context and then constructs a proxy, and
 * realm$injectObjectContext reads that context to set columnInfo and proxyState. The workflow
 * getter and setter then read and write the row through the column key kept in
 * FormsSettingsColumnInfo. Static helpers read JSON objects or streams, copy unmanaged objects
 * into a realm, insert rows through native table calls, and make unmanaged copies of managed
 * objects. The copy, insert and detach helpers record each source object in a caller-supplied
 * identity cache, and the batch and copy paths check that cache first so repeated objects are not
 * copied twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.project.FormsSettings;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxyInterface;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.Row;
import io.realm.RealmModel;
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
 * Managed view of one FormsSettings row. It is usable only after proxyState and columnInfo have
 * been injected from the object context, and every read or write first checks that the owning
 * realm is still valid.
 */
@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy extends FormsSettings
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxyInterface {

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class is initialised, and then returned as the same instance by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column key for workflow in the realm this proxy belongs to. It stays null until
   * realm$injectObjectContext runs.
   */
  private FormsSettingsColumnInfo columnInfo;
  /**
   * Holds the realm, row and construction flags for this proxy. The null check in
   * realm$injectObjectContext uses it to tell whether injection has already happened.
   */
  private ProxyState<FormsSettings> proxyState;

  /**
   * proxyState must already be set when this body runs. In the shown code only
   * realm$injectObjectContext assigns it, and it does so from the per-thread context that
   * newProxyInstance fills just before construction.
   */
  public com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    // Injection runs at most once, so a second call keeps the realm and row from the first
    // context.
    if (proxyState != null) {
      return;
    }

    // Reads the thread-local context, so this works only on the thread that set it and before that
    // thread calls clear().
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (FormsSettingsColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<FormsSettings>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$workflow() {
    proxyState.getRealm$realm().checkIfValid();
    // The column is stored as a long and narrowed to int. A stored value outside the int range
    // would wrap when read here.
    return (int) proxyState.getRow$realm().getLong(columnInfo.workflowColumn);
  }

  @Override
  public void realmSet$workflow(int value) {
    // While the proxy is still being built, a write is skipped unless the context accepts default
    // values. When it is accepted, the write goes through the table with the final flag set to
    // true, which marks it as a default value.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();

      row.getTable().setLong(columnInfo.workflowColumn, row.getObjectKey(), value, true);
    } else {
      // After construction, every write first fails if the realm has been closed or is otherwise
      // invalid.
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.workflowColumn, value);
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares an object type that is not embedded and has one persisted property and no computed
    // ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FormsSettings", false, 1, 0);
    // Declares workflow as an INTEGER property that is neither primary key nor indexed but is
    // required. This is why JSON null is rejected further down.
    builder.addPersistedProperty(NO_ALIAS, "workflow", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static FormsSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new FormsSettingsColumnInfo(schemaInfo);
  }

  /**
   * The object is created inside the realm before the JSON is examined. If workflow is absent, the
   * new row keeps its starting value. If workflow is null, the row already exists when the
   * IllegalArgumentException is thrown.
   */
  public static FormsSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException{
    final List<String> excludeFields = Collections.emptyList();
    FormsSettings obj = realm.createObjectInternal(FormsSettings.class, true, excludeFields);
    if (json.has("workflow")) {
      if (json.isNull("workflow")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'workflow' to null.");
      } else {
        // getInt throws JSONException when the value cannot be turned into an int.
        obj.realmSet$workflow(json.getInt("workflow"));
      }
    }
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static FormsSettings createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The object is built unmanaged and handed to the realm only after the whole JSON object is
    // read. A null workflow therefore throws before copyToRealm is reached.
    final FormsSettings obj = new FormsSettings();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("workflow")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing, so the reader is left after the value
          // rather than on it.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'workflow' to null.");
        } else {
          obj.realmSet$workflow(reader.nextInt());
        }
      } else {
        // Unknown member names are skipped, so extra keys in the stream are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  public static FormsSettings copyOrUpdate(Realm realm, FormsSettingsColumnInfo columnInfo, FormsSettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects and objects without a realm skip these checks and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm realm0 = (((RealmObjectProxy) object).realmGet$proxyState()).getRealm$realm();
      // Realms whose threadId values differ are rejected as cross-thread use.
      if (realm0.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // If the object already belongs to a realm with the same getPath(), it is returned without
      // copying.
      if (realm0.getPath().equals(realm.getPath())) {
        // For example, an object that is managed on this thread by a realm with the same path
        // comes back unchanged, and no row is written.
        return object;
      }
    }
    final BaseRealm.RealmObjectContext context0 = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // A cache hit returns the copy made earlier in the same operation, so one source object yields
    // exactly one managed copy.
    if (cachedRealmObject != null) {
      return (FormsSettings) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static FormsSettings copy(Realm realm, FormsSettingsColumnInfo columnInfo, FormsSettings newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // This repeats the cache check because copy can also be called directly, without going through
    // copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FormsSettings) cachedRealmObject;
    }

    // The builder collects values with the import flags, and createNewObject then writes them as a
    // single new row.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(FormsSettings.class), flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.workflowColumn, newObject.realmGet$workflow());

    com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // The source is mapped to its new proxy only after the row exists. Later lookups for the same
    // source with this cache then return that proxy.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  public static long insert(Realm realm, FormsSettings object, Map<RealmModel,Long> cache) {
    // An object already managed by a realm with the same path is not inserted again; its existing
    // object key is returned instead.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(FormsSettings.class);
    long tableNativePtr = table.getNativePtr();
    FormsSettingsColumnInfo columnInfo = (FormsSettingsColumnInfo) realm.getSchema().getColumnInfo(FormsSettings.class);
    long rowIndex = OsObject.createRow(table);
    // The new key is cached before the field is written, so the map links the source object to its
    // row.
    cache.put(object, rowIndex);
    // The final false means this is a normal write, not a default-value write.
    Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumn, rowIndex, object.realmGet$workflow(), false);
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(FormsSettings.class);
    long tableNativePtr = table.getNativePtr();
    FormsSettingsColumnInfo columnInfo = (FormsSettingsColumnInfo) realm.getSchema().getColumnInfo(FormsSettings.class);
    FormsSettings object = null;
    while (objects.hasNext()) {
      object = (FormsSettings) objects.next();
      // Objects already in the cache are skipped. For example, an iterator yielding a, a, b
      // creates only two rows.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Managed objects from the same-path realm are recorded under their existing key and get
          // no new row.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumn, rowIndex, object.realmGet$workflow(), false);
      }
    }
  }

  public static long insertOrUpdate(Realm realm, FormsSettings object,
      Map<RealmModel,Long> cache) {
    // The steps match the single-object insert: a same-path managed object returns its key, and
    // anything else gets a newly created row with workflow written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(FormsSettings.class);
    long tableNativePtr = table.getNativePtr();
    FormsSettingsColumnInfo columnInfo = (FormsSettingsColumnInfo) realm.getSchema().getColumnInfo(FormsSettings.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumn, rowIndex, object.realmGet$workflow(), false);
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(FormsSettings.class);
    long tableNativePtr = table.getNativePtr();
    FormsSettingsColumnInfo columnInfo = (FormsSettingsColumnInfo) realm.getSchema().getColumnInfo(FormsSettings.class);
    FormsSettings object = null;
    while (objects.hasNext()) {
      object = (FormsSettings) objects.next();
      // Like the batch insert, duplicates and same-path managed objects are recorded in the cache
      // without creating rows.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumn, rowIndex, object.realmGet$workflow(), false);
      }
    }
  }

  public static FormsSettings createDetachedCopy(FormsSettings realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit nothing is copied. For example, currentDepth 2 with maxDepth 1 returns
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    FormsSettings unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new FormsSettings();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // If the object was seen at depth 3 and is now reached at depth 1, the else branch reuses
        // the same unmanaged object, lowers minDepth to 1 and refills its fields.
        return (FormsSettings) cachedObject.object;
      } else {
        unmanagedObject = (FormsSettings) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Reading workflow from the managed source runs its realm validity check, so an invalid source
    // fails here.
    unmanagedObject.realmSet$workflow(realmObject.realmGet$workflow());
    return unmanagedObject;
  }

  /**
   * The context is filled before the constructor runs and clear() is called right after.
   * realm$injectObjectContext depends on this order.
   */
  public static com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // Fills the thread-local context with the row, this realm's FormsSettings column info, no
    // default values and no excluded fields. The proxy constructor reads these values.
    context.set(realm, row, realm.getSchema().getColumnInfo(FormsSettings.class), false, Collections.emptyList());
    com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy obj = new com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy();
    context.clear();
    return obj;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal only if getPath(), isFrozen(), version ID, table name and row index all match.
    if (this == o) return true;
    // Compares by exact runtime class, so a plain FormsSettings is never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy aFormsSettings = (com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy)o;

    BaseRealm otherRealm = ((com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy)o).proxyState.getRealm$realm();
    BaseRealm realm = proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Two proxies on the same row but at different realm versions are not equal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aFormsSettings.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aFormsSettings.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only getPath(), table name and row index. These are a subset of what equals compares, so
    // equal proxies always share a hash code.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // This folds the 64-bit key into 32 bits. For example, key 0x100000003 gives 3 ^ 1, which is
    // 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // For a deleted or closed object this returns a fixed text instead of reading the row, which
    // would throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For workflow 3 the result is "FormsSettings = proxy[{workflow:3}]".
    StringBuilder stringBuilder = new StringBuilder("FormsSettings = proxy[");
    stringBuilder.append("{workflow:");
    stringBuilder.append(realmGet$workflow());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public static String getSimpleClassName() {
    return "FormsSettings";
  }

  /**
   * Maps the workflow property to its column key in one realm's schema. copy lets a new key set be
   * moved into an existing instance.
   */
  public static final class FormsSettingsColumnInfo extends ColumnInfo {
    public long workflowColumn;

    public FormsSettingsColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for exactly one column, which matches the single property declared in the expected
      // schema.
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FormsSettings");
      // Looks up the column key under the FormsSettings type in the given schema, so the schema
      // must contain that type with a workflow property.
      this.workflowColumn = addColumnDetails("workflow", "workflow", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be FormsSettingsColumnInfo instances, otherwise these casts throw
      // ClassCastException.
      final FormsSettingsColumnInfo src = (FormsSettingsColumnInfo) rawSrc;
      final FormsSettingsColumnInfo dst = (FormsSettingsColumnInfo) rawDst;
      dst.workflowColumn = src.workflowColumn;
    }
  }
}
