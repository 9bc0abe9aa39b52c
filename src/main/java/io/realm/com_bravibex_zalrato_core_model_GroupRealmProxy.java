/*
 * Maps the Group model onto one row of a Realm table, so its realmGet$/realmSet$ accessors read
 * and write that row instead of Java fields. GroupColumnInfo resolves the nine column indexes from
 * the schema, and every accessor and static helper reads them from there. A new proxy takes its
 * realm, row and indexes from the per-thread BaseRealm.objectContext, which callers fill just
 * before construction and clear right after. The static helpers bring data in by JSON, by
 * copyOrUpdate (copy or update, chosen by a uniqueId lookup) or by insert/insertOrUpdate through
 * native table calls, and createDetachedCopy builds unmanaged Groups back out to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.RestrictedGroup;
import com.bravibex.zalrato.core.model.Right;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses Group so it can stand wherever a Group is expected, while every accessor goes to the
 * bound row. A linked object met again during one copy, insert or detach pass reuses the result
 * recorded in that pass's cache.
 */
public class com_bravibex_zalrato_core_model_GroupRealmProxy extends Group
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_GroupRealmProxyInterface {

  /**
   * Holds the column index for each persisted Group property, looked up once by name; all reads,
   * writes and builders in this class use these fields rather than fixed numbers.
   */
  public static final class GroupColumnInfo extends ColumnInfo {

    /**
     * Each index is set only by addColumnDetails in the constructor or by copy; a property added
     * to the model needs a field here, a line in the constructor and a line in copy.
     */
    public long idIndex;
    public long uniqueIdIndex;
    public long updateDateIndex;
    public long syncDateIndex;
    public long deletedIndex;
    public long nameIndex;
    public long rightsIndex;
    public long authorsIndex;
    public long restrictedGroupsIndex;

    public GroupColumnInfo(OsSchemaInfo schemaInfo) {
      // Capacity nine matches the nine properties declared in createExpectedObjectSchemaInfo; the
      // two lists must change together.
      super(9);

      // Looks the table up by the same "Group" name that getSimpleClassName returns and the
      // expected schema declares.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Group");

      // The first argument is the Java field name and the second the column name in the file; both
      // are the same for every property here.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
      this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
      this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
      this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.rightsIndex = addColumnDetails("rights", "rights", objectSchemaInfo);
      this.authorsIndex = addColumnDetails("authors", "authors", objectSchemaInfo);
      this.restrictedGroupsIndex = addColumnDetails("restrictedGroups", "restrictedGroups", objectSchemaInfo);
    }

    /**
     * Overwrites every index in dst with the one in src, field by field, so holders of the dst
     * instance see the new values; both casts throw ClassCastException if either argument is
     * another ColumnInfo subclass.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final GroupColumnInfo src = (GroupColumnInfo) rawSrc;
      final GroupColumnInfo dst = (GroupColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.uniqueIdIndex = src.uniqueIdIndex;
      dst.updateDateIndex = src.updateDateIndex;
      dst.syncDateIndex = src.syncDateIndex;
      dst.deletedIndex = src.deletedIndex;
      dst.nameIndex = src.nameIndex;
      dst.rightsIndex = src.rightsIndex;
      dst.authorsIndex = src.authorsIndex;
      dst.restrictedGroupsIndex = src.restrictedGroupsIndex;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs; every accessor dereferences these two fields
   * without a null check.
   */
  private GroupColumnInfo columnInfo;
  private ProxyState<Group> proxyState;
  /**
   * Each list wrapper is built on first read and then returned on every later read of the same
   * proxy, so callers keep working on one live view of the stored list.
   */
  private RealmList<Right> rightsRealmList;
  private RealmList<Author> authorsRealmList;
  private RealmList<RestrictedGroup> restrictedGroupsRealmList;

  /**
   * Marks construction done, after which setters leave the construction-time path and write
   * through the row; proxyState must already be set when this body runs, which is why every
   * creation path in this class fills the object context before calling new.
   */
  public com_bravibex_zalrato_core_model_GroupRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call is a no-op, so the realm, row and flags bound at construction are never
    // replaced.
    if (this.proxyState != null) {
      return;
    }
    // Reads the per-thread context that newProxyInstance, createOrUpdateUsingJsonObject and
    // copyOrUpdate set immediately before constructing a proxy and clear immediately after.
    final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
    this.columnInfo = (GroupColumnInfo) localContext.getColumnInfo();
    this.proxyState = new ProxyState<Group>(this);
    proxyState.setRealm$realm(localContext.getRealm());
    proxyState.setRow$realm(localContext.getRow());
    // acceptDefaultValue decides whether setters called during construction write anything, and
    // the exclude list names link-list fields those setters must skip.
    proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(localContext.getExcludeFields());
  }

  /**
   * Like every getter here, checks that the owning realm is still usable before touching the row,
   * then reads the column through the cached index.
   */
  @SuppressWarnings("cast")
  public long realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  public void realmSet$id(long value) {
    // While under construction a value is written only when acceptDefaultValue is set, and then
    // through the table with the trailing flag true; otherwise it is dropped so the row keeps what
    // it was created with.
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used when object is created.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
      return;
    }
    // After construction the realm is checked and the value goes straight into the bound row.
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$uniqueId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
  }

  /**
   * During construction the call is ignored because the key was already given when the row was
   * created; afterwards every call throws, so the only way to get another key is a new object.
   */
  public void realmSet$uniqueId(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used when object is created.
      return;
    }
    // Primary key fields are not allowed to change their values
    proxyState.getRealm$realm().checkIfValid();
    // The validity check runs first, so a closed realm reports that before the key error is
    // raised.
    throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
  }

  /**
   * Returns the stored long; a row created without a value holds the column default.
   */
  @SuppressWarnings("cast")
  public long realmGet$updateDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
  }

  /**
   * Same two-path write as realmSet$id: dropped or written as a default during construction,
   * written to the row after.
   */
  public void realmSet$updateDate(long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used when object is created.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
  }

  @SuppressWarnings("cast")
  public long realmGet$syncDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
  }

  /**
   * Same two-path write as realmSet$updateDate, for the syncDate column.
   */
  public void realmSet$syncDate(long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used when object is created.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.syncDateIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.syncDateIndex, value);
  }

  @SuppressWarnings("cast")
  public boolean realmGet$deleted() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
  }

  /**
   * Same two-path write as the long setters, using setBoolean for the deleted column.
   */
  public void realmSet$deleted(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used when object is created.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  /**
   * name is non-nullable: a null throws IllegalArgumentException on both paths, except during
   * construction with acceptDefaultValue false, where the call returns before the null check and
   * the null is silently dropped.
   */
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used when object is created.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
  }

  /**
   * First call wraps the row's native list in a RealmList and stores it in rightsRealmList; later
   * calls return that same wrapper, which reads and writes the stored list directly.
   */
  @SuppressWarnings("cast")
  public RealmList<Right> realmGet$rights() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (rightsRealmList != null) {
      return rightsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rightsIndex);
      rightsRealmList = new RealmList<Right>(Right.class, osList, proxyState.getRealm$realm());
      return rightsRealmList;
    }
  }

  /**
   * During construction the list is skipped when defaults are refused or the field is excluded;
   * otherwise an unmanaged list is rebuilt with each unmanaged item passed through copyToRealm.
   * There is no return after that branch, so the rebuilt list then goes through the normal write
   * below.
   */
  public void realmSet$rights(RealmList<Right> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("rights")) {
        return;
      }
      // A managed list is used as given; for an unmanaged one, null items and items already
      // managed are kept as they are, and the rest are replaced by their managed copies in the
      // same positions.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Right> original = value;
        value = new RealmList<Right>();
        for (Right item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // From here on the same steps run for construction-time and ordinary calls.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rightsIndex);
    // When the new list has the same length as osList.size(), each slot is overwritten in place with setRow(i,
    // ...). In every other case removeAll() runs first and the elements are appended with addRow(...). A null
    // value returns straight after removeAll(), so no element is added.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each element is checked before its key is read; the cast that follows assumes a managed
        // proxy with a bound row.
        proxyState.checkValidObject(linkedObject);
        // Overwrites slot i with the key of the linked row, so equal-length updates keep the
        // list's size and change only its contents.
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // For stored size 2 and a new list of 3, the list is emptied here and the three keys are
      // appended in order below.
      osList.removeAll();
      if (value == null) {
        return;
      }
      // Otherwise, clear the list and add the new objects to the list.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same lazy, cached wrapper as realmGet$rights, for the authors column.
   */
  @SuppressWarnings("cast")
  public RealmList<Author> realmGet$authors() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (authorsRealmList != null) {
      return authorsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.authorsIndex);
      authorsRealmList = new RealmList<Author>(Author.class, osList, proxyState.getRealm$realm());
      return authorsRealmList;
    }
  }

  /**
   * Same rules as realmSet$rights: construction-time copying of unmanaged Authors into the realm,
   * then slot-by-slot overwrite for equal sizes, otherwise removeAll and append; a null list
   * leaves the stored list empty.
   */
  public void realmSet$authors(RealmList<Author> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("authors")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Author> original = value;
        value = new RealmList<Author>();
        for (Author item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.authorsIndex);
    // For a stored list of 3 and a new list of 3 this takes three setRow calls; any other new
    // size, including 0, empties the list first.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      // Otherwise, clear the list and add the new objects to the list.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same lazy, cached wrapper as realmGet$rights, for the restrictedGroups column.
   */
  @SuppressWarnings("cast")
  public RealmList<RestrictedGroup> realmGet$restrictedGroups() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (restrictedGroupsRealmList != null) {
      return restrictedGroupsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.restrictedGroupsIndex);
      restrictedGroupsRealmList = new RealmList<RestrictedGroup>(RestrictedGroup.class, osList, proxyState.getRealm$realm());
      return restrictedGroupsRealmList;
    }
  }

  /**
   * Same rules as realmSet$rights for RestrictedGroup links; an empty new list against an empty
   * stored list takes the equal-size branch and changes nothing.
   */
  public void realmSet$restrictedGroups(RealmList<RestrictedGroup> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("restrictedGroups")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RestrictedGroup> original = value;
        value = new RealmList<RestrictedGroup>();
        for (RestrictedGroup item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.restrictedGroupsIndex);
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Emptied before the null test, so setting null after construction clears every stored link.
      osList.removeAll();
      if (value == null) {
        return;
      }
      // Otherwise, clear the list and add the new objects to the list.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Declares the shape this class expects the Group table to have: nine persisted properties, six
   * scalar columns then three link lists.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Group", false, 9, 0);
    // Every scalar column is declared required; uniqueId differs from the others only in its
    // primary-key flag, the column that the lookups in copyOrUpdate, the JSON import and insert
    // search.
    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
    // Each link list names the target table by its class name; those tables must be part of the
    // same schema.
    builder.addPersistedLinkProperty("", "rights", RealmFieldType.LIST, "Right");
    builder.addPersistedLinkProperty("", "authors", RealmFieldType.LIST, "Author");
    builder.addPersistedLinkProperty("", "restrictedGroups", RealmFieldType.LIST, "RestrictedGroup");
    return builder.build();
  }

  /**
   * Returns the shared instance built at class load, not a fresh one per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh GroupColumnInfo from the given schema on every call.
   */
  public static GroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new GroupColumnInfo(schemaInfo);
  }

  /**
   * Matches the table name used throughout this class.
   */
  public static String getSimpleClassName() {
    return "Group";
  }

  /**
   * Binds a new proxy to an existing row with acceptDefaultValue false and no excluded fields, so
   * setters reached while the proxy is being built write nothing to that row; the context is
   * cleared once the proxy exists.
   */
  public static com_bravibex_zalrato_core_model_GroupRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
    final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
    localContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(Group.class), false, Collections.<String> emptyList());
    com_bravibex_zalrato_core_model_GroupRealmProxy obj = new com_bravibex_zalrato_core_model_GroupRealmProxy();
    localContext.clear();
    return obj;
  }

  /**
   * With update set, a non-null uniqueId is looked up first and a match binds the proxy to that
   * row; otherwise a new row is created under the JSON key. Then only keys present in the JSON are
   * applied, so absent fields keep their stored values; a JSON null for id, updateDate, syncDate,
   * deleted or name throws IllegalArgumentException.
   */
  public static Group createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException{
    // Names the link lists the JSON will supply, so the construction-time list setters skip them
    // instead of filling them with defaults that the code below would replace.
    List<String> excludeFields = new ArrayList<String>(3);
    com_bravibex_zalrato_core_model_GroupRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(Group.class);
      long pkColumnIndex = ((GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class)).uniqueIdIndex;
      long rowIndex = -1L;
      // org.json's isNull is also true for a missing key, so a missing or null uniqueId skips the
      // lookup and falls through to creation.
      if (!json.isNull("uniqueId")) {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
      }
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        try {
          // The context is cleared in finally, so a failure while constructing the proxy does not
          // leave this thread's context pointing at the row.
          localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Group.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_bravibex_zalrato_core_model_GroupRealmProxy();
        } finally {
          localContext.clear();
        }
      }
    }
    // Reached without update, or with update when no row carries the key.
    if (obj == null) {
      if (json.has("rights")) {
        excludeFields.add("rights");
      }
      if (json.has("authors")) {
        excludeFields.add("authors");
      }
      if (json.has("restrictedGroups")) {
        excludeFields.add("restrictedGroups");
      }
      if (json.has("uniqueId")) {
        if (json.isNull("uniqueId")) {
          // A JSON null key is passed to row creation as null rather than being rejected here.
          obj = (io.realm.com_bravibex_zalrato_core_model_GroupRealmProxy) realm.createObjectInternal(Group.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_bravibex_zalrato_core_model_GroupRealmProxy) realm.createObjectInternal(Group.class, json.getString("uniqueId"), true, excludeFields);
        }
      } else {
        // Because of the isNull behavior above, a JSON object without uniqueId always ends here,
        // whether update is set or not.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
      }
    }
    // For example {"id": 7} writes 7, {"id": null} throws, and an object without "id" leaves the
    // column untouched.
    if (json.has("id")) {
      if (json.isNull("id")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      } else {
        obj.realmSet$id((long) json.getLong("id"));
      }
    }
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
    // A JSON null reaches realmSet$name, which throws, since the name column does not accept null.
    if (json.has("name")) {
      if (json.isNull("name")) {
        obj.realmSet$name(null);
      } else {
        obj.realmSet$name((String) json.getString("name"));
      }
    }
    // A JSON null empties the stored list through the setter; an array replaces the whole list.
    if (json.has("rights")) {
      if (json.isNull("rights")) {
        obj.realmSet$rights(null);
      } else {
        // Cleared first so the array's items replace the stored list rather than being added to
        // it.
        obj.realmGet$rights().clear();
        JSONArray array = json.getJSONArray("rights");
        for (int i = 0; i < array.length(); i++) {
          // Each element is created or updated through the Right proxy with the same update flag,
          // so nested objects follow the same key lookup rules.
          Right item = com_bravibex_zalrato_core_model_RightRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          // The getter returns the cached wrapper bound to the stored list, so each add writes
          // straight into the realm.
          obj.realmGet$rights().add(item);
        }
      }
    }
    if (json.has("authors")) {
      if (json.isNull("authors")) {
        obj.realmSet$authors(null);
      } else {
        obj.realmGet$authors().clear();
        JSONArray array = json.getJSONArray("authors");
        for (int i = 0; i < array.length(); i++) {
          Author item = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$authors().add(item);
        }
      }
    }
    if (json.has("restrictedGroups")) {
      if (json.isNull("restrictedGroups")) {
        obj.realmSet$restrictedGroups(null);
      } else {
        obj.realmGet$restrictedGroups().clear();
        JSONArray array = json.getJSONArray("restrictedGroups");
        for (int i = 0; i < array.length(); i++) {
          RestrictedGroup item = com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$restrictedGroups().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a plain Group, then copies the whole object into
   * the realm at the end; it never looks for an existing row. Unknown keys are skipped, and
   * uniqueId may appear anywhere in the object because its presence is checked only after the
   * closing brace.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static Group createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Set once a uniqueId entry is read, even when its value is null.
    boolean jsonHasPrimaryKey = false;
    final Group obj = new Group();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing, so the reader is positioned past the value
          // when the exception leaves.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          obj.realmSet$id((long) reader.nextLong());
        }
      } else if (name.equals("uniqueId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$uniqueId(null);
        } else {
          obj.realmSet$uniqueId((String) reader.nextString());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("updateDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
        } else {
          obj.realmSet$updateDate((long) reader.nextLong());
        }
      } else if (name.equals("syncDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
        } else {
          obj.realmSet$syncDate((long) reader.nextLong());
        }
      } else if (name.equals("deleted")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
        } else {
          obj.realmSet$deleted((boolean) reader.nextBoolean());
        }
      } else if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$name(null);
        } else {
          obj.realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("rights")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$rights(null);
        } else {
          // A fresh list is put in place before the array is read, so the adds below have a target
          // even if the array is empty.
          obj.realmSet$rights(new RealmList<Right>());
          reader.beginArray();
          while (reader.hasNext()) {
            // Each array element is parsed by the Right proxy's own stream reader, which consumes
            // exactly that nested object.
            Right item = com_bravibex_zalrato_core_model_RightRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$rights().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("authors")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$authors(null);
        } else {
          obj.realmSet$authors(new RealmList<Author>());
          reader.beginArray();
          while (reader.hasNext()) {
            Author item = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$authors().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("restrictedGroups")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$restrictedGroups(null);
        } else {
          obj.realmSet$restrictedGroups(new RealmList<RestrictedGroup>());
          reader.beginArray();
          while (reader.hasNext()) {
            RestrictedGroup item = com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$restrictedGroups().add(item);
          }
          reader.endArray();
        }
      } else {
        // Keys this class does not know are consumed and ignored, keeping the reader in step for
        // the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked after endObject, so the whole object has been consumed even when this throws.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
    }
    // The object and everything it links to are copied into the realm in this single call.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns the same object when it is already managed by this realm file, a cached result when
   * the object was already handled in this pass, or else an updated existing row or a new copy,
   * chosen by looking up uniqueId when update is set.
   */
  public static Group copyOrUpdate(Realm realm, GroupColumnInfo columnInfo, Group object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // A managed object from another thread's realm throws, even when both realms use the same
      // file.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Same file on the same thread: the object is already in place and is returned as is; a
      // managed object from another file falls through and is copied.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
    // A hit means this object was already copied or bound earlier in the same pass, which also
    // ends cycles between linked objects.
    RealmModel obj = cache.get(object);
    if (obj != null) {
      return (Group) obj;
    }
    com_bravibex_zalrato_core_model_GroupRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Group.class);
      long pkColumnIndex = columnInfo.uniqueIdIndex;
      // A match binds a proxy to the found row and caches it before update runs; no match turns
      // canUpdate off so a new row is created.
      long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uniqueId());
      if (rowIndex != -1L) {
        try {
          localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_bravibex_zalrato_core_model_GroupRealmProxy();
          cache.put(object, realmObject);
        } finally {
          localContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      // copy still receives the caller's update flag, so linked objects inside it may still be
      // updated by their own keys.
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Writes all scalar fields in one builder call to create the row, binds a proxy to it and caches
   * it, then fills the three link lists item by item from the cache or through the linked proxies'
   * copyOrUpdate.
   */
  public static Group copy(Realm realm, GroupColumnInfo columnInfo, Group newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already copied in this pass returns its first copy, so no second row is created
    // for it.
    RealmObjectProxy realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (Group) realmObject;
    }

    Table table = realm.getTable(Group.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
    builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
    builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
    builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
    builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.addString(columnInfo.nameIndex, newObject.realmGet$name());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    com_bravibex_zalrato_core_model_GroupRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    RealmList<Right> rightsList = newObject.realmGet$rights();
    if (rightsList != null) {
      RealmList<Right> rightsRealmList = realmObjectCopy.realmGet$rights();
      rightsRealmList.clear();
      for (int i = 0; i < rightsList.size(); i++) {
        Right rightsItem = rightsList.get(i);
        // The cache is keyed by source object, so the same Right appearing twice in the list is
        // copied once and linked twice.
        Right cacherightsItem = (Right) cache.get(rightsItem);
        if (cacherightsItem != null) {
          rightsRealmList.add(cacherightsItem);
        } else {
          // The Right column info is fetched from the schema on each miss and the caller's update
          // flag is passed along.
          rightsRealmList.add(com_bravibex_zalrato_core_model_RightRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_RightRealmProxy.RightColumnInfo) realm.getSchema().getColumnInfo(Right.class), rightsItem, update, cache, flags));
        }
      }
    }

    RealmList<Author> authorsList = newObject.realmGet$authors();
    if (authorsList != null) {
      RealmList<Author> authorsRealmList = realmObjectCopy.realmGet$authors();
      authorsRealmList.clear();
      for (int i = 0; i < authorsList.size(); i++) {
        Author authorsItem = authorsList.get(i);
        Author cacheauthorsItem = (Author) cache.get(authorsItem);
        if (cacheauthorsItem != null) {
          authorsRealmList.add(cacheauthorsItem);
        } else {
          authorsRealmList.add(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), authorsItem, update, cache, flags));
        }
      }
    }

    RealmList<RestrictedGroup> restrictedGroupsList = newObject.realmGet$restrictedGroups();
    if (restrictedGroupsList != null) {
      RealmList<RestrictedGroup> restrictedGroupsRealmList = realmObjectCopy.realmGet$restrictedGroups();
      restrictedGroupsRealmList.clear();
      for (int i = 0; i < restrictedGroupsList.size(); i++) {
        RestrictedGroup restrictedGroupsItem = restrictedGroupsList.get(i);
        RestrictedGroup cacherestrictedGroupsItem = (RestrictedGroup) cache.get(restrictedGroupsItem);
        if (cacherestrictedGroupsItem != null) {
          restrictedGroupsRealmList.add(cacherestrictedGroupsItem);
        } else {
          restrictedGroupsRealmList.add(com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.RestrictedGroupColumnInfo) realm.getSchema().getColumnInfo(RestrictedGroup.class), restrictedGroupsItem, update, cache, flags));
        }
      }
    }

    // Returns the new proxy, not the source object; later changes to the source do not reach the
    // realm.
    return realmObjectCopy;
  }

  /**
   * Writes one object through the native table calls and returns its row index. A proxy already
   * managed by this realm file returns its own index and writes nothing. A null uniqueId skips the
   * lookup and goes straight to row creation. When a row with the key already exists, Table.throwDuplicatePrimaryKeyException is
   * called with the key.
   */
  public static long insert(Realm realm, Group object, Map<RealmModel,Long> cache) {
    // A proxy bound to a row in this same file is not written again; its existing key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Group.class);
    long tableNativePtr = table.getNativePtr();
    GroupColumnInfo columnInfo = (GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class);
    long pkColumnIndex = columnInfo.uniqueIdIndex;
    String primaryKeyValue = object.realmGet$uniqueId();
    long rowIndex = -1L;
    // A null key skips the lookup and goes directly to row creation with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the lists are written, so a linked object that leads back to this Group
    // finds its row in the cache instead of inserting it again.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
    String realmGet$name = object.realmGet$name();
    // A null name is not written, so the new row keeps the column's default.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }

    RealmList<Right> rightsList = object.realmGet$rights();
    if (rightsList != null) {
      // Items are appended to the new row's list in source order; each key comes from the cache or
      // from a recursive insert through the Right proxy.
      OsList rightsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rightsIndex);
      for (Right rightsItem : rightsList) {
        // A source item inserted earlier in this pass reuses its recorded row, so shared items are
        // written once.
        Long cacheItemIndexrights = cache.get(rightsItem);
        if (cacheItemIndexrights == null) {
          cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insert(realm, rightsItem, cache);
        }
        rightsOsList.addRow(cacheItemIndexrights);
      }
    }

    RealmList<Author> authorsList = object.realmGet$authors();
    if (authorsList != null) {
      OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsIndex);
      for (Author authorsItem : authorsList) {
        Long cacheItemIndexauthors = cache.get(authorsItem);
        if (cacheItemIndexauthors == null) {
          cacheItemIndexauthors = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, authorsItem, cache);
        }
        authorsOsList.addRow(cacheItemIndexauthors);
      }
    }

    RealmList<RestrictedGroup> restrictedGroupsList = object.realmGet$restrictedGroups();
    if (restrictedGroupsList != null) {
      OsList restrictedGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.restrictedGroupsIndex);
      for (RestrictedGroup restrictedGroupsItem : restrictedGroupsList) {
        Long cacheItemIndexrestrictedGroups = cache.get(restrictedGroupsItem);
        if (cacheItemIndexrestrictedGroups == null) {
          cacheItemIndexrestrictedGroups = com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insert(realm, restrictedGroupsItem, cache);
        }
        restrictedGroupsOsList.addRow(cacheItemIndexrestrictedGroups);
      }
    }

    // Returns the row written for this object, which the caller's cache also holds.
    return rowIndex;
  }

  /**
   * Looks up the table, native pointer and column info once for the whole batch, then runs the
   * single-object insert steps for each object. Objects already in the cache are skipped, so an
   * object listed twice is written once; a duplicate key throws and ends the batch at that object.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Group.class);
    long tableNativePtr = table.getNativePtr();
    GroupColumnInfo columnInfo = (GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class);
    long pkColumnIndex = columnInfo.uniqueIdIndex;
    Group object = null;
    while (objects.hasNext()) {
      object = (Group) objects.next();
      if(!cache.containsKey(object)) {
        // An object already managed in this file is only recorded with its key so later links to
        // it resolve without writing a row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists, as in the single-object insert, so circular links resolve to
        // this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        RealmList<Right> rightsList = object.realmGet$rights();
        if (rightsList != null) {
          OsList rightsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rightsIndex);
          for (Right rightsItem : rightsList) {
            Long cacheItemIndexrights = cache.get(rightsItem);
            if (cacheItemIndexrights == null) {
              cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insert(realm, rightsItem, cache);
            }
            rightsOsList.addRow(cacheItemIndexrights);
          }
        }

        RealmList<Author> authorsList = object.realmGet$authors();
        if (authorsList != null) {
          OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsIndex);
          for (Author authorsItem : authorsList) {
            Long cacheItemIndexauthors = cache.get(authorsItem);
            if (cacheItemIndexauthors == null) {
              cacheItemIndexauthors = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, authorsItem, cache);
            }
            authorsOsList.addRow(cacheItemIndexauthors);
          }
        }

        RealmList<RestrictedGroup> restrictedGroupsList = object.realmGet$restrictedGroups();
        if (restrictedGroupsList != null) {
          OsList restrictedGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.restrictedGroupsIndex);
          for (RestrictedGroup restrictedGroupsItem : restrictedGroupsList) {
            Long cacheItemIndexrestrictedGroups = cache.get(restrictedGroupsItem);
            if (cacheItemIndexrestrictedGroups == null) {
              cacheItemIndexrestrictedGroups = com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insert(realm, restrictedGroupsItem, cache);
            }
            restrictedGroupsOsList.addRow(cacheItemIndexrestrictedGroups);
          }
        }

      }
    }
  }

  /**
   * Differs from insert in three ways. An existing row is reused without calling Table.throwDuplicatePrimaryKeyException. A null
   * name is written explicitly. Each list is always opened, so a null source list ends after removeAll()
   * with nothing appended.
   */
  public static long insertOrUpdate(Realm realm, Group object, Map<RealmModel,Long> cache) {
    // A managed object in this same file returns its key and nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Group.class);
    long tableNativePtr = table.getNativePtr();
    GroupColumnInfo columnInfo = (GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class);
    long pkColumnIndex = columnInfo.uniqueIdIndex;
    String primaryKeyValue = object.realmGet$uniqueId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A missing row is created; a found row is written over in place, so every scalar column below
    // ends up with the source's values.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
    // Unlike insert, a null name is stored as null on the row, so a previous name is cleared.
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }

    // For a stored list [a, b] and source [c, d], slots 0 and 1 are overwritten with setRow; for a
    // source [c] the list is emptied and c appended.
    OsList rightsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rightsIndex);
    RealmList<Right> rightsList = object.realmGet$rights();
    if (rightsList != null && rightsList.size() == rightsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = rightsList.size();
      for (int i = 0; i < objects; i++) {
        Right rightsItem = rightsList.get(i);
        Long cacheItemIndexrights = cache.get(rightsItem);
        if (cacheItemIndexrights == null) {
          // Uses the Right proxy's insertOrUpdate, so nested items with a stored key are updated
          // rather than rejected.
          cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, rightsItem, cache);
        }
        rightsOsList.setRow(i, cacheItemIndexrights);
      }
    } else {
      rightsOsList.removeAll();
      if (rightsList != null) {
        for (Right rightsItem : rightsList) {
          Long cacheItemIndexrights = cache.get(rightsItem);
          if (cacheItemIndexrights == null) {
            cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, rightsItem, cache);
          }
          rightsOsList.addRow(cacheItemIndexrights);
        }
      }
    }

    // Same equal-size overwrite or clear-and-append logic as the rights list, applied to authors.
    OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsIndex);
    RealmList<Author> authorsList = object.realmGet$authors();
    if (authorsList != null && authorsList.size() == authorsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = authorsList.size();
      for (int i = 0; i < objects; i++) {
        Author authorsItem = authorsList.get(i);
        Long cacheItemIndexauthors = cache.get(authorsItem);
        if (cacheItemIndexauthors == null) {
          cacheItemIndexauthors = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
        }
        authorsOsList.setRow(i, cacheItemIndexauthors);
      }
    } else {
      authorsOsList.removeAll();
      if (authorsList != null) {
        for (Author authorsItem : authorsList) {
          Long cacheItemIndexauthors = cache.get(authorsItem);
          if (cacheItemIndexauthors == null) {
            cacheItemIndexauthors = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
          }
          authorsOsList.addRow(cacheItemIndexauthors);
        }
      }
    }

    // Same equal-size overwrite or clear-and-append logic, applied to restrictedGroups.
    OsList restrictedGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.restrictedGroupsIndex);
    RealmList<RestrictedGroup> restrictedGroupsList = object.realmGet$restrictedGroups();
    if (restrictedGroupsList != null && restrictedGroupsList.size() == restrictedGroupsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = restrictedGroupsList.size();
      for (int i = 0; i < objects; i++) {
        RestrictedGroup restrictedGroupsItem = restrictedGroupsList.get(i);
        Long cacheItemIndexrestrictedGroups = cache.get(restrictedGroupsItem);
        if (cacheItemIndexrestrictedGroups == null) {
          cacheItemIndexrestrictedGroups = com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insertOrUpdate(realm, restrictedGroupsItem, cache);
        }
        restrictedGroupsOsList.setRow(i, cacheItemIndexrestrictedGroups);
      }
    } else {
      restrictedGroupsOsList.removeAll();
      if (restrictedGroupsList != null) {
        for (RestrictedGroup restrictedGroupsItem : restrictedGroupsList) {
          Long cacheItemIndexrestrictedGroups = cache.get(restrictedGroupsItem);
          if (cacheItemIndexrestrictedGroups == null) {
            cacheItemIndexrestrictedGroups = com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insertOrUpdate(realm, restrictedGroupsItem, cache);
          }
          restrictedGroupsOsList.addRow(cacheItemIndexrestrictedGroups);
        }
      }
    }

    // Returns the found or created row for this object.
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: table and column info are resolved once, objects already in the
   * cache are skipped, and each remaining object gets the same overwrite-or-create treatment as
   * the single-object method.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Group.class);
    long tableNativePtr = table.getNativePtr();
    GroupColumnInfo columnInfo = (GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class);
    long pkColumnIndex = columnInfo.uniqueIdIndex;
    Group object = null;
    while (objects.hasNext()) {
      object = (Group) objects.next();
      // Skipping cached objects means an object listed twice, or already written as a link of an
      // earlier object, is handled once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        OsList rightsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rightsIndex);
        RealmList<Right> rightsList = object.realmGet$rights();
        if (rightsList != null && rightsList.size() == rightsOsList.size()) {
          // For lists of equal lengths, we need to set each element directly
          int objectsCount = rightsList.size();
          // The count is named objectsCount because the name objects already belongs to the
          // iterator parameter of this method.
          for (int i = 0; i < objectsCount; i++) {
            Right rightsItem = rightsList.get(i);
            Long cacheItemIndexrights = cache.get(rightsItem);
            if (cacheItemIndexrights == null) {
              cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, rightsItem, cache);
            }
            rightsOsList.setRow(i, cacheItemIndexrights);
          }
        } else {
          rightsOsList.removeAll();
          if (rightsList != null) {
            for (Right rightsItem : rightsList) {
              Long cacheItemIndexrights = cache.get(rightsItem);
              if (cacheItemIndexrights == null) {
                cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, rightsItem, cache);
              }
              rightsOsList.addRow(cacheItemIndexrights);
            }
          }
        }

        OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsIndex);
        RealmList<Author> authorsList = object.realmGet$authors();
        if (authorsList != null && authorsList.size() == authorsOsList.size()) {
          // For lists of equal lengths, we need to set each element directly
          int objectsCount = authorsList.size();
          for (int i = 0; i < objectsCount; i++) {
            Author authorsItem = authorsList.get(i);
            Long cacheItemIndexauthors = cache.get(authorsItem);
            if (cacheItemIndexauthors == null) {
              cacheItemIndexauthors = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
            }
            authorsOsList.setRow(i, cacheItemIndexauthors);
          }
        } else {
          authorsOsList.removeAll();
          if (authorsList != null) {
            for (Author authorsItem : authorsList) {
              Long cacheItemIndexauthors = cache.get(authorsItem);
              if (cacheItemIndexauthors == null) {
                cacheItemIndexauthors = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
              }
              authorsOsList.addRow(cacheItemIndexauthors);
            }
          }
        }

        OsList restrictedGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.restrictedGroupsIndex);
        RealmList<RestrictedGroup> restrictedGroupsList = object.realmGet$restrictedGroups();
        if (restrictedGroupsList != null && restrictedGroupsList.size() == restrictedGroupsOsList.size()) {
          // For lists of equal lengths, we need to set each element directly
          int objectsCount = restrictedGroupsList.size();
          for (int i = 0; i < objectsCount; i++) {
            RestrictedGroup restrictedGroupsItem = restrictedGroupsList.get(i);
            Long cacheItemIndexrestrictedGroups = cache.get(restrictedGroupsItem);
            if (cacheItemIndexrestrictedGroups == null) {
              cacheItemIndexrestrictedGroups = com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insertOrUpdate(realm, restrictedGroupsItem, cache);
            }
            restrictedGroupsOsList.setRow(i, cacheItemIndexrestrictedGroups);
          }
        } else {
          restrictedGroupsOsList.removeAll();
          if (restrictedGroupsList != null) {
            for (RestrictedGroup restrictedGroupsItem : restrictedGroupsList) {
              Long cacheItemIndexrestrictedGroups = cache.get(restrictedGroupsItem);
              if (cacheItemIndexrestrictedGroups == null) {
                cacheItemIndexrestrictedGroups = com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insertOrUpdate(realm, restrictedGroupsItem, cache);
              }
              restrictedGroupsOsList.addRow(cacheItemIndexrestrictedGroups);
            }
          }
        }

      }
    }
  }

  /**
   * Returns null beyond maxDepth or for a null input. A Group reached at exactly maxDepth gets its
   * scalars copied but all three lists set to null; below maxDepth each list is rebuilt with
   * detached copies at depth + 1.
   */
  public static Group createDetachedCopy(Group realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // See if the object is already in cache.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    // Shares the cache with the linked proxies' detach methods, so one source object maps to one
    // unmanaged copy across the whole graph.
    Group unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A cached copy made at this depth or shallower already holds at least as many levels, so
        // it is reused as is.
        return (Group)cachedObject.object;
      }
      // Seen before only at a deeper level: the same instance is refilled at this shallower depth.
      // For maxDepth 2, a Group first met at depth 2 has null lists; met again at depth 1, its
      // lists are rebuilt.
      unmanagedObject = (Group)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new Group();
      // Cached before the fields are filled, so a cycle back to this object returns this instance
      // instead of recursing forever.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    // Deep copy of all fields - including the ones in the current depth.
    Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
    unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
    unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
    unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());

    // Deep copy of rights
    if (currentDepth == maxDepth) {
      // At the depth limit the list is null, not empty, which keeps "not loaded" apart from
      // "loaded and empty".
      unmanagedObject.realmSet$rights(null);
    } else {
      RealmList<Right> managedrightsList = realmObject.realmGet$rights();
      RealmList<Right> unmanagedrightsList = new RealmList<Right>();
      // The empty list is attached before it is filled, so items added below land in the copy's
      // own list.
      unmanagedObject.realmSet$rights(unmanagedrightsList);
      int nextDepth = currentDepth + 1;
      int size = managedrightsList.size();
      for (int i = 0; i < size; i++) {
        Right item = com_bravibex_zalrato_core_model_RightRealmProxy.createDetachedCopy(managedrightsList.get(i), nextDepth, maxDepth, cache);
        unmanagedrightsList.add(item);
      }
    }

    // Deep copy of authors
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$authors(null);
    } else {
      RealmList<Author> managedauthorsList = realmObject.realmGet$authors();
      RealmList<Author> unmanagedauthorsList = new RealmList<Author>();
      unmanagedObject.realmSet$authors(unmanagedauthorsList);
      int nextDepth = currentDepth + 1;
      int size = managedauthorsList.size();
      for (int i = 0; i < size; i++) {
        Author item = com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(managedauthorsList.get(i), nextDepth, maxDepth, cache);
        unmanagedauthorsList.add(item);
      }
    }

    // Deep copy of restrictedGroups
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$restrictedGroups(null);
    } else {
      RealmList<RestrictedGroup> managedrestrictedGroupsList = realmObject.realmGet$restrictedGroups();
      RealmList<RestrictedGroup> unmanagedrestrictedGroupsList = new RealmList<RestrictedGroup>();
      unmanagedObject.realmSet$restrictedGroups(unmanagedrestrictedGroupsList);
      int nextDepth = currentDepth + 1;
      int size = managedrestrictedGroupsList.size();
      for (int i = 0; i < size; i++) {
        RestrictedGroup item = com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.createDetachedCopy(managedrestrictedGroupsList.get(i), nextDepth, maxDepth, cache);
        unmanagedrestrictedGroupsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Writes every field of newObject onto the row already bound to realmObject in one builder call;
   * each link list is rebuilt from the cache or through the linked proxy's copyOrUpdate with
   * update forced to true, and realmObject is returned.
   */
  public static Group update(Realm realm, GroupColumnInfo columnInfo, Group realmObject,
      Group newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(Group.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
    builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
    builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
    builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
    builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.addString(columnInfo.nameIndex, newObject.realmGet$name());

    RealmList<Right> rightsList = newObject.realmGet$rights();
    if (rightsList != null) {
      RealmList<Right> managedrightsList = new RealmList<Right>();
      for (int i = 0; i < rightsList.size(); i++) {
        Right rightsItem = rightsList.get(i);
        // A linked item already handled in this pass reuses its managed result from the cache.
        Right cacherightsItem = (Right) cache.get(rightsItem);
        if (cacherightsItem != null) {
          managedrightsList.add(cacherightsItem);
        } else {
          managedrightsList.add(com_bravibex_zalrato_core_model_RightRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_RightRealmProxy.RightColumnInfo) realm.getSchema().getColumnInfo(Right.class), rightsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.rightsIndex, managedrightsList);
    } else {
      // A null source list is written as an empty list, so an update with null clears the stored
      // links.
      builder.addObjectList(columnInfo.rightsIndex, new RealmList<Right>());
    }

    RealmList<Author> authorsList = newObject.realmGet$authors();
    if (authorsList != null) {
      RealmList<Author> managedauthorsList = new RealmList<Author>();
      for (int i = 0; i < authorsList.size(); i++) {
        Author authorsItem = authorsList.get(i);
        Author cacheauthorsItem = (Author) cache.get(authorsItem);
        if (cacheauthorsItem != null) {
          managedauthorsList.add(cacheauthorsItem);
        } else {
          managedauthorsList.add(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), authorsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.authorsIndex, managedauthorsList);
    } else {
      builder.addObjectList(columnInfo.authorsIndex, new RealmList<Author>());
    }

    RealmList<RestrictedGroup> restrictedGroupsList = newObject.realmGet$restrictedGroups();
    if (restrictedGroupsList != null) {
      RealmList<RestrictedGroup> managedrestrictedGroupsList = new RealmList<RestrictedGroup>();
      for (int i = 0; i < restrictedGroupsList.size(); i++) {
        RestrictedGroup restrictedGroupsItem = restrictedGroupsList.get(i);
        RestrictedGroup cacherestrictedGroupsItem = (RestrictedGroup) cache.get(restrictedGroupsItem);
        if (cacherestrictedGroupsItem != null) {
          managedrestrictedGroupsList.add(cacherestrictedGroupsItem);
        } else {
          managedrestrictedGroupsList.add(com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.RestrictedGroupColumnInfo) realm.getSchema().getColumnInfo(RestrictedGroup.class), restrictedGroupsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.restrictedGroupsIndex, managedrestrictedGroupsList);
    } else {
      builder.addObjectList(columnInfo.restrictedGroupsIndex, new RealmList<RestrictedGroup>());
    }

    // All scalars and lists gathered above are applied here together; nothing is written to the
    // row before this call.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Returns "Invalid object" for a deleted or unusable row; link lists are shown only by size, for
   * example {rights:RealmList<Right>[2]}.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Group = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uniqueId:");
    stringBuilder.append(realmGet$uniqueId());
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
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rights:");
    stringBuilder.append("RealmList<Right>[").append(realmGet$rights().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{authors:");
    stringBuilder.append("RealmList<Author>[").append(realmGet$authors().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{restrictedGroups:");
    stringBuilder.append("RealmList<RestrictedGroup>[").append(realmGet$restrictedGroups().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns null for a proxy whose context was never injected.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The hash comes from where the row lives, not from its field values: the realm path, the string
   * from getTable().getName(), and the row index. The 64-bit index is folded into an int by XOR of its
   * two halves. For example, 5 hashes to 5 and 4294967296 hashes to 1.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    // A null path or table name contributes 0 instead of throwing.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equal only for the same proxy class on the same file, realm version and version ID, table and
   * object key; hashCode uses a subset of these, so equal proxies always hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses the exact class, so a plain Group never equals a proxy even with the same field values.
    if (o == null || getClass() != o.getClass()) return false;
    com_bravibex_zalrato_core_model_GroupRealmProxy aGroup = (com_bravibex_zalrato_core_model_GroupRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aGroup.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // Two proxies for the same row held by realm instances at different versions compare unequal.
    if (proxyState.getRealm$realm().getVersion() != aGroup.proxyState.getRealm$realm().getVersion()) {
      return false;
    }

    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aGroup.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aGroup.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Last check: the object key inside the table, compared as a long.
    if (proxyState.getRow$realm().getObjectKey() != aGroup.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
