package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.model.common.Vertex;

import app.core.ShapeRealmProxyInterface;
import app.core.bc4;
import app.core.bg4;
import app.core.cb4;
import app.core.eb4;
import app.core.h84;
import app.core.mf4;
import app.core.rb4;
import app.core.vb4;
import app.core.xd5;
import app.core.yd5;
import app.core.z94;
import app.core.zf4;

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

public class com_bravibex_zalrato_core_model_common_ShapeRealmProxy extends Shape implements zf4, ShapeRealmProxyInterface {

    private static final String NO_ALIAS = "";

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ColumnInfo columnInfo;
    private cb4<Shape> proxyState;
    /**
     * Filled on the first realmGet$vertices call and then reused.
     */
    private rb4<Vertex> verticesRealmList;

    public com_bravibex_zalrato_core_model_common_ShapeRealmProxy() {
        proxyState.p();
    }

    /**
     * Creates a new row from shape's plain fields, caches it, then links the vertices. A shape
     * already in the cache returns its earlier copy unchanged.
     */
    public static Shape copy(eb4 realm, com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ColumnInfo columnInfo, Shape shape, boolean update, Map<vb4,zf4> cache, Set<z94> flags) {
        zf4 cachedRealmObject = cache.get(shape);
        if (cachedRealmObject != null) {
            return (Shape) cachedRealmObject;
        }

        Table table = realm.e1(Shape.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.Q0(columnInfo.uniqueIdColKey, shape.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateColKey, shape.realmGet$updateDate());
        builder.K0(columnInfo.syncDateColKey, shape.realmGet$syncDate());
        builder.E0(columnInfo.deletedColKey, shape.realmGet$deleted());
        builder.J0(columnInfo.shapeTypeColKey, shape.realmGet$shapeType());
        builder.J0(columnInfo.colorColKey, shape.realmGet$color());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_bravibex_zalrato_core_model_common_ShapeRealmProxy proxy = newProxyInstance(realm, builder.S0());
        // The proxy goes into the cache before any vertex is copied. A vertex graph that leads
        // back to this shape then gets this same proxy from the cache instead of copying the shape
        // again without end.
        cache.put(shape, proxy);

        // Finally add all fields that reference other Realm Objects, either by updating existing
        // ones or creating them as needed.
        rb4<Vertex> verticesList = shape.realmGet$vertices();
        if (verticesList != null) {
            rb4<Vertex> verticesManagedCopy = proxy.realmGet$vertices();
            // The list belongs to the row just created; clearing before appending keeps it an
            // exact copy of the source order.
            verticesManagedCopy.clear();
            for (int i = 0; i < verticesList.size(); i++) {
                Vertex verticesItem = verticesList.get(i);
                Vertex cacheverticesitem = (Vertex) cache.get(verticesItem);
                if (cacheverticesitem != null) {
                    verticesManagedCopy.add(cacheverticesitem);
                } else {
                    // copy passes the caller's update flag on to each vertex.
                    verticesManagedCopy.add(com_bravibex_zalrato_core_model_common_VertexRealmProxy.copyOrUpdate(realm, (io.realm.VertexColumnInfo) realm.r0().i(Vertex.class), verticesItem, update, cache, flags));
                }
            }
        }

        return proxy;
    }

    /**
     * Returns shape itself when it already belongs to this realm, the cached result when one
     * exists, an updated existing row when update is set and the key is found, and a fresh copy
     * otherwise.
     */
    public static Shape copyOrUpdate(eb4 realm, com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ColumnInfo columnInfo, Shape shape, boolean update, Map<vb4,zf4> cache, Set<z94> flags) {
        // Frozen proxies skip this shortcut and go on to the cache lookup and the copy or update
        // path.
        if (shape instanceof zf4 && !bc4.isFrozen(shape)) {
            zf4 realmObjectProxy = (zf4) shape;
            if (realmObjectProxy.realmGet$proxyState().f() != null) {
                h84 otherRealm = realmObjectProxy.realmGet$proxyState().f();
                // A mismatched r throws before the cache is read or anything is written.
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same q0(): shape is returned unchanged, no copy is made and the cache is not
                // filled.
                if (otherRealm.q0().equals(realm.q0())) {
                    return shape;
                }
            }
        }
        h84.e localContext = h84.p.get();
        zf4 cachedRealmObject = cache.get(shape);
        if (cachedRealmObject != null) {
            return (Shape) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_common_ShapeRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e1(Shape.class);
            long pkColumnKey = columnInfo.uniqueIdColKey;
            String value = shape.realmGet$uniqueId();
            long objKey = -1L;
            // A null uniqueId is looked up as a key of its own through h, not skipped.
            if (value == null) {
                objKey = table.h(pkColumnKey);
            } else {
                objKey = table.i(pkColumnKey, value);
            }
            // -1 means no row holds this key. The shape is then copied as new, but the original
            // update flag still reaches copy and so the vertex copies.
            if (objKey != -1L) {
                try {
                    // realm$injectObjectContext reads columnInfo and proxyState from this same
                    // h84.p context, so g() has to fill it before the proxy is constructed. a()
                    // sits in finally so it runs even when construction throws.
                    localContext.g(realm, table.w(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_common_ShapeRealmProxy();
                    cache.put(shape, realmObject);
                } finally {
                    localContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, shape, cache, flags);
        } else {
            return copy(realm, columnInfo, shape, update, cache, flags);
        }
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ColumnInfo(osSchemaInfo);
    }

    /**
     * Returns null for a null input or a depth past maxDepth. The cache maps each source to its
     * copy and the depth at which that copy was made.
     */
    public static Shape createDetachedCopy(Shape realmObject, int currentDepth, int maxDepth, Map<vb4, zf4.a<vb4>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        zf4.a<vb4> cachedObject = cache.get(realmObject);
        Shape unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Shape();
            cache.put(realmObject, new zf4.a<vb4>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Shape) cachedObject.b;
            } else {
                unmanagedObject = (Shape) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        eb4 realmSource = (eb4) ((zf4) realmObject).realmGet$proxyState().f();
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
            // At the depth limit vertices becomes null, not an empty list. With maxDepth 0 the
            // copy has no vertex list even when the stored list has entries.
            unmanagedObject.realmSet$vertices(null);
        } else {
            rb4<Vertex> managedvertices = realmObject.realmGet$vertices();
            rb4<Vertex> unmanagedverticesList = new rb4<Vertex>();
            unmanagedObject.realmSet$vertices(unmanagedverticesList);
            int nextDepth = currentDepth + 1;
            int size = managedvertices.size();
            for (int i = 0; i < size; i++) {
                Vertex item = managedvertices.get(i);
                Vertex unmanagedItem = com_bravibex_zalrato_core_model_common_VertexRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedverticesList.add(unmanagedItem);
            }
        }

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 here, the seven property calls below and super(7) in ColumnInfo must agree. A new
        // field changes all three and the copy in ColumnInfo.c.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b(NO_ALIAS, "Shape", false, 7, 0);

        // Add primitive properties
        builder.c(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.c(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.c(NO_ALIAS, "shapeType", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "color", RealmFieldType.INTEGER, false, false, true);

        // Add object references
        builder.b(NO_ALIAS, "vertices", RealmFieldType.LIST, "Vertex");

        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * With update, an existing row for the JSON key is reused; otherwise a new row is created
     * through U0, which needs uniqueId in the JSON.
     */
    @SuppressWarnings("cast")
    public static Shape createOrUpdateUsingJsonObject(eb4 realm, yd5 json, boolean update) {

        List<String> excludeFields = new ArrayList<String>(1);
        com_bravibex_zalrato_core_model_common_ShapeRealmProxy obj = null;
        if (update) {
            Table table = realm.e1(Shape.class);
            long pkColumnKey = ((com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ColumnInfo) realm.r0().i(Shape.class)).uniqueIdColKey;
            long objKey = -1L;
            // A uniqueId that json.p flags is looked up through h, like a null key in
            // copyOrUpdate; any other value goes through i.
            if (json.p("uniqueId")) {
                objKey = table.h(pkColumnKey);
            } else {
                objKey = table.i(pkColumnKey, json.l("uniqueId"));
            }
            if (objKey != -1L) {
                h84.e localContext = h84.p.get();
                try {
                    localContext.g(realm, table.w(objKey), realm.r0().i(Shape.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_common_ShapeRealmProxy();
                } finally {
                    localContext.a();
                }
            }
        }

        if (obj == null) {
            // A present vertices entry is kept out of U0's initial creation and filled from the
            // JSON further down.
            if (json.m("vertices")) {
                excludeFields.add("vertices");
            }
                // The key check runs only when no existing row was found; an update that hits a
                // row skips it.
                if (!json.m("uniqueId")) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
                }
            if (json.p("uniqueId")) {
                obj = (com_bravibex_zalrato_core_model_common_ShapeRealmProxy) realm.U0(Shape.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_model_common_ShapeRealmProxy) realm.U0(Shape.class, json.l("uniqueId"), true, excludeFields);
            }
        }

        // A field missing from the JSON keeps its current value. One that is present but flagged
        // by p throws, since these columns take no null.
        if (json.m("updateDate")) {
            if (json.p("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            }
            obj.realmSet$updateDate(json.k("updateDate"));
        }
        if (json.m("syncDate")) {
            if (json.p("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            }
            obj.realmSet$syncDate(json.k("syncDate"));
        }
        if (json.m("deleted")) {
            if (json.p("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            }
            obj.realmSet$deleted(json.e("deleted"));
        }
        if (json.m("shapeType")) {
            if (json.p("shapeType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shapeType' to null.");
            }
            obj.realmSet$shapeType(json.g("shapeType"));
        }
        if (json.m("color")) {
            if (json.p("color")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'color' to null.");
            }
            obj.realmSet$color(json.g("color"));
        }
        if (json.m("vertices")) {
            // A vertices entry flagged by p sets the list to null. Otherwise the old entries are
            // cleared and each array item is created or updated with the same update flag, in
            // array order.
            if (json.p("vertices")) {
                obj.realmSet$vertices(null);
            } else {
                obj.realmGet$vertices().clear();
                xd5 array = json.h("vertices");
                for (int i = 0; i < array.q(); i++) {
                    yd5 item = array.g(i);
                    Vertex vertexObj = com_bravibex_zalrato_core_model_common_VertexRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$vertices().add(vertexObj);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Shape createUsingJsonStream(eb4 realm, JsonReader reader) throws IOException {
        // Builds an unmanaged Shape from the stream and hands it to N0 only after the whole object
        // has been read.
        Shape obj = new Shape();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                // An explicit null key counts as found; only a missing uniqueId name fails at the
                // end.
                foundPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null before the throw, so the reader stands past this
                    // value.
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
                    obj.realmSet$vertices(new rb4<Vertex>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Vertex item = com_bravibex_zalrato_core_model_common_VertexRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$vertices().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped, so extra JSON fields do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so uniqueId may appear anywhere in the object, even after
        // vertices.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.N0(obj);
    }

    /**
     * Returns the row key. A proxy already in this realm returns its own key without writing.
     */
    public static long insert(eb4 realm, Shape object, Map<vb4,Long> cache) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            zf4 realmObjectProxy = (zf4) object;
            if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return realmObjectProxy.realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(Shape.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.r0().i(Shape.class);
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
            // insert sends an already present key to Table.S rather than writing over that row.
            // insertOrUpdate has no such branch and overwrites the existing row's fields.
            Table.S(primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, objKey, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, objKey, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shapeTypeColKey, objKey, object.realmGet$shapeType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorColKey, objKey, object.realmGet$color(), false);

        rb4<Vertex> verticesList = object.realmGet$vertices();
        if (verticesList != null) {
            // insert only appends to this list and never clears it first, unlike insertOrUpdate.
            OsList verticesOsList = new OsList(table.w(objKey), columnInfo.verticesColKey);
            for (Vertex verticesItem : verticesList) {
                Long cacheItemIndexverticesItem = cache.get(verticesItem);
                if (cacheItemIndexverticesItem == null) {
                    cacheItemIndexverticesItem = com_bravibex_zalrato_core_model_common_VertexRealmProxy.insert(realm, verticesItem, cache);
                }
                verticesOsList.k(cacheItemIndexverticesItem);
            }
        }
        return objKey;
    }

    /**
     * The table and column info are looked up once for the whole iterator.
     */
    public static void insert(eb4 realm, Iterator<? extends vb4> objects, Map<vb4,Long> cache) {
        Table table = realm.e1(Shape.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.r0().i(Shape.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        Shape object = null;
        while (objects.hasNext()) {
            object = (Shape) objects.next();
            // Objects already in the cache were written earlier in this run and are skipped, so a
            // shape that appears twice in the iterator is written once.
            if(!cache.containsKey(object)){
                if (object instanceof zf4 && !bc4.isFrozen(object)) {
                    zf4 realmObjectProxy = (zf4) object;
                    if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                        // A proxy whose q0() matches this realm's keeps its existing row key;
                        // nothing is written for it.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().g().U());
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
                    Table.S(primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, objKey, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, objKey, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.shapeTypeColKey, objKey, object.realmGet$shapeType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorColKey, objKey, object.realmGet$color(), false);

                rb4<Vertex> verticesList = object.realmGet$vertices();
                if (verticesList != null) {
                    OsList verticesOsList = new OsList(table.w(objKey), columnInfo.verticesColKey);
                    for (Vertex verticesItem : verticesList) {
                        Long cacheItemIndexverticesItem = cache.get(verticesItem);
                        if (cacheItemIndexverticesItem == null) {
                            cacheItemIndexverticesItem = com_bravibex_zalrato_core_model_common_VertexRealmProxy.insert(realm, verticesItem, cache);
                        }
                        verticesOsList.k(cacheItemIndexverticesItem);
                    }
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is overwritten and its vertex
     * list is brought in line with the input.
     */
    public static long insertOrUpdate(eb4 realm, Shape object, Map<vb4,Long> cache) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            zf4 realmObjectProxy = (zf4) object;
            if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return realmObjectProxy.realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(Shape.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.r0().i(Shape.class);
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

        // The list wrapper is built even when vertices is null, so a null input list clears the
        // stored list in the else branch below.
        OsList verticesOsList = new OsList(table.w(objKey), columnInfo.verticesColKey);
        rb4<Vertex> verticesList = object.realmGet$vertices();
        // Equal lengths overwrite slots in place with W; any other size clears with L and appends.
        // Example: 3 stored and 3 incoming gives three W calls; 2 incoming gives L then two
        // appends; null incoming gives L only.
        if (verticesList != null && verticesList.size() == verticesOsList.Z()) {
            // For lists of equal lengths, set each element directly
            int objects = verticesList.size();
            for (int i = 0; i < objects; i++) {
                Vertex verticesItem = verticesList.get(i);
                Long cacheItemIndexverticesItem = cache.get(verticesItem);
                if (cacheItemIndexverticesItem == null) {
                    cacheItemIndexverticesItem = com_bravibex_zalrato_core_model_common_VertexRealmProxy.insertOrUpdate(realm, verticesItem, cache);
                }
                verticesOsList.W(i, cacheItemIndexverticesItem);
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            verticesOsList.L();
            if (verticesList != null) {
                for (Vertex verticesItem : verticesList) {
                    Long cacheItemIndexverticesItem = cache.get(verticesItem);
                    if (cacheItemIndexverticesItem == null) {
                        cacheItemIndexverticesItem = com_bravibex_zalrato_core_model_common_VertexRealmProxy.insertOrUpdate(realm, verticesItem, cache);
                    }
                    verticesOsList.k(cacheItemIndexverticesItem);
                }
            }
        }
        return objKey;
    }

    public static void insertOrUpdate(eb4 realm, Iterator<? extends vb4> objects, Map<vb4,Long> cache) {
        Table table = realm.e1(Shape.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.r0().i(Shape.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        Shape object = null;
        while (objects.hasNext()) {
            object = (Shape) objects.next();
            if(!cache.containsKey(object)){
                if (object instanceof zf4 && !bc4.isFrozen(object)) {
                    zf4 realmObjectProxy = (zf4) object;
                    if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().g().U());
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

                // Built even for a null vertices list, so null clears the stored links below.
                OsList verticesOsList = new OsList(table.w(objKey), columnInfo.verticesColKey);
                rb4<Vertex> verticesList = object.realmGet$vertices();
                if (verticesList != null && verticesList.size() == verticesOsList.Z()) {
                    // For lists of equal lengths, set each element directly
                    int objectsSize = verticesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        Vertex verticesItem = verticesList.get(i);
                        Long cacheItemIndexverticesItem = cache.get(verticesItem);
                        if (cacheItemIndexverticesItem == null) {
                            cacheItemIndexverticesItem = com_bravibex_zalrato_core_model_common_VertexRealmProxy.insertOrUpdate(realm, verticesItem, cache);
                        }
                        verticesOsList.W(i, cacheItemIndexverticesItem);
                    }
                } else {
                    // Otherwise, delete the existing list and recreate it.
                    verticesOsList.L();
                    if (verticesList != null) {
                        for (Vertex verticesItem : verticesList) {
                            Long cacheItemIndexverticesItem = cache.get(verticesItem);
                            if (cacheItemIndexverticesItem == null) {
                                cacheItemIndexverticesItem = com_bravibex_zalrato_core_model_common_VertexRealmProxy.insertOrUpdate(realm, verticesItem, cache);
                            }
                            verticesOsList.k(cacheItemIndexverticesItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * g fills the context that realm$injectObjectContext reads; a() runs once the proxy exists.
     */
    public static com_bravibex_zalrato_core_model_common_ShapeRealmProxy newProxyInstance(h84 realm, bg4 row) {
        h84.e localContext = h84.p.get();
        localContext.g(realm, row, realm.r0().i(Shape.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_common_ShapeRealmProxy obj = new com_bravibex_zalrato_core_model_common_ShapeRealmProxy();
        localContext.a();
        return obj;
    }

    /**
     * Writes newObject's values onto the row that realmObject stands for; vertices not in the
     * cache are copied or updated into this realm.
     */
    public static Shape update(eb4 realm, ColumnInfo columnInfo, Shape realmObject, Shape newObject, Map<vb4, zf4> cache, Set<z94> flags) {
        Table table = realm.e1(Shape.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.Q0(columnInfo.uniqueIdColKey, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateColKey, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateColKey, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedColKey, newObject.realmGet$deleted());
        builder.J0(columnInfo.shapeTypeColKey, newObject.realmGet$shapeType());
        builder.J0(columnInfo.colorColKey, newObject.realmGet$color());

        // Add all object references and overwrite into the new or existing realmObject
        rb4<Vertex> verticesList = newObject.realmGet$vertices();
        if (verticesList != null) {
            rb4<Vertex> objectList = new rb4<Vertex>();
            for (int i = 0; i < verticesList.size(); i++) {
                Vertex verticesItem = verticesList.get(i);
                Vertex cacheverticesitem = (Vertex) cache.get(verticesItem);
                if (cacheverticesitem != null) {
                    objectList.add(cacheverticesitem);
                } else {
                    // update always passes true here, whatever flag the original copyOrUpdate call
                    // had.
                    objectList.add(com_bravibex_zalrato_core_model_common_VertexRealmProxy.copyOrUpdate(realm, (io.realm.VertexColumnInfo) realm.r0().i(Vertex.class), verticesItem, true, cache, flags));
                }
            }
            builder.P0(columnInfo.verticesColKey, objectList);
        } else {
            // A null vertices list becomes an empty one, so update clears the stored links rather
            // than leaving them.
            builder.P0(columnInfo.verticesColKey, new rb4<Vertex>());
        }
        // Every column, the key included, is gathered in the builder and written by T0. The
        // caller's realmObject is returned, not a new proxy.
        builder.T0();
        return realmObject;
    }

    public static String getSimpleClassName() {
        return "Shape";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_common_ShapeRealmProxy aShape = (com_bravibex_zalrato_core_model_common_ShapeRealmProxy)o;

        h84 otherRealm = proxyState.f();
        h84 thisRealm = aShape.proxyState.f();
        String otherPath = otherRealm.q0();
        String thisPath = thisRealm.q0();
        if (otherPath == null ? thisPath != null : !otherPath.equals(thisPath)) {
            return false;
        }
        // Equality needs the same q0(), the same w0(), the same version ID, the same table name
        // and the same row key. Two proxies of one row taken at different versions are not equal.
        if (otherRealm.w0() != thisRealm.w0()) {
            return false;
        }
        if (!otherRealm.u.getVersionID().equals(thisRealm.u.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().t();
        String otherTableName = aShape.proxyState.g().f().t();
        if (otherTableName == null ? tableName != null : !otherTableName.equals(tableName)) {
            return false;
        }

        if (proxyState.g().U() != aShape.proxyState.g().U()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().q0();
        String tableName = proxyState.g().f().t();
        long rowIndex = proxyState.g().U();

        // The hash leaves out w0() and the version, both of which equals checks, so equal proxies
        // still hash alike. The row key folds to an int: key 5 adds 5, key 2^32 + 1 adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per proxy; later calls keep the first context.
        if (this.proxyState != null) {
            return;
        }

        final h84.e localContext = h84.p.get();
        this.columnInfo = (ColumnInfo) localContext.c();
        this.proxyState = new cb4<Shape>(this);
        proxyState.r(localContext.e());
        proxyState.s(localContext.f());
        proxyState.o(localContext.b());
        proxyState.q(localContext.d());
    }


    @Override
    public String realmGet$uniqueId() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.uniqueIdColKey);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // When i() is true the call does nothing and the value is dropped; otherwise it throws.
        // The key is set only by the creation paths: Q0 in copy and update,
        // createRowWithPrimaryKey, and U0.
        if (!proxyState.i()) {
            proxyState.f().z();
            // Primary Key
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.updateDateColKey);
    }

    @Override
    public void realmSet$updateDate(long value) {
        // Two write paths. When i() is true the value goes through the table with the row key, or
        // is dropped silently when d() is false. Otherwise it goes through the row after z().
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            bg4 row = proxyState.g();
            row.f().O(columnInfo.updateDateColKey, row.U(),value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.updateDateColKey, (long) value);
        }
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.syncDateColKey);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            bg4 row = proxyState.g();
            row.f().O(columnInfo.syncDateColKey, row.U(),value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.syncDateColKey, (long) value);
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.deletedColKey);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            bg4 row = proxyState.g();
            row.f().J(columnInfo.deletedColKey, row.U(),value, true);
        } else {
            proxyState.f().z();
            proxyState.g().g(columnInfo.deletedColKey, (boolean) value);
        }
    }

    @Override
    public int realmGet$shapeType() {
        proxyState.f().z();
        return (int) proxyState.g().o(columnInfo.shapeTypeColKey);
    }

    @Override
    public void realmSet$shapeType(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            bg4 row = proxyState.g();
            row.f().O(columnInfo.shapeTypeColKey, row.U(),value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.shapeTypeColKey, (long) value);
        }
    }

    @Override
    public int realmGet$color() {
        proxyState.f().z();
        return (int) proxyState.g().o(columnInfo.colorColKey);
    }

    @Override
    public void realmSet$color(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            bg4 row = proxyState.g();
            row.f().O(columnInfo.colorColKey, row.U(),value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.colorColKey, (long) value);
        }
    }

    @Override
    public rb4<Vertex> realmGet$vertices() {
        proxyState.f().z();
        // The wrapper is built once from the row's list and reused for this proxy's lifetime; z()
        // still runs on every call, cached or not.
        if (verticesRealmList != null) {
            return verticesRealmList;
        } else {
            OsList osList = proxyState.g().q(columnInfo.verticesColKey);
            verticesRealmList = new rb4<Vertex>(Vertex.class, osList, proxyState.f());
            return verticesRealmList;
        }
    }

    @Override
    public void realmSet$vertices(rb4<Vertex> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A field name listed in proxyState.e() makes this setter a no-op.
            if (proxyState.e().contains("vertices")) {
                return;
            }
            // Unmanaged items are passed through realm.M0 before linking. Nulls and items bc4
            // reports as managed are kept as they are.
            if (value != null && !value.isManaged()) {
                final eb4 realm = (eb4) proxyState.f();
                final rb4<Vertex> original = value;
                value = new rb4<Vertex>();
                for (Vertex item : original) {
                    if (item == null || (bc4.isManaged(item))) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        proxyState.f().z();
        OsList link = proxyState.g().q(columnInfo.verticesColKey);
        // Same rule as insertOrUpdate: equal size overwrites each slot, otherwise L clears and the
        // items are appended. A null value only clears, then returns.
        if (value != null && value.size() == link.Z()) {
            // For lists of equal lengths, set each element directly
            long objects = value.size();
            for (int i = 0; i < objects; i++) {
                vb4 linkedObject = (vb4) value.get(i);
                proxyState.c(linkedObject);
                link.W(i, ((zf4) linkedObject).realmGet$proxyState().g().U());
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            link.L();
            if (value == null) {
                return;
            }
            long objects = value.size();
            for (int i = 0; i < objects; i++) {
                vb4 linkedObject = (vb4) value.get(i);
                proxyState.c(linkedObject);
                link.k(((zf4) linkedObject).realmGet$proxyState().g().U());
            }
        }
    }

    @Override
    public String toString() {
        // Validity is checked before any getter runs; an invalid proxy prints a fixed text.
        if (!bc4.isValid(this)) {
            return "Invalid object";
        }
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
        // Only the vertex count is printed, not the items.
        stringBuilder.append("RealmList<Vertex>[").append(realmGet$vertices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public cb4<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * One column key per property, read by name from the "Shape" schema.
     */
    public static final class ColumnInfo extends mf4 {
        public long uniqueIdColKey;
        public long updateDateColKey;
        public long syncDateColKey;
        public long deletedColKey;
        public long shapeTypeColKey;
        public long colorColKey;
        public long verticesColKey;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Shape");
            this.uniqueIdColKey = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColKey = b("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColKey = b("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColKey = b("deleted", "deleted", objectSchemaInfo);
            this.shapeTypeColKey = b("shapeType", "shapeType", objectSchemaInfo);
            this.colorColKey = b("color", "color", objectSchemaInfo);
            this.verticesColKey = b("vertices", "vertices", objectSchemaInfo);
        }

        // Copies all column keys from one column info to another
        @Override
        public final void c(mf4 rawSrc, mf4 rawDst) {
            // A new key field must be copied here too, or dst keeps its old key for that column.
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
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
