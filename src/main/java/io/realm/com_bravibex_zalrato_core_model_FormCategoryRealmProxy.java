/*
 * Binds FormCategory objects to rows of a Realm table, so every getter and setter on a proxy reads
 * or writes the current row through columnInfo and proxyState rather than Java fields. Static
 * methods move data into the Realm: copyOrUpdate picks between copy and update by looking up
 * uniqueId, insert and insertOrUpdate write values with native table calls keyed on uniqueId, and
 * two JSON readers create or update objects. createDetachedCopy moves data back out into an
 * unmanaged FormCategory. The schema built here declares five persisted properties and a computed
 * forms backlink from Form.category, and FormCategoryColumnInfo resolves those names to column
 * keys. Each method here that builds a proxy fills BaseRealm.objectContext with a realm, row and
 * column info just before construction and clears it afterwards, and realm$injectObjectContext
 * reads that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormCategory;

import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.RealmModel;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ImportFlag;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_FormCategoryRealmProxyInterface;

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
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_FormCategoryRealmProxyInterface {

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class is loaded; getExpectedObjectSchemaInfo hands out this same instance
   * on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys used by every getter and setter; taken from the object context in
   * realm$injectObjectContext, so every property access goes through these values.
   */
  private FormCategoryColumnInfo columnInfo;
  /**
   * Holds the realm, row, acceptDefaultValue flag and excluded fields for this proxy; its
   * isUnderConstruction result decides which branch each setter takes.
   */
  private ProxyState<FormCategory> proxyState;
  /**
   * Built on the first realmGet$forms call and returned unchanged on every later call.
   */
  private RealmResults<Form> formsBacklinks;

  public com_bravibex_zalrato_core_model_FormCategoryRealmProxy() {
    // Dereferences proxyState, so it must already be set when this runs; after this call
    // isUnderConstruction is false and the setters take their checked row-writing path.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early so a second call keeps the state from the first rather than reading whatever
    // the shared context holds at that moment.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context that the construction sites in this class fill in immediately before
    // calling new on this proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (FormCategoryColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<FormCategory>(this);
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
  public String realmGet$uniqueId() {
    // Validates the realm before touching the row, so a read on a realm that is no longer usable
    // fails here rather than inside the row access.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
  }

  @Override
  public void realmSet$uniqueId(String value) {
    // Outside the branch guarded by proxyState.isUnderConstruction() this always throws. uniqueId is the primary key
    // and only takes a value when the object is created.
    if (proxyState.isUnderConstruction()) {
      // Primary Key
      return;
    }

    // The validity check runs first, so on an unusable realm that failure is reported instead of
    // the primary-key message.
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
  }

  @Override
  public long realmGet$updateDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
  }

  @Override
  public void realmSet$updateDate(long value) {
    // While under construction, values assigned as field defaults are written only when
    // acceptDefaultValue is set, and then straight through the table; after construction the realm
    // is checked and the row is written directly.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The final true marks the write as a default value rather than an explicit assignment.
      row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
    }
  }

  @Override
  public long realmGet$syncDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
  }

  @Override
  public void realmSet$syncDate(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.syncDateIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.syncDateIndex, value);
    }
  }

  @Override
  public boolean realmGet$deleted() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
  }

  @Override
  public void realmSet$deleted(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }
  }

  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // name is the only optional column besides the key, so null is stored as a real null rather
      // than rejected.
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.nameIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmResults<Form> realmGet$forms() {
    final BaseRealm realm = proxyState.getRealm$realm();
    realm.checkIfValid();
    // Backlink results need an attached row, so a detached row fails here before any query is
    // built.
    proxyState.getRow$realm().checkIfAttached();
    // First call builds live results of the Form objects whose category link points at this row;
    // later calls reuse them.
    if (formsBacklinks == null) {
      formsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Form.class, "category");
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
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FormCategory", false, 5, 1);
    // The three flags after the type are primary key, indexed and required; uniqueId is the key
    // but not required, so null is a possible key, which is why every lookup below has a
    // findFirstNull branch.
    builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, false);
    // updateDate, syncDate and deleted are required, matching the JSON readers that reject null
    // for them; name is not required and accepts null.
    builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
    // forms is not stored; it is computed from the category link of Form, the same pairing used by
    // realmGet$forms and addBacklinkDetails.
    builder.addComputedLinkProperty("forms", "Form", "category");
    return builder.build();
  }

  @SuppressWarnings("cast")
  public static FormCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException{
    final List<String> excludeFields = Collections.<String>emptyList();
    com_bravibex_zalrato_core_model_FormCategoryRealmProxy obj = null;
    // With update set, an existing row is looked up by uniqueId first; only when none is found is
    // a new object created below.
    if (update) {
      Table table = realm.getTable(FormCategory.class);
      final long pkColumnIndex = ((FormCategoryColumnInfo) realm.getSchema().getColumnInfo(FormCategory.class)).uniqueIdIndex;
      long rowIndex;
      // JSONObject.isNull is also true when the key is absent, so a missing uniqueId searches for
      // the row whose key is null.
      if (json.isNull("uniqueId")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
      }
      // A result of -1 means no row holds the key, leaving obj null so the creation branch below
      // runs.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        try {
          // The context is set only for the proxy construction and cleared in finally, so a
          // failing constructor leaves no row behind in the context.
          localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FormCategory.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_bravibex_zalrato_core_model_FormCategoryRealmProxy();
        } finally {
          localContext.clear();
        }
      }
    }
    if (obj == null) {
      // Creating a row needs the key in the JSON, because the key can only be given at creation
      // time.
      if (!json.has("uniqueId")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
      }
      // The key goes to createObjectInternal rather than through a setter, since realmSet$uniqueId
      // refuses changes once construction has finished.
      obj = json.isNull("uniqueId") ? (com_bravibex_zalrato_core_model_FormCategoryRealmProxy) realm.createObjectInternal(FormCategory.class, null, true, excludeFields) : (com_bravibex_zalrato_core_model_FormCategoryRealmProxy) realm.createObjectInternal(FormCategory.class, json.getString("uniqueId"), true, excludeFields);
    }

    // An absent field leaves the existing or default value alone; an explicit null on a required
    // field throws, and any fields set before it have already been written.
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
    // Explicit null is accepted for name and clears the stored value.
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
    // Values are collected on a plain FormCategory first, because the key may appear anywhere in
    // the stream; the object only reaches the Realm at the end.
    FormCategory obj = new FormCategory();
    boolean hasUniqueId = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("uniqueId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$uniqueId((String) reader.nextString());
        } else {
          // The null token is consumed so the reader stays positioned on the next name.
          reader.skipValue();
          obj.realmSet$uniqueId(null);
        }
        // Set even when the value was null, so a null key passes the check below.
        hasUniqueId = true;
      } else if (name.equals("updateDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$updateDate((long) reader.nextLong());
        } else {
          // The null is consumed before throwing; the reader is still inside the object when the
          // exception leaves.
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
        // Unknown names are skipped together with their whole value, nested objects and arrays
        // included.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the full object is read, so the position of uniqueId within the object
    // does not matter.
    if (!hasUniqueId) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
    }
    // Updates the row that already holds this key, or creates one if none does.
    return realm.copyToRealmOrUpdate(obj);
  }

  public static com_bravibex_zalrato_core_model_FormCategoryRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context must be set before the constructor runs and cleared right after, so later
    // constructions do not pick up this row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(FormCategory.class), false, Collections.<String>emptyList());
    com_bravibex_zalrato_core_model_FormCategoryRealmProxy obj = new com_bravibex_zalrato_core_model_FormCategoryRealmProxy();
    objectContext.clear();
    return obj;
  }

  public static FormCategory copyOrUpdate(Realm realm, FormCategoryColumnInfo columnInfo, FormCategory object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An unfrozen proxy from another thread is rejected; one from the same Realm file is returned
    // as is with nothing copied. Frozen objects and those from other files fall through and are
    // copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
    // The cache maps source objects already handled in this operation to their proxies, so an
    // object reached twice maps to a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (FormCategory) cachedRealmObject;
    }

    com_bravibex_zalrato_core_model_FormCategoryRealmProxy realmObject = null;
    // canUpdate drops to false when no row holds the key, sending the object to copy so a new row
    // is created.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(FormCategory.class);
      final long pkColumnIndex = columnInfo.uniqueIdIndex;
      long rowIndex;
      String value = object.realmGet$uniqueId();
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_bravibex_zalrato_core_model_FormCategoryRealmProxy();
          // Cached before update runs, so the same source object met again during this operation
          // gets this proxy.
          cache.put(object, realmObject);
        } finally {
          localContext.clear();
        }
      }
    }

    // update writes onto the found row and returns its proxy; copy creates a new row and receives
    // the original update flag.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static FormCategory copy(Realm realm, FormCategoryColumnInfo columnInfo, FormCategory newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FormCategory) cachedRealmObject;
    }

    Table table = realm.getTable(FormCategory.class);
    // The builder collects every value, key included, and createNewObject then creates the row
    // with all of them at once.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
    builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
    builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
    builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.addString(columnInfo.nameIndex, newObject.realmGet$name());

    com_bravibex_zalrato_core_model_FormCategoryRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    // Cached only after the row exists, so a later lookup of the same source returns this proxy.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  public static long insert(Realm realm, FormCategory object, Map<RealmModel, Long> cache) {
    // An unfrozen object already managed by this Realm file returns its existing key; nothing is
    // written and the cache is not touched.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(FormCategory.class);
    // Values below are written through the native table pointer rather than the proxy setters.
    long tableNativePtr = table.getNativePtr();
    FormCategoryColumnInfo columnInfo = (FormCategoryColumnInfo) realm.getSchema().getColumnInfo(FormCategory.class);
    long pkColumnIndex = columnInfo.uniqueIdIndex;
    String primaryKeyValue = object.realmGet$uniqueId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      // Creates a row carrying the key when no row has it; the returned long is the one cached and
      // written to below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Unlike insertOrUpdate, a row already holding this key is handed to Table.throwDuplicatePrimaryKeyException. If that
      // returns, the writes below still go to the found row.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the field writes, so a later encounter of the same object maps to this row.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
    // A null name is skipped; the row was just created, so its name column keeps its initial
    // value.
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Table, native pointer and column info are resolved once and shared by every object in the
    // iteration.
    Table table = realm.getTable(FormCategory.class);
    long tableNativePtr = table.getNativePtr();
    FormCategoryColumnInfo columnInfo = (FormCategoryColumnInfo) realm.getSchema().getColumnInfo(FormCategory.class);
    long pkColumnIndex = columnInfo.uniqueIdIndex;
    FormCategory object = null;
    while (objects.hasNext()) {
      object = (FormCategory) objects.next();
      // Objects already in the cache, from this iteration or from earlier use of the same map, are
      // skipped entirely.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Managed objects from the same Realm file are only recorded under their existing key;
          // no values are written for them.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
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
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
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
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    // Same lookup as insert, except that a row already holding the key is overwritten rather than
    // reported as a duplicate.
    Table table = realm.getTable(FormCategory.class);
    long tableNativePtr = table.getNativePtr();
    FormCategoryColumnInfo columnInfo = (FormCategoryColumnInfo) realm.getSchema().getColumnInfo(FormCategory.class);
    long pkColumnIndex = columnInfo.uniqueIdIndex;
    String primaryKeyValue = object.realmGet$uniqueId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      // A new row is created only when the key is absent; otherwise rowIndex is the found row and
      // every field below overwrites it.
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
      // The null is written explicitly because the row may already exist with a name, which must
      // be cleared to match the source.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Batch form of insertOrUpdate: shared table lookups, cache-based skipping and an explicit
    // null for a missing name.
    Table table = realm.getTable(FormCategory.class);
    long tableNativePtr = table.getNativePtr();
    FormCategoryColumnInfo columnInfo = (FormCategoryColumnInfo) realm.getSchema().getColumnInfo(FormCategory.class);
    long pkColumnIndex = columnInfo.uniqueIdIndex;
    FormCategory object = null;
    while (objects.hasNext()) {
      object = (FormCategory) objects.next();
      if(!cache.containsKey(object)) {
        // Managed objects from the same file are recorded by key and skipped, exactly as in the
        // batch insert.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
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
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond maxDepth, or for null, the result is null; for example, with maxDepth 0 a call at
    // depth 0 copies and a call at depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    FormCategory unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new FormCategory();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy made at the same or a shallower depth is reused as is. If it was made at
      // depth 2 and this call is at depth 1, its fields are copied again and minDepth drops to 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (FormCategory) cachedObject.object;
      }
      unmanagedObject = (FormCategory) cachedObject.object;
      // Reset index value, so in case we come back a lower depth we can put it in the cache
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // All five stored fields are copied onto the unmanaged object; the forms backlink is computed
    // and is not copied.
    unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
    unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
    unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
    unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());

    return unmanagedObject;
  }

  public static FormCategory update(Realm realm, FormCategoryColumnInfo columnInfo, FormCategory realmObject,
      FormCategory newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Every value, key included, is placed in the builder, and updateExistingTopLevelObject writes
    // them onto the row holding that key; the proxy passed in is returned.
    Table table = realm.getTable(FormCategory.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
    builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
    builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
    builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.addString(columnInfo.nameIndex, newObject.realmGet$name());

    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted row or closed realm yields this fixed text rather than an attempt to read the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For example, a row with key a, updateDate 5, syncDate 0, deleted false and no name prints
    // FormCategory = proxy[{uniqueId:a},{updateDate:5},{syncDate:0},{deleted:false},{name:null}].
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
    // Hashes the realm path, table name and object key; equal proxies share all three, so the hash
    // agrees with equals even though equals also compares frozen state and version.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by xoring its high and low 32 bits.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact proxy class, so a plain FormCategory is never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_bravibex_zalrato_core_model_FormCategoryRealmProxy aFormCategory = (com_bravibex_zalrato_core_model_FormCategoryRealmProxy)o;

    // Proxies are equal only for the same path, the same isFrozen() result, the same version ID, the
    // same table and the same object key. So two proxies over one row at different versions are
    // not equal.
    BaseRealm realm = this.proxyState.getRealm$realm();
    BaseRealm otherRealm = aFormCategory.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aFormCategory.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // With path, frozen state, version and table all matching, the object key alone decides
    // equality.
    return proxyState.getRow$realm().getObjectKey() == aFormCategory.proxyState.getRow$realm().getObjectKey();
  }

  /**
   * Maps the five stored property names of the FormCategory schema to column keys once per schema,
   * and records the forms backlink details; the getters and setters index rows with these fields.
   */
  public static final class FormCategoryColumnInfo extends ColumnInfo {
    public long uniqueIdIndex;
    public long updateDateIndex;
    public long syncDateIndex;
    public long deletedIndex;
    public long nameIndex;

    public FormCategoryColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FormCategory");
      uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
      updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
      syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
      deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
      nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      // Registers forms as a backlink from the category property of Form, matching the computed
      // property in the schema.
      addBacklinkDetails(schemaInfo, "forms", "Form", "category");
    }

    // Copies the column indices from one column info to another.
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be of this class; anything else fails the cast with a
      // ClassCastException.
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
