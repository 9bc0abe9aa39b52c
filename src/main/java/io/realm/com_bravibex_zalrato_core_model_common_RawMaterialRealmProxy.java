package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.RawMaterialType;

import app.core.BaseRealm;
import app.core.ColumnInfo;
import app.core.ImportFlag2;
import app.core.JsonInput;
import app.core.ManagedObjects;
import app.core.ProxyState;
import app.core.Realm;
import app.core.RawMaterialRealmInterface;
import app.core.RealmCoreAccessor;
import app.core.RealmModel;
import app.core.RealmProxyInterface;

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
 * Proxy subclass of RawMaterial. Its getters and setters go through proxyState and the column
 * indexes in columnInfo, not the inherited fields. The static helpers copy, parse and insert
 * RawMaterial objects keyed by the string uniqueId.
 */
public class com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy extends RawMaterial
        implements RealmProxyInterface, RawMaterialRealmInterface {

    /**
     * Built once when the class loads. The property names and field types here must match
     * RawMaterialColumnInfo and the realmGet/realmSet accessors below.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RawMaterialColumnInfo columnInfo;
    private ProxyState<RawMaterial> proxyState;

    public com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy() {
        proxyState.p();
    }

    /**
     * Creates a new row from an object not yet in this realm. The cache maps source objects to
     * their copies, so an object reached twice in one graph is copied once, and a cycle through
     * type ends at the cached copy.
     */
    public static RawMaterial copy(Realm realm, RawMaterialColumnInfo columnInfo, RawMaterial newObject, boolean update, Map<RealmModel,
            RealmProxyInterface> cache, Set<ImportFlag2> importFlags) {
        RealmProxyInterface cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            // Already copied as part of this object graph.
            return (RawMaterial) cachedRealmObject;
        }

        Table table = realm.e1(RawMaterial.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);


        // Add all non-"object reference" fields
        builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateIndex,newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateIndex,newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedIndex,newObject.realmGet$deleted());
        builder.I0(columnInfo.quantityIndex,newObject.realmGet$quantity());
        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy realmObjectCopy = newProxyInstance(realm, builder.S0());
        cache.put(newObject, realmObjectCopy);

        // Finally set cached object references
        RawMaterialType typeObj = newObject.realmGet$type();
        if (typeObj == null) {
            realmObjectCopy.realmSet$type(null);
        } else {
            RawMaterialType cachetype = (RawMaterialType) cache.get(typeObj);
            if (cachetype != null) {
                realmObjectCopy.realmSet$type(cachetype);
            } else {
                realmObjectCopy.realmSet$type(com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.RawMaterialTypeColumnInfo) realm.r0().i(RawMaterialType.class), typeObj, update, cache, importFlags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the object itself when it is an unfrozen proxy of a realm with the same q0() as this
     * one. It rejects such a proxy when its realm differs in r. Otherwise, in update mode, a row
     * holding the same uniqueId is overwritten through update(). With no match, or with update
     * false, copy() makes a new row.
     */
    public static RawMaterial copyOrUpdate(Realm realm, RawMaterialColumnInfo columnInfo, RawMaterial object, boolean update,
                                           Map<RealmModel,RealmProxyInterface> cache, Set<ImportFlag2> importFlags) {
        if (object instanceof RealmProxyInterface) {
            RealmProxyInterface proxy = (RealmProxyInterface) object;
            if (!ManagedObjects.isFrozen(object) && proxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // This test comes before the q0() comparison, so a proxy whose realm has a
                // different r is rejected even when q0() matches.
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.q0().equals(realm.q0())) {
                    return object;
                }
            }
        }
        // realm$injectObjectContext reads columnInfo and the proxy state from this context. It is
        // filled just before the constructor and cleared in the finally below, even when
        // construction throws.
        BaseRealm.LocalContext baseLocalContext = BaseRealm.p.get();
        RealmProxyInterface cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RawMaterial) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy realmObject = null;

        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e1(RawMaterial.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            String value = object.realmGet$uniqueId();
            // A null key is searched with its own call. -1 means no row holds this key.
            long rowIndex = value == null ? table.h(pkColumnIndex)
                    : table.i(pkColumnIndex, value);
            // No row matched, so the call falls through to copy(), which creates a row with this
            // key.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    baseLocalContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy();
                    // Cached before update() sets the type link, so a cycle leading back to this
                    // object reuses this proxy.
                    cache.put(object, realmObject);
                } finally {
                    baseLocalContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, importFlags) : copy(realm, columnInfo, object, update, cache, importFlags);
    }

    public static RawMaterialColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RawMaterialColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged RawMaterial from a managed one, following the type link down to
     * maxDepth. The cache stores, per source object, its unmanaged copy and the shallowest depth
     * at which it was reached.
     */
    public static RawMaterial createDetachedCopy(RawMaterial realmObject, int currentDepth,
                                                 int maxDepth, Map<RealmModel, RealmProxyInterface.IndexedValue<RealmModel>> cache) {
        // Past maxDepth the link is cut to null. With maxDepth 0 the fields are copied, but type,
        // at depth 1, becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // see if it's already cached
        RealmProxyInterface.IndexedValue cachedObject = cache.get(realmObject);
        RawMaterial unmanagedObject;
        if (cachedObject == null) {
            // not in cache
            unmanagedObject = new RawMaterial();
            cache.put(realmObject, new RealmProxyInterface.IndexedValue<>(currentDepth, unmanagedObject));
        } else {
            // in the cache
            if (currentDepth >= cachedObject.index) {
                // we already have a more recent object in the cache
                return (RawMaterial) cachedObject.value;
            } else {
                // cache has info about older object. Update and return
                unmanagedObject = (RawMaterial) cachedObject.value;
                cachedObject.index = currentDepth;
            }
        }

        // Deep copy of all fields
        Realm realm = (Realm) ((RealmProxyInterface) realmObject).realmGet$proxyState().f();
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
    public static RawMaterial createOrUpdateUsingJsonObject(Realm realm, JsonInput json,
                                                            boolean update) {
        // Sized for the single field, "type", that may be added below.
        final List<String> excludeFields = new ArrayList<String>(1);
        RawMaterial obj = null;
        // In update mode, a row already holding the JSON's uniqueId is reused. Otherwise a new row
        // is created below, which requires the key to be present.
        if (update) {
            Table table = realm.e1(RawMaterial.class);
            long pkColumnIndex = ((RawMaterialColumnInfo) realm.r0().i(RawMaterial.class)).uniqueIdIndex;
            long rowIndex;
            if (json.p("uniqueId")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, json.l("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.LocalContext localContext = BaseRealm.p.get();
                try {
                    localContext.g(realm, table.w(rowIndex), realm.r0().i(RawMaterial.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy();
                } finally {
                    localContext.a();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries "type", it is named in excludeFields and then assigned from
            // the JSON further down.
            if (json.m("type")) {
                excludeFields.add("type");
            }
            if (json.m("uniqueId")) {
                if (json.p("uniqueId")) {
                    obj = (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy) realm.U0(RawMaterial.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy) realm.U0(RawMaterial.class, json.l("uniqueId"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was reused.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // A key absent from the JSON leaves that field as it is. An explicit null on a
        // non-nullable field throws, and earlier fields stay written.
        final RawMaterial objProxy = obj;
        if (json.m("updateDate")) {
            if (json.p("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                objProxy.realmSet$updateDate((long) json.k("updateDate"));
            }
        }
        if (json.m("syncDate")) {
            if (json.p("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                objProxy.realmSet$syncDate((long) json.k("syncDate"));
            }
        }
        if (json.m("deleted")) {
            if (json.p("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                objProxy.realmSet$deleted((boolean) json.e("deleted"));
            }
        }
        if (json.m("quantity")) {
            if (json.p("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                // The value is narrowed to float. For example, 0.1 is kept as about 0.100000001.
                objProxy.realmSet$quantity((float) json.f("quantity"));
            }
        }
        if (json.m("type")) {
            if (json.p("type")) {
                objProxy.realmSet$type(null);
            } else {
                // The nested type is created or updated by the same rules, with the same update
                // flag.
                RawMaterialType typeObj = com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("type"), update);
                objProxy.realmSet$type(typeObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged RawMaterial and passes it to realm.N0 only after the
     * whole object is read. Unknown keys are skipped. A key that appears twice keeps its later
     * value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RawMaterial createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RawMaterial obj = new RawMaterial();
        final RawMaterial objProxy = obj;
        reader.beginObject();
        boolean hasUniqueId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uniqueId(null);
                }
                // A JSON null still counts as present. Only a missing key is rejected, and only
                // after the closing brace.
                hasUniqueId = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, so the reader does not stop in the
                    // middle of a value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    // nextLong throws NumberFormatException for a non-integral number such as 1.5.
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
                    // The double is narrowed to float. For example, 0.1 becomes about 0.100000001.
                    objProxy.realmSet$quantity((float) reader.nextDouble());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    // The nested object is read from the same reader, which leaves it positioned
                    // at the next key of this object.
                    RawMaterialType typeObj = com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$type(typeObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasUniqueId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.N0(obj);
    }

    /**
     * Writes the object straight into the table without building a proxy and returns its row
     * index. A proxy of a realm with the same q0() returns its own row index, and nothing is
     * written.
     */
    public static long insert(Realm realm, RawMaterial object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmProxyInterface && !ManagedObjects.isFrozen(object) && ((RealmProxyInterface) object).realmGet$proxyState().f() != null && ((RealmProxyInterface) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
            return ((RealmProxyInterface) object).realmGet$proxyState().g().U();
        }
        Table table = realm.e1(RawMaterial.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialColumnInfo columnInfo = (RawMaterialColumnInfo) realm.r0().i(RawMaterial.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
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
            // Unlike insertOrUpdate, an existing key is passed to Table.S before the row is
            // written.
            Table.S(primaryKeyValue);
        }
        // Recorded before following type, so a cycle back to this object resolves to this row
        // instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);

        // A null type leaves the link column as it was. insertOrUpdate clears it instead.
        RawMaterialType typeObj = object.realmGet$type();
        if (typeObj != null) {
            Long cachetype = cache.get(typeObj);
            // A type already written in this call reuses its row.
            if (cachetype == null) {
                cachetype = com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insert(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cachetype, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object rules to each element, with one cache shared across the whole run.
     * An object already in the cache, whether repeated in the iterator or reached earlier through
     * a type link, is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e1(RawMaterial.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialColumnInfo columnInfo = (RawMaterialColumnInfo) realm.r0().i(RawMaterial.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        RawMaterial object = null;
        while (objects.hasNext()) {
            object = (RawMaterial) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmProxyInterface && !ManagedObjects.isFrozen(object) && ((RealmProxyInterface) object).realmGet$proxyState().f() != null && ((RealmProxyInterface) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                    // A proxy of a realm with the same q0() is only recorded, not written.
                    cache.put(object, ((RealmProxyInterface) object).realmGet$proxyState().g().U());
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
                    Table.S(primaryKeyValue);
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
     * Like insert, except that an existing row with this key is reused and overwritten without
     * further checks, and a null type clears the link.
     */
    public static long insertOrUpdate(Realm realm, RawMaterial object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmProxyInterface && !ManagedObjects.isFrozen(object) && ((RealmProxyInterface) object).realmGet$proxyState().f() != null && ((RealmProxyInterface) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
            return ((RealmProxyInterface) object).realmGet$proxyState().g().U();
        }
        Table table = realm.e1(RawMaterial.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialColumnInfo columnInfo = (RawMaterialColumnInfo) realm.r0().i(RawMaterial.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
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
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate rules to each element, with one shared cache.
     * Objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e1(RawMaterial.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialColumnInfo columnInfo = (RawMaterialColumnInfo) realm.r0().i(RawMaterial.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        RawMaterial object = null;
        while (objects.hasNext()) {
            object = (RawMaterial) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmProxyInterface && !ManagedObjects.isFrozen(object) && ((RealmProxyInterface) object).realmGet$proxyState().f() != null && ((RealmProxyInterface) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                    cache.put(object, ((RealmProxyInterface) object).realmGet$proxyState().g().U());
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
     * Wraps an existing row in a new proxy. The context must be filled before the constructor and
     * cleared after, because realm$injectObjectContext reads from it.
     */
    public static com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy newProxyInstance(BaseRealm realm, RealmCoreAccessor row) {
        final BaseRealm.LocalContext localContext = BaseRealm.p.get();
        localContext.g(realm, row, realm.r0().i(RawMaterial.class), false, Collections.<String>emptyList());
        final com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy realmObject = new com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy();
        localContext.a();
        return realmObject;
    }

    /**
     * Overwrites every field of the existing row, including uniqueId with the value it already
     * holds, and replaces or clears the type link. Returns realmObject as passed in.
     */
    public static RawMaterial update(Realm realm, RawMaterialColumnInfo columnInfo, RawMaterial realmObject, RawMaterial newObject, Map<RealmModel, RealmProxyInterface> cache, Set<ImportFlag2> importFlags) {
        Table table = realm.e1(RawMaterial.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
        builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.I0(columnInfo.quantityIndex, newObject.realmGet$quantity());

        RawMaterialType typeObj = newObject.realmGet$type();
        if (typeObj == null) {
            builder.N0(columnInfo.typeIndex);
        } else {
            RawMaterialType cachetype = (RawMaterialType) cache.get(typeObj);
            if (cachetype != null) {
                builder.O0(columnInfo.typeIndex, cachetype);
            } else {
                // Always true here, because update() is reached only in update mode.
                builder.O0(columnInfo.typeIndex, com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.RawMaterialTypeColumnInfo) realm.r0().i(RawMaterialType.class), typeObj, true, cache, importFlags));
            }
        }

        builder.T0();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they share q0(), w0(), version ID, table name and row index.
     * The same row seen at two different versions is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy aRawMaterial = (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRawMaterial.proxyState.f();
        String path = realm.q0();
        String otherPath = otherRealm.q0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.w0() != otherRealm.w0()) return false;
        if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) return false;

        String tableName = proxyState.g().f().t();
        String otherTableName = aRawMaterial.proxyState.g().f().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().U() != aRawMaterial.proxyState.g().U()) return false;

        return true;
    }

    /**
     * Built from q0(), the table name and the row index only, so proxies that are equal always
     * hash alike. The row fold turns 5 into 5, and 2^32 + 5 into 1 ^ 5 = 4.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().q0();
        String tableName = proxyState.g().f().t();
        long rowIndex = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        // Later calls keep the state set up by the first one.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.LocalContext localContext = BaseRealm.p.get();
        this.columnInfo = (RawMaterialColumnInfo) localContext.c();
        this.proxyState = new ProxyState<RawMaterial>(this);
        proxyState.r(localContext.e());
        proxyState.s(localContext.f());
        proxyState.o(localContext.b());
        proxyState.q(localContext.d());
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.deletedIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public float realmGet$quantity() {
        proxyState.f().z();
        return (float) proxyState.g().K(columnInfo.quantityIndex);
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.syncDateIndex);
    }

    @Override
    public RawMaterialType realmGet$type() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.typeIndex)) {
            return null;
        }
        return (RawMaterialType) proxyState.f().f0(RawMaterialType.class, proxyState.g().J(columnInfo.typeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.f().z();
        return (java.lang.String) proxyState.g().L(columnInfo.uniqueIdIndex);
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.i()) {




            if (!proxyState.d()) {
                return;
            }
            RealmCoreAccessor row = proxyState.g();
            row.f().J(columnInfo.deletedIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().g(columnInfo.deletedIndex, value);
        }
    }

    @Override
    public void realmSet$quantity(float value) {
        if (proxyState.i()) {




            if (!proxyState.d()) {
                return;
            }
            RealmCoreAccessor row = proxyState.g();
            row.f().M(columnInfo.quantityIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().e(columnInfo.quantityIndex, value);
        }
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.i()) {




            if (!proxyState.d()) {
                return;
            }
            RealmCoreAccessor row = proxyState.g();
            row.f().O(columnInfo.syncDateIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.syncDateIndex, value);
        }
    }

    @Override
    public void realmSet$type(RawMaterialType value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {




            if (!proxyState.d()) {
                return;
            }
            if (!proxyState.e().contains("type")) {
                // An unmanaged value goes through realm.N0 first, so the link can point at a row
                // index.
                if (value != null && !ManagedObjects.isManaged(value)){
                    value = realm.N0(value);
                }

                RealmCoreAccessor row = proxyState.g();
                if (value == null) {
                    row.w(columnInfo.typeIndex);
                } else {
                    proxyState.c(value);
                    row.f().N(columnInfo.typeIndex, row.U(), ((RealmProxyInterface) value).realmGet$proxyState().g().U(), true);
                }
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.typeIndex);
            } else {
                proxyState.c(value);
                proxyState.g().p(columnInfo.typeIndex, ((RealmProxyInterface) value).realmGet$proxyState().g().U());
            }
        }
    }

    /**
     * Under proxyState.i() the call is ignored. Otherwise it always throws, so the key cannot
     * change once the row exists.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (!proxyState.i()) {
            proxyState.f().z();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.i()) {




            if (!proxyState.d()) {
                return;
            }
            RealmCoreAccessor row = proxyState.g();
            row.f().O(columnInfo.updateDateIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.updateDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns fixed text without reading any field.
        if (!ManagedObjects.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RawMaterial = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uniqueId:");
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
        // Only the class name is printed for type, not its fields.
        stringBuilder.append(realmGet$type() != null ? "RawMaterialType" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column indexes for each RawMaterial property, looked up by name in the "RawMaterial" schema.
     * The 6 passed to super matches the six fields.
     */
    public static final class RawMaterialColumnInfo extends ColumnInfo {
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long quantityIndex;
        public long typeIndex;

        public RawMaterialColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RawMaterial");
            this.uniqueIdIndex = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = b("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = b("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = b("deleted", "deleted", objectSchemaInfo);
            this.quantityIndex = b("quantity", "quantity", objectSchemaInfo);
            this.typeIndex = b("type", "type", objectSchemaInfo);
        }

        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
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
     * "RawMaterial" here must match the name RawMaterialColumnInfo looks up and the name
     * getSimpleClassName returns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b(NO_ALIAS, "RawMaterial", false, 6, 0);
        builder.c(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.c(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.c(NO_ALIAS, "quantity", RealmFieldType.FLOAT, false, false, true);
        builder.b(NO_ALIAS, "type", RealmFieldType.OBJECT, "RawMaterialType");
        return builder.e();
    }

    public static String getSimpleClassName() {
        return "RawMaterial";
    }
}
