package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;

import app.core.BaseRealm;
import app.core.ColumnInfo;
import app.core.ImportFlag;
import app.core.JSONObject;
import app.core.JsonUtils;
import app.core.ProxyState;
import app.core.Realm;
import app.core.RealmModel;
import app.core.RealmObject;
import app.core.RealmObjectProxy;
import app.core.Row;
import app.core.VisitAttendeeRealmProxyInterface;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Proxy that backs a managed ConvenedAttendee with a row of the "ConvenedAttendee" table. Its
 * seven persisted fields are uniqueId (the primary key), updateDate, deleted, syncDate, the links
 * attendee and visit, and date. Adding or renaming a field means changing the schema builder,
 * ConvenedAttendeeColumnInfo and its copy method, every copy, insert and JSON path, and toString
 * together.
 */
public class com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy
  extends ConvenedAttendee
  implements RealmObjectProxy, VisitAttendeeRealmProxyInterface
{
  private static final String NO_ALIAS = "";
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  private ConvenedAttendeeColumnInfo columnInfo;
  private ProxyState<ConvenedAttendee> proxyState;
  
  public com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy()
  {
    this.proxyState.p();
  }
  
  public static ConvenedAttendee copy(Realm realm, ConvenedAttendeeColumnInfo columnInfo, ConvenedAttendee newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // A source object seen earlier in this copy pass maps to the row already made for it, so
    // shared or repeated references are not duplicated.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ConvenedAttendee)cachedRealmObject;
    }
    Table table = realm.e1(ConvenedAttendee.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
    builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
    builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
    builder.F0(columnInfo.dateIndex, newObject.realmGet$date());
    // The new row is put in the cache before its links are followed. If attendee or visit leads
    // back to this object, the nested copy finds it here instead of recursing without end.
    com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy realmObject = newProxyInstance(realm, builder.S0());
    cache.put(newObject, realmObject);
    Attendee attendeeObject = newObject.realmGet$attendee();
    if (attendeeObject == null)
    {
      realmObject.realmSet$attendee(null);
    }
    else
    {
      Attendee cachedAttendee = (Attendee)cache.get(attendeeObject);
      if (cachedAttendee != null) {
        realmObject.realmSet$attendee(cachedAttendee);
      } else {
        // A linked object not yet copied in this pass is copied or updated with the same update
        // flag, cache and flags as its parent.
        realmObject.realmSet$attendee(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.AttendeeColumnInfo)realm.r0().i(Attendee.class), attendeeObject, update, cache, flags));
      }
    }
    VisitEntity visitObject = newObject.realmGet$visit();
    if (visitObject == null)
    {
      realmObject.realmSet$visit(null);
    }
    else
    {
      VisitEntity cachedVisit = (VisitEntity)cache.get(visitObject);
      if (cachedVisit != null) {
        realmObject.realmSet$visit(cachedVisit);
      } else {
        realmObject.realmSet$visit(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.VisitEntityColumnInfo)realm.r0().i(VisitEntity.class), visitObject, update, cache, flags));
      }
    }
    return realmObject;
  }
  
  public static ConvenedAttendee copyOrUpdate(Realm realm, ConvenedAttendeeColumnInfo columnInfo, ConvenedAttendee object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // Objects already managed by this Realm are returned as they are
    if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)))
    {
      RealmObjectProxy proxyObject = (RealmObjectProxy)object;
      if (proxyObject.realmGet$proxyState().f() != null)
      {
        BaseRealm otherRealm = proxyObject.realmGet$proxyState().f();
        // Throws when the two realms' r values differ. The object is then neither copied nor
        // returned.
        if (otherRealm.r != realm.r) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The object is returned unchanged only when its realm's q0() equals this realm's q0().
        if (otherRealm.q0().equals(realm.q0())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ConvenedAttendee)cachedRealmObject;
    }
    com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy realmObject = null;
    boolean canUpdate;
    if (update)
    {
      Table table = realm.e1(ConvenedAttendee.class);
      long primaryKeyColumn = columnInfo.uniqueIdIndex;
      String uniqueId = object.realmGet$uniqueId();
      long objectKey;
      // A null uniqueId is a lookup key of its own: it finds the row whose key is null.
      if (uniqueId == null) {
        objectKey = table.h(primaryKeyColumn);
      } else {
        objectKey = table.i(primaryKeyColumn, uniqueId);
      }
      // No row has this key, so the object is copied as a new row even when update was requested.
      if (objectKey == -1L)
      {
        canUpdate = false;
      }
      else
      {
        try
        {
          // The object context must be filled before the proxy is built, because
          // realm$injectObjectContext reads its column info and row from BaseRealm.p. a() sits in
          // finally, so it runs even when construction throws.
          objectContext.g(realm, table.w(objectKey), columnInfo, false, Collections.emptyList());
          realmObject = new com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy();
          // Cached before update() follows the links, so a cycle back to this object reuses this
          // proxy.
          cache.put(object, realmObject);
        }
        finally
        {
          objectContext.a();
        }
        canUpdate = update;
      }
    }
    else
    {
      canUpdate = update;
    }
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }
  
  public static ConvenedAttendeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new ConvenedAttendeeColumnInfo(schemaInfo);
  }
  
  /**
   * Builds an unmanaged copy that follows links to at most maxDepth levels. It returns null when
   * the input is null or currentDepth exceeds maxDepth.
   */
  public static ConvenedAttendee createDetachedCopy(ConvenedAttendee realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    if ((currentDepth <= maxDepth) && (realmObject != null))
    {
      RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
      ConvenedAttendee unmanagedObject;
      if (cachedObject == null)
      {
        unmanagedObject = new ConvenedAttendee();
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      }
      else
      {
        // A cached copy made at the same or a shallower depth is already complete enough. A copy
        // first reached deeper is filled in again from this shallower point. Example: with
        // maxDepth 1, an object first met at depth 1 got null links; met again at depth 0, its
        // links are now copied to depth 1.
        if (currentDepth >= cachedObject.a) {
          return (ConvenedAttendee)cachedObject.b;
        }
        unmanagedObject = (ConvenedAttendee)cachedObject.b;
        cachedObject.a = currentDepth;
      }
      Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().f();
      unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
      unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
      unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
      unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
      // Each link is copied one level deeper, and it becomes null once that level passes maxDepth.
      unmanagedObject.realmSet$attendee(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createDetachedCopy(realmObject.realmGet$attendee(), currentDepth + 1, maxDepth, cache));
      unmanagedObject.realmSet$visit(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createDetachedCopy(realmObject.realmGet$visit(), currentDepth + 1, maxDepth, cache));
      unmanagedObject.realmSet$date(realmObject.realmGet$date());
      return unmanagedObject;
    }
    return null;
  }
  
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    // The capacity 7 matches the seven properties added below and the super(7) in
    // ConvenedAttendeeColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConvenedAttendee", false, 7, 0);
    RealmFieldType fieldType = RealmFieldType.STRING;
    // uniqueId is the only STRING column and is the one looked up as the primary key everywhere
    // else in this class.
    builder.c("", "uniqueId", fieldType, true, false, false);
    fieldType = RealmFieldType.INTEGER;
    RealmFieldType booleanType = RealmFieldType.BOOLEAN;
    builder.c("", "updateDate", fieldType, false, false, true);
    builder.c("", "deleted", booleanType, false, false, true);
    builder.c("", "syncDate", fieldType, false, false, true);
    RealmFieldType objectType = RealmFieldType.OBJECT;
    builder.b("", "attendee", objectType, "Attendee");
    builder.b("", "visit", objectType, "VisitEntity");
    // date is the only nullable scalar here, so it is the only scalar field that the JSON readers
    // accept as null.
    builder.c("", "date", RealmFieldType.DATE, false, false, false);
    return builder.e();
  }
  
  public static ConvenedAttendee createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
  {
    // excludeFields collects the links that are present in the JSON. They are set after the row
    // exists, below, instead of during row creation.
    List<String> excludeFields = new ArrayList<>(2);
    com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy realmObject = null;
    if (update)
    {
      Table table = realm.e1(ConvenedAttendee.class);
      long primaryKeyColumn = ((ConvenedAttendeeColumnInfo)realm.r0().i(ConvenedAttendee.class)).uniqueIdIndex;
      long objectKey;
      // An explicit JSON null uniqueId looks up the row whose key is null.
      if (json.p("uniqueId")) {
        objectKey = table.h(primaryKeyColumn);
      } else {
        objectKey = table.i(primaryKeyColumn, json.l("uniqueId"));
      }
      if (objectKey != -1L)
      {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        try
        {
          objectContext.g(realm, table.w(objectKey), realm.r0().i(ConvenedAttendee.class), false, Collections.emptyList());
          realmObject = new com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy();
        }
        finally
        {
          objectContext.a();
        }
      }
    }
    // Reached when update is false or no row matched. A new row is then created keyed by uniqueId.
    if (realmObject == null)
    {
      if (json.m("attendee")) {
        excludeFields.add("attendee");
      }
      if (json.m("visit")) {
        excludeFields.add("visit");
      }
      // The primary key must be present, even if its value is null. A missing key throws before
      // anything is written.
      if (!json.m("uniqueId")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
      }
      if (json.p("uniqueId")) {
        realmObject = (com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy)realm.U0(ConvenedAttendee.class, null, true, excludeFields);
      } else {
        realmObject = (com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy)realm.U0(ConvenedAttendee.class, json.l("uniqueId"), true, excludeFields);
      }
    }
    // Absent fields are left untouched. updateDate, deleted and syncDate are non-nullable, so an
    // explicit null throws instead of writing a default.
    if (json.m("updateDate"))
    {
      if (json.p("updateDate")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
      }
      realmObject.realmSet$updateDate(json.k("updateDate"));
    }
    if (json.m("deleted"))
    {
      if (json.p("deleted")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
      }
      realmObject.realmSet$deleted(json.e("deleted"));
    }
    if (json.m("syncDate"))
    {
      if (json.p("syncDate")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
      }
      realmObject.realmSet$syncDate(json.k("syncDate"));
    }
    if (json.m("attendee")) {
      if (json.p("attendee")) {
        realmObject.realmSet$attendee(null);
      } else {
        // Nested objects are created or updated with the same update flag as this one.
        realmObject.realmSet$attendee(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("attendee"), update));
      }
    }
    if (json.m("visit")) {
      if (json.p("visit")) {
        realmObject.realmSet$visit(null);
      } else {
        realmObject.realmSet$visit(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("visit"), update));
      }
    }
    if (json.m("date")) {
      if (json.p("date"))
      {
        realmObject.realmSet$date(null);
      }
      else
      {
        Object timestamp = json.b("date");
        // A string date goes through JsonUtils.b. Any other value is read as a number of
        // milliseconds since the epoch.
        if ((timestamp instanceof String)) {
          realmObject.realmSet$date(JsonUtils.b((String)timestamp));
        } else {
          realmObject.realmSet$date(new Date(json.k("date")));
        }
      }
    }
    return realmObject;
  }
  
  @TargetApi(11)
  public static ConvenedAttendee createUsingJsonStream(Realm realm, JsonReader reader)
    throws IOException
  {
    // The stream is read into an unmanaged object and passed to realm.N0 only after the whole JSON
    // object has been consumed.
    ConvenedAttendee object = new ConvenedAttendee();
    reader.beginObject();
    boolean hasPrimaryKey = false;
    while (reader.hasNext())
    {
      String name = reader.nextName();
      if (name.equals("uniqueId"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          object.realmSet$uniqueId(reader.nextString());
        }
        else
        {
          reader.skipValue();
          object.realmSet$uniqueId(null);
        }
        // An explicit null also counts as supplying the primary key.
        hasPrimaryKey = true;
      }
      else if (name.equals("updateDate"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          // The null token is consumed before the exception is thrown.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
        }
        object.realmSet$updateDate(reader.nextLong());
      }
      else if (name.equals("deleted"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
        }
        object.realmSet$deleted(reader.nextBoolean());
      }
      else if (name.equals("syncDate"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
        }
        object.realmSet$syncDate(reader.nextLong());
      }
      else if (name.equals("attendee"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          object.realmSet$attendee(null);
        }
        else
        {
          object.realmSet$attendee(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createUsingJsonStream(realm, reader));
        }
      }
      else if (name.equals("visit"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          object.realmSet$visit(null);
        }
        else
        {
          object.realmSet$visit(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createUsingJsonStream(realm, reader));
        }
      }
      else if (name.equals("date"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          object.realmSet$date(null);
        }
        else if (reader.peek() == JsonToken.NUMBER)
        {
          // Numeric dates are milliseconds since the epoch
          long timestamp = reader.nextLong();
          // A negative number leaves date unset rather than storing a date before the epoch.
          if (timestamp > -1L) {
            object.realmSet$date(new Date(timestamp));
          }
        }
        else
        {
          object.realmSet$date(JsonUtils.b(reader.nextString()));
        }
      }
      else
      {
        // Unknown names are skipped along with their whole value, including nested objects or
        // arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Without a uniqueId name anywhere in the object, nothing is stored and an exception is
    // thrown.
    if (hasPrimaryKey) {
      return realm.N0(object);
    }
    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
  }
  
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }
  
  /**
   * Writes the object straight through native table calls without building proxies, and returns
   * its row key. An object already managed by this realm, and not frozen, returns its own key and
   * writes nothing.
   */
  public static long insert(Realm realm, ConvenedAttendee object, Map<RealmModel, Long> cache)
  {
    if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)))
    {
      RealmObjectProxy proxyObject = (RealmObjectProxy)object;
      if ((proxyObject.realmGet$proxyState().f() != null) && (proxyObject.realmGet$proxyState().f().q0().equals(realm.q0()))) {
        return proxyObject.realmGet$proxyState().g().U();
      }
    }
    Table table = realm.e1(ConvenedAttendee.class);
    long tableNativePtr = table.getNativePtr();
    ConvenedAttendeeColumnInfo columnInfo = (ConvenedAttendeeColumnInfo)realm.r0().i(ConvenedAttendee.class);
    long primaryKeyColumn = columnInfo.uniqueIdIndex;
    String uniqueId = object.realmGet$uniqueId();
    long objectKey;
    if (uniqueId == null) {
      objectKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumn);
    } else {
      objectKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, uniqueId);
    }
    // A new row is created only when no row has this key. When a row is found, the key is handed
    // to Table.S.
    if (objectKey == -1L) {
      objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, uniqueId);
    } else {
      Table.S(uniqueId);
    }
    // Cached before links are followed, so a cycle through attendee or visit resolves to this key
    // instead of recursing.
    cache.put(object, objectKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objectKey, object.realmGet$updateDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objectKey, object.realmGet$deleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objectKey, object.realmGet$syncDate(), false);
    Attendee attendeeObject = object.realmGet$attendee();
    // insert writes only non-null links and dates. A null leaves whatever the row already holds.
    if (attendeeObject != null)
    {
      Long attendeeKey = cache.get(attendeeObject);
      if (attendeeKey == null) {
        attendeeKey = com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insert(realm, attendeeObject, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.attendeeIndex, objectKey, attendeeKey, false);
    }
    VisitEntity visitObject = object.realmGet$visit();
    if (visitObject != null)
    {
      Long visitKey = cache.get(visitObject);
      if (visitKey == null) {
        visitKey = com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insert(realm, visitObject, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.visitIndex, objectKey, visitKey, false);
    }
    Date date = object.realmGet$date();
    if (date != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, objectKey, date.getTime(), false);
    }
    return objectKey;
  }
  
  /**
   * Like insert, but a found row is reused without calling Table.S. Null links and a null date are
   * cleared, so the row ends up matching the object in full.
   */
  public static long insertOrUpdate(Realm realm, ConvenedAttendee object, Map<RealmModel, Long> cache)
  {
    if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)))
    {
      RealmObjectProxy proxyObject = (RealmObjectProxy)object;
      if ((proxyObject.realmGet$proxyState().f() != null) && (proxyObject.realmGet$proxyState().f().q0().equals(realm.q0()))) {
        return proxyObject.realmGet$proxyState().g().U();
      }
    }
    Table table = realm.e1(ConvenedAttendee.class);
    long tableNativePtr = table.getNativePtr();
    ConvenedAttendeeColumnInfo columnInfo = (ConvenedAttendeeColumnInfo)realm.r0().i(ConvenedAttendee.class);
    long primaryKeyColumn = columnInfo.uniqueIdIndex;
    String uniqueId = object.realmGet$uniqueId();
    long foundKey;
    if (uniqueId == null) {
      foundKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumn);
    } else {
      foundKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, uniqueId);
    }
    long objectKey = foundKey;
    if (foundKey == -1L) {
      objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, uniqueId);
    }
    cache.put(object, objectKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objectKey, object.realmGet$updateDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objectKey, object.realmGet$deleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objectKey, object.realmGet$syncDate(), false);
    Attendee attendeeObject = object.realmGet$attendee();
    if (attendeeObject != null)
    {
      Long attendeeKey = cache.get(attendeeObject);
      if (attendeeKey == null) {
        attendeeKey = com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insertOrUpdate(realm, attendeeObject, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.attendeeIndex, objectKey, attendeeKey, false);
    }
    else
    {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.attendeeIndex, objectKey);
    }
    VisitEntity visitObject = object.realmGet$visit();
    if (visitObject != null)
    {
      Long visitKey = cache.get(visitObject);
      if (visitKey == null) {
        visitKey = com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insertOrUpdate(realm, visitObject, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.visitIndex, objectKey, visitKey, false);
    }
    else
    {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.visitIndex, objectKey);
    }
    Date date = object.realmGet$date();
    if (date != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, objectKey, date.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, objectKey, false);
    }
    return objectKey;
  }
  
  public static com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy newProxyInstance(BaseRealm realm, Row row)
  {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    // The context is filled just for the constructor and reset with a() right after. Rows must be
    // created with BaseRealm.p already set.
    objectContext.g(realm, row, realm.r0().i(ConvenedAttendee.class), false, Collections.emptyList());
    com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy proxy = new com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy();
    objectContext.a();
    return proxy;
  }
  
  /**
   * Overwrites the existing managed row realmObject with every field of newObject. The same proxy
   * is returned, not a new one.
   */
  public static ConvenedAttendee update(Realm realm, ConvenedAttendeeColumnInfo columnInfo, ConvenedAttendee realmObject, ConvenedAttendee newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    Table table = realm.e1(ConvenedAttendee.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
    builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
    builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
    Attendee attendeeObject = newObject.realmGet$attendee();
    if (attendeeObject == null)
    {
      builder.N0(columnInfo.attendeeIndex);
    }
    else
    {
      Attendee cachedAttendee = (Attendee)cache.get(attendeeObject);
      if (cachedAttendee != null) {
        builder.O0(columnInfo.attendeeIndex, cachedAttendee);
      } else {
        // Linked objects are always copied or updated with update set to true, whatever flag the
        // caller of copyOrUpdate passed.
        builder.O0(columnInfo.attendeeIndex, com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.AttendeeColumnInfo)realm.r0().i(Attendee.class), attendeeObject, true, cache, flags));
      }
    }
    VisitEntity visitObject = newObject.realmGet$visit();
    if (visitObject == null)
    {
      builder.N0(columnInfo.visitIndex);
    }
    else
    {
      VisitEntity cachedVisit = (VisitEntity)cache.get(visitObject);
      if (cachedVisit != null) {
        builder.O0(columnInfo.visitIndex, cachedVisit);
      } else {
        builder.O0(columnInfo.visitIndex, com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.VisitEntityColumnInfo)realm.r0().i(VisitEntity.class), visitObject, true, cache, flags));
      }
    }
    builder.F0(columnInfo.dateIndex, newObject.realmGet$date());
    builder.T0();
    return realmObject;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other != null) && (getClass() == other.getClass()))
    {
      com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy otherProxy = (com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy)other;
      BaseRealm realm = this.proxyState.f();
      BaseRealm otherRealm = otherProxy.proxyState.f();
      String path = realm.q0();
      String otherPath = otherRealm.q0();
      if (path != null ? !path.equals(otherPath) : otherPath != null) {
        return false;
      }
      if (realm.w0() != otherRealm.w0()) {
        return false;
      }
      if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) {
        return false;
      }
      String tableName = this.proxyState.g().f().t();
      String otherTableName = otherProxy.proxyState.g().f().t();
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
        return false;
      }
      if (this.proxyState.g().U() != otherProxy.proxyState.g().U()) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    String path = this.proxyState.f().q0();
    String tableName = this.proxyState.g().f().t();
    long objectKey = this.proxyState.g().U();
    int pathHash;
    if (path != null) {
      pathHash = path.hashCode();
    } else {
      pathHash = 0;
    }
    int tableHash;
    if (tableName != null) {
      tableHash = tableName.hashCode();
    } else {
      tableHash = 0;
    }
    // Folds the 64-bit key into 32 bits. Example: key 5 gives 5. Key 2^32+1 gives 1 xor 1 = 0.
    int keyHash = (int)(objectKey >>> 32 ^ objectKey);
    // 527 is 17*31. With a null q0(), a null table name and key 5, the hash is (527*31+0)*31+5 =
    // 506452. The version ID is left out, which keeps equal objects on equal hashes.
    return ((527 + pathHash) * 31 + tableHash) * 31 + keyHash;
  }
  
  @Override
  public void realm$injectObjectContext()
  {
    // Runs once per proxy. A later call keeps the state set at construction.
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    this.columnInfo = ((ConvenedAttendeeColumnInfo)objectContext.c());
    this.proxyState = new ProxyState<>(this);
    this.proxyState.r(objectContext.e());
    this.proxyState.s(objectContext.f());
    this.proxyState.o(objectContext.b());
    this.proxyState.q(objectContext.d());
  }
  
  @Override
  public Attendee realmGet$attendee()
  {
    this.proxyState.f().z();
    // A null link reads as null. Otherwise the linked row is wrapped through f0 with its class and
    // key.
    if (this.proxyState.g().D(this.columnInfo.attendeeIndex)) {
      return null;
    }
    return this.proxyState.f().f0(Attendee.class, this.proxyState.g().J(this.columnInfo.attendeeIndex), false, Collections.emptyList());
  }
  
  @Override
  public Date realmGet$date()
  {
    this.proxyState.f().z();
    if (this.proxyState.g().v(this.columnInfo.dateIndex)) {
      return null;
    }
    return this.proxyState.g().s(this.columnInfo.dateIndex);
  }
  
  @Override
  public boolean realmGet$deleted()
  {
    this.proxyState.f().z();
    return this.proxyState.g().n(this.columnInfo.deletedIndex);
  }
  
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }
  
  @Override
  public long realmGet$syncDate()
  {
    this.proxyState.f().z();
    return this.proxyState.g().o(this.columnInfo.syncDateIndex);
  }
  
  @Override
  public String realmGet$uniqueId()
  {
    this.proxyState.f().z();
    return this.proxyState.g().L(this.columnInfo.uniqueIdIndex);
  }
  
  @Override
  public long realmGet$updateDate()
  {
    this.proxyState.f().z();
    return this.proxyState.g().o(this.columnInfo.updateDateIndex);
  }
  
  @Override
  public VisitEntity realmGet$visit()
  {
    this.proxyState.f().z();
    if (this.proxyState.g().D(this.columnInfo.visitIndex)) {
      return null;
    }
    return this.proxyState.f().f0(VisitEntity.class, this.proxyState.g().J(this.columnInfo.visitIndex), false, Collections.emptyList());
  }
  
  @Override
  public void realmSet$attendee(Attendee value)
  {
    Realm realm = (Realm)this.proxyState.f();
    // While i() is true the value is written to the table by row key. d() false or an excluded
    // "attendee" field makes the call a no-op.
    if (this.proxyState.i())
    {
      if (!this.proxyState.d()) {
        return;
      }
      if (this.proxyState.e().contains("attendee")) {
        return;
      }
      if ((value != null) && (!RealmObject.isManaged(value))) {
        // An unmanaged value is replaced by the result of realm.N0 first, since only a value with
        // a proxy state can supply the row key used below.
        value = realm.N0(value);
      }
      Row row = this.proxyState.g();
      if (value == null)
      {
        row.w(this.columnInfo.attendeeIndex);
        return;
      }
      this.proxyState.c(value);
      row.f().N(this.columnInfo.attendeeIndex, row.U(), ((RealmObjectProxy)value).realmGet$proxyState().g().U(), true);
      return;
    }
    // Outside the i() branch, z() runs before any write to the row.
    this.proxyState.f().z();
    if (value == null)
    {
      this.proxyState.g().w(this.columnInfo.attendeeIndex);
    }
    else
    {
      this.proxyState.c(value);
      this.proxyState.g().p(this.columnInfo.attendeeIndex, ((RealmObjectProxy)value).realmGet$proxyState().g().U());
    }
  }
  
  @Override
  public void realmSet$date(Date value)
  {
    if (this.proxyState.i())
    {
      if (!this.proxyState.d()) {
        return;
      }
      Row row = this.proxyState.g();
      if (value == null) {
        row.f().P(this.columnInfo.dateIndex, row.U(), true);
      } else {
        row.f().K(this.columnInfo.dateIndex, row.U(), value, true);
      }
      return;
    }
    this.proxyState.f().z();
    if (value == null) {
      this.proxyState.g().E(this.columnInfo.dateIndex);
    } else {
      this.proxyState.g().O(this.columnInfo.dateIndex, value);
    }
  }
  
  @Override
  public void realmSet$deleted(boolean value)
  {
    if (this.proxyState.i())
    {
      if (!this.proxyState.d()) {
        return;
      }
      Row row = this.proxyState.g();
      row.f().J(this.columnInfo.deletedIndex, row.U(), value, true);
      return;
    }
    this.proxyState.f().z();
    this.proxyState.g().g(this.columnInfo.deletedIndex, value);
  }
  
  @Override
  public void realmSet$syncDate(long value)
  {
    if (this.proxyState.i())
    {
      if (!this.proxyState.d()) {
        return;
      }
      Row row = this.proxyState.g();
      row.f().O(this.columnInfo.syncDateIndex, row.U(), value, true);
      return;
    }
    this.proxyState.f().z();
    this.proxyState.g().r(this.columnInfo.syncDateIndex, value);
  }
  
  @Override
  public void realmSet$uniqueId(String value)
  {
    // The primary key can only be set while the object is being constructed
    if (!this.proxyState.i())
    {
      this.proxyState.f().z();
      throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }
  }
  
  @Override
  public void realmSet$updateDate(long value)
  {
    if (this.proxyState.i())
    {
      if (!this.proxyState.d()) {
        return;
      }
      Row row = this.proxyState.g();
      row.f().O(this.columnInfo.updateDateIndex, row.U(), value, true);
      return;
    }
    this.proxyState.f().z();
    this.proxyState.g().r(this.columnInfo.updateDateIndex, value);
  }
  
  @Override
  public void realmSet$visit(VisitEntity value)
  {
    Realm realm = (Realm)this.proxyState.f();
    if (this.proxyState.i())
    {
      if (!this.proxyState.d()) {
        return;
      }
      if (this.proxyState.e().contains("visit")) {
        return;
      }
      if ((value != null) && (!RealmObject.isManaged(value))) {
        value = realm.N0(value);
      }
      Row row = this.proxyState.g();
      if (value == null)
      {
        row.w(this.columnInfo.visitIndex);
        return;
      }
      this.proxyState.c(value);
      row.f().N(this.columnInfo.visitIndex, row.U(), ((RealmObjectProxy)value).realmGet$proxyState().g().U(), true);
      return;
    }
    this.proxyState.f().z();
    if (value == null)
    {
      this.proxyState.g().w(this.columnInfo.visitIndex);
    }
    else
    {
      this.proxyState.c(value);
      this.proxyState.g().p(this.columnInfo.visitIndex, ((RealmObjectProxy)value).realmGet$proxyState().g().U());
    }
  }
  
  @Override
  public String toString()
  {
    // An object whose row is gone prints "Invalid object" instead of reading columns.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder builder = new StringBuilder("ConvenedAttendee = proxy[");
    builder.append("{uniqueId:");
    Object value;
    if (realmGet$uniqueId() != null) {
      value = realmGet$uniqueId();
    } else {
      value = "null";
    }
    builder.append(value);
    builder.append("}");
    builder.append(",");
    builder.append("{updateDate:");
    builder.append(realmGet$updateDate());
    builder.append("}");
    builder.append(",");
    builder.append("{deleted:");
    builder.append(realmGet$deleted());
    builder.append("}");
    builder.append(",");
    builder.append("{syncDate:");
    builder.append(realmGet$syncDate());
    builder.append("}");
    builder.append(",");
    // Links print only their class name, not their contents, so cycles between linked objects
    // cannot recurse.
    builder.append("{attendee:");
    if (realmGet$attendee() != null) {
      value = "Attendee";
    } else {
      value = "null";
    }
    builder.append(value);
    builder.append("}");
    builder.append(",");
    builder.append("{visit:");
    if (realmGet$visit() != null) {
      value = "VisitEntity";
    } else {
      value = "null";
    }
    builder.append(value);
    builder.append("}");
    builder.append(",");
    builder.append("{date:");
    if (realmGet$date() != null) {
      value = realmGet$date();
    } else {
      value = "null";
    }
    builder.append(value);
    builder.append("}");
    builder.append("]");
    return builder.toString();
  }
  
  /**
   * Bulk form of insert. Objects already in the cache, and unfrozen objects managed by this realm,
   * are skipped, and the latter only record their existing key.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.e1(ConvenedAttendee.class);
    long tableNativePtr = table.getNativePtr();
    ConvenedAttendeeColumnInfo columnInfo = (ConvenedAttendeeColumnInfo)realm.r0().i(ConvenedAttendee.class);
    long primaryKeyColumn = columnInfo.uniqueIdIndex;
    while (objects.hasNext())
    {
      ConvenedAttendee object = (ConvenedAttendee)objects.next();
      // Duplicates within the iterator, or objects written earlier through links, are written
      // once.
      if (cache.containsKey(object)) {
        continue;
      }
      if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)))
      {
        RealmObjectProxy proxyObject = (RealmObjectProxy)object;
        if ((proxyObject.realmGet$proxyState().f() != null) && (proxyObject.realmGet$proxyState().f().q0().equals(realm.q0())))
        {
          cache.put(object, proxyObject.realmGet$proxyState().g().U());
          continue;
        }
      }
      String uniqueId = object.realmGet$uniqueId();
      long objectKey;
      if (uniqueId == null) {
        objectKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumn);
      } else {
        objectKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, uniqueId);
      }
      if (objectKey == -1L) {
        objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, uniqueId);
      } else {
        Table.S(uniqueId);
      }
      cache.put(object, objectKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objectKey, object.realmGet$updateDate(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objectKey, object.realmGet$deleted(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objectKey, object.realmGet$syncDate(), false);
      Attendee attendeeObject = object.realmGet$attendee();
      if (attendeeObject != null)
      {
        Long attendeeKey = cache.get(attendeeObject);
        if (attendeeKey == null) {
          attendeeKey = com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insert(realm, attendeeObject, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.attendeeIndex, objectKey, attendeeKey, false);
      }
      VisitEntity visitObject = object.realmGet$visit();
      if (visitObject != null)
      {
        Long visitKey = cache.get(visitObject);
        if (visitKey == null) {
          visitKey = com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insert(realm, visitObject, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.visitIndex, objectKey, visitKey, false);
      }
      Date date = object.realmGet$date();
      if (date != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, objectKey, date.getTime(), false);
      }
    }
  }
  
  /**
   * Bulk form of insertOrUpdate. Existing rows are reused, and null links and a null date are
   * cleared on them.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.e1(ConvenedAttendee.class);
    long tableNativePtr = table.getNativePtr();
    ConvenedAttendeeColumnInfo columnInfo = (ConvenedAttendeeColumnInfo)realm.r0().i(ConvenedAttendee.class);
    long primaryKeyColumn = columnInfo.uniqueIdIndex;
    while (objects.hasNext())
    {
      ConvenedAttendee object = (ConvenedAttendee)objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)))
      {
        RealmObjectProxy proxyObject = (RealmObjectProxy)object;
        if ((proxyObject.realmGet$proxyState().f() != null) && (proxyObject.realmGet$proxyState().f().q0().equals(realm.q0())))
        {
          cache.put(object, proxyObject.realmGet$proxyState().g().U());
          continue;
        }
      }
      String uniqueId = object.realmGet$uniqueId();
      long objectKey;
      if (uniqueId == null) {
        objectKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumn);
      } else {
        objectKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, uniqueId);
      }
      if (objectKey == -1L) {
        objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, uniqueId);
      }
      cache.put(object, objectKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objectKey, object.realmGet$updateDate(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objectKey, object.realmGet$deleted(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objectKey, object.realmGet$syncDate(), false);
      Attendee attendeeObject = object.realmGet$attendee();
      if (attendeeObject != null)
      {
        Long attendeeKey = cache.get(attendeeObject);
        if (attendeeKey == null) {
          attendeeKey = com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insertOrUpdate(realm, attendeeObject, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.attendeeIndex, objectKey, attendeeKey, false);
      }
      else
      {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.attendeeIndex, objectKey);
      }
      VisitEntity visitObject = object.realmGet$visit();
      if (visitObject != null)
      {
        Long visitKey = cache.get(visitObject);
        if (visitKey == null) {
          visitKey = com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insertOrUpdate(realm, visitObject, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.visitIndex, objectKey, visitKey, false);
      }
      else
      {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.visitIndex, objectKey);
      }
      Date date = object.realmGet$date();
      if (date != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, objectKey, date.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, objectKey, false);
      }
    }
  }
  
  public static String getSimpleClassName()
  {
    return "ConvenedAttendee";
  }
  
  /**
   * Holds the column keys of the seven ConvenedAttendee fields, looked up by name in the schema.
   * Every accessor reads its column through these fields.
   */
  public static final class ConvenedAttendeeColumnInfo
    extends ColumnInfo
  {
    public long attendeeIndex;
    public long dateIndex;
    public long deletedIndex;
    public long syncDateIndex;
    public long uniqueIdIndex;
    public long updateDateIndex;
    public long visitIndex;
    
    public ConvenedAttendeeColumnInfo(OsSchemaInfo schemaInfo)
    {
      // 7 must match the number of columns looked up below.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ConvenedAttendee");
      this.uniqueIdIndex = b("uniqueId", "uniqueId", objectSchemaInfo);
      this.updateDateIndex = b("updateDate", "updateDate", objectSchemaInfo);
      this.deletedIndex = b("deleted", "deleted", objectSchemaInfo);
      this.syncDateIndex = b("syncDate", "syncDate", objectSchemaInfo);
      this.attendeeIndex = b("attendee", "attendee", objectSchemaInfo);
      this.visitIndex = b("visit", "visit", objectSchemaInfo);
      this.dateIndex = b("date", "date", objectSchemaInfo);
    }
    
    @Override
    public final void c(ColumnInfo rawSource, ColumnInfo rawTarget)
    {
      ConvenedAttendeeColumnInfo source = (ConvenedAttendeeColumnInfo)rawSource;
      ConvenedAttendeeColumnInfo target = (ConvenedAttendeeColumnInfo)rawTarget;
      target.uniqueIdIndex = source.uniqueIdIndex;
      target.updateDateIndex = source.updateDateIndex;
      target.deletedIndex = source.deletedIndex;
      target.syncDateIndex = source.syncDateIndex;
      target.attendeeIndex = source.attendeeIndex;
      target.visitIndex = source.visitIndex;
      target.dateIndex = source.dateIndex;
    }
  }
}
