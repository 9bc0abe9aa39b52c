/*
 * Binds SubscriptionUserProfile objects to rows of a Realm table and moves them into and out of
 * that table. Instance accessors read or write cells of the row held in proxyState, addressing
 * columns through the keys in SubscriptionUserProfileColumnInfo, and setters behave differently
 * while the proxy is still being constructed. Static methods build managed objects from JSON
 * objects or streams, copy unmanaged objects in (copyOrUpdate picks copy or update by primary
 * key), write rows directly through native table calls (insert, insertOrUpdate) and make unmanaged
 * copies (createDetachedCopy). Every proxy built here is constructed right after the shared object
 * context is set, which realm$injectObjectContext reads, and the context is cleared right after
 * construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for SubscriptionUserProfile, generated like its sibling proxies: every accessor reads or writes the row held in
 * proxyState, and the static methods copy, insert and detach SubscriptionUserProfile objects.
 */
@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy extends com.bravibex.zalrato.core.model.user.SubscriptionUserProfile
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface {

    /**
     * Holds the column key of each of the nine persisted fields, looked up by field name in the
     * SubscriptionUserProfile object schema. Every accessor and static writer in this class
     * reaches a column through one of these keys rather than through its name.
     */
    public static final class SubscriptionUserProfileColumnInfo extends ColumnInfo {
        public long uniqueIdIndex;
        public long expiresAtDateIndex;
        public long productIndex;
        public long purchasedAtDateIndex;
        public long serverIdIndex;
        public long trialIndex;
        public long typeIndex;
        public long userIdIndex;
        public long validIndex;

        public SubscriptionUserProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 9 matches the nine addColumnDetails calls below, so adding or
            // removing a field means changing both.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubscriptionUserProfile");
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.expiresAtDateIndex = addColumnDetails("expiresAtDate", "expiresAtDate", objectSchemaInfo);
            this.productIndex = addColumnDetails("product", "product", objectSchemaInfo);
            this.purchasedAtDateIndex = addColumnDetails("purchasedAtDate", "purchasedAtDate", objectSchemaInfo);
            this.serverIdIndex = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.trialIndex = addColumnDetails("trial", "trial", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.validIndex = addColumnDetails("valid", "valid", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the one from src. Both arguments must be
         * SubscriptionUserProfileColumnInfo, or the casts throw ClassCastException before any key
         * is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SubscriptionUserProfileColumnInfo src = (SubscriptionUserProfileColumnInfo) rawSrc;
            final SubscriptionUserProfileColumnInfo dst = (SubscriptionUserProfileColumnInfo) rawDst;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.expiresAtDateIndex = src.expiresAtDateIndex;
            dst.productIndex = src.productIndex;
            dst.purchasedAtDateIndex = src.purchasedAtDateIndex;
            dst.serverIdIndex = src.serverIdIndex;
            dst.trialIndex = src.trialIndex;
            dst.typeIndex = src.typeIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.validIndex = src.validIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them. Every accessor, toString,
     * hashCode and equals dereference them, so none of those may run on a proxy whose context was
     * never injected.
     */
    private SubscriptionUserProfileColumnInfo columnInfo;
    private ProxyState<com.bravibex.zalrato.core.model.user.SubscriptionUserProfile> proxyState;

    /**
     * proxyState has no initializer, so this line depends on realm$injectObjectContext having set
     * it from the object context before the body runs. Once construction is marked finished,
     * setters stop taking their under-construction branch and start checking validity and writing
     * through the row.
     */
    com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the shared
     * object context. The null check makes every later call do nothing, so the values read by the
     * first call stay in force for the life of the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SubscriptionUserProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.bravibex.zalrato.core.model.user.SubscriptionUserProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$uniqueId() {
        // Every getter first checks that the owning Realm instance is still usable, then reads the
        // cell through the row using the column key.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // During construction the value is dropped without error, because the row already exists
        // with its key. Afterwards any call throws RealmException, even one passing the value
        // already stored.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public java.util.Date realmGet$expiresAtDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is answered with null before getDate is tried, so an unset expiry reaches
        // the caller as null.
        if (proxyState.getRow$realm().isNull(columnInfo.expiresAtDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.expiresAtDateIndex);
    }

    @Override
    public void realmSet$expiresAtDate(java.util.Date value) {
        // The setters share one pattern. During construction they write through the row's table
        // with the object key, and only when the context accepts default values; otherwise they
        // check validity and write through the row. A null argument becomes an explicit null cell
        // rather than being skipped.
        if (proxyState.isUnderConstruction()) {
            // When default values are refused, the assignment is dropped and the cell keeps
            // whatever the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiresAtDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.expiresAtDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiresAtDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.expiresAtDateIndex, value);
    }

    @Override
    public String realmGet$product() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.productIndex);
    }

    @Override
    public void realmSet$product(String value) {
        // Same two-branch pattern as realmSet$expiresAtDate, applied to the nullable String column
        // product.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productIndex, value);
    }

    @Override
    public java.util.Date realmGet$purchasedAtDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.purchasedAtDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.purchasedAtDateIndex);
    }

    @Override
    public void realmSet$purchasedAtDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchasedAtDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.purchasedAtDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchasedAtDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.purchasedAtDateIndex, value);
    }

    @Override
    public String realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.serverIdIndex);
    }

    @Override
    public void realmSet$serverId(String value) {
        // Same two-branch pattern for the nullable String column serverId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serverIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serverIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serverIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serverIdIndex, value);
    }

    @Override
    public boolean realmGet$trial() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.trialIndex);
    }

    @Override
    public void realmSet$trial(boolean value) {
        // Boolean and int setters have no null branch, because their primitive parameter cannot
        // carry null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.trialIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.trialIndex, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // The integer cell is read as long and narrowed to int. A cell holding 4294967297 would
        // come back as 1, but every writer in this class stores an int, so rows written here
        // round-trip exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long for the integer column, so any int, negatives included, is
            // stored exactly.
            row.getTable().setLong(columnInfo.userIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
    }

    @Override
    public boolean realmGet$valid() {
        // Reads the persisted boolean column named valid. It has no link to RealmObject.isValid,
        // which toString uses to test whether the row still exists.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validIndex);
    }

    @Override
    public void realmSet$valid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.validIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.validIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 here matches the nine addPersistedProperty calls below, and the class name matches
        // the one SubscriptionUserProfileColumnInfo and getSimpleClassName use.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SubscriptionUserProfile", false, 9, 0);
        // The three flags after the type are primary key, indexed and required. Only uniqueId is
        // the primary key, and uniqueId plus the primitive fields trial, userId and valid are the
        // only required ones, which lines up with the JSON import rejecting null for those three
        // primitives.
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "expiresAtDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "product", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "purchasedAtDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "serverId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "trial", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "valid", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema, which must contain the
     * SubscriptionUserProfile class.
     */
    public static SubscriptionUserProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubscriptionUserProfileColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SubscriptionUserProfile";
    }

    /**
     * Wraps an existing row in a new proxy. The shared context must hold this realm and row when
     * the constructor runs, since realm$injectObjectContext reads it there; clearing it afterwards
     * stops a later construction from picking up the same row.
     */
    static com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false refuses default values, so setters called during construction leave the row
        // untouched, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy obj = new com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds or updates one managed SubscriptionUserProfile from a JSONObject and returns the
     * managed object. The caller must already be in a write transaction, since every field is
     * written straight into the row.
     */
    public static com.bravibex.zalrato.core.model.user.SubscriptionUserProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>();
        com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy obj = null;
        // With update set, an existing row is looked up by uniqueId: a JSON null searches for the
        // first row with a null key, a string searches for that exact key, and a missing field
        // skips the search.
        if (update) {
            Table table = realm.getTable(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class);
            SubscriptionUserProfileColumnInfo columnInfo = (SubscriptionUserProfileColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class);
            long colKey = -1L;
            if (json.isNull("uniqueId")) {
                colKey = table.findFirstNull(columnInfo.uniqueIdIndex);
            } else if (json.has("uniqueId")) {
                colKey = table.findFirstString(columnInfo.uniqueIdIndex, json.getString("uniqueId"));
            }
            // A matching row is wrapped in a proxy. The finally block clears the shared context
            // even if construction throws, so no stale row leaks into the next construction.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String>emptyList());
                    obj = new com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // A new object is created when update is off or no row matched. A JSON object without a
        // uniqueId field is rejected outright, while an explicit null key is passed on as a null
        // primary key.
        if (obj == null) {
            if (json.has("uniqueId")) {
                // The primary key is given to createObjectInternal here, because the proxy setter
                // for uniqueId would throw once construction finishes.
                obj = (com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy) realm.createObjectInternal(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class, json.isNull("uniqueId") ? null : json.getString("uniqueId"), true, excludeFields);
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        final com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface objProxy = (com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface) obj;
        // Only fields present in the JSON are assigned, so on update an absent field keeps its
        // stored value while an explicit null clears it. A date given as a string is parsed by
        // JsonUtils.stringToDate; any other value is read with getLong as milliseconds since the
        // epoch, so 0 yields the epoch start.
        if (json.has("expiresAtDate")) {
            if (json.isNull("expiresAtDate")) {
                objProxy.realmSet$expiresAtDate(null);
            } else {
                Object timestamp = json.get("expiresAtDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$expiresAtDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$expiresAtDate(new java.util.Date(json.getLong("expiresAtDate")));
                }
            }
        }
        if (json.has("product")) {
            if (json.isNull("product")) {
                objProxy.realmSet$product(null);
            } else {
                objProxy.realmSet$product((String) json.getString("product"));
            }
        }
        if (json.has("purchasedAtDate")) {
            if (json.isNull("purchasedAtDate")) {
                objProxy.realmSet$purchasedAtDate(null);
            } else {
                Object timestamp = json.get("purchasedAtDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$purchasedAtDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$purchasedAtDate(new java.util.Date(json.getLong("purchasedAtDate")));
                }
            }
        }
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                objProxy.realmSet$serverId(null);
            } else {
                objProxy.realmSet$serverId((String) json.getString("serverId"));
            }
        }
        // trial, userId and valid are primitive, so a JSON null for any of them throws
        // IllegalArgumentException. Fields already assigned above stay assigned in the row when
        // that happens.
        if (json.has("trial")) {
            if (json.isNull("trial")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trial' to null.");
            } else {
                objProxy.realmSet$trial((boolean) json.getBoolean("trial"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                objProxy.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("valid")) {
            if (json.isNull("valid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valid' to null.");
            } else {
                objProxy.realmSet$valid((boolean) json.getBoolean("valid"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a fresh unmanaged SubscriptionUserProfile and
     * only touches the Realm at the end. copyToRealmOrUpdate then overwrites a stored row that has
     * the same uniqueId instead of adding a second one.
     */
    public static com.bravibex.zalrato.core.model.user.SubscriptionUserProfile createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.bravibex.zalrato.core.model.user.SubscriptionUserProfile obj = new com.bravibex.zalrato.core.model.user.SubscriptionUserProfile();
        final com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface objProxy = (com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed and skipped. Only for uniqueId is it recorded, as a null
            // key that counts as present; any other field keeps whatever the new object already
            // holds.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("uniqueId")) {
                    objProxy.realmSet$uniqueId(null);
                    jsonHasPrimaryKey = true;
                }
                continue;
            }
            if (false) {
            } else if (name.equals("uniqueId")) {
                objProxy.realmSet$uniqueId((String) reader.nextString());
                jsonHasPrimaryKey = true;
            } else if (name.equals("expiresAtDate")) {
                // A NUMBER token is taken as milliseconds since the epoch; any other token is read
                // as a string and parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NUMBER) {
                    objProxy.realmSet$expiresAtDate(new java.util.Date(reader.nextLong()));
                } else {
                    objProxy.realmSet$expiresAtDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("product")) {
                objProxy.realmSet$product((String) reader.nextString());
            } else if (name.equals("purchasedAtDate")) {
                if (reader.peek() == JsonToken.NUMBER) {
                    objProxy.realmSet$purchasedAtDate(new java.util.Date(reader.nextLong()));
                } else {
                    objProxy.realmSet$purchasedAtDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("serverId")) {
                objProxy.realmSet$serverId((String) reader.nextString());
            } else if (name.equals("trial")) {
                objProxy.realmSet$trial((boolean) reader.nextBoolean());
            } else if (name.equals("type")) {
                objProxy.realmSet$type((String) reader.nextString());
            } else if (name.equals("userId")) {
                objProxy.realmSet$userId((int) reader.nextInt());
            } else if (name.equals("valid")) {
                objProxy.realmSet$valid((boolean) reader.nextBoolean());
            } else {
                // Names that match no field are skipped whole, including any nested object or
                // array under them.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read, so a missing uniqueId
        // fails with the reader already past the object's end.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed counterpart of object, either by updating the row with the same uniqueId
     * or by creating a new one, and records the pairing in cache.
     */
    public static com.bravibex.zalrato.core.model.user.SubscriptionUserProfile copyOrUpdate(Realm realm, SubscriptionUserProfileColumnInfo columnInfo, com.bravibex.zalrato.core.model.user.SubscriptionUserProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed by a Realm on another thread is refused, and one managed by this same
        // Realm file is returned unchanged with nothing written. Frozen objects and objects
        // managed by another file fall through and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed result for the length of one operation,
        // so an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.user.SubscriptionUserProfile) cachedRealmObject;
        }
        com.bravibex.zalrato.core.model.user.SubscriptionUserProfile realmObject = null;
        boolean canUpdate = update;
        // When updating, the row with the same uniqueId is looked up, a null key included. If none
        // exists, canUpdate becomes false and the call falls back to copy.
        if (canUpdate) {
            Table table = realm.getTable(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class);
            long pkColumnKey = columnInfo.uniqueIdIndex;
            String value = ((com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface) object).realmGet$uniqueId();
            long objKey = value == null ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy();
                    // The proxy is cached before update runs, so any later lookup of the same
                    // source object during this operation returns this row instead of creating
                    // another.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all nine field values into an OsObjectBuilder and creates the row in a single step.
     * The new row is then wrapped with newProxyInstance and cached under the source object, and a
     * source already in the cache returns its earlier copy.
     */
    public static com.bravibex.zalrato.core.model.user.SubscriptionUserProfile copy(Realm realm, SubscriptionUserProfileColumnInfo columnInfo, com.bravibex.zalrato.core.model.user.SubscriptionUserProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.user.SubscriptionUserProfile) cachedRealmObject;
        }
        com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface unmanagedSource = (com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface) newObject;
        Table table = realm.getTable(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdIndex, unmanagedSource.realmGet$uniqueId());
        builder.addDate(columnInfo.expiresAtDateIndex, unmanagedSource.realmGet$expiresAtDate());
        builder.addString(columnInfo.productIndex, unmanagedSource.realmGet$product());
        builder.addDate(columnInfo.purchasedAtDateIndex, unmanagedSource.realmGet$purchasedAtDate());
        builder.addString(columnInfo.serverIdIndex, unmanagedSource.realmGet$serverId());
        builder.addBoolean(columnInfo.trialIndex, unmanagedSource.realmGet$trial());
        builder.addString(columnInfo.typeIndex, unmanagedSource.realmGet$type());
        builder.addInteger(columnInfo.userIdIndex, unmanagedSource.realmGet$userId());
        builder.addBoolean(columnInfo.validIndex, unmanagedSource.realmGet$valid());
        Row row = builder.createNewObject();
        com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Rewrites all nine columns of the existing object from newObject, uniqueId included with the
     * same value it was found by, then returns realmObject itself rather than a new proxy.
     */
    static com.bravibex.zalrato.core.model.user.SubscriptionUserProfile update(Realm realm, SubscriptionUserProfileColumnInfo columnInfo, com.bravibex.zalrato.core.model.user.SubscriptionUserProfile realmObject, com.bravibex.zalrato.core.model.user.SubscriptionUserProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface realmObjectTarget = (com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface) realmObject;
        com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface realmObjectSource = (com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface) newObject;
        Table table = realm.getTable(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdIndex, realmObjectSource.realmGet$uniqueId());
        builder.addDate(columnInfo.expiresAtDateIndex, realmObjectSource.realmGet$expiresAtDate());
        builder.addString(columnInfo.productIndex, realmObjectSource.realmGet$product());
        builder.addDate(columnInfo.purchasedAtDateIndex, realmObjectSource.realmGet$purchasedAtDate());
        builder.addString(columnInfo.serverIdIndex, realmObjectSource.realmGet$serverId());
        builder.addBoolean(columnInfo.trialIndex, realmObjectSource.realmGet$trial());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        builder.addBoolean(columnInfo.validIndex, realmObjectSource.realmGet$valid());
        // The values collected above are applied to the existing row only when this call runs;
        // nothing is written before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes the object through native table calls without building a proxy and returns the row's
     * object key. An object already managed by this same Realm file is not written again; its
     * existing key is returned.
     */
    public static long insert(Realm realm, com.bravibex.zalrato.core.model.user.SubscriptionUserProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionUserProfileColumnInfo columnInfo = (SubscriptionUserProfileColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class);
        long pkColumnKey = columnInfo.uniqueIdIndex;
        String primaryKeyValue = ((com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface) object).realmGet$uniqueId();
        // A null key searches for the first row with a null uniqueId; any other value searches for
        // that exact string.
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        // A new row is created with the key. A row that already has the key is handed to
        // Table.throwDuplicatePrimaryKeyException instead of being reused.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so the iterator overload skips this
        // object if it appears again.
        cache.put(object, objKey);
        com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface source = (com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface) object;
        // Null values are left unwritten because the row was just created. The primitive fields
        // trial, userId and valid are always written.
        java.util.Date expiresAtDateValue = source.realmGet$expiresAtDate();
        if (expiresAtDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresAtDateIndex, objKey, expiresAtDateValue.getTime(), false);
        }
        String productValue = source.realmGet$product();
        if (productValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIndex, objKey, productValue, false);
        }
        java.util.Date purchasedAtDateValue = source.realmGet$purchasedAtDate();
        if (purchasedAtDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchasedAtDateIndex, objKey, purchasedAtDateValue.getTime(), false);
        }
        String serverIdValue = source.realmGet$serverId();
        if (serverIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverIdIndex, objKey, serverIdValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialIndex, objKey, source.realmGet$trial(), false);
        String typeValue = source.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, typeValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, source.realmGet$userId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validIndex, objKey, source.realmGet$valid(), false);
        return objKey;
    }

    /**
     * Objects already in the cache, whether put there earlier in this loop or by the caller, are
     * skipped. Each remaining object is inserted with the same shared cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            com.bravibex.zalrato.core.model.user.SubscriptionUserProfile object = (com.bravibex.zalrato.core.model.user.SubscriptionUserProfile) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Same flow as insert, except that a row with an existing key is reused and overwritten
     * instead of rejected, and the key is still cached before the fields are written.
     */
    public static long insertOrUpdate(Realm realm, com.bravibex.zalrato.core.model.user.SubscriptionUserProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionUserProfileColumnInfo columnInfo = (SubscriptionUserProfileColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class);
        long pkColumnKey = columnInfo.uniqueIdIndex;
        String primaryKeyValue = ((com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface) object).realmGet$uniqueId();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
        }
        cache.put(object, objKey);
        com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface source = (com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface) object;
        // Unlike insert, a null value is written as an explicit null cell so it clears old data: a
        // stored product of "basic" paired with a source product of null ends up null.
        java.util.Date expiresAtDateValue = source.realmGet$expiresAtDate();
        if (expiresAtDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresAtDateIndex, objKey, expiresAtDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresAtDateIndex, objKey, false);
        }
        String productValue = source.realmGet$product();
        if (productValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIndex, objKey, productValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIndex, objKey, false);
        }
        java.util.Date purchasedAtDateValue = source.realmGet$purchasedAtDate();
        if (purchasedAtDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchasedAtDateIndex, objKey, purchasedAtDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchasedAtDateIndex, objKey, false);
        }
        String serverIdValue = source.realmGet$serverId();
        if (serverIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverIdIndex, objKey, serverIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serverIdIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialIndex, objKey, source.realmGet$trial(), false);
        String typeValue = source.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, source.realmGet$userId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validIndex, objKey, source.realmGet$valid(), false);
        return objKey;
    }

    /**
     * Skips cached objects exactly as the insert loop does, but each object is written with
     * insertOrUpdate, so existing keys are overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            com.bravibex.zalrato.core.model.user.SubscriptionUserProfile object = (com.bravibex.zalrato.core.model.user.SubscriptionUserProfile) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Builds an unmanaged SubscriptionUserProfile holding the managed object's nine values. A null
     * object, or a call with currentDepth beyond maxDepth, returns null.
     */
    public static com.bravibex.zalrato.core.model.user.SubscriptionUserProfile createDetachedCopy(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was copied. Reached again at
        // the same or a greater depth, the cached copy is returned as is; reached at a smaller
        // depth, say 1 after a first visit at 2, the same copy is refilled and its minDepth
        // lowered to 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bravibex.zalrato.core.model.user.SubscriptionUserProfile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.bravibex.zalrato.core.model.user.SubscriptionUserProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.bravibex.zalrato.core.model.user.SubscriptionUserProfile) cachedObject.object;
            }
            unmanagedObject = (com.bravibex.zalrato.core.model.user.SubscriptionUserProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface unmanagedCopy = (com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface) unmanagedObject;
        com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface realmSource = (com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface) realmObject;
        // uniqueId is set on a plain unmanaged model here, so the proxy setter's rule against
        // changing the primary key does not come into play.
        unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
        unmanagedCopy.realmSet$expiresAtDate(realmSource.realmGet$expiresAtDate());
        unmanagedCopy.realmSet$product(realmSource.realmGet$product());
        unmanagedCopy.realmSet$purchasedAtDate(realmSource.realmGet$purchasedAtDate());
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        unmanagedCopy.realmSet$trial(realmSource.realmGet$trial());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$valid(realmSource.realmGet$valid());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose row is no longer valid prints only "Invalid object", and no getter is
        // called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubscriptionUserProfile = proxy[");
        stringBuilder.append("{uniqueId:");
        // Null fields print as the word null. Each nullable getter runs twice here, once for the
        // test and once for the append.
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresAtDate:");
        stringBuilder.append(realmGet$expiresAtDate() != null ? realmGet$expiresAtDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product:");
        stringBuilder.append(realmGet$product() != null ? realmGet$product() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchasedAtDate:");
        stringBuilder.append(realmGet$purchasedAtDate() != null ? realmGet$purchasedAtDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId() != null ? realmGet$serverId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trial:");
        stringBuilder.append(realmGet$trial());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valid:");
        stringBuilder.append(realmGet$valid());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and object key using the multipliers 17 and 31. The
     * key's high and low 32 bits are XORed, so key 5 contributes 5 and key 4294967296 contributes
     * 1. Proxies that are equal hash alike, because equals compares these same three values among
     * its checks.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same object key in
     * the same table of the same Realm file, with matching frozen state and version ID. Two
     * proxies of one row seen at different versions therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy other = (com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null paths count as equal only to each other; the table names below are compared the
        // same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
