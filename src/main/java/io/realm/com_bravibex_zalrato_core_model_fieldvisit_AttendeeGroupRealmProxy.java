/*
 * Makes an AttendeeGroup behave as a managed Realm object: each getter and setter reads or writes
 * a native row through the column keys held in AttendeeGroupColumnInfo, and attendees is computed
 * from Attendee rows whose group links here. Static helpers move data in and out of a Realm:
 * copyOrUpdate sends unmanaged objects to copy or update, createDetachedCopy builds unmanaged
 * copies, two JSON readers create or update rows, and the insert and insertOrUpdate variants write
 * straight into the table. A proxy takes its realm, row and column info from the thread-local
 * BaseRealm.objectContext, so each constructor call here sits between objectContext.set(...) and
 * objectContext.clear(). uniqueId is the primary key: it picks the row in every lookup and cannot
 * be changed once the object exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxyInterface;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
 * Subclasses the model so a proxy can be used wherever an AttendeeGroup is expected, but its
 * accessors go to proxyState's row rather than to fields of the object.
 */
public class com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy extends AttendeeGroup
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxyInterface {

    /**
     * Passed as the first argument to the schema Builder and to each addPersistedProperty call.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Native column keys used by every accessor; assigned only in realm$injectObjectContext, from
     * the context's column info.
     */
    private AttendeeGroupColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy reads and writes; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<AttendeeGroup> proxyState;
    /**
     * Created on the first realmGet$attendees call and returned by later calls.
     */
    private RealmResults<Attendee> attendeesBacklinks;

    public com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return means only the first call copies the context, so a proxy stays bound to
        // the row it was built for even if the thread-local context changes later.
        if (proxyState != null) {
            return;
        }

        // The thread-local context must already hold the realm, row and column info.
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set it just before
        // constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AttendeeGroupColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<AttendeeGroup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        // Each getter runs checkIfValid before the row is read, so a read goes through the realm
        // check first.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdColKey);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // Only the isUnderConstruction() branch accepts the call, and it ignores the value. Any other call runs checkIfValid()
        // and then throws, so uniqueId stays fixed once the row exists.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateColKey);
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            // In the isUnderConstruction() branch, a false getAcceptDefaultValue$realm() drops the write silently. Otherwise the value is
            // written through the row's table at key getObjectKey().
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateColKey, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateColKey, (long) value);
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColKey);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        // Same rules as realmSet$updateDate: while under construction the write is dropped unless
        // defaults are accepted; otherwise the realm is checked and the row is set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColKey, row.getObjectKey(), (boolean) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedColKey, (boolean) value);
        }
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateColKey);
    }

    @Override
    public void realmSet$syncDate(long value) {
        // Same construction and default-value rules as realmSet$updateDate, applied to the
        // syncDate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateColKey, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncDateColKey, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // The default-value test comes before the null test. During construction with defaults
        // off, a null is dropped without error; in every other case a null name throws
        // IllegalArgumentException.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    public RealmResults<Attendee> realmGet$attendees() {
        final BaseRealm baseRealm = proxyState.getRealm$realm();
        baseRealm.checkIfValid();
        // The results are built once per proxy and reused, but checkIfAttached() and checkIfValid() still run on every
        // call.
        proxyState.getRow$realm().checkIfAttached();
        if (attendeesBacklinks == null) {
            // The result lists the Attendee rows whose "group" link points at this row;
            // addBacklinkDetails registers the same pair in AttendeeGroupColumnInfo.
            attendeesBacklinks = RealmResults.createBacklinkResults(baseRealm, proxyState.getRow$realm(), Attendee.class, "group");
        }
        return attendeesBacklinks;
    }

    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        // Matches the class name passed to getObjectSchemaInfo and to the schema Builder.
        return "AttendeeGroup";
    }

    /**
     * Resolves the column key of each of the five persisted fields from the live schema of the
     * "AttendeeGroup" class. The keys are fetched by name, so each string must match a property
     * name in createExpectedObjectSchemaInfo.
     */
    public static final class AttendeeGroupColumnInfo extends ColumnInfo {

        public long uniqueIdColKey;
        public long updateDateColKey;
        public long deletedColKey;
        public long syncDateColKey;
        public long nameColKey;

        public AttendeeGroupColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 is the number of persisted columns registered below; the attendees backlink is
            // added separately and gets no key field.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AttendeeGroup");
            this.uniqueIdColKey = this.addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColKey = this.addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.deletedColKey = this.addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.syncDateColKey = this.addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);

            this.addBacklinkDetails(schemaInfo, "attendees", "Attendee", "group");
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AttendeeGroupColumnInfo src = (AttendeeGroupColumnInfo) rawSrc;
            final AttendeeGroupColumnInfo dst = (AttendeeGroupColumnInfo) rawDst;
            dst.uniqueIdColKey = src.uniqueIdColKey;
            dst.updateDateColKey = src.updateDateColKey;
            dst.deletedColKey = src.deletedColKey;
            dst.syncDateColKey = src.syncDateColKey;
            dst.nameColKey = src.nameColKey;
        }
    }

    public static AttendeeGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttendeeGroupColumnInfo(schemaInfo);
    }

    @SuppressWarnings("all")
    public static AttendeeGroup copy(Realm realm, AttendeeGroupColumnInfo columnInfo, AttendeeGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit in the cache means this object was already written earlier in the same call, so
        // its proxy is reused rather than a second row being created.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (AttendeeGroup) realmObject;
        }

        Table table = realm.getTable(AttendeeGroup.class);
        // The import flags go to the builder unchanged; all five columns, uniqueId included, are
        // collected before createNewObject writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdColKey, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColKey, newObject.realmGet$updateDate());
        builder.addBoolean(columnInfo.deletedColKey, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.syncDateColKey, newObject.realmGet$syncDate());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());

        com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache maps the unmanaged source to its new proxy so that later references to the
        // same object resolve to this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy is constructed between set(...) and clear(), as in copyOrUpdate.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AttendeeGroup.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy obj = new com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy();
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("all")
    public static AttendeeGroup copyOrUpdate(Realm realm, AttendeeGroupColumnInfo columnInfo, AttendeeGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy (not frozen) whose realm has a different threadId than this one is rejected. One
        // whose realm has an equal getPath() is returned as it is, without copying.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) { // Wrong Realm
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is checked only after the thread and path checks, so an object from another
        // thread is rejected even if it is already cached.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AttendeeGroup) cachedRealmObject;
        }

        AttendeeGroup realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key. For
        // example, update=true with uniqueId "x" and no "x" row leads to copy, not update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AttendeeGroup.class);
            long pkColumnIndex = columnInfo.uniqueIdColKey;
            String value = newObject.realmGet$uniqueId();
            long objKey;
            // A null uniqueId is looked up with findFirstNull and a non-null one with findFirstString. Both return -1 when
            // no row matches.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            if (objKey == -1) {
                canUpdate = false;
            } else {
                // The proxy must be constructed between objectContext.set(...) and
                // objectContext.clear(). The finally keeps clear() running even if construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy();
                    // The found row's proxy is cached before update runs, so repeated references
                    // to newObject in one call go to that same row.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the row found above; copy inserts a new one. With update=false the
        // lookup is skipped and copy always runs.
        return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Returns an unmanaged AttendeeGroup holding the five field values, or null when currentDepth
     * passes maxDepth or realmObject is null. The cache maps each managed object to its copy and
     * to the smallest depth it was copied at.
     */
    public static AttendeeGroup createDetachedCopy(AttendeeGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 3 with maxDepth 2 returns null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AttendeeGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AttendeeGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: cached at minDepth 2 and met again at depth 2 or 3, the cached copy is
            // returned unchanged. Met at depth 1, the same copy is refilled below and minDepth
            // becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (AttendeeGroup) cachedObject.object;
            }
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedObject = (AttendeeGroup) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of uniqueId
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());

        // Deep copy of updateDate
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());

        // Deep copy of deleted
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());

        // Deep copy of syncDate
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());

        // Deep copy of name
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        return unmanagedObject;
    }

    /**
     * Writes all five values of newObject into the row behind realmObject, which copyOrUpdate
     * found by the same uniqueId, so writing uniqueId again leaves the key as it was.
     */
    public static AttendeeGroup update(Realm realm, AttendeeGroupColumnInfo columnInfo, AttendeeGroup realmObject, AttendeeGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AttendeeGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.uniqueIdColKey, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColKey, newObject.realmGet$updateDate());
        builder.addBoolean(columnInfo.deletedColKey, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.syncDateColKey, newObject.realmGet$syncDate());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());

        // The builder's values go into the row that already exists; the proxy passed in is
        // returned rather than a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The getters below each run checkIfValid, so an invalid object is reported by this fixed
        // string before any of them is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AttendeeGroup = proxy[");
        {
            stringBuilder.append("{uniqueId:");
            // A null uniqueId prints as the text null; the getter is called twice, once for the
            // test and once for the value.
            stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{updateDate:");
            stringBuilder.append(realmGet$updateDate());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{deleted:");
            stringBuilder.append(realmGet$deleted());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{syncDate:");
            stringBuilder.append(realmGet$syncDate());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 5 and 1 must match the five addPersistedProperty(...) calls and the one addComputedLinkProperty(...) call below. Class and field
        // names must match those used in AttendeeGroupColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AttendeeGroup", false, 5, 1);
        // uniqueId gets the flags (true, false, false) and every other column gets (false, false,
        // true). The rest of this class matches that: lookups accept a null uniqueId, while
        // setters and JSON readers refuse null for the other fields.
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        // Declares attendees as the backlink from Attendee.group, matching the addComputedLinkProperty(...) call in
        // AttendeeGroupColumnInfo.
        builder.addComputedLinkProperty("attendees", "Attendee", "group");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a managed object filled from json. With update=true an existing row with the same
     * uniqueId is reused; otherwise, or when none matches, a new row is created with that key.
     * Only the fields present in json are written.
     */
    public static AttendeeGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        final List<String> excludeFields = Collections.<String>emptyList();
        com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AttendeeGroup.class);
            AttendeeGroupColumnInfo columnInfo = (AttendeeGroupColumnInfo) realm.getSchema().getColumnInfo(AttendeeGroup.class);
            long pkColumnIndex = columnInfo.uniqueIdColKey;
            long objKey;
            // Key lookup for update mirrors copyOrUpdate: findFirstNull when uniqueId is given as null, findFirstString with
            // the string otherwise.
            if (json.isNull("uniqueId")) {
                // org.json's isNull is also true when the key is absent, so a JSON object without
                // uniqueId is looked up as a null key here; if no null-key row exists it reaches
                // the missing-key exception below.
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (objKey != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(AttendeeGroup.class), false, Collections.<String>emptyList());
                    obj = new com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new row needs its key up front, because createObjectInternal receives the primary
            // key value; an explicit JSON null creates the row with a null key.
            if (!json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            if (json.isNull("uniqueId")) {
                obj = (com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy) realm.createObjectInternal(AttendeeGroup.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy) realm.createObjectInternal(AttendeeGroup.class, json.getString("uniqueId"), true, excludeFields);
            }
        }

        // Keys missing from json leave the column as it was. Example:
        // {"uniqueId":"a","deleted":true} with update=true and an existing "a" row changes deleted
        // only.
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            }
            obj.realmSet$updateDate(json.getLong("updateDate"));
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            }
            obj.realmSet$deleted(json.getBoolean("deleted"));
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            }
            obj.realmSet$syncDate(json.getLong("syncDate"));
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                // The proxy is no longer under construction, so realmSet$name throws
                // IllegalArgumentException for this null.
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static AttendeeGroup createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final AttendeeGroup obj = new AttendeeGroup();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        // Field names can come in any order. If a name appears twice, the later value replaces the
        // earlier one in the unmanaged object.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    // The JSON null token must be consumed with skipValue before moving to the
                    // next name, or the reader would be left on the null value.
                    obj.realmSet$uniqueId(null);
                }
                // An explicit null counts as a present key, so the check after the loop passes for
                // {"uniqueId":null}.
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception is thrown, so the reader is
                    // positioned past this value when the error comes up.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                }
                obj.realmSet$updateDate(reader.nextLong());
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                }
                obj.realmSet$deleted(reader.nextBoolean());
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                }
                obj.realmSet$syncDate(reader.nextLong());
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else {
                // Names that match no field, attendees included, have their whole value skipped,
                // nested objects and arrays as well.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // The primary-key check runs only after the whole object has been read and endObject has
        // been called.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one object straight into the table and returns its object key. A live proxy from a
     * realm with the same path is not written again; its existing key is returned.
     */
    public static long insert(Realm realm, AttendeeGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen proxies and proxies from another path skip this shortcut and are inserted
            // like unmanaged objects.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AttendeeGroup.class);
        long tableNativePtr = table.getNativePtr();
        AttendeeGroupColumnInfo columnInfo = (AttendeeGroupColumnInfo) realm.getSchema().getColumnInfo(AttendeeGroup.class);
        long pkColumnInfo = columnInfo.uniqueIdColKey;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfo);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, primaryKeyValue);
        }
        if (rowIndex == -1) {
            // With no match, a row is created holding the primary key; the other columns are
            // filled in below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, insert does not simply reuse a found row: it passes the key
            // to Table.throwDuplicatePrimaryKeyException first.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the column writes, so the caller's cache already maps this
        // object when the fields are set.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, rowIndex, object.realmGet$syncDate(), false);
        String realmGet$name = object.realmGet$name();
        // A null name is not written, so the new row keeps whatever value createRowWithPrimaryKey
        // gave that column.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are fetched once and
     * reused for every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AttendeeGroup.class);
        long tableNativePtr = table.getNativePtr();
        AttendeeGroupColumnInfo columnInfo = (AttendeeGroupColumnInfo) realm.getSchema().getColumnInfo(AttendeeGroup.class);
        long pkColumnInfo = columnInfo.uniqueIdColKey;
        while (objects.hasNext()) {
            AttendeeGroup object = (AttendeeGroup) objects.next();
            // Objects already in the cache are skipped, so one that appears twice in the batch, or
            // that was inserted earlier with the same cache, is written only once and raises no
            // duplicate-key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfo);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
                } else {
                    // A row that already has this key makes the batch stop here; objects handled
                    // earlier in the loop are already written and cached.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, rowIndex, object.realmGet$syncDate(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
            }
        }
    }

    /**
     * Like insert, except a row that already has the same uniqueId is reused and all of its
     * columns are overwritten. A null name is written as a null rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, AttendeeGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AttendeeGroup.class);
        long tableNativePtr = table.getNativePtr();
        AttendeeGroupColumnInfo columnInfo = (AttendeeGroupColumnInfo) realm.getSchema().getColumnInfo(AttendeeGroup.class);
        long pkColumnInfo = columnInfo.uniqueIdColKey;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfo);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is used as is, with no duplicate-key
        // exception.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, rowIndex, object.realmGet$syncDate(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm shortcuts as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AttendeeGroup.class);
        long tableNativePtr = table.getNativePtr();
        AttendeeGroupColumnInfo columnInfo = (AttendeeGroupColumnInfo) realm.getSchema().getColumnInfo(AttendeeGroup.class);
        long pkColumnInfo = columnInfo.uniqueIdColKey;
        while (objects.hasNext()) {
            AttendeeGroup object = (AttendeeGroup) objects.next();
            // Because of the cache test, an object that appears twice in the iterator is written
            // only on its first occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfo);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, rowIndex, object.realmGet$syncDate(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
            }
        }
    }
}
