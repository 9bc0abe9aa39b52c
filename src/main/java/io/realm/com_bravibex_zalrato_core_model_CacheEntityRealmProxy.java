package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.CacheEntity;

import app.core.AnnotationRecordProxy;
import app.core.bc4;
import app.core.bg4;
import app.core.cb4;
import app.core.eb4;
import app.core.fg4;
import app.core.h84;
import app.core.mf4;
import app.core.vb4;
import app.core.yd5;
import app.core.z94;
import app.core.zf4;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_CacheEntityRealmProxy extends CacheEntity
    implements zf4, AnnotationRecordProxy {

  /**
   * Holds the column keys of the five CacheEntity fields, looked up by field name in the
   * "CacheEntity" object schema; super(5) matches those five fields.
   */
  public static final class CacheEntityColumnInfo extends mf4 {
    public long authorUUIDIndex;
    public long identifierIndex;
    public long filterIndex;
    public long valueIndex;
    public long dateIndex;

    public CacheEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CacheEntity");
      this.authorUUIDIndex = b("authorUUID", "authorUUID", objectSchemaInfo);
      this.identifierIndex = b("identifier", "identifier", objectSchemaInfo);
      this.filterIndex = b("filter", "filter", objectSchemaInfo);
      this.valueIndex = b("value", "value", objectSchemaInfo);
      this.dateIndex = b("date", "date", objectSchemaInfo);
    }

    /**
     * Copies all five column keys from src to dst; both arguments must be CacheEntityColumnInfo,
     * otherwise the casts throw ClassCastException.
     */
    @Override
    public final void c(mf4 src, mf4 dst) {
      final CacheEntityColumnInfo src1 = (CacheEntityColumnInfo) src;
      final CacheEntityColumnInfo dst1 = (CacheEntityColumnInfo) dst;
      dst1.authorUUIDIndex = src1.authorUUIDIndex;
      dst1.identifierIndex = src1.identifierIndex;
      dst1.filterIndex = src1.filterIndex;
      dst1.valueIndex = src1.valueIndex;
      dst1.dateIndex = src1.dateIndex;
    }
  }

  private static final String NO_ALIAS = "";
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private CacheEntityColumnInfo columnInfo;
  private cb4<CacheEntity> proxyState;

  public com_bravibex_zalrato_core_model_CacheEntityRealmProxy() {
    proxyState.p();
  }

  /**
   * Returns early once proxyState is set, so calling this again keeps the existing state and
   * column info. Otherwise every value is read from the h84.p context, which newProxyInstance
   * fills in before it constructs the proxy.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final h84.e context = h84.p.get();
    this.columnInfo = (CacheEntityColumnInfo) context.c();
    this.proxyState = new cb4<CacheEntity>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$authorUUID() {
    this.proxyState.f().z();
    return (java.lang.String) this.proxyState.g().L(columnInfo.authorUUIDIndex);
  }

  @Override
  public void realmSet$authorUUID(String value) {
    // When i() is true and d() is false, the setter returns and the value is silently dropped. The
    // same rule holds in every setter below.
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      bg4 row = this.proxyState.g();
      if (value == null) {
        row.f().setNull(columnInfo.authorUUIDIndex, row.U(), true);
      } else {
        row.f().setString(columnInfo.authorUUIDIndex, row.U(), value, true);
      }
    } else {
      this.proxyState.f().z();
      if (value == null) {
        this.proxyState.g().E(columnInfo.authorUUIDIndex);
      } else {
        this.proxyState.g().d(columnInfo.authorUUIDIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$identifier() {
    this.proxyState.f().z();
    return (java.lang.String) this.proxyState.g().L(columnInfo.identifierIndex);
  }

  @Override
  public void realmSet$identifier(String value) {
    // identifier is declared required in the schema, so null is rejected in both branches before
    // anything is written.
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      bg4 row = this.proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'identifier' to null.");
      }
      row.f().setString(columnInfo.identifierIndex, row.U(), value, true);
    } else {
      this.proxyState.f().z();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'identifier' to null.");
      }
      this.proxyState.g().d(columnInfo.identifierIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$filter() {
    this.proxyState.f().z();
    return (java.lang.String) this.proxyState.g().L(columnInfo.filterIndex);
  }

  @Override
  public void realmSet$filter(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      bg4 row = this.proxyState.g();
      if (value == null) {
        row.f().setNull(columnInfo.filterIndex, row.U(), true);
      } else {
        row.f().setString(columnInfo.filterIndex, row.U(), value, true);
      }
    } else {
      this.proxyState.f().z();
      if (value == null) {
        this.proxyState.g().E(columnInfo.filterIndex);
      } else {
        this.proxyState.g().d(columnInfo.filterIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$value() {
    this.proxyState.f().z();
    return (int) this.proxyState.g().o(columnInfo.valueIndex);
  }

  /**
   * The int is widened to long for storage, so every int value round-trips unchanged through
   * realmGet$value.
   */
  @Override
  public void realmSet$value(int value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      bg4 row = this.proxyState.g();
      row.f().setLong(columnInfo.valueIndex, row.U(), value, true);
    } else {
      this.proxyState.f().z();
      this.proxyState.g().r(columnInfo.valueIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$date() {
    this.proxyState.f().z();
    // A null date is detected with v() before s() is called, so an unset date comes back as null.
    if (this.proxyState.g().v(columnInfo.dateIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.g().s(columnInfo.dateIndex);
  }

  @Override
  public void realmSet$date(Date value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      bg4 row = this.proxyState.g();
      if (value == null) {
        row.f().setNull(columnInfo.dateIndex, row.U(), true);
      } else {
        row.f().setDate(columnInfo.dateIndex, row.U(), value, true);
      }
    } else {
      this.proxyState.f().z();
      if (value == null) {
        this.proxyState.g().E(columnInfo.dateIndex);
      } else {
        this.proxyState.g().O(columnInfo.dateIndex, value);
      }
    }
  }

  /**
   * Built once, when the class is initialised. The capacity 5 matches the five properties added
   * below. The last flag marks a property as required, which is why identifier and value refuse
   * null elsewhere.
   */
  @SuppressWarnings("all")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CacheEntity", false, 5, 0);
    builder.addPersistedProperty("", "authorUUID", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "identifier", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "filter", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "value", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static CacheEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CacheEntityColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "CacheEntity";
  }

  /**
   * A key missing from json leaves that field at its default. A JSON null for identifier reaches
   * the setter, which throws. A JSON null for value throws here directly.
   */
  public static CacheEntity createOrUpdateUsingJsonObject(eb4 realm, yd5 json,
      boolean update) {
    final List<String> excludeFields = Collections.emptyList();
    CacheEntity obj = realm.V0(CacheEntity.class, true, excludeFields);
    if (json.m("authorUUID")) {
      if (json.p("authorUUID")) {
        obj.realmSet$authorUUID(null);
      } else {
        obj.realmSet$authorUUID((String) json.l("authorUUID"));
      }
    }
    if (json.m("identifier")) {
      if (json.p("identifier")) {
        obj.realmSet$identifier(null);
      } else {
        obj.realmSet$identifier((String) json.l("identifier"));
      }
    }
    if (json.m("filter")) {
      if (json.p("filter")) {
        obj.realmSet$filter(null);
      } else {
        obj.realmSet$filter((String) json.l("filter"));
      }
    }
    if (json.m("value")) {
      if (json.p("value")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
      } else {
        obj.realmSet$value((int) json.g("value"));
      }
    }
    if (json.m("date")) {
      if (json.p("date")) {
        obj.realmSet$date(null);
      } else {
        // A string timestamp is parsed by fg4.b. Any other value is read with k() and used as
        // epoch milliseconds.
        Object timestamp = json.b("date");
        if (timestamp instanceof String) {
          obj.realmSet$date(fg4.b((String) timestamp));
        } else {
          obj.realmSet$date(new Date(json.k("date")));
        }
      }
    }
    return obj;
  }

  /**
   * Fills an unmanaged CacheEntity from the stream and only then hands it to realm.M0. A field
   * that appears twice takes its last value, and unknown keys are skipped.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static CacheEntity createUsingJsonStream(eb4 realm, JsonReader reader)
      throws IOException {
    CacheEntity obj = new CacheEntity();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("authorUUID")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$authorUUID((String) reader.nextString());
        } else {
          // The null token is consumed before the setter runs, so the reader stays on the next
          // name.
          reader.skipValue();
          obj.realmSet$authorUUID(null);
        }
      } else if (name.equals("identifier")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$identifier((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$identifier(null);
        }
      } else if (name.equals("filter")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$filter((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$filter(null);
        }
      } else if (name.equals("value")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$value((int) reader.nextInt());
        } else {
          // The null is skipped first, but the exception still stops parsing, and no object
          // reaches the realm.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
      } else if (name.equals("date")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$date(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          // Only timestamps of 0 or more are stored. A negative number is consumed but leaves date
          // unchanged.
          if (timestamp > -1) {
            obj.realmSet$date(new Date(timestamp));
          }
        } else {
          obj.realmSet$date(fg4.b(reader.nextString()));
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.M0(obj);
  }

  /**
   * The cache maps each source object to its copy, so an object met twice yields one row. The copy
   * is cached only after its row exists.
   */
  public static CacheEntity copy(eb4 realm, CacheEntityColumnInfo columnInfo,
      CacheEntity newObject, boolean update, Map<vb4, zf4> cache,
      Set<z94> flags) {
    zf4 realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (CacheEntity) realmObject;
    }

    Table table = realm.e1(CacheEntity.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.authorUUIDIndex, newObject.realmGet$authorUUID());
    builder.addString(columnInfo.identifierIndex, newObject.realmGet$identifier());
    builder.addString(columnInfo.filterIndex, newObject.realmGet$filter());
    builder.addInteger(columnInfo.valueIndex, newObject.realmGet$value());
    builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());

    // Create the underlying object and cache it
    com_bravibex_zalrato_core_model_CacheEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * A non-frozen managed object whose realm has the same q0() as the target is returned as is.
   * Frozen objects skip this check and are always copied.
   */
  public static CacheEntity copyOrUpdate(eb4 realm, CacheEntityColumnInfo columnInfo,
      CacheEntity object, boolean update, Map<vb4, zf4> cache,
      Set<z94> flags) {
    if (object instanceof zf4 && !bc4.isFrozen(object)) {
      final cb4<?> proxyState = ((zf4) object).realmGet$proxyState();
      if (proxyState.f() != null) {
        h84 otherRealm = proxyState.f();
        // An object whose realm's r differs from the target's is rejected with
        // IllegalArgumentException.
        if (otherRealm.r != realm.r) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.q0().equals(realm.q0())) {
          return object;
        }
      }
    }
    final h84.e localContext = h84.p.get();
    zf4 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CacheEntity) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Returns null for a null object or when currentDepth exceeds maxDepth. The cache records the
   * smallest depth at which each object was reached.
   */
  public static CacheEntity createDetachedCopy(CacheEntity realmObject, int currentDepth,
      int maxDepth, Map<vb4, zf4.a<vb4>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    final zf4.a<vb4> cachedObject = cache.get(realmObject);
    final CacheEntity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CacheEntity();
      cache.put(realmObject, new zf4.a<vb4>(currentDepth, unmanagedObject));
    } else {
      // An object first reached at depth 3 and later at depth 1 is refilled, and its entry drops
      // to 1. Reaching it again at depth 3 returns the cached copy unchanged.
      if (currentDepth >= cachedObject.a) {
        return (CacheEntity) cachedObject.b;
      } else {
        unmanagedObject = (CacheEntity) cachedObject.b;
        cachedObject.a = currentDepth; // Update cache entry with the smaller depth
      }
    }
    eb4 realm = (eb4) ((zf4) realmObject).realmGet$proxyState().f();
    unmanagedObject.realmSet$authorUUID(realmObject.realmGet$authorUUID());
    unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
    unmanagedObject.realmSet$filter(realmObject.realmGet$filter());
    unmanagedObject.realmSet$value(realmObject.realmGet$value());
    unmanagedObject.realmSet$date(realmObject.realmGet$date());
    return unmanagedObject;
  }

  /**
   * Validity is checked first, so the getters are never called on an invalid object.
   */
  @Override
  public String toString() {
    if (!bc4.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CacheEntity = proxy[");
    stringBuilder.append("{authorUUID:");
    stringBuilder.append(realmGet$authorUUID() != null ? realmGet$authorUUID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{identifier:");
    // identifier is required, so no "null" substitution is applied here.
    stringBuilder.append(realmGet$identifier());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filter:");
    stringBuilder.append(realmGet$filter() != null ? realmGet$filter() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(realmGet$value());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{date:");
    stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public cb4<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Uses the q0() name, the table name and the row index, all of which equals also compares, so
   * equal objects hash alike. The result is ((17*31 + h(q0))*31 + h(table))*31 + folded row.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().q0();
    String tableName = proxyState.g().f().getName();
    long rowIndex = proxyState.g().U();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits. For example, row 5 gives 5, and row 2^32+5 gives
    // (2^32+5) ^ 1 = 2^32+4, which casts to 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when q0(), w0(), the version ID, the table name and the row index
   * all match. An unmanaged CacheEntity is never equal to a proxy, because the classes differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_bravibex_zalrato_core_model_CacheEntityRealmProxy aCacheEntity = (com_bravibex_zalrato_core_model_CacheEntityRealmProxy)o;

    h84 otherBaseRealm = aCacheEntity.proxyState.f();
    h84 baseRealm = proxyState.f();
    String path1 = baseRealm.q0();
    String path2 = otherBaseRealm.q0();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (baseRealm.w0() != otherBaseRealm.w0()) return false;
    if (!baseRealm.u.getVersionID().equals(otherBaseRealm.u.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().f().getName();
    String otherTableName = aCacheEntity.proxyState.g().f().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.g().U() != aCacheEntity.proxyState.g().U()) return false;

    return true;
  }

  /**
   * Objects already in cache are skipped. A non-frozen managed object from a realm with the same
   * q0() only has its existing row index recorded. Every other object gets a new row.
   */
  public static void insert(eb4 realm, Iterator<? extends vb4> objects,
      Map<vb4,Long> cache) {
    Table table = realm.e1(CacheEntity.class);
    long tableNativePtr = table.getNativePtr();
    CacheEntityColumnInfo columnInfo = (CacheEntityColumnInfo) realm.r0().i(CacheEntity.class);
    CacheEntity object = null;
    while (objects.hasNext()) {
      object = (CacheEntity) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof zf4 && !bc4.isFrozen(object)) {
        final cb4<?> proxyState = ((zf4) object).realmGet$proxyState();

        if (proxyState.f() != null && proxyState.f().q0().equals(realm.q0())) {
          cache.put(object, proxyState.g().U());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      // The row is cached before its fields are written, so later lookups during the same pass
      // find it.
      cache.put(object, rowIndex);
      String realmGet$authorUUID = object.realmGet$authorUUID();
      // Null fields are not written and keep the new row's default.
      if (realmGet$authorUUID != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.authorUUIDIndex, rowIndex, realmGet$authorUUID, false);
      }
      String realmGet$identifier = object.realmGet$identifier();
      if (realmGet$identifier != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
      }
      String realmGet$filter = object.realmGet$filter();
      if (realmGet$filter != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.filterIndex, rowIndex, realmGet$filter, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, object.realmGet$value(), false);
      java.util.Date realmGet$date = object.realmGet$date();
      if (realmGet$date != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
      }
    }
  }

  /**
   * Unlike the iterator overload, this one writes to cache but never consults it before creating a
   * row.
   */
  public static long insert(eb4 realm, CacheEntity object, Map<vb4,Long> cache) {
    if (object instanceof zf4 && !bc4.isFrozen(object)) {
      final cb4<?> proxyState = ((zf4) object).realmGet$proxyState();
      if (proxyState.f() != null && proxyState.f().q0().equals(realm.q0())) {
        return proxyState.g().U();
      }
    }
    Table table = realm.e1(CacheEntity.class);
    long tableNativePtr = table.getNativePtr();
    CacheEntityColumnInfo columnInfo = (CacheEntityColumnInfo) realm.r0().i(CacheEntity.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$authorUUID = object.realmGet$authorUUID();
    if (realmGet$authorUUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.authorUUIDIndex, rowIndex, realmGet$authorUUID, false);
    }
    String realmGet$identifier = object.realmGet$identifier();
    if (realmGet$identifier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
    }
    String realmGet$filter = object.realmGet$filter();
    if (realmGet$filter != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.filterIndex, rowIndex, realmGet$filter, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, object.realmGet$value(), false);
    java.util.Date realmGet$date = object.realmGet$date();
    if (realmGet$date != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
    }
    return rowIndex;
  }

  /**
   * Same flow as insert, including creating a new row for each object not already in this realm.
   * The difference is that null fields are written as explicit nulls instead of being skipped.
   */
  public static void insertOrUpdate(eb4 realm, Iterator<? extends vb4> objects,
      Map<vb4,Long> cache) {
    Table table = realm.e1(CacheEntity.class);
    long tableNativePtr = table.getNativePtr();
    CacheEntityColumnInfo columnInfo = (CacheEntityColumnInfo) realm.r0().i(CacheEntity.class);
    CacheEntity object = null;
    while (objects.hasNext()) {
      object = (CacheEntity) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof zf4 && !bc4.isFrozen(object)) {
        final cb4<?> proxyState = ((zf4) object).realmGet$proxyState();

        if (proxyState.f() != null && proxyState.f().q0().equals(realm.q0())) {
          cache.put(object, proxyState.g().U());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$authorUUID = object.realmGet$authorUUID();
      if (realmGet$authorUUID != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.authorUUIDIndex, rowIndex, realmGet$authorUUID, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.authorUUIDIndex, rowIndex, false);
      }
      String realmGet$identifier = object.realmGet$identifier();
      if (realmGet$identifier != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
      }
      String realmGet$filter = object.realmGet$filter();
      if (realmGet$filter != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.filterIndex, rowIndex, realmGet$filter, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.filterIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, object.realmGet$value(), false);
      java.util.Date realmGet$date = object.realmGet$date();
      if (realmGet$date != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
      }
    }
  }

  /**
   * Single-object form of insertOrUpdate. A non-frozen managed object from a realm with the same
   * q0() returns its existing row index. Otherwise a new row is created, and nulls are written
   * explicitly.
   */
  public static long insertOrUpdate(eb4 realm, CacheEntity object,
      Map<vb4,Long> cache) {
    if (object instanceof zf4 && !bc4.isFrozen(object)) {
      final cb4<?> proxyState = ((zf4) object).realmGet$proxyState();
      if (proxyState.f() != null && proxyState.f().q0().equals(realm.q0())) {
        return proxyState.g().U();
      }
    }
    Table table = realm.e1(CacheEntity.class);
    long tableNativePtr = table.getNativePtr();
    CacheEntityColumnInfo columnInfo = (CacheEntityColumnInfo) realm.r0().i(CacheEntity.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$authorUUID = object.realmGet$authorUUID();
    if (realmGet$authorUUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.authorUUIDIndex, rowIndex, realmGet$authorUUID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.authorUUIDIndex, rowIndex, false);
    }
    String realmGet$identifier = object.realmGet$identifier();
    if (realmGet$identifier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
    }
    String realmGet$filter = object.realmGet$filter();
    if (realmGet$filter != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.filterIndex, rowIndex, realmGet$filter, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.filterIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, object.realmGet$value(), false);
    java.util.Date realmGet$date = object.realmGet$date();
    if (realmGet$date != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * The context is filled in before the proxy is constructed, because realm$injectObjectContext
   * reads its values from h84.p. a() is called afterwards.
   */
  public static com_bravibex_zalrato_core_model_CacheEntityRealmProxy newProxyInstance(h84 realm, bg4 row) {
    final h84.e localContext = h84.p.get();
    localContext.g(realm, row, realm.r0().i(CacheEntity.class),
        false, Collections.<String>emptyList());
    com_bravibex_zalrato_core_model_CacheEntityRealmProxy obj = new com_bravibex_zalrato_core_model_CacheEntityRealmProxy();
    localContext.a();
    return obj;
  }
}
