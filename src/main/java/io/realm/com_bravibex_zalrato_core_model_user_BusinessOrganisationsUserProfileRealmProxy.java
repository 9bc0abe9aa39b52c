/*
 * Maps a user-profile model onto a Realm table with three string columns: uniqueId, which serves
 * as the primary key, plus serverId and name. Each proxy instance is a managed object whose
 * getters and setters read and write its bound row. It takes its realm, row and column keys from
 * the thread-local BaseRealm.objectContext, which callers fill just before constructing a proxy
 * and clear right after. Static helpers do several jobs: create or update rows from JSON objects
 * and streams, copy objects in (copyOrUpdate hands off to copy or update), bulk-insert with or
 * without overwriting by key, and build detached unmanaged copies. Per-call caches keyed by the
 * source object stop an input from being written twice in one operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile;

import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.RealmModel;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ImportFlag;
import io.realm.com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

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
 * Managed proxy for {@link BusinessOrganisationsUserProfile}; field access goes through the underlying row.
 */
@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy extends BusinessOrganisationsUserProfile
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys that the three fields have in one particular schema. Row getters and
     * setters pass these longs rather than field names, so they must come from the schema of the
     * file actually opened.
     */
    public static final class BusinessOrganisationsUserProfileColumnInfo extends ColumnInfo {
        public long uniqueIdColumn;
        public long serverIdColumn;
        public long nameColumn;

        public BusinessOrganisationsUserProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below, so adding a field
            // means changing both.
            super(3);
            // The table name must match the one used in createExpectedObjectSchemaInfo and
            // returned by getSimpleClassName, or the lookup finds no table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BusinessOrganisationsUserProfile");
            this.uniqueIdColumn = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.serverIdColumn = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Copies the column keys from one column info into another. Both casts throw
         * ClassCastException if either argument is another ColumnInfo subclass.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BusinessOrganisationsUserProfileColumnInfo src = (BusinessOrganisationsUserProfileColumnInfo) rawSrc;
            final BusinessOrganisationsUserProfileColumnInfo dst = (BusinessOrganisationsUserProfileColumnInfo) rawDst;
            dst.uniqueIdColumn = src.uniqueIdColumn;
            dst.serverIdColumn = src.serverIdColumn;
            dst.nameColumn = src.nameColumn;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them. Accessors, hashCode and
     * equals dereference them without null checks.
     */
    private BusinessOrganisationsUserProfileColumnInfo columnInfo;
    private ProxyState<BusinessOrganisationsUserProfile> proxyState;

    /**
     * Assumes proxyState is already set when this body runs. Marking construction as finished
     * switches the setters from their under-construction branch to writing through to the row.
     */
    public com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Only the first call does anything, because the null check turns any later call into a no-op.
     * It reads the realm, row, column info, default-value flag and exclude list from the
     * thread-local context, so set must have been called on that context on this thread just
     * before the proxy is constructed, as newProxyInstance and the lookup paths do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BusinessOrganisationsUserProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BusinessOrganisationsUserProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$uniqueId() {
        // Validates the realm before touching the row, so a closed or otherwise unusable realm
        // fails here instead of in the native read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdColumn);
    }

    /**
     * While the object is under construction the value is ignored, because the key was already
     * fixed when the row was created. Once construction is finished, any call throws after the
     * validity check, even if the value is unchanged.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serverIdColumn);
    }

    /**
     * During construction, writes happen only when the context allowed default values. With
     * acceptDefaultValue false, as set by newProxyInstance and the update lookups, assignments
     * made while constructing are dropped and the row keeps its stored data. After construction,
     * null clears the column and anything else overwrites it.
     */
    @Override
    public void realmSet$serverId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks this write as a default value, as opposed to the plain row
                // writes made after construction.
                row.getTable().setNull(columnInfo.serverIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serverIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serverIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serverIdColumn, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * Follows the same construction, default-value and null rules as realmSet$serverId, applied to
     * the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    /**
     * Declares a table with three persisted properties and no computed ones. The flag triple given
     * to uniqueId differs from that of the two plain columns, and its first flag makes uniqueId
     * the primary key that every lookup by uniqueIdColumn relies on.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder b1 = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BusinessOrganisationsUserProfile", false, 3, 0);
        b1.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, true);
        b1.addPersistedProperty("", "serverId", RealmFieldType.STRING, false, false, false);
        b1.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        return b1.build();
    }

    /**
     * Returns the one instance built when the class initialised, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info each call, resolving keys against the given schema.
     */
    public static BusinessOrganisationsUserProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BusinessOrganisationsUserProfileColumnInfo(schemaInfo);
    }

    /**
     * Must stay identical to the table name used in the schema builder and in the column info
     * lookup.
     */
    public static String getSimpleClassName() {
        return "BusinessOrganisationsUserProfile";
    }

    /**
     * Row writes here need an open write transaction on realm. With update set, an existing row
     * with the JSON key is wrapped and modified in place; otherwise a new row is created with that
     * key. Only fields present in the JSON are written afterwards. For example, with update set,
     * {"uniqueId":"a1","serverId":null} clears serverId on row a1 and leaves name as it was.
     */
    @SuppressWarnings("cast")
    public static BusinessOrganisationsUserProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        final List<String> excludeFields = Collections.<String> emptyList();
        com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(BusinessOrganisationsUserProfile.class);
            // The key column comes from the realm's live schema, not from a column info supplied
            // by the caller.
            final long pkColumnIndex = ((BusinessOrganisationsUserProfileColumnInfo) realm.getSchema().getColumnInfo(BusinessOrganisationsUserProfile.class)).uniqueIdColumn;
            long rowIndex = Table.NO_MATCH;
            // The org.json isNull method returns true both for an explicit null and for a missing
            // key, so in either case no lookup happens and the creation branch below decides.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the proxy's construction from writing
                    // anything into the existing row.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BusinessOrganisationsUserProfile.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy();
                } finally {
                    // Clearing in finally means a failed construction doesn't leave this row in
                    // the thread's context for the next proxy built.
                    localContext.clear();
                }
            }
        }
        if (obj == null) {
            // has is false only for a missing key; an explicit JSON null passes this check and
            // creates the row with a null key.
            if (!json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            // Creates the row with its key already set, which is why realmSet$uniqueId can ignore
            // values during construction. For example, {"uniqueId":"a1","name":"X"} without update
            // creates row a1 and then sets name to X.
            obj = (json.isNull("uniqueId") ? (com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy) realm.createObjectInternal(BusinessOrganisationsUserProfile.class, null, true, excludeFields) : (com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy) realm.createObjectInternal(BusinessOrganisationsUserProfile.class, json.getString("uniqueId"), true, excludeFields));
        }

        // A missing field leaves the column untouched, while an explicit null clears it. Setters
        // called here run after construction, so they write straight to the row.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                obj.realmSet$serverId(null);
            } else {
                obj.realmSet$serverId(json.getString("serverId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged instance first, so the setters here only set plain fields rather than row
     * columns. copyToRealm then stores it as a new object. Fields with unknown names are skipped
     * whole, and when a name appears more than once the last value wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static BusinessOrganisationsUserProfile createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        BusinessOrganisationsUserProfile obj = new BusinessOrganisationsUserProfile();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                // A null token must be consumed with skipValue, because nextString throws on a
                // NULL token and the reader could not move on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                } else {
                    obj.realmSet$uniqueId((String) reader.nextString());
                }
                // Set even for a null key, so {"uniqueId":null} passes the check below and the
                // object is copied in with a null key.
                foundPrimaryKey = true;
            } else if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$serverId(null);
                } else {
                    obj.realmSet$serverId((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else {
                // Skips the value of any unrecognised name, including nested objects or arrays, so
                // the loop stays on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so a missing key is reported even when
        // other fields were read.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * An unfrozen managed proxy from a realm with the same path is returned as is, with no write.
     * A proxy from another thread throws. Frozen and unmanaged objects are copied by value. With
     * update set, a row found by uniqueId is overwritten through update; otherwise copy creates a
     * new row.
     */
    public static BusinessOrganisationsUserProfile copyOrUpdate(Realm realm, BusinessOrganisationsUserProfileColumnInfo columnInfo, BusinessOrganisationsUserProfile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyState.getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so when the same instance shows up again in one
        // operation it maps to the proxy already made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BusinessOrganisationsUserProfile) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(BusinessOrganisationsUserProfile.class);
            long pkColumnIndex = columnInfo.uniqueIdColumn;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uniqueId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy();
                    // Cached before update runs, so references met during the update resolve to
                    // this proxy.
                    cache.put(object, realmObject);
                } finally {
                    localContext.clear();
                }
            } else {
                // No row has this key, so the call falls through to copy and a new row is created.
                update = false;
            }
        }

        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks the cache again because this method can also be called directly. The three values are
     * read through the source's getters and gathered in a builder, which then creates the row in
     * one step.
     */
    public static BusinessOrganisationsUserProfile copy(Realm realm, BusinessOrganisationsUserProfileColumnInfo columnInfo, BusinessOrganisationsUserProfile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BusinessOrganisationsUserProfile) cachedRealmObject;
        }

        Table table = realm.getTable(BusinessOrganisationsUserProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.addString(columnInfo.serverIdColumn, newObject.realmGet$serverId());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());

        // Create the underlying object and cache it
        com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Records the new proxy so later references to the same source object reuse it instead of
        // creating a second row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes the object's fields straight to the table through native calls, without creating a
     * proxy, and returns the object key. A managed object from the same file returns its own key
     * with no write. A null uniqueId skips the lookup and creates a row with a null key.
     */
    public static long insert(Realm realm, BusinessOrganisationsUserProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BusinessOrganisationsUserProfile.class);
        long tableNativePtr = table.getNativePtr();
        BusinessOrganisationsUserProfileColumnInfo columnInfo = (BusinessOrganisationsUserProfileColumnInfo) realm.getSchema().getColumnInfo(BusinessOrganisationsUserProfile.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        String realmGet$uniqueId = object.realmGet$uniqueId();
        long rowIndex = Table.NO_MATCH;
        if (realmGet$uniqueId != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$uniqueId);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$uniqueId);
        } else {
            // The call throws, so the writes below happen only for a newly created row.
            Table.throwDuplicatePrimaryKeyException(realmGet$uniqueId);
        }
        // Records the key for the caller. This overload never reads the cache itself.
        cache.put(object, rowIndex);
        String realmGet$serverId = object.realmGet$serverId();
        // Null values are not written, so the new row keeps the value it was created with for that
        // column.
        if (realmGet$serverId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverIdColumn, rowIndex, realmGet$serverId, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insert logic for each element. An instance already in the cache is
     * skipped, so repeating the same instance inserts it once, while two distinct objects with
     * equal uniqueId throw. Each element is cast to the model type, and rows written before a
     * failing element stay in the transaction.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BusinessOrganisationsUserProfile.class);
        long tableNativePtr = table.getNativePtr();
        BusinessOrganisationsUserProfileColumnInfo columnInfo = (BusinessOrganisationsUserProfileColumnInfo) realm.getSchema().getColumnInfo(BusinessOrganisationsUserProfile.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        BusinessOrganisationsUserProfile object = null;
        while (objects.hasNext()) {
            object = (BusinessOrganisationsUserProfile) objects.next();
            // Checked before anything else, so objects handled earlier in this operation,
            // including managed ones, are not looked at again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String realmGet$uniqueId = object.realmGet$uniqueId();
            long rowIndex = Table.NO_MATCH;
            if (realmGet$uniqueId != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$uniqueId);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$uniqueId);
            } else {
                Table.throwDuplicatePrimaryKeyException(realmGet$uniqueId);
            }
            cache.put(object, rowIndex);
            String realmGet$serverId = object.realmGet$serverId();
            if (realmGet$serverId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serverIdColumn, rowIndex, realmGet$serverId, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same key is reused instead of
     * causing an error. Nulls are written explicitly, so every column ends up matching the source.
     * For example, if row a1 has name X and the source has uniqueId a1 and name null, name becomes
     * null.
     */
    public static long insertOrUpdate(Realm realm, BusinessOrganisationsUserProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BusinessOrganisationsUserProfile.class);
        long tableNativePtr = table.getNativePtr();
        BusinessOrganisationsUserProfileColumnInfo columnInfo = (BusinessOrganisationsUserProfileColumnInfo) realm.getSchema().getColumnInfo(BusinessOrganisationsUserProfile.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        String realmGet$uniqueId = object.realmGet$uniqueId();
        long rowIndex = Table.NO_MATCH;
        if (realmGet$uniqueId != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$uniqueId);
        }
        // No duplicate error here: a found row is simply overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$uniqueId);
        }
        cache.put(object, rowIndex);
        String realmGet$serverId = object.realmGet$serverId();
        if (realmGet$serverId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverIdColumn, rowIndex, realmGet$serverId, false);
        } else {
            // Writing null explicitly is what lets a null in the source clear a value already
            // stored in an existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.serverIdColumn, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object logic for each element. When two distinct objects share a key, the
     * later one's values win because both write to the same row. The same instance appearing twice
     * is handled once through the cache check.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BusinessOrganisationsUserProfile.class);
        long tableNativePtr = table.getNativePtr();
        BusinessOrganisationsUserProfileColumnInfo columnInfo = (BusinessOrganisationsUserProfileColumnInfo) realm.getSchema().getColumnInfo(BusinessOrganisationsUserProfile.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        BusinessOrganisationsUserProfile object = null;
        while (objects.hasNext()) {
            object = (BusinessOrganisationsUserProfile) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String realmGet$uniqueId = object.realmGet$uniqueId();
            long rowIndex = Table.NO_MATCH;
            if (realmGet$uniqueId != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$uniqueId);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$uniqueId);
            }
            cache.put(object, rowIndex);
            String realmGet$serverId = object.realmGet$serverId();
            if (realmGet$serverId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serverIdColumn, rowIndex, realmGet$serverId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serverIdColumn, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
        }
    }

    /**
     * Binds a proxy to row by setting the thread-local context, constructing, then clearing the
     * context. acceptDefaultValue false means construction writes nothing into the row.
     */
    public static com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        localContext.set(realm, row, realm.getSchema().getColumnInfo(BusinessOrganisationsUserProfile.class), false, Collections.emptyList());
        com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy obj = new com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy();
        localContext.clear();
        return obj;
    }

    /**
     * Returns null beyond maxDepth or for a null input. realmObject must be a managed proxy
     * because of the cast below. The cache remembers the shallowest depth at which each source was
     * copied. For example, if an object is first copied at depth 2 and reached again at depth 1,
     * then 1 < 2, so the same unmanaged instance is refilled and minDepth becomes 1.
     */
    public static BusinessOrganisationsUserProfile createDetachedCopy(BusinessOrganisationsUserProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BusinessOrganisationsUserProfile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BusinessOrganisationsUserProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, so the copy made earlier is already
            // complete enough and is reused.
            if (currentDepth >= cachedObject.minDepth) {
                return (BusinessOrganisationsUserProfile) cachedObject.object;
            }
            unmanagedObject = (BusinessOrganisationsUserProfile) cachedObject.object;
            // Lowers the recorded depth before refilling, so later visits at this depth or deeper
            // reuse the result.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of uniqueId
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        // Deep copy of serverId
        unmanagedObject.realmSet$serverId(realmObject.realmGet$serverId());
        // Deep copy of name
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Writes all three columns, including the unchanged key, onto the existing object that matches
     * the builder's primary key. Null values overwrite stored ones. It returns the proxy passed
     * in, which already points at that row.
     */
    public static BusinessOrganisationsUserProfile update(Realm realm, BusinessOrganisationsUserProfileColumnInfo columnInfo, BusinessOrganisationsUserProfile realmObject, BusinessOrganisationsUserProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BusinessOrganisationsUserProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.addString(columnInfo.serverIdColumn, newObject.realmGet$serverId());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Checks validity first, because the getters throw on a deleted object or closed realm. Output
     * looks like BusinessOrganisationsUserProfile = proxy[{uniqueId:a1},{serverId:null},{name:X}];
     * StringBuilder also prints null for a null uniqueId, so all three fields render alike.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BusinessOrganisationsUserProfile = proxy[");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId() != null ? realmGet$serverId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static copy and insert helpers reach the realm and row of another proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the realm path, table name and object key, never from field values, so editing
     * fields doesn't change it. Starting at 17, each part is folded in as 31 * result + part. The
     * 64-bit key is reduced by XORing its high half into its low half; for example, key 5
     * contributes 5.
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
     * Two proxies are equal only if they share the realm path, frozen state, transaction version,
     * table and object key. So proxies for the same row taken at different versions are unequal,
     * and a plain model instance never equals a proxy because of the getClass check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy aBusinessOrganisationsUserProfile = (com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aBusinessOrganisationsUserProfile.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBusinessOrganisationsUserProfile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aBusinessOrganisationsUserProfile.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
