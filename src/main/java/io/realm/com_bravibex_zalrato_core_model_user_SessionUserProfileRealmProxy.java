/*
 * Backs a SessionUserProfile model with a row in a Realm table of five columns keyed by the string
 * uniqueId, so the getters and setters read or write that row through proxyState instead of Java
 * fields. SessionUserProfileColumnInfo resolves the column keys from the schema, and each proxy is
 * built only after a thread-local BaseRealm object context has been filled with the Realm, row and
 * column info, which realm$injectObjectContext copies into proxyState. Static helpers move data in
 * several ways: from a JSONObject or a JsonReader, from another object through copy or update with
 * OsObjectBuilder, or through insert and insertOrUpdate, which write native table cells directly
 * and record row keys in a cache. createDetachedCopy moves data back out into an unmanaged object.
 * toString, hashCode and equals identify a proxy by Realm path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxyInterface;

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
 * Proxy class for {@link com.bravibex.zalrato.core.model.user.SessionUserProfile} (<br>
 *   field <strong>uniqueId(String)</strong>,<br>
 *   field <strong>savedTimeStamp(long)</strong>,<br>
 *   field <strong>accessToken(String)</strong>,<br>
 *   field <strong>tokenType(String)</strong>,<br>
 *   field <strong>expireInSecond(int)</strong>,<br>
 * )
 */
public class com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy extends com.bravibex.zalrato.core.model.user.SessionUserProfile
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxyInterface {

    /**
     * Column keys of the SessionUserProfile table.
     */
    public static final class SessionUserProfileColumnInfo extends ColumnInfo {
        /**
         * Column keys resolved from the live schema by property name. Every accessor and static
         * writer indexes the row with these, so they follow the table the Realm actually opened,
         * not a fixed position.
         */
        public long uniqueIdIndex;
        public long savedTimeStampIndex;
        public long accessTokenIndex;
        public long tokenTypeIndex;
        public long expireInSecondIndex;

        /**
         * Looks up each of the five properties in the SessionUserProfile object schema. super(5)
         * sizes the column map for these five, and each addColumnDetails call records the public
         * and internal name (identical here) and returns the column key.
         */
        public SessionUserProfileColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SessionUserProfile");
            this.uniqueIdIndex = this.addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.savedTimeStampIndex = this.addColumnDetails("savedTimeStamp", "savedTimeStamp", objectSchemaInfo);
            this.accessTokenIndex = this.addColumnDetails("accessToken", "accessToken", objectSchemaInfo);
            this.tokenTypeIndex = this.addColumnDetails("tokenType", "tokenType", objectSchemaInfo);
            this.expireInSecondIndex = this.addColumnDetails("expireInSecond", "expireInSecond", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src. Both arguments must be
         * SessionUserProfileColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SessionUserProfileColumnInfo src = (SessionUserProfileColumnInfo) rawSrc;
            final SessionUserProfileColumnInfo dst = (SessionUserProfileColumnInfo) rawDst;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.savedTimeStampIndex = src.savedTimeStampIndex;
            dst.accessTokenIndex = src.accessTokenIndex;
            dst.tokenTypeIndex = src.tokenTypeIndex;
            dst.expireInSecondIndex = src.expireInSecondIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread-local
     * context. The accessors dereference them without a check, so a proxy is only usable when it
     * was built while that context was filled.
     */
    private SessionUserProfileColumnInfo columnInfo;
    private ProxyState<com.bravibex.zalrato.core.model.user.SessionUserProfile> proxyState;

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Expects proxyState to be populated by realm$injectObjectContext before this body runs.
     * Marking construction finished switches the setters from initial-value mode to normal row
     * writes, and from then on realmSet$uniqueId throws.
     */
    public com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent. A second call keeps the existing state instead of rereading a
        // context that may since have been cleared or refilled for another row.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and is filled by the caller just before the proxy is
        // constructed (see newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject), so
        // this read must happen inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SessionUserProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.bravibex.zalrato.core.model.user.SessionUserProfile>(this);

        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values assigned while the object is under
        // construction reach the row. Every construction site in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$uniqueId() {
        // checkIfValid guards the Realm before the row is touched. The value comes straight from
        // the row each time and is never cached in the object.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // While under construction the call is ignored, because the row already got its key when
        // it was created. Any later call runs the validity check and then throws, so the key can
        // never change.
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written when the row is created.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Primary Key
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$savedTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.savedTimeStampIndex);
    }

    @Override
    public void realmSet$savedTimeStamp(long value) {
        // During construction, a value is written only when default values are accepted, and then
        // with the final flag set to true. Otherwise the call is dropped and the row keeps what it
        // was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.savedTimeStampIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal path once construction has finished: validate the Realm, then write through the
        // row.
        proxyState.getRow$realm().setLong(columnInfo.savedTimeStampIndex, value);
    }

    @Override
    public String realmGet$accessToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accessTokenIndex);
    }

    @Override
    public void realmSet$accessToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // Null is rejected even in construction mode, before any cell is written, so a null
            // initial value surfaces as IllegalArgumentException.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accessToken' to null.");
            }
            row.getTable().setString(columnInfo.accessTokenIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null rule as in construction mode. It comes after checkIfValid, so a Realm problem
        // is reported before a null value.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accessToken' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.accessTokenIndex, value);
    }

    @Override
    public String realmGet$tokenType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenTypeIndex);
    }

    @Override
    public void realmSet$tokenType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // Mirrors accessToken: null is refused before the write in both modes.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tokenType' to null.");
            }
            row.getTable().setString(columnInfo.tokenTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tokenType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.tokenTypeIndex, value);
    }

    @Override
    public int realmGet$expireInSecond() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits. Values
        // written through the int setter therefore come back unchanged, for example 3600 stays
        // 3600.
        return (int) proxyState.getRow$realm().getLong(columnInfo.expireInSecondIndex);
    }

    @Override
    public void realmSet$expireInSecond(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // The int is widened to long for the integer column, so 3600 is stored as 3600L, and
            // the true argument marks it as a default value.
            row.getTable().setLong(columnInfo.expireInSecondIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expireInSecondIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the schema this proxy expects: class SessionUserProfile, not embedded, with
        // room for five persisted and zero computed properties. uniqueId is the only property
        // whose first flag is true, which matches its use as the primary-key column throughout
        // this class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SessionUserProfile", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "savedTimeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "accessToken", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tokenType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "expireInSecond", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was initialised; all callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SessionUserProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionUserProfileColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the class name used in the schema lookups above, or the column info and
     * expected schema would describe a different table.
     */
    public static String getSimpleClassName() {
        return "SessionUserProfile";
    }

    /**
     * Finds or creates the row described by a JSONObject. With update true and a non-null
     * uniqueId, an existing row with that key is wrapped in a proxy. Otherwise a new row is
     * created with the JSON key, or with null when that key is JSON null. Only keys present in the
     * JSON are then written, so with update true, {"uniqueId":"a","expireInSecond":3600} on an
     * existing row "a" changes expireInSecond and leaves the other columns as stored.
     */
    public static com.bravibex.zalrato.core.model.user.SessionUserProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        final List<String> excludeFields = Collections.<String> emptyList();
        com.bravibex.zalrato.core.model.user.SessionUserProfile obj = null;
        if (update) {
            Table table = realm.getTable(com.bravibex.zalrato.core.model.user.SessionUserProfile.class);
            long pkColumnIndex = ((SessionUserProfileColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)).uniqueIdIndex;
            long rowIndex = -1L;
            // isNull is also true for an absent key, so a missing or null uniqueId leaves rowIndex
            // at -1 and update mode falls through to creating a new object.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // Fills the thread-local context so the proxy constructor binds to this row,
                    // with acceptDefaultValue false. The finally block clears the context even if
                    // construction throws, so it cannot leak into the next proxy built on this
                    // thread.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.SessionUserProfile.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing key is an error in both modes. has() is checked before isNull() because
            // isNull() alone cannot tell a missing key from a JSON null.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    // The key value goes to createObjectInternal, so the row is created with its
                    // primary key already set and the uniqueId setter never has to write it.
                    obj = (io.realm.com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy) realm.createObjectInternal(com.bravibex.zalrato.core.model.user.SessionUserProfile.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy) realm.createObjectInternal(com.bravibex.zalrato.core.model.user.SessionUserProfile.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        if (json.has("savedTimeStamp")) {
            if (json.isNull("savedTimeStamp")) {
                // The numeric columns cannot hold null, so a JSON null for them aborts the import
                // with IllegalArgumentException.
                throw new IllegalArgumentException("Trying to set non-nullable field 'savedTimeStamp' to null.");
            } else {
                obj.realmSet$savedTimeStamp((long) json.getLong("savedTimeStamp"));
            }
        }
        if (json.has("accessToken")) {
            if (json.isNull("accessToken")) {
                // Passing null through the setter makes it throw IllegalArgumentException, the
                // same outcome as a null numeric field.
                obj.realmSet$accessToken(null);
            } else {
                obj.realmSet$accessToken((String) json.getString("accessToken"));
            }
        }
        if (json.has("tokenType")) {
            if (json.isNull("tokenType")) {
                obj.realmSet$tokenType(null);
            } else {
                obj.realmSet$tokenType((String) json.getString("tokenType"));
            }
        }
        if (json.has("expireInSecond")) {
            if (json.isNull("expireInSecond")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireInSecond' to null.");
            } else {
                obj.realmSet$expireInSecond((int) json.getInt("expireInSecond"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged SessionUserProfile and copies it
     * into the Realm with copyToRealm only after the closing brace, so a parse error or null check
     * fails before anything is copied. Unknown names are skipped. A uniqueId name is required even
     * when its value is null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.bravibex.zalrato.core.model.user.SessionUserProfile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // This is a plain model object, not this proxy, so the setters below fill its own fields
        // and the uniqueId setter here does not throw.
        final com.bravibex.zalrato.core.model.user.SessionUserProfile obj = new com.bravibex.zalrato.core.model.user.SessionUserProfile();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    // The null token is consumed before the setter runs, so the reader stays
                    // positioned on the next name.
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("savedTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader is not left in the
                    // middle of a value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'savedTimeStamp' to null.");
                 } else {
                    obj.realmSet$savedTimeStamp((long) reader.nextLong());
                }
            } else if (name.equals("accessToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accessToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$accessToken(null);
                }
            } else if (name.equals("tokenType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tokenType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tokenType(null);
                }
            } else if (name.equals("expireInSecond")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireInSecond' to null.");
                 } else {
                    obj.realmSet$expireInSecond((int) reader.nextInt());
                }
            } else {
                // Names not in the schema are consumed and ignored, including nested objects or
                // arrays as a whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Presence is tracked separately from the value, so a JSON null uniqueId still passes this
        // check and reaches copyToRealm with a null key.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of object. A live proxy already in this Realm file comes
     * back unchanged, and one from another thread is rejected. Otherwise the result comes from the
     * cache, from update on the row that already holds the same uniqueId, or from copy into a new
     * row.
     */
    public static com.bravibex.zalrato.core.model.user.SessionUserProfile copyOrUpdate(Realm realm, SessionUserProfileColumnInfo columnInfo, com.bravibex.zalrato.core.model.user.SessionUserProfile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and take the same path as unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so no copy is
                // made and the cache is not touched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one operation, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.user.SessionUserProfile) cachedRealmObject;
        }

        com.bravibex.zalrato.core.model.user.SessionUserProfile realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.bravibex.zalrato.core.model.user.SessionUserProfile.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            String value = object.realmGet$uniqueId();
            // findFirstString returns -1 when no row holds this key, and that turns the requested
            // update into a plain copy.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds a new proxy to the found row through the thread-local context and
                    // caches it under the source object before update writes the new values.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a matching row was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row with all five values of newObject and returns a proxy for it, unless
     * newObject is already in the cache. OsObjectBuilder collects the values with their column
     * keys and receives the import flags before creating the object.
     */
    public static com.bravibex.zalrato.core.model.user.SessionUserProfile copy(Realm realm, SessionUserProfileColumnInfo columnInfo, com.bravibex.zalrato.core.model.user.SessionUserProfile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.user.SessionUserProfile) cachedRealmObject;
        }

        Table table = realm.getTable(com.bravibex.zalrato.core.model.user.SessionUserProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        // Each getter reads from newObject. If newObject is a proxy from another Realm file, each
        // read goes through that proxy's own row and validity check.
        builder.addInteger(columnInfo.savedTimeStampIndex, newObject.realmGet$savedTimeStamp());
        builder.addString(columnInfo.accessTokenIndex, newObject.realmGet$accessToken());
        builder.addString(columnInfo.tokenTypeIndex, newObject.realmGet$tokenType());
        builder.addInteger(columnInfo.expireInSecondIndex, newObject.realmGet$expireInSecond());

        // Create the underlying object and cache it
        com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source object, so later references within the same operation resolve to
        // this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row through native calls, without creating a proxy, and returns the
     * row key. An object already managed by this Realm file only returns its own key. An existing
     * row with the same uniqueId makes throwDuplicatePrimaryKeyException throw, so this method
     * never overwrites a row.
     */
    public static long insert(Realm realm, com.bravibex.zalrato.core.model.user.SessionUserProfile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.bravibex.zalrato.core.model.user.SessionUserProfile.class);
        long tableNativePtr = table.getNativePtr();
        SessionUserProfileColumnInfo columnInfo = (SessionUserProfileColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.SessionUserProfile.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        // A null key skips the lookup, and createRowWithPrimaryKey then receives null as the key
        // value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the column writes so callers can map the object to its row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.savedTimeStampIndex, rowIndex, object.realmGet$savedTimeStamp(), false);
        String realmGet$accessToken = object.realmGet$accessToken();
        // A null string is not written and the cell keeps whatever the new row holds. The final
        // false on each native write marks the value as not a default.
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
        }
        String realmGet$tokenType = object.realmGet$tokenType();
        if (realmGet$tokenType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$tokenType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expireInSecondIndex, rowIndex, object.realmGet$expireInSecond(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that fetches the table, native pointer and column keys once for all
     * objects. Objects already in the cache are skipped, so an object listed twice is inserted
     * once. Objects already managed by this file are only recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bravibex.zalrato.core.model.user.SessionUserProfile.class);
        long tableNativePtr = table.getNativePtr();
        SessionUserProfileColumnInfo columnInfo = (SessionUserProfileColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.SessionUserProfile.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        com.bravibex.zalrato.core.model.user.SessionUserProfile object = null;
        while (objects.hasNext()) {
            object = (com.bravibex.zalrato.core.model.user.SessionUserProfile) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key throws in the middle of the batch, after the earlier objects
                    // have already had their rows created.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.savedTimeStampIndex, rowIndex, object.realmGet$savedTimeStamp(), false);
                String realmGet$accessToken = object.realmGet$accessToken();
                if (realmGet$accessToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
                }
                String realmGet$tokenType = object.realmGet$tokenType();
                if (realmGet$tokenType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$tokenType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expireInSecondIndex, rowIndex, object.realmGet$expireInSecond(), false);
            }
        }
    }

    /**
     * Like insert, except that a row already holding the same uniqueId is reused, and every
     * non-key column is then overwritten from object.
     */
    public static long insertOrUpdate(Realm realm, com.bravibex.zalrato.core.model.user.SessionUserProfile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.bravibex.zalrato.core.model.user.SessionUserProfile.class);
        long tableNativePtr = table.getNativePtr();
        SessionUserProfileColumnInfo columnInfo = (SessionUserProfileColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.SessionUserProfile.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.savedTimeStampIndex, rowIndex, object.realmGet$savedTimeStamp(), false);
        String realmGet$accessToken = object.realmGet$accessToken();
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
        } else {
            // Null is passed to nativeSetNull instead of being skipped as in insert; on a reused
            // row, skipping would leave the previous string in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
        }
        String realmGet$tokenType = object.realmGet$tokenType();
        if (realmGet$tokenType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$tokenType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expireInSecondIndex, rowIndex, object.realmGet$expireInSecond(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rules as the batch insert. Two distinct
     * objects with the same uniqueId write to the same row, so the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bravibex.zalrato.core.model.user.SessionUserProfile.class);
        long tableNativePtr = table.getNativePtr();
        SessionUserProfileColumnInfo columnInfo = (SessionUserProfileColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.SessionUserProfile.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        com.bravibex.zalrato.core.model.user.SessionUserProfile object = null;
        while (objects.hasNext()) {
            object = (com.bravibex.zalrato.core.model.user.SessionUserProfile) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.savedTimeStampIndex, rowIndex, object.realmGet$savedTimeStamp(), false);
                String realmGet$accessToken = object.realmGet$accessToken();
                if (realmGet$accessToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
                }
                String realmGet$tokenType = object.realmGet$tokenType();
                if (realmGet$tokenType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$tokenType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expireInSecondIndex, rowIndex, object.realmGet$expireInSecond(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and reuses copies through cache. A cached copy
     * made at the same or a smaller depth is returned as is. Otherwise its fields are refilled and
     * its minDepth is lowered. With maxDepth 0, depth 0 yields a copy and depth 1 yields null.
     */
    public static com.bravibex.zalrato.core.model.user.SessionUserProfile createDetachedCopy(com.bravibex.zalrato.core.model.user.SessionUserProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bravibex.zalrato.core.model.user.SessionUserProfile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.bravibex.zalrato.core.model.user.SessionUserProfile();
            // The copy is cached before its fields are filled, recording the depth at which it was
            // first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.bravibex.zalrato.core.model.user.SessionUserProfile) cachedObject.object;
            }
            unmanagedObject = (com.bravibex.zalrato.core.model.user.SessionUserProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter on realmObject runs checkIfValid on its Realm before reading, so the source
        // must still be valid when this runs.
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$savedTimeStamp(realmObject.realmGet$savedTimeStamp());
        unmanagedObject.realmSet$accessToken(realmObject.realmGet$accessToken());
        unmanagedObject.realmSet$tokenType(realmObject.realmGet$tokenType());
        unmanagedObject.realmSet$expireInSecond(realmObject.realmGet$expireInSecond());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy: it fills the thread-local context, constructs the
     * proxy and clears the context again. acceptDefaultValue is false, so values set during
     * construction never reach the row.
     */
    public static com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.SessionUserProfile.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy obj = new com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites all five columns of the row behind realmObject with the values of newObject and
     * returns realmObject itself. When called from copyOrUpdate, the uniqueId written is the one
     * used to find the row, so the key is unchanged.
     */
    public static com.bravibex.zalrato.core.model.user.SessionUserProfile update(Realm realm, SessionUserProfileColumnInfo columnInfo, com.bravibex.zalrato.core.model.user.SessionUserProfile realmObject, com.bravibex.zalrato.core.model.user.SessionUserProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.bravibex.zalrato.core.model.user.SessionUserProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.savedTimeStampIndex, newObject.realmGet$savedTimeStamp());
        builder.addString(columnInfo.accessTokenIndex, newObject.realmGet$accessToken());
        builder.addString(columnInfo.tokenTypeIndex, newObject.realmGet$tokenType());
        builder.addInteger(columnInfo.expireInSecondIndex, newObject.realmGet$expireInSecond());
        // Applies the collected values to the existing top-level object instead of creating a new
        // one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that is not valid yields this fixed text instead of reaching the getters, whose
        // checks could throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces for example SessionUserProfile =
        // proxy[{uniqueId:a},{savedTimeStamp:0},{accessToken:t},{tokenType:b},{expireInSecond:3600}],
        // with every stored value printed as read.
        StringBuilder stringBuilder = new StringBuilder("SessionUserProfile = proxy[");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{savedTimeStamp:");
        stringBuilder.append(realmGet$savedTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessToken:");
        stringBuilder.append(realmGet$accessToken());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenType:");
        stringBuilder.append(realmGet$tokenType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireInSecond:");
        stringBuilder.append(realmGet$expireInSecond());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same identity that equals compares (file path, table name and object key).
        // The version is left out, so proxies that are equal always share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before each component, so the order of path, table and
        // key affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 contributes 5, and key
        // 2^32 gives 2^32 + 1, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal, so an unmanaged
        // SessionUserProfile never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy aSessionUserProfile = (com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSessionUserProfile.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row read at different Realm versions are not equal, even when the
        // row's values match.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSessionUserProfile.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely: two null names count as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With file, version and table already matching, the object key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != aSessionUserProfile.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
