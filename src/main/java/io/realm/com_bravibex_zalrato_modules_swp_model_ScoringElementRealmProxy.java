/*
 * Backs the ScoringElement model with a Realm table row: the subclass overrides each realmGet$ and
 * realmSet$ accessor to read or write a column, and static methods create, copy, insert, update or
 * detach ScoringElement objects. ScoringElementColumnInfo holds the column keys, and
 * realm$injectObjectContext takes the realm, row and column info from BaseRealm.objectContext, so
 * the code here that constructs a proxy calls set() on that context before the constructor and
 * clear() after it. The import paths find the row by the uniqueId primary key, write the plain
 * columns, then recurse into the proxies of the linked objects; the copy and insert paths pass one
 * cache map down so a source object already handled is reused.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import io.realm.com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxyInterface;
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

import io.realm.RealmFieldType;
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
 * Extends ScoringElement so callers keep using the model type while every accessor goes to the row
 * held in proxyState. The RealmObjectProxy side exposes that state through realmGet$proxyState,
 * and the static methods below use it to read the row key of linked objects.
 */
public class com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy extends ScoringElement
    implements RealmObjectProxy, com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxyInterface {

  /**
   * Holds the column key of each of the 16 persisted ScoringElement fields. When a field is added
   * or removed, the count passed to super, the fields below, copy() and
   * createExpectedObjectSchemaInfo must all change together.
   */
  public static final class ScoringElementColumnInfo extends ColumnInfo {
    /**
     * Each field holds the long that addColumnDetails returned for one property of the
     * ScoringElement schema. All getters, setters and static writers pass these values to the row
     * or table to pick the column.
     */
    public long uniqueIdColumn;
    public long updateDateColumn;
    public long syncDateColumn;
    public long deletedColumn;
    public long dateColumn;
    public long createdByColumn;
    public long updatedByColumn;
    public long createdAtColumn;
    public long updatedAtColumn;
    public long levelColumn;
    public long typeColumn;
    public long shapeColumn;
    public long lengthColumn;
    public long surfaceColumn;
    public long workElementColumn;
    public long isPrefabricatedColumn;

    /**
     * The schema is looked up under "ScoringElement", the same name getSimpleClassName returns and
     * createExpectedObjectSchemaInfo registers. Each addColumnDetails call takes the Java field
     * name and the stored property name, which are the same string for all sixteen properties
     * here.
     */
    public ScoringElementColumnInfo(OsSchemaInfo schemaInfo) {
      super(16);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScoringElement");
      this.uniqueIdColumn = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
      this.updateDateColumn = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
      this.syncDateColumn = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
      this.deletedColumn = addColumnDetails("deleted", "deleted", objectSchemaInfo);
      this.dateColumn = addColumnDetails("date", "date", objectSchemaInfo);
      this.createdByColumn = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
      this.updatedByColumn = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
      this.createdAtColumn = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.updatedAtColumn = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      this.levelColumn = addColumnDetails("level", "level", objectSchemaInfo);
      this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
      this.shapeColumn = addColumnDetails("shape", "shape", objectSchemaInfo);
      this.lengthColumn = addColumnDetails("length", "length", objectSchemaInfo);
      this.surfaceColumn = addColumnDetails("surface", "surface", objectSchemaInfo);
      this.workElementColumn = addColumnDetails("workElement", "workElement", objectSchemaInfo);
      this.isPrefabricatedColumn = addColumnDetails("isPrefabricated", "isPrefabricated", objectSchemaInfo);
    }

    /**
     * Overwrites each of the sixteen keys in dst with the one in src. Both arguments must really
     * be ScoringElementColumnInfo instances, otherwise the two casts throw ClassCastException
     * before any key is copied.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final ScoringElementColumnInfo src2 = (ScoringElementColumnInfo) src;
      final ScoringElementColumnInfo dst2 = (ScoringElementColumnInfo) dst;
      dst2.uniqueIdColumn = src2.uniqueIdColumn;
      dst2.updateDateColumn = src2.updateDateColumn;
      dst2.syncDateColumn = src2.syncDateColumn;
      dst2.deletedColumn = src2.deletedColumn;
      dst2.dateColumn = src2.dateColumn;
      dst2.createdByColumn = src2.createdByColumn;
      dst2.updatedByColumn = src2.updatedByColumn;
      dst2.createdAtColumn = src2.createdAtColumn;
      dst2.updatedAtColumn = src2.updatedAtColumn;
      dst2.levelColumn = src2.levelColumn;
      dst2.typeColumn = src2.typeColumn;
      dst2.shapeColumn = src2.shapeColumn;
      dst2.lengthColumn = src2.lengthColumn;
      dst2.surfaceColumn = src2.surfaceColumn;
      dst2.workElementColumn = src2.workElementColumn;
      dst2.isPrefabricatedColumn = src2.isPrefabricatedColumn;
    }
  }

  /**
   * Assigned only in realm$injectObjectContext and read by every accessor. It is never set
   * anywhere else in this class, so an accessor running before injection fails on a null
   * reference.
   */
  private ScoringElementColumnInfo columnInfo;
  /**
   * Per-proxy state: the realm, the row, whether default values are accepted and which link names
   * are excluded. realmGet$proxyState hands this same object to other proxies and to the static
   * import methods.
   */
  private ProxyState<ScoringElement> proxyState;
  /**
   * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
   * instance on every call rather than building a new one.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  private static final String NO_ALIAS = "";

  /**
   * Java runs the ScoringElement constructor before this body and proxyState has no initializer,
   * so proxyState is non-null here only if realm$injectObjectContext ran during that superclass
   * construction. setConstructionFinished then ends the under-construction phase that every setter
   * checks first.
   */
  public com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * The early return makes repeated calls harmless: once proxyState exists, later calls keep the
   * first realm, row and column info even if the context now holds different values.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The values read here are the ones stored by the set() call that immediately precedes the
    // constructor, as in newProxyInstance, copyOrUpdate and the update branch of
    // createOrUpdateUsingJsonObject.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast requires the context's getColumnInfo() to hold a ScoringElementColumnInfo.
    this.columnInfo = (ScoringElementColumnInfo) context.getColumnInfo();
    // The four setter calls below copy the realm, row, default-value flag and excluded fields out
    // of the context, so the proxy keeps them after the caller runs clear() on the context.
    this.proxyState = new ProxyState<ScoringElement>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the primary key straight from the row; checkIfValid on the realm runs first, so reading
   * from a realm that fails that check throws instead of touching the row.
   */
  @Override
  public String realmGet$uniqueId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.uniqueIdColumn);
  }

  @Override
  public void realmSet$uniqueId(String value) {
    // Only the isUnderConstruction() branch accepts a uniqueId, and even there the value is ignored. The key reaches
    // the row through createObjectInternal, OsObjectBuilder.addString or createRowWithPrimaryKey in the factory methods
    // below. Any other call throws after the checkIfValid() call.
    if (proxyState.isUnderConstruction()) {
      // Primary Key
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
  }

  /**
   * updateDate is stored as a plain long column and read with getLong; there is no null check
   * because the JSON import paths reject null for this field before any setter runs.
   */
  @Override
  public long realmGet$updateDate() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.updateDateColumn);
  }

  @Override
  public void realmSet$updateDate(long value) {
    // Under construction the value is written only when getAcceptDefaultValue$realm() is true, and
    // through Table.setLong with a final true flag that the other branch does not pass.
    if (proxyState.isUnderConstruction()) {
      // When getAcceptDefaultValue$realm() is false, the isUnderConstruction() branch returns without writing anything.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Both branches write the same column. This one goes through the row's table using the row
      // key from getObjectKey(); the other writes through the row directly.
      row.getTable().setLong(columnInfo.updateDateColumn, row.getObjectKey(), value, true);
    } else {
      // Outside construction the realm is checked first, so a write on a realm that fails
      // checkIfValid throws before the row changes.
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.updateDateColumn, value);
    }
  }

  /**
   * Same long-column read as updateDate, using syncDateColumn.
   */
  @Override
  public long realmGet$syncDate() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.syncDateColumn);
  }

  /**
   * Same two-branch write as realmSet$updateDate, aimed at syncDateColumn.
   */
  @Override
  public void realmSet$syncDate(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.syncDateColumn, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.syncDateColumn, value);
    }
  }

  /**
   * deleted is read with getBoolean and has no null check, unlike isPrefabricated, whose getter
   * returns null for an empty column.
   */
  @Override
  public boolean realmGet$deleted() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.deletedColumn);
  }

  /**
   * Same two-branch write as the long setters, using setBoolean on deletedColumn.
   */
  @Override
  public void realmSet$deleted(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.deletedColumn, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.deletedColumn, value);
    }
  }

  @Override
  public Date realmGet$date() {
    proxyState.getRealm$realm().checkIfValid();
    // date, createdAt, updatedAt, length, surface and isPrefabricated are nullable and return null
    // when isNull() is true. The getters that return primitives have no such check.
    if (proxyState.getRow$realm().isNull(columnInfo.dateColumn)) {
      return null;
    }
    return proxyState.getRow$realm().getDate(columnInfo.dateColumn);
  }

  /**
   * A null Date is turned into setNull in both branches, so the column is cleared rather than
   * given a Date; createdAt and updatedAt follow the same pattern.
   */
  @Override
  public void realmSet$date(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dateColumn, row.getObjectKey(), true);
      } else {
        row.getTable().setDate(columnInfo.dateColumn, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.dateColumn);
      } else {
        proxyState.getRow$realm().setDate(columnInfo.dateColumn, value);
      }
    }
  }

  @Override
  public Author realmGet$createdBy() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link reads as null. Otherwise get(...) builds a proxy for the target row with an empty
    // excluded-field list.
    if (proxyState.getRow$realm().isNullLink(columnInfo.createdByColumn)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.createdByColumn), false, Collections.<String> emptyList());
  }

  /**
   * The cast to Realm happens before any branch, so it applies even when value is null; the
   * proxy's realm must be a Realm for this setter to run at all.
   */
  @Override
  public void realmSet$createdBy(Author value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // In the isUnderConstruction() branch, a link whose name is in getExcludeFields$realm() is left untouched.
      if (proxyState.getExcludeFields$realm().contains("createdBy")) {
        return;
      }
      // A value that RealmObject.isManaged rejects is first replaced by the result of realm.copyToRealmOrUpdate. Only then
      // is its row key read through RealmObjectProxy.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.createdByColumn);
      } else {
        // checkValidObject runs on the managed value before its row key is read, so the key handed
        // to setLink comes from an object that passed that check.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.createdByColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.createdByColumn);
        return;
      }
      // This branch does not convert an unmanaged value, so value must already be a RealmObjectProxy for the
      // cast below.
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.createdByColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Same link read as realmGet$createdBy, using updatedByColumn and returning an Author proxy.
   */
  @Override
  public Author realmGet$updatedBy() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.updatedByColumn)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.updatedByColumn), false, Collections.<String> emptyList());
  }

  /**
   * Same rules as realmSet$createdBy: skipped when default values are refused or "updatedBy" is
   * excluded, unmanaged values copied in first during construction, null clears the link.
   */
  @Override
  public void realmSet$updatedBy(Author value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("updatedBy")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.updatedByColumn);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.updatedByColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.updatedByColumn);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.updatedByColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Nullable Date read: isNull is checked first so an empty column gives null instead of a value
   * from getDate.
   */
  @Override
  public Date realmGet$createdAt() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.createdAtColumn)) {
      return null;
    }
    return proxyState.getRow$realm().getDate(columnInfo.createdAtColumn);
  }

  /**
   * Same null handling as realmSet$date, aimed at createdAtColumn.
   */
  @Override
  public void realmSet$createdAt(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.createdAtColumn, row.getObjectKey(), true);
      } else {
        row.getTable().setDate(columnInfo.createdAtColumn, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.createdAtColumn);
      } else {
        proxyState.getRow$realm().setDate(columnInfo.createdAtColumn, value);
      }
    }
  }

  /**
   * Same nullable Date read as realmGet$createdAt, using updatedAtColumn.
   */
  @Override
  public Date realmGet$updatedAt() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColumn)) {
      return null;
    }
    return proxyState.getRow$realm().getDate(columnInfo.updatedAtColumn);
  }

  /**
   * Same null handling as realmSet$date, aimed at updatedAtColumn.
   */
  @Override
  public void realmSet$updatedAt(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.updatedAtColumn, row.getObjectKey(), true);
      } else {
        row.getTable().setDate(columnInfo.updatedAtColumn, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.updatedAtColumn);
      } else {
        proxyState.getRow$realm().setDate(columnInfo.updatedAtColumn, value);
      }
    }
  }

  /**
   * Follows the link in levelColumn and returns a Localisation proxy for the target row, or null
   * when the link is empty.
   */
  @Override
  public Localisation realmGet$level() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.levelColumn)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Localisation.class, proxyState.getRow$realm().getLink(columnInfo.levelColumn), false, Collections.<String> emptyList());
  }

  /**
   * Same link-setting rules as realmSet$createdBy, with the excluded-field name "level" and a
   * Localisation target.
   */
  @Override
  public void realmSet$level(Localisation value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("level")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.levelColumn);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.levelColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.levelColumn);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.levelColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Follows the link in typeColumn and returns a WorkElementType proxy, or null when the link is
   * empty.
   */
  @Override
  public WorkElementType realmGet$type() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.typeColumn)) {
      return null;
    }
    return proxyState.getRealm$realm().get(WorkElementType.class, proxyState.getRow$realm().getLink(columnInfo.typeColumn), false, Collections.<String> emptyList());
  }

  /**
   * Same link-setting rules as realmSet$createdBy, with the excluded-field name "type" and a
   * WorkElementType target.
   */
  @Override
  public void realmSet$type(WorkElementType value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("type")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.typeColumn);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.typeColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.typeColumn);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.typeColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Follows the link in shapeColumn and returns a Shape proxy, or null when the link is empty.
   */
  @Override
  public Shape realmGet$shape() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.shapeColumn)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Shape.class, proxyState.getRow$realm().getLink(columnInfo.shapeColumn), false, Collections.<String> emptyList());
  }

  /**
   * Same link-setting rules as realmSet$createdBy, with the excluded-field name "shape" and a
   * Shape target.
   */
  @Override
  public void realmSet$shape(Shape value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("shape")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.shapeColumn);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.shapeColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.shapeColumn);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.shapeColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * getFloat returns a primitive that is boxed into the Float result; only the isNull check lets
   * this getter return null.
   */
  @Override
  public Float realmGet$length() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.lengthColumn)) {
      return null;
    }
    return proxyState.getRow$realm().getFloat(columnInfo.lengthColumn);
  }

  /**
   * floatValue() is reached only after the null check, so a null argument always becomes setNull
   * and never unboxes.
   */
  @Override
  public void realmSet$length(Float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lengthColumn, row.getObjectKey(), true);
      } else {
        row.getTable().setFloat(columnInfo.lengthColumn, row.getObjectKey(), value.floatValue(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.lengthColumn);
      } else {
        proxyState.getRow$realm().setFloat(columnInfo.lengthColumn, value.floatValue());
      }
    }
  }

  /**
   * Same nullable Float read as realmGet$length, using surfaceColumn.
   */
  @Override
  public Float realmGet$surface() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.surfaceColumn)) {
      return null;
    }
    return proxyState.getRow$realm().getFloat(columnInfo.surfaceColumn);
  }

  /**
   * Same null-then-unbox order as realmSet$length, aimed at surfaceColumn.
   */
  @Override
  public void realmSet$surface(Float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.surfaceColumn, row.getObjectKey(), true);
      } else {
        row.getTable().setFloat(columnInfo.surfaceColumn, row.getObjectKey(), value.floatValue(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.surfaceColumn);
      } else {
        proxyState.getRow$realm().setFloat(columnInfo.surfaceColumn, value.floatValue());
      }
    }
  }

  /**
   * Follows the link in workElementColumn and returns a WorkElement proxy, or null when the link
   * is empty.
   */
  @Override
  public WorkElement realmGet$workElement() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.workElementColumn)) {
      return null;
    }
    return proxyState.getRealm$realm().get(WorkElement.class, proxyState.getRow$realm().getLink(columnInfo.workElementColumn), false, Collections.<String> emptyList());
  }

  /**
   * Same link-setting rules as realmSet$createdBy, with the excluded-field name "workElement" and
   * a WorkElement target.
   */
  @Override
  public void realmSet$workElement(WorkElement value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("workElement")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.workElementColumn);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.workElementColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.workElementColumn);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.workElementColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Unlike deleted, this boolean is stored as nullable, so an empty column reads as null rather
   * than false.
   */
  @Override
  public Boolean realmGet$isPrefabricated() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isPrefabricatedColumn)) {
      return null;
    }
    return proxyState.getRow$realm().getBoolean(columnInfo.isPrefabricatedColumn);
  }

  /**
   * A null Boolean goes to setNull; a non-null one is unboxed into setBoolean. Both branches
   * follow the same null-first order.
   */
  @Override
  public void realmSet$isPrefabricated(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isPrefabricatedColumn, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isPrefabricatedColumn, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.isPrefabricatedColumn);
      } else {
        proxyState.getRow$realm().setBoolean(columnInfo.isPrefabricatedColumn, value);
      }
    }
  }

  /**
   * Registers sixteen properties, matching the 16 passed to the Builder: ten through
   * addPersistedProperty and six links through addPersistedLinkProperty, each naming its target
   * class. The three booleans of addPersistedProperty are primary key, indexed and required;
   * uniqueId is the primary key and not required, which is why the lookups below search for a null
   * key, while updateDate, syncDate and deleted are the only required ones.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ScoringElement", false, 16, 0);
    builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, false);
    builder.addPersistedLinkProperty("", "createdBy", RealmFieldType.OBJECT, "Author");
    builder.addPersistedLinkProperty("", "updatedBy", RealmFieldType.OBJECT, "Author");
    builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "updatedAt", RealmFieldType.DATE, false, false, false);
    builder.addPersistedLinkProperty("", "level", RealmFieldType.OBJECT, "Localisation");
    builder.addPersistedLinkProperty("", "type", RealmFieldType.OBJECT, "WorkElementType");
    builder.addPersistedLinkProperty("", "shape", RealmFieldType.OBJECT, "Shape");
    builder.addPersistedProperty("", "length", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("", "surface", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedLinkProperty("", "workElement", RealmFieldType.OBJECT, "WorkElement");
    builder.addPersistedProperty("", "isPrefabricated", RealmFieldType.BOOLEAN, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh ScoringElementColumnInfo each call, resolving the column keys from the
   * schemaInfo passed in rather than from any stored state.
   */
  public static ScoringElementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ScoringElementColumnInfo(schemaInfo);
  }

  /**
   * Returns the table and schema name; it must match the name used in
   * createExpectedObjectSchemaInfo and the ScoringElementColumnInfo constructor.
   */
  public static String getSimpleClassName() {
    return "ScoringElement";
  }

  /**
   * Creates or updates one ScoringElement from a JSONObject. With update set it first tries to
   * reuse the row whose uniqueId matches; otherwise it creates a row with that key. Then each
   * field present in the JSON is written through the proxy's setters, recursing into the linked
   * types' own JSON importers for nested objects. Keys missing from the JSON leave their columns
   * untouched.
   */
  public static ScoringElement createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException{
    // The capacity of six is one slot per link field that can be excluded.
    List<String> excludeFields = new ArrayList<String>(6);
    // Link fields present in the JSON are listed here and passed to createObjectInternal when a new row is made.
    // Each one is then set from its own nested JSON further down.
    if (json.has("createdBy")) {
      excludeFields.add("createdBy");
    }
    if (json.has("updatedBy")) {
      excludeFields.add("updatedBy");
    }
    if (json.has("level")) {
      excludeFields.add("level");
    }
    if (json.has("type")) {
      excludeFields.add("type");
    }
    if (json.has("shape")) {
      excludeFields.add("shape");
    }
    if (json.has("workElement")) {
      excludeFields.add("workElement");
    }
    com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy obj = null;
    // Only with update set is an existing row looked for; without it a new row is always requested
    // below.
    if (update) {
      Table table = realm.getTable(ScoringElement.class);
      ScoringElementColumnInfo columnInfo = (ScoringElementColumnInfo) realm.getSchema().getColumnInfo(ScoringElement.class);
      long pkColumnIndex = columnInfo.uniqueIdColumn;
      long rowIndex = Table.NO_MATCH;
      // JSONObject.isNull is also true when the key is missing, so with update set and no uniqueId
      // in the JSON this searches for the row whose key is null; if such a row exists it is reused
      // and the missing-key check further down is never reached.
      if (json.isNull("uniqueId")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // set() loads the BaseRealm.objectContext.get() object that realm$injectObjectContext reads from, so it must
        // run before the proxy is built. clear() sits in finally so it runs even if construction
        // throws.
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        try {
          localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ScoringElement.class), false, Collections.<String> emptyList());
          obj = new com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy();
        } finally {
          localContext.clear();
        }
      }
    }
    // obj is still null when update is false or no matching row was found, and only then is the
    // uniqueId key required in the JSON.
    if (obj == null) {
      if (!json.has("uniqueId")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
      }
      // A null uniqueId is passed to createObjectInternal as null, so it acts as a key value in its own right.
      if (json.isNull("uniqueId")) {
        obj = (com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy) realm.createObjectInternal(ScoringElement.class, null, true, excludeFields);
      } else {
        obj = (com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy) realm.createObjectInternal(ScoringElement.class, json.getString("uniqueId"), true, excludeFields);
      }
    }
    // Fields are written one at a time after the row exists, so if a later field throws, the row
    // and the fields before it have already been written.
    if (json.has("updateDate")) {
      // updateDate, syncDate and deleted are non-nullable: an explicit JSON null throws, while a
      // missing key simply skips the field.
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
    if (json.has("date")) {
      if (json.isNull("date")) {
        obj.realmSet$date(null);
      } else {
        // A string value is parsed by JsonUtils.stringToDate. Any other value is read as a number and passed to new
        // Date, which takes milliseconds since the epoch; 0 gives the epoch itself.
        final Object jsonValue = json.get("date");
        if (jsonValue instanceof String) {
          obj.realmSet$date(JsonUtils.stringToDate((String) jsonValue));
        } else {
          obj.realmSet$date(new Date(json.getLong("date")));
        }
      }
    }
    // A nested JSON object is imported through the Author proxy with the same update flag, and the
    // returned object is then linked. An explicit null clears the link.
    if (json.has("createdBy")) {
      if (json.isNull("createdBy")) {
        obj.realmSet$createdBy(null);
      } else {
        Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
        obj.realmSet$createdBy(createdByObj);
      }
    }
    if (json.has("updatedBy")) {
      if (json.isNull("updatedBy")) {
        obj.realmSet$updatedBy(null);
      } else {
        Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("updatedBy"), update);
        obj.realmSet$updatedBy(updatedByObj);
      }
    }
    if (json.has("createdAt")) {
      if (json.isNull("createdAt")) {
        obj.realmSet$createdAt(null);
      } else {
        final Object jsonValue = json.get("createdAt");
        if (jsonValue instanceof String) {
          obj.realmSet$createdAt(JsonUtils.stringToDate((String) jsonValue));
        } else {
          obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
        }
      }
    }
    if (json.has("updatedAt")) {
      if (json.isNull("updatedAt")) {
        obj.realmSet$updatedAt(null);
      } else {
        final Object jsonValue = json.get("updatedAt");
        if (jsonValue instanceof String) {
          obj.realmSet$updatedAt(JsonUtils.stringToDate((String) jsonValue));
        } else {
          obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
        }
      }
    }
    // The level link follows the same pattern as createdBy, with Localisation's importer handling
    // the nested object.
    if (json.has("level")) {
      if (json.isNull("level")) {
        obj.realmSet$level(null);
      } else {
        Localisation levelObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("level"), update);
        obj.realmSet$level(levelObj);
      }
    }
    if (json.has("type")) {
      if (json.isNull("type")) {
        obj.realmSet$type(null);
      } else {
        WorkElementType typeObj = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("type"), update);
        obj.realmSet$type(typeObj);
      }
    }
    if (json.has("shape")) {
      if (json.isNull("shape")) {
        obj.realmSet$shape(null);
      } else {
        Shape shapeObj = com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shape"), update);
        obj.realmSet$shape(shapeObj);
      }
    }
    // getDouble reads a double which is then narrowed to float; for example 0.1 becomes the float
    // nearest to it, about 0.100000001, so some precision can be lost.
    if (json.has("length")) {
      if (json.isNull("length")) {
        obj.realmSet$length(null);
      } else {
        obj.realmSet$length((float) json.getDouble("length"));
      }
    }
    if (json.has("surface")) {
      if (json.isNull("surface")) {
        obj.realmSet$surface(null);
      } else {
        obj.realmSet$surface((float) json.getDouble("surface"));
      }
    }
    // The workElement link follows the same pattern, passing the nested object and the update flag
    // to WorkElement's importer.
    if (json.has("workElement")) {
      if (json.isNull("workElement")) {
        obj.realmSet$workElement(null);
      } else {
        WorkElement workElementObj = com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workElement"), update);
        obj.realmSet$workElement(workElementObj);
      }
    }
    // A JSON null clears isPrefabricated, since this Boolean is nullable, unlike deleted above.
    if (json.has("isPrefabricated")) {
      if (json.isNull("isPrefabricated")) {
        obj.realmSet$isPrefabricated(null);
      } else {
        obj.realmSet$isPrefabricated((boolean) json.getBoolean("isPrefabricated"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from a streaming JsonReader. Each recognised name sets the matching
   * field on an unmanaged ScoringElement through the model's own setters, nested objects are read
   * by the linked types' stream importers, and unknown names are skipped.
   */
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static ScoringElement createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // An unmanaged ScoringElement is filled first. It reaches realm.copyToRealmOrUpdate only after the whole JSON
    // object has been read and uniqueId has been checked.
    ScoringElement obj = new ScoringElement();
    // Set for any uniqueId entry, including an explicit null, so a null key passes the check after
    // the loop while a missing key does not.
    boolean hasUniqueId = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("uniqueId")) {
        if (reader.peek() != JsonToken.NULL) {
          // obj is a plain ScoringElement, so this calls the model's own setter, not this proxy's
          // setter that ignores the key.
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
          // The null token is consumed before throwing, so the reader is left past the offending
          // value.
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
      } else if (name.equals("date")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$date(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          // Only timestamps of 0 or more are applied: 0 gives the epoch and 86400000 gives one day
          // after it, while -5 is read and dropped, so realmSet$date is not called and obj keeps
          // whatever value its constructor gave.
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            obj.realmSet$date(new Date(timestamp));
          }
        } else {
          // Any token that is neither null nor a number is read as a string and parsed by JsonUtils.stringToDate.
          obj.realmSet$date(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("createdBy")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$createdBy(null);
        } else {
          // The nested Author is produced by its own stream importer before the link is set on the
          // unmanaged obj.
          Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$createdBy(createdByObj);
        }
      } else if (name.equals("updatedBy")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$updatedBy(null);
        } else {
          Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$updatedBy(updatedByObj);
        }
      } else if (name.equals("createdAt")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$createdAt(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          // The same rule as date: a numeric timestamp below 0 is consumed but not applied.
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            obj.realmSet$createdAt(new Date(timestamp));
          }
        } else {
          obj.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("updatedAt")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$updatedAt(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            obj.realmSet$updatedAt(new Date(timestamp));
          }
        } else {
          obj.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("level")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$level(null);
        } else {
          Localisation levelObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$level(levelObj);
        }
      } else if (name.equals("type")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$type(null);
        } else {
          WorkElementType typeObj = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$type(typeObj);
        }
      } else if (name.equals("shape")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$shape(null);
        } else {
          Shape shapeObj = com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$shape(shapeObj);
        }
      } else if (name.equals("length")) {
        // nextDouble is narrowed to float as in the JSONObject path; a null token stores null.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$length((float) reader.nextDouble());
        } else {
          reader.skipValue();
          obj.realmSet$length(null);
        }
      } else if (name.equals("surface")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$surface((float) reader.nextDouble());
        } else {
          reader.skipValue();
          obj.realmSet$surface(null);
        }
      } else if (name.equals("workElement")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$workElement(null);
        } else {
          WorkElement workElementObj = com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$workElement(workElementObj);
        }
      } else if (name.equals("isPrefabricated")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isPrefabricated((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$isPrefabricated(null);
        }
      } else {
        // Names that match no field are skipped together with their values, so extra keys are
        // ignored rather than rejected.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs only after the whole object is read, so a missing key is detected regardless
    // of where uniqueId would have appeared.
    if (!hasUniqueId) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
    }
    // The result of realm.copyToRealmOrUpdate is returned, not obj itself.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Builds a proxy bound to the given realm and row, using the realm's own column info for
   * ScoringElement and no excluded fields.
   */
  public static com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Same order as in the JSON update path: set() before the constructor, clear() after it.
    objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(ScoringElement.class), false, Collections.<String> emptyList());
    com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy proxy = new com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy();
    objectContext.clear();
    return proxy;
  }

  /**
   * Returns the managed ScoringElement for object. A live proxy on a realm with the same path is
   * returned as-is, and an object already in cache returns its cached proxy. With update set and a
   * row holding the same uniqueId, that row is overwritten by update; otherwise copy creates a new
   * row.
   */
  public static ScoringElement copyOrUpdate(Realm realm, ScoringElementColumnInfo columnInfo,
      ScoringElement object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen proxies skip the thread and path checks and fall through to the copy or update path
    // like unmanaged objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
        // Objects from two BaseRealm instances whose threadId values differ are never mixed; this throws
        // instead of copying.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm at the same getPath() path is returned unchanged:
        // nothing is copied and cache is not touched.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
    // cache is keyed by the source object, so a source met twice during one recursive copy maps to
    // the same managed proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ScoringElement) cachedRealmObject;
    }
    com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ScoringElement.class);
      long pkColumnIndex = columnInfo.uniqueIdColumn;
      long rowIndex = Table.NO_MATCH;
      String value = object.realmGet$uniqueId();
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex != Table.NO_MATCH) {
        try {
          localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy();
          // The pairing goes into cache before update runs, so a link chain that leads back to
          // object reaches this proxy instead of starting another copy.
          cache.put(object, realmObject);
        } finally {
          localContext.clear();
        }
      } else {
        // No row has this key, so the object is copied instead; update is still passed to copy so
        // linked objects may be updated there.
        canUpdate = false;
      }
    }
    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row for newObject through OsObjectBuilder with all plain values, wraps it in a
   * proxy, and then sets each link by reusing a cached proxy or calling the linked type's
   * copyOrUpdate.
   */
  public static ScoringElement copy(Realm realm, ScoringElementColumnInfo columnInfo,
      ScoringElement newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A source object already mapped in cache is not copied again; its existing managed copy is
    // returned.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ScoringElement) cachedRealmObject;
    }

    ScoringElement realmObjectSource = newObject;

    Table table = realm.getTable(ScoringElement.class);
    // flags are handed to the builder, which applies them when createNewObject creates the row.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Plain values first; links are set once the row exists
    builder.addString(columnInfo.uniqueIdColumn, realmObjectSource.realmGet$uniqueId());
    builder.addInteger(columnInfo.updateDateColumn, realmObjectSource.realmGet$updateDate());
    builder.addInteger(columnInfo.syncDateColumn, realmObjectSource.realmGet$syncDate());
    builder.addBoolean(columnInfo.deletedColumn, realmObjectSource.realmGet$deleted());
    builder.addDate(columnInfo.dateColumn, realmObjectSource.realmGet$date());
    builder.addDate(columnInfo.createdAtColumn, realmObjectSource.realmGet$createdAt());
    builder.addDate(columnInfo.updatedAtColumn, realmObjectSource.realmGet$updatedAt());
    builder.addFloat(columnInfo.lengthColumn, realmObjectSource.realmGet$length());
    builder.addFloat(columnInfo.surfaceColumn, realmObjectSource.realmGet$surface());
    builder.addBoolean(columnInfo.isPrefabricatedColumn, realmObjectSource.realmGet$isPrefabricated());

    // Only plain values go into the builder. createNewObject creates the row, and the link fields are then set
    // on the returned proxy through its setters.
    com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Recorded before any link is followed, so a cycle that returns to newObject finds this copy
    // and does not create a second row.
    cache.put(newObject, realmObjectCopy);

    Author createdByObj = realmObjectSource.realmGet$createdBy();
    if (createdByObj == null) {
      // The null is written explicitly through the setter on the new proxy, so the link column
      // ends up empty.
      realmObjectCopy.realmSet$createdBy(null);
    } else {
      // A cached proxy for the linked Author is reused; otherwise Author's copyOrUpdate handles it
      // with the same update flag, cache and flags.
      Author cachecreatedBy = (Author) cache.get(createdByObj);
      if (cachecreatedBy != null) {
        realmObjectCopy.realmSet$createdBy(cachecreatedBy);
      } else {
        realmObjectCopy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, update, cache, flags));
      }
    }

    Author updatedByObj = realmObjectSource.realmGet$updatedBy();
    if (updatedByObj == null) {
      realmObjectCopy.realmSet$updatedBy(null);
    } else {
      Author cacheupdatedBy = (Author) cache.get(updatedByObj);
      if (cacheupdatedBy != null) {
        realmObjectCopy.realmSet$updatedBy(cacheupdatedBy);
      } else {
        realmObjectCopy.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), updatedByObj, update, cache, flags));
      }
    }

    Localisation levelObj = realmObjectSource.realmGet$level();
    if (levelObj == null) {
      realmObjectCopy.realmSet$level(null);
    } else {
      Localisation celllevel = (Localisation) cache.get(levelObj);
      if (celllevel != null) {
        realmObjectCopy.realmSet$level(celllevel);
      } else {
        // Same cache-or-copyOrUpdate choice as createdBy, routed through the Localisation proxy.
        realmObjectCopy.realmSet$level(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), levelObj, update, cache, flags));
      }
    }

    WorkElementType typeObj = realmObjectSource.realmGet$type();
    if (typeObj == null) {
      realmObjectCopy.realmSet$type(null);
    } else {
      WorkElementType celltype = (WorkElementType) cache.get(typeObj);
      if (celltype != null) {
        realmObjectCopy.realmSet$type(celltype);
      } else {
        realmObjectCopy.realmSet$type(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.WorkElementTypeColumnInfo) realm.getSchema().getColumnInfo(WorkElementType.class), typeObj, update, cache, flags));
      }
    }

    Shape shapeObj = realmObjectSource.realmGet$shape();
    if (shapeObj == null) {
      realmObjectCopy.realmSet$shape(null);
    } else {
      Shape cacheshape = (Shape) cache.get(shapeObj);
      if (cacheshape != null) {
        realmObjectCopy.realmSet$shape(cacheshape);
      } else {
        realmObjectCopy.realmSet$shape(com_bravibex_zalrato_core_model_common_ShapeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ShapeColumnInfo) realm.getSchema().getColumnInfo(Shape.class), shapeObj, update, cache, flags));
      }
    }

    WorkElement workElementObj = realmObjectSource.realmGet$workElement();
    if (workElementObj == null) {
      realmObjectCopy.realmSet$workElement(null);
    } else {
      WorkElement cacheworkElement = (WorkElement) cache.get(workElementObj);
      if (cacheworkElement != null) {
        realmObjectCopy.realmSet$workElement(cacheworkElement);
      } else {
        // Same choice for workElement; WorkElement's copyOrUpdate may itself recurse further with
        // the shared cache.
        realmObjectCopy.realmSet$workElement(com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.WorkElementColumnInfo) realm.getSchema().getColumnInfo(WorkElement.class), workElementObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object into a new row found by its uniqueId and returns that row's key. A live proxy
   * already in a realm at the same path returns its existing key without writing anything.
   */
  public static long insert(Realm realm, ScoringElement object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ScoringElement.class);
    // The native table pointer lets the writes below go straight to the static Table.native
    // methods instead of through Row objects.
    long tableNativePtr = table.getNativePtr();
    ScoringElementColumnInfo columnInfo = (ScoringElementColumnInfo) realm.getSchema().getColumnInfo(ScoringElement.class);
    long pkColumnIndex = columnInfo.uniqueIdColumn;
    long rowIndex = Table.NO_MATCH;
    // Kept as Object because OsObject.createRowWithPrimaryKey and
    // throwDuplicatePrimaryKeyException both take the key untyped; a null key selects the null-key
    // search.
    Object primaryKeyValue = object.realmGet$uniqueId();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // A row with this key already exists. insert hands the key to Table.throwDuplicatePrimaryKeyException at this point, while
      // insertOrUpdate has no such step and overwrites the row.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the links are written, so a link cycle back to object reuses
    // rowIndex instead of inserting it again.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);

    // A null Date is skipped rather than written as null; the row was created just above, so the
    // column keeps the value it had on creation.
    Date dateDate = object.realmGet$date();
    if (dateDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColumn, rowIndex, dateDate.getTime(), false);
    }

    Author createdByObj = object.realmGet$createdBy();
    if (createdByObj != null) {
      // A linked Author already in cache reuses its row key; otherwise Author's insert runs, which
      // follows the same duplicate-key rule as this method.
      Long cachecreatedBy = (Long) cache.get(createdByObj);
      if (cachecreatedBy == null) {
        cachecreatedBy = (Long) com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cachecreatedBy, false);
    }

    Author updatedByObj = object.realmGet$updatedBy();
    if (updatedByObj != null) {
      Long cacheupdatedBy = (Long) cache.get(updatedByObj);
      if (cacheupdatedBy == null) {
        cacheupdatedBy = (Long) com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex, cacheupdatedBy, false);
    }

    Date createdAtDate = object.realmGet$createdAt();
    if (createdAtDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, createdAtDate.getTime(), false);
    }

    Date updatedAtDate = object.realmGet$updatedAt();
    if (updatedAtDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, updatedAtDate.getTime(), false);
    }

    Localisation levelObj = object.realmGet$level();
    if (levelObj != null) {
      Long celllevel = (Long) cache.get(levelObj);
      if (celllevel == null) {
        celllevel = (Long) com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, levelObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.levelColumn, rowIndex, celllevel, false);
    }

    WorkElementType typeObj = object.realmGet$type();
    if (typeObj != null) {
      Long celltype = (Long) cache.get(typeObj);
      if (celltype == null) {
        celltype = (Long) com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insert(realm, typeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.typeColumn, rowIndex, celltype, false);
    }

    Shape shapeObj = object.realmGet$shape();
    if (shapeObj != null) {
      Long cacheshape = (Long) cache.get(shapeObj);
      if (cacheshape == null) {
        cacheshape = (Long) com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insert(realm, shapeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.shapeColumn, rowIndex, cacheshape, false);
    }

    // Nullable Floats are written only when present, relying on the fresh row for the null case,
    // as with the dates.
    Float lengthFloat = object.realmGet$length();
    if (lengthFloat != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.lengthColumn, rowIndex, lengthFloat, false);
    }
    Float surfaceFloat = object.realmGet$surface();
    if (surfaceFloat != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.surfaceColumn, rowIndex, surfaceFloat, false);
    }
    WorkElement workElementObj = object.realmGet$workElement();
    if (workElementObj != null) {
      Long cacheworkElement = (Long) cache.get(workElementObj);
      if (cacheworkElement == null) {
        cacheworkElement = (Long) com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insert(realm, workElementObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.workElementColumn, rowIndex, cacheworkElement, false);
    }

    Boolean isPrefabricatedBoolean = object.realmGet$isPrefabricated();
    if (isPrefabricatedBoolean != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrefabricatedColumn, rowIndex, isPrefabricatedBoolean, false);
    }
    return rowIndex;
  }

  /**
   * Inserts each ScoringElement from the iterator with the same per-object steps as the
   * single-object insert, sharing one table pointer, column info and cache across all of them.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ScoringElement.class);
    long tableNativePtr = table.getNativePtr();
    ScoringElementColumnInfo columnInfo = (ScoringElementColumnInfo) realm.getSchema().getColumnInfo(ScoringElement.class);
    long pkColumnIndex = columnInfo.uniqueIdColumn;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = null;
    while (objects.hasNext()) {
      ScoringElement object = (ScoringElement) objects.next();
      // An object already in cache is skipped, so one instance appearing twice in the iterator, or
      // already reached through a link, is written once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A live proxy in the same realm only has its existing key recorded; continue moves on
            // without any write.
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          // A second object carrying a key already in the table reaches
          // throwDuplicatePrimaryKeyException, stopping the loop at that object while earlier
          // objects stay written.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);

        Date dateDate = object.realmGet$date();
        if (dateDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColumn, rowIndex, dateDate.getTime(), false);
        }

        Author createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
          Long cachecreatedBy = (Long) cache.get(createdByObj);
          if (cachecreatedBy == null) {
            cachecreatedBy = (Long) com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cachecreatedBy, false);
        }

        Author updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
          Long cacheupdatedBy = (Long) cache.get(updatedByObj);
          if (cacheupdatedBy == null) {
            cacheupdatedBy = (Long) com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex, cacheupdatedBy, false);
        }

        Date createdAtDate = object.realmGet$createdAt();
        if (createdAtDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, createdAtDate.getTime(), false);
        }

        Date updatedAtDate = object.realmGet$updatedAt();
        if (updatedAtDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, updatedAtDate.getTime(), false);
        }

        Localisation levelObj = object.realmGet$level();
        if (levelObj != null) {
          Long celllevel = (Long) cache.get(levelObj);
          if (celllevel == null) {
            celllevel = (Long) com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, levelObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.levelColumn, rowIndex, celllevel, false);
        }

        WorkElementType typeObj = object.realmGet$type();
        if (typeObj != null) {
          Long celltype = (Long) cache.get(typeObj);
          if (celltype == null) {
            celltype = (Long) com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insert(realm, typeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.typeColumn, rowIndex, celltype, false);
        }

        Shape shapeObj = object.realmGet$shape();
        if (shapeObj != null) {
          Long cacheshape = (Long) cache.get(shapeObj);
          if (cacheshape == null) {
            cacheshape = (Long) com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insert(realm, shapeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.shapeColumn, rowIndex, cacheshape, false);
        }

        Float lengthFloat = object.realmGet$length();
        if (lengthFloat != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.lengthColumn, rowIndex, lengthFloat, false);
        }
        Float surfaceFloat = object.realmGet$surface();
        if (surfaceFloat != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.surfaceColumn, rowIndex, surfaceFloat, false);
        }
        WorkElement workElementObj = object.realmGet$workElement();
        if (workElementObj != null) {
          Long cacheworkElement = (Long) cache.get(workElementObj);
          if (cacheworkElement == null) {
            cacheworkElement = (Long) com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insert(realm, workElementObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.workElementColumn, rowIndex, cacheworkElement, false);
        }

        Boolean isPrefabricatedBoolean = object.realmGet$isPrefabricated();
        if (isPrefabricatedBoolean != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrefabricatedColumn, rowIndex, isPrefabricatedBoolean, false);
        }
      }
    }
  }

  /**
   * Like insert, but a row with the same uniqueId is reused instead of reported, and each nullable
   * column is written even when null, since a reused row may still hold old values.
   */
  public static long insertOrUpdate(Realm realm, ScoringElement object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ScoringElement.class);
    long tableNativePtr = table.getNativePtr();
    ScoringElementColumnInfo columnInfo = (ScoringElementColumnInfo) realm.getSchema().getColumnInfo(ScoringElement.class);
    long pkColumnIndex = columnInfo.uniqueIdColumn;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$uniqueId();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    // Only a missing key creates a row; a found key simply reuses rowIndex, and the writes below
    // overwrite every column.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);

    Date dateDate = object.realmGet$date();
    if (dateDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColumn, rowIndex, dateDate.getTime(), false);
    } else {
      // For example, if the reused row held a date and object.realmGet$date() is null, this clears
      // it; insert never needs this step because its rows are always new.
      Table.nativeSetNull(tableNativePtr, columnInfo.dateColumn, rowIndex, false);
    }

    Author createdByObj = object.realmGet$createdBy();
    if (createdByObj != null) {
      Long cachecreatedBy = (Long) cache.get(createdByObj);
      if (cachecreatedBy == null) {
        // Links go through the linked type's insertOrUpdate, so nested objects are also
        // overwritten rather than rejected when their keys exist.
        cachecreatedBy = (Long) com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cachecreatedBy, false);
    } else {
      // A null link is cleared explicitly so a reused row does not keep its old target.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColumn, rowIndex);
    }

    Author updatedByObj = object.realmGet$updatedBy();
    if (updatedByObj != null) {
      Long cacheupdatedBy = (Long) cache.get(updatedByObj);
      if (cacheupdatedBy == null) {
        cacheupdatedBy = (Long) com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex, cacheupdatedBy, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex);
    }

    Date createdAtDate = object.realmGet$createdAt();
    if (createdAtDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, createdAtDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
    }

    Date updatedAtDate = object.realmGet$updatedAt();
    if (updatedAtDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, updatedAtDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
    }

    Localisation levelObj = object.realmGet$level();
    if (levelObj != null) {
      Long celllevel = (Long) cache.get(levelObj);
      if (celllevel == null) {
        celllevel = (Long) com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, levelObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.levelColumn, rowIndex, celllevel, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.levelColumn, rowIndex);
    }

    WorkElementType typeObj = object.realmGet$type();
    if (typeObj != null) {
      Long celltype = (Long) cache.get(typeObj);
      if (celltype == null) {
        celltype = (Long) com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.typeColumn, rowIndex, celltype, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.typeColumn, rowIndex);
    }

    Shape shapeObj = object.realmGet$shape();
    if (shapeObj != null) {
      Long cacheshape = (Long) cache.get(shapeObj);
      if (cacheshape == null) {
        cacheshape = (Long) com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insertOrUpdate(realm, shapeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.shapeColumn, rowIndex, cacheshape, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.shapeColumn, rowIndex);
    }

    Float lengthFloat = object.realmGet$length();
    if (lengthFloat != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.lengthColumn, rowIndex, lengthFloat, false);
    } else {
      // Clears length on a reused row when the object holds null; the same applies to surface and
      // isPrefabricated below.
      Table.nativeSetNull(tableNativePtr, columnInfo.lengthColumn, rowIndex, false);
    }
    Float surfaceFloat = object.realmGet$surface();
    if (surfaceFloat != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.surfaceColumn, rowIndex, surfaceFloat, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.surfaceColumn, rowIndex, false);
    }
    WorkElement workElementObj = object.realmGet$workElement();
    if (workElementObj != null) {
      Long cacheworkElement = (Long) cache.get(workElementObj);
      if (cacheworkElement == null) {
        cacheworkElement = (Long) com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insertOrUpdate(realm, workElementObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.workElementColumn, rowIndex, cacheworkElement, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.workElementColumn, rowIndex);
    }

    Boolean isPrefabricatedBoolean = object.realmGet$isPrefabricated();
    if (isPrefabricatedBoolean != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrefabricatedColumn, rowIndex, isPrefabricatedBoolean, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isPrefabricatedColumn, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: each object not yet in cache is matched or created by uniqueId
   * and then fully overwritten, with nulls written explicitly.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ScoringElement.class);
    long tableNativePtr = table.getNativePtr();
    ScoringElementColumnInfo columnInfo = (ScoringElementColumnInfo) realm.getSchema().getColumnInfo(ScoringElement.class);
    long pkColumnIndex = columnInfo.uniqueIdColumn;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = null;
    while (objects.hasNext()) {
      ScoringElement object = (ScoringElement) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No duplicate check here: a matching key reuses the row, so two different objects with
        // the same key in one batch both write to it and the later one wins.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);

        Date dateDate = object.realmGet$date();
        if (dateDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColumn, rowIndex, dateDate.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dateColumn, rowIndex, false);
        }

        Author createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
          Long cachecreatedBy = (Long) cache.get(createdByObj);
          if (cachecreatedBy == null) {
            cachecreatedBy = (Long) com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cachecreatedBy, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColumn, rowIndex);
        }

        Author updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
          Long cacheupdatedBy = (Long) cache.get(updatedByObj);
          if (cacheupdatedBy == null) {
            cacheupdatedBy = (Long) com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex, cacheupdatedBy, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex);
        }

        Date createdAtDate = object.realmGet$createdAt();
        if (createdAtDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, createdAtDate.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
        }

        Date updatedAtDate = object.realmGet$updatedAt();
        if (updatedAtDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, updatedAtDate.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
        }

        Localisation levelObj = object.realmGet$level();
        if (levelObj != null) {
          Long celllevel = (Long) cache.get(levelObj);
          if (celllevel == null) {
            celllevel = (Long) com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, levelObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.levelColumn, rowIndex, celllevel, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.levelColumn, rowIndex);
        }

        WorkElementType typeObj = object.realmGet$type();
        if (typeObj != null) {
          Long celltype = (Long) cache.get(typeObj);
          if (celltype == null) {
            celltype = (Long) com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.typeColumn, rowIndex, celltype, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.typeColumn, rowIndex);
        }

        Shape shapeObj = object.realmGet$shape();
        if (shapeObj != null) {
          Long cacheshape = (Long) cache.get(shapeObj);
          if (cacheshape == null) {
            cacheshape = (Long) com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insertOrUpdate(realm, shapeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.shapeColumn, rowIndex, cacheshape, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.shapeColumn, rowIndex);
        }

        Float lengthFloat = object.realmGet$length();
        if (lengthFloat != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.lengthColumn, rowIndex, lengthFloat, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lengthColumn, rowIndex, false);
        }
        Float surfaceFloat = object.realmGet$surface();
        if (surfaceFloat != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.surfaceColumn, rowIndex, surfaceFloat, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.surfaceColumn, rowIndex, false);
        }
        WorkElement workElementObj = object.realmGet$workElement();
        if (workElementObj != null) {
          Long cacheworkElement = (Long) cache.get(workElementObj);
          if (cacheworkElement == null) {
            cacheworkElement = (Long) com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insertOrUpdate(realm, workElementObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.workElementColumn, rowIndex, cacheworkElement, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.workElementColumn, rowIndex);
        }

        Boolean isPrefabricatedBoolean = object.realmGet$isPrefabricated();
        if (isPrefabricatedBoolean != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrefabricatedColumn, rowIndex, isPrefabricatedBoolean, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isPrefabricatedColumn, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged ScoringElement from a managed one, copying plain fields and recursing into
   * links one level deeper each time. With maxDepth 1, the top object is at depth 0, its links are
   * copied at depth 1, and their own links at depth 2 come back null.
   */
  public static ScoringElement createDetachedCopy(ScoringElement realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null source or a depth beyond maxDepth yields null, which the caller stores as an empty
    // link.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ScoringElement unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ScoringElement();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An object already copied at this depth or shallower is reused unchanged. If it was first
      // reached deeper, say at depth 2, and now at depth 1, the same instance is refilled and
      // minDepth lowered so its links reach one level further.
      if (currentDepth >= cachedObject.minDepth) {
        return (ScoringElement)cachedObject.object;
      } else {
        unmanagedObject = (ScoringElement)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    ScoringElement unmanagedCopy = unmanagedObject;

    ScoringElement realmSource = realmObject;

    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // The target is an unmanaged ScoringElement, so these are the model's own setters and the
    // values are held in plain fields.
    unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
    unmanagedCopy.realmSet$updateDate(realmSource.realmGet$updateDate());
    unmanagedCopy.realmSet$syncDate(realmSource.realmGet$syncDate());
    unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
    unmanagedCopy.realmSet$date(realmSource.realmGet$date());

    // Deep copy of createdBy
    unmanagedCopy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmSource.realmGet$createdBy(), (currentDepth + 1), maxDepth, cache));

    // Deep copy of updatedBy
    unmanagedCopy.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmSource.realmGet$updatedBy(), (currentDepth + 1), maxDepth, cache));

    unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
    unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

    // Deep copy of level
    unmanagedCopy.realmSet$level(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(realmSource.realmGet$level(), (currentDepth + 1), maxDepth, cache));

    // Deep copy of type
    unmanagedCopy.realmSet$type(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createDetachedCopy(realmSource.realmGet$type(), (currentDepth + 1), maxDepth, cache));

    // Deep copy of shape
    unmanagedCopy.realmSet$shape(com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createDetachedCopy(realmSource.realmGet$shape(), (currentDepth + 1), maxDepth, cache));

    unmanagedCopy.realmSet$length(realmSource.realmGet$length());
    unmanagedCopy.realmSet$surface(realmSource.realmGet$surface());

    // Deep copy of workElement
    unmanagedCopy.realmSet$workElement(com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.createDetachedCopy(realmSource.realmGet$workElement(), (currentDepth + 1), maxDepth, cache));

    unmanagedCopy.realmSet$isPrefabricated(realmSource.realmGet$isPrefabricated());

    return unmanagedObject;
  }

  /**
   * Overwrites the row behind realmObject with every field of newObject in one builder call.
   * Linked objects come from cache or from their type's copyOrUpdate with update forced to true,
   * so nested objects are also updated.
   */
  public static ScoringElement update(Realm realm, ScoringElementColumnInfo columnInfo,
      ScoringElement realmObject, ScoringElement newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.getTable(ScoringElement.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    ScoringElement realmObjectCopy = newObject;

    // The key written is newObject's uniqueId, which copyOrUpdate used to find this row, so the
    // key itself does not change.
    builder.addString(columnInfo.uniqueIdColumn, realmObjectCopy.realmGet$uniqueId());
    builder.addInteger(columnInfo.updateDateColumn, realmObjectCopy.realmGet$updateDate());
    builder.addInteger(columnInfo.syncDateColumn, realmObjectCopy.realmGet$syncDate());
    builder.addBoolean(columnInfo.deletedColumn, realmObjectCopy.realmGet$deleted());
    builder.addDate(columnInfo.dateColumn, realmObjectCopy.realmGet$date());

    Author createdByObj = realmObjectCopy.realmGet$createdBy();
    if (createdByObj == null) {
      builder.addNull(columnInfo.createdByColumn);
    } else {
      Author cachecreatedBy = (Author) cache.get(createdByObj);
      if (cachecreatedBy != null) {
        builder.addObject(columnInfo.createdByColumn, cachecreatedBy);
      } else {
        // update is passed as true whatever the caller's flag, because this method runs only when
        // an update is under way.
        builder.addObject(columnInfo.createdByColumn, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, true, cache, flags));
      }
    }

    Author updatedByObj = realmObjectCopy.realmGet$updatedBy();
    if (updatedByObj == null) {
      builder.addNull(columnInfo.updatedByColumn);
    } else {
      Author cacheupdatedBy = (Author) cache.get(updatedByObj);
      if (cacheupdatedBy != null) {
        builder.addObject(columnInfo.updatedByColumn, cacheupdatedBy);
      } else {
        builder.addObject(columnInfo.updatedByColumn, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), updatedByObj, true, cache, flags));
      }
    }

    builder.addDate(columnInfo.createdAtColumn, realmObjectCopy.realmGet$createdAt());
    builder.addDate(columnInfo.updatedAtColumn, realmObjectCopy.realmGet$updatedAt());

    Localisation levelObj = realmObjectCopy.realmGet$level();
    if (levelObj == null) {
      builder.addNull(columnInfo.levelColumn);
    } else {
      Localisation celllevel = (Localisation) cache.get(levelObj);
      if (celllevel != null) {
        builder.addObject(columnInfo.levelColumn, celllevel);
      } else {
        builder.addObject(columnInfo.levelColumn, com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), levelObj, true, cache, flags));
      }
    }

    WorkElementType typeObj = realmObjectCopy.realmGet$type();
    if (typeObj == null) {
      builder.addNull(columnInfo.typeColumn);
    } else {
      WorkElementType celltype = (WorkElementType) cache.get(typeObj);
      if (celltype != null) {
        builder.addObject(columnInfo.typeColumn, celltype);
      } else {
        builder.addObject(columnInfo.typeColumn, com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.WorkElementTypeColumnInfo) realm.getSchema().getColumnInfo(WorkElementType.class), typeObj, true, cache, flags));
      }
    }

    Shape shapeObj = realmObjectCopy.realmGet$shape();
    if (shapeObj == null) {
      builder.addNull(columnInfo.shapeColumn);
    } else {
      Shape cacheshape = (Shape) cache.get(shapeObj);
      if (cacheshape != null) {
        builder.addObject(columnInfo.shapeColumn, cacheshape);
      } else {
        builder.addObject(columnInfo.shapeColumn, com_bravibex_zalrato_core_model_common_ShapeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ShapeColumnInfo) realm.getSchema().getColumnInfo(Shape.class), shapeObj, true, cache, flags));
      }
    }

    builder.addFloat(columnInfo.lengthColumn, realmObjectCopy.realmGet$length());
    builder.addFloat(columnInfo.surfaceColumn, realmObjectCopy.realmGet$surface());

    WorkElement workElementObj = realmObjectCopy.realmGet$workElement();
    if (workElementObj == null) {
      builder.addNull(columnInfo.workElementColumn);
    } else {
      WorkElement cacheworkElement = (WorkElement) cache.get(workElementObj);
      if (cacheworkElement != null) {
        builder.addObject(columnInfo.workElementColumn, cacheworkElement);
      } else {
        builder.addObject(columnInfo.workElementColumn, com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.WorkElementColumnInfo) realm.getSchema().getColumnInfo(WorkElement.class), workElementObj, true, cache, flags));
      }
    }

    builder.addBoolean(columnInfo.isPrefabricatedColumn, realmObjectCopy.realmGet$isPrefabricated());

    builder.updateExistingTopLevelObject();
    // The existing managed object is returned; newObject only supplies the values. Every field,
    // links included, is collected in the builder and written together by updateExistingTopLevelObject. A null link is
    // written through addNull rather than skipped, so it clears the old target.
    return realmObject;
  }

  /**
   * Builds a one-line summary: plain values are printed, while each link shows only its target
   * type name or null, not the linked object's contents.
   */
  @Override
  public String toString() {
    // Checked before any getter runs. An object that fails RealmObject.isValid prints a fixed string
    // instead.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ScoringElement = proxy[");
    stringBuilder.append("{uniqueId:");
    // Each nullable getter runs twice, once for the null test and once for the value, so each
    // field is read from the row twice.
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
    stringBuilder.append("{date:");
    stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdBy:");
    stringBuilder.append(realmGet$createdBy() != null ? "Author" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedBy:");
    stringBuilder.append(realmGet$updatedBy() != null ? "Author" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{level:");
    stringBuilder.append(realmGet$level() != null ? "Localisation" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? "WorkElementType" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shape:");
    stringBuilder.append(realmGet$shape() != null ? "Shape" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{length:");
    stringBuilder.append(realmGet$length() != null ? realmGet$length() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{surface:");
    stringBuilder.append(realmGet$surface() != null ? realmGet$surface() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{workElement:");
    stringBuilder.append(realmGet$workElement() != null ? "WorkElement" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPrefabricated:");
    stringBuilder.append(realmGet$isPrefabricated() != null ? realmGet$isPrefabricated() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the realm path, table name and row key, the same three values equals compares. For a
   * row key of 4294967299, rowIndex >>> 32 is 1, the XOR gives 4294967298, and the int cast keeps
   * 2.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    // The 17 and 31 multipliers fold each part in order; a null path or table name contributes 0.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they are of exactly this class and share realm path, frozen
   * state, version ID, table name and row key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared exactly, so an unmanaged ScoringElement never equals a proxy even with
    // the same field values.
    if (o == null || getClass() != o.getClass()) return false;

    com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy aScoringElement = (com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy)o;

    final BaseRealm realm = this.proxyState.getRealm$realm();
    final BaseRealm otherRealm = aScoringElement.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Two null paths count as equal here; a null on one side only does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // The same path and row still compare unequal when isFrozen() or the version ID differ.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aScoringElement.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row key is compared last, after path, frozen state, version and table name have already
    // matched.
    if (proxyState.getRow$realm().getObjectKey() != aScoringElement.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
