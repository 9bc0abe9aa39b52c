/*
 * Stores Issue objects as rows of a Realm database table keyed by the string uniqueId, and reads
 * them back. A proxy instance stands in for one managed Issue and sends every getter and setter to
 * its bound row through the column keys in IssueColumnInfo. The static methods move whole Issue
 * graphs into the realm: by copy, update, direct native insert, or parsing from JSON. They can
 * also pull a managed graph back out as plain objects. Linked Author, FCActivity, LibraryItem,
 * Localisation, LayerCollection and Layer objects are passed to their own proxy classes, sharing
 * one identity cache per call so each source object is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.android.JsonUtils;
import io.realm.ImportFlag;
import io.realm.com_bravibex_zalrato_core_model_IssueRealmProxyInterface;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.Row;
import io.realm.RealmList;
import io.realm.RealmModel;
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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A managed Issue whose accessors read and write the bound row through proxyState and columnInfo
 * instead of the fields inherited from Issue. It also implements the realmGet$/realmSet$
 * interface, which the static helpers call on both plain Issue objects and proxies when copying
 * values across.
 */
public class com_bravibex_zalrato_core_model_IssueRealmProxy extends Issue
        implements RealmObjectProxy, com_bravibex_zalrato_core_model_IssueRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo returns this same instance every time. It describes the 23
     * properties this proxy expects the Issue table to hold.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the Issue table, taken from the thread's object context in
     * realm$injectObjectContext. Every row read and write in the accessors looks up its column
     * through one of these keys.
     */
    private IssueColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm, row, default-value flag and excluded field names. It stays
     * null until realm$injectObjectContext runs, and that method treats a non-null value as a sign
     * that setup already happened.
     */
    private ProxyState<Issue> proxyState;
    /**
     * Built lazily by realmGet$activities over the row's link list and then kept, so repeated
     * calls hand back the same live RealmList instead of wrapping the OsList again each time.
     */
    private RealmList<FCActivity> activitiesRealmList;
    /**
     * Built lazily by realmGet$libraryItems the first time the list is read, then reused for every
     * later call on this proxy.
     */
    private RealmList<LibraryItem> libraryItemsRealmList;

    /**
     * The body dereferences proxyState, so the proxy must already have been bound through
     * realm$injectObjectContext from a context set by the caller. Marking construction finished
     * switches every setter from the guarded default-value path to direct, validity-checked row
     * writes.
     */
    public com_bravibex_zalrato_core_model_IssueRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new Issue row from newObject. All primary key, scalar and date values go into one
     * OsObjectBuilder and the row is created in a single step. Only after that are links and lists
     * filled in through the new proxy's setters. Each link target is taken from the cache when
     * that source object was already copied in this call tree. Otherwise it is copied or updated
     * recursively with the same update flag, cache and import flags.
     */
    public static Issue copy(Realm realm, IssueColumnInfo columnInfo, Issue newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied during this call tree returns its earlier copy, so shared
        // or repeated references end up pointing at one row instead of several.
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (Issue) realmObject;
        }

        Issue realmSource = newObject;

        Table table = realm.getTable(Issue.class);
        // Gathers the primary key and every non-link column, so createNewObject writes them
        // together with the new row instead of through one setter call per field.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumn, realmSource.realmGet$id());
        // The primary key has to be supplied here, before the row exists. realmSet$uniqueId throws
        // once construction is over, so it cannot be set afterwards.
        builder.addString(columnInfo.uniqueIdColumn, realmSource.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumn, realmSource.realmGet$updateDate());
        builder.addBoolean(columnInfo.deletedColumn, realmSource.realmGet$deleted());
        builder.addInteger(columnInfo.syncDateColumn, realmSource.realmGet$syncDate());
        builder.addInteger(columnInfo.indexColumn, realmSource.realmGet$index());
        builder.addDate(columnInfo.createdAtColumn, realmSource.realmGet$createdAt());
        builder.addDate(columnInfo.fixDeadlineColumn, realmSource.realmGet$fixDeadline());
        builder.addDate(columnInfo.solveDeadlineColumn, realmSource.realmGet$solveDeadline());
        builder.addDouble(columnInfo.originXColumn, realmSource.realmGet$originX());
        builder.addDouble(columnInfo.originYColumn, realmSource.realmGet$originY());
        builder.addInteger(columnInfo.typeColumn, realmSource.realmGet$type());
        builder.addInteger(columnInfo.phaseColumn, realmSource.realmGet$phase());
        builder.addBoolean(columnInfo.criticalColumn, realmSource.realmGet$critical());
        builder.addInteger(columnInfo.disputeStateColumn, realmSource.realmGet$disputeState());

        // Binds a fresh proxy to the row just created. newProxyInstance sets the context with
        // default values turned off, so the constructor writes no defaults of its own into the
        // row.
        com_bravibex_zalrato_core_model_IssueRealmProxy realmObjectCopy = newProxyInstance(realm,
                builder.createNewObject());
        // The copy is registered before any link is followed. A link chain that leads back to
        // newObject then finds this copy in the cache instead of creating a second Issue row for
        // the same source.
        cache.put(newObject, realmObjectCopy);

        // Each to-one link follows the same three cases. A null source link clears the link. A
        // cached copy of the target is reused. Anything else goes through the Author proxy's
        // copyOrUpdate, whose result is then linked by the setter.
        Author createdByObj = realmSource.realmGet$createdBy();
        if (createdByObj == null) {
            realmObjectCopy.realmSet$createdBy(null);
        } else {
            // The cache is keyed by the source object itself. One Author referenced from several
            // Issues, or from several places in one graph, therefore maps to one stored copy.
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmObjectCopy.realmSet$createdBy(cachecreatedBy);
            } else {
                // The nested call receives the same update flag, cache and flags. One copy
                // operation thus shares a single identity map across every model class it reaches.
                realmObjectCopy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, update, cache, flags));
            }
        }

        // initialState, currentState and the activities list all point at FCActivity and share one
        // cache. An FCActivity used in several of these slots becomes a single row linked from
        // each of them.
        FCActivity initialStateObj = realmSource.realmGet$initialState();
        if (initialStateObj == null) {
            realmObjectCopy.realmSet$initialState(null);
        } else {
            FCActivity cacheinitialState = (FCActivity) cache.get(initialStateObj);
            if (cacheinitialState != null) {
                realmObjectCopy.realmSet$initialState(cacheinitialState);
            } else {
                realmObjectCopy.realmSet$initialState(com_bravibex_zalrato_core_model_FCActivityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FCActivityRealmProxy.FCActivityColumnInfo) realm.getSchema().getColumnInfo(FCActivity.class), initialStateObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as it is. A non-null list replaces the
        // contents, with each item mapped through the cache or copied recursively, in source
        // order.
        RealmList<LibraryItem> libraryItemsList = realmSource.realmGet$libraryItems();
        if (libraryItemsList != null) {
            RealmList<LibraryItem> libraryItemsRealmList = realmObjectCopy.realmGet$libraryItems();
            // Cleared before appending so the stored list ends with exactly the source items,
            // however many elements it held before this loop.
            libraryItemsRealmList.clear();
            for (int i = 0; i < libraryItemsList.size(); i++) {
                LibraryItem libraryItemsItem = libraryItemsList.get(i);
                LibraryItem cachelibraryItems = (LibraryItem) cache.get(libraryItemsItem);
                if (cachelibraryItems != null) {
                    libraryItemsRealmList.add(cachelibraryItems);
                } else {
                    libraryItemsRealmList.add(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), libraryItemsItem, update, cache, flags));
                }
            }
        }

        // Same handling as libraryItems: skip on null, otherwise clear and append each FCActivity,
        // reusing cached copies so repeated items point at one row.
        RealmList<FCActivity> activitiesList = realmSource.realmGet$activities();
        if (activitiesList != null) {
            RealmList<FCActivity> activitiesRealmList = realmObjectCopy.realmGet$activities();
            activitiesRealmList.clear();
            for (int i = 0; i < activitiesList.size(); i++) {
                FCActivity activitiesItem = activitiesList.get(i);
                FCActivity cacheactivities = (FCActivity) cache.get(activitiesItem);
                if (cacheactivities != null) {
                    activitiesRealmList.add(cacheactivities);
                } else {
                    activitiesRealmList.add(com_bravibex_zalrato_core_model_FCActivityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FCActivityRealmProxy.FCActivityColumnInfo) realm.getSchema().getColumnInfo(FCActivity.class), activitiesItem, update, cache, flags));
                }
            }
        }

        // Resolved through the same FCActivity cache as initialState and activities. If the source
        // reuses one of those objects here, currentState links to the row already created for it.
        FCActivity currentStateObj = realmSource.realmGet$currentState();
        if (currentStateObj == null) {
            realmObjectCopy.realmSet$currentState(null);
        } else {
            FCActivity cachecurrentState = (FCActivity) cache.get(currentStateObj);
            if (cachecurrentState != null) {
                realmObjectCopy.realmSet$currentState(cachecurrentState);
            } else {
                realmObjectCopy.realmSet$currentState(com_bravibex_zalrato_core_model_FCActivityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FCActivityRealmProxy.FCActivityColumnInfo) realm.getSchema().getColumnInfo(FCActivity.class), currentStateObj, update, cache, flags));
            }
        }

        // Localisation targets go through their own proxy class but follow the same null, cached
        // or copied cases as the links above.
        Localisation localisationObj = realmSource.realmGet$localisation();
        if (localisationObj == null) {
            realmObjectCopy.realmSet$localisation(null);
        } else {
            Localisation cachelocalisation = (Localisation) cache.get(localisationObj);
            if (cachelocalisation != null) {
                realmObjectCopy.realmSet$localisation(cachelocalisation);
            } else {
                realmObjectCopy.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), localisationObj, update, cache, flags));
            }
        }

        // LayerCollection link: null clears it, a cached copy is reused, otherwise the target is
        // copied or updated recursively with the shared cache.
        LayerCollection layerCollectionObj = realmSource.realmGet$layerCollection();
        if (layerCollectionObj == null) {
            realmObjectCopy.realmSet$layerCollection(null);
        } else {
            LayerCollection cachelayerCollection = (LayerCollection) cache.get(layerCollectionObj);
            if (cachelayerCollection != null) {
                realmObjectCopy.realmSet$layerCollection(cachelayerCollection);
            } else {
                realmObjectCopy.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class), layerCollectionObj, update, cache, flags));
            }
        }

        // Layer link, handled like the other to-one links. It is the last field set before the
        // copy is returned.
        Layer layerObj = realmSource.realmGet$layer();
        if (layerObj == null) {
            realmObjectCopy.realmSet$layer(null);
        } else {
            Layer cachelayer = (Layer) cache.get(layerObj);
            if (cachelayer != null) {
                realmObjectCopy.realmSet$layer(cachelayer);
            } else {
                realmObjectCopy.realmSet$layer(com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class), layerObj, update, cache, flags));
            }
        }

        // The returned object is the proxy bound to the new row, not newObject. Callers that go on
        // to use the managed data must keep using this return value.
        return realmObjectCopy;
    }

    /**
     * Entry point for putting an Issue into a realm. It returns the object unchanged when it
     * already lives in this realm on this thread. It returns the cached copy when this source was
     * handled earlier. If update is true and a row with the same uniqueId exists, it overwrites
     * that row. Otherwise it creates a new row through copy.
     */
    public static Issue copyOrUpdate(Realm realm, IssueColumnInfo columnInfo, Issue object,
                                     boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always go on to the cache check and a copy. A
        // proxy whose state has no realm set is treated the same way.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy baseRealmObjectProxy = (RealmObjectProxy) object;
            if (baseRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm sharedBaseRealm = baseRealmObjectProxy.realmGet$proxyState().getRealm$realm();
                // An object bound to a realm instance on another thread is refused with
                // IllegalArgumentException instead of being read across threads.
                if (sharedBaseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already a managed row of this
                // realm, so nothing is copied. A different path falls through and copies it into
                // this realm.
                if (sharedBaseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check so the update branch can park the matched row in it while
        // the proxy is built.
        BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // A hit means this source was already copied or matched earlier in the same call tree, and
        // that result is reused.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Issue) cachedRealmObject;
        }

        Issue realmObject = null;
        // canUpdate starts as the caller's request. It drops to false when no stored row has this
        // uniqueId, sending the call to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Issue.class);
            long pkColumnIndex = columnInfo.uniqueIdColumn;
            // Looks the primary key up in the uniqueId column. Example: update true and the key is
            // absent gives NO_MATCH, so canUpdate becomes false. copy then creates the row, still
            // passing update on so linked objects can be updated.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uniqueId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context has to be set right before the constructor, because
                    // realm$injectObjectContext reads it there. The finally clears it even when
                    // construction throws, so a later proxy on this thread cannot pick up this
                    // row.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_IssueRealmProxy();
                    // Cached before update runs, so any link chain leading back to this source
                    // resolves to the matched row instead of creating a duplicate.
                    cache.put(object, (RealmObjectProxy) realmObject);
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
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Resolves all 23 column keys against the given schema by name. The returned object is what
     * the accessors and static helpers cast and index into.
     */
    public static IssueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IssueColumnInfo(schemaInfo);
    }

    /**
     * Builds plain, unmanaged Issue copies of a managed graph down to maxDepth levels. Links are
     * requested one level deeper and both lists become null on an object sitting exactly at
     * maxDepth. Example with maxDepth 0: the Issue keeps its scalar and date fields. Both lists
     * become null. Each link is requested at depth 1, which is past the limit.
     */
    public static Issue createDetachedCopy(Issue realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a missing source, the result is null. This is how links
        // beyond maxDepth end up null in the detached graph.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its plain copy and the shallowest depth at which
        // that copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Issue unmanagedObject;
        // On a first visit an empty Issue is cached at this depth before any field is copied. A
        // link chain that comes back to this source then returns it instead of recursing without
        // end.
        if (cachedObject == null) {
            unmanagedObject = new Issue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the copy was filled at this depth or shallower, it is reused as is. If this visit
            // is shallower, the same object is refilled so more of its subgraph fits under
            // maxDepth. Example: cached at minDepth 2 and reached now at depth 1. Since 1 < 2, the
            // fields are copied again and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Issue) cachedObject.object;
            }
            unmanagedObject = (Issue) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Issue unmanagedCopy = unmanagedObject;
        Issue realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars and dates are copied at every depth that gets this far. Only links and lists
        // depend on how much of the depth limit remains.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
        unmanagedCopy.realmSet$updateDate(realmSource.realmGet$updateDate());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$syncDate(realmSource.realmGet$syncDate());
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        int nextDepth;

        // Every link and list element of this object is requested one level deeper than the object
        // itself.
        nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmSource.realmGet$createdBy(), nextDepth, maxDepth, cache));
        nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$initialState(com_bravibex_zalrato_core_model_FCActivityRealmProxy.createDetachedCopy(realmSource.realmGet$initialState(), nextDepth, maxDepth, cache));

        // At exactly maxDepth the list becomes null rather than an empty list. A copy cut off by
        // the limit thus differs from one whose stored list really was empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$libraryItems(null);
        } else {
            RealmList<LibraryItem> managedlibraryItemsList = realmSource.realmGet$libraryItems();
            // A new unmanaged RealmList is attached first and then filled from the managed list
            // index by index, keeping element order.
            RealmList<LibraryItem> unmanagedlibraryItemsList = new RealmList<LibraryItem>();
            unmanagedCopy.realmSet$libraryItems(unmanagedlibraryItemsList);
            nextDepth = currentDepth + 1;
            int size = managedlibraryItemsList.size();
            for (int i = 0; i < size; i++) {
                LibraryItem item = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createDetachedCopy(managedlibraryItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedlibraryItemsList.add(item);
            }
        }
        unmanagedCopy.realmSet$fixDeadline(realmSource.realmGet$fixDeadline());
        unmanagedCopy.realmSet$solveDeadline(realmSource.realmGet$solveDeadline());
        unmanagedCopy.realmSet$originX(realmSource.realmGet$originX());
        unmanagedCopy.realmSet$originY(realmSource.realmGet$originY());

        // activities follows the same depth rule as libraryItems: null at maxDepth, otherwise a
        // new unmanaged list of copies made one level deeper.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$activities(null);
        } else {
            RealmList<FCActivity> managedactivitiesList = realmSource.realmGet$activities();
            RealmList<FCActivity> unmanagedactivitiesList = new RealmList<FCActivity>();
            unmanagedCopy.realmSet$activities(unmanagedactivitiesList);
            nextDepth = currentDepth + 1;
            int size = managedactivitiesList.size();
            for (int i = 0; i < size; i++) {
                FCActivity item = com_bravibex_zalrato_core_model_FCActivityRealmProxy.createDetachedCopy(managedactivitiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedactivitiesList.add(item);
            }
        }

        // The to-one links are each requested at nextDepth. When this object sits at maxDepth,
        // that is one level past the limit.
        nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$currentState(com_bravibex_zalrato_core_model_FCActivityRealmProxy.createDetachedCopy(realmSource.realmGet$currentState(), nextDepth, maxDepth, cache));
        nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(realmSource.realmGet$localisation(), nextDepth, maxDepth, cache));
        nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createDetachedCopy(realmSource.realmGet$layerCollection(), nextDepth, maxDepth, cache));
        nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$layer(com_bravibex_zalrato_core_model_LayerRealmProxy.createDetachedCopy(realmSource.realmGet$layer(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$phase(realmSource.realmGet$phase());
        unmanagedCopy.realmSet$critical(realmSource.realmGet$critical());
        unmanagedCopy.realmSet$disputeState(realmSource.realmGet$disputeState());

        // Returns the same instance held in the cache, so later visits at equal or deeper levels
        // hand back this object.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with newObject's values and
     * returns realmObject. Unlike copy, links and lists are resolved first and placed in the
     * builder with the scalars. Nested copyOrUpdate calls always pass update as true, so linked
     * objects with matching primary keys are overwritten too.
     */
    public static Issue update(Realm realm, IssueColumnInfo columnInfo, Issue realmObject, Issue newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Issue realmObjectSource = newObject;
        Table table = realm.getTable(Issue.class);
        // A fresh builder collects all columns, links and lists included, so the row is rewritten
        // in one call at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumn, realmObjectSource.realmGet$id());
        // When reached from copyOrUpdate, this is the same uniqueId the row was found by, so the
        // primary key keeps its value.
        builder.addString(columnInfo.uniqueIdColumn, realmObjectSource.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumn, realmObjectSource.realmGet$updateDate());
        builder.addBoolean(columnInfo.deletedColumn, realmObjectSource.realmGet$deleted());
        builder.addInteger(columnInfo.syncDateColumn, realmObjectSource.realmGet$syncDate());
        builder.addInteger(columnInfo.indexColumn, realmObjectSource.realmGet$index());
        builder.addDate(columnInfo.createdAtColumn, realmObjectSource.realmGet$createdAt());

        Author createdByObj = realmObjectSource.realmGet$createdBy();
        if (createdByObj == null) {
            // A null link is written as an explicit null, so a link the stored row held before is
            // cleared rather than kept.
            builder.addNull(columnInfo.createdByColumn);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                builder.addObject(columnInfo.createdByColumn, cachecreatedBy);
            } else {
                // Nested targets are always copied or updated with update true here, whatever flag
                // the outer call started with.
                builder.addObject(columnInfo.createdByColumn, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, true, cache, flags));
            }
        }

        FCActivity initialStateObj = realmObjectSource.realmGet$initialState();
        if (initialStateObj == null) {
            builder.addNull(columnInfo.initialStateColumn);
        } else {
            FCActivity cacheinitialState = (FCActivity) cache.get(initialStateObj);
            if (cacheinitialState != null) {
                builder.addObject(columnInfo.initialStateColumn, cacheinitialState);
            } else {
                builder.addObject(columnInfo.initialStateColumn, com_bravibex_zalrato_core_model_FCActivityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FCActivityRealmProxy.FCActivityColumnInfo) realm.getSchema().getColumnInfo(FCActivity.class), initialStateObj, true, cache, flags));
            }
        }

        // The list is rebuilt as a new RealmList of resolved targets, in source order, and handed
        // to the builder as the column's new value.
        RealmList<LibraryItem> libraryItemsList = realmObjectSource.realmGet$libraryItems();
        if (libraryItemsList != null) {
            RealmList<LibraryItem> libraryItemsManagedCopy = new RealmList<LibraryItem>();
            for (int i = 0; i < libraryItemsList.size(); i++) {
                LibraryItem libraryItemsItem = libraryItemsList.get(i);
                LibraryItem cachelibraryItems = (LibraryItem) cache.get(libraryItemsItem);
                if (cachelibraryItems != null) {
                    libraryItemsManagedCopy.add(cachelibraryItems);
                } else {
                    libraryItemsManagedCopy.add(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), libraryItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.libraryItemsColumn, libraryItemsManagedCopy);
        } else {
            // A null source list is passed to the builder as an empty list rather than as null.
            builder.addObjectList(columnInfo.libraryItemsColumn, new RealmList<LibraryItem>());
        }
        builder.addDate(columnInfo.fixDeadlineColumn, realmObjectSource.realmGet$fixDeadline());
        builder.addDate(columnInfo.solveDeadlineColumn, realmObjectSource.realmGet$solveDeadline());
        builder.addDouble(columnInfo.originXColumn, realmObjectSource.realmGet$originX());
        builder.addDouble(columnInfo.originYColumn, realmObjectSource.realmGet$originY());

        // activities is rebuilt the same way, with FCActivity items resolved through the shared
        // cache so items that repeat point at one row.
        RealmList<FCActivity> activitiesList = realmObjectSource.realmGet$activities();
        if (activitiesList != null) {
            RealmList<FCActivity> activitiesManagedCopy = new RealmList<FCActivity>();
            for (int i = 0; i < activitiesList.size(); i++) {
                FCActivity activitiesItem = activitiesList.get(i);
                FCActivity cacheactivities = (FCActivity) cache.get(activitiesItem);
                if (cacheactivities != null) {
                    activitiesManagedCopy.add(cacheactivities);
                } else {
                    activitiesManagedCopy.add(com_bravibex_zalrato_core_model_FCActivityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FCActivityRealmProxy.FCActivityColumnInfo) realm.getSchema().getColumnInfo(FCActivity.class), activitiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.activitiesColumn, activitiesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.activitiesColumn, new RealmList<FCActivity>());
        }

        FCActivity currentStateObj = realmObjectSource.realmGet$currentState();
        if (currentStateObj == null) {
            builder.addNull(columnInfo.currentStateColumn);
        } else {
            FCActivity cachecurrentState = (FCActivity) cache.get(currentStateObj);
            if (cachecurrentState != null) {
                builder.addObject(columnInfo.currentStateColumn, cachecurrentState);
            } else {
                builder.addObject(columnInfo.currentStateColumn, com_bravibex_zalrato_core_model_FCActivityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FCActivityRealmProxy.FCActivityColumnInfo) realm.getSchema().getColumnInfo(FCActivity.class), currentStateObj, true, cache, flags));
            }
        }

        Localisation localisationObj = realmObjectSource.realmGet$localisation();
        if (localisationObj == null) {
            builder.addNull(columnInfo.localisationColumn);
        } else {
            Localisation cachelocalisation = (Localisation) cache.get(localisationObj);
            if (cachelocalisation != null) {
                builder.addObject(columnInfo.localisationColumn, cachelocalisation);
            } else {
                builder.addObject(columnInfo.localisationColumn, com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), localisationObj, true, cache, flags));
            }
        }

        LayerCollection layerCollectionObj = realmObjectSource.realmGet$layerCollection();
        if (layerCollectionObj == null) {
            builder.addNull(columnInfo.layerCollectionColumn);
        } else {
            LayerCollection cachelayerCollection = (LayerCollection) cache.get(layerCollectionObj);
            if (cachelayerCollection != null) {
                builder.addObject(columnInfo.layerCollectionColumn, cachelayerCollection);
            } else {
                builder.addObject(columnInfo.layerCollectionColumn, com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class), layerCollectionObj, true, cache, flags));
            }
        }

        Layer layerObj = realmObjectSource.realmGet$layer();
        if (layerObj == null) {
            builder.addNull(columnInfo.layerColumn);
        } else {
            Layer cachelayer = (Layer) cache.get(layerObj);
            if (cachelayer != null) {
                builder.addObject(columnInfo.layerColumn, cachelayer);
            } else {
                builder.addObject(columnInfo.layerColumn, com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class), layerObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.typeColumn, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.phaseColumn, realmObjectSource.realmGet$phase());
        builder.addBoolean(columnInfo.criticalColumn, realmObjectSource.realmGet$critical());
        builder.addInteger(columnInfo.disputeStateColumn, realmObjectSource.realmGet$disputeState());

        // Applies all collected values to the row already bound to realmObject instead of creating
        // a row. None of this row's columns are written before this call.
        builder.updateExistingTopLevelObject();

        // realmObject is the proxy that copyOrUpdate cached for this source, so the caller gets
        // the same instance any back-references resolved to.
        return realmObject;
    }

    /**
     * Binds this proxy to the realm, row, column info and flags parked in the thread's object
     * context. Callers set that context just before constructing a proxy and clear it afterwards,
     * as newProxyInstance and copyOrUpdate do. A second call returns at once because proxyState is
     * already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the values the constructing caller stored for this thread. They must describe this
        // Issue row, since they are kept in proxyState for as long as the proxy is used.
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        this.columnInfo = (IssueColumnInfo) localContext.getColumnInfo();
        this.proxyState = new ProxyState<Issue>(this);
        proxyState.setRealm$realm(localContext.getRealm());
        proxyState.setRow$realm(localContext.getRow());
        // acceptDefaultValue and excludeFields only matter while the object is under construction,
        // where the setters consult them.
        proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(localContext.getExcludeFields());
    }

    /**
     * Gives the static helpers access to this object's realm and row key, for example to detect
     * that it already lives in the target realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$id() {
        // checkIfValid runs before every read, so an unusable realm is reported before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * During construction the write happens only when default values are accepted. It then goes
     * through the table with the default flag set; otherwise the value is dropped. After
     * construction the realm is checked and the row is written directly.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                // The trailing true marks this as a default value write rather than an ordinary
                // change to the row.
                row.getTable().setLong(columnInfo.idColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idColumn, value);
        }
    }

    /**
     * Returns the stored primary key. This can be null when the object was created with a null
     * key, as the JSON path allows.
     */
    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdColumn);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call does nothing, and
     * afterwards it throws RealmException once the realm check passes.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the object is created, so it is ignored here
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateColumn);
    }

    /**
     * Same construction gate as realmSet$id: dropped unless defaults are accepted, otherwise a
     * default write; afterwards a checked direct write.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.updateDateColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateColumn, value);
        }
    }

    /**
     * Boolean column with no null check, since its schema entry marks it as required.
     */
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColumn);
    }

    /**
     * Same gate as the other scalar setters, using setBoolean for the default write and for the
     * direct write.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.deletedColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedColumn, value);
        }
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateColumn);
    }

    /**
     * syncDate setter, handled exactly like updateDate: a guarded default write during
     * construction, a checked direct write afterwards.
     */
    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.syncDateColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncDateColumn, value);
        }
    }

    @Override
    public long realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.indexColumn);
    }

    /**
     * index setter, same two-phase pattern as the other long columns.
     */
    @Override
    public void realmSet$index(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.indexColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.indexColumn, value);
        }
    }

    /**
     * createdAt is nullable, so a stored null is detected first and returned as null instead of
     * being read as a Date.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColumn);
    }

    /**
     * Same construction gate as realmSet$id. In both phases a null value is routed to setNull and
     * any other value to setDate.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.createdAtColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setDate(columnInfo.createdAtColumn, row.getObjectKey(), value, true);
                }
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
     * Returns null for an empty link. Otherwise it resolves the Author through the realm from the
     * stored object key, with default values off and no excluded fields.
     */
    @Override
    public Author realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByColumn)) {
            return null;
        }
        return (Author) proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.createdByColumn), false, Collections.<String>emptyList());
    }

    /**
     * During construction, an unmanaged Author is first copied into this realm, since the link
     * stores the object key of a managed row. Names in the excluded list are skipped so a caller
     * can set them explicitly later. After construction, no copying happens: the value must
     * already be a managed proxy, because its key is read through RealmObjectProxy.
     */
    @Override
    public void realmSet$createdBy(Author value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                // createOrUpdateUsingJsonObject adds createdBy here when the JSON carries it, so
                // no default link is written before the JSON value is applied.
                if (proxyState.getExcludeFields$realm().contains("createdBy")) {
                    return;
                }
                // Copying first turns a plain Author into a managed one, giving it the object key
                // the link needs.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.createdByColumn);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.createdByColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            // checkValidObject is called on the value before its key is linked, and a null clears
            // the link.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.createdByColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.createdByColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * FCActivity link read through the realm by object key, or null when the link is empty.
     */
    @Override
    public FCActivity realmGet$initialState() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.initialStateColumn)) {
            return null;
        }
        return (FCActivity) proxyState.getRealm$realm().get(FCActivity.class, proxyState.getRow$realm().getLink(columnInfo.initialStateColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as realmSet$createdBy: during construction it honours excluded names and copies
     * unmanaged values; afterwards it links managed values by key.
     */
    @Override
    public void realmSet$initialState(FCActivity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                if (proxyState.getExcludeFields$realm().contains("initialState")) {
                    return;
                }
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.initialStateColumn);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.initialStateColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.initialStateColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.initialStateColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Builds the RealmList once over the row's OsList and keeps it in libraryItemsRealmList. Later
     * calls return the same live list, including after realmSet$libraryItems changes its contents.
     */
    @Override
    public RealmList<LibraryItem> realmGet$libraryItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (libraryItemsRealmList != null) {
            return libraryItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.libraryItemsColumn);
            libraryItemsRealmList = new RealmList<LibraryItem>(LibraryItem.class, osList, proxyState.getRealm$realm());
            return libraryItemsRealmList;
        }
    }

    /**
     * During construction, an unmanaged list is rebuilt first, with each unmanaged item copied
     * into the realm. Then the stored list is replaced: element by element when sizes match,
     * cleared and refilled otherwise. A null value leaves the stored list empty.
     */
    @Override
    public void realmSet$libraryItems(RealmList<LibraryItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                if (proxyState.getExcludeFields$realm().contains("libraryItems")) {
                    return;
                }
                // Only an unmanaged list is rebuilt. A list that is already managed is used as
                // given.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<LibraryItem> original = value;
                    value = new RealmList<LibraryItem>();
                    for (LibraryItem item : original) {
                        // Null items and managed items are kept as they are, and the rest are
                        // copied in one by one. The rebuilt list therefore has the same length and
                        // order as the original.
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            }
        }
        // Both phases fall through to this write. Outside construction, every item must already be
        // a managed proxy, because each one is cast to RealmObjectProxy for its key.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.libraryItemsColumn);
        // Example: a stored list of 3 and a new list of 3 overwrites positions 0 to 2 in place. A
        // new list of 2 empties the stored list and appends the 2 keys.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                LibraryItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, clear the existing list and then add each element.
            osList.removeAll();
            // After the clear, a null value leaves the list empty and returns without appending.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                LibraryItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * fixDeadline is nullable and is read like createdAt: null check first, then the Date.
     */
    @Override
    public Date realmGet$fixDeadline() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fixDeadlineColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.fixDeadlineColumn);
    }

    /**
     * Null goes to setNull and any other value to setDate, in both the construction and the normal
     * path.
     */
    @Override
    public void realmSet$fixDeadline(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.fixDeadlineColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setDate(columnInfo.fixDeadlineColumn, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fixDeadlineColumn);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.fixDeadlineColumn, value);
            }
        }
    }

    /**
     * solveDeadline getter, nullable like the other two Date columns.
     */
    @Override
    public Date realmGet$solveDeadline() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.solveDeadlineColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.solveDeadlineColumn);
    }

    /**
     * Same gate and null handling as realmSet$fixDeadline.
     */
    @Override
    public void realmSet$solveDeadline(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.solveDeadlineColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setDate(columnInfo.solveDeadlineColumn, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.solveDeadlineColumn);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.solveDeadlineColumn, value);
            }
        }
    }

    /**
     * Non-nullable double column, read without a null check.
     */
    @Override
    public double realmGet$originX() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.originXColumn);
    }

    /**
     * Same two-phase write as the long setters, using setDouble.
     */
    @Override
    public void realmSet$originX(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                row.getTable().setDouble(columnInfo.originXColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.originXColumn, value);
        }
    }

    /**
     * originY getter, stored and read like originX.
     */
    @Override
    public double realmGet$originY() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.originYColumn);
    }

    /**
     * originY setter, identical in shape to realmSet$originX.
     */
    @Override
    public void realmSet$originY(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                row.getTable().setDouble(columnInfo.originYColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.originYColumn, value);
        }
    }

    /**
     * Same caching as realmGet$libraryItems: the wrapper over the activities OsList is built once
     * and reused.
     */
    @Override
    public RealmList<FCActivity> realmGet$activities() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (activitiesRealmList != null) {
            return activitiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.activitiesColumn);
            activitiesRealmList = new RealmList<FCActivity>(FCActivity.class, osList, proxyState.getRealm$realm());
            return activitiesRealmList;
        }
    }

    /**
     * Same rules as realmSet$libraryItems. During construction, unmanaged FCActivity items are
     * copied in before the list is written. Equal sizes overwrite positions in place, and any
     * other size clears and appends.
     */
    @Override
    public void realmSet$activities(RealmList<FCActivity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                if (proxyState.getExcludeFields$realm().contains("activities")) {
                    return;
                }
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<FCActivity> original = value;
                    value = new RealmList<FCActivity>();
                    for (FCActivity item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.activitiesColumn);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                FCActivity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, clear the existing list and then add each element.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                FCActivity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty link, otherwise the FCActivity resolved from the stored object
     * key.
     */
    @Override
    public FCActivity realmGet$currentState() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentStateColumn)) {
            return null;
        }
        return (FCActivity) proxyState.getRealm$realm().get(FCActivity.class, proxyState.getRow$realm().getLink(columnInfo.currentStateColumn), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$createdBy: the construction path skips excluded names and copies unmanaged
     * values, and the normal path links managed values only.
     */
    @Override
    public void realmSet$currentState(FCActivity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                if (proxyState.getExcludeFields$realm().contains("currentState")) {
                    return;
                }
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.currentStateColumn);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.currentStateColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.currentStateColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.currentStateColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Localisation link read by object key, or null when empty.
     */
    @Override
    public Localisation realmGet$localisation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.localisationColumn)) {
            return null;
        }
        return (Localisation) proxyState.getRealm$realm().get(Localisation.class, proxyState.getRow$realm().getLink(columnInfo.localisationColumn), false, Collections.<String>emptyList());
    }

    /**
     * Localisation setter with the same two phases and copy-on-construction rule as the other link
     * setters.
     */
    @Override
    public void realmSet$localisation(Localisation value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                if (proxyState.getExcludeFields$realm().contains("localisation")) {
                    return;
                }
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.localisationColumn);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.localisationColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.localisationColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.localisationColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * LayerCollection link read by object key, or null when empty.
     */
    @Override
    public LayerCollection realmGet$layerCollection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.layerCollectionColumn)) {
            return null;
        }
        return (LayerCollection) proxyState.getRealm$realm().get(LayerCollection.class, proxyState.getRow$realm().getLink(columnInfo.layerCollectionColumn), false, Collections.<String>emptyList());
    }

    /**
     * LayerCollection setter, same structure as the other to-one link setters.
     */
    @Override
    public void realmSet$layerCollection(LayerCollection value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                if (proxyState.getExcludeFields$realm().contains("layerCollection")) {
                    return;
                }
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.layerCollectionColumn);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.layerCollectionColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.layerCollectionColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.layerCollectionColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Layer link read by object key, or null when empty.
     */
    @Override
    public Layer realmGet$layer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.layerColumn)) {
            return null;
        }
        return (Layer) proxyState.getRealm$realm().get(Layer.class, proxyState.getRow$realm().getLink(columnInfo.layerColumn), false, Collections.<String>emptyList());
    }

    /**
     * Layer setter, same structure as the other to-one link setters.
     */
    @Override
    public void realmSet$layer(Layer value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                if (proxyState.getExcludeFields$realm().contains("layer")) {
                    return;
                }
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.layerColumn);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.layerColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.layerColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.layerColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Stored in an integer column and narrowed to int on read. By Java's narrowing rules, a stored
     * value outside int range would come back wrapped.
     */
    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColumn);
    }

    /**
     * The int widens to long for storage, so any int value fits without loss.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.typeColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.typeColumn, value);
        }
    }

    /**
     * phase is read like type, from a long column narrowed to int.
     */
    @Override
    public int realmGet$phase() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.phaseColumn);
    }

    /**
     * phase setter, same gate and widening as realmSet$type.
     */
    @Override
    public void realmSet$phase(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.phaseColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.phaseColumn, value);
        }
    }

    /**
     * critical is a required boolean column, read without a null check.
     */
    @Override
    public boolean realmGet$critical() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.criticalColumn);
    }

    /**
     * critical setter, same two-phase pattern as realmSet$deleted.
     */
    @Override
    public void realmSet$critical(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.criticalColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.criticalColumn, value);
        }
    }

    /**
     * disputeState is read like type and phase, narrowed from long to int.
     */
    @Override
    public int realmGet$disputeState() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.disputeStateColumn);
    }

    /**
     * disputeState setter, same gate and widening as the other int setters.
     */
    @Override
    public void realmSet$disputeState(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.disputeStateColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.disputeStateColumn, value);
        }
    }

    /**
     * Describes the Issue table this proxy expects: 23 persisted properties, matching the count
     * given to the builder and IssueColumnInfo's super call. Only uniqueId is flagged as the
     * primary key. The last flag is false only for the three Date columns, which the getters treat
     * as nullable. Link properties name their target class instead.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Issue", false, 23, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        // uniqueId is the only property with the primary key flag set. The lookups in
        // copyOrUpdate, the JSON path and the insert methods all search its column.
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, false, false, true);
        // createdAt is one of the three Date properties whose last flag is false, matching the
        // null checks in its accessors.
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        // To-one links use OBJECT, and the two lists libraryItems and activities use LIST. Each
        // names the target class whose table it points into.
        builder.addPersistedLinkProperty("", "createdBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedLinkProperty("", "initialState", RealmFieldType.OBJECT, "FCActivity");
        builder.addPersistedLinkProperty("", "libraryItems", RealmFieldType.LIST, "LibraryItem");
        builder.addPersistedProperty("", "fixDeadline", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "solveDeadline", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "originX", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "originY", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("", "activities", RealmFieldType.LIST, "FCActivity");
        builder.addPersistedLinkProperty("", "currentState", RealmFieldType.OBJECT, "FCActivity");
        builder.addPersistedLinkProperty("", "localisation", RealmFieldType.OBJECT, "Localisation");
        builder.addPersistedLinkProperty("", "layerCollection", RealmFieldType.OBJECT, "LayerCollection");
        builder.addPersistedLinkProperty("", "layer", RealmFieldType.OBJECT, "Layer");
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "phase", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "critical", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "disputeState", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller shares one schema description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates or updates a managed Issue from a JSONObject and writes only the keys the JSON
     * contains. With update true and a matching uniqueId, the existing row is reused. Otherwise a
     * new object is created from the JSON's uniqueId, which must be present as a key. Nested
     * objects and array items are handled by their own proxies with the same update flag.
     */
    public static Issue createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                      boolean update) throws JSONException{
        // Link and list fields present in the JSON are listed here. The new object's setters then
        // skip them during construction, and they are set from the JSON further down.
        final List<String> excludeFields = new ArrayList<String>(8);
        com_bravibex_zalrato_core_model_IssueRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Issue.class);
            IssueColumnInfo columnInfo = (IssueColumnInfo) realm.getSchema().getColumnInfo(Issue.class);
            long pkColumnIndex = columnInfo.uniqueIdColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null uniqueId leaves rowIndex at NO_MATCH, so update mode falls through to
            // creating a new object.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // The matched row is parked in the context just for the constructor. The
                    // finally clears it even if construction throws.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Issue.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_IssueRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        // Reached when not updating, or when update found no row. Exclusions are gathered only for
        // this creation path.
        if (obj == null) {
            if (json.has("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.has("initialState")) {
                excludeFields.add("initialState");
            }
            if (json.has("libraryItems")) {
                excludeFields.add("libraryItems");
            }
            if (json.has("activities")) {
                excludeFields.add("activities");
            }
            if (json.has("currentState")) {
                excludeFields.add("currentState");
            }
            if (json.has("localisation")) {
                excludeFields.add("localisation");
            }
            if (json.has("layerCollection")) {
                excludeFields.add("layerCollection");
            }
            if (json.has("layer")) {
                excludeFields.add("layer");
            }
            // Checked only on the creation path, where the key is needed to create the row.
            if (!json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            // A JSON null becomes a null primary key passed to createObjectInternal, not a missing
            // one.
            if (json.isNull("uniqueId")) {
                obj = (com_bravibex_zalrato_core_model_IssueRealmProxy) realm.createObjectInternal(Issue.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_model_IssueRealmProxy) realm.createObjectInternal(Issue.class, json.getString("uniqueId"), true, excludeFields);
            }
        }

        // Each non-nullable field follows the same rule. A missing key leaves the stored value
        // alone, a JSON null throws IllegalArgumentException, and any other value is read with the
        // matching JSONObject getter.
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
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                obj.realmSet$index((long) json.getLong("index"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // Dates accept two JSON forms. A string is parsed by JsonUtils.stringToDate.
                // Anything else is read as milliseconds since the epoch, so 0 gives the epoch
                // itself.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                // The nested object is created or updated through the Author proxy with the same
                // update flag, then linked.
                Author createdByObj1 = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
                obj.realmSet$createdBy(createdByObj1);
            }
        }
        if (json.has("initialState")) {
            if (json.isNull("initialState")) {
                obj.realmSet$initialState(null);
            } else {
                FCActivity initialStateObj1 = com_bravibex_zalrato_core_model_FCActivityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("initialState"), update);
                obj.realmSet$initialState(initialStateObj1);
            }
        }
        if (json.has("libraryItems")) {
            if (json.isNull("libraryItems")) {
                obj.realmSet$libraryItems(null);
            } else {
                // The stored list is cleared and refilled in array order, so the JSON array
                // replaces the existing items rather than merging with them. An empty array leaves
                // the list empty.
                obj.realmGet$libraryItems().clear();
                JSONArray array = json.getJSONArray("libraryItems");
                for (int i = 0; i < array.length(); i++) {
                    LibraryItem item = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$libraryItems().add(item);
                }
            }
        }
        if (json.has("fixDeadline")) {
            if (json.isNull("fixDeadline")) {
                obj.realmSet$fixDeadline(null);
            } else {
                Object timestamp = json.get("fixDeadline");
                if (timestamp instanceof String) {
                    obj.realmSet$fixDeadline(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$fixDeadline(new Date(json.getLong("fixDeadline")));
                }
            }
        }
        if (json.has("solveDeadline")) {
            if (json.isNull("solveDeadline")) {
                obj.realmSet$solveDeadline(null);
            } else {
                Object timestamp = json.get("solveDeadline");
                if (timestamp instanceof String) {
                    obj.realmSet$solveDeadline(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$solveDeadline(new Date(json.getLong("solveDeadline")));
                }
            }
        }
        // Doubles follow the same missing-or-null rule as the other non-nullable fields.
        if (json.has("originX")) {
            if (json.isNull("originX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originX' to null.");
            } else {
                obj.realmSet$originX((double) json.getDouble("originX"));
            }
        }
        if (json.has("originY")) {
            if (json.isNull("originY")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originY' to null.");
            } else {
                obj.realmSet$originY((double) json.getDouble("originY"));
            }
        }
        if (json.has("activities")) {
            if (json.isNull("activities")) {
                obj.realmSet$activities(null);
            } else {
                // Same replace-in-order treatment as libraryItems, each element built through the
                // FCActivity proxy.
                obj.realmGet$activities().clear();
                JSONArray array = json.getJSONArray("activities");
                for (int i = 0; i < array.length(); i++) {
                    FCActivity item = com_bravibex_zalrato_core_model_FCActivityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$activities().add(item);
                }
            }
        }
        if (json.has("currentState")) {
            if (json.isNull("currentState")) {
                obj.realmSet$currentState(null);
            } else {
                FCActivity currentStateObj1 = com_bravibex_zalrato_core_model_FCActivityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currentState"), update);
                obj.realmSet$currentState(currentStateObj1);
            }
        }
        if (json.has("localisation")) {
            if (json.isNull("localisation")) {
                obj.realmSet$localisation(null);
            } else {
                Localisation localisationObj1 = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("localisation"), update);
                obj.realmSet$localisation(localisationObj1);
            }
        }
        if (json.has("layerCollection")) {
            if (json.isNull("layerCollection")) {
                obj.realmSet$layerCollection(null);
            } else {
                LayerCollection layerCollectionObj1 = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("layerCollection"), update);
                obj.realmSet$layerCollection(layerCollectionObj1);
            }
        }
        if (json.has("layer")) {
            if (json.isNull("layer")) {
                obj.realmSet$layer(null);
            } else {
                Layer layerObj1 = com_bravibex_zalrato_core_model_LayerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("layer"), update);
                obj.realmSet$layer(layerObj1);
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("phase")) {
            if (json.isNull("phase")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phase' to null.");
            } else {
                obj.realmSet$phase((int) json.getInt("phase"));
            }
        }
        if (json.has("critical")) {
            if (json.isNull("critical")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'critical' to null.");
            } else {
                obj.realmSet$critical((boolean) json.getBoolean("critical"));
            }
        }
        if (json.has("disputeState")) {
            if (json.isNull("disputeState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'disputeState' to null.");
            } else {
                obj.realmSet$disputeState((int) json.getInt("disputeState"));
            }
        }
        // Returns the proxy, bound either to the matched row or to the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain Issue, then copies it into the realm in
     * one step at the end. Unknown names are skipped. Nested objects and arrays are read from the
     * same reader by their own proxies. A missing uniqueId key is reported only after the whole
     * object has been consumed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Issue createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set whenever the uniqueId name appears, even with a null value. Checked once the object
        // ends.
        boolean jsonHasPrimaryKey = false;
        // A plain Issue, not a proxy: its setters here just fill fields and touch no row.
        final Issue obj = new Issue();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader just past
                    // that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                // uniqueId accepts null. Either way the name counts as the primary key being
                // present.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    obj.realmSet$updateDate((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    obj.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    obj.realmSet$syncDate((long) reader.nextLong());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    obj.realmSet$index((long) reader.nextLong());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp of -1 or less leaves createdAt unset. 0 or more becomes
                    // a Date of that many milliseconds since the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any non-null, non-number token is read as a string and parsed as a date.
                    obj.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                } else {
                    Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$createdBy(createdByObj);
                }
            } else if (name.equals("initialState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$initialState(null);
                } else {
                    FCActivity initialStateObj = com_bravibex_zalrato_core_model_FCActivityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$initialState(initialStateObj);
                }
            } else if (name.equals("libraryItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$libraryItems(null);
                } else {
                    // A fresh empty list is attached and filled in array order, each item parsed
                    // from the shared reader. The items reach copyToRealm together with the
                    // parent.
                    obj.realmSet$libraryItems(new RealmList<LibraryItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LibraryItem item = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$libraryItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("fixDeadline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$fixDeadline(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule as createdAt: negative numbers below zero leave fixDeadline unset,
                    // and 0 or more becomes a Date.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$fixDeadline(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$fixDeadline(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("solveDeadline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$solveDeadline(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // solveDeadline uses the same numeric rule, with values under 0 ignored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$solveDeadline(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$solveDeadline(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("originX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originX' to null.");
                } else {
                    obj.realmSet$originX((double) reader.nextDouble());
                }
            } else if (name.equals("originY")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originY' to null.");
                } else {
                    obj.realmSet$originY((double) reader.nextDouble());
                }
            } else if (name.equals("activities")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$activities(null);
                } else {
                    // activities is read like libraryItems: a new list filled in array order from
                    // the shared reader.
                    obj.realmSet$activities(new RealmList<FCActivity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FCActivity item = com_bravibex_zalrato_core_model_FCActivityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$activities().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("currentState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$currentState(null);
                } else {
                    FCActivity currentStateObj = com_bravibex_zalrato_core_model_FCActivityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$currentState(currentStateObj);
                }
            } else if (name.equals("localisation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$localisation(null);
                } else {
                    Localisation localisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$localisation(localisationObj);
                }
            } else if (name.equals("layerCollection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$layerCollection(null);
                } else {
                    LayerCollection layerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$layerCollection(layerCollectionObj);
                }
            } else if (name.equals("layer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$layer(null);
                } else {
                    Layer layerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$layer(layerObj);
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("phase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'phase' to null.");
                } else {
                    obj.realmSet$phase((int) reader.nextInt());
                }
            } else if (name.equals("critical")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'critical' to null.");
                } else {
                    obj.realmSet$critical((boolean) reader.nextBoolean());
                }
            } else if (name.equals("disputeState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'disputeState' to null.");
                } else {
                    obj.realmSet$disputeState((int) reader.nextInt());
                }
            } else {
                // Values under unknown names are skipped, nested structures included, so extra
                // JSON keys do not disturb parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the reader has already moved past the object when
        // this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealm turns the parsed graph into rows and returns the managed copy; obj itself
        // remains a plain object.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes a batch of Issue objects straight into the table through native setters, without
     * building proxies, and records each source's row key in cache. Objects already cached are
     * skipped. Objects already managed by this realm only have their key recorded. Any other
     * object whose uniqueId already exists makes throwDuplicatePrimaryKeyException run instead of
     * an overwrite.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Issue.class);
        // The raw table pointer is fetched once and shared by every native setter in the loop.
        long tableNativePtr = table.getNativePtr();
        IssueColumnInfo columnInfo = (IssueColumnInfo) realm.getSchema().getColumnInfo(Issue.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        Issue object = null;
        while (objects.hasNext()) {
            object = (Issue) objects.next();
            // An object reached earlier, in this batch or through another object's links, is not
            // written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A non-frozen proxy of this same realm file already has a row, so only its key is
                // recorded.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$uniqueId();
            // A null uniqueId skips the lookup, and the row is created with a null key.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before links are followed, so a link chain back to this object reuses the
            // row key instead of inserting again.
            cache.put(object, rowIndex);
            // The trailing false marks these as ordinary writes, not default values.
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);
            Date realmGet$createdAt = object.realmGet$createdAt();
            // Null dates and null links are not written here, leaving whatever the newly created
            // row holds. insertOrUpdate writes explicit nulls instead.
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt.getTime(), false);
            }

            Author createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                // A cached target reuses its row key. Otherwise the target's own insert writes it,
                // caches it and returns its key.
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = (com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cachecreatedBy, false);
            }

            FCActivity initialStateObj = object.realmGet$initialState();
            if (initialStateObj != null) {
                Long cacheinitialState = cache.get(initialStateObj);
                if (cacheinitialState == null) {
                    cacheinitialState = (com_bravibex_zalrato_core_model_FCActivityRealmProxy.insert(realm, initialStateObj, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.initialStateColumn, rowIndex, cacheinitialState, false);
            }

            RealmList<LibraryItem> libraryItemsList = object.realmGet$libraryItems();
            if (libraryItemsList != null) {
                // The OsList wraps this row's list column. Item keys are appended in source order,
                // each taken from the cache or inserted first.
                OsList libraryItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.libraryItemsColumn);
                for (LibraryItem libraryItemsItem : libraryItemsList) {
                    Long cacheItemIndexlibraryItems = cache.get(libraryItemsItem);
                    if (cacheItemIndexlibraryItems == null) {
                        cacheItemIndexlibraryItems = (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, libraryItemsItem, cache));
                    }
                    libraryItemsOsList.addRow(cacheItemIndexlibraryItems);
                }
            }

            Date realmGet$fixDeadline = object.realmGet$fixDeadline();
            if (realmGet$fixDeadline != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.fixDeadlineColumn, rowIndex, realmGet$fixDeadline.getTime(), false);
            }
            Date realmGet$solveDeadline = object.realmGet$solveDeadline();
            if (realmGet$solveDeadline != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.solveDeadlineColumn, rowIndex, realmGet$solveDeadline.getTime(), false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.originXColumn, rowIndex, object.realmGet$originX(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.originYColumn, rowIndex, object.realmGet$originY(), false);

            RealmList<FCActivity> activitiesList = object.realmGet$activities();
            if (activitiesList != null) {
                // activities is appended the same way, with FCActivity items inserted on demand.
                OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesColumn);
                for (FCActivity activitiesItem : activitiesList) {
                    Long cacheItemIndexactivities = cache.get(activitiesItem);
                    if (cacheItemIndexactivities == null) {
                        cacheItemIndexactivities = (com_bravibex_zalrato_core_model_FCActivityRealmProxy.insert(realm, activitiesItem, cache));
                    }
                    activitiesOsList.addRow(cacheItemIndexactivities);
                }
            }

            FCActivity currentStateObj = object.realmGet$currentState();
            if (currentStateObj != null) {
                Long cachecurrentState = cache.get(currentStateObj);
                if (cachecurrentState == null) {
                    cachecurrentState = (com_bravibex_zalrato_core_model_FCActivityRealmProxy.insert(realm, currentStateObj, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentStateColumn, rowIndex, cachecurrentState, false);
            }

            Localisation localisationObj = object.realmGet$localisation();
            if (localisationObj != null) {
                Long cachelocalisation = cache.get(localisationObj);
                if (cachelocalisation == null) {
                    cachelocalisation = (com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, localisationObj, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cachelocalisation, false);
            }

            LayerCollection layerCollectionObj = object.realmGet$layerCollection();
            if (layerCollectionObj != null) {
                Long cachelayerCollection = cache.get(layerCollectionObj);
                if (cachelayerCollection == null) {
                    cachelayerCollection = (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionObj, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cachelayerCollection, false);
            }

            Layer layerObj = object.realmGet$layer();
            if (layerObj != null) {
                Long cachelayer = cache.get(layerObj);
                if (cachelayer == null) {
                    cachelayer = (com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, layerObj, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cachelayer, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, object.realmGet$type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.phaseColumn, rowIndex, object.realmGet$phase(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.criticalColumn, rowIndex, object.realmGet$critical(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.disputeStateColumn, rowIndex, object.realmGet$disputeState(), false);
        }
    }

    /**
     * Single-object form of the batch insert. It returns the new row key, or the existing key when
     * the object is already managed by this realm. Unlike the batch form it does not look up the
     * object itself in the cache first; only its links are checked there.
     */
    public static long insert(Realm realm, Issue object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((proxy.realmGet$proxyState().getRealm$realm() != null)
                    && (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Issue.class);
        long tableNativePtr = table.getNativePtr();
        IssueColumnInfo columnInfo = (IssueColumnInfo) realm.getSchema().getColumnInfo(Issue.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found key means a duplicate primary key, and throwDuplicatePrimaryKeyException runs
        // instead of reusing the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links so link chains back to this object resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt.getTime(), false);
        }

        Author createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = (com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cachecreatedBy, false);
        }

        FCActivity initialStateObj = object.realmGet$initialState();
        if (initialStateObj != null) {
            Long cacheinitialState = cache.get(initialStateObj);
            if (cacheinitialState == null) {
                cacheinitialState = (com_bravibex_zalrato_core_model_FCActivityRealmProxy.insert(realm, initialStateObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.initialStateColumn, rowIndex, cacheinitialState, false);
        }

        RealmList<LibraryItem> libraryItemsList = object.realmGet$libraryItems();
        if (libraryItemsList != null) {
            OsList libraryItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.libraryItemsColumn);
            for (LibraryItem libraryItemsItem : libraryItemsList) {
                Long cacheItemIndexlibraryItems = cache.get(libraryItemsItem);
                if (cacheItemIndexlibraryItems == null) {
                    cacheItemIndexlibraryItems = (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, libraryItemsItem, cache));
                }
                libraryItemsOsList.addRow(cacheItemIndexlibraryItems);
            }
        }

        Date realmGet$fixDeadline = object.realmGet$fixDeadline();
        if (realmGet$fixDeadline != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.fixDeadlineColumn, rowIndex, realmGet$fixDeadline.getTime(), false);
        }
        Date realmGet$solveDeadline = object.realmGet$solveDeadline();
        if (realmGet$solveDeadline != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.solveDeadlineColumn, rowIndex, realmGet$solveDeadline.getTime(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.originXColumn, rowIndex, object.realmGet$originX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.originYColumn, rowIndex, object.realmGet$originY(), false);

        RealmList<FCActivity> activitiesList = object.realmGet$activities();
        if (activitiesList != null) {
            OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesColumn);
            for (FCActivity activitiesItem : activitiesList) {
                Long cacheItemIndexactivities = cache.get(activitiesItem);
                if (cacheItemIndexactivities == null) {
                    cacheItemIndexactivities = (com_bravibex_zalrato_core_model_FCActivityRealmProxy.insert(realm, activitiesItem, cache));
                }
                activitiesOsList.addRow(cacheItemIndexactivities);
            }
        }

        FCActivity currentStateObj = object.realmGet$currentState();
        if (currentStateObj != null) {
            Long cachecurrentState = cache.get(currentStateObj);
            if (cachecurrentState == null) {
                cachecurrentState = (com_bravibex_zalrato_core_model_FCActivityRealmProxy.insert(realm, currentStateObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentStateColumn, rowIndex, cachecurrentState, false);
        }

        Localisation localisationObj = object.realmGet$localisation();
        if (localisationObj != null) {
            Long cachelocalisation = cache.get(localisationObj);
            if (cachelocalisation == null) {
                cachelocalisation = (com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, localisationObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cachelocalisation, false);
        }

        LayerCollection layerCollectionObj = object.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            Long cachelayerCollection = cache.get(layerCollectionObj);
            if (cachelayerCollection == null) {
                cachelayerCollection = (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cachelayerCollection, false);
        }

        Layer layerObj = object.realmGet$layer();
        if (layerObj != null) {
            Long cachelayer = cache.get(layerObj);
            if (cachelayer == null) {
                cachelayer = (com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, layerObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cachelayer, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.phaseColumn, rowIndex, object.realmGet$phase(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.criticalColumn, rowIndex, object.realmGet$critical(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.disputeStateColumn, rowIndex, object.realmGet$disputeState(), false);
        // The key returned is the one recorded in cache, letting a caller that inserts a parent
        // link to this row.
        return rowIndex;
    }

    /**
     * Like the batch insert, but a row with the same uniqueId is overwritten instead of raising a
     * duplicate key error. Every column is written, including nulls for missing dates and links,
     * so the row ends up matching the source.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Issue.class);
        long tableNativePtr = table.getNativePtr();
        IssueColumnInfo columnInfo = (IssueColumnInfo) realm.getSchema().getColumnInfo(Issue.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        Issue object = null;
        while (objects.hasNext()) {
            object = (Issue) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$uniqueId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Only a missing key creates a row. A found key falls through and the existing row is
            // overwritten.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt.getTime(), false);
            } else {
                // An explicit null clears a date the existing row already held.
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
            }

            Author createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = (com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cachecreatedBy, false);
            } else {
                // A null link is cleared explicitly, so an overwritten row loses any link it had
                // before.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColumn, rowIndex);
            }

            FCActivity initialStateObj = object.realmGet$initialState();
            if (initialStateObj != null) {
                Long cacheinitialState = cache.get(initialStateObj);
                if (cacheinitialState == null) {
                    cacheinitialState = (com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, initialStateObj, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.initialStateColumn, rowIndex, cacheinitialState, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.initialStateColumn, rowIndex);
            }

            // Lists are reconciled against the stored list. The same size overwrites position by
            // position, and any other size clears and appends. Example: stored 4 keys and 4 source
            // items gives setRow for 0 to 3. 2 source items gives removeAll then 2 addRow calls. A
            // null source gives removeAll only.
            OsList libraryItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.libraryItemsColumn);
            RealmList<LibraryItem> libraryItemsList = object.realmGet$libraryItems();
            if (libraryItemsList != null && libraryItemsList.size() == libraryItemsOsList.size()) {
                int objectCount = libraryItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    LibraryItem libraryItemsItem = libraryItemsList.get(i);
                    Long cacheItemIndexlibraryItems = cache.get(libraryItemsItem);
                    if (cacheItemIndexlibraryItems == null) {
                        cacheItemIndexlibraryItems = (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, libraryItemsItem, cache));
                    }
                    libraryItemsOsList.setRow(i, cacheItemIndexlibraryItems);
                }
            } else {
                libraryItemsOsList.removeAll();
                if (libraryItemsList != null) {
                    for (LibraryItem libraryItemsItem : libraryItemsList) {
                        Long cacheItemIndexlibraryItems = cache.get(libraryItemsItem);
                        if (cacheItemIndexlibraryItems == null) {
                            cacheItemIndexlibraryItems = (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, libraryItemsItem, cache));
                        }
                        libraryItemsOsList.addRow(cacheItemIndexlibraryItems);
                    }
                }
            }

            Date realmGet$fixDeadline = object.realmGet$fixDeadline();
            if (realmGet$fixDeadline != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.fixDeadlineColumn, rowIndex, realmGet$fixDeadline.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fixDeadlineColumn, rowIndex, false);
            }
            Date realmGet$solveDeadline = object.realmGet$solveDeadline();
            if (realmGet$solveDeadline != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.solveDeadlineColumn, rowIndex, realmGet$solveDeadline.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.solveDeadlineColumn, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.originXColumn, rowIndex, object.realmGet$originX(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.originYColumn, rowIndex, object.realmGet$originY(), false);

            // activities follows the same reconcile rule, with FCActivity targets written through
            // their own insertOrUpdate.
            OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesColumn);
            RealmList<FCActivity> activitiesList = object.realmGet$activities();
            if (activitiesList != null && activitiesList.size() == activitiesOsList.size()) {
                int objectCount = activitiesList.size();
                for (int i = 0; i < objectCount; i++) {
                    FCActivity activitiesItem = activitiesList.get(i);
                    Long cacheItemIndexactivities = cache.get(activitiesItem);
                    if (cacheItemIndexactivities == null) {
                        cacheItemIndexactivities = (com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, activitiesItem, cache));
                    }
                    activitiesOsList.setRow(i, cacheItemIndexactivities);
                }
            } else {
                activitiesOsList.removeAll();
                if (activitiesList != null) {
                    for (FCActivity activitiesItem : activitiesList) {
                        Long cacheItemIndexactivities = cache.get(activitiesItem);
                        if (cacheItemIndexactivities == null) {
                            cacheItemIndexactivities = (com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, activitiesItem, cache));
                        }
                        activitiesOsList.addRow(cacheItemIndexactivities);
                    }
                }
            }

            FCActivity currentStateObj = object.realmGet$currentState();
            if (currentStateObj != null) {
                Long cachecurrentState = cache.get(currentStateObj);
                if (cachecurrentState == null) {
                    cachecurrentState = (com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, currentStateObj, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentStateColumn, rowIndex, cachecurrentState, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.currentStateColumn, rowIndex);
            }

            Localisation localisationObj = object.realmGet$localisation();
            if (localisationObj != null) {
                Long cachelocalisation = cache.get(localisationObj);
                if (cachelocalisation == null) {
                    cachelocalisation = (com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, localisationObj, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cachelocalisation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.localisationColumn, rowIndex);
            }

            LayerCollection layerCollectionObj = object.realmGet$layerCollection();
            if (layerCollectionObj != null) {
                Long cachelayerCollection = cache.get(layerCollectionObj);
                if (cachelayerCollection == null) {
                    cachelayerCollection = (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionObj, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cachelayerCollection, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex);
            }

            Layer layerObj = object.realmGet$layer();
            if (layerObj != null) {
                Long cachelayer = cache.get(layerObj);
                if (cachelayer == null) {
                    cachelayer = (com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layerObj, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cachelayer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.layerColumn, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, object.realmGet$type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.phaseColumn, rowIndex, object.realmGet$phase(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.criticalColumn, rowIndex, object.realmGet$critical(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.disputeStateColumn, rowIndex, object.realmGet$disputeState(), false);
        }
    }

    /**
     * Single-object form of the batch insertOrUpdate. It returns the key of the row it created or
     * overwrote, or the existing key for an object already managed by this realm.
     */
    public static long insertOrUpdate(Realm realm, Issue object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((proxy.realmGet$proxyState().getRealm$realm() != null)
                    && (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Issue.class);
        long tableNativePtr = table.getNativePtr();
        IssueColumnInfo columnInfo = (IssueColumnInfo) realm.getSchema().getColumnInfo(Issue.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Creates a row only when no row with this uniqueId exists. Otherwise the found row is
        // reused and overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before links so link chains back to this object resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
        }

        Author createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = (com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cachecreatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColumn, rowIndex);
        }

        FCActivity initialStateObj = object.realmGet$initialState();
        if (initialStateObj != null) {
            Long cacheinitialState = cache.get(initialStateObj);
            if (cacheinitialState == null) {
                cacheinitialState = (com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, initialStateObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.initialStateColumn, rowIndex, cacheinitialState, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.initialStateColumn, rowIndex);
        }

        // Same list reconciliation as the batch form: in-place overwrite when sizes match, clear
        // and append otherwise.
        OsList libraryItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.libraryItemsColumn);
        RealmList<LibraryItem> libraryItemsList = object.realmGet$libraryItems();
        if (libraryItemsList != null && libraryItemsList.size() == libraryItemsOsList.size()) {
            int objectCount = libraryItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                LibraryItem libraryItemsItem = libraryItemsList.get(i);
                Long cacheItemIndexlibraryItems = cache.get(libraryItemsItem);
                if (cacheItemIndexlibraryItems == null) {
                    cacheItemIndexlibraryItems = (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, libraryItemsItem, cache));
                }
                libraryItemsOsList.setRow(i, cacheItemIndexlibraryItems);
            }
        } else {
            libraryItemsOsList.removeAll();
            if (libraryItemsList != null) {
                for (LibraryItem libraryItemsItem : libraryItemsList) {
                    Long cacheItemIndexlibraryItems = cache.get(libraryItemsItem);
                    if (cacheItemIndexlibraryItems == null) {
                        cacheItemIndexlibraryItems = (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, libraryItemsItem, cache));
                    }
                    libraryItemsOsList.addRow(cacheItemIndexlibraryItems);
                }
            }
        }

        Date realmGet$fixDeadline = object.realmGet$fixDeadline();
        if (realmGet$fixDeadline != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.fixDeadlineColumn, rowIndex, realmGet$fixDeadline.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fixDeadlineColumn, rowIndex, false);
        }
        Date realmGet$solveDeadline = object.realmGet$solveDeadline();
        if (realmGet$solveDeadline != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.solveDeadlineColumn, rowIndex, realmGet$solveDeadline.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.solveDeadlineColumn, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.originXColumn, rowIndex, object.realmGet$originX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.originYColumn, rowIndex, object.realmGet$originY(), false);

        OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesColumn);
        RealmList<FCActivity> activitiesList = object.realmGet$activities();
        if (activitiesList != null && activitiesList.size() == activitiesOsList.size()) {
            int objectCount = activitiesList.size();
            for (int i = 0; i < objectCount; i++) {
                FCActivity activitiesItem = activitiesList.get(i);
                Long cacheItemIndexactivities = cache.get(activitiesItem);
                if (cacheItemIndexactivities == null) {
                    cacheItemIndexactivities = (com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, activitiesItem, cache));
                }
                activitiesOsList.setRow(i, cacheItemIndexactivities);
            }
        } else {
            activitiesOsList.removeAll();
            if (activitiesList != null) {
                for (FCActivity activitiesItem : activitiesList) {
                    Long cacheItemIndexactivities = cache.get(activitiesItem);
                    if (cacheItemIndexactivities == null) {
                        cacheItemIndexactivities = (com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, activitiesItem, cache));
                    }
                    activitiesOsList.addRow(cacheItemIndexactivities);
                }
            }
        }

        FCActivity currentStateObj = object.realmGet$currentState();
        if (currentStateObj != null) {
            Long cachecurrentState = cache.get(currentStateObj);
            if (cachecurrentState == null) {
                cachecurrentState = (com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, currentStateObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentStateColumn, rowIndex, cachecurrentState, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentStateColumn, rowIndex);
        }

        Localisation localisationObj = object.realmGet$localisation();
        if (localisationObj != null) {
            Long cachelocalisation = cache.get(localisationObj);
            if (cachelocalisation == null) {
                cachelocalisation = (com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, localisationObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cachelocalisation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.localisationColumn, rowIndex);
        }

        LayerCollection layerCollectionObj = object.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            Long cachelayerCollection = cache.get(layerCollectionObj);
            if (cachelayerCollection == null) {
                cachelayerCollection = (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cachelayerCollection, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex);
        }

        Layer layerObj = object.realmGet$layer();
        if (layerObj != null) {
            Long cachelayer = cache.get(layerObj);
            if (cachelayer == null) {
                cachelayer = (com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layerObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cachelayer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layerColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.phaseColumn, rowIndex, object.realmGet$phase(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.criticalColumn, rowIndex, object.realmGet$critical(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.disputeStateColumn, rowIndex, object.realmGet$disputeState(), false);
        // The returned key is the same one recorded in cache.
        return rowIndex;
    }

    /**
     * Builds a proxy bound to row. The thread's object context is set with default values off and
     * no excluded fields, the proxy is constructed, and the context is cleared.
     */
    public static com_bravibex_zalrato_core_model_IssueRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The context has to be in place before the constructor, where realm$injectObjectContext
        // reads it.
        localContext.set(realm, row, realm.getSchema().getColumnInfo(Issue.class), false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_model_IssueRealmProxy obj = new com_bravibex_zalrato_core_model_IssueRealmProxy();
        // Cleared straight away so the next proxy built on this thread does not bind to this row.
        localContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same realm file, in the same frozen state and at the same version. A plain Issue never
     * equals a proxy, since the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_bravibex_zalrato_core_model_IssueRealmProxy aIssue = (com_bravibex_zalrato_core_model_IssueRealmProxy)o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aIssue.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies to the same row from snapshots at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIssue.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Object keys are compared as primitive longs, after the realm and table have been
        // checked.
        if (proxyState.getRow$realm().getObjectKey() != aIssue.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 factors. Version and
     * frozen state, which equals also checks, are left out. Objects that are equal still get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by xoring its halves. Key 5 gives 5 ^ 0 = 5. Key
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists every field in schema order inside "Issue = proxy[...]". Links are shown only by class
     * name or null, and lists by their size.
     */
    @Override
    public String toString() {
        // An object that is no longer valid prints this text instead of reaching the getters,
        // which would fail their realm check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Issue = proxy[");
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
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncDate:");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        // Links print only their class name, so toString never walks into linked objects or
        // cycles.
        stringBuilder.append(realmGet$createdBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialState:");
        stringBuilder.append(realmGet$initialState() != null ? "FCActivity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libraryItems:");
        // The size is read through the cached list getter, which builds the wrapper if it does not
        // exist yet.
        stringBuilder.append("RealmList<LibraryItem>[").append(realmGet$libraryItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fixDeadline:");
        stringBuilder.append(realmGet$fixDeadline() != null ? realmGet$fixDeadline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{solveDeadline:");
        stringBuilder.append(realmGet$solveDeadline() != null ? realmGet$solveDeadline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originX:");
        stringBuilder.append(realmGet$originX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originY:");
        stringBuilder.append(realmGet$originY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activities:");
        stringBuilder.append("RealmList<FCActivity>[").append(realmGet$activities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentState:");
        stringBuilder.append(realmGet$currentState() == null ? "null" : "FCActivity");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localisation:");
        stringBuilder.append(realmGet$localisation() != null ? "Localisation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layerCollection:");
        stringBuilder.append(realmGet$layerCollection() != null ? "LayerCollection" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layer:");
        stringBuilder.append(realmGet$layer() != null ? "Layer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phase:");
        stringBuilder.append(realmGet$phase());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{critical:");
        stringBuilder.append(realmGet$critical());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disputeState:");
        stringBuilder.append(realmGet$disputeState());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the class name that createExpectedObjectSchemaInfo and IssueColumnInfo also use for
     * the Issue schema.
     */
    public static String getSimpleClassName() {
        return "Issue";
    }

    /**
     * Holds the key of each Issue column. The keys are looked up by name once from the realm's
     * schema and then used by every proxy and static helper here.
     */
    public static final class IssueColumnInfo extends ColumnInfo {
        public long idColumn;
        public long uniqueIdColumn;
        public long updateDateColumn;
        public long deletedColumn;
        public long syncDateColumn;
        public long indexColumn;
        public long createdAtColumn;
        public long createdByColumn;
        public long initialStateColumn;
        public long libraryItemsColumn;
        public long fixDeadlineColumn;
        public long solveDeadlineColumn;
        public long originXColumn;
        public long originYColumn;
        public long activitiesColumn;
        public long currentStateColumn;
        public long localisationColumn;
        public long layerCollectionColumn;
        public long layerColumn;
        public long typeColumn;
        public long phaseColumn;
        public long criticalColumn;
        public long disputeStateColumn;

        /**
         * Passes the column count, 23, matching the registrations below. Each addColumnDetails
         * call records one property and returns its column key.
         */
        public IssueColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            // Looks up the Issue entry in the realm's schema; each column key below is resolved by
            // name inside it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Issue");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdColumn = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColumn = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.deletedColumn = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.syncDateColumn = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.indexColumn = addColumnDetails("index", "index", objectSchemaInfo);
            this.createdAtColumn = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.createdByColumn = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.initialStateColumn = addColumnDetails("initialState", "initialState", objectSchemaInfo);
            this.libraryItemsColumn = addColumnDetails("libraryItems", "libraryItems", objectSchemaInfo);
            this.fixDeadlineColumn = addColumnDetails("fixDeadline", "fixDeadline", objectSchemaInfo);
            this.solveDeadlineColumn = addColumnDetails("solveDeadline", "solveDeadline", objectSchemaInfo);
            this.originXColumn = addColumnDetails("originX", "originX", objectSchemaInfo);
            this.originYColumn = addColumnDetails("originY", "originY", objectSchemaInfo);
            this.activitiesColumn = addColumnDetails("activities", "activities", objectSchemaInfo);
            this.currentStateColumn = addColumnDetails("currentState", "currentState", objectSchemaInfo);
            this.localisationColumn = addColumnDetails("localisation", "localisation", objectSchemaInfo);
            this.layerCollectionColumn = addColumnDetails("layerCollection", "layerCollection", objectSchemaInfo);
            this.layerColumn = addColumnDetails("layer", "layer", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.phaseColumn = addColumnDetails("phase", "phase", objectSchemaInfo);
            this.criticalColumn = addColumnDetails("critical", "critical", objectSchemaInfo);
            this.disputeStateColumn = addColumnDetails("disputeState", "disputeState", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both must be IssueColumnInfo instances, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final IssueColumnInfo srcInfo = (IssueColumnInfo) src;
            final IssueColumnInfo dstInfo = (IssueColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.uniqueIdColumn = srcInfo.uniqueIdColumn;
            dstInfo.updateDateColumn = srcInfo.updateDateColumn;
            dstInfo.deletedColumn = srcInfo.deletedColumn;
            dstInfo.syncDateColumn = srcInfo.syncDateColumn;
            dstInfo.indexColumn = srcInfo.indexColumn;
            dstInfo.createdAtColumn = srcInfo.createdAtColumn;
            dstInfo.createdByColumn = srcInfo.createdByColumn;
            dstInfo.initialStateColumn = srcInfo.initialStateColumn;
            dstInfo.libraryItemsColumn = srcInfo.libraryItemsColumn;
            dstInfo.fixDeadlineColumn = srcInfo.fixDeadlineColumn;
            dstInfo.solveDeadlineColumn = srcInfo.solveDeadlineColumn;
            dstInfo.originXColumn = srcInfo.originXColumn;
            dstInfo.originYColumn = srcInfo.originYColumn;
            dstInfo.activitiesColumn = srcInfo.activitiesColumn;
            dstInfo.currentStateColumn = srcInfo.currentStateColumn;
            dstInfo.localisationColumn = srcInfo.localisationColumn;
            dstInfo.layerCollectionColumn = srcInfo.layerCollectionColumn;
            dstInfo.layerColumn = srcInfo.layerColumn;
            dstInfo.typeColumn = srcInfo.typeColumn;
            dstInfo.phaseColumn = srcInfo.phaseColumn;
            dstInfo.criticalColumn = srcInfo.criticalColumn;
            dstInfo.disputeStateColumn = srcInfo.disputeStateColumn;
        }
    }
}
