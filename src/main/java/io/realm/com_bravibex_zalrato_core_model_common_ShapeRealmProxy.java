/*
 * Maps the Shape model onto a Realm table keyed by the string uniqueId, with five required scalar
 * columns and a list of links to Vertex rows. Wherever this code makes a proxy, it first fills the
 * thread's BaseRealm.objectContext and then constructs the object; realm$injectObjectContext moves
 * that context into proxyState and columnInfo, which the getters and setters then read. Setters
 * act one way while the proxy is under construction and another once construction has finished.
 * The static copy, JSON, insert and detach paths hand each Vertex to the Vertex proxy's matching
 * static method and pass along the caller's cache map of objects already handled.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.model.common.Vertex;

import io.realm.com_bravibex_zalrato_core_model_common_ShapeRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.RealmList;
import io.realm.RealmModel;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ImportFlag;
import io.realm.internal.RealmObjectProxy;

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

public class com_bravibex_zalrato_core_model_common_ShapeRealmProxy extends Shape implements RealmObjectProxy, com_bravibex_zalrato_core_model_common_ShapeRealmProxyInterface {

    /**
     * Passed as the alias argument to every builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";

    /**
     * Built once when the class initializes, so getExpectedObjectSchemaInfo returns the same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; it holds the column keys that every getter and
     * setter passes to the row.
     */
    private com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ShapeColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. That method checks this field for null, so the
     * context is injected only once per proxy.
     */
    private ProxyState<Shape> proxyState;
    /**
     * Built lazily by realmGet$vertices and then reused, so repeated reads of vertices return the
     * same RealmList wrapper.
     */
    private RealmList<Vertex> verticesRealmList;

    /**
     * proxyState is not assigned here, so it must already be set by realm$injectObjectContext from
     * a filled objectContext before this line runs. Marking construction finished moves every
     * setter from its construction branch to its checked, row-writing branch.
     */
    public com_bravibex_zalrato_core_model_common_ShapeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row for an object that has no matching row. The key and all scalars go through
     * OsObjectBuilder in one createNewObject call. Vertices are linked afterwards, because the
     * proxy has to exist, and be cached, before its list can be filled.
     */
    public static Shape copy(Realm realm, com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ShapeColumnInfo columnInfo, Shape shape, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this same source object was already copied earlier in this pass. Returning
        // that proxy makes one unmanaged object that is reached from several parents map to a
        // single row.
        RealmObjectProxy cachedRealmObject = cache.get(shape);
        if (cachedRealmObject != null) {
            return (Shape) cachedRealmObject;
        }

        Table table = realm.getTable(Shape.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdColKey, shape.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColKey, shape.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColKey, shape.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColKey, shape.realmGet$deleted());
        builder.addInteger(columnInfo.shapeTypeColKey, shape.realmGet$shapeType());
        builder.addInteger(columnInfo.colorColKey, shape.realmGet$color());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_bravibex_zalrato_core_model_common_ShapeRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the vertices loop means that if the walk through the vertices reaches
        // shape again, it resolves to this proxy rather than starting a second copy.
        cache.put(shape, proxy);

        // Finally add all fields that reference other Realm Objects, either by updating existing
        // ones or creating them as needed.
        RealmList<Vertex> verticesList = shape.realmGet$vertices();
        // When the source list is null, this block is skipped and the new row's list is left as
        // createNewObject made it.
        if (verticesList != null) {
            RealmList<Vertex> verticesManagedCopy = proxy.realmGet$vertices();
            verticesManagedCopy.clear();
            for (int i = 0; i < verticesList.size(); i++) {
                Vertex verticesItem = verticesList.get(i);
                // Vertices already handled in this pass are linked as they are, without another
                // copyOrUpdate call. A vertex listed twice therefore adds two links to one row.
                Vertex cacheverticesitem = (Vertex) cache.get(verticesItem);
                if (cacheverticesitem != null) {
                    verticesManagedCopy.add(cacheverticesitem);
                } else {
                    // The caller's update flag is passed down, so with update true a vertex whose
                    // key already has a row updates that row instead of failing.
                    verticesManagedCopy.add(com_bravibex_zalrato_core_model_common_VertexRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_VertexRealmProxy.VertexColumnInfo) realm.getSchema().getColumnInfo(Vertex.class), verticesItem, update, cache, flags));
                }
            }
        }

        return proxy;
    }

    /**
     * Picks the route for shape. Same-realm proxies are returned as they are. With update true and
     * a row already holding the same uniqueId, the values go through update. Every other case goes
     * through copy. Example: update true and key "a" found gives update; key "a" missing sets
     * canUpdate false and gives copy. Frozen objects skip the proxy checks and are treated like
     * unmanaged ones.
     */
    public static Shape copyOrUpdate(Realm realm, com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ShapeColumnInfo columnInfo, Shape shape, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (shape instanceof RealmObjectProxy && !RealmObject.isFrozen(shape)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) shape;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A mismatched threadId throws before the cache is read or anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same getPath(): shape is returned unchanged, no copy is made and the cache is not
                // filled.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return shape;
                }
            }
        }
        // Fetched before the cache check but used only when an existing row is found in the update
        // branch below.
        BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(shape);
        if (cachedRealmObject != null) {
            return (Shape) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_common_ShapeRealmProxy realmObject = null;
        // Starts equal to update and is turned off below when no row holds the key, which sends
        // the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Shape.class);
            long pkColumnKey = columnInfo.uniqueIdColKey;
            String value = shape.realmGet$uniqueId();
            long objKey = -1L;
            // A null uniqueId is looked up as a key of its own through findFirstNull, not skipped.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey != -1L) {
                try {
                    // realm$injectObjectContext reads columnInfo and proxyState from this same
                    // BaseRealm.objectContext context, so set() has to fill it before the proxy is constructed. clear()
                    // sits in finally so it runs even when construction throws.
                    localContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_common_ShapeRealmProxy();
                    cache.put(shape, realmObject);
                } finally {
                    localContext.clear();
                }
            } else {
                // No row has this key, so the object is copied into a new row. copy still receives
                // the original update flag, so its vertices can update existing rows.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // realmObject is the proxy made above on the found row. update writes shape's values
            // onto that row and returns this proxy.
            return update(realm, columnInfo, realmObject, shape, cache, flags);
        } else {
            return copy(realm, columnInfo, shape, update, cache, flags);
        }
    }

    /**
     * Resolves the Shape table's column keys from osSchemaInfo. See ShapeColumnInfo.
     */
    public static ShapeColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ShapeColumnInfo(osSchemaInfo);
    }

    /**
     * Returns an unmanaged Shape holding a copy of realmObject's values. Links are followed down
     * to maxDepth, and cache maps each managed object to the copy and depth already produced for
     * it. Example: maxDepth 0 copies the scalars and sets vertices to null; maxDepth 1 also copies
     * each vertex at depth 1.
     */
    public static Shape createDetachedCopy(Shape realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, no copy is made and null goes back to the
        // caller. When the caller is a list loop, that null is added as a list entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Shape unmanagedObject;
        // First visit: the new copy is recorded with its depth before any field is filled, so a
        // link back to this object during the vertices loop finds it in the cache.
        if (cachedObject == null) {
            unmanagedObject = new Shape();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Shape) cachedObject.object;
            } else {
                unmanagedObject = (Shape) cachedObject.object;
                // Example: an object copied first at depth 2 and met again at depth 1 gets its
                // recorded depth lowered to 1. It is refilled below, so its vertices can go one
                // level deeper than before.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of uniqueId
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        // Deep copy of updateDate
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        // Deep copy of syncDate
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        // Deep copy of deleted
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        // Deep copy of shapeType
        unmanagedObject.realmSet$shapeType(realmObject.realmGet$shapeType());
        // Deep copy of color
        unmanagedObject.realmSet$color(realmObject.realmGet$color());

        // Deep copy of vertices
        if (currentDepth == maxDepth) {
            // At the depth limit the list is left null, not empty, which sets the cut-off copy
            // apart from a Shape that really has no vertices.
            unmanagedObject.realmSet$vertices(null);
        } else {
            RealmList<Vertex> managedvertices = realmObject.realmGet$vertices();
            RealmList<Vertex> unmanagedverticesList = new RealmList<Vertex>();
            unmanagedObject.realmSet$vertices(unmanagedverticesList);
            int nextDepth = currentDepth + 1;
            // The managed size is read once. Each item is detached at nextDepth, so a maxDepth of
            // 2 stops the vertex copies one level further down.
            int size = managedvertices.size();
            for (int i = 0; i < size; i++) {
                Vertex item = managedvertices.get(i);
                Vertex unmanagedItem = com_bravibex_zalrato_core_model_common_VertexRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedverticesList.add(unmanagedItem);
            }
        }

        return unmanagedObject;
    }

    /**
     * Describes the Shape table that this code expects to find in the schema. The names and types
     * here have to match the column keys that ShapeColumnInfo looks up by the same names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 here, the seven property calls below and super(7) in ColumnInfo must agree. A new
        // field changes all three and the copy in ColumnInfo.copy.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Shape", false, 7, 0);

        // Add primitive properties
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        // The three flags on each call are primary key, indexed and required. uniqueId above is
        // the primary key and may hold null, which is why the key lookups use findFirstNull. These
        // five are required, which matches the null checks in both JSON paths.
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shapeType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "color", RealmFieldType.INTEGER, false, false, true);

        // Add object references
        builder.addPersistedLinkProperty(NO_ALIAS, "vertices", RealmFieldType.LIST, "Vertex");

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * With update, an existing row for the JSON key is reused; otherwise a new row is created
     * through createObjectInternal, which needs uniqueId in the JSON.
     */
    @SuppressWarnings("cast")
    public static Shape createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{

        // Capacity 1, because vertices is the only field that can be excluded from initial
        // creation.
        List<String> excludeFields = new ArrayList<String>(1);
        com_bravibex_zalrato_core_model_common_ShapeRealmProxy obj = null;
        // With update false, no lookup is made and a new row is always created below; creation
        // fails if the key is already taken.
        if (update) {
            Table table = realm.getTable(Shape.class);
            long pkColumnKey = ((com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ShapeColumnInfo) realm.getSchema().getColumnInfo(Shape.class)).uniqueIdColKey;
            long objKey = -1L;
            // A uniqueId that json.isNull flags is looked up through findFirstNull, like a null key in
            // copyOrUpdate; any other value goes through findFirstString.
            if (json.isNull("uniqueId")) {
                // org.json's isNull is also true when the key is absent, so with update true a
                // JSON object lacking uniqueId matches a row whose key is null. If there is no
                // such row, the primary-key check below throws.
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("uniqueId"));
            }
            if (objKey != -1L) {
                BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    localContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(Shape.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_common_ShapeRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }

        // obj is still null both when update is false and when the lookup found no row. Either way
        // a new row is created from the JSON key.
        if (obj == null) {
            // A present vertices entry is kept out of createObjectInternal's initial creation and filled from the
            // JSON further down.
            if (json.has("vertices")) {
                excludeFields.add("vertices");
            }
                if (!json.has("uniqueId")) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
                }
            if (json.isNull("uniqueId")) {
                // An explicit JSON null key creates the row with a null uniqueId, which the schema
                // allows for this column.
                obj = (com_bravibex_zalrato_core_model_common_ShapeRealmProxy) realm.createObjectInternal(Shape.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_model_common_ShapeRealmProxy) realm.createObjectInternal(Shape.class, json.getString("uniqueId"), true, excludeFields);
            }
        }

        // A field missing from the JSON keeps its current value. One that is present but flagged
        // by isNull throws, since these columns take no null.
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            }
            // getLong throws JSONException when the value can't be read as a number, so a
            // malformed field stops the import after the fields before it have already been set.
            obj.realmSet$updateDate(json.getLong("updateDate"));
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            }
            obj.realmSet$syncDate(json.getLong("syncDate"));
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            }
            obj.realmSet$deleted(json.getBoolean("deleted"));
        }
        if (json.has("shapeType")) {
            if (json.isNull("shapeType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shapeType' to null.");
            }
            obj.realmSet$shapeType(json.getInt("shapeType"));
        }
        if (json.has("color")) {
            if (json.isNull("color")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'color' to null.");
            }
            obj.realmSet$color(json.getInt("color"));
        }
        if (json.has("vertices")) {
            // A vertices entry flagged by isNull sets the list to null. Otherwise the old entries are
            // cleared and each array item is created or updated with the same update flag, in
            // array order.
            if (json.isNull("vertices")) {
                obj.realmSet$vertices(null);
            } else {
                // The list is cleared before the array is read, so a vertices value that isn't an
                // array throws JSONException after the old entries are already gone.
                obj.realmGet$vertices().clear();
                JSONArray array = json.getJSONArray("vertices");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each vertex gets the same update flag, so its own key decides between
                    // reusing and creating its row.
                    Vertex vertexObj = com_bravibex_zalrato_core_model_common_VertexRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$vertices().add(vertexObj);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Shape createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Builds an unmanaged Shape from the stream and hands it to copyToRealmOrUpdate only after the whole object
        // has been read.
        Shape obj = new Shape();
        // Set for an explicit null as well as for a string, so only a missing uniqueId name makes
        // the check after the loop throw.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names can arrive in any order, because every value is set on an unmanaged Shape. The
            // key rule is enforced only after the whole object has been read.
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                // skipValue consumes the null token before the throw, so the reader is left just
                // past the offending value.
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
            } else if (name.equals("shapeType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shapeType' to null.");
                } else {
                    obj.realmSet$shapeType((int) reader.nextInt());
                }
            } else if (name.equals("color")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'color' to null.");
                } else {
                    obj.realmSet$color((int) reader.nextInt());
                }
            } else if (name.equals("vertices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$vertices(null);
                } else {
                    obj.realmSet$vertices(new RealmList<Vertex>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read as a whole Vertex object by the Vertex proxy
                        // and added in stream order.
                        Vertex item = com_bravibex_zalrato_core_model_common_VertexRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$vertices().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names that are not Shape fields are skipped together with their values, so extra
                // JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealmOrUpdate matches on uniqueId, so a stream whose key already has a row
        // overwrites that row instead of failing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes object straight to the native table and returns its row key. A proxy whose getPath()
     * matches this realm's already has a row and is returned without any write. Frozen objects
     * skip that check and are written like unmanaged ones.
     */
    public static long insert(Realm realm, Shape object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Shape.class);
        // The native pointer is reused by every static Table.nativeSet call below, so no Java row
        // object is built for the scalar writes.
        long tableNativePtr = table.getNativePtr();
        ShapeColumnInfo columnInfo = (ShapeColumnInfo) realm.getSchema().getColumnInfo(Shape.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        String primaryKeyValue = object.realmGet$uniqueId();
        long objKey = -1L;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert sends an already present key to Table.throwDuplicatePrimaryKeyException rather than writing over that row.
            // insertOrUpdate has no such branch and overwrites the existing row's fields.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the vertices are written, so a vertex whose insert leads back
        // to this object finds the row key instead of inserting it again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, objKey, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, objKey, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shapeTypeColKey, objKey, object.realmGet$shapeType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorColKey, objKey, object.realmGet$color(), false);

        RealmList<Vertex> verticesList = object.realmGet$vertices();
        // A null list writes nothing, so the new row keeps its empty list.
        if (verticesList != null) {
            OsList verticesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.verticesColKey);
            for (Vertex verticesItem : verticesList) {
                // A vertex already written in this call is linked by its cached key; only unseen
                // vertices are inserted.
                Long cacheItemIndexverticesItem = cache.get(verticesItem);
                if (cacheItemIndexverticesItem == null) {
                    cacheItemIndexverticesItem = com_bravibex_zalrato_core_model_common_VertexRealmProxy.insert(realm, verticesItem, cache);
                }
                verticesOsList.addRow(cacheItemIndexverticesItem);
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert, sharing one table lookup, native pointer and column info across all
     * objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Shape.class);
        long tableNativePtr = table.getNativePtr();
        ShapeColumnInfo columnInfo = (ShapeColumnInfo) realm.getSchema().getColumnInfo(Shape.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        Shape object = null;
        while (objects.hasNext()) {
            object = (Shape) objects.next();
            // Objects already in cache, from earlier items or from nested vertex inserts, are
            // skipped silently. So a Shape listed twice is written once and does not trip the
            // duplicate-key branch.
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy whose getPath() matches this realm's keeps its existing row key;
                        // nothing is written for it.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long objKey = -1L;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // The throw ends the loop; rows written for earlier items in this call are
                    // left as they were written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, objKey, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, objKey, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.shapeTypeColKey, objKey, object.realmGet$shapeType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorColKey, objKey, object.realmGet$color(), false);

                RealmList<Vertex> verticesList = object.realmGet$vertices();
                if (verticesList != null) {
                    OsList verticesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.verticesColKey);
                    for (Vertex verticesItem : verticesList) {
                        Long cacheItemIndexverticesItem = cache.get(verticesItem);
                        if (cacheItemIndexverticesItem == null) {
                            cacheItemIndexverticesItem = com_bravibex_zalrato_core_model_common_VertexRealmProxy.insert(realm, verticesItem, cache);
                        }
                        verticesOsList.addRow(cacheItemIndexverticesItem);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uniqueId is reused, and its scalars and
     * vertex list are overwritten. The list is always rewritten, so an incoming null empties the
     * stored list.
     */
    public static long insertOrUpdate(Realm realm, Shape object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Shape.class);
        long tableNativePtr = table.getNativePtr();
        ShapeColumnInfo columnInfo = (ShapeColumnInfo) realm.getSchema().getColumnInfo(Shape.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        String primaryKeyValue = object.realmGet$uniqueId();
        long objKey = -1L;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, objKey, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, objKey, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shapeTypeColKey, objKey, object.realmGet$shapeType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorColKey, objKey, object.realmGet$color(), false);

        // Unlike insert, the list is opened even when verticesList is null, so the stored links
        // can be cleared in that case.
        OsList verticesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.verticesColKey);
        RealmList<Vertex> verticesList = object.realmGet$vertices();
        // Equal lengths overwrite slots in place with setRow; any other size clears with removeAll and appends.
        // Example: 3 stored and 3 incoming gives three setRow calls; 2 incoming gives removeAll then two
        // appends; null incoming gives removeAll only.
        if (verticesList != null && verticesList.size() == verticesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = verticesList.size();
            for (int i = 0; i < objects; i++) {
                Vertex verticesItem = verticesList.get(i);
                Long cacheItemIndexverticesItem = cache.get(verticesItem);
                if (cacheItemIndexverticesItem == null) {
                    // Nested vertices also go through insertOrUpdate, so vertices with existing
                    // keys overwrite their rows instead of throwing.
                    cacheItemIndexverticesItem = com_bravibex_zalrato_core_model_common_VertexRealmProxy.insertOrUpdate(realm, verticesItem, cache);
                }
                verticesOsList.setRow(i, cacheItemIndexverticesItem);
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            verticesOsList.removeAll();
            if (verticesList != null) {
                for (Vertex verticesItem : verticesList) {
                    Long cacheItemIndexverticesItem = cache.get(verticesItem);
                    if (cacheItemIndexverticesItem == null) {
                        cacheItemIndexverticesItem = com_bravibex_zalrato_core_model_common_VertexRealmProxy.insertOrUpdate(realm, verticesItem, cache);
                    }
                    verticesOsList.addRow(cacheItemIndexverticesItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in cache are skipped, and each remaining one
     * follows the same key lookup and list reconciliation as the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Shape.class);
        long tableNativePtr = table.getNativePtr();
        ShapeColumnInfo columnInfo = (ShapeColumnInfo) realm.getSchema().getColumnInfo(Shape.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        Shape object = null;
        while (objects.hasNext()) {
            object = (Shape) objects.next();
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long objKey = -1L;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, objKey, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, objKey, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.shapeTypeColKey, objKey, object.realmGet$shapeType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorColKey, objKey, object.realmGet$color(), false);

                OsList verticesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.verticesColKey);
                RealmList<Vertex> verticesList = object.realmGet$vertices();
                if (verticesList != null && verticesList.size() == verticesOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectsSize = verticesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        Vertex verticesItem = verticesList.get(i);
                        Long cacheItemIndexverticesItem = cache.get(verticesItem);
                        if (cacheItemIndexverticesItem == null) {
                            cacheItemIndexverticesItem = com_bravibex_zalrato_core_model_common_VertexRealmProxy.insertOrUpdate(realm, verticesItem, cache);
                        }
                        verticesOsList.setRow(i, cacheItemIndexverticesItem);
                    }
                } else {
                    // Otherwise, delete the existing list and recreate it.
                    verticesOsList.removeAll();
                    if (verticesList != null) {
                        for (Vertex verticesItem : verticesList) {
                            Long cacheItemIndexverticesItem = cache.get(verticesItem);
                            if (cacheItemIndexverticesItem == null) {
                                cacheItemIndexverticesItem = com_bravibex_zalrato_core_model_common_VertexRealmProxy.insertOrUpdate(realm, verticesItem, cache);
                            }
                            verticesOsList.addRow(cacheItemIndexverticesItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * set fills the context that realm$injectObjectContext reads; clear() runs once the proxy exists.
     */
    public static com_bravibex_zalrato_core_model_common_ShapeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so any setter call made while
        // the model's constructor runs is dropped instead of being written to the row.
        localContext.set(realm, row, realm.getSchema().getColumnInfo(Shape.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_common_ShapeRealmProxy obj = new com_bravibex_zalrato_core_model_common_ShapeRealmProxy();
        localContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values in one builder write. The
     * whole vertex list is rebuilt from newObject, and vertices go through the Vertex proxy's
     * copyOrUpdate with update forced to true.
     */
    public static Shape update(Realm realm, ShapeColumnInfo columnInfo, Shape realmObject, Shape newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Shape.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdColKey, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColKey, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColKey, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColKey, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.shapeTypeColKey, newObject.realmGet$shapeType());
        builder.addInteger(columnInfo.colorColKey, newObject.realmGet$color());

        // Add all object references and overwrite into the new or existing realmObject
        RealmList<Vertex> verticesList = newObject.realmGet$vertices();
        if (verticesList != null) {
            // The links are first gathered into a fresh list, so the builder replaces the stored
            // list in one step instead of editing it item by item.
            RealmList<Vertex> objectList = new RealmList<Vertex>();
            for (int i = 0; i < verticesList.size(); i++) {
                Vertex verticesItem = verticesList.get(i);
                Vertex cacheverticesitem = (Vertex) cache.get(verticesItem);
                if (cacheverticesitem != null) {
                    objectList.add(cacheverticesitem);
                } else {
                    // Update is true here whatever the caller passed to copyOrUpdate, so vertices
                    // with existing keys are overwritten.
                    objectList.add(com_bravibex_zalrato_core_model_common_VertexRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_VertexRealmProxy.VertexColumnInfo) realm.getSchema().getColumnInfo(Vertex.class), verticesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.verticesColKey, objectList);
        } else {
            // A null source list is written as an empty list, which clears the stored links rather
            // than leaving them as they were.
            builder.addObjectList(columnInfo.verticesColKey, new RealmList<Vertex>());
        }
        // Every column, the key included, is gathered in the builder and written by updateExistingTopLevelObject. The
        // caller's realmObject is returned, not a new proxy.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns the same name used for the table in createExpectedObjectSchemaInfo and looked up in
     * ShapeColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Shape";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain unmanaged Shape is never equal to a proxy, even
        // when their values are the same.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_common_ShapeRealmProxy aShape = (com_bravibex_zalrato_core_model_common_ShapeRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aShape.proxyState.getRealm$realm();
        String otherPath = otherRealm.getPath();
        String thisPath = thisRealm.getPath();
        // Null-safe comparison: two null paths count as equal, and one null path against a
        // non-null path does not.
        if (otherPath == null ? thisPath != null : !otherPath.equals(thisPath)) {
            return false;
        }
        // Equality needs the same getPath(), the same isFrozen(), the same version ID, the same table name
        // and the same row key. Two proxies of one row taken at different versions are not equal.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
            return false;
        }
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShape.proxyState.getRow$realm().getTable().getName();
        if (otherTableName == null ? tableName != null : !otherTableName.equals(tableName)) {
            return false;
        }

        if (proxyState.getRow$realm().getObjectKey() != aShape.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same path, table name and row key that equals compares, in the same null-safe
        // way.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The hash leaves out isFrozen() and the version, both of which equals checks, so equal proxies
        // still hash alike. The row key folds to an int: key 5 adds 5, key 2^32 + 1 adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so a proxy keeps the realm, row and column info it got
        // first, even if the thread's context has changed since.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // Reads whatever the thread's context holds at the moment, which is why each caller calls
        // set before constructing the proxy and clear afterwards.
        this.columnInfo = (ShapeColumnInfo) localContext.getColumnInfo();
        this.proxyState = new ProxyState<Shape>(this);
        proxyState.setRealm$realm(localContext.getRealm());
        proxyState.setRow$realm(localContext.getRow());
        proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(localContext.getExcludeFields());
    }


    @Override
    public String realmGet$uniqueId() {
        // checkIfValid runs before every read, so a getter fails rather than reading through a
        // realm that can't be used here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdColKey);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // When isUnderConstruction() is true the call does nothing and the value is dropped; otherwise it throws.
        // The key is set only by the creation paths: addString in copy and update,
        // createRowWithPrimaryKey, and createObjectInternal.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Primary Key
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateColKey);
    }

    @Override
    public void realmSet$updateDate(long value) {
        // Two write paths. When isUnderConstruction() is true the value goes through the table with the row key, or
        // is dropped silently when getAcceptDefaultValue$realm() is false. Otherwise it goes through the row after checkIfValid().
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // While under construction, the value is written through the table by row key, with no
            // checkIfValid call.
            row.getTable().setLong(columnInfo.updateDateColKey, row.getObjectKey(),value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateColKey, (long) value);
        }
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateColKey);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateColKey, row.getObjectKey(),value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncDateColKey, (long) value);
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColKey);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColKey, row.getObjectKey(),value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedColKey, (boolean) value);
        }
    }

    @Override
    public int realmGet$shapeType() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored value is a long narrowed to int, so a stored 4294967301 (2^32 + 5) reads back
        // as 5. Values written by realmSet$shapeType always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.shapeTypeColKey);
    }

    @Override
    public void realmSet$shapeType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // The int widens to long without loss, so any int round-trips through this column.
            row.getTable().setLong(columnInfo.shapeTypeColKey, row.getObjectKey(),value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.shapeTypeColKey, (long) value);
        }
    }

    @Override
    public int realmGet$color() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorColKey);
    }

    @Override
    public void realmSet$color(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.colorColKey, row.getObjectKey(),value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.colorColKey, (long) value);
        }
    }

    @Override
    public RealmList<Vertex> realmGet$vertices() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is built once from the row's list and reused for this proxy's lifetime; checkIfValid()
        // still runs on every call, cached or not.
        if (verticesRealmList != null) {
            return verticesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.verticesColKey);
            // The RealmList wraps the row's native link list for Vertex in this realm, so adding
            // to or removing from it changes the stored links directly.
            verticesRealmList = new RealmList<Vertex>(Vertex.class, osList, proxyState.getRealm$realm());
            return verticesRealmList;
        }
    }

    @Override
    public void realmSet$vertices(RealmList<Vertex> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field name listed in proxyState.getExcludeFields$realm() makes this setter a no-op.
            if (proxyState.getExcludeFields$realm().contains("vertices")) {
                return;
            }
            // Unmanaged items are passed through realm.copyToRealm before linking. Nulls and items RealmObject
            // reports as managed are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Vertex> original = value;
                // A new list is built instead of editing value in place, so the caller's list is
                // left unchanged.
                value = new RealmList<Vertex>();
                for (Vertex item : original) {
                    if (item == null || (RealmObject.isManaged(item))) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction nothing is copied, so every item has to already be a managed object
        // that checkValidObject accepts.
        proxyState.getRealm$realm().checkIfValid();
        OsList link = proxyState.getRow$realm().getModelList(columnInfo.verticesColKey);
        // Same rule as insertOrUpdate: equal size overwrites each slot, otherwise removeAll clears and the
        // items are appended. A null value only clears, then returns.
        if (value != null && value.size() == link.size()) {
            // For lists of equal lengths, set each element directly
            long objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Checked before the cast below, which needs a proxy with a row to read the object
                // key from.
                proxyState.checkValidObject(linkedObject);
                link.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            link.removeAll();
            // Example: a stored list of 2 and a null value gives removeAll and then this return.
            // With a stored list of 0 and an empty value, the equal-size branch runs zero times
            // and the list stays empty.
            if (value == null) {
                return;
            }
            long objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                link.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String toString() {
        // Checked first, because the getters below would throw on a deleted object or an unusable
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Shape =
        // proxy[{uniqueId:a},{updateDate:0},{syncDate:0},{deleted:false},{shapeType:1},{color:2},{vertices:RealmList<Vertex>[3]}].
        // Only the list size is shown, never its items.
        StringBuilder stringBuilder = new StringBuilder("Shape = proxy[");
        stringBuilder.append("{uniqueId:");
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
        stringBuilder.append("{shapeType:");
        stringBuilder.append(realmGet$shapeType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vertices:");
        stringBuilder.append("RealmList<Vertex>[").append(realmGet$vertices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The static insert and copy paths here read this state to get an object's realm and row
        // key.
        return proxyState;
    }

    /**
     * Holds the column keys for the Shape table, resolved by name from the schema when the
     * instance is built. The getters, setters and static writers pass these keys to the row and
     * table calls.
     */
    public static final class ShapeColumnInfo extends ColumnInfo {
        public long uniqueIdColKey;
        public long updateDateColKey;
        public long syncDateColKey;
        public long deletedColKey;
        public long shapeTypeColKey;
        public long colorColKey;
        public long verticesColKey;

        public ShapeColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Shape");
            // Each key is looked up by its property name in the Shape object schema and also
            // recorded with the base class through addColumnDetails.
            this.uniqueIdColKey = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColKey = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColKey = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColKey = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.shapeTypeColKey = addColumnDetails("shapeType", "shapeType", objectSchemaInfo);
            this.colorColKey = addColumnDetails("color", "color", objectSchemaInfo);
            this.verticesColKey = addColumnDetails("vertices", "vertices", objectSchemaInfo);
        }

        // Copies all column keys from one column info to another
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException unless both arguments are ShapeColumnInfo, so
            // this copy works only between two infos for this table.
            final ShapeColumnInfo src = (ShapeColumnInfo) rawSrc;
            final ShapeColumnInfo dst = (ShapeColumnInfo) rawDst;
            dst.uniqueIdColKey = src.uniqueIdColKey;
            dst.updateDateColKey = src.updateDateColKey;
            dst.syncDateColKey = src.syncDateColKey;
            dst.deletedColKey = src.deletedColKey;
            dst.shapeTypeColKey = src.shapeTypeColKey;
            dst.colorColKey = src.colorColKey;
            dst.verticesColKey = src.verticesColKey;
        }
    }
}
