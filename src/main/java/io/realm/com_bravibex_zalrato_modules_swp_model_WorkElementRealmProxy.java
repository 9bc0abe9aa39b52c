/*
 * Maps the WorkElement model onto a Realm table. A managed proxy subclass reads and writes each
 * field straight from its table row, using column keys held in WorkElementColumnInfo. Static
 * helpers move data into that table from unmanaged objects, JSON objects and JSON streams, and
 * back out into detached unmanaged copies. The update and insert paths find rows by the nullable
 * string primary key uniqueId. They walk the links (Author, Localisation, WorkElementType, Shape,
 * Team and the RawMaterial list) by calling the same-named helper on each linked type's proxy,
 * sharing one identity map so that an object met twice maps to one row and cycles end. A proxy
 * instance is built only while the thread-local BaseRealm.objectContext is filled, because all of
 * its state is taken from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import app.core.WorkElementRealmProxy;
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

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.internal.android.JsonUtils;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;
import io.realm.internal.Row;
import app.core.WorkElementRealmProxy;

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
 * Managed view of one WorkElement row: every realmGet$/realmSet$ override below reads or writes
 * the row held in proxyState using the keys in columnInfo, so each read goes to the stored row.
 * The static methods never touch instance state; they receive their Realm, column info and cache
 * as arguments and are the per-class entry points for copying, inserting, JSON import and
 * detaching.
 */
public class com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy
        extends WorkElement
        implements RealmObjectProxy, WorkElementRealmProxy {

    /**
     * Expected table layout, built once when the class loads; it lists the same 24 persisted
     * properties and one computed backlink that WorkElementColumnInfo later resolves by name, so
     * the two must be changed together.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Passed as the first argument of the schema builder in createExpectedObjectSchemaInfo; the
     * class name WorkElement goes in the second argument.
     */
    private static final String NO_ALIAS = "";

    /**
     * Column keys for this proxy's table, assigned only in realm$injectObjectContext from the
     * thread-local context; every accessor indexes the row with these keys.
     */
    private WorkElementColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded field names; like columnInfo
     * it is assigned only in realm$injectObjectContext, and every setter branches on whether it is
     * still under construction.
     */
    private ProxyState<WorkElement> proxyState;
    /**
     * Lazily created wrapper around the row's RawMaterial link list, kept so that repeated getter
     * calls return the same RealmList instance instead of wrapping the list again.
     */
    private RealmList<RawMaterial> expectedMaterialsRealmList;
    /**
     * Lazily created live results holding the ScoringElement objects whose workElement link points
     * at this row; filled on the first call of realmGet$scoringElements.
     */
    private RealmResults<ScoringElement> scoringElementsBacklinks;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so this constructor relies on that
     * having run before this line; that is why newProxyInstance and the lookups in copyOrUpdate
     * and createOrUpdateUsingJsonObject fill BaseRealm.objectContext before calling new.
     */
    public com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy() {
        // Ending construction switches every setter from its default-value branch to plain row
        // writes that check the Realm first.
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row from an unmanaged or foreign WorkElement and returns its managed proxy.
     * Scalar columns go into one OsObjectBuilder and are written when createNewObject runs. Links
     * are set afterwards through the proxy's own setters, each target taken from cache or else
     * copied by the linked type's copyOrUpdate, with update and flags passed through unchanged.
     * cache maps source objects to the proxies already produced in this call tree.
     */
    public static WorkElement copy(Realm realm, WorkElementColumnInfo columnInfo, WorkElement newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied earlier in the same call tree returns that proxy, so a
        // WorkElement reached twice through links yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkElement) cachedRealmObject;
        }

        Table table = realm.getTable(WorkElement.class);
        // The same flags go into this builder and into every nested copyOrUpdate below, so the
        // whole object graph is imported under one ImportFlag set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdColKey, newObject.realmGet$uniqueId());
        // The non-null columns (updateDate, syncDate, deleted and, further down, isPrefabricated)
        // come from primitive getters, while the nullable Date and Float columns pass their boxed
        // values, null included, to the builder.
        builder.addInteger(columnInfo.updateDateColKey, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColKey, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColKey, newObject.realmGet$deleted());
        builder.addDate(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addFloat(columnInfo.workforceColKey, newObject.realmGet$workforce());
        builder.addFloat(columnInfo.durationColKey, newObject.realmGet$duration());
        builder.addBoolean(columnInfo.isPrefabricatedColKey, newObject.realmGet$isPrefabricated());
        builder.addFloat(columnInfo.heightColKey, newObject.realmGet$height());
        builder.addFloat(columnInfo.lengthColKey, newObject.realmGet$length());
        builder.addFloat(columnInfo.thicknessColKey, newObject.realmGet$thickness());
        builder.addFloat(columnInfo.surfaceColKey, newObject.realmGet$surface());
        builder.addFloat(columnInfo.widthColKey, newObject.realmGet$width());
        builder.addFloat(columnInfo.recessColKey, newObject.realmGet$recess());
        builder.addString(columnInfo.instructionsColKey, newObject.realmGet$instructions());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Author createdByObj = newObject.realmGet$createdBy();
        // A null source link is written as an explicit null through the setter, leaving the new
        // row's createdBy link empty.
        if (createdByObj == null) {
            realmObjectCopy.realmSet$createdBy(null);
        } else {
            // A cache hit means this Author was already imported in the call tree; for example,
            // when the same Author object is both createdBy and updatedBy, the second lookup finds
            // it here and both links point at one Author row.
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmObjectCopy.realmSet$createdBy(cachecreatedBy);
            } else {
                // Cache miss: the Author is handed to its own proxy's copyOrUpdate with the same
                // update flag, cache and flags, and the managed object it returns is linked.
                realmObjectCopy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, update, cache, flags));
            }
        }

        // Same null, cache and copy steps as createdBy, applied to the updatedBy link.
        Author updatedByObj = newObject.realmGet$updatedBy();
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

        // Same null, cache and copy steps for the Localisation link, copied by the Localisation
        // proxy.
        Localisation levelObj = newObject.realmGet$level();
        if (levelObj == null) {
            realmObjectCopy.realmSet$level(null);
        } else {
            Localisation cachelevel = (Localisation) cache.get(levelObj);
            if (cachelevel != null) {
                realmObjectCopy.realmSet$level(cachelevel);
            } else {
                realmObjectCopy.realmSet$level(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), levelObj, update, cache, flags));
            }
        }

        // Same null, cache and copy steps for the WorkElementType link.
        WorkElementType typeObj = newObject.realmGet$type();
        if (typeObj == null) {
            realmObjectCopy.realmSet$type(null);
        } else {
            WorkElementType cachetype = (WorkElementType) cache.get(typeObj);
            if (cachetype != null) {
                realmObjectCopy.realmSet$type(cachetype);
            } else {
                realmObjectCopy.realmSet$type(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.WorkElementTypeColumnInfo) realm.getSchema().getColumnInfo(WorkElementType.class), typeObj, update, cache, flags));
            }
        }

        // Same null, cache and copy steps for the Shape link.
        Shape shapeObj = newObject.realmGet$shape();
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

        // The list is only touched when the source list is non-null; a null source leaves the new
        // row's list as it was created.
        RealmList<RawMaterial> expectedMaterialsList = newObject.realmGet$expectedMaterials();
        if (expectedMaterialsList != null) {
            // This is the new row's managed list. It is cleared and then refilled in source order,
            // so a source of three items yields three links in the same three positions, repeats
            // included.
            RealmList<RawMaterial> expectedMaterialsRealmList = realmObjectCopy.realmGet$expectedMaterials();
            expectedMaterialsRealmList.clear();
            for (int i = 0; i < expectedMaterialsList.size(); i++) {
                RawMaterial expectedMaterialsItem = expectedMaterialsList.get(i);
                // Each item is resolved the same way as a single link: reuse a cached proxy, else
                // copy it through the RawMaterial proxy.
                RawMaterial cacheexpectedMaterials = (RawMaterial) cache.get(expectedMaterialsItem);
                if (cacheexpectedMaterials != null) {
                    expectedMaterialsRealmList.add(cacheexpectedMaterials);
                } else {
                    expectedMaterialsRealmList.add(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.RawMaterialColumnInfo) realm.getSchema().getColumnInfo(RawMaterial.class), expectedMaterialsItem, update, cache, flags));
                }
            }
        }

        // Same null, cache and copy steps for the Team link.
        Team teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            realmObjectCopy.realmSet$team(null);
        } else {
            Team cacheteam = (Team) cache.get(teamObj);
            if (cacheteam != null) {
                realmObjectCopy.realmSet$team(cacheteam);
            } else {
                realmObjectCopy.realmSet$team(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class), teamObj, update, cache, flags));
            }
        }

        // The returned proxy is the one cached for newObject, so later references to newObject in
        // the same graph resolve to this row.
        return realmObjectCopy;
    }

    /**
     * Returns a managed WorkElement for object, reusing, updating or creating a row. An object
     * that is already managed live by this same Realm file comes back unchanged, and an object
     * already in cache comes back from cache. Otherwise, in update mode, the primary key decides
     * between update() on an existing row and copy() to a new one.
     */
    public static WorkElement copyOrUpdate(Realm realm, WorkElementColumnInfo columnInfo, WorkElement object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live managed object from another thread's Realm is refused with
            // IllegalArgumentException; frozen objects skip this check and fall through to be
            // copied.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Live and from the same Realm file: the object already is the managed row, so it is
            // returned without copying. A frozen object of the same file does not return here and
            // is copied like an unmanaged one.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // An object already converted in this call tree is returned as that earlier result, which
        // keeps shared references shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkElement) cachedRealmObject;
        }

        com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy realmObject = null;
        boolean objectAlreadyExistsInRealm = false;
        // The table is searched only in update mode; with update false the object always goes to
        // copy(), whatever keys already exist.
        if (update) {
            Table table = realm.getTable(WorkElement.class);
            long pkColumnKey = columnInfo.uniqueIdColKey;
            long rowIndex;
            // The key may be null, because uniqueId is a nullable primary key in the schema. A
            // null key is looked up with findFirstNull, so null works as one ordinary key value.
            String value = ((WorkElementRealmProxy) object).realmGet$uniqueId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // -1 means that no row has this primary key yet
            if (rowIndex != -1) {
                // A proxy for the found row is built by filling the thread-local context,
                // constructing the proxy and clearing the context in finally, so a failure during
                // construction does not leave a stale context for the next object on this thread.
                BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy();
                    // Cached before update() runs, so links inside the graph that point back at
                    // this object resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localContext.clear();
                }
                // Always true at this point, since this branch is only reached with update set.
                objectAlreadyExistsInRealm = update;
            }
        }

        // Example: update true and a row with uniqueId "a1" already exists, so update() overwrites
        // all its columns from object. If no such row exists, or update is false, copy() creates a
        // new row.
        return objectAlreadyExistsInRealm ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves the WorkElement column keys from the given schema; the result is what the other
     * static methods receive as columnInfo.
     */
    public static WorkElementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkElementColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged WorkElement graph from a managed one, descending at most maxDepth link
     * levels. Linked objects are copied by their own proxies at currentDepth + 1. cache maps each
     * managed source to its unmanaged copy plus the smallest depth at which that copy was filled,
     * so shared and cyclic references come out as shared Java objects.
     */
    public static WorkElement createDetachedCopy(WorkElement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, and for a null source, the caller gets null, which is how links past
        // the limit end up null in the copy. Example: with maxDepth 0 this object's own columns
        // are copied, while each link call runs at depth 1 and returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkElement unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a deeper level: the earlier copy already holds at least
                // as much of the graph, so it is returned as it is.
                return (WorkElement) cachedObject.object;
            } else {
                unmanagedObject = (WorkElement) cachedObject.object;
                // Met at a shallower level than before: the same Java object is refilled below
                // with more remaining depth. Example: first reached at depth 2 with maxDepth 3,
                // then at depth 1, its links are now copied one level further.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: the empty copy is registered before it is filled, so a cycle leading
            // back here finds it in cache and stops.
            unmanagedObject = new WorkElement();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Both casts go to the accessor interface, so that the realmGet$ and realmSet$ methods can
        // be called on the managed source and on the plain copy alike.
        WorkElementRealmProxy unmanagedCopy = (WorkElementRealmProxy) unmanagedObject;
        WorkElementRealmProxy realmSource = (WorkElementRealmProxy) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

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
        // Timestamps are copied as values; a null date stays null in the copy.
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

        // level
        unmanagedCopy.realmSet$level(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(realmSource.realmGet$level(), currentDepth + 1, maxDepth, cache));

        // type
        unmanagedCopy.realmSet$type(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createDetachedCopy(realmSource.realmGet$type(), currentDepth + 1, maxDepth, cache));

        // shape
        unmanagedCopy.realmSet$shape(com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createDetachedCopy(realmSource.realmGet$shape(), currentDepth + 1, maxDepth, cache));
        // The nullable Float columns pass null through unchanged, while isPrefabricated is a plain
        // boolean.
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
            // At the depth limit the list field is set to null, not to an empty list, so a list
            // that was cut off reads differently from one that is really empty.
            unmanagedCopy.realmSet$expectedMaterials(null);
        } else {
            // Here currentDepth is below maxDepth, so a list is always attached, even an empty
            // one.
            RealmList<RawMaterial> managedexpectedMaterialsList = realmSource.realmGet$expectedMaterials();
            // A fresh unmanaged RealmList is attached before it is filled, replacing any list that
            // a reused cached copy held.
            RealmList<RawMaterial> unmanagedexpectedMaterialsList = new RealmList<RawMaterial>();
            unmanagedCopy.realmSet$expectedMaterials(unmanagedexpectedMaterialsList);
            // Every item shares one nextDepth; since currentDepth is below maxDepth in this
            // branch, nextDepth never exceeds it and each non-null item is copied rather than cut
            // to null.
            int nextDepth = currentDepth + 1;
            int size = managedexpectedMaterialsList.size();
            for (int i = 0; i < size; i++) {
                // Items go through the RawMaterial proxy with the same cache, so an item that also
                // appears elsewhere in the graph becomes the same Java object.
                RawMaterial item = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createDetachedCopy(managedexpectedMaterialsList.get(i), nextDepth, maxDepth, cache);
                unmanagedexpectedMaterialsList.add(item);
            }
        }

        // team
        unmanagedCopy.realmSet$team(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createDetachedCopy(realmSource.realmGet$team(), currentDepth + 1, maxDepth, cache));

        // Returns the copy stored in cache; when a copy was reused from a deeper visit, any holder
        // of that object sees the refreshed fields.
        return unmanagedObject;
    }

    /**
     * Describes the table this proxy expects: 24 persisted properties and one computed backlink,
     * matching the counts given to the builder. The primary key and the four required columns
     * (updateDate, syncDate, deleted, isPrefabricated) are flagged here, and the JSON readers
     * enforce the same nullability by throwing.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two trailing numbers are the persisted and computed property counts; adding a
        // property means raising the matching count and adding a key in WorkElementColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "WorkElement", false, 24, 1);
        // A nullable string primary key, which is why every lookup in this class branches to
        // findFirstNull for a null uniqueId.
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Required integer columns back the primitive long accessors and never hold null.
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Required boolean: the JSON readers throw on null for it.
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Nullable date column; its getter returns null for an empty cell.
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Object links only name their target class; no required flag is given, and the setters
        // clear them with nullifyLink.
        builder.addPersistedLinkProperty("", "createdBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedLinkProperty("", "updatedBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("", "level", RealmFieldType.OBJECT, "Localisation");
        builder.addPersistedLinkProperty("", "type", RealmFieldType.OBJECT, "WorkElementType");
        builder.addPersistedLinkProperty("", "shape", RealmFieldType.OBJECT, "Shape");
        // Nullable float columns back the boxed Float accessors, where null is stored as a null
        // cell.
        builder.addPersistedProperty("", "workforce", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "duration", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "isPrefabricated", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "height", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "length", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "thickness", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "surface", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "width", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "recess", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Nullable string, read and written without a length rule.
        builder.addPersistedProperty("", "instructions", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // A LIST link holding ordered RawMaterial object keys; the setters and insertOrUpdate
        // overwrite or rebuild it position by position.
        builder.addPersistedLinkProperty("", "expectedMaterials", RealmFieldType.LIST, "RawMaterial");
        builder.addPersistedLinkProperty("", "team", RealmFieldType.OBJECT, "Team");
        // Computed and not stored: the inverse of ScoringElement.workElement, read through
        // realmGet$scoringElements.
        builder.addComputedLinkProperty("scoringElements", "ScoringElement", "workElement");
        return builder.build();
    }

    /**
     * Returns the schema built when the class loaded; every call yields the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The same model name that createExpectedObjectSchemaInfo gives to the table.
     */
    public static String getSimpleClassName() {
        return "WorkElement";
    }

    /**
     * Creates or updates a managed WorkElement from a JSONObject and returns it. With update true,
     * an existing row with the same uniqueId is reused; otherwise a new row is created with the
     * key taken from json. Only keys present in json are written, and linked JSON objects are
     * created or updated recursively by the linked proxies with the same update flag.
     */
    public static WorkElement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Collects the link fields that json supplies, so that the new object's setters skip
        // default values for them, since json overwrites those links afterwards. Sized for the
        // seven link fields checked below.
        final List<String> excludeFields = new ArrayList<String>(7);
        com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(WorkElement.class);
            // The key column is read from the Realm's schema here, since this entry point gets no
            // column info argument.
            long pkColumnKey = ((WorkElementColumnInfo) realm.getSchema().getColumnInfo(WorkElement.class)).uniqueIdColKey;
            long rowIndex;
            // org.json's isNull is also true for a missing key, so in update mode without uniqueId
            // the row with a null key is looked for; if none exists, the creation branch below
            // throws for the missing key.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("uniqueId"));
            }
            // Found: a proxy is built on that row with an empty exclude list; construction ends
            // inside the constructor, so the setters below write straight to the row.
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WorkElement.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }

        // No reused row (not found, or update false): a row is created with the key from json,
        // once the link names are gathered.
        if (obj == null) {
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
            if (json.has("expectedMaterials")) {
                excludeFields.add("expectedMaterials");
            }
            if (json.has("team")) {
                excludeFields.add("team");
            }
            // has() is checked before isNull() here, so an explicit JSON null creates the row with
            // a null key, while an absent key throws IllegalArgumentException.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy) realm.createObjectInternal(WorkElement.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy) realm.createObjectInternal(WorkElement.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // Each plain field is written only when json has its key, so absent keys keep the row's
        // current or default value.
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                // Required columns reject JSON null with IllegalArgumentException; fields written
                // before the throw are already on the row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                ((WorkElementRealmProxy) obj).realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                ((WorkElementRealmProxy) obj).realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((WorkElementRealmProxy) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // Dates accept a string, parsed by JsonUtils.stringToDate, or a number of milliseconds
        // since the epoch; for example, the number 1000 becomes new Date(1000).
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((WorkElementRealmProxy) obj).realmSet$date(null);
            } else {
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    ((WorkElementRealmProxy) obj).realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((WorkElementRealmProxy) obj).realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        // A JSON object for a link is imported as its own row first and then linked, while JSON
        // null clears the link.
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                ((WorkElementRealmProxy) obj).realmSet$createdBy(null);
            } else {
                // getJSONObject throws JSONException when createdBy holds something other than an
                // object or null.
                Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
                ((WorkElementRealmProxy) obj).realmSet$createdBy(createdByObj);
            }
        }
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                ((WorkElementRealmProxy) obj).realmSet$updatedBy(null);
            } else {
                Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("updatedBy"), update);
                ((WorkElementRealmProxy) obj).realmSet$updatedBy(updatedByObj);
            }
        }
        // Same string-or-number rule as date, applied to createdAt.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                ((WorkElementRealmProxy) obj).realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    ((WorkElementRealmProxy) obj).realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((WorkElementRealmProxy) obj).realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        // Same string-or-number rule as date, applied to updatedAt.
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                ((WorkElementRealmProxy) obj).realmSet$updatedAt(null);
            } else {
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    ((WorkElementRealmProxy) obj).realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((WorkElementRealmProxy) obj).realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        // Same import-then-link rule as createdBy, through the Localisation proxy.
        if (json.has("level")) {
            if (json.isNull("level")) {
                ((WorkElementRealmProxy) obj).realmSet$level(null);
            } else {
                Localisation levelObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("level"), update);
                ((WorkElementRealmProxy) obj).realmSet$level(levelObj);
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((WorkElementRealmProxy) obj).realmSet$type(null);
            } else {
                WorkElementType typeObj = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("type"), update);
                ((WorkElementRealmProxy) obj).realmSet$type(typeObj);
            }
        }
        if (json.has("shape")) {
            if (json.isNull("shape")) {
                ((WorkElementRealmProxy) obj).realmSet$shape(null);
            } else {
                Shape shapeObj = com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shape"), update);
                ((WorkElementRealmProxy) obj).realmSet$shape(shapeObj);
            }
        }
        // JSON numbers are read as double and narrowed to float, so 0.1 is stored as the nearest
        // float value, not the exact double.
        if (json.has("workforce")) {
            if (json.isNull("workforce")) {
                ((WorkElementRealmProxy) obj).realmSet$workforce(null);
            } else {
                ((WorkElementRealmProxy) obj).realmSet$workforce((float) json.getDouble("workforce"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                ((WorkElementRealmProxy) obj).realmSet$duration(null);
            } else {
                ((WorkElementRealmProxy) obj).realmSet$duration((float) json.getDouble("duration"));
            }
        }
        // Same null rejection as the other required columns, for isPrefabricated.
        if (json.has("isPrefabricated")) {
            if (json.isNull("isPrefabricated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPrefabricated' to null.");
            } else {
                ((WorkElementRealmProxy) obj).realmSet$isPrefabricated((boolean) json.getBoolean("isPrefabricated"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                ((WorkElementRealmProxy) obj).realmSet$height(null);
            } else {
                ((WorkElementRealmProxy) obj).realmSet$height((float) json.getDouble("height"));
            }
        }
        if (json.has("length")) {
            if (json.isNull("length")) {
                ((WorkElementRealmProxy) obj).realmSet$length(null);
            } else {
                ((WorkElementRealmProxy) obj).realmSet$length((float) json.getDouble("length"));
            }
        }
        if (json.has("thickness")) {
            if (json.isNull("thickness")) {
                ((WorkElementRealmProxy) obj).realmSet$thickness(null);
            } else {
                ((WorkElementRealmProxy) obj).realmSet$thickness((float) json.getDouble("thickness"));
            }
        }
        if (json.has("surface")) {
            if (json.isNull("surface")) {
                ((WorkElementRealmProxy) obj).realmSet$surface(null);
            } else {
                ((WorkElementRealmProxy) obj).realmSet$surface((float) json.getDouble("surface"));
            }
        }
        if (json.has("width")) {
            if (json.isNull("width")) {
                ((WorkElementRealmProxy) obj).realmSet$width(null);
            } else {
                ((WorkElementRealmProxy) obj).realmSet$width((float) json.getDouble("width"));
            }
        }
        if (json.has("recess")) {
            if (json.isNull("recess")) {
                ((WorkElementRealmProxy) obj).realmSet$recess(null);
            } else {
                ((WorkElementRealmProxy) obj).realmSet$recess((float) json.getDouble("recess"));
            }
        }
        // JSON null clears instructions; any other value is read with getString.
        if (json.has("instructions")) {
            if (json.isNull("instructions")) {
                ((WorkElementRealmProxy) obj).realmSet$instructions(null);
            } else {
                ((WorkElementRealmProxy) obj).realmSet$instructions(json.getString("instructions"));
            }
        }
        // A JSON array replaces the whole list: the current links are cleared, then each element
        // is created or updated and appended in array order. JSON null passes null to the setter,
        // which clears the list on a managed row.
        if (json.has("expectedMaterials")) {
            if (json.isNull("expectedMaterials")) {
                ((WorkElementRealmProxy) obj).realmSet$expectedMaterials(null);
            } else {
                ((WorkElementRealmProxy) obj).realmGet$expectedMaterials().clear();
                JSONArray array = json.getJSONArray("expectedMaterials");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws JSONException
                    // otherwise.
                    JSONObject item = array.getJSONObject(i);
                    RawMaterial rawmatObj = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((WorkElementRealmProxy) obj).realmGet$expectedMaterials().add(rawmatObj);
                }
            }
        }
        // Same import-then-link rule as the other links, through the Team proxy.
        if (json.has("team")) {
            if (json.isNull("team")) {
                ((WorkElementRealmProxy) obj).realmSet$team(null);
            } else {
                Team teamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("team"), update);
                ((WorkElementRealmProxy) obj).realmSet$team(teamObj);
            }
        }
        // Returns the proxy on the new or reused row, cast to the model type.
        return obj;
    }

    /**
     * android.util.JsonReader exists from API 11, the level this annotation names. Reads one
     * WorkElement from the stream into an unmanaged object and hands it to realm.copyToRealmOrUpdate only after the
     * closing brace and the key check.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WorkElement createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values are collected on an unmanaged object first, so nothing is written to this
        // WorkElement's row until the whole JSON object has been read.
        WorkElement obj = new WorkElement();
        WorkElementRealmProxy objProxy = (WorkElementRealmProxy) obj;
        // The reader must stand at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        // Tracks whether uniqueId appeared at all; a JSON null still counts and gives a null key.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uniqueId((String) reader.nextString());
                } else {
                    // A JSON null must be consumed with skipValue before the loop moves on, or the
                    // reader would still stand on the null token.
                    reader.skipValue();
                    objProxy.realmSet$uniqueId(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                // Required long column: a null is consumed and then rejected with
                // IllegalArgumentException.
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
                // Required boolean column: same consume-then-reject handling of null.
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
                    // A numeric date is milliseconds since the epoch.
                    long timestamp = reader.nextLong();
                    // Negative numbers are not stored, so -5 leaves the field at its default,
                    // while 0 gives the epoch itself.
                    if (timestamp > -1) {
                        objProxy.realmSet$date(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdBy(null);
                } else {
                    // The nested object is read from this same reader by the Author proxy; the
                    // reader must be left after that object for the loop to continue with the next
                    // name.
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
                    // Same numeric rule as date: only values above -1 are stored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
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
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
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
                // Float columns accept any JSON number, read as double and narrowed to float; null
                // stores null.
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
                // Same null rejection as the other required columns.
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
                    // A non-null array always starts a fresh list, so a repeated expectedMaterials
                    // key keeps only the last array's items.
                    objProxy.realmSet$expectedMaterials(new RealmList<RawMaterial>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read in place by the RawMaterial proxy and appended in
                        // array order.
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
                // Unknown names are skipped along with their whole value, nested or not, so extra
                // JSON keys are ignored.
                reader.skipValue();
            }
        }
        // The object's closing brace is consumed before the key check.
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealmOrUpdate stores the collected object, replacing the row that has the same
        // uniqueId when one exists.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Overwrites the existing row held by realmObject with every column of newObject and returns
     * realmObject. All values, links included, go into one OsObjectBuilder, and
     * updateExistingTopLevelObject writes them in one step. Linked objects come from cache or from
     * their own copyOrUpdate with update forced to true, so updating this object also merges the
     * objects it links to.
     */
    public static WorkElement update(Realm realm, WorkElementColumnInfo columnInfo, WorkElement realmObject, WorkElement newObject,
                                     Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike copy(), which links after the row exists, the builder here is filled completely
        // before the single write at the end.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(WorkElement.class), flags);
        builder.addString(columnInfo.uniqueIdColKey, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColKey, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColKey, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColKey, newObject.realmGet$deleted());
        builder.addDate(columnInfo.dateColKey, newObject.realmGet$date());

        Author createdByObj = ((WorkElementRealmProxy) newObject).realmGet$createdBy();
        if (createdByObj == null) {
            // A null link is written as an explicit null, so an old link on the row is cleared.
            builder.addNull(columnInfo.createdByColKey);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                builder.addObject(columnInfo.createdByColKey, cachecreatedBy);
            } else {
                // update is passed as true here, however this method was reached.
                builder.addObject(columnInfo.createdByColKey, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, true, cache, flags));
            }
        }

        Author updatedByObj = ((WorkElementRealmProxy) newObject).realmGet$updatedBy();
        if (updatedByObj == null) {
            builder.addNull(columnInfo.updatedByColKey);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                builder.addObject(columnInfo.updatedByColKey, cacheupdatedBy);
            } else {
                builder.addObject(columnInfo.updatedByColKey, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), updatedByObj, true, cache, flags));
            }
        }
        // Nullable timestamps are written as they are, null included.
        builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());

        Localisation levelObj = ((WorkElementRealmProxy) newObject).realmGet$level();
        if (levelObj == null) {
            builder.addNull(columnInfo.levelColKey);
        } else {
            Localisation cachelevel = (Localisation) cache.get(levelObj);
            if (cachelevel != null) {
                builder.addObject(columnInfo.levelColKey, cachelevel);
            } else {
                builder.addObject(columnInfo.levelColKey, com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), levelObj, true, cache, flags));
            }
        }

        WorkElementType typeObj = ((WorkElementRealmProxy) newObject).realmGet$type();
        if (typeObj == null) {
            builder.addNull(columnInfo.typeColKey);
        } else {
            WorkElementType cachetype = (WorkElementType) cache.get(typeObj);
            if (cachetype != null) {
                builder.addObject(columnInfo.typeColKey, cachetype);
            } else {
                builder.addObject(columnInfo.typeColKey, com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.WorkElementTypeColumnInfo) realm.getSchema().getColumnInfo(WorkElementType.class), typeObj, true, cache, flags));
            }
        }

        Shape shapeObj = ((WorkElementRealmProxy) newObject).realmGet$shape();
        if (shapeObj == null) {
            builder.addNull(columnInfo.shapeColKey);
        } else {
            Shape cacheshape = (Shape) cache.get(shapeObj);
            if (cacheshape != null) {
                builder.addObject(columnInfo.shapeColKey, cacheshape);
            } else {
                builder.addObject(columnInfo.shapeColKey, com_bravibex_zalrato_core_model_common_ShapeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ShapeColumnInfo) realm.getSchema().getColumnInfo(Shape.class), shapeObj, true, cache, flags));
            }
        }
        builder.addFloat(columnInfo.workforceColKey, newObject.realmGet$workforce());
        builder.addFloat(columnInfo.durationColKey, newObject.realmGet$duration());
        builder.addBoolean(columnInfo.isPrefabricatedColKey, newObject.realmGet$isPrefabricated());
        builder.addFloat(columnInfo.heightColKey, newObject.realmGet$height());
        builder.addFloat(columnInfo.lengthColKey, newObject.realmGet$length());
        builder.addFloat(columnInfo.thicknessColKey, newObject.realmGet$thickness());
        builder.addFloat(columnInfo.surfaceColKey, newObject.realmGet$surface());
        builder.addFloat(columnInfo.widthColKey, newObject.realmGet$width());
        builder.addFloat(columnInfo.recessColKey, newObject.realmGet$recess());
        builder.addString(columnInfo.instructionsColKey, newObject.realmGet$instructions());

        // The list is rebuilt as a new RealmList of managed items and handed to the builder, which
        // replaces the row's list with it.
        RealmList<RawMaterial> expectedMaterialsList = ((WorkElementRealmProxy) newObject).realmGet$expectedMaterials();
        if (expectedMaterialsList != null) {
            RealmList<RawMaterial> expectedMaterialsRealmList = new RealmList<RawMaterial>();
            for (int i = 0; i < expectedMaterialsList.size(); i++) {
                RawMaterial expectedMaterialsItem = expectedMaterialsList.get(i);
                RawMaterial cacheexpectedMaterials = (RawMaterial) cache.get(expectedMaterialsItem);
                if (cacheexpectedMaterials != null) {
                    // Cached items keep their shared identity; the others go through the
                    // RawMaterial proxy's copyOrUpdate in update mode.
                    expectedMaterialsRealmList.add(cacheexpectedMaterials);
                } else {
                    expectedMaterialsRealmList.add(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.RawMaterialColumnInfo) realm.getSchema().getColumnInfo(RawMaterial.class), expectedMaterialsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.expectedMaterialsColKey, expectedMaterialsRealmList);
        } else {
            // A null source list is written as an empty list, so update() clears the row's list,
            // whereas copy() leaves a new row's list alone when the source is null.
            builder.addObjectList(columnInfo.expectedMaterialsColKey, new RealmList<RawMaterial>());
        }

        Team teamObj = ((WorkElementRealmProxy) newObject).realmGet$team();
        if (teamObj == null) {
            builder.addNull(columnInfo.teamColKey);
        } else {
            Team cacheteam = (Team) cache.get(teamObj);
            if (cacheteam != null) {
                builder.addObject(columnInfo.teamColKey, cacheteam);
            } else {
                builder.addObject(columnInfo.teamColKey, com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class), teamObj, true, cache, flags));
            }
        }

        // The row itself changes only here, although linked objects may already have been written
        // by the nested copyOrUpdate calls above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a proxy: the thread-local context is filled with the Realm, the row
     * and the column info, the constructor takes them through realm$injectObjectContext, and the
     * context is cleared.
     */
    public static com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false keeps any setter call made during construction from writing
        // defaults over the row.
        localContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(WorkElement.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy obj = new com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy();
        localContext.clear();
        return obj;
    }

    /**
     * Writes one WorkElement as a new row through direct native table calls and returns its object
     * key, refusing a primary key that already exists. Null nullable fields and null links are
     * skipped, leaving the new row's initial cell. cache maps each written model object to its row
     * key, so a graph that refers to the same object twice writes it once.
     */
    public static long insert(Realm realm, WorkElement object, Map<RealmModel, Long> cache) {
        // A live object managed by this same Realm file is not rewritten; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkElement.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys are fetched once per call from the schema, then reused for every native
        // setter below.
        WorkElementColumnInfo columnInfo = (WorkElementColumnInfo) realm.getSchema().getColumnInfo(WorkElement.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        long rowIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        // A null uniqueId is searched with nativeFindFirstNull, since the key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Absent key: the row is created with its primary key already set. An existing key goes to
        // Table.throwDuplicatePrimaryKeyException instead of being reused.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this primary key already exists
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before any link is followed, so a linked object whose own links lead back here
        // gets this row key instead of starting a second insert.
        cache.put(object, rowIndex);
        long columnKey =  columnInfo.updateDateColKey;
        // The trailing false on each native setter is the isDefault flag: these are explicit
        // values, while the proxy setters pass true for construction defaults.
        Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$updateDate(), false);
        columnKey =  columnInfo.syncDateColKey;
        Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$syncDate(), false);
        columnKey =  columnInfo.deletedColKey;
        Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$deleted(), false);
        Date dateObj = ((WorkElementRealmProxy)object).realmGet$date();
        // Null dates are skipped, leaving the new row's cell as created.
        if (dateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowIndex, dateObj.getTime(),false);
        }
        Author createdByObj = ((WorkElementRealmProxy) object).realmGet$createdBy();
        if (createdByObj != null) {
            // A cached key means the Author row was written earlier in this call; otherwise the
            // Author proxy's insert writes it and returns its key.
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
        }
        Author updatedByObj = ((WorkElementRealmProxy) object).realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheupdatedBy = cache.get(updatedByObj);
            if (cacheupdatedBy == null) {
                cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColKey, rowIndex, cacheupdatedBy, false);
        }
        Date createdAtObj = ((WorkElementRealmProxy) object).realmGet$createdAt();
        if (createdAtObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtObj.getTime(),false);
        }
        Date updatedAtObj = ((WorkElementRealmProxy) object).realmGet$updatedAt();
        if (updatedAtObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, updatedAtObj.getTime(),false);
        }
        Localisation levelObj = ((WorkElementRealmProxy) object).realmGet$level();
        if (levelObj != null) {
            Long cachelevel = cache.get(levelObj);
            if (cachelevel == null) {
                cachelevel = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, levelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.levelColKey, rowIndex, cachelevel, false);
        }
        WorkElementType typeObj = ((WorkElementRealmProxy) object).realmGet$type();
        if (typeObj != null) {
            Long cachetype = cache.get(typeObj);
            if (cachetype == null) {
                cachetype = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insert(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeColKey, rowIndex, cachetype, false);
        }
        Shape shapeObj = ((WorkElementRealmProxy) object).realmGet$shape();
        if (shapeObj != null) {
            Long cacheshape = cache.get(shapeObj);
            if (cacheshape == null) {
                cacheshape = com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insert(realm, shapeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shapeColKey, rowIndex, cacheshape, false);
        }
        // Boxed Float values are written only when set; unboxing happens in the native call.
        Float workforceValue = ((WorkElementRealmProxy) object).realmGet$workforce();
        if (workforceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.workforceColKey, rowIndex, workforceValue, false);
        }
        Float durationValue = ((WorkElementRealmProxy) object).realmGet$duration();
        if (durationValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.durationColKey, rowIndex, durationValue, false);
        }
        // isPrefabricated is a required boolean and is always written.
        columnKey =  columnInfo.isPrefabricatedColKey;
        Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$isPrefabricated(), false);
        Float heightValue = ((WorkElementRealmProxy) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.heightColKey, rowIndex, heightValue, false);
        }
        Float lengthValue = ((WorkElementRealmProxy) object).realmGet$length();
        if (lengthValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.lengthColKey, rowIndex, lengthValue, false);
        }
        Float thicknessValue = ((WorkElementRealmProxy) object).realmGet$thickness();
        if (thicknessValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.thicknessColKey, rowIndex, thicknessValue, false);
        }
        Float surfaceValue = ((WorkElementRealmProxy) object).realmGet$surface();
        if (surfaceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.surfaceColKey, rowIndex, surfaceValue, false);
        }
        Float widthValue = ((WorkElementRealmProxy) object).realmGet$width();
        if (widthValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.widthColKey, rowIndex, widthValue, false);
        }
        Float recessValue = ((WorkElementRealmProxy) object).realmGet$recess();
        if (recessValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.recessColKey, rowIndex, recessValue, false);
        }
        String instructionsValue = ((WorkElementRealmProxy) object).realmGet$instructions();
        if (instructionsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionsColKey, rowIndex, instructionsValue, false);
        }
        // A null list is skipped, and an empty one appends nothing.
        RealmList<RawMaterial> expectedMaterialsList = ((WorkElementRealmProxy) object).realmGet$expectedMaterials();
        if (expectedMaterialsList != null) {
            // The OsList is bound to the new row's list column, and row keys are appended to it in
            // source order.
            OsList expectedMaterialsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.expectedMaterialsColKey);
            for (RawMaterial expectedMaterialsItem : expectedMaterialsList) {
                Long cacheItemIndexexpectedMaterials = cache.get(expectedMaterialsItem);
                if (cacheItemIndexexpectedMaterials == null) {
                    cacheItemIndexexpectedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insert(realm, expectedMaterialsItem, cache);
                }
                // addRow appends; the row was just created, so no clearing is needed first.
                expectedMaterialsOsList.addRow(cacheItemIndexexpectedMaterials);
            }
        }
        Team teamObj = ((WorkElementRealmProxy) object).realmGet$team();
        if (teamObj != null) {
            Long cacheteam = cache.get(teamObj);
            if (cacheteam == null) {
                cacheteam = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, teamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamColKey, rowIndex, cacheteam, false);
        }
        // Returns the key of the newly created row, which is also stored in cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insert over an iterator, sharing one cache, table handle and column info.
     * Objects already in cache are skipped, so the same object appearing twice is written once;
     * every other object goes through the same steps as the single insert, including the duplicate
     * key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WorkElement.class);
        long tableNativePtr = table.getNativePtr();
        WorkElementColumnInfo columnInfo = (WorkElementColumnInfo) realm.getSchema().getColumnInfo(WorkElement.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        WorkElement object = null;
        while (objects.hasNext()) {
            // The cast assumes each element is a WorkElement; another model type throws
            // ClassCastException.
            object = (WorkElement) objects.next();
            if(!cache.containsKey(object)) {
                // A live object of this Realm file is recorded with its existing key and not
                // rewritten, and continue moves to the next element.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = ((WorkElementRealmProxy) object).realmGet$uniqueId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Same create-or-reject rule as the single insert: a second distinct object with
                // an existing uniqueId is refused.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A row with this primary key already exists
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before links are followed, so a back reference within this batch reuses
                // this key.
                cache.put(object, rowIndex);
                long columnKey =  columnInfo.updateDateColKey;
                Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$updateDate(), false);
                columnKey =  columnInfo.syncDateColKey;
                Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$syncDate(), false);
                columnKey =  columnInfo.deletedColKey;
                Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$deleted(), false);
                Date dateObj = ((WorkElementRealmProxy)object).realmGet$date();
                if (dateObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowIndex, dateObj.getTime(),false);
                }
                Author createdByObj = ((WorkElementRealmProxy) object).realmGet$createdBy();
                if (createdByObj != null) {
                    Long cachecreatedBy = cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
                }
                Author updatedByObj = ((WorkElementRealmProxy) object).realmGet$updatedBy();
                if (updatedByObj != null) {
                    Long cacheupdatedBy = cache.get(updatedByObj);
                    if (cacheupdatedBy == null) {
                        cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColKey, rowIndex, cacheupdatedBy, false);
                }
                Date createdAtObj = ((WorkElementRealmProxy) object).realmGet$createdAt();
                if (createdAtObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtObj.getTime(),false);
                }
                Date updatedAtObj = ((WorkElementRealmProxy) object).realmGet$updatedAt();
                if (updatedAtObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, updatedAtObj.getTime(),false);
                }
                Localisation levelObj = ((WorkElementRealmProxy) object).realmGet$level();
                if (levelObj != null) {
                    Long cachelevel = cache.get(levelObj);
                    if (cachelevel == null) {
                        cachelevel = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, levelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.levelColKey, rowIndex, cachelevel, false);
                }
                WorkElementType typeObj = ((WorkElementRealmProxy) object).realmGet$type();
                if (typeObj != null) {
                    Long cachetype = cache.get(typeObj);
                    if (cachetype == null) {
                        cachetype = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insert(realm, typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.typeColKey, rowIndex, cachetype, false);
                }
                Shape shapeObj = ((WorkElementRealmProxy) object).realmGet$shape();
                if (shapeObj != null) {
                    Long cacheshape = cache.get(shapeObj);
                    if (cacheshape == null) {
                        cacheshape = com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insert(realm, shapeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shapeColKey, rowIndex, cacheshape, false);
                }
                Float workforceValue = ((WorkElementRealmProxy) object).realmGet$workforce();
                if (workforceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.workforceColKey, rowIndex, workforceValue, false);
                }
                Float durationValue = ((WorkElementRealmProxy) object).realmGet$duration();
                if (durationValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.durationColKey, rowIndex, durationValue, false);
                }
                columnKey =  columnInfo.isPrefabricatedColKey;
                Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$isPrefabricated(), false);
                Float heightValue = ((WorkElementRealmProxy) object).realmGet$height();
                if (heightValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.heightColKey, rowIndex, heightValue, false);
                }
                Float lengthValue = ((WorkElementRealmProxy) object).realmGet$length();
                if (lengthValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.lengthColKey, rowIndex, lengthValue, false);
                }
                Float thicknessValue = ((WorkElementRealmProxy) object).realmGet$thickness();
                if (thicknessValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.thicknessColKey, rowIndex, thicknessValue, false);
                }
                Float surfaceValue = ((WorkElementRealmProxy) object).realmGet$surface();
                if (surfaceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.surfaceColKey, rowIndex, surfaceValue, false);
                }
                Float widthValue = ((WorkElementRealmProxy) object).realmGet$width();
                if (widthValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.widthColKey, rowIndex, widthValue, false);
                }
                Float recessValue = ((WorkElementRealmProxy) object).realmGet$recess();
                if (recessValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.recessColKey, rowIndex, recessValue, false);
                }
                String instructionsValue = ((WorkElementRealmProxy) object).realmGet$instructions();
                if (instructionsValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instructionsColKey, rowIndex, instructionsValue, false);
                }
                // Appends row keys in source order, as in the single insert; a null list is
                // skipped.
                RealmList<RawMaterial> expectedMaterialsList = ((WorkElementRealmProxy) object).realmGet$expectedMaterials();
                if (expectedMaterialsList != null) {
                    OsList expectedMaterialsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.expectedMaterialsColKey);
                    for (RawMaterial expectedMaterialsItem : expectedMaterialsList) {
                        Long cacheItemIndexexpectedMaterials = cache.get(expectedMaterialsItem);
                        if (cacheItemIndexexpectedMaterials == null) {
                            cacheItemIndexexpectedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insert(realm, expectedMaterialsItem, cache);
                        }
                        expectedMaterialsOsList.addRow(cacheItemIndexexpectedMaterials);
                    }
                }
                Team teamObj = ((WorkElementRealmProxy) object).realmGet$team();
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
     * Writes one WorkElement into the row with its uniqueId, creating that row when it is absent,
     * and returns the row key. Unlike insert, an existing key is reused and every column is
     * written, nulls included, so the row ends up matching object field for field. Links go
     * through the linked proxies' insertOrUpdate with the same cache.
     */
    public static long insertOrUpdate(Realm realm, WorkElement object, Map<RealmModel, Long> cache) {
        // A live object of this Realm file returns its own key unchanged, as in insert.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkElement.class);
        long tableNativePtr = table.getNativePtr();
        WorkElementColumnInfo columnInfo = (WorkElementColumnInfo) realm.getSchema().getColumnInfo(WorkElement.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        long rowIndex;
        String primaryKeyValue = ((WorkElementRealmProxy) object).realmGet$uniqueId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No row with this key: it is created; otherwise the found row is overwritten below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before links are followed, so a cycle back to this object reuses this key.
        cache.put(object, rowIndex);
        long columnKey =  columnInfo.updateDateColKey;
        Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$updateDate(), false);
        columnKey =  columnInfo.syncDateColKey;
        Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$syncDate(), false);
        columnKey =  columnInfo.deletedColKey;
        Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$deleted(), false);
        Date dateObj = ((WorkElementRealmProxy)object).realmGet$date();
        if (dateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowIndex, dateObj.getTime(),false);
        } else {
            // Null is written explicitly because a reused row may still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }
        Author createdByObj = ((WorkElementRealmProxy) object).realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                // Linked Authors are upserted too, so their own columns are overwritten from the
                // source.
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
        } else {
            // A null link is cleared with nativeNullifyLink rather than left pointing at the old
            // target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, rowIndex);
        }
        Author updatedByObj = ((WorkElementRealmProxy) object).realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheupdatedBy = cache.get(updatedByObj);
            if (cacheupdatedBy == null) {
                cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColKey, rowIndex, cacheupdatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByColKey, rowIndex);
        }
        Date createdAtObj = ((WorkElementRealmProxy) object).realmGet$createdAt();
        if (createdAtObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtObj.getTime(),false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        Date updatedAtObj = ((WorkElementRealmProxy) object).realmGet$updatedAt();
        if (updatedAtObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, updatedAtObj.getTime(),false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        Localisation levelObj = ((WorkElementRealmProxy) object).realmGet$level();
        if (levelObj != null) {
            Long cachelevel = cache.get(levelObj);
            if (cachelevel == null) {
                cachelevel = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, levelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.levelColKey, rowIndex, cachelevel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.levelColKey, rowIndex);
        }
        WorkElementType typeObj = ((WorkElementRealmProxy) object).realmGet$type();
        if (typeObj != null) {
            Long cachetype = cache.get(typeObj);
            if (cachetype == null) {
                cachetype = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeColKey, rowIndex, cachetype, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.typeColKey, rowIndex);
        }
        Shape shapeObj = ((WorkElementRealmProxy) object).realmGet$shape();
        if (shapeObj != null) {
            Long cacheshape = cache.get(shapeObj);
            if (cacheshape == null) {
                cacheshape = com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insertOrUpdate(realm, shapeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shapeColKey, rowIndex, cacheshape, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shapeColKey, rowIndex);
        }
        Float workforceValue = ((WorkElementRealmProxy) object).realmGet$workforce();
        if (workforceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.workforceColKey, rowIndex, workforceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workforceColKey, rowIndex, false);
        }
        Float durationValue = ((WorkElementRealmProxy) object).realmGet$duration();
        if (durationValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.durationColKey, rowIndex, durationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, rowIndex, false);
        }
        columnKey =  columnInfo.isPrefabricatedColKey;
        // Required boolean, always written.
        Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$isPrefabricated(), false);
        Float heightValue = ((WorkElementRealmProxy) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.heightColKey, rowIndex, heightValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, rowIndex, false);
        }
        Float lengthValue = ((WorkElementRealmProxy) object).realmGet$length();
        if (lengthValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.lengthColKey, rowIndex, lengthValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lengthColKey, rowIndex, false);
        }
        Float thicknessValue = ((WorkElementRealmProxy) object).realmGet$thickness();
        if (thicknessValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.thicknessColKey, rowIndex, thicknessValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thicknessColKey, rowIndex, false);
        }
        Float surfaceValue = ((WorkElementRealmProxy) object).realmGet$surface();
        if (surfaceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.surfaceColKey, rowIndex, surfaceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.surfaceColKey, rowIndex, false);
        }
        Float widthValue = ((WorkElementRealmProxy) object).realmGet$width();
        if (widthValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.widthColKey, rowIndex, widthValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthColKey, rowIndex, false);
        }
        Float recessValue = ((WorkElementRealmProxy) object).realmGet$recess();
        if (recessValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.recessColKey, rowIndex, recessValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recessColKey, rowIndex, false);
        }
        String instructionsValue = ((WorkElementRealmProxy) object).realmGet$instructions();
        if (instructionsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionsColKey, rowIndex, instructionsValue, false);
        } else {
            // Explicit null clears older instructions on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.instructionsColKey, rowIndex, false);
        }
        // The OsList is bound before the source list is read, so that its current size can be
        // compared.
        OsList expectedMaterialsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.expectedMaterialsColKey);
        RealmList<RawMaterial> expectedMaterialsList = ((WorkElementRealmProxy) object).realmGet$expectedMaterials();
        // Equal sizes: each position is overwritten with setRow and the length stays the same.
        // Example: 3 stored links and a source of 3 give three setRow calls, while a source of 2
        // against 3 stored links goes to the other branch.
        if (expectedMaterialsList != null && expectedMaterialsList.size() == expectedMaterialsOsList.size()) {
            // Same size: overwrite the links in place
            int loopSize = expectedMaterialsList.size();
            for (int i = 0; i < loopSize; i++) {
                RawMaterial expectedMaterialsItem = expectedMaterialsList.get(i);
                Long cacheItemIndexexpectedMaterials = cache.get(expectedMaterialsItem);
                if (cacheItemIndexexpectedMaterials == null) {
                    cacheItemIndexexpectedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, expectedMaterialsItem, cache);
                }
                // setRow replaces the link at position i without changing the list's length.
                expectedMaterialsOsList.setRow(i, cacheItemIndexexpectedMaterials);
            }
        } else {
            // removeAll clears the stored links before appending; this covers both a size mismatch
            // and a null source, which leaves the list empty.
            expectedMaterialsOsList.removeAll();
            if (expectedMaterialsList != null) {
                for (RawMaterial expectedMaterialsItem : expectedMaterialsList) {
                    Long cacheItemIndexexpectedMaterials = cache.get(expectedMaterialsItem);
                    if (cacheItemIndexexpectedMaterials == null) {
                        cacheItemIndexexpectedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, expectedMaterialsItem, cache);
                    }
                    expectedMaterialsOsList.addRow(cacheItemIndexexpectedMaterials);
                }
            }
        }
        Team teamObj = ((WorkElementRealmProxy) object).realmGet$team();
        if (teamObj != null) {
            Long cacheteam = cache.get(teamObj);
            if (cacheteam == null) {
                cacheteam = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, teamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamColKey, rowIndex, cacheteam, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.teamColKey, rowIndex);
        }
        // Returns the key of the found or created row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate over an iterator with one shared cache. Objects already in
     * cache are skipped, and every other object gets the same full overwrite as the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WorkElement.class);
        long tableNativePtr = table.getNativePtr();
        WorkElementColumnInfo columnInfo = (WorkElementColumnInfo) realm.getSchema().getColumnInfo(WorkElement.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        WorkElement object = null;
        while (objects.hasNext()) {
            object = (WorkElement) objects.next();
            // Skipping cached objects means one object listed twice is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = ((WorkElementRealmProxy) object).realmGet$uniqueId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Existing rows are reused, so two distinct objects with the same uniqueId in one
                // batch leave the row with the later object's values.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                long columnKey =  columnInfo.updateDateColKey;
                Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$updateDate(), false);
                columnKey =  columnInfo.syncDateColKey;
                Table.nativeSetLong(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$syncDate(), false);
                columnKey =  columnInfo.deletedColKey;
                Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$deleted(), false);
                Date dateObj = ((WorkElementRealmProxy)object).realmGet$date();
                if (dateObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowIndex, dateObj.getTime(),false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
                }
                Author createdByObj = ((WorkElementRealmProxy) object).realmGet$createdBy();
                if (createdByObj != null) {
                    Long cachecreatedBy = cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, rowIndex);
                }
                Author updatedByObj = ((WorkElementRealmProxy) object).realmGet$updatedBy();
                if (updatedByObj != null) {
                    Long cacheupdatedBy = cache.get(updatedByObj);
                    if (cacheupdatedBy == null) {
                        cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColKey, rowIndex, cacheupdatedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByColKey, rowIndex);
                }
                Date createdAtObj = ((WorkElementRealmProxy) object).realmGet$createdAt();
                if (createdAtObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtObj.getTime(),false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
                }
                Date updatedAtObj = ((WorkElementRealmProxy) object).realmGet$updatedAt();
                if (updatedAtObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, updatedAtObj.getTime(),false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
                }
                Localisation levelObj = ((WorkElementRealmProxy) object).realmGet$level();
                if (levelObj != null) {
                    Long cachelevel = cache.get(levelObj);
                    if (cachelevel == null) {
                        cachelevel = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, levelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.levelColKey, rowIndex, cachelevel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.levelColKey, rowIndex);
                }
                WorkElementType typeObj = ((WorkElementRealmProxy) object).realmGet$type();
                if (typeObj != null) {
                    Long cachetype = cache.get(typeObj);
                    if (cachetype == null) {
                        cachetype = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.typeColKey, rowIndex, cachetype, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.typeColKey, rowIndex);
                }
                Shape shapeObj = ((WorkElementRealmProxy) object).realmGet$shape();
                if (shapeObj != null) {
                    Long cacheshape = cache.get(shapeObj);
                    if (cacheshape == null) {
                        cacheshape = com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insertOrUpdate(realm, shapeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shapeColKey, rowIndex, cacheshape, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shapeColKey, rowIndex);
                }
                Float workforceValue = ((WorkElementRealmProxy) object).realmGet$workforce();
                if (workforceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.workforceColKey, rowIndex, workforceValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.workforceColKey, rowIndex, false);
                }
                Float durationValue = ((WorkElementRealmProxy) object).realmGet$duration();
                if (durationValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.durationColKey, rowIndex, durationValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, rowIndex, false);
                }
                columnKey =  columnInfo.isPrefabricatedColKey;
                Table.nativeSetBoolean(tableNativePtr, columnKey, rowIndex, ((WorkElementRealmProxy)object).realmGet$isPrefabricated(), false);
                Float heightValue = ((WorkElementRealmProxy) object).realmGet$height();
                if (heightValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.heightColKey, rowIndex, heightValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, rowIndex, false);
                }
                Float lengthValue = ((WorkElementRealmProxy) object).realmGet$length();
                if (lengthValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.lengthColKey, rowIndex, lengthValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lengthColKey, rowIndex, false);
                }
                Float thicknessValue = ((WorkElementRealmProxy) object).realmGet$thickness();
                if (thicknessValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.thicknessColKey, rowIndex, thicknessValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thicknessColKey, rowIndex, false);
                }
                Float surfaceValue = ((WorkElementRealmProxy) object).realmGet$surface();
                if (surfaceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.surfaceColKey, rowIndex, surfaceValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.surfaceColKey, rowIndex, false);
                }
                Float widthValue = ((WorkElementRealmProxy) object).realmGet$width();
                if (widthValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.widthColKey, rowIndex, widthValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.widthColKey, rowIndex, false);
                }
                Float recessValue = ((WorkElementRealmProxy) object).realmGet$recess();
                if (recessValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.recessColKey, rowIndex, recessValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recessColKey, rowIndex, false);
                }
                String instructionsValue = ((WorkElementRealmProxy) object).realmGet$instructions();
                if (instructionsValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instructionsColKey, rowIndex, instructionsValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.instructionsColKey, rowIndex, false);
                }
                // Same in-place or rebuild rule for the list as in the single insertOrUpdate.
                OsList expectedMaterialsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.expectedMaterialsColKey);
                RealmList<RawMaterial> expectedMaterialsList = ((WorkElementRealmProxy) object).realmGet$expectedMaterials();
                if (expectedMaterialsList != null && expectedMaterialsList.size() == expectedMaterialsOsList.size()) {
                    // Same size: overwrite the links in place
                    int objects_size = expectedMaterialsList.size();
                    for (int i = 0; i < objects_size; i++) {
                        RawMaterial expectedMaterialsItem = expectedMaterialsList.get(i);
                        Long cacheItemIndexexpectedMaterials = cache.get(expectedMaterialsItem);
                        if (cacheItemIndexexpectedMaterials == null) {
                            cacheItemIndexexpectedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, expectedMaterialsItem, cache);
                        }
                        expectedMaterialsOsList.setRow(i, cacheItemIndexexpectedMaterials);
                    }
                } else {
                    // A size mismatch or a null source clears the list before appending.
                    expectedMaterialsOsList.removeAll();
                    if (expectedMaterialsList != null) {
                        for (RawMaterial expectedMaterialsItem : expectedMaterialsList) {
                            Long cacheItemIndexexpectedMaterials = cache.get(expectedMaterialsItem);
                            if (cacheItemIndexexpectedMaterials == null) {
                                cacheItemIndexexpectedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, expectedMaterialsItem, cache);
                            }
                            expectedMaterialsOsList.addRow(cacheItemIndexexpectedMaterials);
                        }
                    }
                }
                Team teamObj = ((WorkElementRealmProxy) object).realmGet$team();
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
     * The 24 passed to super must equal the number of keys here, and copy() must copy each of them.
     */
    public static final class WorkElementColumnInfo extends ColumnInfo {
        /**
         * Key of the uniqueId primary key column, used by every row lookup in this class.
         */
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
        /**
         * Key of the RawMaterial list column, passed to getModelList and to the OsList constructor
         * to reach the row's list.
         */
        public long expectedMaterialsColKey;
        /**
         * Key of the single Team link column.
         */
        public long teamColKey;

        /**
         * Resolves each column key by property name from the WorkElement entry of the schema, in
         * the same order as createExpectedObjectSchemaInfo.
         */
        public WorkElementColumnInfo(OsSchemaInfo schemaInfo) {
            // 24 is the number of column details registered below; the computed backlink is added
            // separately and is not part of this count.
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkElement");
            // Both name arguments are equal for every column because the Java field names and the
            // stored property names coincide in this class.
            this.uniqueIdColKey = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColKey = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColKey = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColKey = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.updatedByColKey = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.levelColKey = addColumnDetails("level", "level", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.shapeColKey = addColumnDetails("shape", "shape", objectSchemaInfo);
            this.workforceColKey = addColumnDetails("workforce", "workforce", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.isPrefabricatedColKey = addColumnDetails("isPrefabricated", "isPrefabricated", objectSchemaInfo);
            this.heightColKey = addColumnDetails("height", "height", objectSchemaInfo);
            this.lengthColKey = addColumnDetails("length", "length", objectSchemaInfo);
            this.thicknessColKey = addColumnDetails("thickness", "thickness", objectSchemaInfo);
            this.surfaceColKey = addColumnDetails("surface", "surface", objectSchemaInfo);
            this.widthColKey = addColumnDetails("width", "width", objectSchemaInfo);
            this.recessColKey = addColumnDetails("recess", "recess", objectSchemaInfo);
            this.instructionsColKey = addColumnDetails("instructions", "instructions", objectSchemaInfo);
            this.expectedMaterialsColKey = addColumnDetails("expectedMaterials", "expectedMaterials", objectSchemaInfo);
            this.teamColKey = addColumnDetails("team", "team", objectSchemaInfo);
            // Registers the computed scoringElements backlink: the ScoringElement rows whose
            // workElement link points at this row.
            addBacklinkDetails(schemaInfo, "scoringElements", "ScoringElement", "workElement");
        }

        /**
         * Overwrites each key of dst with the one from src; both must be WorkElementColumnInfo, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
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

    /**
     * Builds a readable dump of the row. Scalars print their values, a non-null link prints only
     * its class name, and the list prints its size, so the output never walks into linked objects
     * and cannot loop on cycles. Example: a row with no creator and two materials shows
     * {createdBy:null} and {expectedMaterials:RealmList<RawMaterial>[2]}.
     */
    @Override
    public String toString() {
        // A deleted row or a closed Realm gives "Invalid object" instead of an exception from the
        // getters below.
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
        // Only the type name is printed for a link, never the linked object's fields.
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
        // The list getter always returns a wrapper on a managed row, so size() is safe to call
        // here even for an empty list.
        stringBuilder.append("RealmList<RawMaterial>[").append(realmGet$expectedMaterials().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("team").append(":");
        stringBuilder.append(realmGet$team() != null ? "Team" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
    /**
     * Exposes proxyState through the RealmObjectProxy interface; the static helpers and the linked
     * proxies use it to reach this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext of the current thread.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls harmless: state injected once is never replaced.
        if (this.proxyState != null) {
            return;
        }

        // The context must have been set by the caller just before construction, as
        // newProxyInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        this.columnInfo = (WorkElementColumnInfo) localContext.getColumnInfo();
        this.proxyState = new ProxyState<WorkElement>(this);
        proxyState.setRealm$realm(localContext.getRealm());
        proxyState.setRow$realm(localContext.getRow());
        // Copied from the context so that the setters can tell, while construction is still
        // running, whether default field values may be written.
        proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
        // These are the link fields that JSON import sets itself; their setters skip default
        // values during construction.
        proxyState.setExcludeFields$realm(localContext.getExcludeFields());
    }

    /**
     * Reads the primary key; checkIfValid first throws if the Realm is closed or is used from the
     * wrong thread.
     */
    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdColKey);
    }

    /**
     * The primary key is fixed once the row exists: after construction any call throws
     * RealmException, even with the value the row already holds.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the object is created
            return;
        }

        // checkIfValid runs first, so a closed Realm is reported instead of the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    /**
     * Required column, so a plain long is returned, never null.
     */
    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updateDateColKey);
    }

    /**
     * Two write modes. While the proxy is under construction, the value comes from the model's
     * defaults and is written only if default values are accepted, with isDefault true. After
     * construction it is a normal row write preceded by checkIfValid.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false the constructor's value is discarded, keeping whatever
            // the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes by object key through the table with isDefault true, marking the value as a
            // default rather than a user change.
            row.getTable().setLong(columnInfo.updateDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Plain write to the managed row.
        proxyState.getRow$realm().setLong(columnInfo.updateDateColKey, value);
    }

    /**
     * Required column read as a primitive long.
     */
    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.syncDateColKey);
    }

    /**
     * Same two write modes as realmSet$updateDate, for the required syncDate column.
     */
    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncDateColKey, value);
    }

    /**
     * Required boolean, read without a null check.
     */
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedColKey);
    }

    /**
     * Same two write modes as realmSet$updateDate, for the required deleted flag.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedColKey, value);
    }

    /**
     * A null cell maps to a null Date; getDate is called only for a cell that holds a value.
     */
    @Override
    public Date realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dateColKey);
    }

    /**
     * Same two write modes as realmSet$updateDate, except that null is stored as a null cell in
     * both modes.
     */
    @Override
    public void realmSet$date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateColKey, value);
    }

    /**
     * Returns a managed Author for the linked row, or null for an empty link; the object is
     * fetched through realm.get with the link's object key.
     */
    @Override
    public Author realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.createdByColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is skipped when defaults are not accepted, or when createdBy is
     * an excluded field because JSON import sets it itself; otherwise an unmanaged value is copied
     * in first and then linked. After construction the value must already be managed, and
     * checkValidObject checks it before its key is taken.
     */
    @Override
    public void realmSet$createdBy(Author value) {
        // Cast to Realm because copyToRealmOrUpdate is called on it in the construction branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded link is left untouched here, so its default value creates no extra row
            // before the JSON value arrives.
            if (proxyState.getExcludeFields$realm().contains("createdBy")) {
                return;
            }
            // An unmanaged Author is passed to realm.copyToRealmOrUpdate first, because the cast to
            // RealmObjectProxy below needs a managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createdByColKey);
                return;
            }
            // The value is checked before its object key is read through the proxy cast below.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.createdByColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.createdByColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Links by the target row's object key; unlike in the construction branch, no copy is made
        // here.
        proxyState.getRow$realm().setLink(columnInfo.createdByColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as realmGet$createdBy, for the updatedBy link.
     */
    @Override
    public Author realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.updatedByColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.updatedByColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$createdBy, with updatedBy as the excluded-field name.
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
            // Only during construction is an unmanaged Author copied in with copyToRealmOrUpdate.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.updatedByColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.updatedByColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.updatedByColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.updatedByColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * A null cell maps to a null Date.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    /**
     * Same two write modes as realmSet$date, for createdAt.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAtColKey, value);
    }

    /**
     * A null cell maps to a null Date.
     */
    @Override
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    /**
     * Same two write modes as realmSet$date, for updatedAt.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedAtColKey, value);
    }

    /**
     * Returns the linked Localisation through realm.get, or null for an empty link.
     */
    @Override
    public Localisation realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.levelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Localisation.class, proxyState.getRow$realm().getLink(columnInfo.levelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$createdBy, with level as the excluded-field name.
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
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.levelColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.levelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.levelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.levelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the linked WorkElementType, or null for an empty link.
     */
    @Override
    public WorkElementType realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.typeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WorkElementType.class, proxyState.getRow$realm().getLink(columnInfo.typeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$createdBy, with type as the excluded-field name.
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
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.typeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.typeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.typeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.typeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the linked Shape, or null for an empty link.
     */
    @Override
    public Shape realmGet$shape() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shapeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Shape.class, proxyState.getRow$realm().getLink(columnInfo.shapeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$createdBy, with shape as the excluded-field name.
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
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shapeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.shapeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shapeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.shapeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Boxed getter: a null cell returns null rather than 0, so callers must handle null.
     */
    @Override
    public Float realmGet$workforce() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.workforceColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.workforceColKey);
    }

    /**
     * Same two write modes as realmSet$date; null is stored as a null cell, and a value is written
     * with setFloat.
     */
    @Override
    public void realmSet$workforce(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workforceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.workforceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workforceColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.workforceColKey, value);
    }

    /**
     * Nullable float, with null for an empty cell.
     */
    @Override
    public Float realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.durationColKey);
    }

    /**
     * Same nullable float write modes as realmSet$workforce.
     */
    @Override
    public void realmSet$duration(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.durationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.durationColKey, value);
    }

    /**
     * Required boolean: the getter never returns null and the setter has no null branch.
     */
    @Override
    public boolean realmGet$isPrefabricated() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPrefabricatedColKey);
    }

    /**
     * Same two write modes as realmSet$updateDate, for a boolean.
     */
    @Override
    public void realmSet$isPrefabricated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPrefabricatedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPrefabricatedColKey, value);
    }

    /**
     * Nullable float, with null for an empty cell.
     */
    @Override
    public Float realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.heightColKey);
    }

    /**
     * Same nullable float write modes as realmSet$workforce.
     */
    @Override
    public void realmSet$height(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.heightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.heightColKey, value);
    }

    /**
     * Nullable float, with null for an empty cell.
     */
    @Override
    public Float realmGet$length() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lengthColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.lengthColKey);
    }

    /**
     * Same nullable float write modes as realmSet$workforce.
     */
    @Override
    public void realmSet$length(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lengthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.lengthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lengthColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.lengthColKey, value);
    }

    /**
     * Nullable float, with null for an empty cell.
     */
    @Override
    public Float realmGet$thickness() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.thicknessColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.thicknessColKey);
    }

    /**
     * Same nullable float write modes as realmSet$workforce.
     */
    @Override
    public void realmSet$thickness(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thicknessColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.thicknessColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thicknessColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.thicknessColKey, value);
    }

    /**
     * Nullable float, with null for an empty cell.
     */
    @Override
    public Float realmGet$surface() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.surfaceColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.surfaceColKey);
    }

    /**
     * Same nullable float write modes as realmSet$workforce.
     */
    @Override
    public void realmSet$surface(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.surfaceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.surfaceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.surfaceColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.surfaceColKey, value);
    }

    /**
     * Nullable float, with null for an empty cell.
     */
    @Override
    public Float realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.widthColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.widthColKey);
    }

    /**
     * Same nullable float write modes as realmSet$workforce.
     */
    @Override
    public void realmSet$width(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.widthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.widthColKey, value);
    }

    /**
     * Nullable float, with null for an empty cell.
     */
    @Override
    public Float realmGet$recess() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recessColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.recessColKey);
    }

    /**
     * Same nullable float write modes as realmSet$workforce.
     */
    @Override
    public void realmSet$recess(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recessColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.recessColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recessColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.recessColKey, value);
    }

    /**
     * Nullable string read straight from the row, without a separate null check.
     */
    @Override
    public String realmGet$instructions() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.instructionsColKey);
    }

    /**
     * Same two write modes as realmSet$date; a null string is stored as a null cell.
     */
    @Override
    public void realmSet$instructions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instructionsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.instructionsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instructionsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.instructionsColKey, value);
    }

    /**
     * Every call validates the Realm first, even when the cached wrapper is returned.
     */
    @Override
    public RealmList<RawMaterial> realmGet$expectedMaterials() {
        proxyState.getRealm$realm().checkIfValid();
        // Reuse the list wrapper once it has been created
        if (expectedMaterialsRealmList != null) {
            return expectedMaterialsRealmList;
        }
        // getModelList binds to the row's list column; the RealmList wraps it and stays live, so
        // later changes to the row show through it.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.expectedMaterialsColKey);
        expectedMaterialsRealmList = new RealmList<RawMaterial>(RawMaterial.class, osList, proxyState.getRealm$realm());
        return expectedMaterialsRealmList;
    }

    /**
     * Replaces the row's RawMaterial links with those of value. During construction the same
     * default and exclude checks as for the single links apply, and an unmanaged list is turned
     * into a list of managed items. Unlike the scalar setters, the construction branch then falls
     * through to the row write below.
     */
    @Override
    public void realmSet$expectedMaterials(RealmList<RawMaterial> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("expectedMaterials")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RawMaterial> original = value;
                // A new list is built, so the caller's unmanaged list is left untouched; items
                // that are already managed are added as they are.
                value = new RealmList<RawMaterial>();
                for (RawMaterial item : original) {
                    // Each unmanaged item is stored through copyToRealmOrUpdate and replaced by
                    // the managed result.
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.expectedMaterialsColKey);
        // Equal sizes overwrite positions in place. Example: with 2 stored links, a value of 2
        // gives two setRow calls, a value of 3 gives removeAll and three addRow calls, and null
        // gives removeAll only.
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite the links in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RawMaterial linkedObject = value.get(i);
                // Each item must be a valid managed object before its key is taken; the cast to
                // RealmObjectProxy depends on that.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first means the row ends up with exactly value's items in value's order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RawMaterial linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the linked Team, or null for an empty link.
     */
    @Override
    public Team realmGet$team() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.teamColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Team.class, proxyState.getRow$realm().getLink(columnInfo.teamColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$createdBy: an unmanaged Team is handed to realm.copyToRealmOrUpdate before linking,
     * and null takes its own path.
     */
    @Override
    public void realmSet$team(Team value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("team")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.teamColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.teamColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.teamColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.teamColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns live results of every ScoringElement that links here through workElement; the
     * results are built on the first call and reused afterwards.
     */
    @Override
    public RealmResults<ScoringElement> realmGet$scoringElements() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // checkIfAttached throws when the row is no longer attached, for example after deletion,
        // since the backlink query needs a live row.
        proxyState.getRow$realm().checkIfAttached();
        // Backlinks from ScoringElement.workElement, created lazily
        if (scoringElementsBacklinks == null) {
            scoringElementsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), ScoringElement.class, "workElement");
        }
        return scoringElementsBacklinks;
    }

    /**
     * Hashes the Realm file path, the table name and the object key, which are identity parts that
     * equals also compares, so equal proxies hash equally. Realm version and frozen state, which
     * equals checks too, are left out, which only lets some unequal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17/31 combination. The key is folded to an int by XOR of its halves: key
        // 5 gives 5, while key 4294967297, whose high and low halves are both 1, gives 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the Realm file path, frozen state, version, table name
     * and object key; a live and a frozen view of the same row, or views of it at different
     * versions, are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged WorkElement never equals a proxy, even with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy aWorkElement = (com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy)o;

        BaseRealm otherRealm = aWorkElement.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (thisRealmPath != null ? !thisRealmPath.equals(otherRealmPath) : otherRealmPath != null) return false;

        // The same row read at two different transaction versions compares unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()
                || !thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkElement.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Lastly, the object key identifies the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aWorkElement.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
