/*
 * Maps ConvenedAttendee objects onto rows of the ConvenedAttendee table in a Realm database. Each
 * row has a nullable string primary key uniqueId, three required scalar columns, links to Attendee
 * and VisitEntity, and a nullable date. The static methods move data in and out. copyOrUpdate
 * chooses between copy (new row) and update (existing row found by uniqueId); the JSON methods
 * build rows from a JSONObject or a JsonReader stream; insert and insertOrUpdate write straight to
 * the native table; createDetachedCopy reads a managed row back into a plain object. Each static
 * path recurses into the Attendee and VisitEntity proxies for the two links and shares an identity
 * cache with them, so an object reached twice maps to one row. A proxy instance takes its realm,
 * row and column keys from the thread-local BaseRealm.objectContext, which each creating path
 * fills just before calling the constructor and clears afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.internal.android.JsonUtils;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxyInterface;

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
 * Managed view of one ConvenedAttendee row: every realmGet$/realmSet$ override reads or writes the
 * row held in proxyState, using the column keys in columnInfo, instead of the plain fields of
 * ConvenedAttendee.
 */
public class com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy
  extends ConvenedAttendee
  implements RealmObjectProxy, com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxyInterface
{
  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads; it declares the seven persisted properties that
   * ConvenedAttendeeColumnInfo later resolves by name.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column keys for this realm's ConvenedAttendee table, taken from the object context by
   * realm$injectObjectContext; every getter and setter indexes the row with them.
   */
  private ConvenedAttendeeColumnInfo columnInfo;
  /**
   * Holds the realm, the row and the construction flags; it stays null until
   * realm$injectObjectContext runs.
   */
  private ProxyState<ConvenedAttendee> proxyState;
  
  public com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy()
  {
    // proxyState is dereferenced here, so it must already be non-null when this body runs.
    // realm$injectObjectContext fills it from BaseRealm.objectContext, which is why each path in
    // this class that calls new sets that context first. From this point on, the setters no longer
    // take their construction branch.
    this.proxyState.setConstructionFinished();
  }
  
  /**
   * Creates a new row for an object not yet in this realm. The primary key and scalar columns go
   * through one OsObjectBuilder and a single createNewObject call. Links are set afterwards on the
   * resulting managed proxy: each is taken from the cache or passed to the linked class's
   * copyOrUpdate, which receives the same update flag.
   */
  public static ConvenedAttendee copy(Realm realm, ConvenedAttendeeColumnInfo columnInfo, ConvenedAttendee newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // A hit means this object was already copied earlier in the same call tree, for example as the
    // link of another object, so that row is reused.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ConvenedAttendee)cachedRealmObject;
    }
    Table table = realm.getTable(ConvenedAttendee.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
    builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
    builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
    builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
    com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    // The new proxy enters the cache before the links are followed, so a chain of links that leads
    // back to newObject resolves to this row instead of recursing without end.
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
        realmObject.realmSet$attendee(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.AttendeeColumnInfo)realm.getSchema().getColumnInfo(Attendee.class), attendeeObject, update, cache, flags));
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
        realmObject.realmSet$visit(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.VisitEntityColumnInfo)realm.getSchema().getColumnInfo(VisitEntity.class), visitObject, update, cache, flags));
      }
    }
    return realmObject;
  }
  
  /**
   * Returns a managed ConvenedAttendee for object. With update true, the table is searched by
   * uniqueId, and a null key searches for the row whose key is null. A found row is overwritten by
   * update; a miss, or update false, falls through to copy, which creates a new row. For example,
   * with update true and "a1" already stored at object key 4, the proxy is bound to row 4 and
   * takes object's values; with "a1" absent, the search returns -1 and a new row is made.
   */
  public static ConvenedAttendee copyOrUpdate(Realm realm, ConvenedAttendeeColumnInfo columnInfo, ConvenedAttendee object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // Objects already managed by this Realm are returned as they are
    if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)))
    {
      RealmObjectProxy proxyObject = (RealmObjectProxy)object;
      // Frozen objects skip this whole block and are copied like unmanaged ones, and so is a proxy
      // whose realm is null.
      if (proxyObject.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
        // Throws when the two realms' threadId values differ. The object is then neither copied nor
        // returned.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The object is returned unchanged only when its realm's getPath() equals this realm's getPath().
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // Fetched before the cache check because the update branch below needs it to build a proxy for
    // an existing row.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ConvenedAttendee)cachedRealmObject;
    }
    com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy realmObject = null;
    boolean canUpdate;
    if (update)
    {
      Table table = realm.getTable(ConvenedAttendee.class);
      long primaryKeyColumn = columnInfo.uniqueIdIndex;
      String uniqueId = object.realmGet$uniqueId();
      long objectKey;
      if (uniqueId == null) {
        objectKey = table.findFirstNull(primaryKeyColumn);
      } else {
        objectKey = table.findFirstString(primaryKeyColumn, uniqueId);
      }
      // -1 is the not-found result of both findFirstNull and findFirstString.
      if (objectKey == -1L)
      {
        canUpdate = false;
      }
      else
      {
        try
        {
          // The object context must be filled before the proxy is built, because
          // realm$injectObjectContext reads its column info and row from BaseRealm.objectContext. clear() sits in
          // finally, so it runs even when construction throws.
          objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
          realmObject = new com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy();
          // Caching object against the proxy of the existing row lets later links to the same
          // object reuse it during update.
          cache.put(object, realmObject);
        }
        finally
        {
          objectContext.clear();
        }
        // canUpdate ends up true only on this path, where update was already true and a row with
        // the key exists.
        canUpdate = update;
      }
    }
    else
    {
      canUpdate = update;
    }
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }
  
  /**
   * Resolves this class's column keys against the given schema by building a
   * ConvenedAttendeeColumnInfo.
   */
  public static ConvenedAttendeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new ConvenedAttendeeColumnInfo(schemaInfo);
  }
  
  /**
   * Copies a managed row into a new plain ConvenedAttendee and follows links down to maxDepth. For
   * a null object or a depth above maxDepth it returns null, so a link past the limit reads as
   * null on the copy. With maxDepth 1, the top object is filled at depth 0 and its attendee and
   * visit are requested at depth 1; a call from this class at depth 2 returns null.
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
        // Registered before the fields and links are filled, so a cycle of links back to this
        // object returns the same plain instance.
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      }
      else
      {
        // The cache keeps one plain copy per managed object, along with the smallest depth it was
        // filled at. When the object is reached again at the same or a greater depth, that copy is
        // returned as it is. When it is reached at a smaller depth, the same instance is refilled
        // below so that links skipped before can now be followed, and minDepth is lowered.
        if (currentDepth >= cachedObject.minDepth) {
          return (ConvenedAttendee)cachedObject.object;
        }
        unmanagedObject = (ConvenedAttendee)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
      Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
      unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
      unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
      unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
      unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
      unmanagedObject.realmSet$attendee(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createDetachedCopy(realmObject.realmGet$attendee(), currentDepth + 1, maxDepth, cache));
      unmanagedObject.realmSet$visit(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createDetachedCopy(realmObject.realmGet$visit(), currentDepth + 1, maxDepth, cache));
      unmanagedObject.realmSet$date(realmObject.realmGet$date());
      return unmanagedObject;
    }
    return null;
  }
  
  /**
   * Declares seven persisted properties and no computed ones. uniqueId is the primary key and is
   * not required, which is why lookups elsewhere handle a null key. updateDate, deleted and
   * syncDate are required, which matches the null checks in the JSON readers. date is optional,
   * and attendee and visit link to the Attendee and VisitEntity classes.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConvenedAttendee", false, 7, 0);
    RealmFieldType fieldType = RealmFieldType.STRING;
    builder.addPersistedProperty("", "uniqueId", fieldType, true, false, false);
    fieldType = RealmFieldType.INTEGER;
    RealmFieldType booleanType = RealmFieldType.BOOLEAN;
    builder.addPersistedProperty("", "updateDate", fieldType, false, false, true);
    builder.addPersistedProperty("", "deleted", booleanType, false, false, true);
    builder.addPersistedProperty("", "syncDate", fieldType, false, false, true);
    RealmFieldType objectType = RealmFieldType.OBJECT;
    builder.addPersistedLinkProperty("", "attendee", objectType, "Attendee");
    builder.addPersistedLinkProperty("", "visit", objectType, "VisitEntity");
    builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, false);
    return builder.build();
  }
  
  /**
   * Writes a JSON object into the realm and returns the managed result. With update true it first
   * looks for an existing row by uniqueId and binds a proxy to it if found; otherwise a new row is
   * created with the key from the JSON. Only names present in the JSON are written, so absent
   * names leave an existing row's columns unchanged. Linked objects go through the Attendee and
   * VisitEntity proxies with the same update flag.
   */
  public static ConvenedAttendee createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
    List<String> excludeFields = new ArrayList<>(2);
    com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy realmObject = null;
    if (update)
    {
      Table table = realm.getTable(ConvenedAttendee.class);
      long primaryKeyColumn = ((ConvenedAttendeeColumnInfo)realm.getSchema().getColumnInfo(ConvenedAttendee.class)).uniqueIdIndex;
      long objectKey;
      // JSONObject.isNull is true both for a JSON null and for a missing name. So with update true
      // and no uniqueId in the JSON, this looks for the row with a null key; if there is none, the
      // missing-key check below throws.
      if (json.isNull("uniqueId")) {
        objectKey = table.findFirstNull(primaryKeyColumn);
      } else {
        objectKey = table.findFirstString(primaryKeyColumn, json.getString("uniqueId"));
      }
      if (objectKey != -1L)
      {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try
        {
          objectContext.set(realm, table.getUncheckedRow(objectKey), realm.getSchema().getColumnInfo(ConvenedAttendee.class), false, Collections.emptyList());
          realmObject = new com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy();
        }
        finally
        {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row with the key was found.
    if (realmObject == null)
    {
      // Links named in the JSON go into excludeFields, so realmSet$attendee and realmSet$visit
      // return early if called while the new object is under construction; the JSON value is set
      // further down instead.
      if (json.has("attendee")) {
        excludeFields.add("attendee");
      }
      if (json.has("visit")) {
        excludeFields.add("visit");
      }
      if (!json.has("uniqueId")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
      }
      if (json.isNull("uniqueId")) {
        // The key is handed to createObjectInternal, so the row is created with its primary key
        // already in place and realmSet$uniqueId is never needed afterwards.
        realmObject = (com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy)realm.createObjectInternal(ConvenedAttendee.class, null, true, excludeFields);
      } else {
        realmObject = (com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy)realm.createObjectInternal(ConvenedAttendee.class, json.getString("uniqueId"), true, excludeFields);
      }
    }
    if (json.has("updateDate"))
    {
      // A present but null value on a required column throws; columns written before this point
      // stay written on the row.
      if (json.isNull("updateDate")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
      }
      realmObject.realmSet$updateDate(json.getLong("updateDate"));
    }
    if (json.has("deleted"))
    {
      if (json.isNull("deleted")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
      }
      realmObject.realmSet$deleted(json.getBoolean("deleted"));
    }
    if (json.has("syncDate"))
    {
      if (json.isNull("syncDate")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
      }
      realmObject.realmSet$syncDate(json.getLong("syncDate"));
    }
    // A JSON object here becomes the linked Attendee through that class's
    // createOrUpdateUsingJsonObject. An explicit null clears the link, and an absent name leaves
    // the link as it was.
    if (json.has("attendee")) {
      if (json.isNull("attendee")) {
        realmObject.realmSet$attendee(null);
      } else {
        realmObject.realmSet$attendee(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("attendee"), update));
      }
    }
    if (json.has("visit")) {
      if (json.isNull("visit")) {
        realmObject.realmSet$visit(null);
      } else {
        realmObject.realmSet$visit(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visit"), update));
      }
    }
    if (json.has("date")) {
      if (json.isNull("date"))
      {
        realmObject.realmSet$date(null);
      }
      else
      {
        Object timestamp = json.get("date");
        // A string date goes through JsonUtils.stringToDate. Any other value is read as a number of
        // milliseconds since the epoch.
        if ((timestamp instanceof String)) {
          realmObject.realmSet$date(JsonUtils.stringToDate((String)timestamp));
        } else {
          realmObject.realmSet$date(new Date(json.getLong("date")));
        }
      }
    }
    return realmObject;
  }
  
  @TargetApi(11)
  public static ConvenedAttendee createUsingJsonStream(Realm realm, JsonReader reader)
    throws IOException
  {
    // The stream is read into an unmanaged object and passed to realm.copyToRealmOrUpdate only after the whole JSON
    // object has been consumed.
    ConvenedAttendee object = new ConvenedAttendee();
    reader.beginObject();
    // Set for any uniqueId entry, an explicit null included, so an object with a null key still
    // passes the check after the loop.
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
        hasPrimaryKey = true;
      }
      else if (name.equals("updateDate"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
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
          // The nested call must consume the linked object in full, because the loop goes on with
          // nextName for this object.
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
          if (timestamp > -1L) {
            object.realmSet$date(new Date(timestamp));
          }
        }
        else
        {
          object.realmSet$date(JsonUtils.stringToDate(reader.nextString()));
        }
      }
      else
      {
        // Unknown names are skipped together with their whole value, nested objects and arrays
        // included.
        reader.skipValue();
      }
    }
    reader.endObject();
    if (hasPrimaryKey) {
      // copyToRealmOrUpdate creates the row keyed by uniqueId, or updates it if a row with that
      // key already exists.
      return realm.copyToRealmOrUpdate(object);
    }
    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
  }
  
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }
  
  /**
   * Writes object as a new row through the native table without creating a proxy, and returns its
   * object key. An object already managed by a realm at the same path only returns its key. The
   * key goes into cache before the links are written, so a second reference to this object, or a
   * cycle back to it, reuses the row. Linked objects not yet in cache are inserted through their
   * own class's insert. Null links and a null date are left unwritten on the new row.
   */
  public static long insert(Realm realm, ConvenedAttendee object, Map<RealmModel, Long> cache)
  {
    if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)))
    {
      RealmObjectProxy proxyObject = (RealmObjectProxy)object;
      if ((proxyObject.realmGet$proxyState().getRealm$realm() != null) && (proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
        return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ConvenedAttendee.class);
    long tableNativePtr = table.getNativePtr();
    ConvenedAttendeeColumnInfo columnInfo = (ConvenedAttendeeColumnInfo)realm.getSchema().getColumnInfo(ConvenedAttendee.class);
    long primaryKeyColumn = columnInfo.uniqueIdIndex;
    String uniqueId = object.realmGet$uniqueId();
    long objectKey;
    if (uniqueId == null) {
      objectKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumn);
    } else {
      objectKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, uniqueId);
    }
    // A new row is created only when no row has this key. When a row is found, the key is handed
    // to Table.throwDuplicatePrimaryKeyException.
    if (objectKey == -1L) {
      objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, uniqueId);
    } else {
      Table.throwDuplicatePrimaryKeyException(uniqueId);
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
      // The timestamp column receives Date.getTime(), the milliseconds since the epoch.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, objectKey, date.getTime(), false);
    }
    return objectKey;
  }
  
  /**
   * Like insert, but a found row is reused without calling Table.throwDuplicatePrimaryKeyException. Null links and a null date are
   * cleared, so the row ends up matching the object in full.
   */
  public static long insertOrUpdate(Realm realm, ConvenedAttendee object, Map<RealmModel, Long> cache)
  {
    if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)))
    {
      RealmObjectProxy proxyObject = (RealmObjectProxy)object;
      if ((proxyObject.realmGet$proxyState().getRealm$realm() != null) && (proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
        return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ConvenedAttendee.class);
    long tableNativePtr = table.getNativePtr();
    ConvenedAttendeeColumnInfo columnInfo = (ConvenedAttendeeColumnInfo)realm.getSchema().getColumnInfo(ConvenedAttendee.class);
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
    // As in insert, the key is cached before the links are followed, so a cycle back to object
    // reuses this row.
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
      // Clearing here matters because a reused row may still hold a link from an earlier write.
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
  
  /**
   * Wraps an existing row in a new proxy. acceptDefaultValue is passed as false, so any setter
   * called while the proxy is under construction returns without writing; in copy this keeps the
   * values just written by OsObjectBuilder from being overwritten.
   */
  public static com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy newProxyInstance(BaseRealm realm, Row row)
  {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context is filled just for the constructor and reset with clear() right after. Rows must be
    // created with BaseRealm.objectContext already set.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConvenedAttendee.class), false, Collections.emptyList());
    com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy proxy = new com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy();
    objectContext.clear();
    return proxy;
  }
  
  /**
   * Overwrites every column of the row that realmObject is bound to with newObject's values, nulls
   * included, in one updateExistingTopLevelObject call, and returns realmObject. uniqueId is
   * written too, with the same value that found the row. Links come from the cache or from the
   * linked class's copyOrUpdate with update set to true.
   */
  public static ConvenedAttendee update(Realm realm, ConvenedAttendeeColumnInfo columnInfo, ConvenedAttendee realmObject, ConvenedAttendee newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    Table table = realm.getTable(ConvenedAttendee.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
    builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
    builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
    Attendee attendeeObject = newObject.realmGet$attendee();
    if (attendeeObject == null)
    {
      builder.addNull(columnInfo.attendeeIndex);
    }
    else
    {
      Attendee cachedAttendee = (Attendee)cache.get(attendeeObject);
      if (cachedAttendee != null) {
        builder.addObject(columnInfo.attendeeIndex, cachedAttendee);
      } else {
        builder.addObject(columnInfo.attendeeIndex, com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.AttendeeColumnInfo)realm.getSchema().getColumnInfo(Attendee.class), attendeeObject, true, cache, flags));
      }
    }
    VisitEntity visitObject = newObject.realmGet$visit();
    if (visitObject == null)
    {
      builder.addNull(columnInfo.visitIndex);
    }
    else
    {
      VisitEntity cachedVisit = (VisitEntity)cache.get(visitObject);
      if (cachedVisit != null) {
        builder.addObject(columnInfo.visitIndex, cachedVisit);
      } else {
        builder.addObject(columnInfo.visitIndex, com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.VisitEntityColumnInfo)realm.getSchema().getColumnInfo(VisitEntity.class), visitObject, true, cache, flags));
      }
    }
    builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
    builder.updateExistingTopLevelObject();
    return realmObject;
  }
  
  /**
   * Two proxies are equal only if they share a realm path, frozen state, version ID, table name
   * and object key. The same row seen through realms at different versions is therefore not equal.
   */
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other != null) && (getClass() == other.getClass()))
    {
      com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy otherProxy = (com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy)other;
      BaseRealm realm = this.proxyState.getRealm$realm();
      BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
      String path = realm.getPath();
      String otherPath = otherRealm.getPath();
      if (path != null ? !path.equals(otherPath) : otherPath != null) {
        return false;
      }
      if (realm.isFrozen() != otherRealm.isFrozen()) {
        return false;
      }
      if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
        return false;
      }
      String tableName = this.proxyState.getRow$realm().getTable().getName();
      String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
        return false;
      }
      if (this.proxyState.getRow$realm().getObjectKey() != otherProxy.proxyState.getRow$realm().getObjectKey()) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    String path = this.proxyState.getRealm$realm().getPath();
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    long objectKey = this.proxyState.getRow$realm().getObjectKey();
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
    // Folds the 64-bit key into an int by XOR of its high and low halves. For a key of 4294967297,
    // the high half 1 XOR the key gives 4294967296, whose low 32 bits are 0.
    int keyHash = (int)(objectKey >>> 32 ^ objectKey);
    // 527 is 17*31. With a null getPath(), a null table name and key 5, the hash is (527*31+0)*31+5 =
    // 506452. The version ID is left out, which keeps equal objects on equal hashes.
    return ((527 + pathHash) * 31 + tableHash) * 31 + keyHash;
  }
  
  /**
   * Fills proxyState and columnInfo from the thread-local BaseRealm.objectContext. It returns at
   * once if proxyState is already set, so a second call never rebinds the proxy to another row.
   */
  @Override
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = ((ConvenedAttendeeColumnInfo)objectContext.getColumnInfo());
    this.proxyState = new ProxyState<>(this);
    this.proxyState.setRealm$realm(objectContext.getRealm());
    this.proxyState.setRow$realm(objectContext.getRow());
    this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }
  
  @Override
  public Attendee realmGet$attendee()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // A null link reads as null. Otherwise the linked row is wrapped through get(...) with its class and
    // key.
    if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.attendeeIndex)) {
      return null;
    }
    return this.proxyState.getRealm$realm().get(Attendee.class, this.proxyState.getRow$realm().getLink(this.columnInfo.attendeeIndex), false, Collections.emptyList());
  }
  
  @Override
  public Date realmGet$date()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // A null timestamp column reads as null without reaching getDate.
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.dateIndex)) {
      return null;
    }
    return this.proxyState.getRow$realm().getDate(this.columnInfo.dateIndex);
  }
  
  @Override
  public boolean realmGet$deleted()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getBoolean(this.columnInfo.deletedIndex);
  }
  
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }
  
  @Override
  public long realmGet$syncDate()
  {
    // As with every getter here, the realm is checked before the row is read.
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getLong(this.columnInfo.syncDateIndex);
  }
  
  @Override
  public String realmGet$uniqueId()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.uniqueIdIndex);
  }
  
  @Override
  public long realmGet$updateDate()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getLong(this.columnInfo.updateDateIndex);
  }
  
  @Override
  public VisitEntity realmGet$visit()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.visitIndex)) {
      return null;
    }
    return this.proxyState.getRealm$realm().get(VisitEntity.class, this.proxyState.getRow$realm().getLink(this.columnInfo.visitIndex), false, Collections.emptyList());
  }
  
  @Override
  public void realmSet$attendee(Attendee value)
  {
    Realm realm = (Realm)this.proxyState.getRealm$realm();
    // While isUnderConstruction() is true the value is written to the table by row key. getAcceptDefaultValue$realm() false or an excluded
    // "attendee" field makes the call a no-op.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (this.proxyState.getExcludeFields$realm().contains("attendee")) {
        return;
      }
      if ((value != null) && (!RealmObject.isManaged(value))) {
        // An unmanaged value is replaced by the result of realm.copyToRealmOrUpdate first, since only a value with
        // a proxy state can supply the row key used below.
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.nullifyLink(this.columnInfo.attendeeIndex);
        return;
      }
      this.proxyState.checkValidObject(value);
      row.getTable().setLink(this.columnInfo.attendeeIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    // Outside the isUnderConstruction() branch, checkIfValid() runs before any write to the row.
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().nullifyLink(this.columnInfo.attendeeIndex);
    }
    else
    {
      this.proxyState.checkValidObject(value);
      this.proxyState.getRow$realm().setLink(this.columnInfo.attendeeIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }
  
  @Override
  public void realmSet$date(Date value)
  {
    // Under construction, the write goes through the table by row key and only when default values
    // are accepted. Unlike the link setters, this setter never consults excludeFields.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(this.columnInfo.dateIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setDate(this.columnInfo.dateIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(this.columnInfo.dateIndex);
    } else {
      this.proxyState.getRow$realm().setDate(this.columnInfo.dateIndex, value);
    }
  }
  
  @Override
  public void realmSet$deleted(boolean value)
  {
    // The scalar setters share the two branches of realmSet$date: a construction-time write by row
    // key that is skipped when default values are not accepted, or a checked write through the
    // row.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      row.getTable().setBoolean(this.columnInfo.deletedIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(this.columnInfo.deletedIndex, value);
  }
  
  @Override
  public void realmSet$syncDate(long value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      // The construction write uses the row key from proxyState; the Row setters are used only
      // once construction has finished.
      row.getTable().setLong(this.columnInfo.syncDateIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.syncDateIndex, value);
  }
  
  /**
   * Never writes the column. While the object is under construction the call does nothing, because
   * each creating path in this class passes uniqueId when the row is made, through
   * OsObjectBuilder.addString, createObjectInternal or createRowWithPrimaryKey. Afterwards the
   * call throws.
   */
  @Override
  public void realmSet$uniqueId(String value)
  {
    // The primary key can only be set while the object is being constructed
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }
  }
  
  @Override
  public void realmSet$updateDate(long value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(this.columnInfo.updateDateIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.updateDateIndex, value);
  }
  
  /**
   * Follows the same rules as realmSet$attendee, applied to the visit column and the "visit" entry
   * of excludeFields.
   */
  @Override
  public void realmSet$visit(VisitEntity value)
  {
    Realm realm = (Realm)this.proxyState.getRealm$realm();
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (this.proxyState.getExcludeFields$realm().contains("visit")) {
        return;
      }
      if ((value != null) && (!RealmObject.isManaged(value))) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.nullifyLink(this.columnInfo.visitIndex);
        return;
      }
      this.proxyState.checkValidObject(value);
      row.getTable().setLink(this.columnInfo.visitIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().nullifyLink(this.columnInfo.visitIndex);
    }
    else
    {
      this.proxyState.checkValidObject(value);
      this.proxyState.getRow$realm().setLink(this.columnInfo.visitIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }
  
  @Override
  public String toString()
  {
    // An object that fails RealmObject.isValid prints as "Invalid object" without its columns
    // being read.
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
    // Links print only the target class name or null, never the linked object's contents, so a
    // cycle of links cannot recurse. With uniqueId a1, updateDate 5, deleted false, syncDate 0 and
    // no links or date, the result is ConvenedAttendee =
    // proxy[{uniqueId:a1},{updateDate:5},{deleted:false},{syncDate:0},{attendee:null},{visit:null},{date:null}].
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
   * Bulk form of insert: the table, native pointer and column keys are looked up once for the
   * whole iterator. Objects already in cache are skipped, and an object managed by a realm at the
   * same path only records its existing key. Every other object gets a new row, and a uniqueId
   * that is already stored goes to Table.throwDuplicatePrimaryKeyException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(ConvenedAttendee.class);
    long tableNativePtr = table.getNativePtr();
    ConvenedAttendeeColumnInfo columnInfo = (ConvenedAttendeeColumnInfo)realm.getSchema().getColumnInfo(ConvenedAttendee.class);
    long primaryKeyColumn = columnInfo.uniqueIdIndex;
    while (objects.hasNext())
    {
      // The cast requires every element of the iterator to be a ConvenedAttendee.
      ConvenedAttendee object = (ConvenedAttendee)objects.next();
      // An object already written earlier in the batch, for example as the link target of a
      // previous object, is not written again.
      if (cache.containsKey(object)) {
        continue;
      }
      if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)))
      {
        RealmObjectProxy proxyObject = (RealmObjectProxy)object;
        if ((proxyObject.realmGet$proxyState().getRealm$realm() != null) && (proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
        {
          cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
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
        Table.throwDuplicatePrimaryKeyException(uniqueId);
      }
      // Caching before the links are written lets later objects in the batch that link here reuse
      // this key.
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
   * Bulk form of insertOrUpdate, with the same skipping rules as the bulk insert. A found uniqueId
   * reuses that row, and null links or a null date clear what the row held, so each row ends up
   * matching its object.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(ConvenedAttendee.class);
    long tableNativePtr = table.getNativePtr();
    ConvenedAttendeeColumnInfo columnInfo = (ConvenedAttendeeColumnInfo)realm.getSchema().getColumnInfo(ConvenedAttendee.class);
    long primaryKeyColumn = columnInfo.uniqueIdIndex;
    while (objects.hasNext())
    {
      ConvenedAttendee object = (ConvenedAttendee)objects.next();
      // An object already written earlier in the batch, for example as a link target, is skipped
      // so its row is not written twice.
      if (cache.containsKey(object)) {
        continue;
      }
      if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)))
      {
        RealmObjectProxy proxyObject = (RealmObjectProxy)object;
        if ((proxyObject.realmGet$proxyState().getRealm$realm() != null) && (proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
        {
          cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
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
      // No duplicate check here: an existing row with this key is simply overwritten by the writes
      // below.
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
   * Column keys of the ConvenedAttendee table in one realm's schema, looked up by property name;
   * the proxies and the static writers index rows with these longs.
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
      // 7 matches the seven addColumnDetails calls below and the seven properties declared in
      // createExpectedObjectSchemaInfo.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConvenedAttendee");
      this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
      this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
      this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
      this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
      this.attendeeIndex = addColumnDetails("attendee", "attendee", objectSchemaInfo);
      this.visitIndex = addColumnDetails("visit", "visit", objectSchemaInfo);
      this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
    }
    
    /**
     * Copies all seven column keys from source to target; both arguments must be
     * ConvenedAttendeeColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget)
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
