/*
 * Backs a CacheEntity with a database row: each getter and setter reads or writes one of five
 * columns (authorUUID, identifier, filter, value, date) through the Realm row held in proxyState,
 * using column keys resolved once in CacheEntityColumnInfo. Static helpers on the same class
 * describe the expected schema, build managed objects from JSONObject or JsonReader input, copy
 * unmanaged objects into a realm, make detached copies and write rows in bulk through native table
 * calls. newProxyInstance fills the shared BaseRealm.objectContext, constructs the proxy, whose
 * realm$injectObjectContext copies that context into columnInfo and proxyState, and then clears
 * it. The accessors depend on those two fields being set.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.CacheEntity;

import app.core.AnnotationRecordProxy;
import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.android.JsonUtils;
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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_CacheEntityRealmProxy extends CacheEntity
    implements RealmObjectProxy, AnnotationRecordProxy {

  /**
   * Holds the column key for each of the five persisted fields of CacheEntity, resolved from the
   * live schema, so the accessors index the row by key instead of looking a column up by name.
   */
  public static final class CacheEntityColumnInfo extends ColumnInfo {
    public long authorUUIDIndex;
    public long identifierIndex;
    public long filterIndex;
    public long valueIndex;
    public long dateIndex;

    public CacheEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 passed to the superclass matches the five addColumnDetails calls that follow.
      super(5);
      // The schema is looked up under the plain name CacheEntity, the same name getSimpleClassName
      // returns and createExpectedObjectSchemaInfo declares.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CacheEntity");
      // Both name arguments are the same string for every field, and the returned key is what
      // every accessor and insert helper passes to the row or table.
      this.authorUUIDIndex = addColumnDetails("authorUUID", "authorUUID", objectSchemaInfo);
      this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
      this.filterIndex = addColumnDetails("filter", "filter", objectSchemaInfo);
      this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
      this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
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
  /**
   * Built once when the class is initialised and then shared by every caller of
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this proxy's realm. They are assigned only in realm$injectObjectContext.
   */
  private CacheEntityColumnInfo columnInfo;
  /**
   * Links this proxy to its realm and row. It stays null until realm$injectObjectContext runs, and
   * every accessor dereferences it.
   */
  private ProxyState<CacheEntity> proxyState;

  public com_bravibex_zalrato_core_model_CacheEntityRealmProxy() {
    // proxyState must already be non-null when this body runs, so the context has to be injected
    // first. The flag set here is the one the setters read through isUnderConstruction().
    proxyState.setConstructionFinished();
  }

  /**
   * Returns early once proxyState is set, so calling this again keeps the existing state and
   * column info. Otherwise every value is read from the BaseRealm.objectContext context, which newProxyInstance
   * fills in before it constructs the proxy.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (CacheEntityColumnInfo) context.getColumnInfo();
    // The new ProxyState wraps this proxy, so realmGet$proxyState later gives callers this same
    // realm and row.
    this.proxyState = new ProxyState<CacheEntity>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$authorUUID() {
    // Like every getter here, checkIfValid runs on the owning realm before the row is read by its
    // column key from columnInfo.
    this.proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.authorUUIDIndex);
  }

  @Override
  public void realmSet$authorUUID(String value) {
    // When isUnderConstruction() is true and getAcceptDefaultValue$realm() is false, the setter returns and the value is silently dropped. The
    // same rule holds in every setter below.
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // During construction the write goes through the row's table using the object key, not
      // through the row itself, and no checkIfValid call is made.
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.authorUUIDIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.authorUUIDIndex, row.getObjectKey(), value, true);
      }
    } else {
      // Outside construction the realm is checked before writing, and a null value clears the
      // column with setNull instead of storing a string.
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        this.proxyState.getRow$realm().setNull(columnInfo.authorUUIDIndex);
      } else {
        this.proxyState.getRow$realm().setString(columnInfo.authorUUIDIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$identifier() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.identifierIndex);
  }

  @Override
  public void realmSet$identifier(String value) {
    // Unlike authorUUID, identifier refuses null in both branches. With isUnderConstruction() true
    // and getAcceptDefaultValue$realm() false, even a null returns quietly, because the early
    // return comes before the null check.
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'identifier' to null.");
      }
      row.getTable().setString(columnInfo.identifierIndex, row.getObjectKey(), value, true);
    } else {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'identifier' to null.");
      }
      this.proxyState.getRow$realm().setString(columnInfo.identifierIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$filter() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.filterIndex);
  }

  @Override
  public void realmSet$filter(String value) {
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.filterIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.filterIndex, row.getObjectKey(), value, true);
      }
    } else {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        this.proxyState.getRow$realm().setNull(columnInfo.filterIndex);
      } else {
        this.proxyState.getRow$realm().setString(columnInfo.filterIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$value() {
    this.proxyState.getRealm$realm().checkIfValid();
    // The column is read as a long and cast to int. realmSet$value and every insert helper here
    // store int values, so the cast gives them back as written.
    return (int) this.proxyState.getRow$realm().getLong(columnInfo.valueIndex);
  }

  @Override
  public void realmSet$value(int value) {
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      // value is a primitive int, so there is no null branch, and 0 is stored like any other
      // number.
      row.getTable().setLong(columnInfo.valueIndex, row.getObjectKey(), value, true);
    } else {
      this.proxyState.getRealm$realm().checkIfValid();
      this.proxyState.getRow$realm().setLong(columnInfo.valueIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$date() {
    this.proxyState.getRealm$realm().checkIfValid();
    // A null date is detected with isNull() before getDate() is called, so an unset date comes back as null.
    if (this.proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.getRow$realm().getDate(columnInfo.dateIndex);
  }

  @Override
  public void realmSet$date(Date value) {
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dateIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setDate(columnInfo.dateIndex, row.getObjectKey(), value, true);
      }
    } else {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        this.proxyState.getRow$realm().setNull(columnInfo.dateIndex);
      } else {
        this.proxyState.getRow$realm().setDate(columnInfo.dateIndex, value);
      }
    }
  }

  @SuppressWarnings("all")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares CacheEntity with five persisted properties in the same order that
    // CacheEntityColumnInfo resolves them.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CacheEntity", false, 5, 0);
    builder.addPersistedProperty("", "authorUUID", RealmFieldType.STRING, false, false, false);
    // identifier and value are the only properties with true as the final argument, and they are
    // the two fields this class never lets hold null.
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
    // Each call builds a fresh CacheEntityColumnInfo from the schema passed in, and nothing is
    // cached here.
    return new CacheEntityColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "CacheEntity";
  }

  public static CacheEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException{
    final List<String> excludeFields = Collections.emptyList();
    // The object is created managed first, and each JSON key then goes through the proxy setters.
    // A key left out of the JSON therefore leaves that column as the new row already holds it.
    CacheEntity obj = realm.createObjectInternal(CacheEntity.class, true, excludeFields);
    if (json.has("authorUUID")) {
      if (json.isNull("authorUUID")) {
        obj.realmSet$authorUUID(null);
      } else {
        obj.realmSet$authorUUID((String) json.getString("authorUUID"));
      }
    }
    if (json.has("identifier")) {
      // A JSON null is passed to realmSet$identifier as null, so that setter's refusal of null
      // applies here too.
      if (json.isNull("identifier")) {
        obj.realmSet$identifier(null);
      } else {
        obj.realmSet$identifier((String) json.getString("identifier"));
      }
    }
    if (json.has("filter")) {
      if (json.isNull("filter")) {
        obj.realmSet$filter(null);
      } else {
        obj.realmSet$filter((String) json.getString("filter"));
      }
    }
    // A JSON null for value throws at once, while a missing key leaves the column untouched.
    if (json.has("value")) {
      if (json.isNull("value")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
      } else {
        obj.realmSet$value((int) json.getInt("value"));
      }
    }
    if (json.has("date")) {
      if (json.isNull("date")) {
        obj.realmSet$date(null);
      } else {
        // A string timestamp is parsed by JsonUtils.stringToDate. Any other value is read with getLong() and used as
        // epoch milliseconds.
        Object timestamp = json.get("date");
        // For example, "date": 1500 becomes new Date(1500), which is 1.5 seconds after the epoch.
        if (timestamp instanceof String) {
          obj.realmSet$date(JsonUtils.stringToDate((String) timestamp));
        } else {
          obj.realmSet$date(new Date(json.getLong("date")));
        }
      }
    }
    return obj;
  }

  /**
   * Fills an unmanaged CacheEntity from the stream and only then hands it to realm.copyToRealm. A field
   * that appears twice takes its last value, and unknown keys are skipped.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static CacheEntity createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Fields are set on a plain CacheEntity, not on a proxy, so this method writes nothing to the
    // realm before copyToRealm. An exception while reading means copyToRealm is never reached.
    CacheEntity obj = new CacheEntity();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("authorUUID")) {
        // peek() decides between reading a string and consuming a null. skipValue is needed in the
        // null branch so the reader moves past the null token before the next name.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$authorUUID((String) reader.nextString());
        } else {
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
          // nextInt throws NumberFormatException for a number that cannot be held exactly in an
          // int.
          obj.realmSet$value((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
      } else if (name.equals("date")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$date(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            obj.realmSet$date(new Date(timestamp));
          }
        } else {
          // Any other token is read with nextString and parsed by JsonUtils.stringToDate.
          obj.realmSet$date(JsonUtils.stringToDate(reader.nextString()));
        }
      } else {
        // An unknown name still has its value consumed, which keeps the reader aligned on the next
        // name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm makes the managed row from the finished unmanaged object, and its result is what
    // the caller receives.
    return realm.copyToRealm(obj);
  }

  public static CacheEntity copy(Realm realm, CacheEntityColumnInfo columnInfo,
      CacheEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // The cache maps source objects to managed copies already made with this map, so an object met
    // twice yields one row and one proxy.
    RealmObjectProxy realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (CacheEntity) realmObject;
    }

    Table table = realm.getTable(CacheEntity.class);
    // Values are gathered in the builder, and createNewObject then creates the row in one step,
    // with the flags handed to the builder.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.authorUUIDIndex, newObject.realmGet$authorUUID());
    builder.addString(columnInfo.identifierIndex, newObject.realmGet$identifier());
    builder.addString(columnInfo.filterIndex, newObject.realmGet$filter());
    builder.addInteger(columnInfo.valueIndex, newObject.realmGet$value());
    builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());

    // Create the underlying object and cache it
    com_bravibex_zalrato_core_model_CacheEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // The entry is keyed by the source object, so a later copy or copyOrUpdate call with the same
    // map returns this proxy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * A non-frozen managed object whose realm has the same getPath() as the target is returned as is.
   * Frozen objects skip this check and are always copied.
   */
  public static CacheEntity copyOrUpdate(Realm realm, CacheEntityColumnInfo columnInfo,
      CacheEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Only a managed, non-frozen object can be handed back unchanged. Unmanaged objects go
    // straight to the cache lookup.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
      // A proxy whose realm is null is treated like an unmanaged object and is copied.
      if (proxyState.getRealm$realm() != null) {
        BaseRealm otherRealm = proxyState.getRealm$realm();
        // An object whose realm's threadId differs from the target's is rejected with
        // IllegalArgumentException.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Objects from a realm with a different getPath() on the same thread fall through and are
        // copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
    // The cache is checked before copy, so an object already copied in the same operation is not
    // copied twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CacheEntity) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static CacheEntity createDetachedCopy(CacheEntity realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth beyond maxDepth, or a null object, yields null. With maxDepth 0, only the top call at
    // depth 0 builds a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    final CacheEntity unmanagedObject;
    // On the first visit, a new unmanaged object is registered with the current depth before its
    // fields are filled.
    if (cachedObject == null) {
      unmanagedObject = new CacheEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // For example, an entry cached at depth 2 is returned as is when reached again at depth 2 or
      // 3. Reached at depth 1, the same instance is refilled and its minDepth drops to 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (CacheEntity) cachedObject.object;
      } else {
        unmanagedObject = (CacheEntity) cachedObject.object;
        cachedObject.minDepth = currentDepth; // Update cache entry with the smaller depth
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // All five fields are copied by value through the getters. CacheEntity has only plain
    // properties, so depth only affects the cache bookkeeping.
    unmanagedObject.realmSet$authorUUID(realmObject.realmGet$authorUUID());
    unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
    unmanagedObject.realmSet$filter(realmObject.realmGet$filter());
    unmanagedObject.realmSet$value(realmObject.realmGet$value());
    unmanagedObject.realmSet$date(realmObject.realmGet$date());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // Validity is checked first because every getter below calls checkIfValid. An invalid object
    // returns the fixed text instead.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For a row with identifier "a", value 3 and the rest null, the result is CacheEntity =
    // proxy[{authorUUID:null},{identifier:a},{filter:null},{value:3},{date:null}].
    StringBuilder stringBuilder = new StringBuilder("CacheEntity = proxy[");
    stringBuilder.append("{authorUUID:");
    stringBuilder.append(realmGet$authorUUID() != null ? realmGet$authorUUID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{identifier:");
    // identifier is appended without a null test. StringBuilder writes a null String as the text
    // null, so the output reads the same as for the other fields.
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
  public ProxyState<?> realmGet$proxyState() {
    // Returns the state set by realm$injectObjectContext. copyOrUpdate, insert and insertOrUpdate
    // read the realm and row of a source object through it.
    return proxyState;
  }

  /**
   * Uses the getPath() name, the table name and the row index, all of which equals also compares, so
   * equal objects hash alike. The result is ((17*31 + h(getPath()))*31 + h(table))*31 + folded row.
   */
  @Override
  public int hashCode() {
    // Assumes proxyState, its realm and its row are set. A null path or table name counts as 0 in
    // the sum.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // For rowIndex 5 the high half is 0, so 5 is added. For 2^32 the two halves fold to 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when getPath(), isFrozen(), the version ID, the table name and the row index
   * all match. An unmanaged CacheEntity is never equal to a proxy, because the classes differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() is used instead of instanceof, so only another proxy of this exact class can
    // match.
    if (o == null || getClass() != o.getClass()) return false;

    com_bravibex_zalrato_core_model_CacheEntityRealmProxy aCacheEntity = (com_bravibex_zalrato_core_model_CacheEntityRealmProxy)o;

    BaseRealm otherBaseRealm = aCacheEntity.proxyState.getRealm$realm();
    BaseRealm baseRealm = proxyState.getRealm$realm();
    String path1 = baseRealm.getPath();
    String path2 = otherBaseRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (baseRealm.isFrozen() != otherBaseRealm.isFrozen()) return false;
    // The version ID check makes the same row seen at two different versions unequal, though
    // hashCode gives both the same value.
    if (!baseRealm.sharedRealm.getVersionID().equals(otherBaseRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aCacheEntity.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Row keys are compared last, once the realm and table are known to match.
    if (proxyState.getRow$realm().getObjectKey() != aCacheEntity.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Objects already in cache are skipped. A non-frozen managed object from a realm with the same
   * getPath() only has its existing row index recorded. Every other object gets a new row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    // The table, its native pointer and the column keys are fetched once per call and reused for
    // every object in the iterator.
    Table table = realm.getTable(CacheEntity.class);
    long tableNativePtr = table.getNativePtr();
    CacheEntityColumnInfo columnInfo = (CacheEntityColumnInfo) realm.getSchema().getColumnInfo(CacheEntity.class);
    CacheEntity object = null;
    while (objects.hasNext()) {
      object = (CacheEntity) objects.next();
      // cache maps each handled object to its row key. An object already present, even from an
      // earlier call with the same map, is not written again.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();

        if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxyState.getRow$realm().getObjectKey());
          continue;
        }
      }
      // Each remaining object gets a new row, and its key is cached before the columns are
      // written. Nothing here searches for an existing row with the same values.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$authorUUID = object.realmGet$authorUUID();
      // Null strings and a null date are not written, so those columns keep whatever the new row
      // holds on creation. value is an int and is always written.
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
        // Dates are stored as getTime() milliseconds, so a Date of 1000 ms is written as 1000.
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
      }
    }
  }

  public static long insert(Realm realm, CacheEntity object, Map<RealmModel,Long> cache) {
    // A managed, non-frozen object in a realm with the same getPath() returns its existing row key
    // without touching cache.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
      if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
        return proxyState.getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(CacheEntity.class);
    long tableNativePtr = table.getNativePtr();
    CacheEntityColumnInfo columnInfo = (CacheEntityColumnInfo) realm.getSchema().getColumnInfo(CacheEntity.class);
    // Otherwise a new row is created and recorded in cache before its columns are set, and its key
    // is returned.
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

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    // Walks the objects like the iterator form of insert, except that each null field is written
    // as an explicit null instead of being left alone.
    Table table = realm.getTable(CacheEntity.class);
    long tableNativePtr = table.getNativePtr();
    CacheEntityColumnInfo columnInfo = (CacheEntityColumnInfo) realm.getSchema().getColumnInfo(CacheEntity.class);
    CacheEntity object = null;
    while (objects.hasNext()) {
      object = (CacheEntity) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();

        if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxyState.getRow$realm().getObjectKey());
          continue;
        }
      }
      // A fresh row is created for every object that is not already managed in this realm. No
      // existing row is looked up, even in this update form.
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
      // value always holds a number, so it has no null branch.
      Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, object.realmGet$value(), false);
      java.util.Date realmGet$date = object.realmGet$date();
      // date is written as milliseconds from getTime(), or cleared with nativeSetNull when absent.
      if (realmGet$date != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
      }
    }
  }

  /**
   * Single-object form of insertOrUpdate. A non-frozen managed object from a realm with the same
   * getPath() returns its existing row index. Otherwise a new row is created, and nulls are written
   * explicitly.
   */
  public static long insertOrUpdate(Realm realm, CacheEntity object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
      if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
        return proxyState.getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(CacheEntity.class);
    long tableNativePtr = table.getNativePtr();
    CacheEntityColumnInfo columnInfo = (CacheEntityColumnInfo) realm.getSchema().getColumnInfo(CacheEntity.class);
    long rowIndex = OsObject.createRow(table);
    // The new row's key is cached before any column is written, and it is returned once every
    // column has been set or nulled.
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
   * reads its values from BaseRealm.objectContext. clear() is called afterwards.
   */
  public static com_bravibex_zalrato_core_model_CacheEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
    // Column keys come from this realm's schema for CacheEntity, so the proxy indexes the same
    // table it reads.
    localContext.set(realm, row, realm.getSchema().getColumnInfo(CacheEntity.class),
        false, Collections.<String>emptyList());
    com_bravibex_zalrato_core_model_CacheEntityRealmProxy obj = new com_bravibex_zalrato_core_model_CacheEntityRealmProxy();
    // clear() runs right after construction, so the context holds no realm or row once this proxy
    // has copied them.
    localContext.clear();
    return obj;
  }
}
