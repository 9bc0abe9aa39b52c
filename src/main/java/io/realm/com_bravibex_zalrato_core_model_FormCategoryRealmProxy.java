package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormCategory;

import app.core.ManagedObjects;
import app.core.RealmCoreAccessor;
import app.core.ProxyState;
import app.core.Realm;
import app.core.RealmResults;
import app.core.BaseRealm;
import app.core.ColumnInfo;
import app.core.RealmModel;
import app.core.JsonInput;
import app.core.ImportFlag2;
import app.core.RealmProxyInterface;
import app.core.com_bravibex_zalrato_core_model_FormCategoryRealmProxyInterface;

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

public class com_bravibex_zalrato_core_model_FormCategoryRealmProxy extends FormCategory
    implements RealmProxyInterface, com_bravibex_zalrato_core_model_FormCategoryRealmProxyInterface {

  private static final String NO_ALIAS = "";
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private FormCategoryColumnInfo columnInfo;
  private ProxyState<FormCategory> proxyState;
  private RealmResults<Form> formsBacklinks;

  public com_bravibex_zalrato_core_model_FormCategoryRealmProxy() {
    proxyState.p();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early when the proxy state already exists, so a second call keeps the first context.
    if (this.proxyState != null) {
      return;
    }
    // Column info and the proxy state come from the thread-local context filled just before the
    // proxy was constructed.
    final BaseRealm.e context = BaseRealm.p.get();
    this.columnInfo = (FormCategoryColumnInfo) context.c();
    this.proxyState = new ProxyState<FormCategory>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$uniqueId() {
    proxyState.f().z();
    return proxyState.g().getString(columnInfo.uniqueIdIndex);
  }

  @Override
  public void realmSet$uniqueId(String value) {
    // Outside the branch guarded by proxyState.i() this always throws. uniqueId is the primary key
    // and only takes a value when the object is created.
    if (proxyState.i()) {
      // Primary Key
      return;
    }

    proxyState.f().z();
    throw new io.realm.exceptions.RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
  }

  @Override
  public long realmGet$updateDate() {
    proxyState.f().z();
    return (long) proxyState.g().getLong(columnInfo.updateDateIndex);
  }

  @Override
  public void realmSet$updateDate(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      RealmCoreAccessor row = proxyState.g();
      row.getTable().O(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.f().z();
      proxyState.g().setLong(columnInfo.updateDateIndex, value);
    }
  }

  @Override
  public long realmGet$syncDate() {
    proxyState.f().z();
    return (long) proxyState.g().getLong(columnInfo.syncDateIndex);
  }

  @Override
  public void realmSet$syncDate(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      RealmCoreAccessor row = proxyState.g();
      row.getTable().O(columnInfo.syncDateIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.f().z();
      proxyState.g().setLong(columnInfo.syncDateIndex, value);
    }
  }

  @Override
  public boolean realmGet$deleted() {
    proxyState.f().z();
    return (boolean) proxyState.g().getBoolean(columnInfo.deletedIndex);
  }

  @Override
  public void realmSet$deleted(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      RealmCoreAccessor row = proxyState.g();
      row.getTable().J(columnInfo.deletedIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.f().z();
      proxyState.g().setBoolean(columnInfo.deletedIndex, value);
    }
  }

  @Override
  public String realmGet$name() {
    proxyState.f().z();
    return proxyState.g().getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      RealmCoreAccessor row = proxyState.g();
      // name is the one stored field that takes null; the three other non-key fields are rejected
      // as null by the JSON paths.
      if (value == null) {
        row.getTable().P(columnInfo.nameIndex, row.getObjectKey(), true);
      } else {
        row.getTable().Q(columnInfo.nameIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().z();
      if (value == null) {
        proxyState.g().setNull(columnInfo.nameIndex);
      } else {
        proxyState.g().setString(columnInfo.nameIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmResults<Form> realmGet$forms() {
    final BaseRealm realm = proxyState.f();
    realm.z();
    proxyState.g().checkIfAttached();
    // The backlink results are created on first use and reused afterwards. They hold the Form
    // objects whose "category" points at this object.
    if (formsBacklinks == null) {
      formsBacklinks = RealmResults.D(realm, proxyState.g(), Form.class, "category");
    }
    return formsBacklinks;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static FormCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new FormCategoryColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "FormCategory";
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The counts 5 and 1 match the five fields and the one backlink added below. Field names must
    // stay in step with FormCategoryColumnInfo and the "forms", "Form", "category" triple used
    // there and in realmGet$forms.
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("", "FormCategory", false, 5, 1);
    builder.c("", "uniqueId", RealmFieldType.STRING, true, false, false);
    builder.c("", "updateDate", RealmFieldType.INTEGER, false, false, true);
    builder.c("", "syncDate", RealmFieldType.INTEGER, false, false, true);
    builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.c("", "name", RealmFieldType.STRING, false, false, false);
    builder.a("forms", "Form", "category");
    return builder.e();
  }

  @SuppressWarnings("cast")
  public static FormCategory createOrUpdateUsingJsonObject(Realm realm, JsonInput json,
      boolean update) {
    final List<String> excludeFields = Collections.<String>emptyList();
    com_bravibex_zalrato_core_model_FormCategoryRealmProxy obj = null;
    // With update set, an existing row is looked up by uniqueId, and a JSON null key searches for
    // the null key. A result of -1 means no row matched.
    if (update) {
      Table table = realm.e1(FormCategory.class);
      final long pkColumnIndex = ((FormCategoryColumnInfo) realm.r0().i(FormCategory.class)).uniqueIdIndex;
      long rowIndex;
      if (json.isNull("uniqueId")) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.i(pkColumnIndex, json.getString("uniqueId"));
      }
      if (rowIndex != -1L) {
        final BaseRealm.e localContext = BaseRealm.p.get();
        try {
          // The object context must be set before the proxy is constructed and cleared afterwards.
          // The finally block clears it even if construction throws.
          localContext.g(realm, table.w(rowIndex), realm.r0().i(FormCategory.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_bravibex_zalrato_core_model_FormCategoryRealmProxy();
        } finally {
          localContext.a();
        }
      }
    }
    if (obj == null) {
      // A new object needs the uniqueId key present, though its value may be null. Without the key
      // the call fails before any row is created.
      if (!json.has("uniqueId")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
      }
      obj = json.isNull("uniqueId") ? (com_bravibex_zalrato_core_model_FormCategoryRealmProxy) realm.U0(FormCategory.class, null, true, excludeFields) : (com_bravibex_zalrato_core_model_FormCategoryRealmProxy) realm.U0(FormCategory.class, json.getString("uniqueId"), true, excludeFields);
    }

    // Fields absent from the JSON are left as they are, so an updated row keeps its old values for
    // them. A null for updateDate, syncDate or deleted throws after the object has already been
    // created or found.
    if (json.has("updateDate")) {
      if (json.isNull("updateDate")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
      } else {
        obj.realmSet$updateDate((long) json.getLong("updateDate"));
      }
    }
    if (json.has("syncDate")) {
      if (json.isNull("syncDate")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
      } else {
        obj.realmSet$syncDate((long) json.getLong("syncDate"));
      }
    }
    if (json.has("deleted")) {
      if (json.isNull("deleted")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
      } else {
        obj.realmSet$deleted((boolean) json.getBoolean("deleted"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        obj.realmSet$name(null);
      } else {
        obj.realmSet$name((String) json.getString("name"));
      }
    }
    return obj;
  }

  @TargetApi(11)
  @SuppressWarnings("cast")
  public static FormCategory createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    FormCategory obj = new FormCategory();
    boolean hasUniqueId = false;
    // Fields are read in any order; unknown names are skipped, and a repeated name keeps its last
    // value. A null value is consumed with skipValue before any throw.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("uniqueId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$uniqueId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$uniqueId(null);
        }
        hasUniqueId = true;
      } else if (name.equals("updateDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$updateDate((long) reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
        }
      } else if (name.equals("syncDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$syncDate((long) reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
        }
      } else if (name.equals("deleted")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$deleted((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
        }
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$name((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$name(null);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // The primary key is checked only after the whole object has been read. A JSON null uniqueId
    // counts as present.
    if (!hasUniqueId) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
    }
    // The object is built unmanaged first and handed to the Realm only once every field has been
    // read.
    return realm.N0(obj);
  }

  public static com_bravibex_zalrato_core_model_FormCategoryRealmProxy newProxyInstance(BaseRealm realm,
      RealmCoreAccessor row) {
    final BaseRealm.e objectContext = BaseRealm.p.get();
    // The proxy must be constructed while this thread's object context holds the row; the context
    // is cleared right after.
    objectContext.g(realm, row, realm.r0().i(FormCategory.class), false, Collections.<String>emptyList());
    com_bravibex_zalrato_core_model_FormCategoryRealmProxy obj = new com_bravibex_zalrato_core_model_FormCategoryRealmProxy();
    objectContext.a();
    return obj;
  }

  public static FormCategory copyOrUpdate(Realm realm, FormCategoryColumnInfo columnInfo, FormCategory object,
      boolean update, Map<RealmModel, RealmProxyInterface> cache, Set<ImportFlag2> flags) {
    if (object instanceof RealmProxyInterface && !ManagedObjects.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmProxyInterface) object).realmGet$proxyState().f();
      if (otherRealm != null) {
        // A managed object from a Realm on another thread cannot be copied in. One from a Realm
        // with the same path is returned unchanged.
        if (otherRealm.r != realm.r) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.q0().equals(realm.q0())) {
          return object;
        }
      }
    }
    final BaseRealm.e localContext = BaseRealm.p.get();
    // The cache maps unmanaged sources to their managed proxies, so an object met twice is copied
    // only once.
    RealmProxyInterface cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (FormCategory) cachedRealmObject;
    }

    com_bravibex_zalrato_core_model_FormCategoryRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.e1(FormCategory.class);
      final long pkColumnIndex = columnInfo.uniqueIdIndex;
      long rowIndex;
      String value = object.realmGet$uniqueId();
      if (value == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.i(pkColumnIndex, value);
      }
      // No row has this key, so an update request falls back to copy and creates the row.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          localContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_bravibex_zalrato_core_model_FormCategoryRealmProxy();
          // The existing row is cached before update runs, so later lookups of this same object
          // resolve to the proxy over that row.
          cache.put(object, realmObject);
        } finally {
          localContext.a();
        }
      }
    }

    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static FormCategory copy(Realm realm, FormCategoryColumnInfo columnInfo, FormCategory newObject,
      boolean update, Map<RealmModel, RealmProxyInterface> cache, Set<ImportFlag2> flags) {
    RealmProxyInterface cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FormCategory) cachedRealmObject;
    }

    Table table = realm.e1(FormCategory.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
    builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
    builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
    builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.Q0(columnInfo.nameIndex, newObject.realmGet$name());

    com_bravibex_zalrato_core_model_FormCategoryRealmProxy realmObject = newProxyInstance(realm, builder.S0());
    // Caching the new proxy under its source keeps later references to the same source pointing at
    // this row.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  public static long insert(Realm realm, FormCategory object, Map<RealmModel, Long> cache) {
    // An object already managed by a Realm with the same path is not written again; its existing
    // object key is returned.
    if (object instanceof RealmProxyInterface && !ManagedObjects.isFrozen(object) && ((RealmProxyInterface) object).realmGet$proxyState().f() != null && ((RealmProxyInterface) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
      return ((RealmProxyInterface) object).realmGet$proxyState().g().getObjectKey();
    }
    Table table = realm.e1(FormCategory.class);
    long tableNativePtr = table.getNativePtr();
    FormCategoryColumnInfo columnInfo = (FormCategoryColumnInfo) realm.r0().i(FormCategory.class);
    long pkColumnIndex = columnInfo.uniqueIdIndex;
    String primaryKeyValue = object.realmGet$uniqueId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Unlike insertOrUpdate, a row already holding this key is handed to Table.S. If that
      // returns, the writes below still go to the found row.
      Table.S(primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
    String realmGet$name = object.realmGet$name();
    // insert leaves name untouched when it is null, while insertOrUpdate writes an explicit null.
    // A null name therefore clears an existing value only through insertOrUpdate.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.e1(FormCategory.class);
    long tableNativePtr = table.getNativePtr();
    FormCategoryColumnInfo columnInfo = (FormCategoryColumnInfo) realm.r0().i(FormCategory.class);
    long pkColumnIndex = columnInfo.uniqueIdIndex;
    FormCategory object = null;
    while (objects.hasNext()) {
      object = (FormCategory) objects.next();
      // An object already in the cache is skipped, so one repeated in the iterator is written
      // once. The cache also records managed objects of this Realm, under their existing key.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmProxyInterface && !ManagedObjects.isFrozen(object) && ((RealmProxyInterface) object).realmGet$proxyState().f() != null && ((RealmProxyInterface) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
          cache.put(object, ((RealmProxyInterface) object).realmGet$proxyState().g().getObjectKey());
          continue;
        }
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          Table.S(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
      }
    }
  }

  public static long insertOrUpdate(Realm realm, FormCategory object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmProxyInterface && !ManagedObjects.isFrozen(object) && ((RealmProxyInterface) object).realmGet$proxyState().f() != null && ((RealmProxyInterface) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
      return ((RealmProxyInterface) object).realmGet$proxyState().g().getObjectKey();
    }
    Table table = realm.e1(FormCategory.class);
    long tableNativePtr = table.getNativePtr();
    FormCategoryColumnInfo columnInfo = (FormCategoryColumnInfo) realm.r0().i(FormCategory.class);
    long pkColumnIndex = columnInfo.uniqueIdIndex;
    String primaryKeyValue = object.realmGet$uniqueId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.e1(FormCategory.class);
    long tableNativePtr = table.getNativePtr();
    FormCategoryColumnInfo columnInfo = (FormCategoryColumnInfo) realm.r0().i(FormCategory.class);
    long pkColumnIndex = columnInfo.uniqueIdIndex;
    FormCategory object = null;
    while (objects.hasNext()) {
      object = (FormCategory) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmProxyInterface && !ManagedObjects.isFrozen(object) && ((RealmProxyInterface) object).realmGet$proxyState().f() != null && ((RealmProxyInterface) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
          cache.put(object, ((RealmProxyInterface) object).realmGet$proxyState().g().getObjectKey());
          continue;
        }
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
      }
    }
  }

  public static FormCategory createDetachedCopy(FormCategory realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmProxyInterface.IndexedValue<RealmModel>> cache) {
    // Past maxDepth, or for a null source, the result is null rather than a partial copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmProxyInterface.IndexedValue<RealmModel> cachedObject = cache.get(realmObject);
    FormCategory unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new FormCategory();
      cache.put(realmObject, new RealmProxyInterface.IndexedValue<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy cached at a depth no deeper than this one is reused as is. A copy first made deeper
      // is filled again here with the lower depth. For example, first reached at depth 3 and later
      // at depth 1, it is refilled and its index becomes 1, so a later visit at depth 2 reuses it.
      if (currentDepth >= cachedObject.index) {
        return (FormCategory) cachedObject.value;
      }
      unmanagedObject = (FormCategory) cachedObject.value;
      // Reset index value, so in case we come back a lower depth we can put it in the cache
      cachedObject.index = currentDepth;
    }
    // Only the five stored fields are copied below; the forms backlink is not carried onto the
    // unmanaged object.
    Realm objectRealm = (Realm) ((RealmProxyInterface) realmObject).realmGet$proxyState().f();
    unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
    unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
    unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
    unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());

    return unmanagedObject;
  }

  public static FormCategory update(Realm realm, FormCategoryColumnInfo columnInfo, FormCategory realmObject,
      FormCategory newObject, Map<RealmModel, RealmProxyInterface> cache,
      Set<ImportFlag2> flags) {
    Table table = realm.e1(FormCategory.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
    builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
    builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
    builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.Q0(columnInfo.nameIndex, newObject.realmGet$name());

    builder.T0();
    // The existing managed object is returned, not newObject. Every field of newObject, the key
    // included, is written onto the matched row.
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first so an invalid object is described without reading any of its fields.
    if (!ManagedObjects.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FormCategory = proxy[");
    stringBuilder.append("{uniqueId:");
    stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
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
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash uses the Realm path, the table name and the object key, not field values, so it
    // stays the same while fields change.
    String realmName = proxyState.f().q0();
    String tableName = proxyState.g().getTable().t();
    long rowIndex = proxyState.g().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into an int by xoring its halves. For example, key 0x1_00000002
    // gives 1 ^ 2 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_bravibex_zalrato_core_model_FormCategoryRealmProxy aFormCategory = (com_bravibex_zalrato_core_model_FormCategoryRealmProxy)o;

    // Proxies are equal only for the same path, the same w0() result, the same version ID, the
    // same table and the same object key. So two proxies over one row at different versions are
    // not equal.
    BaseRealm realm = this.proxyState.f();
    BaseRealm otherRealm = aFormCategory.proxyState.f();
    String path = realm.q0();
    String otherPath = otherRealm.q0();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.w0() != otherRealm.w0()) return false;
    if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) return false;

    String tableName = proxyState.g().getTable().t();
    String otherTableName = aFormCategory.proxyState.g().getTable().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.g().getObjectKey() == aFormCategory.proxyState.g().getObjectKey();
  }

  public static final class FormCategoryColumnInfo extends ColumnInfo {
    public long uniqueIdIndex;
    public long updateDateIndex;
    public long syncDateIndex;
    public long deletedIndex;
    public long nameIndex;

    /**
     * Column keys are resolved by name from the "FormCategory" schema. The five names must match
     * those in createExpectedObjectSchemaInfo.
     */
    public FormCategoryColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FormCategory");
      uniqueIdIndex = b("uniqueId", "uniqueId", objectSchemaInfo);
      updateDateIndex = b("updateDate", "updateDate", objectSchemaInfo);
      syncDateIndex = b("syncDate", "syncDate", objectSchemaInfo);
      deletedIndex = b("deleted", "deleted", objectSchemaInfo);
      nameIndex = b("name", "name", objectSchemaInfo);
      a(schemaInfo, "forms", "Form", "category");
    }

    // Copies the column indices from one column info to another.
    @Override
    public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be FormCategoryColumnInfo; any other type fails these casts.
      final FormCategoryColumnInfo src = (FormCategoryColumnInfo) rawSrc;
      final FormCategoryColumnInfo dst = (FormCategoryColumnInfo) rawDst;
      dst.uniqueIdIndex = src.uniqueIdIndex;
      dst.updateDateIndex = src.updateDateIndex;
      dst.syncDateIndex = src.syncDateIndex;
      dst.deletedIndex = src.deletedIndex;
      dst.nameIndex = src.nameIndex;
    }
  }
}
