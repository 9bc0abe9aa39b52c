/*
 * Maps the Subscription model onto a Realm table of fifteen columns keyed by the string uniqueId,
 * and lets Realm read, write, copy, import and compare those rows. A proxy instance stands for one
 * managed row. realm$injectObjectContext takes the Realm, row and column keys from a per-thread
 * object context, which newProxyInstance and the lookup paths fill just before building a proxy
 * and clear afterwards. The realmGet$ and realmSet$ accessors then work on that row through the
 * SubscriptionColumnInfo keys. The static helpers load unmanaged objects or JSON into the table,
 * and createDetachedCopy turns managed rows back into plain Subscription objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription;

import io.realm.RealmObject;
import io.realm.com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxyInterface;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.android.JsonUtils;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.RealmModel;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ImportFlag;
import io.realm.internal.RealmObjectProxy;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for {@link Subscription}, with the helpers that copy, insert and read it.
 */
public class com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy extends Subscription
        implements RealmObjectProxy, com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxyInterface {

    /**
     * Passed as the public-name argument of the schema builder in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once at class initialisation, so every call of getExpectedObjectSchemaInfo returns
     * this same instance instead of rebuilding the fifteen-property description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor indexes the bound row with these keys, so a proxy
     * is unusable until they are set.
     */
    private SubscriptionColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row and the construction flags of this proxy; it stays null until
     * realm$injectObjectContext runs, and every accessor, hashCode and equals dereference it.
     */
    private ProxyState<Subscription> proxyState;

    /**
     * Ends the construction phase, which switches every setter from its construction branch to the
     * branch that checks the Realm and writes the row; proxyState must already exist here, so
     * realm$injectObjectContext has to have run first.
     */
    public com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to whatever BaseRealm.objectContext holds for this thread, so callers must
     * set that context before constructing a proxy. The early return keeps the first binding if
     * this is called again. The default-value flag and excluded-field list are copied too, because
     * the setters consult them while the proxy is still under construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so a proxy built on one thread cannot pick up a row prepared
        // for another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SubscriptionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Subscription>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm can still be used before reading, then reads the primary key string
     * straight from the row.
     */
    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    /**
     * During construction any value is dropped, because the primary key was already given when the
     * row was created; once construction is finished, every call throws after the Realm check
     * passes, so the key cannot change.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    /**
     * Reads the updateDate long column after the Realm check, so each read reflects the row as it
     * is at that moment.
     */
    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    /**
     * Under construction the value is written only when the context accepts default values, and
     * then through the table with its final argument set to true; with defaults off the value is
     * ignored. After construction the Realm is checked and the value goes straight to the row. The
     * other setters follow the same two branches.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
    }

    /**
     * Reads the syncDate long column from the bound row after the validity check.
     */
    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    /**
     * Follows the same construction and normal branches as realmSet$updateDate, writing to the
     * syncDate column instead.
     */
    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncDateIndex, value);
    }

    /**
     * Reads the deleted boolean column; a false result comes from the stored value, not from a
     * missing row.
     */
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Boolean counterpart of the long setters: the construction branch writes through the table
     * with the default flag, and the normal branch writes through the row.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    /**
     * The model field called index is stored under the column key indexIndex; it is an ordinary
     * long column, not the row's position in the table.
     */
    @Override
    public long realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    /**
     * Writes the index long column using the same two branches as the other primitive setters.
     */
    @Override
    public void realmSet$index(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
    }

    /**
     * Reads the uid string column, which the schema marks as required.
     */
    @Override
    public String realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uidIndex);
    }

    /**
     * uid is required, so a null throws IllegalArgumentException in both branches. In the
     * construction branch the null check only runs when default values are accepted, because with
     * defaults off the method returns before looking at the value.
     */
    @Override
    public void realmSet$uid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
            }
            row.getTable().setString(columnInfo.uidIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.uidIndex, value);
    }

    /**
     * userId is nullable, so isNull is tested first and an empty cell returns null rather than 0.
     * The cell stores a long and is narrowed back to int; a stored 42L, for example, comes back as
     * 42.
     */
    @Override
    public Integer realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    /**
     * A null clears the cell with setNull, and any other value is widened from int to long for
     * storage, in both the construction branch and the normal branch.
     */
    @Override
    public void realmSet$userId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.userIdIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value.intValue());
        }
    }

    /**
     * Reads the required type string column from the bound row.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Rejects null in the same way as realmSet$uid, because the schema marks type as required.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    /**
     * Reads the row's valid column; this is stored data and differs from RealmObject.isValid,
     * which toString uses to test whether the proxy itself is still usable.
     */
    @Override
    public boolean realmGet$valid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.validIndex);
    }

    /**
     * Writes the valid boolean column with the same two branches as the other boolean setters.
     */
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

    /**
     * Reads the trial boolean column after the Realm check.
     */
    @Override
    public boolean realmGet$trial() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.trialIndex);
    }

    /**
     * Writes the trial boolean column, honouring the default-value flag while under construction.
     */
    @Override
    public void realmSet$trial(boolean value) {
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

    /**
     * purchasedAt is a nullable date column; the isNull test guards getDate, so an empty cell
     * yields null.
     */
    @Override
    public Date realmGet$purchasedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.purchasedAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.purchasedAtIndex);
    }

    /**
     * null is stored with setNull and any Date with setDate, in both branches, so the column can
     * be cleared after it has been set.
     */
    @Override
    public void realmSet$purchasedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchasedAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.purchasedAtIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchasedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.purchasedAtIndex, value);
        }
    }

    /**
     * Same nullable-date read as purchasedAt, applied to the expiresAt column.
     */
    @Override
    public Date realmGet$expiresAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expiresAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.expiresAtIndex);
    }

    /**
     * Same nullable-date write as realmSet$purchasedAt, applied to the expiresAt column.
     */
    @Override
    public void realmSet$expiresAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiresAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.expiresAtIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiresAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.expiresAtIndex, value);
        }
    }

    /**
     * Reads the required product string column from the bound row.
     */
    @Override
    public String realmGet$product() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productIndex);
    }

    /**
     * product is required, so null is rejected with IllegalArgumentException before any write in
     * either branch.
     */
    @Override
    public void realmSet$product(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'product' to null.");
            }
            row.getTable().setString(columnInfo.productIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'product' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.productIndex, value);
    }

    /**
     * Nullable integer read like userId: null for an empty cell, otherwise the stored long
     * narrowed to int.
     */
    @Override
    public Integer realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.codeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeIndex);
    }

    /**
     * null clears the code column and any other value is stored as a long, in both branches.
     */
    @Override
    public void realmSet$code(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.codeIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.codeIndex, value.intValue());
        }
    }

    /**
     * Reads the required message string column from the bound row.
     */
    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageIndex);
    }

    /**
     * message is required, so null is rejected before any write, in the same way as the other
     * required strings.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            row.getTable().setString(columnInfo.messageIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
    }

    /**
     * Describes the table that Realm expects: the 15 and 0 passed to the builder are the counts of
     * persisted and computed properties. In each property the three booleans are primary key,
     * indexed and required. Only uniqueId is the primary key, and userId, purchasedAt, expiresAt
     * and code are the only columns left nullable, which matches the setters that accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Subscription", false, 15, 0);
        builder.addPersistedProperty("", "uniqueId", io.realm.RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "updateDate", io.realm.RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncDate", io.realm.RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "index", io.realm.RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "uid", io.realm.RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "userId", io.realm.RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "type", io.realm.RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "valid", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "trial", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "purchasedAt", io.realm.RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "expiresAt", io.realm.RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "product", io.realm.RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "code", io.realm.RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "message", io.realm.RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared description built at class load; callers get the same instance every
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys against the given schema; see the SubscriptionColumnInfo
     * constructor.
     */
    public static SubscriptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubscriptionColumnInfo(schemaInfo);
    }

    /**
     * The internal class name, the same string used to build the schema and to look up columns in
     * SubscriptionColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Subscription";
    }

    /**
     * Creates or updates one row from a JSONObject. With update true, an existing row whose
     * uniqueId matches is reused; otherwise a new row is created with that key. Only keys present
     * in the JSON are applied. For example, with update true, {"uniqueId":"a1","trial":true} and
     * an existing row "a1", only trial changes on that row; if no row "a1" exists, a new row "a1"
     * is created and then trial is set.
     */
    public static Subscription createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        final List<String> excludeFields = Collections.<String> emptyList();
        Subscription obj = null;
        if (update) {
            Table table = realm.getTable(Subscription.class);
            final SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.getSchema().getColumnInfo(Subscription.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is also true for a missing key, so a JSON without uniqueId leaves
            // rowIndex at -1 and falls through to the key check below.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                // The context is set only for the construction of this one proxy and cleared in
                // finally, so a failure cannot leave the thread's context bound to this row.
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // Default values are not accepted here because the row already exists and only
                    // the JSON keys should change it.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Subscription.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. The key must be present, but a JSON
            // null is passed on as a null primary key.
            if (!json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            if (json.isNull("uniqueId")) {
                obj = (com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy) realm.createObjectInternal(Subscription.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy) realm.createObjectInternal(Subscription.class, json.getString("uniqueId"), true, excludeFields);
            }
        }

        // Each field is applied through the proxy setters only if its key is present, so absent
        // keys leave the row untouched. A JSON null on a primitive column throws here, and the
        // fields already written stay in the row.
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate(json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate(json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted(json.getBoolean("deleted"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                obj.realmSet$index(json.getLong("index"));
            }
        }
        // A JSON null is forwarded to the setter, which throws because uid is required; type,
        // product and message behave the same way.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                obj.realmSet$uid(null);
            } else {
                obj.realmSet$uid(json.getString("uid"));
            }
        }
        // getInt reads the value as an int before it reaches the nullable userId setter; code is
        // handled the same way below.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                obj.realmSet$userId(null);
            } else {
                obj.realmSet$userId(json.getInt("userId"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }
        if (json.has("valid")) {
            if (json.isNull("valid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valid' to null.");
            } else {
                obj.realmSet$valid(json.getBoolean("valid"));
            }
        }
        if (json.has("trial")) {
            if (json.isNull("trial")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trial' to null.");
            } else {
                obj.realmSet$trial(json.getBoolean("trial"));
            }
        }
        if (json.has("purchasedAt")) {
            if (json.isNull("purchasedAt")) {
                obj.realmSet$purchasedAt(null);
            } else {
                // A date may be a string, parsed by JsonUtils.stringToDate, or a number read as
                // milliseconds since the epoch; a value of 1000, for example, becomes a Date one
                // second after the epoch.
                Object timestamp = json.get("purchasedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$purchasedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$purchasedAt(new Date(json.getLong("purchasedAt")));
                }
            }
        }
        if (json.has("expiresAt")) {
            if (json.isNull("expiresAt")) {
                obj.realmSet$expiresAt(null);
            } else {
                Object timestamp = json.get("expiresAt");
                if (timestamp instanceof String) {
                    obj.realmSet$expiresAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$expiresAt(new Date(json.getLong("expiresAt")));
                }
            }
        }
        if (json.has("product")) {
            if (json.isNull("product")) {
                obj.realmSet$product(null);
            } else {
                obj.realmSet$product(json.getString("product"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                obj.realmSet$code(null);
            } else {
                obj.realmSet$code(json.getInt("code"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message(json.getString("message"));
            }
        }
        return obj;
    }

    /**
     * Parses the stream into a plain unmanaged Subscription first, so the Realm is touched only
     * after the whole object has been read. The result is then passed to copyToRealmOrUpdate,
     * which inserts it or overwrites the row with the same uniqueId. Names the model does not know
     * are skipped, and uniqueId must appear, which is checked after endObject.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Subscription createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Subscription obj = new Subscription();
        boolean hasUniqueId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                // A JSON null is consumed with skipValue before acting, so the reader stays
                // positioned on the next name even when the following line throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                } else {
                    obj.realmSet$uniqueId(reader.nextString());
                }
                // Set for a JSON null too, so only a missing uniqueId key fails the check after
                // the loop.
                hasUniqueId = true;
            } else if (name.equals("updateDate")) {
                // Primitive columns cannot hold null, so a JSON null for updateDate, syncDate,
                // deleted, index, valid or trial aborts the whole import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    obj.realmSet$updateDate(reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    obj.realmSet$syncDate(reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    obj.realmSet$deleted(reader.nextBoolean());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    obj.realmSet$index(reader.nextLong());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uid(null);
                } else {
                    obj.realmSet$uid(reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userId(null);
                } else {
                    obj.realmSet$userId(reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type(null);
                } else {
                    obj.realmSet$type(reader.nextString());
                }
            } else if (name.equals("valid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valid' to null.");
                } else {
                    obj.realmSet$valid(reader.nextBoolean());
                }
            } else if (name.equals("trial")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trial' to null.");
                } else {
                    obj.realmSet$trial(reader.nextBoolean());
                }
            } else if (name.equals("purchasedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$purchasedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$purchasedAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    obj.realmSet$purchasedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("expiresAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$expiresAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$expiresAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$expiresAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("product")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$product(null);
                } else {
                    obj.realmSet$product(reader.nextString());
                }
            } else if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$code(null);
                } else {
                    obj.realmSet$code(reader.nextInt());
                }
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$message(null);
                } else {
                    obj.realmSet$message(reader.nextString());
                }
            } else {
                // Unknown names are skipped with skipValue so that extra keys in the input do not
                // break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasUniqueId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealmOrUpdate returns the managed copy; the unmanaged obj built above is not
        // itself attached to the Realm.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Copies an object into the Realm, or updates the row with the same uniqueId when update is
     * true. A managed, non-frozen object already in this Realm file is returned as it is. The
     * cache maps source objects to the proxies already made for them in this pass, so each object
     * is written once. With update true and no matching row, the method falls back to a plain
     * copy.
     */
    public static Subscription copyOrUpdate(Realm realm, SubscriptionColumnInfo columnInfo, Subscription object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // A cache hit returns the proxy made earlier for the same source object in this pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Subscription) cachedRealmObject;
        } else if (update) {
            Table table = realm.getTable(Subscription.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            // Looks up the existing row by the source object's uniqueId; -1 means no such row.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uniqueId());
            // No row to update, so update is turned off and the final line takes the copy path.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // Binds a fresh proxy to the found row; the context is cleared in finally even
                    // if construction fails.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    cachedRealmObject = new com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy();
                    // Cached before update runs, so later references to the same source object
                    // resolve to this proxy.
                    cache.put(object, cachedRealmObject);
                } finally {
                    localContext.clear();
                }
            }
        }

        // update writes the fields into the cached proxy's row; copy creates a new row, and
        // reaching copy with update false also covers the fallback case above.
        return (update) ? update(realm, columnInfo, (Subscription) cachedRealmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all fifteen fields of newObject and returns a proxy for it, unless
     * the cache already holds a proxy for newObject.
     */
    public static Subscription copy(Realm realm, SubscriptionColumnInfo columnInfo, Subscription newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Subscription) realmObject;
        }

        Table table = realm.getTable(Subscription.class);
        // OsObjectBuilder collects the column values and writes them together when the object is
        // created; flags are passed on to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        // Every column is added, including the primary key; nullable columns take a null from the
        // boxed getters.
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexIndex, newObject.realmGet$index());
        builder.addString(columnInfo.uidIndex, newObject.realmGet$uid());
        builder.addInteger(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.addString(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addBoolean(columnInfo.validIndex, newObject.realmGet$valid());
        builder.addBoolean(columnInfo.trialIndex, newObject.realmGet$trial());
        builder.addDate(columnInfo.purchasedAtIndex, newObject.realmGet$purchasedAt());
        builder.addDate(columnInfo.expiresAtIndex, newObject.realmGet$expiresAt());
        builder.addString(columnInfo.productIndex, newObject.realmGet$product());
        builder.addInteger(columnInfo.codeIndex, newObject.realmGet$code());
        builder.addString(columnInfo.messageIndex, newObject.realmGet$message());

        // createNewObject creates the row and newProxyInstance binds a proxy to it.
        com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy lets later references to newObject in the same pass resolve to
        // this row instead of creating a second one.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Sets this thread's object context to the given row with defaults off and no excluded fields,
     * constructs the proxy, which reads that context in realm$injectObjectContext, then clears the
     * context.
     */
    public static com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Subscription.class), false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy proxy = new com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Inserts one object by writing its columns directly through native Table calls and returns
     * the row key. A managed object already in this Realm returns its own key. If a row with the
     * same uniqueId exists, the insert raises the duplicate primary key error instead of
     * overwriting it.
     */
    public static long insert(Realm realm, Subscription object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a managed, non-frozen object whose Realm file matches is treated as already
            // present.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.getSchema().getColumnInfo(Subscription.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        // A null primary key is not searched for, so rowIndex stays -1 and a row is created with a
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this key means a duplicate; insert, unlike insertOrUpdate,
            // never overwrites it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the columns are written, so the caller can map the object to
        // its row.
        cache.put(object, rowIndex);
        // The final false marks these as ordinary writes rather than default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
        // Nullable values are written only when present; a fresh row already holds its initial
        // value for a skipped column.
        String realmGet$uid = object.realmGet$uid();
        if (realmGet$uid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uidIndex, rowIndex, realmGet$uid, false);
        }
        Integer realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validIndex, rowIndex, object.realmGet$valid(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialIndex, rowIndex, object.realmGet$trial(), false);
        java.util.Date realmGet$purchasedAt = object.realmGet$purchasedAt();
        if (realmGet$purchasedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchasedAtIndex, rowIndex, realmGet$purchasedAt.getTime(), false);
        }
        java.util.Date realmGet$expiresAt = object.realmGet$expiresAt();
        if (realmGet$expiresAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, realmGet$expiresAt.getTime(), false);
        }
        String realmGet$product = object.realmGet$product();
        if (realmGet$product != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIndex, rowIndex, realmGet$product, false);
        }
        Integer realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code.longValue(), false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column keys are looked up once for the whole
     * iterator, then each object is inserted as in the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.getSchema().getColumnInfo(Subscription.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Subscription object = null;
        while (objects.hasNext()) {
            object = (Subscription) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // inserted only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object in this Realm is recorded under its own key and the
                        // loop moves on without writing anything.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A uniqueId found in the table raises the duplicate key error, stopping the
                    // batch at this object; rows written for earlier objects remain.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
                String realmGet$uid = object.realmGet$uid();
                if (realmGet$uid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uidIndex, rowIndex, realmGet$uid, false);
                }
                Integer realmGet$userId = object.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validIndex, rowIndex, object.realmGet$valid(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trialIndex, rowIndex, object.realmGet$trial(), false);
                java.util.Date realmGet$purchasedAt = object.realmGet$purchasedAt();
                if (realmGet$purchasedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchasedAtIndex, rowIndex, realmGet$purchasedAt.getTime(), false);
                }
                java.util.Date realmGet$expiresAt = object.realmGet$expiresAt();
                if (realmGet$expiresAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, realmGet$expiresAt.getTime(), false);
                }
                String realmGet$product = object.realmGet$product();
                if (realmGet$product != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIndex, rowIndex, realmGet$product, false);
                }
                Integer realmGet$code = object.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code.longValue(), false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uniqueId is overwritten instead of raising an
     * error, and every column is written, with nulls written explicitly.
     */
    public static long insertOrUpdate(Realm realm, Subscription object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.getSchema().getColumnInfo(Subscription.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check: an existing row is simply reused and its columns are replaced below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
        String realmGet$uid = object.realmGet$uid();
        if (realmGet$uid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uidIndex, rowIndex, realmGet$uid, false);
        } else {
            // The row may already hold an earlier value, so a null must be written explicitly to
            // replace it rather than being skipped as in insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.uidIndex, rowIndex, false);
        }
        Integer realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validIndex, rowIndex, object.realmGet$valid(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialIndex, rowIndex, object.realmGet$trial(), false);
        java.util.Date realmGet$purchasedAt = object.realmGet$purchasedAt();
        if (realmGet$purchasedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchasedAtIndex, rowIndex, realmGet$purchasedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchasedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$expiresAt = object.realmGet$expiresAt();
        if (realmGet$expiresAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, realmGet$expiresAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, false);
        }
        String realmGet$product = object.realmGet$product();
        if (realmGet$product != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIndex, rowIndex, realmGet$product, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIndex, rowIndex, false);
        }
        Integer realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing the table and column lookups across the iterator and
     * skipping objects already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.getSchema().getColumnInfo(Subscription.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Subscription object = null;
        while (objects.hasNext()) {
            object = (Subscription) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Creates the row only when uniqueId was null or not found; a found row is
                // overwritten in place.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
                String realmGet$uid = object.realmGet$uid();
                if (realmGet$uid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uidIndex, rowIndex, realmGet$uid, false);
                } else {
                    // Explicit nulls replace stale values in reused rows, as in the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.uidIndex, rowIndex, false);
                }
                Integer realmGet$userId = object.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validIndex, rowIndex, object.realmGet$valid(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trialIndex, rowIndex, object.realmGet$trial(), false);
                java.util.Date realmGet$purchasedAt = object.realmGet$purchasedAt();
                if (realmGet$purchasedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchasedAtIndex, rowIndex, realmGet$purchasedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.purchasedAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$expiresAt = object.realmGet$expiresAt();
                if (realmGet$expiresAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, realmGet$expiresAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, false);
                }
                String realmGet$product = object.realmGet$product();
                if (realmGet$product != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIndex, rowIndex, realmGet$product, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productIndex, rowIndex, false);
                }
                Integer realmGet$code = object.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Subscription holding the row's current values. Depth limits how far the
     * copy goes: currentDepth above maxDepth or a null source returns null; for example, with
     * maxDepth 0 a call at depth 0 copies and a call at depth 1 returns null. The cache maps each
     * source to its copy and the shallowest depth at which it was met.
     */
    public static Subscription createDetachedCopy(Subscription realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Subscription unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Subscription();
            // A first visit records the new copy with its depth so later visits can reuse it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the existing copy is
                // returned without refilling it.
                return (Subscription) cachedObject.object;
            } else {
                // Seen before only at a deeper level, so the same copy is refilled and minDepth is
                // lowered; for example, first met at depth 2 and now at depth 1, minDepth becomes
                // 1.
                unmanagedObject = (Subscription) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All fifteen fields are copied by value, with nullable fields passed through as null.
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$valid(realmObject.realmGet$valid());
        unmanagedObject.realmSet$trial(realmObject.realmGet$trial());
        unmanagedObject.realmSet$purchasedAt(realmObject.realmGet$purchasedAt());
        unmanagedObject.realmSet$expiresAt(realmObject.realmGet$expiresAt());
        unmanagedObject.realmSet$product(realmObject.realmGet$product());
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$message(realmObject.realmGet$message());

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject into the existing row and returns realmObject, the managed
     * proxy for that row, so the caller keeps the same proxy instance.
     */
    public static Subscription update(Realm realm, SubscriptionColumnInfo columnInfo, Subscription realmObject, Subscription newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder is given all columns, including the primary key, which identifies the row
        // that updateExistingTopLevelObject writes into.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Subscription.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexIndex, newObject.realmGet$index());
        builder.addString(columnInfo.uidIndex, newObject.realmGet$uid());
        builder.addInteger(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.addString(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addBoolean(columnInfo.validIndex, newObject.realmGet$valid());
        builder.addBoolean(columnInfo.trialIndex, newObject.realmGet$trial());
        builder.addDate(columnInfo.purchasedAtIndex, newObject.realmGet$purchasedAt());
        builder.addDate(columnInfo.expiresAtIndex, newObject.realmGet$expiresAt());
        builder.addString(columnInfo.productIndex, newObject.realmGet$product());
        builder.addInteger(columnInfo.codeIndex, newObject.realmGet$code());
        builder.addString(columnInfo.messageIndex, newObject.realmGet$message());

        // Applies the collected values to the row whose primary key matches, replacing all fifteen
        // columns at once.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every field as {name:value} pairs joined by commas inside "Subscription = proxy[...]";
     * for example, a row with uniqueId a1 starts with "Subscription =
     * proxy[{uniqueId:a1},{updateDate:...". A proxy that is no longer valid yields "Invalid
     * object" instead of reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Subscription = proxy[");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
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
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        // Both branches of the conditional need a common type, so the Integer is cast to Object
        // and append receives either the number or the text "null"; the two Date fields and code
        // are handled the same way.
        stringBuilder.append(realmGet$userId() != null ? (Object) realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valid:");
        stringBuilder.append(realmGet$valid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trial:");
        stringBuilder.append(realmGet$trial());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchasedAt:");
        stringBuilder.append(realmGet$purchasedAt() != null ? (Object) realmGet$purchasedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresAt:");
        stringBuilder.append(realmGet$expiresAt() != null ? (Object) realmGet$expiresAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product:");
        stringBuilder.append(realmGet$product());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? (Object) realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to the static helpers, which use it to compare Realm paths and to
     * read row keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row key with the usual 17 and 31 multipliers, so
     * proxies for the same row in the same file hash alike. The long key is folded by XOR of its
     * high and low 32 bits; a key of 1, for example, contributes 1.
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
     * Two proxies are equal only when they share the Realm file path, frozen state and Realm
     * version, the table name and the row key; the same row seen at two different versions is not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain Subscription is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy aSubscription = (com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy) o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aSubscription.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are kept distinct.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version must match too, so two views of the same row taken at different versions are
        // not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSubscription.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is the last test, after path, state, version and table have all matched.
        if (proxyState.getRow$realm().getObjectKey() != aSubscription.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Holds the column key of each of the fifteen properties in this Realm's table; the proxies
     * and static helpers use these keys instead of looking columns up by name on each access.
     */
    public static final class SubscriptionColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, in the order of the schema; each is filled by
         * addColumnDetails in the constructor.
         */
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long indexIndex;
        public long uidIndex;
        public long userIdIndex;
        public long typeIndex;
        public long validIndex;
        public long trialIndex;
        public long purchasedAtIndex;
        public long expiresAtIndex;
        public long productIndex;
        public long codeIndex;
        public long messageIndex;

        /**
         * super(15) sizes the base class for fifteen columns; each addColumnDetails call finds the
         * named property in the "Subscription" schema and returns its column key.
         */
        public SubscriptionColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Subscription");
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.validIndex = addColumnDetails("valid", "valid", objectSchemaInfo);
            this.trialIndex = addColumnDetails("trial", "trial", objectSchemaInfo);
            this.purchasedAtIndex = addColumnDetails("purchasedAt", "purchasedAt", objectSchemaInfo);
            this.expiresAtIndex = addColumnDetails("expiresAt", "expiresAt", objectSchemaInfo);
            this.productIndex = addColumnDetails("product", "product", objectSchemaInfo);
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
        }

        // Copies every column key from the first column info into the second.
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so copy only accepts SubscriptionColumnInfo
            // instances.
            final SubscriptionColumnInfo src = (SubscriptionColumnInfo) rawSrc;
            final SubscriptionColumnInfo dst = (SubscriptionColumnInfo) rawDst;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.syncDateIndex = src.syncDateIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.indexIndex = src.indexIndex;
            dst.uidIndex = src.uidIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.validIndex = src.validIndex;
            dst.trialIndex = src.trialIndex;
            dst.purchasedAtIndex = src.purchasedAtIndex;
            dst.expiresAtIndex = src.expiresAtIndex;
            dst.productIndex = src.productIndex;
            dst.codeIndex = src.codeIndex;
            dst.messageIndex = src.messageIndex;
        }
    }
}
