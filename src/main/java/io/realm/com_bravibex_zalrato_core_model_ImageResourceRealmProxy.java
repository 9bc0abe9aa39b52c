/*
 * Binds ImageResource objects to rows of a Realm table named "ImageResource", and converts them to
 * and from JSON, unmanaged copies and bulk inserts. Each managed instance holds a ProxyState,
 * which gives its Realm and row, and an ImageResourceColumnInfo of column keys. Every
 * realmGet$/realmSet$ accessor reads or writes that row directly instead of Java fields. Code that
 * constructs a proxy first fills BaseRealm.objectContext for the current thread, because
 * realm$injectObjectContext copies its state from there, and then clears it. The static methods
 * find rows by uniqueId, the primary key: copyOrUpdate chooses between copy and update, insert
 * rejects a duplicate key, and insertOrUpdate overwrites the existing row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.ImageResource;

import io.realm.internal.ColumnInfo;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_ImageResourceRealmProxyInterface;
import io.realm.internal.Row;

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

/**
 * Subclasses the model so that each accessor can be overridden to go to the row. Equality and
 * hashing are by Realm path, table and object key, not by field values.
 */
public class com_bravibex_zalrato_core_model_ImageResourceRealmProxy extends ImageResource
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_ImageResourceRealmProxyInterface {

  private static final String NO_ALIAS = "";

  /**
   * Holds the column key of each of the ten ImageResource properties. The keys are looked up by
   * name once, in the schema of the open Realm, so accessors never search by name when they run.
   */
  public static final class ImageResourceColumnInfo extends ColumnInfo {
    public long idColumnIndex;

    public long uniqueIdColumnIndex;

    public long updateDateColumnIndex;

    public long syncDateColumnIndex;

    public long deletedColumnIndex;

    public long urlColumnIndex;

    public long md5ColumnIndex;

    public long filenameColumnIndex;

    public long heightColumnIndex;

    public long widthColumnIndex;

    /**
     * The 10 passed to super matches the ten addColumnDetails calls. Each property is given the
     * same name twice, as the model field and as the stored column, and each call returns the key
     * that the matching field keeps.
     */
    public ImageResourceColumnInfo(OsSchemaInfo schemaInfo) {
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageResource");
      this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.uniqueIdColumnIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
      this.updateDateColumnIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
      this.syncDateColumnIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
      this.deletedColumnIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
      this.urlColumnIndex = addColumnDetails("url", "url", objectSchemaInfo);
      this.md5ColumnIndex = addColumnDetails("md5", "md5", objectSchemaInfo);
      this.filenameColumnIndex = addColumnDetails("filename", "filename", objectSchemaInfo);
      this.heightColumnIndex = addColumnDetails("height", "height", objectSchemaInfo);
      this.widthColumnIndex = addColumnDetails("width", "width", objectSchemaInfo);
    }

    /**
     * Overwrites every column key in dst with the one from src. Both arguments must be
     * ImageResourceColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo src = (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) rawSrc;
      final com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo dst = (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) rawDst;
      dst.idColumnIndex = src.idColumnIndex;
      dst.uniqueIdColumnIndex = src.uniqueIdColumnIndex;
      dst.updateDateColumnIndex = src.updateDateColumnIndex;
      dst.syncDateColumnIndex = src.syncDateColumnIndex;
      dst.deletedColumnIndex = src.deletedColumnIndex;
      dst.urlColumnIndex = src.urlColumnIndex;
      dst.md5ColumnIndex = src.md5ColumnIndex;
      dst.filenameColumnIndex = src.filenameColumnIndex;
      dst.heightColumnIndex = src.heightColumnIndex;
      dst.widthColumnIndex = src.widthColumnIndex;
    }
  }

  /**
   * Built once when the class is initialised to describe the table this class expects;
   * getExpectedObjectSchemaInfo returns this same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for the row's table, set in realm$injectObjectContext; every accessor takes its
   * key from here.
   */
  private com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo columnInfo;

  /**
   * Null until realm$injectObjectContext runs. It then holds the Realm, the row and the flags that
   * the setters consult while the object is under construction.
   */
  private ProxyState<ImageResource> proxyState;

  /**
   * proxyState is dereferenced with no null check, so realm$injectObjectContext must already have
   * run for this instance when this body executes. Marking construction finished makes later
   * setter calls take the normal branch and write to the row.
   */
  public com_bravibex_zalrato_core_model_ImageResourceRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the thread's current object context into this instance: Realm, row, column info,
   * whether defaults are accepted, and excluded fields. The early return stops a second call from
   * replacing state already set, so the proxy stays bound to its first row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // The context must have been filled with localContext.set before the proxy is constructed.
    // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do so and clear it
    // afterwards.
    final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
    this.columnInfo = (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) localContext.getColumnInfo();
    this.proxyState = new ProxyState<ImageResource>(this);
    proxyState.setRealm$realm(localContext.getRealm());
    proxyState.setRow$realm(localContext.getRow());
    proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(localContext.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Reads go straight to the row, so the value seen is whatever the Realm holds now, not a copy
   * taken at load time. checkIfValid runs first, so a closed or otherwise unusable Realm raises an
   * error instead of reading.
   */
  @Override
  public boolean realmGet$deleted() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColumnIndex);
  }

  /**
   * All setters but uniqueId's share one pattern. While the object is under construction, a value
   * is dropped unless the context accepts defaults. When it does, the write goes through the Table
   * with a final true argument, marking it as a default value. After construction, the Realm is
   * checked and the row is written directly.
   */
  @Override
  public void realmSet$deleted(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.deletedColumnIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();

      proxyState.getRow$realm().setBoolean(columnInfo.deletedColumnIndex, value);
    }
  }

  /**
   * Returns null when the nullable column holds null.
   */
  @Override
  public String realmGet$filename() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.filenameColumnIndex);
  }

  /**
   * filename is nullable in the schema, so a null value becomes setNull on the column instead of
   * setString. The same split appears in both the construction branch and the normal branch.
   */
  @Override
  public void realmSet$filename(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.filenameColumnIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.filenameColumnIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();

      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.filenameColumnIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.filenameColumnIndex, value);
      }
    }
  }

  /**
   * height is stored in an integer column and read as a long, then narrowed to int. Values written
   * by this class come from int, so narrowing gives back what was stored.
   */
  @Override
  public int realmGet$height() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.heightColumnIndex);
  }

  @Override
  public void realmSet$height(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.heightColumnIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();

      proxyState.getRow$realm().setLong(columnInfo.heightColumnIndex, value);
    }
  }

  /**
   * id is an ordinary required integer column; lookups by key in this class use uniqueId instead.
   */
  @Override
  public long realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.idColumnIndex);
  }

  @Override
  public void realmSet$id(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();

      proxyState.getRow$realm().setLong(columnInfo.idColumnIndex, value);
    }
  }

  @Override
  public String realmGet$md5() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.md5ColumnIndex);
  }

  /**
   * Same null handling as filename: null clears the column, any other value is stored as a string.
   */
  @Override
  public void realmSet$md5(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.md5ColumnIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.md5ColumnIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();

      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.md5ColumnIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.md5ColumnIndex, value);
      }
    }
  }

  @Override
  public long realmGet$syncDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateColumnIndex);
  }

  @Override
  public void realmSet$syncDate(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.syncDateColumnIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();

      proxyState.getRow$realm().setLong(columnInfo.syncDateColumnIndex, value);
    }
  }

  /**
   * May return null, since the primary key column is declared not required.
   */
  @Override
  public String realmGet$uniqueId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.uniqueIdColumnIndex);
  }

  /**
   * uniqueId cannot be changed through a proxy. Outside construction every call throws
   * RealmException, even when the new value equals the stored one. checkIfValid runs before the
   * throw, so an unusable Realm reports that error first.
   */
  @Override
  public void realmSet$uniqueId(String value) {
    if (proxyState.isUnderConstruction()) {
      // Primary key is set when the row is created; ignore here
      return;
    } else {
      proxyState.getRealm$realm().checkIfValid();

      throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }
  }

  /**
   * Read as a long from its integer column with no narrowing.
   */
  @Override
  public long realmGet$updateDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateColumnIndex);
  }

  @Override
  public void realmSet$updateDate(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.updateDateColumnIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();

      proxyState.getRow$realm().setLong(columnInfo.updateDateColumnIndex, value);
    }
  }

  @Override
  public String realmGet$url() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.urlColumnIndex);
  }

  /**
   * Same null handling as filename: null clears the column, any other value is stored as a string.
   */
  @Override
  public void realmSet$url(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.urlColumnIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.urlColumnIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();

      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.urlColumnIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.urlColumnIndex, value);
      }
    }
  }

  /**
   * Narrowed from the long column to int, as for height.
   */
  @Override
  public int realmGet$width() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.widthColumnIndex);
  }

  @Override
  public void realmSet$width(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.widthColumnIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();

      proxyState.getRow$realm().setLong(columnInfo.widthColumnIndex, value);
    }
  }

  /**
   * After the name, each property gives its type, then whether it is the primary key, indexed and
   * required. uniqueId is the only primary key and is not required, so a null key is allowed. url,
   * md5 and filename are the other nullable columns; the rest are required. The 10 matches the ten
   * properties added.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ImageResource", false, 10, 0);
    builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "md5", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "filename", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "height", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "width", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Called with the schema of an open Realm. The returned keys are what the accessors and static
   * methods pass around as columnInfo.
   */
  public static com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo(schemaInfo);
  }

  /**
   * Matches the class name used in the schema builder and in the column lookups above.
   */
  public static String getSimpleClassName() {
    return "ImageResource";
  }

  /**
   * Applies a JSONObject to a managed ImageResource and returns it. When update is true and a
   * non-null uniqueId matches a stored row, that row is bound to a new proxy; otherwise a row is
   * created with the key from the JSON. Each field present in the JSON is then written through the
   * setters, and absent fields keep their values. Example: with update true and
   * {"uniqueId":"a","width":5}, where row "a" exists, width becomes 5 and every other column stays
   * unchanged.
   */
  public static ImageResource createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException{
    // Passed to createObjectInternal so that no field is excluded from the new row.
    final List<String> excludeFields = Collections.emptyList();
    ImageResource obj = null;
    if (update) {
      Table table = realm.getTable(ImageResource.class);
      com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo columnInfo = (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class);
      long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
      long rowIndex = -1L;
      // org.json's isNull is true both for a missing key and for a JSON null, so either case skips
      // the lookup and leaves rowIndex at -1.
      if (!json.isNull("uniqueId")) {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
      }
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        try {
          // The context is cleared in finally, so a failure during construction does not leave
          // this row on the thread for the next proxy.
          localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ImageResource.class), false, Collections.<String> emptyList());
          obj = new com_bravibex_zalrato_core_model_ImageResourceRealmProxy();
        } finally {
          localContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. A missing uniqueId key throws, while an
    // explicit JSON null creates a row whose key is null.
    if (obj == null) {
      if (!json.has("uniqueId")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
      }
      if (json.isNull("uniqueId")) {
        obj = (com_bravibex_zalrato_core_model_ImageResourceRealmProxy) realm.createObjectInternal(ImageResource.class, null, true, excludeFields);
      } else {
        obj = (com_bravibex_zalrato_core_model_ImageResourceRealmProxy) realm.createObjectInternal(ImageResource.class, json.getString("uniqueId"), true, excludeFields);
      }
    }
    // Required fields (id, updateDate, syncDate, deleted, height, width) reject a JSON null with
    // IllegalArgumentException. By then the row exists, and setters for fields handled earlier
    // have already written to it.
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
    // Nullable strings accept a JSON null and clear the column.
    if (json.has("url")) {
      if (json.isNull("url")) {
        obj.realmSet$url(null);
      } else {
        obj.realmSet$url((String) json.getString("url"));
      }
    }
    if (json.has("md5")) {
      if (json.isNull("md5")) {
        obj.realmSet$md5(null);
      } else {
        obj.realmSet$md5((String) json.getString("md5"));
      }
    }
    if (json.has("filename")) {
      if (json.isNull("filename")) {
        obj.realmSet$filename(null);
      } else {
        obj.realmSet$filename((String) json.getString("filename"));
      }
    }
    if (json.has("height")) {
      if (json.isNull("height")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
      } else {
        obj.realmSet$height((int) json.getInt("height"));
      }
    }
    if (json.has("width")) {
      if (json.isNull("width")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
      } else {
        obj.realmSet$width((int) json.getInt("width"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a new unmanaged ImageResource, then copies it into
   * the Realm with copyToRealm, so the Realm is touched only after the whole object has been
   * parsed. Keys not in the model are skipped, a null for a required field throws, and uniqueId
   * must be present but may be null.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static ImageResource createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    ImageResource obj = new ImageResource();
    boolean foundId = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          obj.realmSet$id((long) reader.nextLong());
        }
      } else if (name.equals("uniqueId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$uniqueId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$uniqueId(null);
        }
        // foundId is set for a null uniqueId too, so only a missing key triggers the error after
        // the loop.
        foundId = true;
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
      } else if (name.equals("url")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$url((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$url(null);
        }
      } else if (name.equals("md5")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$md5((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$md5(null);
        }
      } else if (name.equals("filename")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$filename((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$filename(null);
        }
      } else if (name.equals("height")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
        } else {
          obj.realmSet$height((int) reader.nextInt());
        }
      } else if (name.equals("width")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
        } else {
          obj.realmSet$width((int) reader.nextInt());
        }
      } else {
        // For an unknown key, skipValue consumes its whole value, including nested arrays or
        // objects, so the loop stays aligned on the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // This check runs after endObject, so the whole object has been consumed before a missing key
    // is reported.
    if (!foundId) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
    }
    // Returns the managed copy that copyToRealm produces, not the unmanaged obj.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row in a proxy. It fills the thread's object context for the constructor to
   * read, then clears it so the next construction on this thread starts empty. Defaults are not
   * accepted (false), and no field is excluded.
   */
  public static com_bravibex_zalrato_core_model_ImageResourceRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
    localContext.set(realm, row, realm.getSchema().getColumnInfo(ImageResource.class), false, Collections.<String> emptyList());
    com_bravibex_zalrato_core_model_ImageResourceRealmProxy proxyObject = new com_bravibex_zalrato_core_model_ImageResourceRealmProxy();
    localContext.clear();
    return proxyObject;
  }

  /**
   * Returns a managed ImageResource for object. A live proxy from a Realm on another thread
   * throws; one that already belongs to a Realm at the same path is returned as is. Otherwise the
   * cache, keyed by source object, returns an earlier result for the same source. With update true
   * the primary key is looked up, and update writes into the existing row. When no row matches, or
   * update is false, copy creates a new one.
   */
  public static ImageResource copyOrUpdate(Realm realm,
      com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo columnInfo,
      ImageResource object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip the thread and path checks and continue to the cache and copy steps like
    // unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ImageResource) cachedRealmObject;
    }
    ImageResource realmObject = null;
    if (update) {
      Table table = realm.getTable(ImageResource.class);
      long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
      // A key that is not found turns update off, so the object takes the copy path.
      long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uniqueId());
      if (rowIndex == -1L) {
        update = false;
      } else {
        try {
          localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_bravibex_zalrato_core_model_ImageResourceRealmProxy();
          // The proxy is cached before update fills it, so later references to the same source
          // within one call receive this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          localContext.clear();
        }
      }
    }
    return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates one new row holding every field of newObject and returns a proxy for it; flags go to
   * OsObjectBuilder unchanged. The cache check returns an earlier copy of the same source, so that
   * source is not inserted twice.
   */
  public static ImageResource copy(Realm realm,
      com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo columnInfo,
      ImageResource newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ImageResource) cachedRealmObject;
    }

    Table table = realm.getTable(ImageResource.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.idColumnIndex, newObject.realmGet$id());
    builder.addString(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
    builder.addInteger(columnInfo.updateDateColumnIndex, newObject.realmGet$updateDate());
    builder.addInteger(columnInfo.syncDateColumnIndex, newObject.realmGet$syncDate());
    builder.addBoolean(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
    builder.addString(columnInfo.urlColumnIndex, newObject.realmGet$url());
    builder.addString(columnInfo.md5ColumnIndex, newObject.realmGet$md5());
    builder.addString(columnInfo.filenameColumnIndex, newObject.realmGet$filename());
    builder.addInteger(columnInfo.heightColumnIndex, newObject.realmGet$height());
    builder.addInteger(columnInfo.widthColumnIndex, newObject.realmGet$width());

    // createNewObject adds the row with all values at once, including the primary key, which the
    // proxy's uniqueId setter would otherwise reject.
    com_bravibex_zalrato_core_model_ImageResourceRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * Writes object into the table without creating a managed proxy and returns the row key. An
   * object already managed by a Realm at the same path returns its own key and writes nothing. A
   * uniqueId that already exists throws through throwDuplicatePrimaryKeyException. A null uniqueId
   * skips the search and goes straight to row creation.
   */
  public static long insert(Realm realm, ImageResource object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxyObject = (RealmObjectProxy) object;
      if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ImageResource.class);
    long tableNativePtr = table.getNativePtr();
    com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo columnInfo = (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class);
    long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
    long rowIndex = -1L;
    String primaryKeyValue = object.realmGet$uniqueId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The source is mapped to the new row key in the cache before its fields are set; the batch
    // insert uses this map to skip objects it has already handled.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
    // A null string is not written here because the row was just created; insertOrUpdate writes
    // null explicitly instead.
    String realmGet$url = object.realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, realmGet$url, false);
    }
    String realmGet$md5 = object.realmGet$md5();
    if (realmGet$md5 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.md5ColumnIndex, rowIndex, realmGet$md5, false);
    }
    String realmGet$filename = object.realmGet$filename();
    if (realmGet$filename != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.filenameColumnIndex, rowIndex, realmGet$filename, false);
    }
    // height and width are widened from int to long for the integer columns.
    Table.nativeSetLong(tableNativePtr, columnInfo.heightColumnIndex, rowIndex, object.realmGet$height(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.widthColumnIndex, rowIndex, object.realmGet$width(), false);
    return rowIndex;
  }

  /**
   * Inserts each object from the iterator by the same rules as the single insert, resolving the
   * table, native pointer and column keys once for the whole batch. Objects already in cache are
   * skipped, so a source seen twice in one call is inserted once. A duplicate key throws partway
   * through, after earlier objects have been written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ImageResource.class);
    long tableNativePtr = table.getNativePtr();
    com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo columnInfo = (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class);
    long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
    ImageResource object = null;
    while (objects.hasNext()) {
      object = (ImageResource) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      // A managed object from a Realm at this path is only recorded in the cache under its
      // existing key.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy proxyObject = (RealmObjectProxy) object;
        if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = -1L;
      String primaryKeyValue = object.realmGet$uniqueId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
      String realmGet$url = object.realmGet$url();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, realmGet$url, false);
      }
      String realmGet$md5 = object.realmGet$md5();
      if (realmGet$md5 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.md5ColumnIndex, rowIndex, realmGet$md5, false);
      }
      String realmGet$filename = object.realmGet$filename();
      if (realmGet$filename != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.filenameColumnIndex, rowIndex, realmGet$filename, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.heightColumnIndex, rowIndex, object.realmGet$height(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.widthColumnIndex, rowIndex, object.realmGet$width(), false);
    }
  }

  /**
   * Like insert, except that an existing row with the same uniqueId is overwritten instead of
   * raising an error. A null string field writes null, so an older value in that row is cleared.
   * Example: for a row "a" with url "x", an object with uniqueId "a" and url null leaves the row
   * with url null.
   */
  public static long insertOrUpdate(Realm realm, ImageResource object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxyObject = (RealmObjectProxy) object;
      if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ImageResource.class);
    long tableNativePtr = table.getNativePtr();
    com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo columnInfo = (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class);
    long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
    long rowIndex = -1L;
    String primaryKeyValue = object.realmGet$uniqueId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // There is no else branch: a row that was found is reused and overwritten, which is what
    // separates this from insert.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
    String realmGet$url = object.realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, false);
    }
    String realmGet$md5 = object.realmGet$md5();
    if (realmGet$md5 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.md5ColumnIndex, rowIndex, realmGet$md5, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.md5ColumnIndex, rowIndex, false);
    }
    String realmGet$filename = object.realmGet$filename();
    if (realmGet$filename != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.filenameColumnIndex, rowIndex, realmGet$filename, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.filenameColumnIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.heightColumnIndex, rowIndex, object.realmGet$height(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.widthColumnIndex, rowIndex, object.realmGet$width(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. Table and column keys are resolved once, and repeated objects
   * are skipped through the cache as in the batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ImageResource.class);
    long tableNativePtr = table.getNativePtr();
    com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo columnInfo = (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class);
    long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
    ImageResource object = null;
    while (objects.hasNext()) {
      object = (ImageResource) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy proxyObject = (RealmObjectProxy) object;
        if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = -1L;
      String primaryKeyValue = object.realmGet$uniqueId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
      String realmGet$url = object.realmGet$url();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, realmGet$url, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, false);
      }
      String realmGet$md5 = object.realmGet$md5();
      if (realmGet$md5 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.md5ColumnIndex, rowIndex, realmGet$md5, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.md5ColumnIndex, rowIndex, false);
      }
      String realmGet$filename = object.realmGet$filename();
      if (realmGet$filename != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.filenameColumnIndex, rowIndex, realmGet$filename, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.filenameColumnIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.heightColumnIndex, rowIndex, object.realmGet$height(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.widthColumnIndex, rowIndex, object.realmGet$width(), false);
    }
  }

  /**
   * Returns an unmanaged ImageResource holding the values of realmObject, or null when
   * currentDepth exceeds maxDepth or the input is null. The cache maps each managed source to its
   * copy and the smallest depth at which the copy was filled. Example: a source first reached at
   * depth 3 is stored with minDepth 3. Reached again at depth 1, the same copy is refilled and
   * minDepth becomes 1. Reached later at depth 2, since 2 ≥ 1, the copy is returned untouched.
   */
  public static ImageResource createDetachedCopy(ImageResource realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ImageResource unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ImageResource();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (ImageResource) cachedObject.object;
      }
      unmanagedObject = (ImageResource) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // realmObject must be a proxy here, or the cast throws ClassCastException.
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Every property is a plain value with no links to other objects, so one pass copies all of
    // it.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
    unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
    unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
    unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
    unmanagedObject.realmSet$url(realmObject.realmGet$url());
    unmanagedObject.realmSet$md5(realmObject.realmGet$md5());
    unmanagedObject.realmSet$filename(realmObject.realmGet$filename());
    unmanagedObject.realmSet$height(realmObject.realmGet$height());
    unmanagedObject.realmSet$width(realmObject.realmGet$width());
    return unmanagedObject;
  }

  /**
   * Writes every field of newObject into the existing row with the same primary key and returns
   * realmObject. OsObjectBuilder collects the values, and updateExistingTopLevelObject applies
   * them to that row. The uniqueId added is the key copyOrUpdate used to find realmObject's row,
   * so the proxy then reads the new values.
   */
  public static ImageResource update(Realm realm,
      com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo columnInfo,
      ImageResource realmObject, ImageResource newObject,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(ImageResource.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.idColumnIndex, newObject.realmGet$id());
    builder.addString(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
    builder.addInteger(columnInfo.updateDateColumnIndex, newObject.realmGet$updateDate());
    builder.addInteger(columnInfo.syncDateColumnIndex, newObject.realmGet$syncDate());
    builder.addBoolean(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
    builder.addString(columnInfo.urlColumnIndex, newObject.realmGet$url());
    builder.addString(columnInfo.md5ColumnIndex, newObject.realmGet$md5());
    builder.addString(columnInfo.filenameColumnIndex, newObject.realmGet$filename());
    builder.addInteger(columnInfo.heightColumnIndex, newObject.realmGet$height());
    builder.addInteger(columnInfo.widthColumnIndex, newObject.realmGet$width());
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Two proxies are equal only when they refer to the same object key in the same table, in a
   * Realm at the same path and at the same version. So two proxies for one row held by Realm
   * instances at different versions compare unequal. Field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_bravibex_zalrato_core_model_ImageResourceRealmProxy aImageResource = (com_bravibex_zalrato_core_model_ImageResourceRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aImageResource.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe comparison: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.getVersion() != otherRealm.getVersion()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aImageResource.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.getRow$realm().getObjectKey() == aImageResource.proxyState.getRow$realm().getObjectKey();
  }

  /**
   * Combines path, table name and object key with the 17/31 scheme. The version is left out, but
   * equals checks these same three parts, so equal objects still get equal hashes. The key is
   * folded to int by XORing its upper and lower 32 bits: key 0x100000002 gives 0x100000003, whose
   * int value is 3.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Reads each field from the row when called. When RealmObject.isValid is false, it returns
   * "Invalid object" instead of reading. Nullable strings print as "null", for example
   * ImageResource = proxy[{id:1},{uniqueId:a},...,{url:null},...].
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ImageResource = proxy[");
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
    stringBuilder.append("{url:");
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{md5:");
    stringBuilder.append(realmGet$md5() != null ? realmGet$md5() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filename:");
    stringBuilder.append(realmGet$filename() != null ? realmGet$filename() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{height:");
    stringBuilder.append(realmGet$height());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{width:");
    stringBuilder.append(realmGet$width());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
