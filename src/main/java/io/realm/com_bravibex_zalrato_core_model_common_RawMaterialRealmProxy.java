/*
 * Backs RawMaterial objects with rows of a Realm table. Each instance reads and writes six columns
 * (uniqueId, updateDate, syncDate, deleted, quantity and a link to RawMaterialType) through its
 * proxyState row, using indices held in RawMaterialColumnInfo. Static helpers move data into the
 * table from unmanaged objects (copyOrUpdate, copy, update), from JSON
 * (createOrUpdateUsingJsonObject, createUsingJsonStream) or straight into native columns (insert,
 * insertOrUpdate), and createDetachedCopy goes the other way. The type link is handed to the
 * RawMaterialType proxy class together with a caller-supplied cache map that records objects
 * already handled. uniqueId is the primary key: it is matched with findFirstString or
 * findFirstNull and cannot change once the row exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.RawMaterialType;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import app.core.RawMaterialRealmInterface;
import io.realm.internal.Row;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is a managed view of one RawMaterial row; the realmGet$ and realmSet$ methods
 * override those of RawMaterial, so reads and writes go to the row rather than to Java fields.
 */
public class com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy extends RawMaterial
        implements RealmObjectProxy, RawMaterialRealmInterface {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
     * describes the six columns the table is expected to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this object's table, taken from the thread-local context in
     * realm$injectObjectContext; every getter and setter reads its column number from here.
     */
    private RawMaterialColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the acceptDefaultValue flag and the excluded field names. It stays
     * null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<RawMaterial> proxyState;

    /**
     * proxyState must be non-null when this body runs, or the call throws NullPointerException.
     * realm$injectObjectContext is the only place in this class that assigns it, using the context
     * set on BaseRealm.objectContext just before each new here. Marking construction finished
     * moves the setters from their under-construction branch to the checked write branch.
     */
    public com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row from an unmanaged object. The key and the scalar columns go into one
     * OsObjectBuilder, the new proxy is cached, and only then is the type link set on that proxy.
     * The update flag does not affect this row; it is passed on to the nested RawMaterialType
     * copyOrUpdate, where it decides whether the linked object may overwrite an existing row.
     */
    public static RawMaterial copy(Realm realm, RawMaterialColumnInfo columnInfo, RawMaterial newObject, boolean update, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        // A hit returns the copy made earlier in the same call tree, so no second row is written
        // for that object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            // Already copied as part of this object graph.
            return (RawMaterial) cachedRealmObject;
        }

        Table table = realm.getTable(RawMaterial.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);


        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex,newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex,newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex,newObject.realmGet$deleted());
        builder.addFloat(columnInfo.quantityIndex,newObject.realmGet$quantity());
        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally set cached object references
        RawMaterialType typeObj = newObject.realmGet$type();
        // A null type clears the link on the new row. A RawMaterialType already in the cache
        // reuses the proxy made earlier. Otherwise the linked object is copied or updated through
        // its own proxy class with the same cache map, so one map spans the whole graph.
        if (typeObj == null) {
            realmObjectCopy.realmSet$type(null);
        } else {
            RawMaterialType cachetype = (RawMaterialType) cache.get(typeObj);
            if (cachetype != null) {
                realmObjectCopy.realmSet$type(cachetype);
            } else {
                realmObjectCopy.realmSet$type(com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.RawMaterialTypeColumnInfo) realm.getSchema().getColumnInfo(RawMaterialType.class), typeObj, update, cache, importFlags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the object itself when it is an unfrozen proxy of a realm with the same getPath() as this
     * one. It rejects such a proxy when its realm differs in threadId. Otherwise, in update mode, a row
     * holding the same uniqueId is overwritten through update(). With no match, or with update
     * false, copy() makes a new row.
     */
    public static RawMaterial copyOrUpdate(Realm realm, RawMaterialColumnInfo columnInfo, RawMaterial object, boolean update,
                                           Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        // Beyond the cases in the comment above: a frozen object, or a proxy with no realm, falls
        // through and is copied like an unmanaged object. A live proxy from the same thread but
        // with a different path also falls through and is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // This test comes before the getPath() comparison, so a proxy whose realm has a
                // different threadId is rejected even when getPath() matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The thread-local context is fetched up front so that the proxy built for a matching row
        // can take its realm, row and column info from it.
        BaseRealm.RealmObjectContext baseLocalContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RawMaterial) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy realmObject = null;

        // canUpdate starts as update and drops to false when no row holds the key. Example: update
        // is true, uniqueId "a" is absent, rowIndex is -1, canUpdate becomes false, and copy()
        // creates a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RawMaterial.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            String value = object.realmGet$uniqueId();
            // A null key is a valid lookup value. It is matched with findFirstNull, so an object
            // whose uniqueId is null can update the row that already holds null.
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex)
                    : table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set before the constructor and cleared in finally even if
                    // construction throws. The proxy is cached before update() runs, so later
                    // lookups of this object in the same cache return this proxy.
                    baseLocalContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    baseLocalContext.clear();
                }
            }
        }

        // update() overwrites the found row and returns the proxy built above; copy() builds a
        // fresh row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, importFlags) : copy(realm, columnInfo, object, update, cache, importFlags);
    }

    /**
     * Reads the column indices of the "RawMaterial" table from the given schema; the result is
     * what copy, copyOrUpdate and update expect as columnInfo.
     */
    public static RawMaterialColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RawMaterialColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged RawMaterial from a managed one, following links up to maxDepth. The
     * cache maps each managed object to its copy and to the shallowest depth at which it was
     * reached, so an object met several times yields one shared copy.
     */
    public static RawMaterial createDetachedCopy(RawMaterial realmObject, int currentDepth,
                                                 int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts links from the starting object. Example: with maxDepth 0, the scalar fields
        // are copied at depth 0, then the type call runs at depth 1, which is above 0, so the
        // copy's type becomes null. With maxDepth 1, the type is copied as well.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // see if it's already cached
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        RawMaterial unmanagedObject;
        // A new copy is cached before its fields are filled, so a link cycle back to this object
        // finds the cached copy and stops. A copy first reached at depth 3 and now at depth 1 gets
        // minDepth 1 and is refilled below, which gives its links more depth to spend. Reached
        // again at depth 3 or deeper, it is returned as is.
        if (cachedObject == null) {
            // not in cache
            unmanagedObject = new RawMaterial();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // in the cache
            if (currentDepth >= cachedObject.minDepth) {
                // we already have a more recent object in the cache
                return (RawMaterial) cachedObject.object;
            } else {
                // cache has info about older object. Update and return
                unmanagedObject = (RawMaterial) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // Deep copy of all fields
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every scalar is copied again even when the copy came from the cache, so a refilled copy
        // reflects the row as it is now.
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());


        // Deep copy realm objects
        unmanagedObject.realmSet$type(com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.createDetachedCopy(realmObject.realmGet$type(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Returns an <code>OsObjectSchemaInfo</code> which is the same as the Realm schema for this class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates and initialize an object managed by Realm.
     *
     * @throws IllegalArgumentException if the primary key property is not defined in the JSON object.
     * @throws IllegalArgumentException if a non-nullable field is set to {@code null}.
     */
    @SuppressWarnings("cast")
    public static RawMaterial createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                            boolean update) throws JSONException{
        // Capacity 1 fits the only field this method can exclude, "type".
        final List<String> excludeFields = new ArrayList<String>(1);
        RawMaterial obj = null;
        // In update mode an existing row with the JSON's uniqueId is reused. Only keys present in
        // the JSON are then written, so absent keys leave that row's values as they were.
        if (update) {
            Table table = realm.getTable(RawMaterial.class);
            long pkColumnIndex = ((RawMaterialColumnInfo) realm.getSchema().getColumnInfo(RawMaterial.class)).uniqueIdIndex;
            long rowIndex;
            // org.json's isNull is also true when the key is absent. In update mode, a JSON
            // without uniqueId therefore looks for the row whose key is null, and if there is
            // none, the create branch below throws because the key is missing.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            // -1 means no row matched. obj stays null and the create branch runs even though
            // update was requested.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // The constructor reads the row and column info from the thread-local context,
                    // which is cleared in finally whether or not construction succeeds.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RawMaterial.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        if (obj == null) {
            // Listing "type" makes realmSet$type skip the link while the proxy is under
            // construction; the JSON value for type is applied further down, after creation.
            if (json.has("type")) {
                excludeFields.add("type");
            }
            // createObjectInternal receives the key value so the row is created with its primary
            // key; a JSON null gives a null key.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy) realm.createObjectInternal(RawMaterial.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy) realm.createObjectInternal(RawMaterial.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // From here the same code writes into a found row or a newly created one. Each scalar key
        // is optional, but an explicit null for a non-nullable field throws after any earlier
        // fields in this sequence have already been written.
        final RawMaterial objProxy = obj;
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                objProxy.realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                objProxy.realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                // The JSON number is read as a double and narrowed to float, so a value such as
                // 0.1 is stored as the nearest float rather than the exact double.
                objProxy.realmSet$quantity((float) json.getDouble("quantity"));
            }
        }
        // type is handled last. A nested JSON object is created or updated through
        // RawMaterialType's own proxy class with the same update flag, and a JSON null clears the
        // link.
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                RawMaterialType typeObj = com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("type"), update);
                objProxy.realmSet$type(typeObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged RawMaterial and passes it to realm.copyToRealmOrUpdate only after the
     * whole object is read. Unknown keys are skipped. A key that appears twice keeps its later
     * value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RawMaterial createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a new unmanaged RawMaterial; this object's row is written only by
        // copyToRealmOrUpdate at the end.
        RawMaterial obj = new RawMaterial();
        final RawMaterial objProxy = obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        // endObject after the loop consumes the closing brace, so the caller's reader continues
        // after this object.
        reader.beginObject();
        boolean hasUniqueId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                // A JSON null is consumed with skipValue so the reader moves past it, and a null
                // uniqueId still counts as present.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uniqueId(null);
                }
                hasUniqueId = true;
            } else if (name.equals("updateDate")) {
                // The null token is consumed before throwing, which leaves the reader after the
                // rejected value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    objProxy.realmSet$updateDate((long) reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    objProxy.realmSet$syncDate((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    objProxy.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    objProxy.realmSet$quantity((float) reader.nextDouble());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    // The nested call reads the whole nested object from the same reader, so the
                    // loop resumes at the next key of this object.
                    RawMaterialType typeObj = com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$type(typeObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes after the whole object is read, so a missing uniqueId throws only
        // after every field and any nested type have been consumed.
        if (!hasUniqueId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealmOrUpdate lets a uniqueId that already exists overwrite that row instead of
        // failing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes the object straight into the table without building a proxy and returns its row
     * index. A proxy of a realm with the same getPath() returns its own row index, and nothing is
     * written.
     */
    public static long insert(Realm realm, RawMaterial object, Map<RealmModel,Long> cache) {
        // The row index of a live proxy from a realm with the same path is returned without
        // writing anything. Frozen proxies, and proxies from another path, are written like
        // unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Values go straight into native columns through the table pointer, with no proxy created
        // and no accessor checks.
        Table table = realm.getTable(RawMaterial.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialColumnInfo columnInfo = (RawMaterialColumnInfo) realm.getSchema().getColumnInfo(RawMaterial.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex;
        // A null key is searched with nativeFindFirstNull, which matches the nullable primary key
        // column.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, an existing key is passed to Table.throwDuplicatePrimaryKeyException before the row is
            // written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the type link is followed, so a cache lookup for this
        // object during that nested call finds it.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);

        // A RawMaterialType already in the cache reuses its row index; otherwise it is inserted
        // through its own proxy class with the same cache. A null type writes nothing, so the new
        // row's link stays as created.
        RawMaterialType typeObj = object.realmGet$type();
        if (typeObj != null) {
            Long cachetype = cache.get(typeObj);
            if (cachetype == null) {
                cachetype = com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insert(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cachetype, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. One table lookup and one column info serve every object. Any object
     * already in the cache, including one repeated in the iterator, is skipped. An element that is
     * not a RawMaterial fails the cast with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RawMaterial.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialColumnInfo columnInfo = (RawMaterialColumnInfo) realm.getSchema().getColumnInfo(RawMaterial.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        RawMaterial object = null;
        while (objects.hasNext()) {
            object = (RawMaterial) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy of a realm with the same getPath() is only recorded, not written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here each object is handled as in the single insert, including the
                // duplicate-key throw, which ends the loop with the earlier objects already
                // written.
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
                Table.nativeSetFloat(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);

                RawMaterialType typeObj = object.realmGet$type();
                if (typeObj != null) {
                    Long cachetype = cache.get(typeObj);
                    if (cachetype == null) {
                        cachetype = com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insert(realm, typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cachetype, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing uniqueId reuses its row and overwrites every
     * column instead of throwing, and a null type clears the link.
     */
    public static long insertOrUpdate(Realm realm, RawMaterial object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RawMaterial.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialColumnInfo columnInfo = (RawMaterialColumnInfo) realm.getSchema().getColumnInfo(RawMaterial.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, so only then is a row created; otherwise the found row is
        // overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);

        RawMaterialType typeObj = object.realmGet$type();
        if (typeObj != null) {
            Long cachetype = cache.get(typeObj);
            if (cachetype == null) {
                cachetype = com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cachetype, false);
        } else {
            // The row may already exist and hold a link. Without clearing it, an object whose type
            // is null would keep the old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert. If two distinct
     * objects share a key, the first creates the row and the second finds it and overwrites every
     * column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RawMaterial.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialColumnInfo columnInfo = (RawMaterialColumnInfo) realm.getSchema().getColumnInfo(RawMaterial.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        RawMaterial object = null;
        while (objects.hasNext()) {
            object = (RawMaterial) objects.next();
            if(!cache.containsKey(object)) {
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
                Table.nativeSetFloat(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);

                RawMaterialType typeObj = object.realmGet$type();
                if (typeObj != null) {
                    Long cachetype = cache.get(typeObj);
                    if (cachetype == null) {
                        cachetype = com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cachetype, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a proxy: the context is set, the constructor picks it up, and it is
     * cleared so the next construction on this thread does not reuse it. copy() calls this with
     * the row returned by createNewObject.
     */
    public static com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        localContext.set(realm, row, realm.getSchema().getColumnInfo(RawMaterial.class), false, Collections.<String>emptyList());
        final com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy realmObject = new com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy();
        localContext.clear();
        return realmObject;
    }

    /**
     * Overwrites an existing row. Every column, including uniqueId and the type link, is queued in
     * one builder and applied by updateExistingTopLevelObject. realmObject is the proxy
     * copyOrUpdate built for the matching row, and it is returned unchanged.
     */
    public static RawMaterial update(Realm realm, RawMaterialColumnInfo columnInfo, RawMaterial realmObject, RawMaterial newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        Table table = realm.getTable(RawMaterial.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addFloat(columnInfo.quantityIndex, newObject.realmGet$quantity());

        // Unlike in copy(), the link is queued in the same builder rather than set afterwards, and
        // a nested RawMaterialType that is not cached always goes through copyOrUpdate with update
        // true.
        RawMaterialType typeObj = newObject.realmGet$type();
        if (typeObj == null) {
            builder.addNull(columnInfo.typeIndex);
        } else {
            RawMaterialType cachetype = (RawMaterialType) cache.get(typeObj);
            if (cachetype != null) {
                builder.addObject(columnInfo.typeIndex, cachetype);
            } else {
                builder.addObject(columnInfo.typeIndex, com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.RawMaterialTypeColumnInfo) realm.getSchema().getColumnInfo(RawMaterialType.class), typeObj, true, cache, importFlags));
            }
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they share getPath(), isFrozen(), version ID, table name and row index.
     * The same row seen at two different versions is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        // The identity and class checks come first, so the cast below is reached only for another
        // proxy of this exact class.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy aRawMaterial = (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRawMaterial.proxyState.getRealm$realm();
        // Paths are compared null-safely; two null paths count as equal.
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRawMaterial.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by object key only after realm state and table name have matched.
        if (proxyState.getRow$realm().getObjectKey() != aRawMaterial.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Built from getPath(), the table name and the row index only, so proxies that are equal always
     * hash alike. The row fold turns 5 into 5, and 2^32 + 5 into 1 ^ 5 = 4.
     */
    @Override
    public int hashCode() {
        // The version ID is not part of the hash, so proxies of one row at different versions
        // share a hash code while equals still tells them apart.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Each step multiplies the running value by 31 before adding the next part, so the order
        // of path, table and row changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Runs at most once per instance, because the null check keeps a second call from replacing an
     * existing proxyState. It copies the realm, row, column info, default-value flag and excluded
     * fields from the thread-local context, so that context must be set when it runs.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        this.columnInfo = (RawMaterialColumnInfo) localContext.getColumnInfo();
        this.proxyState = new ProxyState<RawMaterial>(this);
        proxyState.setRealm$realm(localContext.getRealm());
        proxyState.setRow$realm(localContext.getRow());
        proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(localContext.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid on the realm first, then reads the row at the column index
     * held in columnInfo.
     */
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public float realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.quantityIndex);
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    @Override
    public RawMaterialType realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without asking the realm for a row. Otherwise the realm builds
        // a RawMaterialType proxy for the linked object key with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.typeIndex)) {
            return null;
        }
        return (RawMaterialType) proxyState.getRealm$realm().get(RawMaterialType.class, proxyState.getRow$realm().getLink(columnInfo.typeIndex), false, Collections.<String>emptyList());
    }

    /**
     * The result can be null, because the key column accepts null.
     */
    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    /**
     * While under construction, the value is written through the table with true as the last
     * argument, and only when acceptDefaultValue is set. After construction, the realm is checked
     * and the row is written directly. The quantity, syncDate and updateDate setters follow the
     * same pattern.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {




            // With acceptDefaultValue false, values assigned while the object is being built are
            // dropped, and the row keeps the values it was created with.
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
    public void realmSet$quantity(float value) {
        if (proxyState.isUnderConstruction()) {




            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.quantityIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.quantityIndex, value);
        }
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

    /**
     * While under construction, a field listed in excludeFields is skipped entirely;
     * createOrUpdateUsingJsonObject lists "type" so that the JSON value can be applied after
     * creation.
     */
    @Override
    public void realmSet$type(RawMaterialType value) {
        // The cast to Realm is needed for the copyToRealmOrUpdate call below.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {




            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("type")) {
                // An unmanaged value goes through realm.copyToRealmOrUpdate first, so the link can point at a row
                // index.
                if (value != null && !RealmObject.isManaged(value)){
                    value = realm.copyToRealmOrUpdate(value);
                }

                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.typeIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.typeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            // Only the under-construction branch copies an unmanaged value into the realm; this
            // branch passes value to checkValidObject as it is.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.typeIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.typeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Under proxyState.isUnderConstruction() the call is ignored. Otherwise it always throws, so the key cannot
     * change once the row exists.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {




            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gets a fixed message instead of having its columns read, since the
        // getters check validity first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RawMaterial = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uniqueId:");
        // Each field is printed as {name:value}, separated by commas inside "RawMaterial =
        // proxy[...]". Example: RawMaterial =
        // proxy[{uniqueId:a},{updateDate:1},{syncDate:0},{deleted:false},{quantity:2.5},{type:null}].
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updateDate:");
        stringBuilder.append(realmGet$updateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("syncDate:");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        // A non-null link prints only the class name, so the linked object's own fields are never
        // read here.
        stringBuilder.append(realmGet$type() != null ? "RawMaterialType" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Maps each of the six property names to its column index in the "RawMaterial" table. The six
     * public fields are read by the accessors and by the static write paths.
     */
    public static final class RawMaterialColumnInfo extends ColumnInfo {
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long quantityIndex;
        public long typeIndex;

        public RawMaterialColumnInfo(OsSchemaInfo schemaInfo) {
            // 6 is the number of columns registered below.
            super(6);
            // Each addColumnDetails call looks a property name up in the "RawMaterial" schema and
            // returns its index. The same class name appears in getSimpleClassName and in the
            // expected schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RawMaterial");
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Copies all six indices from src to dst. Both must be RawMaterialColumnInfo, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RawMaterialColumnInfo srcInfo = (RawMaterialColumnInfo) src;
            final RawMaterialColumnInfo dstInfo = (RawMaterialColumnInfo) dst;
            dstInfo.uniqueIdIndex = srcInfo.uniqueIdIndex;
            dstInfo.updateDateIndex = srcInfo.updateDateIndex;
            dstInfo.syncDateIndex = srcInfo.syncDateIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.quantityIndex = srcInfo.quantityIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Declares the six properties in the order RawMaterialColumnInfo reads them. uniqueId is
     * flagged as the primary key and not required, which fits the lookups that allow a null key.
     * The four scalars are flagged as required, which matches the JSON paths that reject null for
     * them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 6 matches the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RawMaterial", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "quantity", RealmFieldType.FLOAT, false, false, true);
        // The link names "RawMaterialType" as its target class, so realmGet$type builds its proxy
        // from that class.
        builder.addPersistedLinkProperty(NO_ALIAS, "type", RealmFieldType.OBJECT, "RawMaterialType");
        return builder.build();
    }

    /**
     * Returns the class name used for schema lookups; it matches the name in
     * createExpectedObjectSchemaInfo and RawMaterialColumnInfo.
     */
    public static String getSimpleClassName() {
        return "RawMaterial";
    }
}
