package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import app.core.BaseRealm;
import app.core.ColumnInfo;
import app.core.ImportFlag;
import app.core.JSONArray;
import app.core.JSONObject;
import app.core.JsonUtils;
import app.core.ProxyState;
import app.core.Realm;
import app.core.RealmList;
import app.core.RealmModel;
import app.core.RealmObject;
import app.core.RealmObjectProxy;
import app.core.RealmResults;
import app.core.Row;
import app.core.WorkElementRealmProxyInterface;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Proxy that backs a managed WorkElement. Getters and setters read and write the row through
 * proxyState and columnInfo. The static methods copy, update, insert and read WorkElement objects
 * for this table, including from JSON.
 */
public class com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy
        extends WorkElement
        implements RealmObjectProxy, WorkElementRealmProxyInterface {

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";

    /**
     * Both are set by realm$injectObjectContext, not by the constructor, and every getter and
     * setter depends on them.
     */
    private WorkElementColumnInfo columnInfo;
    private ProxyState<WorkElement> proxyState;
    /**
     * Cached list wrapper and backlink results, each created on first access and then reused.
     */
    private RealmList<RawMaterial> expectedMaterialsRealmList;
    private RealmResults<ScoringElement> scoringElementsBacklinks;

    public com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy() {
        proxyState.p();
    }

    /**
     * Creates a new row for newObject and returns its proxy. All plain fields go into one builder
     * before the row exists; links are set afterwards through the proxy's setters. update is
     * passed on to linked objects only, while this row is always created and never looked up.
     */
    public static WorkElement copy(Realm realm, WorkElementColumnInfo columnInfo, WorkElement newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkElement) cachedRealmObject;
        }

        Table table = realm.e1(WorkElement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.Q0(columnInfo.uniqueIdColKey, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateColKey, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateColKey, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedColKey, newObject.realmGet$deleted());
        builder.F0(columnInfo.dateColKey, newObject.realmGet$date());
        builder.F0(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.F0(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.I0(columnInfo.workforceColKey, newObject.realmGet$workforce());
        builder.I0(columnInfo.durationColKey, newObject.realmGet$duration());
        builder.E0(columnInfo.isPrefabricatedColKey, newObject.realmGet$isPrefabricated());
        builder.I0(columnInfo.heightColKey, newObject.realmGet$height());
        builder.I0(columnInfo.lengthColKey, newObject.realmGet$length());
        builder.I0(columnInfo.thicknessColKey, newObject.realmGet$thickness());
        builder.I0(columnInfo.surfaceColKey, newObject.realmGet$surface());
        builder.I0(columnInfo.widthColKey, newObject.realmGet$width());
        builder.I0(columnInfo.recessColKey, newObject.realmGet$recess());
        builder.Q0(columnInfo.instructionsColKey, newObject.realmGet$instructions());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy realmObjectCopy = newProxyInstance(realm, builder.S0());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Author createdByObj = newObject.realmGet$createdBy();
        // A null link in the source is set as null on the copy. A cached target is reused;
        // otherwise the target goes through its own copyOrUpdate with the same cache.
        if (createdByObj == null) {
            realmObjectCopy.realmSet$createdBy(null);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmObjectCopy.realmSet$createdBy(cachecreatedBy);
            } else {
                realmObjectCopy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), createdByObj, update, cache, flags));
            }
        }

        Author updatedByObj = newObject.realmGet$updatedBy();
        if (updatedByObj == null) {
            realmObjectCopy.realmSet$updatedBy(null);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                realmObjectCopy.realmSet$updatedBy(cacheupdatedBy);
            } else {
                realmObjectCopy.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), updatedByObj, update, cache, flags));
            }
        }

        Localisation levelObj = newObject.realmGet$level();
        if (levelObj == null) {
            realmObjectCopy.realmSet$level(null);
        } else {
            Localisation cachelevel = (Localisation) cache.get(levelObj);
            if (cachelevel != null) {
                realmObjectCopy.realmSet$level(cachelevel);
            } else {
                realmObjectCopy.realmSet$level(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (io.realm.LocalisationColumnInfo) realm.r0().i(Localisation.class), levelObj, update, cache, flags));
            }
        }

        WorkElementType typeObj = newObject.realmGet$type();
        if (typeObj == null) {
            realmObjectCopy.realmSet$type(null);
        } else {
            WorkElementType cachetype = (WorkElementType) cache.get(typeObj);
            if (cachetype != null) {
                realmObjectCopy.realmSet$type(cachetype);
            } else {
                realmObjectCopy.realmSet$type(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.WorkElementTypeColumnInfo) realm.r0().i(WorkElementType.class), typeObj, update, cache, flags));
            }
        }

        Shape shapeObj = newObject.realmGet$shape();
        if (shapeObj == null) {
            realmObjectCopy.realmSet$shape(null);
        } else {
            Shape cacheshape = (Shape) cache.get(shapeObj);
            if (cacheshape != null) {
                realmObjectCopy.realmSet$shape(cacheshape);
            } else {
                realmObjectCopy.realmSet$shape(com_bravibex_zalrato_core_model_common_ShapeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ShapeColumnInfo) realm.r0().i(Shape.class), shapeObj, update, cache, flags));
            }
        }

        RealmList<RawMaterial> expectedMaterialsList = newObject.realmGet$expectedMaterials();
        // A null source list leaves the new row's list as created. Otherwise that list is cleared
        // and refilled in source order, and an item that appears twice links the same row twice.
        if (expectedMaterialsList != null) {
            RealmList<RawMaterial> expectedMaterialsRealmList = realmObjectCopy.realmGet$expectedMaterials();
            expectedMaterialsRealmList.clear();
            for (int i = 0; i < expectedMaterialsList.size(); i++) {
                RawMaterial expectedMaterialsItem = expectedMaterialsList.get(i);
                RawMaterial cacheexpectedMaterials = (RawMaterial) cache.get(expectedMaterialsItem);
                if (cacheexpectedMaterials != null) {
                    expectedMaterialsRealmList.add(cacheexpectedMaterials);
                } else {
                    expectedMaterialsRealmList.add(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.RawMaterialColumnInfo) realm.r0().i(RawMaterial.class), expectedMaterialsItem, update, cache, flags));
                }
            }
        }

        // Like the other links, team goes through the cache, so each source object ends up as one
        // row however often it is reached.
        Team teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            realmObjectCopy.realmSet$team(null);
        } else {
            Team cacheteam = (Team) cache.get(teamObj);
            if (cacheteam != null) {
                realmObjectCopy.realmSet$team(cacheteam);
            } else {
                realmObjectCopy.realmSet$team(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.TeamColumnInfo) realm.r0().i(Team.class), teamObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns a managed WorkElement for object. That is the object itself if it already belongs to
     * this Realm, a cached result if this call already handled it, the existing row updated in
     * place when update is true and the key exists, or else a new row.
     */
    public static WorkElement copyOrUpdate(Realm realm, WorkElementColumnInfo columnInfo, WorkElement object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object that belongs to a Realm instance on another thread is rejected. Frozen
            // objects skip both checks and are handled like unmanaged ones below.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().r != realm.r) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Already managed by a Realm with the same path: the object is returned as it is,
            // nothing is written and the cache is left untouched.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return object;
            }
        }
        // The cache holds objects already handled in this call, so shared or cyclic links resolve
        // to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkElement) cachedRealmObject;
        }

        com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy realmObject = null;
        boolean objectAlreadyExistsInRealm = false;
        // Without update there is no key lookup at all, so copy is attempted even if a row with
        // this uniqueId already exists.
        if (update) {
            Table table = realm.e1(WorkElement.class);
            long pkColumnKey = columnInfo.uniqueIdColKey;
            long rowIndex;
            String value = ((WorkElementRealmProxyInterface) object).realmGet$uniqueId();
            // uniqueId may be null, since the schema marks the key as not required, so a null key
            // is searched for through its own branch.
            if (value == null) {
                rowIndex = table.h(pkColumnKey);
            } else {
                rowIndex = table.i(pkColumnKey, value);
            }
            // -1 means that no row has this primary key yet
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext localContext = BaseRealm.p.get();
                try {
                    // The context is given this row and this class's column info before the proxy
                    // is built, since realm$injectObjectContext takes its column info and state
                    // from that same context. The finally block runs even if construction throws.
                    localContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy();
                    // Caching the existing object here lets update() resolve links that lead back
                    // to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localContext.a();
                }
                // Set only when a row was found, so a missing key falls through to copy even when
                // update is true.
                objectAlreadyExistsInRealm = update;
            }
        }

        return objectAlreadyExistsInRealm ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static WorkElementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkElementColumnInfo(schemaInfo);
    }

    /**
     * Returns an unmanaged copy of realmObject that follows links down to maxDepth. cache is keyed
     * by managed object and shared across the recursion, so each managed object becomes one
     * unmanaged instance.
     */
    public static WorkElement createDetachedCopy(WorkElement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is counted from the value the caller starts with. A null source, or one past
        // maxDepth, yields null, which is how single links beyond the limit end up null in the
        // copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkElement unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (WorkElement) cachedObject.b;
            } else {
                unmanagedObject = (WorkElement) cachedObject.b;
                // Record the shallower depth and fill the same instance again, so fields cut off
                // on the earlier, deeper visit can now be copied. Example with maxDepth 2: an
                // object first met at depth 2 gets a null expectedMaterials. Met again at depth 1,
                // its recorded depth 2 is greater than 1, so this branch runs and its list is
                // copied this time.
                cachedObject.a = currentDepth;
            }
        } else {
            // The new copy is cached before any field is filled, so a cycle back to this object
            // resolves to this same instance instead of recursing without end.
            unmanagedObject = new WorkElement();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        WorkElementRealmProxyInterface unmanagedCopy = (WorkElementRealmProxyInterface) unmanagedObject;
        WorkElementRealmProxyInterface realmSource = (WorkElementRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();

        // Deep copy of primitive and String fields
        unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
        unmanagedCopy.realmSet$updateDate(realmSource.realmGet$updateDate());
        unmanagedCopy.realmSet$syncDate(realmSource.realmGet$syncDate());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());

        // Deep copy of Realm objects (or all objects in a RealmList)

        // createdBy
        unmanagedCopy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmSource.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));

        // updatedBy
        unmanagedCopy.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmSource.realmGet$updatedBy(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

        // level
        unmanagedCopy.realmSet$level(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(realmSource.realmGet$level(), currentDepth + 1, maxDepth, cache));

        // type
        unmanagedCopy.realmSet$type(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createDetachedCopy(realmSource.realmGet$type(), currentDepth + 1, maxDepth, cache));

        // shape
        unmanagedCopy.realmSet$shape(com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createDetachedCopy(realmSource.realmGet$shape(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$workforce(realmSource.realmGet$workforce());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$isPrefabricated(realmSource.realmGet$isPrefabricated());
        unmanagedCopy.realmSet$height(realmSource.realmGet$height());
        unmanagedCopy.realmSet$length(realmSource.realmGet$length());
        unmanagedCopy.realmSet$thickness(realmSource.realmGet$thickness());
        unmanagedCopy.realmSet$surface(realmSource.realmGet$surface());
        unmanagedCopy.realmSet$width(realmSource.realmGet$width());
        unmanagedCopy.realmSet$recess(realmSource.realmGet$recess());
        unmanagedCopy.realmSet$instructions(realmSource.realmGet$instructions());

        // expectedMaterials
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$expectedMaterials(null);
        } else {
            RealmList<RawMaterial> managedexpectedMaterialsList = realmSource.realmGet$expectedMaterials();
            RealmList<RawMaterial> unmanagedexpectedMaterialsList = new RealmList<RawMaterial>();
            unmanagedCopy.realmSet$expectedMaterials(unmanagedexpectedMaterialsList);
            int nextDepth = currentDepth + 1;
            int size = managedexpectedMaterialsList.size();
            for (int i = 0; i < size; i++) {
                RawMaterial item = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createDetachedCopy(managedexpectedMaterialsList.get(i), nextDepth, maxDepth, cache);
                unmanagedexpectedMaterialsList.add(item);
            }
        }

        // team
        unmanagedCopy.realmSet$team(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createDetachedCopy(realmSource.realmGet$team(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 24 is the number of persisted properties added below and 1 the single backlink. Both
        // must change with the property list, and so must the 24 passed to WorkElementColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "WorkElement", false, 24, 1);
        // uniqueId is the primary key but is not required, so null is an accepted key value
        // everywhere the key is looked up.
        builder.c("", "uniqueId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The long and boolean fields are REQUIRED and can never hold null. The JSON readers throw
        // on null for exactly these four: updateDate, syncDate, deleted and isPrefabricated.
        builder.c("", "updateDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.c("", "syncDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.c("", "deleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.c("", "date", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.b("", "createdBy", RealmFieldType.OBJECT, "Author");
        builder.b("", "updatedBy", RealmFieldType.OBJECT, "Author");
        builder.c("", "createdAt", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.c("", "updatedAt", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.b("", "level", RealmFieldType.OBJECT, "Localisation");
        builder.b("", "type", RealmFieldType.OBJECT, "WorkElementType");
        builder.b("", "shape", RealmFieldType.OBJECT, "Shape");
        // The Float fields are nullable, which matches the boxed Float getters and setters.
        builder.c("", "workforce", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.c("", "duration", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.c("", "isPrefabricated", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.c("", "height", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.c("", "length", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.c("", "thickness", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.c("", "surface", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.c("", "width", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.c("", "recess", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.c("", "instructions", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.b("", "expectedMaterials", RealmFieldType.LIST, "RawMaterial");
        builder.b("", "team", RealmFieldType.OBJECT, "Team");
        // scoringElements is not stored in this table. It is computed from
        // ScoringElement.workElement, which is why none of the copy, update or insert paths write
        // it.
        builder.a("scoringElements", "ScoringElement", "workElement");
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "WorkElement";
    }

    public static WorkElement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            {
        // The capacity of 7 matches the seven link and list fields that may be added below:
        // createdBy, updatedBy, level, type, shape, expectedMaterials and team.
        final List<String> excludeFields = new ArrayList<String>(7);
        com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy obj = null;
        if (update) {
            Table table = realm.e1(WorkElement.class);
            long pkColumnKey = ((WorkElementColumnInfo) realm.r0().i(WorkElement.class)).uniqueIdColKey;
            long rowIndex;
            if (json.p("uniqueId")) {
                rowIndex = table.h(pkColumnKey);
            } else {
                rowIndex = table.i(pkColumnKey, json.l("uniqueId"));
            }
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext localContext = BaseRealm.p.get();
                try {
                    localContext.g(realm, table.w(rowIndex), realm.r0().i(WorkElement.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy();
                } finally {
                    localContext.a();
                }
            }
        }

        // Reached when update is false or no row has the JSON key. Link and list fields found in
        // the JSON are gathered into excludeFields, which is passed along when the new object is
        // created.
        if (obj == null) {
            if (json.m("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.m("updatedBy")) {
                excludeFields.add("updatedBy");
            }
            if (json.m("level")) {
                excludeFields.add("level");
            }
            if (json.m("type")) {
                excludeFields.add("type");
            }
            if (json.m("shape")) {
                excludeFields.add("shape");
            }
            if (json.m("expectedMaterials")) {
                excludeFields.add("expectedMaterials");
            }
            if (json.m("team")) {
                excludeFields.add("team");
            }
            // A new object cannot be made without a key, hence the throw below when uniqueId is
            // absent. An existing row found above never reaches this check.
            if (json.m("uniqueId")) {
                if (json.p("uniqueId")) {
                    obj = (com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy) realm.U0(WorkElement.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy) realm.U0(WorkElement.class, json.l("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // Required field: a JSON null throws rather than storing a default, as the message says.
        if (json.m("updateDate")) {
            if (json.p("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                ((WorkElementRealmProxyInterface) obj).realmSet$updateDate((long) json.k("updateDate"));
            }
        }
        if (json.m("syncDate")) {
            if (json.p("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                ((WorkElementRealmProxyInterface) obj).realmSet$syncDate((long) json.k("syncDate"));
            }
        }
        if (json.m("deleted")) {
            if (json.p("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((WorkElementRealmProxyInterface) obj).realmSet$deleted((boolean) json.e("deleted"));
            }
        }
        if (json.m("date")) {
            if (json.p("date")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$date(null);
            } else {
                // A date may come as a string, which is parsed through JsonUtils, or as any other
                // value, which is read as milliseconds since the epoch; 1000 gives one second
                // after it.
                Object timestamp = json.b("date");
                if (timestamp instanceof String) {
                    ((WorkElementRealmProxyInterface) obj).realmSet$date(JsonUtils.b((String) timestamp));
                } else {
                    ((WorkElementRealmProxyInterface) obj).realmSet$date(new Date(json.k("date")));
                }
            }
        }
        if (json.m("createdBy")) {
            if (json.p("createdBy")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$createdBy(null);
            } else {
                // Linked objects are created or updated from their nested JSON with the same
                // update flag, so update applies to them too.
                Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("createdBy"), update);
                ((WorkElementRealmProxyInterface) obj).realmSet$createdBy(createdByObj);
            }
        }
        if (json.m("updatedBy")) {
            if (json.p("updatedBy")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$updatedBy(null);
            } else {
                Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("updatedBy"), update);
                ((WorkElementRealmProxyInterface) obj).realmSet$updatedBy(updatedByObj);
            }
        }
        if (json.m("createdAt")) {
            if (json.p("createdAt")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$createdAt(null);
            } else {
                Object timestamp = json.b("createdAt");
                if (timestamp instanceof String) {
                    ((WorkElementRealmProxyInterface) obj).realmSet$createdAt(JsonUtils.b((String) timestamp));
                } else {
                    ((WorkElementRealmProxyInterface) obj).realmSet$createdAt(new Date(json.k("createdAt")));
                }
            }
        }
        if (json.m("updatedAt")) {
            if (json.p("updatedAt")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$updatedAt(null);
            } else {
                Object timestamp = json.b("updatedAt");
                if (timestamp instanceof String) {
                    ((WorkElementRealmProxyInterface) obj).realmSet$updatedAt(JsonUtils.b((String) timestamp));
                } else {
                    ((WorkElementRealmProxyInterface) obj).realmSet$updatedAt(new Date(json.k("updatedAt")));
                }
            }
        }
        if (json.m("level")) {
            if (json.p("level")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$level(null);
            } else {
                Localisation levelObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("level"), update);
                ((WorkElementRealmProxyInterface) obj).realmSet$level(levelObj);
            }
        }
        if (json.m("type")) {
            if (json.p("type")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$type(null);
            } else {
                WorkElementType typeObj = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("type"), update);
                ((WorkElementRealmProxyInterface) obj).realmSet$type(typeObj);
            }
        }
        if (json.m("shape")) {
            if (json.p("shape")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$shape(null);
            } else {
                Shape shapeObj = com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("shape"), update);
                ((WorkElementRealmProxyInterface) obj).realmSet$shape(shapeObj);
            }
        }
        if (json.m("workforce")) {
            if (json.p("workforce")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$workforce(null);
            } else {
                ((WorkElementRealmProxyInterface) obj).realmSet$workforce((float) json.f("workforce"));
            }
        }
        if (json.m("duration")) {
            if (json.p("duration")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$duration(null);
            } else {
                ((WorkElementRealmProxyInterface) obj).realmSet$duration((float) json.f("duration"));
            }
        }
        if (json.m("isPrefabricated")) {
            if (json.p("isPrefabricated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPrefabricated' to null.");
            } else {
                ((WorkElementRealmProxyInterface) obj).realmSet$isPrefabricated((boolean) json.e("isPrefabricated"));
            }
        }
        if (json.m("height")) {
            if (json.p("height")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$height(null);
            } else {
                ((WorkElementRealmProxyInterface) obj).realmSet$height((float) json.f("height"));
            }
        }
        if (json.m("length")) {
            if (json.p("length")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$length(null);
            } else {
                ((WorkElementRealmProxyInterface) obj).realmSet$length((float) json.f("length"));
            }
        }
        if (json.m("thickness")) {
            if (json.p("thickness")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$thickness(null);
            } else {
                ((WorkElementRealmProxyInterface) obj).realmSet$thickness((float) json.f("thickness"));
            }
        }
        if (json.m("surface")) {
            if (json.p("surface")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$surface(null);
            } else {
                ((WorkElementRealmProxyInterface) obj).realmSet$surface((float) json.f("surface"));
            }
        }
        if (json.m("width")) {
            if (json.p("width")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$width(null);
            } else {
                ((WorkElementRealmProxyInterface) obj).realmSet$width((float) json.f("width"));
            }
        }
        if (json.m("recess")) {
            if (json.p("recess")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$recess(null);
            } else {
                ((WorkElementRealmProxyInterface) obj).realmSet$recess((float) json.f("recess"));
            }
        }
        if (json.m("instructions")) {
            if (json.p("instructions")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$instructions(null);
            } else {
                ((WorkElementRealmProxyInterface) obj).realmSet$instructions(json.l("instructions"));
            }
        }
        if (json.m("expectedMaterials")) {
            if (json.p("expectedMaterials")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$expectedMaterials(null);
            } else {
                ((WorkElementRealmProxyInterface) obj).realmGet$expectedMaterials().clear();
                JSONArray array = json.h("expectedMaterials");
                for (int i = 0; i < array.q(); i++) {
                    JSONObject item = array.g(i);
                    // Each element is created or updated with the same update flag and appended in
                    // array order; an element that appears twice is linked twice.
                    RawMaterial rawmatObj = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((WorkElementRealmProxyInterface) obj).realmGet$expectedMaterials().add(rawmatObj);
                }
            }
        }
        if (json.m("team")) {
            if (json.p("team")) {
                ((WorkElementRealmProxyInterface) obj).realmSet$team(null);
            } else {
                Team teamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("team"), update);
                ((WorkElementRealmProxyInterface) obj).realmSet$team(teamObj);
            }
        }
        return obj;
    }

    /**
     * android.util.JsonReader exists from API 11, the level this annotation names. Reads one
     * WorkElement from the stream into an unmanaged object and hands it to realm.N0 only after the
     * closing brace and the key check.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WorkElement createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        WorkElement obj = new WorkElement();
        WorkElementRealmProxyInterface objProxy = (WorkElementRealmProxyInterface) obj;
        reader.beginObject();
        // A null uniqueId still counts as present; only a key missing from the object throws at
        // the end.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uniqueId(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is positioned
                    // after the value.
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
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are consumed but not stored: -1 or -5 leaves date as the
                    // new WorkElement had it, while 0 becomes the epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$date(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$date(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdBy(null);
                } else {
                    Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$createdBy(createdByObj);
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedBy(null);
                } else {
                    Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$updatedBy(updatedByObj);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$createdAt(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$updatedAt(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("level")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$level(null);
                } else {
                    Localisation levelObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$level(levelObj);
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    WorkElementType typeObj = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$type(typeObj);
                }
            } else if (name.equals("shape")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shape(null);
                } else {
                    Shape shapeObj = com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$shape(shapeObj);
                }
            } else if (name.equals("workforce")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$workforce((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$workforce(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$duration((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$duration(null);
                }
            } else if (name.equals("isPrefabricated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPrefabricated' to null.");
                } else {
                    objProxy.realmSet$isPrefabricated((boolean) reader.nextBoolean());
                }
            } else if (name.equals("height")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$height((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$height(null);
                }
            } else if (name.equals("length")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$length((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$length(null);
                }
            } else if (name.equals("thickness")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$thickness((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$thickness(null);
                }
            } else if (name.equals("surface")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$surface((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$surface(null);
                }
            } else if (name.equals("width")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$width((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$width(null);
                }
            } else if (name.equals("recess")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recess((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recess(null);
                }
            } else if (name.equals("instructions")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$instructions((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$instructions(null);
                }
            } else if (name.equals("expectedMaterials")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expectedMaterials(null);
                } else {
                    // An array, even an empty one, yields a non-null list; only a JSON null stores
                    // null.
                    objProxy.realmSet$expectedMaterials(new RealmList<RawMaterial>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RawMaterial item = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$expectedMaterials().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("team")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$team(null);
                } else {
                    Team teamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$team(teamObj);
                }
            } else {
                // Unknown keys are skipped, so extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the key may appear anywhere among the
        // fields.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.N0(obj);
    }

    /**
     * Rewrites every column of the existing row from newObject, primary key included, and returns
     * the same proxy it was given. Unlike copy, links are resolved before the write, and linked
     * objects always go through copyOrUpdate with update true.
     */
    public static WorkElement update(Realm realm, WorkElementColumnInfo columnInfo, WorkElement realmObject, WorkElement newObject,
                                     Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.e1(WorkElement.class), flags);
        // The key is written back unchanged; the row was found by this same value.
        builder.Q0(columnInfo.uniqueIdColKey, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateColKey, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateColKey, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedColKey, newObject.realmGet$deleted());
        builder.F0(columnInfo.dateColKey, newObject.realmGet$date());

        Author createdByObj = ((WorkElementRealmProxyInterface) newObject).realmGet$createdBy();
        if (createdByObj == null) {
            builder.N0(columnInfo.createdByColKey);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                builder.O0(columnInfo.createdByColKey, cachecreatedBy);
            } else {
                builder.O0(columnInfo.createdByColKey, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), createdByObj, true, cache, flags));
            }
        }

        Author updatedByObj = ((WorkElementRealmProxyInterface) newObject).realmGet$updatedBy();
        if (updatedByObj == null) {
            builder.N0(columnInfo.updatedByColKey);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                builder.O0(columnInfo.updatedByColKey, cacheupdatedBy);
            } else {
                builder.O0(columnInfo.updatedByColKey, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), updatedByObj, true, cache, flags));
            }
        }
        builder.F0(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.F0(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());

        Localisation levelObj = ((WorkElementRealmProxyInterface) newObject).realmGet$level();
        if (levelObj == null) {
            builder.N0(columnInfo.levelColKey);
        } else {
            Localisation cachelevel = (Localisation) cache.get(levelObj);
            if (cachelevel != null) {
                builder.O0(columnInfo.levelColKey, cachelevel);
            } else {
                builder.O0(columnInfo.levelColKey, com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (io.realm.LocalisationColumnInfo) realm.r0().i(Localisation.class), levelObj, true, cache, flags));
            }
        }

        WorkElementType typeObj = ((WorkElementRealmProxyInterface) newObject).realmGet$type();
        if (typeObj == null) {
            builder.N0(columnInfo.typeColKey);
        } else {
            WorkElementType cachetype = (WorkElementType) cache.get(typeObj);
            if (cachetype != null) {
                builder.O0(columnInfo.typeColKey, cachetype);
            } else {
                builder.O0(columnInfo.typeColKey, com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.WorkElementTypeColumnInfo) realm.r0().i(WorkElementType.class), typeObj, true, cache, flags));
            }
        }

        Shape shapeObj = ((WorkElementRealmProxyInterface) newObject).realmGet$shape();
        if (shapeObj == null) {
            builder.N0(columnInfo.shapeColKey);
        } else {
            Shape cacheshape = (Shape) cache.get(shapeObj);
            if (cacheshape != null) {
                builder.O0(columnInfo.shapeColKey, cacheshape);
            } else {
                builder.O0(columnInfo.shapeColKey, com_bravibex_zalrato_core_model_common_ShapeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ShapeColumnInfo) realm.r0().i(Shape.class), shapeObj, true, cache, flags));
            }
        }
        builder.I0(columnInfo.workforceColKey, newObject.realmGet$workforce());
        builder.I0(columnInfo.durationColKey, newObject.realmGet$duration());
        builder.E0(columnInfo.isPrefabricatedColKey, newObject.realmGet$isPrefabricated());
        builder.I0(columnInfo.heightColKey, newObject.realmGet$height());
        builder.I0(columnInfo.lengthColKey, newObject.realmGet$length());
        builder.I0(columnInfo.thicknessColKey, newObject.realmGet$thickness());
        builder.I0(columnInfo.surfaceColKey, newObject.realmGet$surface());
        builder.I0(columnInfo.widthColKey, newObject.realmGet$width());
        builder.I0(columnInfo.recessColKey, newObject.realmGet$recess());
        builder.Q0(columnInfo.instructionsColKey, newObject.realmGet$instructions());

        RealmList<RawMaterial> expectedMaterialsList = ((WorkElementRealmProxyInterface) newObject).realmGet$expectedMaterials();
        if (expectedMaterialsList != null) {
            RealmList<RawMaterial> expectedMaterialsRealmList = new RealmList<RawMaterial>();
            for (int i = 0; i < expectedMaterialsList.size(); i++) {
                RawMaterial expectedMaterialsItem = expectedMaterialsList.get(i);
                RawMaterial cacheexpectedMaterials = (RawMaterial) cache.get(expectedMaterialsItem);
                if (cacheexpectedMaterials != null) {
                    expectedMaterialsRealmList.add(cacheexpectedMaterials);
                } else {
                    expectedMaterialsRealmList.add(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.RawMaterialColumnInfo) realm.r0().i(RawMaterial.class), expectedMaterialsItem, true, cache, flags));
                }
            }
            builder.P0(columnInfo.expectedMaterialsColKey, expectedMaterialsRealmList);
        } else {
            // A null list in newObject is written as an empty list, not skipped.
            builder.P0(columnInfo.expectedMaterialsColKey, new RealmList<RawMaterial>());
        }

        Team teamObj = ((WorkElementRealmProxyInterface) newObject).realmGet$team();
        if (teamObj == null) {
            builder.N0(columnInfo.teamColKey);
        } else {
            Team cacheteam = (Team) cache.get(teamObj);
            if (cacheteam != null) {
                builder.O0(columnInfo.teamColKey, cacheteam);
            } else {
                builder.O0(columnInfo.teamColKey, com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.TeamColumnInfo) realm.r0().i(Team.class), teamObj, true, cache, flags));
            }
        }

        builder.T0();
        return realmObject;
    }

    /**
     * Builds a proxy for an existing row by passing the row and this class's column info through
     * the context that realm$injectObjectContext reads.
     */
    public static com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext localContext = BaseRealm.p.get();
        localContext.g(baseRealm, row, baseRealm.r0().i(WorkElement.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy obj = new com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy();
        localContext.a();
        return obj;
    }

    /**
     * Writes object, and everything it links to, straight into the table and returns its row key.
     * Null values are skipped rather than written; insertOrUpdate writes them as null.
     */
    public static long insert(Realm realm, WorkElement object, Map<RealmModel, Long> cache) {
        // A frozen object is written as values even when it already belongs to this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already managed by a Realm with the same path: its own row key is returned and
            // nothing is written.
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return proxy.realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(WorkElement.class);
        long tableNativePtr = table.getNativePtr();
        WorkElementColumnInfo columnInfo = (WorkElementColumnInfo) realm.r0().i(WorkElement.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        long rowIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        // uniqueId may be null, so a null key is searched for with its own native call.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // -1 from the lookup means the key is unused, so a row is created with it. insertOrUpdate
        // instead reuses a found row with no further step.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this primary key already exists
            Table.S(primaryKeyValue);
        }
        // The row key is cached before any link is written, so a link back to this object that is
        // resolved through the cache gets this row key instead of inserting the object a second
        // time.
        cache.put(object, rowIndex);
        long columnKey =  columnInfo.updateDateColKey;
        Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$updateDate(), false);
        columnKey =  columnInfo.syncDateColKey;
        Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$syncDate(), false);
        columnKey =  columnInfo.deletedColKey;
        Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$deleted(), false);
        Date dateObj = ((WorkElementRealmProxyInterface)object).realmGet$date();
        if (dateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowIndex, dateObj.getTime(),false);
        }
        // A linked object already written in this call reuses its cached row key; otherwise it is
        // inserted with the same cache.
        Author createdByObj = ((WorkElementRealmProxyInterface) object).realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
        }
        Author updatedByObj = ((WorkElementRealmProxyInterface) object).realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheupdatedBy = cache.get(updatedByObj);
            if (cacheupdatedBy == null) {
                cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColKey, rowIndex, cacheupdatedBy, false);
        }
        Date createdAtObj = ((WorkElementRealmProxyInterface) object).realmGet$createdAt();
        if (createdAtObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtObj.getTime(),false);
        }
        Date updatedAtObj = ((WorkElementRealmProxyInterface) object).realmGet$updatedAt();
        if (updatedAtObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, updatedAtObj.getTime(),false);
        }
        Localisation levelObj = ((WorkElementRealmProxyInterface) object).realmGet$level();
        if (levelObj != null) {
            Long cachelevel = cache.get(levelObj);
            if (cachelevel == null) {
                cachelevel = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, levelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.levelColKey, rowIndex, cachelevel, false);
        }
        WorkElementType typeObj = ((WorkElementRealmProxyInterface) object).realmGet$type();
        if (typeObj != null) {
            Long cachetype = cache.get(typeObj);
            if (cachetype == null) {
                cachetype = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insert(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeColKey, rowIndex, cachetype, false);
        }
        Shape shapeObj = ((WorkElementRealmProxyInterface) object).realmGet$shape();
        if (shapeObj != null) {
            Long cacheshape = cache.get(shapeObj);
            if (cacheshape == null) {
                cacheshape = com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insert(realm, shapeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shapeColKey, rowIndex, cacheshape, false);
        }
        Float workforceValue = ((WorkElementRealmProxyInterface) object).realmGet$workforce();
        if (workforceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.workforceColKey, rowIndex, workforceValue, false);
        }
        Float durationValue = ((WorkElementRealmProxyInterface) object).realmGet$duration();
        if (durationValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.durationColKey, rowIndex, durationValue, false);
        }
        // isPrefabricated is required, so it is always written, unlike the nullable Floats around
        // it.
        columnKey =  columnInfo.isPrefabricatedColKey;
        Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$isPrefabricated(), false);
        Float heightValue = ((WorkElementRealmProxyInterface) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.heightColKey, rowIndex, heightValue, false);
        }
        Float lengthValue = ((WorkElementRealmProxyInterface) object).realmGet$length();
        if (lengthValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.lengthColKey, rowIndex, lengthValue, false);
        }
        Float thicknessValue = ((WorkElementRealmProxyInterface) object).realmGet$thickness();
        if (thicknessValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.thicknessColKey, rowIndex, thicknessValue, false);
        }
        Float surfaceValue = ((WorkElementRealmProxyInterface) object).realmGet$surface();
        if (surfaceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.surfaceColKey, rowIndex, surfaceValue, false);
        }
        Float widthValue = ((WorkElementRealmProxyInterface) object).realmGet$width();
        if (widthValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.widthColKey, rowIndex, widthValue, false);
        }
        Float recessValue = ((WorkElementRealmProxyInterface) object).realmGet$recess();
        if (recessValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.recessColKey, rowIndex, recessValue, false);
        }
        String instructionsValue = ((WorkElementRealmProxyInterface) object).realmGet$instructions();
        if (instructionsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionsColKey, rowIndex, instructionsValue, false);
        }
        RealmList<RawMaterial> expectedMaterialsList = ((WorkElementRealmProxyInterface) object).realmGet$expectedMaterials();
        if (expectedMaterialsList != null) {
            // Each item is passed to the row's list by its row key. An item already in the cache
            // reuses that key instead of being inserted again.
            OsList expectedMaterialsOsList = new OsList(table.w(rowIndex), columnInfo.expectedMaterialsColKey);
            for (RawMaterial expectedMaterialsItem : expectedMaterialsList) {
                Long cacheItemIndexexpectedMaterials = cache.get(expectedMaterialsItem);
                if (cacheItemIndexexpectedMaterials == null) {
                    cacheItemIndexexpectedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insert(realm, expectedMaterialsItem, cache);
                }
                expectedMaterialsOsList.k(cacheItemIndexexpectedMaterials);
            }
        }
        Team teamObj = ((WorkElementRealmProxyInterface) object).realmGet$team();
        if (teamObj != null) {
            Long cacheteam = cache.get(teamObj);
            if (cacheteam == null) {
                cacheteam = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, teamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamColKey, rowIndex, cacheteam, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each WorkElement from objects with one shared cache, so links shared between them
     * are written once. Table, native pointer and column info are fetched once for the whole
     * batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(WorkElement.class);
        long tableNativePtr = table.getNativePtr();
        WorkElementColumnInfo columnInfo = (WorkElementColumnInfo) realm.r0().i(WorkElement.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        WorkElement object = null;
        while (objects.hasNext()) {
            object = (WorkElement) objects.next();
            // Objects already in the cache, whether met earlier in this iterator or reached as a
            // link, are skipped, so a duplicate is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                        // A managed object of this Realm is recorded with its own row key, so
                        // later links to it resolve, and it is not written.
                        cache.put(object, proxy.realmGet$proxyState().g().U());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = ((WorkElementRealmProxyInterface) object).realmGet$uniqueId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A row with this primary key already exists
                    Table.S(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                long columnKey =  columnInfo.updateDateColKey;
                Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$updateDate(), false);
                columnKey =  columnInfo.syncDateColKey;
                Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$syncDate(), false);
                columnKey =  columnInfo.deletedColKey;
                Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$deleted(), false);
                Date dateObj = ((WorkElementRealmProxyInterface)object).realmGet$date();
                if (dateObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowIndex, dateObj.getTime(),false);
                }
                Author createdByObj = ((WorkElementRealmProxyInterface) object).realmGet$createdBy();
                if (createdByObj != null) {
                    Long cachecreatedBy = cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
                }
                Author updatedByObj = ((WorkElementRealmProxyInterface) object).realmGet$updatedBy();
                if (updatedByObj != null) {
                    Long cacheupdatedBy = cache.get(updatedByObj);
                    if (cacheupdatedBy == null) {
                        cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColKey, rowIndex, cacheupdatedBy, false);
                }
                Date createdAtObj = ((WorkElementRealmProxyInterface) object).realmGet$createdAt();
                if (createdAtObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtObj.getTime(),false);
                }
                Date updatedAtObj = ((WorkElementRealmProxyInterface) object).realmGet$updatedAt();
                if (updatedAtObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, updatedAtObj.getTime(),false);
                }
                Localisation levelObj = ((WorkElementRealmProxyInterface) object).realmGet$level();
                if (levelObj != null) {
                    Long cachelevel = cache.get(levelObj);
                    if (cachelevel == null) {
                        cachelevel = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, levelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.levelColKey, rowIndex, cachelevel, false);
                }
                WorkElementType typeObj = ((WorkElementRealmProxyInterface) object).realmGet$type();
                if (typeObj != null) {
                    Long cachetype = cache.get(typeObj);
                    if (cachetype == null) {
                        cachetype = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insert(realm, typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.typeColKey, rowIndex, cachetype, false);
                }
                Shape shapeObj = ((WorkElementRealmProxyInterface) object).realmGet$shape();
                if (shapeObj != null) {
                    Long cacheshape = cache.get(shapeObj);
                    if (cacheshape == null) {
                        cacheshape = com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insert(realm, shapeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shapeColKey, rowIndex, cacheshape, false);
                }
                Float workforceValue = ((WorkElementRealmProxyInterface) object).realmGet$workforce();
                if (workforceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.workforceColKey, rowIndex, workforceValue, false);
                }
                Float durationValue = ((WorkElementRealmProxyInterface) object).realmGet$duration();
                if (durationValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.durationColKey, rowIndex, durationValue, false);
                }
                columnKey =  columnInfo.isPrefabricatedColKey;
                Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$isPrefabricated(), false);
                Float heightValue = ((WorkElementRealmProxyInterface) object).realmGet$height();
                if (heightValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.heightColKey, rowIndex, heightValue, false);
                }
                Float lengthValue = ((WorkElementRealmProxyInterface) object).realmGet$length();
                if (lengthValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.lengthColKey, rowIndex, lengthValue, false);
                }
                Float thicknessValue = ((WorkElementRealmProxyInterface) object).realmGet$thickness();
                if (thicknessValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.thicknessColKey, rowIndex, thicknessValue, false);
                }
                Float surfaceValue = ((WorkElementRealmProxyInterface) object).realmGet$surface();
                if (surfaceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.surfaceColKey, rowIndex, surfaceValue, false);
                }
                Float widthValue = ((WorkElementRealmProxyInterface) object).realmGet$width();
                if (widthValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.widthColKey, rowIndex, widthValue, false);
                }
                Float recessValue = ((WorkElementRealmProxyInterface) object).realmGet$recess();
                if (recessValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.recessColKey, rowIndex, recessValue, false);
                }
                String instructionsValue = ((WorkElementRealmProxyInterface) object).realmGet$instructions();
                if (instructionsValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instructionsColKey, rowIndex, instructionsValue, false);
                }
                RealmList<RawMaterial> expectedMaterialsList = ((WorkElementRealmProxyInterface) object).realmGet$expectedMaterials();
                if (expectedMaterialsList != null) {
                    OsList expectedMaterialsOsList = new OsList(table.w(rowIndex), columnInfo.expectedMaterialsColKey);
                    for (RawMaterial expectedMaterialsItem : expectedMaterialsList) {
                        Long cacheItemIndexexpectedMaterials = cache.get(expectedMaterialsItem);
                        if (cacheItemIndexexpectedMaterials == null) {
                            cacheItemIndexexpectedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insert(realm, expectedMaterialsItem, cache);
                        }
                        expectedMaterialsOsList.k(cacheItemIndexexpectedMaterials);
                    }
                }
                Team teamObj = ((WorkElementRealmProxyInterface) object).realmGet$team();
                if (teamObj != null) {
                    Long cacheteam = cache.get(teamObj);
                    if (cacheteam == null) {
                        cacheteam = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, teamObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.teamColKey, rowIndex, cacheteam, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row found by uniqueId is overwritten and null values clear their column.
     * Nullable fields are set to null and null links are nullified, so no stale value survives on
     * a reused row.
     */
    public static long insertOrUpdate(Realm realm, WorkElement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return proxy.realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(WorkElement.class);
        long tableNativePtr = table.getNativePtr();
        WorkElementColumnInfo columnInfo = (WorkElementColumnInfo) realm.r0().i(WorkElement.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        long rowIndex;
        String primaryKeyValue = ((WorkElementRealmProxyInterface) object).realmGet$uniqueId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A found row is reused as it is; only a missing key creates a row.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the links for the same reason as in insert: a cycle back to this object
        // resolves to this row key.
        cache.put(object, rowIndex);
        long columnKey =  columnInfo.updateDateColKey;
        Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$updateDate(), false);
        columnKey =  columnInfo.syncDateColKey;
        Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$syncDate(), false);
        columnKey =  columnInfo.deletedColKey;
        Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$deleted(), false);
        Date dateObj = ((WorkElementRealmProxyInterface)object).realmGet$date();
        if (dateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowIndex, dateObj.getTime(),false);
        } else {
            // Null is written explicitly, unlike insert, so a previous value on a reused row is
            // removed.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }
        Author createdByObj = ((WorkElementRealmProxyInterface) object).realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
        } else {
            // A null link is nullified rather than skipped, for the same reason.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, rowIndex);
        }
        Author updatedByObj = ((WorkElementRealmProxyInterface) object).realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheupdatedBy = cache.get(updatedByObj);
            if (cacheupdatedBy == null) {
                cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColKey, rowIndex, cacheupdatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByColKey, rowIndex);
        }
        Date createdAtObj = ((WorkElementRealmProxyInterface) object).realmGet$createdAt();
        if (createdAtObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtObj.getTime(),false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        Date updatedAtObj = ((WorkElementRealmProxyInterface) object).realmGet$updatedAt();
        if (updatedAtObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, updatedAtObj.getTime(),false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        Localisation levelObj = ((WorkElementRealmProxyInterface) object).realmGet$level();
        if (levelObj != null) {
            Long cachelevel = cache.get(levelObj);
            if (cachelevel == null) {
                cachelevel = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, levelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.levelColKey, rowIndex, cachelevel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.levelColKey, rowIndex);
        }
        WorkElementType typeObj = ((WorkElementRealmProxyInterface) object).realmGet$type();
        if (typeObj != null) {
            Long cachetype = cache.get(typeObj);
            if (cachetype == null) {
                cachetype = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeColKey, rowIndex, cachetype, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.typeColKey, rowIndex);
        }
        Shape shapeObj = ((WorkElementRealmProxyInterface) object).realmGet$shape();
        if (shapeObj != null) {
            Long cacheshape = cache.get(shapeObj);
            if (cacheshape == null) {
                cacheshape = com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insertOrUpdate(realm, shapeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shapeColKey, rowIndex, cacheshape, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shapeColKey, rowIndex);
        }
        Float workforceValue = ((WorkElementRealmProxyInterface) object).realmGet$workforce();
        if (workforceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.workforceColKey, rowIndex, workforceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workforceColKey, rowIndex, false);
        }
        Float durationValue = ((WorkElementRealmProxyInterface) object).realmGet$duration();
        if (durationValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.durationColKey, rowIndex, durationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, rowIndex, false);
        }
        columnKey =  columnInfo.isPrefabricatedColKey;
        Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$isPrefabricated(), false);
        Float heightValue = ((WorkElementRealmProxyInterface) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.heightColKey, rowIndex, heightValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, rowIndex, false);
        }
        Float lengthValue = ((WorkElementRealmProxyInterface) object).realmGet$length();
        if (lengthValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.lengthColKey, rowIndex, lengthValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lengthColKey, rowIndex, false);
        }
        Float thicknessValue = ((WorkElementRealmProxyInterface) object).realmGet$thickness();
        if (thicknessValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.thicknessColKey, rowIndex, thicknessValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thicknessColKey, rowIndex, false);
        }
        Float surfaceValue = ((WorkElementRealmProxyInterface) object).realmGet$surface();
        if (surfaceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.surfaceColKey, rowIndex, surfaceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.surfaceColKey, rowIndex, false);
        }
        Float widthValue = ((WorkElementRealmProxyInterface) object).realmGet$width();
        if (widthValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.widthColKey, rowIndex, widthValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthColKey, rowIndex, false);
        }
        Float recessValue = ((WorkElementRealmProxyInterface) object).realmGet$recess();
        if (recessValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.recessColKey, rowIndex, recessValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recessColKey, rowIndex, false);
        }
        String instructionsValue = ((WorkElementRealmProxyInterface) object).realmGet$instructions();
        if (instructionsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionsColKey, rowIndex, instructionsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instructionsColKey, rowIndex, false);
        }
        // The OsList is opened even when the object's list is null, because both branches below
        // work on the row's list.
        OsList expectedMaterialsOsList = new OsList(table.w(rowIndex), columnInfo.expectedMaterialsColKey);
        RealmList<RawMaterial> expectedMaterialsList = ((WorkElementRealmProxyInterface) object).realmGet$expectedMaterials();
        if (expectedMaterialsList != null && expectedMaterialsList.size() == expectedMaterialsOsList.Z()) {
            // Same size: overwrite the links in place
            int loopSize = expectedMaterialsList.size();
            for (int i = 0; i < loopSize; i++) {
                RawMaterial expectedMaterialsItem = expectedMaterialsList.get(i);
                // A cached item reuses its row key; otherwise it goes through insertOrUpdate with
                // the same cache.
                Long cacheItemIndexexpectedMaterials = cache.get(expectedMaterialsItem);
                if (cacheItemIndexexpectedMaterials == null) {
                    cacheItemIndexexpectedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, expectedMaterialsItem, cache);
                }
                expectedMaterialsOsList.W(i, cacheItemIndexexpectedMaterials);
            }
        } else {
            expectedMaterialsOsList.L();
            if (expectedMaterialsList != null) {
                for (RawMaterial expectedMaterialsItem : expectedMaterialsList) {
                    Long cacheItemIndexexpectedMaterials = cache.get(expectedMaterialsItem);
                    if (cacheItemIndexexpectedMaterials == null) {
                        cacheItemIndexexpectedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, expectedMaterialsItem, cache);
                    }
                    expectedMaterialsOsList.k(cacheItemIndexexpectedMaterials);
                }
            }
        }
        Team teamObj = ((WorkElementRealmProxyInterface) object).realmGet$team();
        if (teamObj != null) {
            Long cacheteam = cache.get(teamObj);
            if (cacheteam == null) {
                cacheteam = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, teamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamColKey, rowIndex, cacheteam, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.teamColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with one shared cache; the per-object rules are the same as in
     * the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(WorkElement.class);
        long tableNativePtr = table.getNativePtr();
        WorkElementColumnInfo columnInfo = (WorkElementColumnInfo) realm.r0().i(WorkElement.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        WorkElement object = null;
        while (objects.hasNext()) {
            object = (WorkElement) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator are written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                        cache.put(object, proxy.realmGet$proxyState().g().U());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = ((WorkElementRealmProxyInterface) object).realmGet$uniqueId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                long columnKey =  columnInfo.updateDateColKey;
                Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$updateDate(), false);
                columnKey =  columnInfo.syncDateColKey;
                Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$syncDate(), false);
                columnKey =  columnInfo.deletedColKey;
                Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$deleted(), false);
                Date dateObj = ((WorkElementRealmProxyInterface)object).realmGet$date();
                if (dateObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowIndex, dateObj.getTime(),false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
                }
                Author createdByObj = ((WorkElementRealmProxyInterface) object).realmGet$createdBy();
                if (createdByObj != null) {
                    Long cachecreatedBy = cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, rowIndex);
                }
                Author updatedByObj = ((WorkElementRealmProxyInterface) object).realmGet$updatedBy();
                if (updatedByObj != null) {
                    Long cacheupdatedBy = cache.get(updatedByObj);
                    if (cacheupdatedBy == null) {
                        cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColKey, rowIndex, cacheupdatedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByColKey, rowIndex);
                }
                Date createdAtObj = ((WorkElementRealmProxyInterface) object).realmGet$createdAt();
                if (createdAtObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtObj.getTime(),false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
                }
                Date updatedAtObj = ((WorkElementRealmProxyInterface) object).realmGet$updatedAt();
                if (updatedAtObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, updatedAtObj.getTime(),false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
                }
                Localisation levelObj = ((WorkElementRealmProxyInterface) object).realmGet$level();
                if (levelObj != null) {
                    Long cachelevel = cache.get(levelObj);
                    if (cachelevel == null) {
                        cachelevel = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, levelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.levelColKey, rowIndex, cachelevel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.levelColKey, rowIndex);
                }
                WorkElementType typeObj = ((WorkElementRealmProxyInterface) object).realmGet$type();
                if (typeObj != null) {
                    Long cachetype = cache.get(typeObj);
                    if (cachetype == null) {
                        cachetype = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.typeColKey, rowIndex, cachetype, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.typeColKey, rowIndex);
                }
                Shape shapeObj = ((WorkElementRealmProxyInterface) object).realmGet$shape();
                if (shapeObj != null) {
                    Long cacheshape = cache.get(shapeObj);
                    if (cacheshape == null) {
                        cacheshape = com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insertOrUpdate(realm, shapeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shapeColKey, rowIndex, cacheshape, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shapeColKey, rowIndex);
                }
                Float workforceValue = ((WorkElementRealmProxyInterface) object).realmGet$workforce();
                if (workforceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.workforceColKey, rowIndex, workforceValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.workforceColKey, rowIndex, false);
                }
                Float durationValue = ((WorkElementRealmProxyInterface) object).realmGet$duration();
                if (durationValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.durationColKey, rowIndex, durationValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, rowIndex, false);
                }
                columnKey =  columnInfo.isPrefabricatedColKey;
                Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxyInterface)object).realmGet$isPrefabricated(), false);
                Float heightValue = ((WorkElementRealmProxyInterface) object).realmGet$height();
                if (heightValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.heightColKey, rowIndex, heightValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, rowIndex, false);
                }
                Float lengthValue = ((WorkElementRealmProxyInterface) object).realmGet$length();
                if (lengthValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.lengthColKey, rowIndex, lengthValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lengthColKey, rowIndex, false);
                }
                Float thicknessValue = ((WorkElementRealmProxyInterface) object).realmGet$thickness();
                if (thicknessValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.thicknessColKey, rowIndex, thicknessValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thicknessColKey, rowIndex, false);
                }
                Float surfaceValue = ((WorkElementRealmProxyInterface) object).realmGet$surface();
                if (surfaceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.surfaceColKey, rowIndex, surfaceValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.surfaceColKey, rowIndex, false);
                }
                Float widthValue = ((WorkElementRealmProxyInterface) object).realmGet$width();
                if (widthValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.widthColKey, rowIndex, widthValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.widthColKey, rowIndex, false);
                }
                Float recessValue = ((WorkElementRealmProxyInterface) object).realmGet$recess();
                if (recessValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.recessColKey, rowIndex, recessValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recessColKey, rowIndex, false);
                }
                String instructionsValue = ((WorkElementRealmProxyInterface) object).realmGet$instructions();
                if (instructionsValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instructionsColKey, rowIndex, instructionsValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.instructionsColKey, rowIndex, false);
                }
                OsList expectedMaterialsOsList = new OsList(table.w(rowIndex), columnInfo.expectedMaterialsColKey);
                RealmList<RawMaterial> expectedMaterialsList = ((WorkElementRealmProxyInterface) object).realmGet$expectedMaterials();
                if (expectedMaterialsList != null && expectedMaterialsList.size() == expectedMaterialsOsList.Z()) {
                    // Same size: overwrite the links in place
                    int objects_size = expectedMaterialsList.size();
                    for (int i = 0; i < objects_size; i++) {
                        RawMaterial expectedMaterialsItem = expectedMaterialsList.get(i);
                        Long cacheItemIndexexpectedMaterials = cache.get(expectedMaterialsItem);
                        if (cacheItemIndexexpectedMaterials == null) {
                            cacheItemIndexexpectedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, expectedMaterialsItem, cache);
                        }
                        expectedMaterialsOsList.W(i, cacheItemIndexexpectedMaterials);
                    }
                } else {
                    expectedMaterialsOsList.L();
                    if (expectedMaterialsList != null) {
                        for (RawMaterial expectedMaterialsItem : expectedMaterialsList) {
                            Long cacheItemIndexexpectedMaterials = cache.get(expectedMaterialsItem);
                            if (cacheItemIndexexpectedMaterials == null) {
                                cacheItemIndexexpectedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, expectedMaterialsItem, cache);
                            }
                            expectedMaterialsOsList.k(cacheItemIndexexpectedMaterials);
                        }
                    }
                }
                Team teamObj = ((WorkElementRealmProxyInterface) object).realmGet$team();
                if (teamObj != null) {
                    Long cacheteam = cache.get(teamObj);
                    if (cacheteam == null) {
                        cacheteam = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, teamObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.teamColKey, rowIndex, cacheteam, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.teamColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Holds the column key of every persisted WorkElement field, resolved by name from the schema.
     * The 24 passed to super must equal the number of keys here, and c must copy each of them.
     */
    public static final class WorkElementColumnInfo extends ColumnInfo {
        public long uniqueIdColKey;
        public long updateDateColKey;
        public long syncDateColKey;
        public long deletedColKey;
        public long dateColKey;
        public long createdByColKey;
        public long updatedByColKey;
        public long createdAtColKey;
        public long updatedAtColKey;
        public long levelColKey;
        public long typeColKey;
        public long shapeColKey;
        public long workforceColKey;
        public long durationColKey;
        public long isPrefabricatedColKey;
        public long heightColKey;
        public long lengthColKey;
        public long thicknessColKey;
        public long surfaceColKey;
        public long widthColKey;
        public long recessColKey;
        public long instructionsColKey;
        public long expectedMaterialsColKey;
        public long teamColKey;

        public WorkElementColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkElement");
            this.uniqueIdColKey = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColKey = b("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColKey = b("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColKey = b("deleted", "deleted", objectSchemaInfo);
            this.dateColKey = b("date", "date", objectSchemaInfo);
            this.createdByColKey = b("createdBy", "createdBy", objectSchemaInfo);
            this.updatedByColKey = b("updatedBy", "updatedBy", objectSchemaInfo);
            this.createdAtColKey = b("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = b("updatedAt", "updatedAt", objectSchemaInfo);
            this.levelColKey = b("level", "level", objectSchemaInfo);
            this.typeColKey = b("type", "type", objectSchemaInfo);
            this.shapeColKey = b("shape", "shape", objectSchemaInfo);
            this.workforceColKey = b("workforce", "workforce", objectSchemaInfo);
            this.durationColKey = b("duration", "duration", objectSchemaInfo);
            this.isPrefabricatedColKey = b("isPrefabricated", "isPrefabricated", objectSchemaInfo);
            this.heightColKey = b("height", "height", objectSchemaInfo);
            this.lengthColKey = b("length", "length", objectSchemaInfo);
            this.thicknessColKey = b("thickness", "thickness", objectSchemaInfo);
            this.surfaceColKey = b("surface", "surface", objectSchemaInfo);
            this.widthColKey = b("width", "width", objectSchemaInfo);
            this.recessColKey = b("recess", "recess", objectSchemaInfo);
            this.instructionsColKey = b("instructions", "instructions", objectSchemaInfo);
            this.expectedMaterialsColKey = b("expectedMaterials", "expectedMaterials", objectSchemaInfo);
            this.teamColKey = b("team", "team", objectSchemaInfo);
            // Registers the scoringElements backlink from ScoringElement.workElement; it has no
            // column key of its own.
            a(schemaInfo, "scoringElements", "ScoringElement", "workElement");
        }

        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            // Copies every key from src to dst. A field added to this class without a line here
            // keeps a stale key in dst.
            final WorkElementColumnInfo srcInfo = (WorkElementColumnInfo) src;
            final WorkElementColumnInfo dstInfo = (WorkElementColumnInfo) dst;
            dstInfo.uniqueIdColKey = srcInfo.uniqueIdColKey;
            dstInfo.updateDateColKey = srcInfo.updateDateColKey;
            dstInfo.syncDateColKey = srcInfo.syncDateColKey;
            dstInfo.deletedColKey = srcInfo.deletedColKey;
            dstInfo.dateColKey = srcInfo.dateColKey;
            dstInfo.createdByColKey = srcInfo.createdByColKey;
            dstInfo.updatedByColKey = srcInfo.updatedByColKey;
            dstInfo.createdAtColKey = srcInfo.createdAtColKey;
            dstInfo.updatedAtColKey = srcInfo.updatedAtColKey;
            dstInfo.levelColKey = srcInfo.levelColKey;
            dstInfo.typeColKey = srcInfo.typeColKey;
            dstInfo.shapeColKey = srcInfo.shapeColKey;
            dstInfo.workforceColKey = srcInfo.workforceColKey;
            dstInfo.durationColKey = srcInfo.durationColKey;
            dstInfo.isPrefabricatedColKey = srcInfo.isPrefabricatedColKey;
            dstInfo.heightColKey = srcInfo.heightColKey;
            dstInfo.lengthColKey = srcInfo.lengthColKey;
            dstInfo.thicknessColKey = srcInfo.thicknessColKey;
            dstInfo.surfaceColKey = srcInfo.surfaceColKey;
            dstInfo.widthColKey = srcInfo.widthColKey;
            dstInfo.recessColKey = srcInfo.recessColKey;
            dstInfo.instructionsColKey = srcInfo.instructionsColKey;
            dstInfo.expectedMaterialsColKey = srcInfo.expectedMaterialsColKey;
            dstInfo.teamColKey = srcInfo.teamColKey;
        }
    }

    @Override
    public String toString() {
        // The getters below read the row, so validity is checked before any field is touched.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkElement = proxy[");
        stringBuilder.append("{").append("uniqueId").append(":");
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("updateDate").append(":");
        stringBuilder.append(realmGet$updateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("syncDate").append(":");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("deleted").append(":");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("date").append(":");
        stringBuilder.append(realmGet$date() != null ? (realmGet$date()) : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("createdBy").append(":");
        // Links print only the target type name, so printing never walks into linked objects.
        stringBuilder.append(realmGet$createdBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("updatedBy").append(":");
        stringBuilder.append(realmGet$updatedBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("createdAt").append(":");
        stringBuilder.append(realmGet$createdAt() != null ? (realmGet$createdAt()) : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("updatedAt").append(":");
        stringBuilder.append(realmGet$updatedAt() != null ? (realmGet$updatedAt()) : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("level").append(":");
        stringBuilder.append(realmGet$level() != null ? "Localisation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("type").append(":");
        stringBuilder.append(realmGet$type() != null ? "WorkElementType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("shape").append(":");
        stringBuilder.append(realmGet$shape() != null ? "Shape" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("workforce").append(":");
        stringBuilder.append(realmGet$workforce() != null ? realmGet$workforce() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("duration").append(":");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("isPrefabricated").append(":");
        stringBuilder.append(realmGet$isPrefabricated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("height").append(":");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("length").append(":");
        stringBuilder.append(realmGet$length() != null ? realmGet$length() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("thickness").append(":");
        stringBuilder.append(realmGet$thickness() != null ? realmGet$thickness() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("surface").append(":");
        stringBuilder.append(realmGet$surface() != null ? realmGet$surface() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("width").append(":");
        stringBuilder.append(realmGet$width() != null ? realmGet$width() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("recess").append(":");
        stringBuilder.append(realmGet$recess() != null ? realmGet$recess() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("instructions").append(":");
        stringBuilder.append(realmGet$instructions() != null ? realmGet$instructions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("expectedMaterials").append(":");
        // Only the size is printed. realmGet$expectedMaterials never returns null on a proxy, so
        // no null check is needed.
        stringBuilder.append("RealmList<RawMaterial>[").append(realmGet$expectedMaterials().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("team").append(":");
        stringBuilder.append(realmGet$team() != null ? "Team" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once the state is set, so a second call keeps the first context.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext localContext = BaseRealm.p.get();
        // The context must carry a WorkElementColumnInfo; any other type fails this cast.
        this.columnInfo = (WorkElementColumnInfo) localContext.c();
        this.proxyState = new ProxyState<WorkElement>(this);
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
        if (proxyState.i()) {
            // The primary key is set when the object is created
            return;
        }

        // Any call that reaches this point is rejected: the key cannot change once the row exists.
        proxyState.f().z();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    /**
     * updateDate is required, so it is read with no null check.
     */
    @Override
    public long realmGet$updateDate() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.updateDateColKey);
    }

    /**
     * Required long: there is no null path in either branch.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().O(columnInfo.updateDateColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        proxyState.g().r(columnInfo.updateDateColKey, value);
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.syncDateColKey);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().O(columnInfo.syncDateColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        proxyState.g().r(columnInfo.syncDateColKey, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.f().z();
        return proxyState.g().n(columnInfo.deletedColKey);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().J(columnInfo.deletedColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        proxyState.g().g(columnInfo.deletedColKey, value);
    }

    /**
     * date is nullable, so the null test comes first and null is returned instead of a value.
     */
    @Override
    public Date realmGet$date() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.dateColKey)) {
            return null;
        }
        return proxyState.g().s(columnInfo.dateColKey);
    }

    @Override
    public void realmSet$date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.dateColKey, row.U(), true);
                return;
            }
            row.f().K(columnInfo.dateColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.dateColKey);
            return;
        }
        proxyState.g().O(columnInfo.dateColKey, value);
    }

    /**
     * A null link is reported as null; otherwise a proxy for the linked Author row is returned.
     */
    @Override
    public Author realmGet$createdBy() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.createdByColKey)) {
            return null;
        }
        return proxyState.f().f0(Author.class, proxyState.g().J(columnInfo.createdByColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$createdBy(Author value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("createdBy")) {
                return;
            }
            // An unmanaged Author is passed to realm.N0 first, because the cast to
            // RealmObjectProxy below needs a managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.createdByColKey);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.createdByColKey, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.createdByColKey);
            return;
        }
        proxyState.c(value);
        // In this branch value must already be a managed RealmObjectProxy; its row key is what
        // gets stored.
        proxyState.g().p(columnInfo.createdByColKey, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
    }

    @Override
    public Author realmGet$updatedBy() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.updatedByColKey)) {
            return null;
        }
        return proxyState.f().f0(Author.class, proxyState.g().J(columnInfo.updatedByColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$updatedBy(Author value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("updatedBy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.updatedByColKey);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.updatedByColKey, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.updatedByColKey);
            return;
        }
        proxyState.c(value);
        proxyState.g().p(columnInfo.updatedByColKey, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
    }

    @Override
    public Date realmGet$createdAt() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.createdAtColKey)) {
            return null;
        }
        return proxyState.g().s(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.createdAtColKey, row.U(), true);
                return;
            }
            row.f().K(columnInfo.createdAtColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.createdAtColKey);
            return;
        }
        proxyState.g().O(columnInfo.createdAtColKey, value);
    }

    @Override
    public Date realmGet$updatedAt() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.updatedAtColKey)) {
            return null;
        }
        return proxyState.g().s(columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.updatedAtColKey, row.U(), true);
                return;
            }
            row.f().K(columnInfo.updatedAtColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.updatedAtColKey);
            return;
        }
        proxyState.g().O(columnInfo.updatedAtColKey, value);
    }

    @Override
    public Localisation realmGet$level() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.levelColKey)) {
            return null;
        }
        return proxyState.f().f0(Localisation.class, proxyState.g().J(columnInfo.levelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$level(Localisation value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("level")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.levelColKey);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.levelColKey, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.levelColKey);
            return;
        }
        proxyState.c(value);
        proxyState.g().p(columnInfo.levelColKey, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
    }

    @Override
    public WorkElementType realmGet$type() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.typeColKey)) {
            return null;
        }
        return proxyState.f().f0(WorkElementType.class, proxyState.g().J(columnInfo.typeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$type(WorkElementType value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("type")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.typeColKey);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.typeColKey, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.typeColKey);
            return;
        }
        proxyState.c(value);
        proxyState.g().p(columnInfo.typeColKey, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
    }

    @Override
    public Shape realmGet$shape() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.shapeColKey)) {
            return null;
        }
        return proxyState.f().f0(Shape.class, proxyState.g().J(columnInfo.shapeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$shape(Shape value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("shape")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.shapeColKey);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.shapeColKey, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.shapeColKey);
            return;
        }
        proxyState.c(value);
        proxyState.g().p(columnInfo.shapeColKey, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
    }

    /**
     * Float fields come back boxed, so a null column maps to null.
     */
    @Override
    public Float realmGet$workforce() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.workforceColKey)) {
            return null;
        }
        return proxyState.g().K(columnInfo.workforceColKey);
    }

    /**
     * null takes its own path in both branches instead of being stored as a number.
     */
    @Override
    public void realmSet$workforce(Float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.workforceColKey, row.U(), true);
                return;
            }
            row.f().M(columnInfo.workforceColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.workforceColKey);
            return;
        }
        proxyState.g().e(columnInfo.workforceColKey, value);
    }

    @Override
    public Float realmGet$duration() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.durationColKey)) {
            return null;
        }
        return proxyState.g().K(columnInfo.durationColKey);
    }

    @Override
    public void realmSet$duration(Float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.durationColKey, row.U(), true);
                return;
            }
            row.f().M(columnInfo.durationColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.durationColKey);
            return;
        }
        proxyState.g().e(columnInfo.durationColKey, value);
    }

    @Override
    public boolean realmGet$isPrefabricated() {
        proxyState.f().z();
        return proxyState.g().n(columnInfo.isPrefabricatedColKey);
    }

    /**
     * Required boolean: there is no null path in either branch.
     */
    @Override
    public void realmSet$isPrefabricated(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().J(columnInfo.isPrefabricatedColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        proxyState.g().g(columnInfo.isPrefabricatedColKey, value);
    }

    @Override
    public Float realmGet$height() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.heightColKey)) {
            return null;
        }
        return proxyState.g().K(columnInfo.heightColKey);
    }

    @Override
    public void realmSet$height(Float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.heightColKey, row.U(), true);
                return;
            }
            row.f().M(columnInfo.heightColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.heightColKey);
            return;
        }
        proxyState.g().e(columnInfo.heightColKey, value);
    }

    @Override
    public Float realmGet$length() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.lengthColKey)) {
            return null;
        }
        return proxyState.g().K(columnInfo.lengthColKey);
    }

    @Override
    public void realmSet$length(Float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.lengthColKey, row.U(), true);
                return;
            }
            row.f().M(columnInfo.lengthColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.lengthColKey);
            return;
        }
        proxyState.g().e(columnInfo.lengthColKey, value);
    }

    @Override
    public Float realmGet$thickness() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.thicknessColKey)) {
            return null;
        }
        return proxyState.g().K(columnInfo.thicknessColKey);
    }

    @Override
    public void realmSet$thickness(Float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.thicknessColKey, row.U(), true);
                return;
            }
            row.f().M(columnInfo.thicknessColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.thicknessColKey);
            return;
        }
        proxyState.g().e(columnInfo.thicknessColKey, value);
    }

    @Override
    public Float realmGet$surface() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.surfaceColKey)) {
            return null;
        }
        return proxyState.g().K(columnInfo.surfaceColKey);
    }

    @Override
    public void realmSet$surface(Float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.surfaceColKey, row.U(), true);
                return;
            }
            row.f().M(columnInfo.surfaceColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.surfaceColKey);
            return;
        }
        proxyState.g().e(columnInfo.surfaceColKey, value);
    }

    @Override
    public Float realmGet$width() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.widthColKey)) {
            return null;
        }
        return proxyState.g().K(columnInfo.widthColKey);
    }

    @Override
    public void realmSet$width(Float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.widthColKey, row.U(), true);
                return;
            }
            row.f().M(columnInfo.widthColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.widthColKey);
            return;
        }
        proxyState.g().e(columnInfo.widthColKey, value);
    }

    @Override
    public Float realmGet$recess() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.recessColKey)) {
            return null;
        }
        return proxyState.g().K(columnInfo.recessColKey);
    }

    @Override
    public void realmSet$recess(Float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.recessColKey, row.U(), true);
                return;
            }
            row.f().M(columnInfo.recessColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.recessColKey);
            return;
        }
        proxyState.g().e(columnInfo.recessColKey, value);
    }

    @Override
    public String realmGet$instructions() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.instructionsColKey);
    }

    /**
     * instructions is nullable; null takes its own path in both branches.
     */
    @Override
    public void realmSet$instructions(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.instructionsColKey, row.U(), true);
                return;
            }
            row.f().Q(columnInfo.instructionsColKey, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.instructionsColKey);
            return;
        }
        proxyState.g().d(columnInfo.instructionsColKey, value);
    }

    @Override
    public RealmList<RawMaterial> realmGet$expectedMaterials() {
        proxyState.f().z();
        // Reuse the list wrapper once it has been created
        if (expectedMaterialsRealmList != null) {
            return expectedMaterialsRealmList;
        }
        // Built once per proxy, so every call returns the same instance and never null, even for
        // an empty column.
        OsList osList = proxyState.g().q(columnInfo.expectedMaterialsColKey);
        expectedMaterialsRealmList = new RealmList<RawMaterial>(RawMaterial.class, osList, proxyState.f());
        return expectedMaterialsRealmList;
    }

    @Override
    public void realmSet$expectedMaterials(RealmList<RawMaterial> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("expectedMaterials")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RawMaterial> original = value;
                value = new RealmList<RawMaterial>();
                // Items that are already managed, and null items, are kept as they are; only
                // unmanaged items are copied in.
                for (RawMaterial item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.N0(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }

        proxyState.f().z();
        OsList osList = proxyState.g().q(columnInfo.expectedMaterialsColKey);
        if (value != null && value.size() == osList.Z()) {
            // Same size: overwrite the links in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RawMaterial linkedObject = value.get(i);
                // Every item must be a managed RealmObjectProxy by this point; its row key is what
                // gets linked, and an unmanaged item fails the cast on the next line.
                proxyState.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().U());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RawMaterial linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().U());
            }
        }
    }

    @Override
    public Team realmGet$team() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.teamColKey)) {
            return null;
        }
        return proxyState.f().f0(Team.class, proxyState.g().J(columnInfo.teamColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$createdBy: an unmanaged Team is handed to realm.N0 before linking,
     * and null takes its own path.
     */
    @Override
    public void realmSet$team(Team value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("team")) {
                return;
            }
            // The cast to RealmObjectProxy below needs a managed Team.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.teamColKey);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.teamColKey, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.teamColKey);
            return;
        }
        proxyState.c(value);
        proxyState.g().p(columnInfo.teamColKey, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
    }

    @Override
    public RealmResults<ScoringElement> realmGet$scoringElements() {
        BaseRealm realm = proxyState.f();
        realm.z();
        proxyState.g().G();
        // Backlinks from ScoringElement.workElement, created lazily
        if (scoringElementsBacklinks == null) {
            scoringElementsBacklinks = RealmResults.D(realm, proxyState.g(), ScoringElement.class, "workElement");
        }
        return scoringElementsBacklinks;
    }

    @Override
    public int hashCode() {
        // Built from the same three values equals compares, namely realm path, table name and row
        // key, so equal proxies always hash alike. The version checked by equals is left out,
        // which keeps that rule.
        String realmName = proxyState.f().q0();
        String tableName = proxyState.g().f().t();
        long rowIndex = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits. Key 5 gives 5. Key 4294967299 (2^32 + 3) gives
        // 4294967299 ^ 1 = 4294967298, which is 2 after the cast to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact proxy class is required, so a plain unmanaged WorkElement never equals a
        // proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy aWorkElement = (com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy)o;

        BaseRealm otherRealm = aWorkElement.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String otherRealmPath = otherRealm.q0();
        String thisRealmPath = thisRealm.q0();
        // Two null paths count as equal; one null and one non-null path do not.
        if (thisRealmPath != null ? !thisRealmPath.equals(otherRealmPath) : otherRealmPath != null) return false;

        // Two proxies of the same row in the same file are still unequal when these checks differ,
        // including their version IDs. So a row seen at two different versions does not compare
        // equal.
        if (thisRealm.w0() != otherRealm.w0()
                || !thisRealm.u.getVersionID().equals(otherRealm.u.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().t();
        String otherTableName = aWorkElement.proxyState.g().f().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, once realm and table are known to match.
        if (proxyState.g().U() != aWorkElement.proxyState.g().U()) return false;

        return true;
    }
}
