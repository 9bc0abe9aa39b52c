/*
 * Backs a Vertex with a Realm database row that has three float columns, x, y and z. Accessors
 * read and write that row through proxyState, which realm$injectObjectContext fills from the
 * shared BaseRealm.objectContext. newProxyInstance sets that context just before constructing a
 * proxy and clears it right after. columnInfo supplies the column keys that VertexColumnInfo
 * resolves by name from the schema. The static helpers bring Vertex data into a realm from JSON,
 * by copying an object or by inserting in bulk, and createDetachedCopy copies a row back out into
 * a plain Vertex.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.common.Vertex;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import app.core.Position3D;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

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

/**
 * Equality and hashing go by the row's realm and object key, never by the x, y and z values, so
 * two rows holding the same coordinates are different objects.
 */
public class com_bravibex_zalrato_core_model_common_VertexRealmProxy extends Vertex
    implements RealmObjectProxy, Position3D {

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads, and handed out as the same instance by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the realm, the row, the accept-default-value flag and the exclude fields. Every accessor
   * reads it, so it must be set before any get or set call.
   */
  private ProxyState<Vertex> proxyState;
  /**
   * Column keys for x, y and z, taken from the context's column info during injection.
   */
  private VertexColumnInfo columnInfo;

  /**
   * The body calls a method on proxyState, so proxyState must already be non-null here. The field
   * has no initializer, so an assignment made earlier in construction is kept.
   */
  public com_bravibex_zalrato_core_model_common_VertexRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returning early makes injection run only once, so a later call can't move the proxy to a
    // different row or realm.
    if (this.proxyState != null) {
      return;
    }
    // newProxyInstance fills this shared context just before constructing the proxy, so the values
    // read here are the ones set by that set(...) call.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast holds when the context was filled by newProxyInstance, which passes
    // getColumnInfo(Vertex.class).
    this.columnInfo = (VertexColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Vertex>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @SuppressWarnings("cast")
  @Override
  public float realmGet$x() {
    // The validity check comes before the row read, so an invalid realm fails here rather than
    // inside the row access.
    proxyState.getRealm$realm().checkIfValid();

    return (float) (proxyState.getRow$realm().getFloat(columnInfo.xIndex));
  }

  @Override
  public void realmSet$x(float value) {
    // While isUnderConstruction() holds, a write goes through the row's table with the last flag true, and is
    // dropped entirely when getAcceptDefaultValue$realm() is false. Otherwise getRealm$realm().checkIfValid() runs before the direct row write, as
    // it does before every read.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      final long colKey = columnInfo.xIndex;
      // If Object Store have to be notified of default values
      row.getTable().setFloat(colKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setFloat(columnInfo.xIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public float realmGet$y() {
    proxyState.getRealm$realm().checkIfValid();

    return (float) (proxyState.getRow$realm().getFloat(columnInfo.yIndex));
  }

  @Override
  public void realmSet$y(float value) {
    // Works like realmSet$x, but on the y column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      final long colKey = columnInfo.yIndex;
      // If Object Store have to be notified of default values
      row.getTable().setFloat(colKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setFloat(columnInfo.yIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public float realmGet$z() {
    proxyState.getRealm$realm().checkIfValid();

    return (float) (proxyState.getRow$realm().getFloat(columnInfo.zIndex));
  }

  @Override
  public void realmSet$z(float value) {
    // Works like realmSet$x, but on the z column. A write made during construction goes through
    // the table call with true as its last argument, while a later write goes to the row directly.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      final long colKey = columnInfo.zIndex;
      // If Object Store have to be notified of default values
      row.getTable().setFloat(colKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setFloat(columnInfo.zIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 3 must equal the number of addPersistedProperty(...) calls below.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Vertex", false, 3, 0);
    // VertexColumnInfo looks up columns by name, so the order of these calls does not decide which
    // key each field gets.
    builder.addPersistedProperty(NO_ALIAS, "x", RealmFieldType.FLOAT, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "y", RealmFieldType.FLOAT, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "z", RealmFieldType.FLOAT, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Returns a new VertexColumnInfo on each call, resolved from the given schema.
   */
  public static VertexColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new VertexColumnInfo(schemaInfo);
  }

  /**
   * "Vertex" is also the class name used by createExpectedObjectSchemaInfo and by the lookup in
   * VertexColumnInfo, so all three must stay equal.
   */
  public static String getSimpleClassName() {
    return "Vertex";
  }

  /**
   * Maps each Vertex field to the column key that the schema assigned to it.
   */
  public static final class VertexColumnInfo extends ColumnInfo {
    public long xIndex;

    public long yIndex;

    public long zIndex;

    public VertexColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 matches the three addColumnDetails calls below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Vertex");
      // Each call passes the same string as the Java field name and as the column name.
      this.xIndex = addColumnDetails("x", "x", objectSchemaInfo);
      this.yIndex = addColumnDetails("y", "y", objectSchemaInfo);
      this.zIndex = addColumnDetails("z", "z", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final VertexColumnInfo src = (VertexColumnInfo) rawSrc;
      final VertexColumnInfo dst = (VertexColumnInfo) rawDst;
      dst.xIndex = src.xIndex;
      dst.yIndex = src.yIndex;
      dst.zIndex = src.zIndex;
    }
  }

  /**
   * The update flag is not read. A missing key keeps the value the new object already has, and a
   * JSON null throws. Because the throw happens after createObjectInternal, whatever that call did is not undone
   * here. Doubles narrow to float, so 0.1 is stored as about 0.100000001.
   */
  public static Vertex createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException{
    final java.util.List<String> excludeFields = Collections.<String> emptyList();
    Vertex obj = realm.createObjectInternal(Vertex.class, true, excludeFields);
    if (json.has("x")) {
      if (json.isNull("x")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'x' to null.");
      } else {
        // org.json's getDouble also coerces a numeric string such as "2.5", and throws
        // JSONException for a value it can't read as a number.
        obj.realmSet$x((float) json.getDouble("x"));
      }
    }
    if (json.has("y")) {
      if (json.isNull("y")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'y' to null.");
      } else {
        obj.realmSet$y((float) json.getDouble("y"));
      }
    }
    if (json.has("z")) {
      if (json.isNull("z")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'z' to null.");
      } else {
        obj.realmSet$z((float) json.getDouble("z"));
      }
    }
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static Vertex createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    Vertex obj = new Vertex();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("x")) {
        if (reader.peek() == JsonToken.NULL) {
          // Consumes the null first, so the reader sits past it when the exception leaves the
          // method.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'x' to null.");
        } else {
          // JsonReader.nextDouble also parses a string token as a number, and the result is then
          // narrowed to float.
          obj.realmSet$x((float) reader.nextDouble());
        }
      } else if (name.equals("y")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'y' to null.");
        } else {
          obj.realmSet$y((float) reader.nextDouble());
        }
      } else if (name.equals("z")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'z' to null.");
        } else {
          obj.realmSet$z((float) reader.nextDouble());
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  public static com_bravibex_zalrato_core_model_common_VertexRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The column info comes from this realm's schema, so the proxy uses the keys that realm
    // assigned.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Vertex.class), false, Collections.emptyList());
    com_bravibex_zalrato_core_model_common_VertexRealmProxy obj = new com_bravibex_zalrato_core_model_common_VertexRealmProxy();
    // Called right after construction, so the context filled by set(...) is in place only around the
    // constructor.
    objectContext.clear();
    return obj;
  }

  public static Vertex copyOrUpdate(Realm realm, VertexColumnInfo columnInfo, Vertex object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen proxies, and proxies whose realm is null, skip these checks and fall through to the
    // cache lookup and a copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // An object whose realm's threadId differs from this realm's is rejected. One whose getPath() path
        // matches is already stored here and is returned unchanged.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the managed copies already made in this operation, so an
    // object met twice gives one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Vertex) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static Vertex copy(Realm realm, VertexColumnInfo columnInfo, Vertex newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Vertex) cachedRealmObject;
    }
    Table table = realm.getTable(Vertex.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addFloat(columnInfo.xIndex, newObject.realmGet$x());
    builder.addFloat(columnInfo.yIndex, newObject.realmGet$y());
    builder.addFloat(columnInfo.zIndex, newObject.realmGet$z());
    com_bravibex_zalrato_core_model_common_VertexRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // Recording the copy after it is created means a second copy call with the same object and
    // cache returns this proxy and adds no second row.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Returns the object key of the row. An object already managed by a realm at the same path gets
   * its existing key, and any other object always gets a new row. The cache is not read here, so
   * inserting the same unmanaged object twice adds two rows.
   */
  public static long insert(Realm realm, Vertex object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null&& proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Vertex.class);
    long tableNativePtr = table.getNativePtr();
    VertexColumnInfo columnInfo = (VertexColumnInfo) realm.getSchema().getColumnInfo(Vertex.class);
    long objKey = OsObject.createRow(table);
    // The key is recorded before the values are written, so the cache entry exists even if a write
    // below fails.
    cache.put(object, objKey);
    Table.nativeSetFloat(tableNativePtr, columnInfo.xIndex, objKey, object.realmGet$x(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.yIndex, objKey, object.realmGet$y(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.zIndex, objKey, object.realmGet$z(), false);
    return objKey;
  }

  /**
   * Looks up the table, native pointer and column info once for the whole batch. Every element is
   * cast to Vertex, so an element of another model type throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Vertex.class);
    long tableNativePtr = table.getNativePtr();
    VertexColumnInfo columnInfo = (VertexColumnInfo) realm.getSchema().getColumnInfo(Vertex.class);
    Vertex object = null;
    while (objects.hasNext()) {
      object = (Vertex) objects.next();
      // Skips objects already in the cache, including duplicates within this iterator. For
      // example, [a, a, b] adds two rows and leaves the cache as {a→k1, b→k2}.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null&& proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // An object already stored at this realm's path is recorded under its existing key, and
          // no row is added for it.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Table.nativeSetFloat(tableNativePtr, columnInfo.xIndex, objKey, object.realmGet$x(), false);
      Table.nativeSetFloat(tableNativePtr, columnInfo.yIndex, objKey, object.realmGet$y(), false);
      Table.nativeSetFloat(tableNativePtr, columnInfo.zIndex, objKey, object.realmGet$z(), false);
    }
  }

  /**
   * Takes the same steps as insert: it returns the existing key for an object stored at this
   * realm's path, and otherwise creates a new row and writes all three values.
   */
  public static long insertOrUpdate(Realm realm, Vertex object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null&& proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Vertex.class);
    long tableNativePtr = table.getNativePtr();
    VertexColumnInfo columnInfo = (VertexColumnInfo) realm.getSchema().getColumnInfo(Vertex.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Table.nativeSetFloat(tableNativePtr, columnInfo.xIndex, objKey, object.realmGet$x(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.yIndex, objKey, object.realmGet$y(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.zIndex, objKey, object.realmGet$z(), false);
    return objKey;
  }

  /**
   * Takes the same steps as the bulk insert, including skipping cached objects and reusing the
   * keys of objects already stored at this realm's path.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Vertex.class);
    long tableNativePtr = table.getNativePtr();
    VertexColumnInfo columnInfo = (VertexColumnInfo) realm.getSchema().getColumnInfo(Vertex.class);
    Vertex object = null;
    while (objects.hasNext()) {
      object = (Vertex) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null&& proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Table.nativeSetFloat(tableNativePtr, columnInfo.xIndex, objKey, object.realmGet$x(), false);
      Table.nativeSetFloat(tableNativePtr, columnInfo.yIndex, objKey, object.realmGet$y(), false);
      Table.nativeSetFloat(tableNativePtr, columnInfo.zIndex, objKey, object.realmGet$z(), false);
    }
  }

  /**
   * Returns null past maxDepth or for a null object. For example, with maxDepth 0 a call at depth
   * 0 copies the object, and a call at depth 1 returns null. The cache ties each source object to
   * one unmanaged copy and records the lowest depth at which that copy was filled.
   */
  public static Vertex createDetachedCopy(Vertex realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    final RealmObjectProxy.CacheData<RealmModel> cachedValue = cache.get(realmObject);
    final Vertex unmanagedObject;
    if (cachedValue == null) {
      // If the cache does not contain the entry, create a new unmanaged object.
      unmanagedObject = new Vertex();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedValue.minDepth) {
        @SuppressWarnings("unchecked")
        Vertex unused = (Vertex) cachedValue.object;
        return unused;
      }
      unmanagedObject = (Vertex) cachedValue.object;
      // Reset the object and update again even if it was previously cached.
      cachedValue.minDepth = currentDepth;
    }
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // These reads go through the managed getters, so each one runs the realm validity check.
    unmanagedObject.realmSet$x(realmObject.realmGet$x());
    unmanagedObject.realmSet$y(realmObject.realmGet$y());
    unmanagedObject.realmSet$z(realmObject.realmGet$z());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // Checking validity first avoids the getters' validity checks, which would make toString fail
    // on a deleted row or a closed realm.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For x=1, y=2 and z=3 the result is "Vertex = proxy[{x:1.0},{y:2.0},{z:3.0}]".
    StringBuilder stringBuilder = new StringBuilder("Vertex = proxy[");
    stringBuilder.append("{x:");
    stringBuilder.append(realmGet$x());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{y:");
    stringBuilder.append(realmGet$y());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{z:");
    stringBuilder.append(realmGet$z());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Built from realm path, table name and row key only. equals also compares isFrozen() and version
    // IDs, and leaving those out here still gives equal objects equal hashes.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Combines the three parts in the usual 17/31 way, and uses 0 for a null path or table name.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int. For example, key 5 gives 5, and key 2^32 gives (2^32 ^ 1)
    // cast to int, which is 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing classes means a plain unmanaged Vertex is never equal to a proxy, even when both
    // hold the same values.
    if (o == null || getClass() != o.getClass()) return false;

    com_bravibex_zalrato_core_model_common_VertexRealmProxy aVertex = (com_bravibex_zalrato_core_model_common_VertexRealmProxy)o;

    // Assumes the other proxy's state and realm are already set.
    BaseRealm otherRealm = aVertex.proxyState.getRealm$realm();

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = otherRealm.getPath();
    // Null paths count as equal only when both are null, and the table names below follow the same
    // rule.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // The same row seen through realms with a different isFrozen() or version ID is not equal.
    if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aVertex.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The last test compares object keys, so two proxies that pass every earlier check and point
    // at one row are equal.
    if (proxyState.getRow$realm().getObjectKey() != aVertex.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
