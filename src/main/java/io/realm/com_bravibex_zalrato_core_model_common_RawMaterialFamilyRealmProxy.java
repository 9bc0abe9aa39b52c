/*
 * Maps the RawMaterialFamily model onto a Realm table. A managed instance reads and writes its six
 * persisted columns through the row held in its ProxyState, and exposes "types" as lazily built
 * results of RawMaterialType objects whose "family" link points at this row. Static helpers build
 * the expected schema and the column-key cache, create objects from a JSONObject or a streaming
 * JsonReader, copy unmanaged objects into a Realm (copyOrUpdate, then copy or update), bulk-write
 * rows through the native table pointer, and make detached unmanaged copies. Lookups by the
 * primary key uniqueId decide whether an existing row is reused or a new one is created. A proxy
 * may only be constructed while BaseRealm.objectContext holds its realm, row and column info,
 * which the factory methods here set before construction and clear afterward.
 */
package io.realm;

import android.annotation.TargetApi;
import app.core.RealmMaterialInterface;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.common.RawMaterialFamily;
import com.bravibex.zalrato.core.model.common.RawMaterialType;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.ProxyState;
import app.core.RealmMaterialInterface;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;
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
 * Managed subclass of RawMaterialFamily whose realmGet$/realmSet$ overrides redirect every field
 * access from Java fields to the underlying table row.
 */
public class com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy extends RawMaterialFamily
    implements RealmObjectProxy, RealmMaterialInterface {

    /**
     * Holds the column keys of the six persisted fields, resolved from the schema of the opened
     * file rather than fixed, so code must always index columns through these fields.
     */
    public static final class RawMaterialFamilyColumnInfo extends ColumnInfo {
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long nameIndex;
        public long materialTypeIndex;

        public RawMaterialFamilyColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here matches the six addColumnDetails calls that follow.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RawMaterialFamily");
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.materialTypeIndex = addColumnDetails("materialType", "materialType", objectSchemaInfo);
            // Registers the computed "types" property as the inverse of RawMaterialType.family so
            // it can be resolved on the schema.
            addBacklinkDetails(schemaInfo, "types", "RawMaterialType", "family");
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RawMaterialFamilyColumnInfo src = (RawMaterialFamilyColumnInfo) rawSrc;
            final RawMaterialFamilyColumnInfo dst = (RawMaterialFamilyColumnInfo) rawDst;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.syncDateIndex = src.syncDateIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.nameIndex = src.nameIndex;
            dst.materialTypeIndex = src.materialTypeIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext; every accessor below reads column keys from it.
     */
    private RawMaterialFamilyColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the realm, the row and the
     * construction flags used by the setters.
     */
    private ProxyState<RawMaterialFamily> proxyState;
    /**
     * Cache for realmGet$types so the backlink results are created at most once per proxy.
     */
    private RealmResults<RawMaterialType> typesBacklinks;

    /**
     * Dereferences proxyState, so it must already be set when this body runs; the factory methods
     * in this class fill BaseRealm.objectContext before calling new and clear it afterward.
     */
    public com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps injection to a single time, so a later call cannot rebind this
        // proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have filled this context with set(...) immediately before construction;
        // its values become this proxy's column info, realm, row and default-value and exclusion
        // settings.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RawMaterialFamilyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RawMaterialFamily>(this);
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
        // Every getter validates the realm before touching the row, so reads on an unusable realm
        // fail here instead of reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // During construction the key has already been given to the new row, so the call is
        // ignored; after construction any call throws, because the primary key is immutable.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        // While under construction a value is written only if the context allowed default values;
        // otherwise the constructor-time assignment is dropped and the row keeps what it was
        // created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table using the row's object key instead of the row accessor, the
            // path used for every construction-time write in this class.
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the write goes straight to the row after the realm check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        // Same construction-time rule as updateDate: skipped unless default values are accepted.
        if (proxyState.isUnderConstruction()) {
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

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        // Same construction-time rule as the other setters, applied to the boolean column.
        if (proxyState.isUnderConstruction()) {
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

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // The name column is nullable in the schema, so both branches below accept null and clear
        // the cell instead of failing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value must use setNull because setString takes the text itself.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public int realmGet$materialType() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a 64-bit integer and narrowed to int here; a stored value of
        // 4294967301 (2^32 + 5) would read back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.materialTypeIndex);
    }

    @Override
    public void realmSet$materialType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.materialTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.materialTypeIndex, value);
    }

    @Override
    public RealmResults<RawMaterialType> realmGet$types() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (typesBacklinks == null) {
            // Queries RawMaterialType rows whose "family" link targets this row; the field name
            // must match the inverse registered in the schema and column info.
            typesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), RawMaterialType.class, "family");
        }
        return typesBacklinks;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class as not embedded with six persisted properties and one computed
        // property, matching the calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RawMaterialFamily", false, 6, 1);

        // The boolean flags mark uniqueId as the primary key; the three trailing true values make
        // updateDate, syncDate, deleted and materialType required, leaving uniqueId and name
        // nullable.
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "materialType", RealmFieldType.INTEGER, false, false, true);

        // Inverse relationships

        builder.addComputedLinkProperty("types", "RawMaterialType", "family");

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RawMaterialFamilyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RawMaterialFamilyColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RawMaterialFamily";
    }

    /**
     * With update true, an existing row is located by uniqueId and wrapped; otherwise, or when no
     * row matches, a new object is created with the JSON key. Each field present in the JSON is
     * then written; absent fields keep their current value, and JSON null on a non-nullable field
     * throws after earlier fields were already written.
     */
    public static RawMaterialFamily createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        final List<String> excludeFields = Collections.emptyList();
        com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RawMaterialFamily.class);
            long pkColumnIndex = ((RawMaterialFamilyColumnInfo) realm.getSchema().getColumnInfo(RawMaterialFamily.class)).uniqueIdIndex;
            long rowIndex = -1L;
            // A JSON null key is searched with findFirstNull, because uniqueId is a nullable
            // column and null is a legal key.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with acceptDefaultValue false, so the setters below
                    // write directly to the row instead of taking the construction path.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RawMaterialFamily.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // shared context.
                    context.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched, so the key must be present; for
            // example {"uniqueId":"a","name":null} with update true and no row "a" creates row "a"
            // with a null name.
            if (!json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            if (json.isNull("uniqueId")) {
                obj = (com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy) realm.createObjectInternal(RawMaterialFamily.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy) realm.createObjectInternal(RawMaterialFamily.class, json.getString("uniqueId"), true, excludeFields);
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate(json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate(json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted(json.getBoolean("deleted"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("materialType")) {
            if (json.isNull("materialType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'materialType' to null.");
            } else {
                obj.realmSet$materialType(json.getInt("materialType"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static RawMaterialFamily createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values are gathered on an unmanaged instance first and written to the Realm only by
        // copyToRealm at the end, so a thrown exception leaves nothing inserted by this method.
        RawMaterialFamily obj = new RawMaterialFamily();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                // A JSON null key is allowed and stored as null, but it still counts as finding
                // the primary key.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is not left
                    // positioned on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    obj.realmSet$updateDate(reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    obj.realmSet$syncDate(reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    obj.realmSet$deleted(reader.nextBoolean());
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("materialType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'materialType' to null.");
                } else {
                    obj.realmSet$materialType(reader.nextInt());
                }
            } else {
                // Unknown names are skipped with their whole value, so extra JSON properties are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the full object is read, so the error is raised once all fields have
        // been consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // Always inserts a new object; this path never looks up an existing row by uniqueId.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by staging it in the shared object context;
     * acceptDefaultValue is false, so construction-time setters leave the row unchanged.
     */
    public static com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RawMaterialFamily.class), false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy proxyObject = new com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm with the same path,
     * rejects objects managed on another thread, and reuses any copy already in cache. Otherwise,
     * with update true, a row matching uniqueId is updated in place; when none matches, or update
     * is false, a new row is created by copy.
     */
    public static RawMaterialFamily copyOrUpdate(Realm realm, RawMaterialFamilyColumnInfo columnInfo, RawMaterialFamily object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path comparison, so an object managed on
                // another thread fails even when both Realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so an object reached twice
        // in one copy operation yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RawMaterialFamily) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RawMaterialFamily.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            String value = object.realmGet$uniqueId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // No row has this key, so the call falls back to creating a new row even though
                // update was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy();
                    // Cached before update runs so repeated references to the same source object
                    // resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all six field values from newObject into an OsObjectBuilder, creates one new row
     * from them, wraps it in a proxy and records it in cache.
     */
    public static RawMaterialFamily copy(Realm realm, RawMaterialFamilyColumnInfo columnInfo, RawMaterialFamily newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RawMaterialFamily) cachedRealmObject;
        }

        Table table = realm.getTable(RawMaterialFamily.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addInteger(columnInfo.materialTypeIndex, newObject.realmGet$materialType());

        // The row is created first and only then wrapped, so the proxy's construction-time setters
        // never overwrite builder values.
        com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object through the native table pointer without creating a proxy and returns its
     * row key, also recorded in cache. A managed object from a Realm with the same path returns
     * its existing key; otherwise the row is found by uniqueId and created when absent, while an
     * existing key is reported as a duplicate.
     */
    public static long insert(Realm realm, RawMaterialFamily object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RawMaterialFamily.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialFamilyColumnInfo columnInfo = (RawMaterialFamilyColumnInfo) realm.getSchema().getColumnInfo(RawMaterialFamily.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            // A null key is matched against rows whose key cell is null, since null is a valid key
            // value.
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
        long tmpUpdateDate = object.realmGet$updateDate();
        long tmpSyncDate = object.realmGet$syncDate();
        boolean tmpDeleted = object.realmGet$deleted();
        String tmpName = object.realmGet$name();
        // Only a non-null name is written; on a freshly created row a null name leaves the column
        // at its initial value.
        if (tmpName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, tmpName, false);
        }
        int tmpMaterialType = object.realmGet$materialType();
        // The remaining non-nullable columns are written unconditionally after the key row exists.
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, tmpUpdateDate, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, tmpSyncDate, false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, tmpDeleted, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.materialTypeIndex, rowIndex, tmpMaterialType, false);
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator, fetching the table pointer and column keys once for
     * the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RawMaterialFamily.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialFamilyColumnInfo columnInfo = (RawMaterialFamilyColumnInfo) realm.getSchema().getColumnInfo(RawMaterialFamily.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        RawMaterialFamily object = null;
        while (objects.hasNext()) {
            object = (RawMaterialFamily) objects.next();
            // Objects already in cache were handled earlier in this batch or an enclosing call and
            // are skipped, so a repeated reference is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a Realm with the same path is recorded under its
                    // existing key without writing any columns.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$uniqueId();
            long rowIndex = -1L;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A second object carrying an existing key is reported as a duplicate, as in
                // single insert.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long tmpUpdateDate = object.realmGet$updateDate();
            long tmpSyncDate = object.realmGet$syncDate();
            boolean tmpDeleted = object.realmGet$deleted();
            String tmpName = object.realmGet$name();
            if (tmpName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, tmpName, false);
            }
            int tmpMaterialType = object.realmGet$materialType();
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, tmpUpdateDate, false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, tmpSyncDate, false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, tmpDeleted, false);
            Table.nativeSetLong(tableNativePtr, columnInfo.materialTypeIndex, rowIndex, tmpMaterialType, false);
        }
    }

    /**
     * Same as insert except that an existing row with the same uniqueId is reused and overwritten
     * instead of being reported as a duplicate.
     */
    public static long insertOrUpdate(Realm realm, RawMaterialFamily object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RawMaterialFamily.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialFamilyColumnInfo columnInfo = (RawMaterialFamilyColumnInfo) realm.getSchema().getColumnInfo(RawMaterialFamily.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row key is cached before the fields are written, matching the order in insert.
        cache.put(object, rowIndex);
        long tmpUpdateDate = object.realmGet$updateDate();
        long tmpSyncDate = object.realmGet$syncDate();
        boolean tmpDeleted = object.realmGet$deleted();
        String tmpName = object.realmGet$name();
        if (tmpName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, tmpName, false);
        } else {
            // Unlike insert, a null name is written explicitly so an overwritten row loses any
            // earlier name.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        int tmpMaterialType = object.realmGet$materialType();
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, tmpUpdateDate, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, tmpSyncDate, false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, tmpDeleted, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.materialTypeIndex, rowIndex, tmpMaterialType, false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skipping of cached and already-managed objects as
     * the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RawMaterialFamily.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialFamilyColumnInfo columnInfo = (RawMaterialFamilyColumnInfo) realm.getSchema().getColumnInfo(RawMaterialFamily.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        RawMaterialFamily object = null;
        while (objects.hasNext()) {
            object = (RawMaterialFamily) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$uniqueId();
            long rowIndex = -1L;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // A missing key creates a row; a found key falls through so its columns are
                // overwritten below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long tmpUpdateDate = object.realmGet$updateDate();
            long tmpSyncDate = object.realmGet$syncDate();
            boolean tmpDeleted = object.realmGet$deleted();
            String tmpName = object.realmGet$name();
            if (tmpName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, tmpName, false);
            } else {
                // Clears any name left on a reused row when the incoming object has none.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            int tmpMaterialType = object.realmGet$materialType();
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, tmpUpdateDate, false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, tmpSyncDate, false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, tmpDeleted, false);
            Table.nativeSetLong(tableNativePtr, columnInfo.materialTypeIndex, rowIndex, tmpMaterialType, false);
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache records the shallowest depth at
     * which each object was copied: a hit at the same or a greater depth returns the cached copy,
     * while a hit at a smaller depth refills it and lowers minDepth; for example, an object
     * reached first at depth 2 and later at depth 1 is copied again and stored with minDepth 1.
     */
    public static RawMaterialFamily createDetachedCopy(RawMaterialFamily realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RawMaterialFamily unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RawMaterialFamily();
            // Caching before copying the fields lets a repeated reference to the same source
            // return this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RawMaterialFamily)cachedObject.object;
            }
            unmanagedObject = (RawMaterialFamily)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The source is cast to RealmObjectProxy, so realmObject must be a managed proxy.
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Only the six scalar columns are copied; the computed types backlink has no counterpart
        // on the unmanaged object.
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$materialType(realmObject.realmGet$materialType());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with the values of newObject and returns the
     * existing proxy realmObject, not newObject.
     */
    public static RawMaterialFamily update(Realm realm, RawMaterialFamilyColumnInfo columnInfo, RawMaterialFamily realmObject, RawMaterialFamily newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RawMaterialFamily.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addInteger(columnInfo.materialTypeIndex, newObject.realmGet$materialType());

        // Applies the collected values to the existing row that matches the primary key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RawMaterialFamily = proxy[");
        stringBuilder.append("{uniqueId:");
        // Null strings are shown as the literal text "null".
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
        stringBuilder.append(",");
        stringBuilder.append("{materialType:");
        stringBuilder.append(realmGet$materialType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier accumulation starting from 17; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; key 5 contributes 5
        // and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy aRawMaterialFamily = (com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRawMaterialFamily.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies on different versions of the same file are unequal, so a frozen snapshot never
        // equals a later one.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String objIndexName = proxyState.getRow$realm().getTable().getName();
        String otherObjIndexName = aRawMaterialFamily.proxyState.getRow$realm().getTable().getName();
        if (objIndexName != null ? !objIndexName.equals(otherObjIndexName) : otherObjIndexName != null) return false;

        // The object key is compared last, after the cheaper-to-reject path and version checks.
        if (proxyState.getRow$realm().getObjectKey() != aRawMaterialFamily.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
