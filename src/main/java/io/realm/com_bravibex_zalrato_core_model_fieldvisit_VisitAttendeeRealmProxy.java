/*
 * Maps the VisitAttendee model onto a Realm table and moves data in and out of that table.
 * VisitAttendeeColumnInfo resolves the column keys that every read and write uses. Proxy instances
 * are bound to one table row through a thread-local object context, and their accessors read and
 * write that row directly. Static helpers bring data in from JSON objects, JSON streams and plain
 * objects, either through proxies or through native table calls, and copy rows back out as
 * detached objects. Every path that follows links shares an identity cache so each source object
 * maps to one row and cycles end.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;

import io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxyInterface;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed subclass of VisitAttendee. Each instance stands for one row, and its realmGet$/realmSet$
 * overrides replace plain field access with row access. Its columnInfo and proxyState stay null
 * until realm$injectObjectContext fills them from the thread-local context.
 */
@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy extends VisitAttendee
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxyInterface {

  /**
   * Holds the table column key of each persisted VisitAttendee field, resolved from the runtime
   * schema rather than fixed in code.
   */
  public static final class VisitAttendeeColumnInfo extends ColumnInfo {
    /**
     * Column keys are returned by addColumnDetails. All accessors and native setters index the row
     * through these keys.
     */
    public long uniqueIdColumn;
    public long updateDateColumn;
    public long deletedColumn;
    public long syncDateColumn;
    public long statusColumn;
    public long attendeeColumn;
    public long visitColumn;
    public long inDiffusionListColumn;

    /**
     * The capacity of eight passed to super matches the eight columns registered below. Each
     * addColumnDetails call pairs a Java field name with its schema column name and returns the
     * key.
     */
    public VisitAttendeeColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      // getObjectSchemaInfo is looked up by the class name "VisitAttendee", the same name that
      // createExpectedObjectSchemaInfo declares.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitAttendee");
      this.uniqueIdColumn = this.addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
      this.updateDateColumn = this.addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
      this.deletedColumn = this.addColumnDetails("deleted", "deleted", objectSchemaInfo);
      this.syncDateColumn = this.addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
      this.statusColumn = this.addColumnDetails("status", "status", objectSchemaInfo);
      this.attendeeColumn = this.addColumnDetails("attendee", "attendee", objectSchemaInfo);
      this.visitColumn = this.addColumnDetails("visit", "visit", objectSchemaInfo);
      this.inDiffusionListColumn = this.addColumnDetails("inDiffusionList", "inDiffusionList", objectSchemaInfo);
    }

    /**
     * Overwrites every column key in dst with the one in src, field by field. An existing info
     * object can then take on another's keys without being replaced. Both arguments must be
     * VisitAttendeeColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final VisitAttendeeColumnInfo src_ = (VisitAttendeeColumnInfo) src;
      final VisitAttendeeColumnInfo dst_ = (VisitAttendeeColumnInfo) dst;
      dst_.uniqueIdColumn = src_.uniqueIdColumn;
      dst_.updateDateColumn = src_.updateDateColumn;
      dst_.deletedColumn = src_.deletedColumn;
      dst_.syncDateColumn = src_.syncDateColumn;
      dst_.statusColumn = src_.statusColumn;
      dst_.attendeeColumn = src_.attendeeColumn;
      dst_.visitColumn = src_.visitColumn;
      dst_.inDiffusionListColumn = src_.inDiffusionListColumn;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Set once, by realm$injectObjectContext, from the context's column info.
   */
  private VisitAttendeeColumnInfo columnInfo;
  /**
   * Ties this proxy to its Realm, row, default-value flag and excluded field names. It is null
   * until realm$injectObjectContext runs.
   */
  private ProxyState<VisitAttendee> proxyState;

  /**
   * Built once when the class loads, so getExpectedObjectSchemaInfo always returns the same
   * instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * The proxy takes its realm, row and column info from the thread-local context. Every caller
   * here sets that context just before `new` and clears it afterwards. proxyState must already
   * exist when setConstructionFinished runs. Until then, setters treat calls as construction-time
   * default values.
   */
  public com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies realm, row, column info, the default-value flag and the excluded field names out of the
   * thread-local context. The early return makes a second call a no-op, so a proxy stays bound to
   * the row it got first.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // The context only holds meaningful values while a caller has set it, as newProxyInstance and
    // the lookup paths do around construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (VisitAttendeeColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<VisitAttendee>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * checkIfValid runs before every row read, so a read through a Realm instance that can no longer
   * be used fails there instead of touching the row.
   */
  @SuppressWarnings("cast")
  public String realmGet$uniqueId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdColumn);
  }

  /**
   * During construction, any assignment to the key is ignored, because the row was already created
   * with its primary key. After construction, every call throws, even when the value is unchanged.
   */
  public void realmSet$uniqueId(String value) {
    if (proxyState.isUnderConstruction()) {
      return;
    }
    // default value of the field is used.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
  }

  /**
   * Reads the stored long directly. The column is declared required, so there is no null case.
   */
  public long realmGet$updateDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateColumn);
  }

  /**
   * The setter pattern shared by the scalar fields works in two cases. During construction, a
   * value is written only when defaults are accepted, and it is marked as a default through the
   * table-level call with the final true flag. After construction, it is a plain row write behind
   * the validity check.
   */
  public void realmSet$updateDate(long value) {
    if (proxyState.isUnderConstruction()) {
      // When defaults are not accepted, as for a proxy bound to an existing row, constructor
      // assignments must not overwrite stored data, so they are dropped.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.updateDateColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.updateDateColumn, value);
  }

  /**
   * Boolean column, declared required in the schema, so a stored null never reaches this getter.
   */
  public boolean realmGet$deleted() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColumn);
  }

  /**
   * Same construction and default-value handling as realmSet$updateDate, applied to the boolean
   * column.
   */
  public void realmSet$deleted(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.deletedColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.deletedColumn, value);
  }

  /**
   * Stored as a required long, like updateDate.
   */
  public long realmGet$syncDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateColumn);
  }

  /**
   * Construction-time writes are kept only when defaults are accepted, and then flagged as
   * defaults. Later writes go straight to the row.
   */
  public void realmSet$syncDate(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.syncDateColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.syncDateColumn, value);
  }

  /**
   * Status is stored in an INTEGER (long) column and narrowed to int on read. A stored value
   * outside int range would come back truncated.
   */
  public int realmGet$status() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
  }

  /**
   * The int widens to long for storage, so every int value round-trips through realmGet$status
   * unchanged.
   */
  public void realmSet$status(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.statusColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.statusColumn, value);
  }

  /**
   * A null link column means no attendee is linked. Otherwise, the linked row is wrapped as a
   * managed Attendee through the Realm's get, with no excluded fields.
   */
  public Attendee realmGet$attendee() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.attendeeColumn)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Attendee.class, proxyState.getRow$realm().getLink(columnInfo.attendeeColumn), false, Collections.<String>emptyList());
  }

  /**
   * The realm is fetched up front because the construction branch may need copyToRealm, which is
   * only on Realm, not BaseRealm.
   */
  public void realmSet$attendee(Attendee value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Link fields named in the exclude list are skipped during construction. The JSON import
      // adds "attendee" there when its input sets the link, so a constructor default does not
      // create an extra Attendee row.
      if (proxyState.getExcludeFields$realm().contains("attendee")) {
        return;
      }
      // An unmanaged default attendee is copied into the Realm first, because a link can only
      // point at an existing row.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.setNull(columnInfo.attendeeColumn);
      } else {
        // checkValidObject rejects a value that cannot be linked from this proxy's Realm before
        // its object key is read.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.attendeeColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // After construction, null clears the link and any other value must already be a managed
    // object, whose row key is stored in the link column.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.attendeeColumn);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.attendeeColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Same null handling as realmGet$attendee: a null link column yields null, and otherwise the
   * target row is wrapped as a managed VisitEntity.
   */
  public VisitEntity realmGet$visit() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.visitColumn)) {
      return null;
    }
    return proxyState.getRealm$realm().get(VisitEntity.class, proxyState.getRow$realm().getLink(columnInfo.visitColumn), false, Collections.<String>emptyList());
  }

  /**
   * Mirrors realmSet$attendee for the visit link, including the "visit" exclude check and the copy
   * of unmanaged defaults during construction.
   */
  public void realmSet$visit(VisitEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("visit")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.setNull(columnInfo.visitColumn);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.visitColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.visitColumn);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.visitColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Required boolean column, read directly after the validity check.
   */
  public boolean realmGet$inDiffusionList() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inDiffusionListColumn);
  }

  /**
   * Follows the same construction and default rules as the other scalar setters.
   */
  public void realmSet$inDiffusionList(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.inDiffusionListColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.inDiffusionListColumn, value);
  }

  /**
   * Declares the table layout that the runtime schema is expected to match, under the class name
   * "VisitAttendee". The counts passed to the builder match the eight properties added below, with
   * no computed properties.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VisitAttendee", false, 8, 0);
    // uniqueId is the primary key and the only scalar declared non-required, so a null key is a
    // valid value. That is why every key lookup below has a findFirstNull branch.
    builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, false);
    // The remaining scalars are required, which is why every import path rejects null for them
    // with IllegalArgumentException.
    builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
    // The link properties name their target classes, "Attendee" and "VisitEntity". Links are
    // nullable, so the import paths accept null for them.
    builder.addPersistedLinkProperty("", "attendee", RealmFieldType.OBJECT, "Attendee");
    builder.addPersistedLinkProperty("", "visit", RealmFieldType.OBJECT, "VisitEntity");
    builder.addPersistedProperty("", "inDiffusionList", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves fresh column keys for the given schema. Each call builds a new
   * VisitAttendeeColumnInfo.
   */
  public static VisitAttendeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new VisitAttendeeColumnInfo(schemaInfo);
  }

  /**
   * Must equal the table class name used in the schema and column info lookups.
   */
  public static String getSimpleClassName() {
    return "VisitAttendee";
  }

  /**
   * The method can return a proxy bound to an existing row, or create a new row from the JSON key.
   * It then applies only the keys present in the JSON. With update true and an existing row for
   * the "uniqueId" value, fields missing from the JSON keep their stored values. Nested link
   * objects recurse into the target proxies with the same update flag.
   */
  public static VisitAttendee createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
    // Collects the link field names the JSON will set, so object creation does not apply
    // constructor defaults to them.
    ArrayList<String> excludeFields = new ArrayList<String>(2);
    com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy obj = null;
    // Only update mode searches for an existing row. Without it, a new object is always created
    // from the JSON key.
    if (update) {
      Table table = realm.getTable(VisitAttendee.class);
      VisitAttendeeColumnInfo columnInfo = (VisitAttendeeColumnInfo) realm.getSchema().getColumnInfo(VisitAttendee.class);
      long pkColumnIndex = columnInfo.uniqueIdColumn;
      long rowIndex;
      // A JSON null key searches for the row whose key is null, matching the nullable primary key
      // column. getString throws JSONException if the key is missing altogether.
      if (json.isNull("uniqueId")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
      }
      // A search result of -1 means no match. Obj then stays null and the creation branch below
      // runs instead.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        try {
          // The false flag means construction-time defaults are not accepted, so the proxy's
          // constructor cannot overwrite the existing row. The finally block clears the context
          // even if construction throws.
          localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VisitAttendee.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy();
        } finally {
          localContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched.
    if (obj == null) {
      // The exclude list is built only here, because a proxy bound to an existing row ignores
      // constructor defaults entirely.
      if (json.has("attendee")) {
        excludeFields.add("attendee");
      }
      if (json.has("visit")) {
        excludeFields.add("visit");
      }
      // The key must be present, even as an explicit null. A JSON object without a "uniqueId" key
      // is rejected before any field is written.
      if (json.has("uniqueId")) {
        if (json.isNull("uniqueId")) {
          obj = (io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy) realm.createObjectInternal(VisitAttendee.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy) realm.createObjectInternal(VisitAttendee.class, json.getString("uniqueId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
      }
    }
    // The same pattern repeats for each required scalar. An absent key is skipped, an explicit
    // null throws, and any other value is written through the proxy setter. A write that throws
    // midway leaves earlier fields already written.
    if (json.has("updateDate")) {
      if (json.isNull("updateDate")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
      } else {
        obj.realmSet$updateDate((long) json.getLong("updateDate"));
      }
    }
    if (json.has("deleted")) {
      if (json.isNull("deleted")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
      } else {
        obj.realmSet$deleted((boolean) json.getBoolean("deleted"));
      }
    }
    if (json.has("syncDate")) {
      if (json.isNull("syncDate")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
      } else {
        obj.realmSet$syncDate((long) json.getLong("syncDate"));
      }
    }
    if (json.has("status")) {
      if (json.isNull("status")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
      } else {
        obj.realmSet$status((int) json.getInt("status"));
      }
    }
    // A JSON null clears the link. A nested object is imported first, as a new or updated Attendee
    // under the same update flag, and then linked.
    if (json.has("attendee")) {
      if (json.isNull("attendee")) {
        obj.realmSet$attendee(null);
      } else {
        // The nested import may itself find or create an Attendee by that class's own rules.
        Attendee attendeeObj = io.realm.com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("attendee"), update);
        obj.realmSet$attendee(attendeeObj);
      }
    }
    if (json.has("visit")) {
      if (json.isNull("visit")) {
        obj.realmSet$visit(null);
      } else {
        // Same nested handling for the visit link, using the VisitEntity import.
        VisitEntity visitObj = io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visit"), update);
        obj.realmSet$visit(visitObj);
      }
    }
    // Written last, with the same null rejection as the other required scalars.
    if (json.has("inDiffusionList")) {
      if (json.isNull("inDiffusionList")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'inDiffusionList' to null.");
      } else {
        obj.realmSet$inDiffusionList((boolean) json.getBoolean("inDiffusionList"));
      }
    }
    // With update true, the result may be a proxy over a row that existed before this call.
    return obj;
  }

  /**
   * The method reads one JSON object from the stream into a new unmanaged VisitAttendee and then
   * copies it into the Realm. Nothing is stored if reading fails before that point. Because the
   * object is unmanaged, its setters are plain field writes, so even uniqueId can be assigned.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static VisitAttendee createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The unmanaged instance collects field values before the single copyToRealm at the end.
    VisitAttendee obj = new VisitAttendee();
    reader.beginObject();
    // The flag records that "uniqueId" appeared at all. An explicit JSON null still counts, giving
    // a null primary key.
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("uniqueId")) {
        // peek checks for a JSON null before reading. Calling nextString on a null token would
        // fail.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$uniqueId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$uniqueId((String) null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("updateDate")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
        } else {
          obj.realmSet$updateDate((long) reader.nextLong());
        }
      } else if (name.equals("deleted")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
        } else {
          obj.realmSet$deleted((boolean) reader.nextBoolean());
        }
      } else if (name.equals("syncDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
        } else {
          obj.realmSet$syncDate((long) reader.nextLong());
        }
      } else if (name.equals("status")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        } else {
          obj.realmSet$status((int) reader.nextInt());
        }
      } else if (name.equals("attendee")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$attendee(null);
        } else {
          // The nested object is read from the same reader and copied into the Realm by the
          // Attendee stream import before it is linked here.
          Attendee attendeeObj = io.realm.com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$attendee(attendeeObj);
        }
      } else if (name.equals("visit")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$visit(null);
        } else {
          // Same for the visit link. The returned VisitEntity comes from the VisitEntity stream
          // import and is assigned as this object's visit.
          VisitEntity visitObj = io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$visit(visitObj);
        }
      } else if (name.equals("inDiffusionList")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'inDiffusionList' to null.");
        } else {
          obj.realmSet$inDiffusionList((boolean) reader.nextBoolean());
        }
      } else {
        // Unknown keys are skipped whole, including nested objects and arrays, so extra JSON
        // properties do not break parsing.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object is consumed, so the reader is left past the object's
    // closing brace when this throws.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
    }
    // copyToRealm stores the collected values and returns the managed copy. Links already imported
    // above are managed objects at this point.
    return realm.copyToRealm(obj);
  }

  /**
   * The method wraps an existing row in a proxy with defaults rejected, so the constructor cannot
   * change the row. The context is cleared afterwards so a later construction on this thread
   * cannot pick up this row by mistake.
   */
  public static com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The new proxy picks up realm, row and column info from the thread-local context.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(VisitAttendee.class), false, Collections.<String>emptyList());
    io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy obj = new io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * The method returns a managed VisitAttendee for the given object. It returns the object itself
   * if it is already a live proxy of this same Realm file, or an earlier result from the cache.
   * Otherwise, with update true and an existing primary-key row, it updates that row. In every
   * other case, it creates a new row through copy.
   */
  public static VisitAttendee copyOrUpdate(Realm realm, VisitAttendeeColumnInfo columnInfo, VisitAttendee object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut, so they are always copied or used for an update, even
    // when they come from the same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // Live proxies from a Realm on another thread are rejected outright.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // The object already lives in this Realm file, so no copy is needed.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed counterpart for this whole operation.
    // Reaching the same object twice, including through a link cycle, yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (VisitAttendee) cachedRealmObject;
    } else {
      VisitAttendee realmObject = null;
      boolean canUpdate = update;
      // canUpdate starts as the caller's update flag and drops to false when no row has this
      // object's primary key.
      if (canUpdate) {
        Table table = realm.getTable(VisitAttendee.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        long rowIndex;
        String value = object.realmGet$uniqueId();
        if (value == null) {
          rowIndex = table.findFirstNull(pkColumnIndex);
        } else {
          rowIndex = table.findFirstString(pkColumnIndex, value);
        }
        // The not-found result of -1 sends the object down the copy path, which creates a new row.
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          try {
            localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy();
            // The proxy is cached before update runs, so links that lead back to this object
            // resolve to this row instead of recursing again.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            localContext.clear();
          }
        }
      }
      // For example, with update true and a stored row keyed "v1", an object keyed "v1" updates
      // that row. An object keyed "v2" is copied as a new row, and copy keeps update true for its
      // links.
      return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * The method creates one new row holding the object's values, with the primary key set through
   * the builder. The proxy is wrapped and cached before links are followed, so a link chain that
   * returns to this object reuses the new row.
   */
  public static VisitAttendee copy(Realm realm, VisitAttendeeColumnInfo columnInfo, VisitAttendee newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (VisitAttendee) cachedRealmObject;
    } else {
      // The builder gathers the scalar values first. createNewObject then creates the row from
      // them in one step, using the import flags passed in.
      Table table = realm.getTable(VisitAttendee.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Plain fields are written first; links are set on the created proxy below.
      builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
      builder.addInteger(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
      builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
      builder.addInteger(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
      builder.addInteger(columnInfo.statusColumn, newObject.realmGet$status());
      builder.addBoolean(columnInfo.inDiffusionListColumn, newObject.realmGet$inDiffusionList());

      // newProxyInstance binds a proxy to the row that builder.createNewObject just created.
      com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
      // The cache entry must exist before the link setters run, because copying a linked object
      // may lead back here.
      cache.put(newObject, realmObjectCopy);

      Attendee attendeeObj = newObject.realmGet$attendee();
      if (attendeeObj == null) {
        realmObjectCopy.realmSet$attendee(null);
      } else {
        // A linked object already handled in this operation reuses its managed counterpart instead
        // of being copied again.
        Attendee cacheattendee = (Attendee) cache.get(attendeeObj);
        if (cacheattendee != null) {
          realmObjectCopy.realmSet$attendee(cacheattendee);
        } else {
          // Otherwise the Attendee is copied or updated under the same update flag and import
          // flags, then linked through the proxy setter.
          realmObjectCopy.realmSet$attendee(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.AttendeeColumnInfo) realm.getSchema().getColumnInfo(Attendee.class), attendeeObj, update, cache, flags));
        }
      }

      VisitEntity visitObj = newObject.realmGet$visit();
      if (visitObj == null) {
        realmObjectCopy.realmSet$visit(null);
      } else {
        VisitEntity cachevisit = (VisitEntity) cache.get(visitObj);
        if (cachevisit != null) {
          realmObjectCopy.realmSet$visit(cachevisit);
        } else {
          // Same recursion for the visit link, using the VisitEntity column info from the schema.
          realmObjectCopy.realmSet$visit(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.VisitEntityColumnInfo) realm.getSchema().getColumnInfo(VisitEntity.class), visitObj, update, cache, flags));
        }
      }

      return realmObjectCopy;
    }
  }

  /**
   * Writes the object through native table calls and returns its row key, without creating a proxy
   * for it. An object already living in this Realm file is not rewritten. Its existing key is
   * returned instead.
   */
  public static long insert(Realm realm, VisitAttendee object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherBaseRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // Unlike copyOrUpdate, a proxy from another thread is not rejected here. Only the path is
      // compared.
      if (otherBaseRealm != null && otherBaseRealm.getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(VisitAttendee.class);
    long tableNativePtr = table.getNativePtr();
    VisitAttendeeColumnInfo columnInfo = (VisitAttendeeColumnInfo) realm.getSchema().getColumnInfo(VisitAttendee.class);
    long pkColumnIndex = columnInfo.uniqueIdColumn;
    long rowIndex;
    String primaryKeyValue = object.realmGet$uniqueId();
    // A null key is looked up with findFirstNull, because the primary key column is nullable.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A missing key creates a new row keyed by the value. An existing key is an error in plain
    // insert mode.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // throwDuplicatePrimaryKeyException throws, so the field writes below never run for a
      // duplicate key.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row key is cached before links are followed, so a cycle back to this object finds the
    // row instead of inserting again.
    cache.put(object, rowIndex);
    // The final false argument writes these as ordinary values, not defaults.
    Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, object.realmGet$status(), false);

    Attendee attendeeObj = object.realmGet$attendee();
    // A null link is left unset, because the row was just created. A non-null link reuses a cached
    // row key, or recursively inserts the target first.
    if (attendeeObj != null) {
      Long cacheattendee = cache.get(attendeeObj);
      if (cacheattendee == null) {
        cacheattendee = com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insert(realm, attendeeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.attendeeColumn, rowIndex, cacheattendee, false);
    }

    VisitEntity visitObj = object.realmGet$visit();
    if (visitObj != null) {
      Long cachevisit = cache.get(visitObj);
      if (cachevisit == null) {
        cachevisit = com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insert(realm, visitObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.visitColumn, rowIndex, cachevisit, false);
    }
    // Written after the links. The column order here does not affect the stored result.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.inDiffusionListColumn, rowIndex, object.realmGet$inDiffusionList(), false);
    // The key returned is the new row's key from OsObject.createRowWithPrimaryKey.
    return rowIndex;
  }

  /**
   * Batch form of insert that shares one table lookup and column info across all objects. Objects
   * already in the cache are skipped, so repeats in the iterator or objects reached earlier
   * through links are written only once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(VisitAttendee.class);
    long tableNativePtr = table.getNativePtr();
    VisitAttendeeColumnInfo columnInfo = (VisitAttendeeColumnInfo) realm.getSchema().getColumnInfo(VisitAttendee.class);
    long pkColumnIndex = columnInfo.uniqueIdColumn;
    VisitAttendee object = null;
    while (objects.hasNext()) {
      object = (VisitAttendee) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          final BaseRealm otherBaseRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
          // An object already living in this Realm file only records its existing row key.
          if (otherBaseRealm != null && otherBaseRealm.getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          // A duplicate primary key throws and ends the whole batch. Rows inserted before it
          // remain.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, object.realmGet$status(), false);

        Attendee attendeeObj = object.realmGet$attendee();
        if (attendeeObj != null) {
          Long cacheattendee = cache.get(attendeeObj);
          if (cacheattendee == null) {
            cacheattendee = com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insert(realm, attendeeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.attendeeColumn, rowIndex, cacheattendee, false);
        }

        VisitEntity visitObj = object.realmGet$visit();
        if (visitObj != null) {
          Long cachevisit = cache.get(visitObj);
          if (cachevisit == null) {
            cachevisit = com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insert(realm, visitObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.visitColumn, rowIndex, cachevisit, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inDiffusionListColumn, rowIndex, object.realmGet$inDiffusionList(), false);
      }
    }
  }

  /**
   * Same flow as insert, except that an existing primary-key row is overwritten instead of causing
   * an error. For example, if a row keyed "a1" exists, every field of it is replaced by this
   * object's values, and its links are rewritten or cleared.
   */
  public static long insertOrUpdate(Realm realm, VisitAttendee object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherBaseRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherBaseRealm != null && otherBaseRealm.getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(VisitAttendee.class);
    long tableNativePtr = table.getNativePtr();
    VisitAttendeeColumnInfo columnInfo = (VisitAttendeeColumnInfo) realm.getSchema().getColumnInfo(VisitAttendee.class);
    long pkColumnIndex = columnInfo.uniqueIdColumn;
    long rowIndex;
    String primaryKeyValue = object.realmGet$uniqueId();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // No duplicate check here. A found row is simply reused.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before links are followed, for the same cycle reason as in insert.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, object.realmGet$status(), false);

    Attendee attendeeObj = object.realmGet$attendee();
    if (attendeeObj != null) {
      Long cacheattendee = cache.get(attendeeObj);
      if (cacheattendee == null) {
        cacheattendee = com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insertOrUpdate(realm, attendeeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.attendeeColumn, rowIndex, cacheattendee, false);
    } else {
      // nativeNullifyLink stores null in the attendee column of the reused row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.attendeeColumn, rowIndex);
    }


    VisitEntity visitObj = object.realmGet$visit();
    if (visitObj != null) {
      Long cachevisit = cache.get(visitObj);
      if (cachevisit == null) {
        cachevisit = com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insertOrUpdate(realm, visitObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.visitColumn, rowIndex, cachevisit, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.visitColumn, rowIndex);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.inDiffusionListColumn, rowIndex, object.realmGet$inDiffusionList(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. Cache handling and the same-file shortcut are the same as in the
   * batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(VisitAttendee.class);
    long tableNativePtr = table.getNativePtr();
    VisitAttendeeColumnInfo columnInfo = (VisitAttendeeColumnInfo) realm.getSchema().getColumnInfo(VisitAttendee.class);
    long pkColumnIndex = columnInfo.uniqueIdColumn;
    VisitAttendee object = null;
    while (objects.hasNext()) {
      object = (VisitAttendee) objects.next();
      // Objects seen before in this operation, including ones reached through earlier links, are
      // not written again.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          final BaseRealm otherBaseRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
          if (otherBaseRealm != null && otherBaseRealm.getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          // An existing row is reused and overwritten, and only a missing key creates a row.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, object.realmGet$status(), false);

        Attendee attendeeObj = object.realmGet$attendee();
        if (attendeeObj != null) {
          Long cacheattendee = cache.get(attendeeObj);
          if (cacheattendee == null) {
            cacheattendee = com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insertOrUpdate(realm, attendeeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.attendeeColumn, rowIndex, cacheattendee, false);
        } else {
          // Clears a stale link left on a reused row.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.attendeeColumn, rowIndex);
        }

        VisitEntity visitObj = object.realmGet$visit();
        if (visitObj != null) {
          Long cachevisit = cache.get(visitObj);
          if (cachevisit == null) {
            cachevisit = com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insertOrUpdate(realm, visitObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.visitColumn, rowIndex, cachevisit, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.visitColumn, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inDiffusionListColumn, rowIndex, object.realmGet$inDiffusionList(), false);
      }
    }
  }

  /**
   * The method builds an unmanaged copy of a managed object, following links up to maxDepth
   * levels. Links beyond that depth come back null. For example, with maxDepth 1, the top object
   * at depth 0 copies its attendee and visit at depth 1, but their own links at depth 2 are null.
   * The cache maps each managed object to its copy and the shallowest depth at which it was
   * filled.
   */
  public static VisitAttendee createDetachedCopy(VisitAttendee realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Also ends the recursion on null links, so the callers can pass link values directly.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The copy is registered before its fields are filled, so a link cycle back to this object
    // returns the same unmanaged instance.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    VisitAttendee unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new VisitAttendee();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (VisitAttendee)cachedObject.object;
      }
      // The object was seen earlier at a greater depth. The same instance is refilled from this
      // shallower depth, so its links can reach further.
      unmanagedObject = (VisitAttendee) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }

    VisitAttendee realmSource = (VisitAttendee) realmObject;

    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    unmanagedObject.realmSet$uniqueId(realmSource.realmGet$uniqueId());
    unmanagedObject.realmSet$updateDate(realmSource.realmGet$updateDate());
    unmanagedObject.realmSet$deleted(realmSource.realmGet$deleted());
    unmanagedObject.realmSet$syncDate(realmSource.realmGet$syncDate());
    unmanagedObject.realmSet$status(realmSource.realmGet$status());

    Attendee attendeeObj = realmSource.realmGet$attendee();
    // Link copies are made one level deeper and share the cache, so one managed Attendee reached
    // through several paths yields one detached Attendee.
    unmanagedObject.realmSet$attendee(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createDetachedCopy(attendeeObj, currentDepth + 1, maxDepth, cache));

    VisitEntity visitObj = realmSource.realmGet$visit();
    unmanagedObject.realmSet$visit(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createDetachedCopy(visitObj, currentDepth + 1, maxDepth, cache));

    unmanagedObject.realmSet$inDiffusionList(realmSource.realmGet$inDiffusionList());

    return unmanagedObject;
  }

  /**
   * Rewrites every field of the existing row with newObject's values, links included, and returns
   * the proxy already bound to that row. Null links are written as null, so links missing on the
   * new object are cleared.
   */
  public static VisitAttendee update(Realm realm, VisitAttendeeColumnInfo columnInfo, VisitAttendee realmObject, VisitAttendee newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(VisitAttendee.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The primary key is included too. It matches the row, since that row was found by this key.
    builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
    builder.addInteger(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
    builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
    builder.addInteger(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
    builder.addInteger(columnInfo.statusColumn, newObject.realmGet$status());


    Attendee attendeeObj = newObject.realmGet$attendee();
    if (attendeeObj == null) {
      builder.addNull(columnInfo.attendeeColumn);
    } else {
      Attendee cacheattendee = (Attendee) cache.get(attendeeObj);
      if (cacheattendee != null) {
        builder.addObject(columnInfo.attendeeColumn, cacheattendee);
      } else {
        // Linked objects not yet handled are copied or updated with update forced true, so
        // matching rows on the link side are updated as well.
        builder.addObject(columnInfo.attendeeColumn, com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.AttendeeColumnInfo) realm.getSchema().getColumnInfo(Attendee.class), attendeeObj, true, cache, flags));
      }
    }

    VisitEntity visitObj = newObject.realmGet$visit();
    if (visitObj == null) {
      builder.addNull(columnInfo.visitColumn);
    } else {
      VisitEntity cachevisit = (VisitEntity) cache.get(visitObj);
      if (cachevisit != null) {
        builder.addObject(columnInfo.visitColumn, cachevisit);
      } else {
        builder.addObject(columnInfo.visitColumn, com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.VisitEntityColumnInfo) realm.getSchema().getColumnInfo(VisitEntity.class), visitObj, true, cache, flags));
      }
    }

    builder.addBoolean(columnInfo.inDiffusionListColumn, newObject.realmGet$inDiffusionList());

    // Applies all gathered values to the existing row in one call, using the import flags passed
    // in.
    builder.updateExistingTopLevelObject();
    // realmObject is the proxy that copyOrUpdate bound and cached before calling here.
    return realmObject;
  }

  /**
   * Returns "Invalid object" for a deleted or otherwise invalid proxy instead of reading a row
   * that cannot be read.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("VisitAttendee = proxy[");
    stringBuilder.append("{uniqueId:");
    // A null primary key prints as "null".
    stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updateDate:");
    stringBuilder.append(realmGet$updateDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleted:");
    stringBuilder.append(realmGet$deleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{syncDate:");
    stringBuilder.append(realmGet$syncDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{attendee:");
    // Links print only their type name or "null", so printing never walks into linked objects or
    // link cycles.
    stringBuilder.append(realmGet$attendee() != null ? "Attendee" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visit:");
    stringBuilder.append(realmGet$visit() != null ? "VisitEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inDiffusionList:");
    stringBuilder.append(realmGet$inDiffusionList());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the proxy state that the static helpers read to find this object's Realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The hash depends only on the file path, table name and row key. Two proxies for the same row
   * hash alike even when equals separates them by Realm version, which is still consistent with
   * equals.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    // Standard 17/31 combination, with 0 for a null path or table name.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int by XOR-ing its high and low halves. A key of 5
    // contributes 5, and a key of 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they point at the same row, in the same table, of the same
   * file, seen at the same Realm version.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared exactly, so an unmanaged VisitAttendee never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy aVisitAttendee = (com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy)o;

    BaseRealm otherRealm = aVisitAttendee.proxyState.getRealm$realm();
    BaseRealm currentRealm = proxyState.getRealm$realm();
    String path1 = currentRealm.getPath();
    String path2 = otherRealm.getPath();
    // Paths are compared null-safely. Two null paths count as equal.
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    // The versions checked here and on the next line must match, so proxies of one row read at
    // different versions are not equal.
    if (currentRealm.getVersion() != otherRealm.getVersion()) return false;
    if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aVisitAttendee.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // With file, version and table all matching, the row key decides.
    return proxyState.getRow$realm().getObjectKey() == aVisitAttendee.proxyState.getRow$realm().getObjectKey();
  }
}
