/*
 * Binds RestrictedGroup to a Realm table row with three columns: a long id, a String uniqueId that
 * every lookup here uses as the primary key, and a list of nullable integers called phases. An
 * instance reads and writes its row through proxyState and columnInfo. realm$injectObjectContext
 * takes both from the thread-local BaseRealm.objectContext, which each proxy construction site in
 * this class sets just before calling the constructor and clears afterwards. Static helpers move
 * data the other way. copy, copyOrUpdate and update build rows from an unmanaged object, and the
 * JSON methods parse input into rows. insert and insertOrUpdate write straight to the native
 * table, and createDetachedCopy reads a row back into a new unmanaged object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.RestrictedGroup;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.Row;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface;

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

public class com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy extends RestrictedGroup
        implements RealmObjectProxy, com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys for the three RestrictedGroup properties, resolved by name against the
     * live schema so the accessors below can address cells without looking columns up each time.
     */
    public static final class RestrictedGroupColumnInfo extends ColumnInfo {
        public long idIndex;
        public long uniqueIdIndex;
        public long phasesIndex;

        public RestrictedGroupColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base ColumnInfo for exactly the three columns registered below; adding a
            // persisted field means raising this count and adding another addColumnDetails call.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RestrictedGroup");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.phasesIndex = addColumnDetails("phases", "phases", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src, so a ColumnInfo that is already shared
         * can be refreshed in place; both arguments must be RestrictedGroupColumnInfo or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RestrictedGroupColumnInfo src = (RestrictedGroupColumnInfo) rawSrc;
            final RestrictedGroupColumnInfo dst = (RestrictedGroupColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.phasesIndex = src.phasesIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext; the accessors read it without a null check.
     */
    private RestrictedGroupColumnInfo columnInfo;
    private ProxyState<RestrictedGroup> proxyState;
    /**
     * Lazily filled by realmGet$phases so repeated calls return the same RealmList wrapper over
     * the row's native list.
     */
    private RealmList<Integer> phasesRealmList;

    /**
     * Each construction site in this class fills BaseRealm.objectContext before calling this
     * constructor and clears it afterwards, so a proxy is never built here without a row to bind
     * to.
     */
    public com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance, because the early return leaves an existing proxyState
     * alone; it copies realm, row, default-value flag and excluded fields out of the thread-local
     * context, which must already be set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RestrictedGroupColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RestrictedGroup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Throws if the owning Realm is closed or used from the wrong thread, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * While the object is still under construction, the value is written only if the context
     * accepts default values, and it goes through the table with the row's object key rather than
     * through the row accessor; after construction it is a plain validated write.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    /**
     * uniqueId is fixed by the row it was created with. During construction the call does nothing,
     * and afterwards any call throws once the Realm check passes, even if the new value equals the
     * current one.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    /**
     * The first call wraps the row's native integer list; later calls return that cached wrapper.
     * Changes through it go straight to the row.
     */
    @Override
    public RealmList<Integer> realmGet$phases() {
        proxyState.getRealm$realm().checkIfValid();
        if (phasesRealmList != null) {
            return phasesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.phasesIndex, RealmFieldType.INTEGER_LIST);
            phasesRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return phasesRealmList;
        }
    }

    /**
     * Replaces the whole list: the native list is emptied, then each element is appended in order,
     * and a null element becomes a null entry. Example: [1, null, 3] leaves the row holding 1,
     * null, 3, while a null argument leaves it empty.
     */
    @Override
    public void realmSet$phases(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is filled only when defaults are accepted and phases is
            // not in the excluded fields; createOrUpdateUsingJsonObject excludes it when the JSON
            // carries phases so the JSON values can be set instead.
            if (proxyState.getAcceptDefaultValue$realm() && !proxyState.getExcludeFields$realm().contains("phases")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.phasesIndex, RealmFieldType.INTEGER_LIST);
                osList.removeAll();
                if (value == null) {
                    return;
                }
                for (java.lang.Integer element : value) {
                    if (element == null) {
                        osList.addNull();
                    } else {
                        osList.addLong(element.longValue());
                    }
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.phasesIndex, RealmFieldType.INTEGER_LIST);
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (java.lang.Integer element : value) {
                if (element == null) {
                    osList.addNull();
                } else {
                    osList.addLong(element.longValue());
                }
            }
        }
    }

    /**
     * Describes the table this proxy expects: class RestrictedGroup with three persisted
     * properties and none computed. uniqueId is the only property whose first boolean flag is set,
     * and it is the column used as the key throughout this class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RestrictedGroup", false, 3, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedValueListProperty("", "phases", RealmFieldType.INTEGER_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "RestrictedGroup";
    }

    /**
     * Finds or creates the row for a JSON object, then applies id and phases from it. With update
     * true, an existing row whose uniqueId matches the JSON value is reused; otherwise a new row
     * is created with that key. A missing uniqueId key throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static RestrictedGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        final List<String> excludeFields = new ArrayList<String>(1);
        com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RestrictedGroup.class);
            final RestrictedGroupColumnInfo columnInfo = (RestrictedGroupColumnInfo) realm.getSchema().getColumnInfo(RestrictedGroup.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            // -1 means no match; it also stays -1 when the JSON uniqueId is null, so a null key
            // never looks for an existing row and falls through to creation.
            long rowIndex = -1L;
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                // The context is cleared in finally so a failing constructor cannot leave the row
                // bound for the next proxy made on this thread.
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RestrictedGroup.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy();
                } finally {
                    context.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding phases keeps creation from writing a default list that the
            // setRealmListWithJsonObject call below would then overwrite.
            if (json.has("phases")) {
                excludeFields.add("phases");
            }
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (io.realm.com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy) realm.createObjectInternal(RestrictedGroup.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy) realm.createObjectInternal(RestrictedGroup.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // id is only written when present; a missing id keeps whatever the row already has or got
        // at creation, while an explicit JSON null is rejected.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        // Called whether or not the JSON has phases, passing the update flag on.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$phases(), json, "phases", update);
        return obj;
    }

    /**
     * Parses one JSON object from the stream into a fresh unmanaged RestrictedGroup, then stores
     * it with copyToRealmOrUpdate, so a matching uniqueId updates the existing row instead of
     * failing. Unknown keys are skipped. A null id or a missing uniqueId throws
     * IllegalArgumentException after the object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RestrictedGroup createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final RestrictedGroup obj = new RestrictedGroup();
        reader.beginObject();
        boolean uniqueIdFound = false;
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
                    obj.realmSet$uniqueId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                // Set for a JSON null too, so an explicit null key is accepted and only an absent
                // key triggers the check after the loop.
                uniqueIdFound = true;
            } else if (name.equals("phases")) {
                obj.realmSet$phases(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!uniqueIdFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object itself if it is already a live, unfrozen proxy of a Realm at the same
     * path, and throws if that Realm belongs to another thread. Otherwise, the cache is checked
     * first so an object reached twice maps to one row. With update true, a row whose uniqueId
     * matches is overwritten through update; with no match, or update false, a new row is made
     * through copy.
     */
    public static RestrictedGroup copyOrUpdate(Realm realm, RestrictedGroupColumnInfo columnInfo, RestrictedGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$ = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (realm$.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RestrictedGroup) cachedRealmObject;
        } else {
            RestrictedGroup realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RestrictedGroup.class);
                long pkColumnIndex = columnInfo.uniqueIdIndex;
                String value = ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) object).realmGet$uniqueId();
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        threadContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy();
                        // Cached before update runs, so a reference back to this object met during
                        // the update resolves to the same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        threadContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the three values of newObject into a new row through OsObjectBuilder, wraps that row
     * in a proxy, and records it in the cache under the source object. An object already in the
     * cache is returned as it is, without writing.
     */
    public static RestrictedGroup copy(Realm realm, RestrictedGroupColumnInfo columnInfo, RestrictedGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RestrictedGroup) realmObject;
        } else {
            Table table = realm.getTable(RestrictedGroup.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idIndex, ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) newObject).realmGet$id());
            // All three columns are written through the builder, and createNewObject produces the new row the
            // proxy is then wrapped around.
            builder.addString(columnInfo.uniqueIdIndex, ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) newObject).realmGet$uniqueId());
            builder.addIntegerList(columnInfo.phasesIndex, ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) newObject).realmGet$phases());
            Row row = builder.createNewObject();
            com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    public static RestrictedGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RestrictedGroupColumnInfo(schemaInfo);
    }

    /**
     * Reads a managed object into a new unmanaged RestrictedGroup, returning null beyond maxDepth
     * or for a null input. The cache keeps the shallowest depth at which each source was copied.
     * Example: first reached at depth 2 and again at depth 1, the second visit refills the same
     * copy and lowers minDepth to 1, while a later visit at depth 3 just returns it.
     */
    public static RestrictedGroup createDetachedCopy(RestrictedGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RestrictedGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RestrictedGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RestrictedGroup) cachedObject.object;
            }
            unmanagedObject = (RestrictedGroup) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        // The copy gets its own RealmList filled with the current values, so later changes to the
        // managed list do not reach the detached object.
        unmanagedObject.realmSet$phases(new RealmList<Integer>());
        unmanagedObject.realmGet$phases().addAll(realmObject.realmGet$phases());
        return unmanagedObject;
    }

    /**
     * Writes one object straight to the native table and returns the row's object key. A live
     * proxy of a Realm at the same path is not written, and its existing key is returned. A new
     * row is created for the object's uniqueId; a null key skips the lookup and goes straight to
     * creation.
     */
    public static long insert(Realm realm, RestrictedGroup object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RestrictedGroup.class);
        long tableNativePtr = table.getNativePtr();
        RestrictedGroupColumnInfo columnInfo = (RestrictedGroupColumnInfo) realm.getSchema().getColumnInfo(RestrictedGroup.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        java.lang.String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row with this key already exists, so this path hands the key to Table.throwDuplicatePrimaryKeyException instead of
            // creating a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, which makes the key available to the caller
        // through the cache.
        cache.put(object, rowIndex);
        // The final false passed with the id is the same flag that realmSet$id passes as true for
        // a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) object).realmGet$id(), false);
        RealmList<java.lang.Integer> phasesList = ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) object).realmGet$phases();
        // The row is newly created, so elements are appended without clearing first; a null list
        // writes nothing.
        if (phasesList != null) {
            OsList phasesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phasesIndex);
            for (java.lang.Integer phasesItem : phasesList) {
                if (phasesItem == null) {
                    phasesOsList.addNull();
                } else {
                    phasesOsList.addLong(phasesItem.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of the single-object insert. Objects already in the cache are skipped, and live
     * proxies of a Realm at the same path only have their existing key recorded. Each other object
     * gets a new row for its uniqueId, or the duplicate-key call if that key is already present.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RestrictedGroup.class);
        long tableNativePtr = table.getNativePtr();
        RestrictedGroupColumnInfo columnInfo = (RestrictedGroupColumnInfo) realm.getSchema().getColumnInfo(RestrictedGroup.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        // Declared outside the loop but reassigned from the iterator on every pass; the cast
        // throws ClassCastException for an element of another model class.
        RestrictedGroup object = null;
        while (objects.hasNext()) {
            object = (RestrictedGroup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                java.lang.String primaryKeyValue = ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) object).realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) object).realmGet$id(), false);
                RealmList<java.lang.Integer> phasesList = ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) object).realmGet$phases();
                if (phasesList != null) {
                    OsList phasesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phasesIndex);
                    for (java.lang.Integer phasesItem : phasesList) {
                        if (phasesItem == null) {
                            phasesOsList.addNull();
                        } else {
                            phasesOsList.addLong(phasesItem.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uniqueId is reused and overwritten instead of
     * rejected. Example: inserting key "k" twice leaves one row, with the id and phases of the
     * second call.
     */
    public static long insertOrUpdate(Realm realm, RestrictedGroup object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RestrictedGroup.class);
        long tableNativePtr = table.getNativePtr();
        RestrictedGroupColumnInfo columnInfo = (RestrictedGroupColumnInfo) realm.getSchema().getColumnInfo(RestrictedGroup.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        java.lang.String primaryKeyValue = ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) object).realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) object).realmGet$id(), false);
        // The list is cleared before appending because the row may already hold phases; a null
        // list on the object leaves the stored list empty.
        OsList phasesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phasesIndex);
        phasesOsList.removeAll();
        RealmList<java.lang.Integer> phasesList = ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) object).realmGet$phases();
        if (phasesList != null) {
            for (java.lang.Integer phasesItem : phasesList) {
                if (phasesItem == null) {
                    phasesOsList.addNull();
                } else {
                    phasesOsList.addLong(phasesItem.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same per-object steps, skipping objects already in the
     * cache and only recording the keys of live proxies of a Realm at the same path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RestrictedGroup.class);
        long tableNativePtr = table.getNativePtr();
        RestrictedGroupColumnInfo columnInfo = (RestrictedGroupColumnInfo) realm.getSchema().getColumnInfo(RestrictedGroup.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        RestrictedGroup object = null;
        while (objects.hasNext()) {
            object = (RestrictedGroup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                java.lang.String primaryKeyValue = ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) object).realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) object).realmGet$id(), false);
                // Cleared for each row so a reused row does not keep phases from earlier writes.
                OsList phasesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phasesIndex);
                phasesOsList.removeAll();
                RealmList<java.lang.Integer> phasesList = ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) object).realmGet$phases();
                if (phasesList != null) {
                    for (java.lang.Integer phasesItem : phasesList) {
                        if (phasesItem == null) {
                            phasesOsList.addNull();
                        } else {
                            phasesOsList.addLong(phasesItem.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a proxy by placing the realm, row and schema column info in the
     * thread-local context for the constructor to pick up, then clearing the context.
     */
    public static com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RestrictedGroup.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy obj = new com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites all three columns of the row that matches newObject's uniqueId with newObject's
     * values and returns the managed realmObject passed in; the builder locates the row by primary
     * key rather than by realmObject.
     */
    public static RestrictedGroup update(Realm realm, RestrictedGroupColumnInfo columnInfo, RestrictedGroup realmObject, RestrictedGroup newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RestrictedGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.uniqueIdIndex, ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) newObject).realmGet$uniqueId());
        builder.addIntegerList(columnInfo.phasesIndex, ((com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface) newObject).realmGet$phases());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm yields the fixed text, so the field reads below never
        // run on an invalid row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RestrictedGroup = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phases:");
        // The list is shown by size only. Example: id 7, uniqueId "a" and two phases give
        // RestrictedGroup = proxy[{id:7},{uniqueId:a},{phases:RealmList<Integer>[2]}].
        stringBuilder.append("RealmList<Integer>[").append(realmGet$phases().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the usual 17 and 31 multipliers, so it
     * identifies the stored row, not the field values. The key is folded into 32 bits by xoring
     * its upper half into the lower one. Example: key 0x100000003 gives 0x100000002, and the int
     * cast keeps 2.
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
     * Two proxies are equal only if they share Realm path, frozen state, Realm version, table name
     * and object key. Field values are never compared, so two rows holding identical data are
     * unequal. The same row seen at different versions is also unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy aRestrictedGroup = (com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRestrictedGroup.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing the version makes a frozen snapshot and a live view of one row unequal, even
        // when the paths and keys agree.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRestrictedGroup.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRestrictedGroup.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
