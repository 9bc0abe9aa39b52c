package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription;

import app.core.bc4;
import app.core.bd4;
import app.core.bg4;
import app.core.cb4;
import app.core.eb4;
import app.core.fg4;
import app.core.h84;
import app.core.mf4;
import app.core.vb4;
import app.core.yd5;
import app.core.z94;
import app.core.zf4;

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
        implements zf4, bd4 {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and then shared. NO_ALIAS is a compile-time constant,
     * so it is already usable here even though static initialisers run in textual order.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SubscriptionColumnInfo columnInfo;
    private cb4<Subscription> proxyState;

    /**
     * Relies on proxyState already holding a value when this body runs; otherwise this line throws
     * NullPointerException. Neither field has an initializer, so a value stored while the
     * superclass constructor runs (for instance by realm$injectObjectContext) is not reset before
     * this body starts.
     */
    public com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the first injected context wins and a proxy is never
        // rebound to another row.
        if (this.proxyState != null) {
            return;
        }

        // The context has to be staged before construction. Callers call g(...) on h84.p.get()
        // before new and a() afterwards. createOrUpdateUsingJsonObject and copyOrUpdate put a() in
        // a finally, so a staged row does not linger for the next proxy built.
        final h84.e context = h84.p.get();
        // The cast assumes the staged column info is a SubscriptionColumnInfo. copyOrUpdate stages
        // the columnInfo it was given; the other callers stage realm.r0().i(Subscription.class).
        this.columnInfo = (SubscriptionColumnInfo) context.c();
        this.proxyState = new cb4<Subscription>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.f().z();
        // Every getter calls f().z() before touching the row. Keep that order when adding fields.
        return proxyState.g().L(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // Taken when proxyState.i() holds, leaving the key the row already has. Outside that
        // branch the key can never be changed: after f().z() the setter always throws
        // RealmException.
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.f().z();

        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        // Every setter below has the same two write paths. When proxyState.i() holds, the value
        // goes through the row's table with the last argument true, and it is silently dropped
        // when d() is false. Otherwise f().z() runs first and the row is written directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.updateDateIndex, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        proxyState.g().r(columnInfo.updateDateIndex, value);
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.syncDateIndex, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        proxyState.g().r(columnInfo.syncDateIndex, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.f().z();
        return proxyState.g().n(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().J(columnInfo.deletedIndex, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        proxyState.g().g(columnInfo.deletedIndex, value);
    }

    @Override
    public long realmGet$index() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.indexIndex, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        proxyState.g().r(columnInfo.indexIndex, value);
    }

    @Override
    public String realmGet$uid() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            // The null check comes after the d() test, so when d() is false even a null is dropped
            // without error. In the direct path f().z() runs before the check. Either way null is
            // rejected before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
            }
            row.f().Q(columnInfo.uidIndex, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
        }
        proxyState.g().d(columnInfo.uidIndex, value);
    }

    @Override
    public Integer realmGet$userId() {
        proxyState.f().z();
        // userId is nullable, so a stored null reads back as null rather than 0. Setters only ever
        // store intValue(), so the cast back from long round-trips; for example, -7 is stored as
        // -7L and read as -7.
        if (proxyState.g().v(columnInfo.userIdIndex)) {
            return null;
        }
        return (int) proxyState.g().o(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                // Nullable columns store null through P(...) here and E(...) in the direct path,
                // where the non-nullable String setters throw instead.
                row.f().P(columnInfo.userIdIndex, row.U(), true);
            } else {
                row.f().O(columnInfo.userIdIndex, row.U(), value.intValue(), true);
            }
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.userIdIndex);
        } else {
            proxyState.g().r(columnInfo.userIdIndex, value.intValue());
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.f().Q(columnInfo.typeIndex, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.g().d(columnInfo.typeIndex, value);
    }

    @Override
    public boolean realmGet$valid() {
        proxyState.f().z();
        return proxyState.g().n(columnInfo.validIndex);
    }

    @Override
    public void realmSet$valid(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().J(columnInfo.validIndex, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        proxyState.g().g(columnInfo.validIndex, value);
    }

    @Override
    public boolean realmGet$trial() {
        proxyState.f().z();
        return proxyState.g().n(columnInfo.trialIndex);
    }

    @Override
    public void realmSet$trial(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().J(columnInfo.trialIndex, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        proxyState.g().g(columnInfo.trialIndex, value);
    }

    @Override
    public Date realmGet$purchasedAt() {
        proxyState.f().z();
        // A stored null returns null before s(...) is called.
        if (proxyState.g().v(columnInfo.purchasedAtIndex)) {
            return null;
        }
        return proxyState.g().s(columnInfo.purchasedAtIndex);
    }

    @Override
    public void realmSet$purchasedAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.purchasedAtIndex, row.U(), true);
            } else {
                row.f().K(columnInfo.purchasedAtIndex, row.U(), value, true);
            }
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.purchasedAtIndex);
        } else {
            proxyState.g().O(columnInfo.purchasedAtIndex, value);
        }
    }

    @Override
    public Date realmGet$expiresAt() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.expiresAtIndex)) {
            return null;
        }
        return proxyState.g().s(columnInfo.expiresAtIndex);
    }

    @Override
    public void realmSet$expiresAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.expiresAtIndex, row.U(), true);
            } else {
                row.f().K(columnInfo.expiresAtIndex, row.U(), value, true);
            }
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.expiresAtIndex);
        } else {
            proxyState.g().O(columnInfo.expiresAtIndex, value);
        }
    }

    @Override
    public String realmGet$product() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.productIndex);
    }

    @Override
    public void realmSet$product(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'product' to null.");
            }
            row.f().Q(columnInfo.productIndex, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'product' to null.");
        }
        proxyState.g().d(columnInfo.productIndex, value);
    }

    @Override
    public Integer realmGet$code() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.codeIndex)) {
            return null;
        }
        return (int) proxyState.g().o(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.codeIndex, row.U(), true);
            } else {
                row.f().O(columnInfo.codeIndex, row.U(), value.intValue(), true);
            }
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.codeIndex);
        } else {
            proxyState.g().r(columnInfo.codeIndex, value.intValue());
        }
    }

    @Override
    public String realmGet$message() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            row.f().Q(columnInfo.messageIndex, row.U(), value, true);
            return;
        }

        proxyState.f().z();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
        }
        proxyState.g().d(columnInfo.messageIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 15 must equal the number of c(...) calls below and the super(15) in
        // SubscriptionColumnInfo. Adding a field means changing all three, plus every copy,
        // insert, JSON and toString path in this class.
        final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b(NO_ALIAS, "Subscription", false, 15, 0);
        // Only uniqueId has the first boolean set, matching its use as the primary key. The last
        // boolean is false for exactly userId, purchasedAt, expiresAt and code, the four fields
        // whose getters can return null and whose setters accept null.
        builder.c("", "uniqueId", io.realm.RealmFieldType.STRING, true, false, true);
        builder.c("", "updateDate", io.realm.RealmFieldType.INTEGER, false, false, true);
        builder.c("", "syncDate", io.realm.RealmFieldType.INTEGER, false, false, true);
        builder.c("", "deleted", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "index", io.realm.RealmFieldType.INTEGER, false, false, true);
        builder.c("", "uid", io.realm.RealmFieldType.STRING, false, false, true);
        builder.c("", "userId", io.realm.RealmFieldType.INTEGER, false, false, false);
        builder.c("", "type", io.realm.RealmFieldType.STRING, false, false, true);
        builder.c("", "valid", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "trial", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "purchasedAt", io.realm.RealmFieldType.DATE, false, false, false);
        builder.c("", "expiresAt", io.realm.RealmFieldType.DATE, false, false, false);
        builder.c("", "product", io.realm.RealmFieldType.STRING, false, false, true);
        builder.c("", "code", io.realm.RealmFieldType.INTEGER, false, false, false);
        builder.c("", "message", io.realm.RealmFieldType.STRING, false, false, true);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SubscriptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubscriptionColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the class name given to the schema builder and looked up in
     * SubscriptionColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Subscription";
    }

    /**
     * Keys missing from json leave their fields untouched. On update the existing row keeps its
     * values; on create the object keeps whatever U0 gave it. Fields are applied one at a time, so
     * an exception on a later field leaves the earlier ones already written.
     */
    public static Subscription createOrUpdateUsingJsonObject(eb4 realm, yd5 json, boolean update) {
        final List<String> excludeFields = Collections.<String> emptyList();
        Subscription obj = null;
        if (update) {
            Table table = realm.e1(Subscription.class);
            final SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.r0().i(Subscription.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = -1L;
            // The lookup runs only when uniqueId is not JSON null. i(...) returns -1 when no row
            // matches, and that case falls through to creating a new object.
            if (!json.p("uniqueId")) {
                rowIndex = table.i(pkColumnIndex, json.l("uniqueId"));
            }
            if (rowIndex != -1L) {
                final h84.e localContext = h84.p.get();
                try {
                    // Same stage, construct and clear pattern as newProxyInstance, with a() in
                    // finally so a failing constructor does not leave the row staged.
                    localContext.g(realm, table.w(rowIndex), realm.r0().i(Subscription.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy();
                } finally {
                    localContext.a();
                }
            }
        }
        if (obj == null) {
            // The key is required even with update when the lookup found nothing. A JSON null
            // uniqueId passes this check and creates the object with a null key.
            if (!json.m("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            if (json.p("uniqueId")) {
                obj = (com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy) realm.U0(Subscription.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy) realm.U0(Subscription.class, json.l("uniqueId"), true, excludeFields);
            }
        }

        // Non-nullable primitives (updateDate, syncDate, deleted, index, valid, trial) throw on
        // JSON null; a missing key is simply skipped.
        if (json.m("updateDate")) {
            if (json.p("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate(json.k("updateDate"));
            }
        }
        if (json.m("syncDate")) {
            if (json.p("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate(json.k("syncDate"));
            }
        }
        if (json.m("deleted")) {
            if (json.p("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted(json.e("deleted"));
            }
        }
        if (json.m("index")) {
            if (json.p("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                obj.realmSet$index(json.k("index"));
            }
        }
        if (json.m("uid")) {
            if (json.p("uid")) {
                // A JSON null for uid, type, product or message is passed on to this proxy's
                // setter. That setter throws IllegalArgumentException for null unless it returns
                // early on its d() test.
                obj.realmSet$uid(null);
            } else {
                obj.realmSet$uid(json.l("uid"));
            }
        }
        if (json.m("userId")) {
            if (json.p("userId")) {
                obj.realmSet$userId(null);
            } else {
                obj.realmSet$userId(json.g("userId"));
            }
        }
        if (json.m("type")) {
            if (json.p("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(json.l("type"));
            }
        }
        if (json.m("valid")) {
            if (json.p("valid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valid' to null.");
            } else {
                obj.realmSet$valid(json.e("valid"));
            }
        }
        if (json.m("trial")) {
            if (json.p("trial")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trial' to null.");
            } else {
                obj.realmSet$trial(json.e("trial"));
            }
        }
        if (json.m("purchasedAt")) {
            if (json.p("purchasedAt")) {
                obj.realmSet$purchasedAt(null);
            } else {
                // A string goes through fg4.b. Anything else is read as milliseconds since the
                // epoch, so 86400000 gives a Date one day after the epoch. Negative numbers are
                // kept here, unlike in createUsingJsonStream.
                Object timestamp = json.b("purchasedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$purchasedAt(fg4.b((String) timestamp));
                } else {
                    obj.realmSet$purchasedAt(new Date(json.k("purchasedAt")));
                }
            }
        }
        if (json.m("expiresAt")) {
            if (json.p("expiresAt")) {
                obj.realmSet$expiresAt(null);
            } else {
                Object timestamp = json.b("expiresAt");
                if (timestamp instanceof String) {
                    obj.realmSet$expiresAt(fg4.b((String) timestamp));
                } else {
                    obj.realmSet$expiresAt(new Date(json.k("expiresAt")));
                }
            }
        }
        if (json.m("product")) {
            if (json.p("product")) {
                obj.realmSet$product(null);
            } else {
                obj.realmSet$product(json.l("product"));
            }
        }
        if (json.m("code")) {
            if (json.p("code")) {
                obj.realmSet$code(null);
            } else {
                obj.realmSet$code(json.g("code"));
            }
        }
        if (json.m("message")) {
            if (json.p("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message(json.l("message"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain Subscription from the stream and hands it to realm.N0 only after the whole
     * object has been read. Unknown names are skipped, so extra keys in the input are tolerated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Subscription createUsingJsonStream(eb4 realm, JsonReader reader)
        throws IOException {
        final Subscription obj = new Subscription();
        boolean hasUniqueId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null still counts as having the key. Only a missing uniqueId fails, and that
            // check waits until endObject has consumed the object.
            if (name.equals("uniqueId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                } else {
                    obj.realmSet$uniqueId(reader.nextString());
                }
                hasUniqueId = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null before the throw, leaving the reader past this
                    // value even though the object is rejected.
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
                    // JsonReader.nextInt throws NumberFormatException when the number cannot be
                    // represented exactly as an int, for example 3000000000 or 1.5.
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
                    // Numeric timestamps of -1 or below are ignored, and the field keeps the value
                    // it had on the new Subscription. 0 is accepted and gives the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$purchasedAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read with nextString and parsed by fg4.b.
                    obj.realmSet$purchasedAt(fg4.b(reader.nextString()));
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
                    obj.realmSet$expiresAt(fg4.b(reader.nextString()));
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
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasUniqueId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.N0(obj);
    }

    /**
     * Returns the same object when it is already a non-frozen proxy of a Realm with the same q0()
     * path. A proxy whose Realm's r differs is rejected as belonging to another thread. Frozen
     * proxies, and proxies without a Realm, fall through and are copied.
     */
    public static Subscription copyOrUpdate(eb4 realm, SubscriptionColumnInfo columnInfo, Subscription object, boolean update, Map<vb4, zf4> cache, Set<z94> flags) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            final zf4 proxy = (zf4) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final h84 otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.q0().equals(realm.q0())) {
                    return object;
                }
            }
        }
        final h84.e localContext = h84.p.get();
        // The cache maps each source object to its managed result for one operation, so reaching
        // the same object twice yields one row.
        zf4 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Subscription) cachedRealmObject;
        } else if (update) {
            // With update, an existing row with the same uniqueId is wrapped and then overwritten
            // by update(...). When none exists, update is cleared and copy(...) creates a new row.
            Table table = realm.e1(Subscription.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = table.i(pkColumnIndex, object.realmGet$uniqueId());
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    localContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    cachedRealmObject = new com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy();
                    cache.put(object, cachedRealmObject);
                } finally {
                    localContext.a();
                }
            }
        }

        return (update) ? update(realm, columnInfo, (Subscription) cachedRealmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * All columns are collected in one OsObjectBuilder, and the row is created by a single S0()
     * call. The cache entry is added only after creation, so a failure leaves no entry behind.
     */
    public static Subscription copy(eb4 realm, SubscriptionColumnInfo columnInfo, Subscription newObject, boolean update, Map<vb4, zf4> cache, Set<z94> flags) {
        zf4 realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Subscription) realmObject;
        }

        Table table = realm.e1(Subscription.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.K0(columnInfo.indexIndex, newObject.realmGet$index());
        builder.Q0(columnInfo.uidIndex, newObject.realmGet$uid());
        builder.J0(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.Q0(columnInfo.typeIndex, newObject.realmGet$type());
        builder.E0(columnInfo.validIndex, newObject.realmGet$valid());
        builder.E0(columnInfo.trialIndex, newObject.realmGet$trial());
        builder.F0(columnInfo.purchasedAtIndex, newObject.realmGet$purchasedAt());
        builder.F0(columnInfo.expiresAtIndex, newObject.realmGet$expiresAt());
        builder.Q0(columnInfo.productIndex, newObject.realmGet$product());
        builder.J0(columnInfo.codeIndex, newObject.realmGet$code());
        builder.Q0(columnInfo.messageIndex, newObject.realmGet$message());

        com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.S0());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy newProxyInstance(h84 realm, bg4 row) {
        final h84.e objectContext = h84.p.get();
        objectContext.g(realm, row, realm.r0().i(Subscription.class), false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy proxy = new com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns the existing row index without writing anything when object is already a non-frozen
     * proxy of a Realm with this path.
     */
    public static long insert(eb4 realm, Subscription object, Map<vb4, Long> cache) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            zf4 proxy = (zf4) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return proxy.realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.r0().i(Subscription.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        // A null key skips the lookup, so a null-keyed object always goes to
        // createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only insertOrUpdate reuses a matching row. Here a key that already exists takes the
        // Table.S path.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.S(primaryKeyValue);
        }
        // The row index is cached before the fields are written, so an exception during the writes
        // still leaves the object recorded in cache.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
        // Null values are skipped, leaving the column as row creation set it. insertOrUpdate
        // instead writes an explicit null, because its row may be an existing one whose old value
        // has to be cleared.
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
        // Dates are stored as their getTime() milliseconds.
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
     * Table, native pointer and column info are fetched once for the whole batch.
     */
    public static void insert(eb4 realm, Iterator<? extends vb4> objects, Map<vb4, Long> cache) {
        Table table = realm.e1(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.r0().i(Subscription.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Subscription object = null;
        while (objects.hasNext()) {
            object = (Subscription) objects.next();
            // Objects already in cache, including duplicates earlier in the same iterator, are
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof zf4 && !bc4.isFrozen(object)) {
                    zf4 proxy = (zf4) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                        // A proxy of a Realm with this path only records its row index; nothing is
                        // written to it.
                        cache.put(object, proxy.realmGet$proxyState().g().U());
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
                    Table.S(primaryKeyValue);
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
     * Like insert, except that a matching uniqueId reuses the existing row and every field is
     * written, so the row ends up mirroring object.
     */
    public static long insertOrUpdate(eb4 realm, Subscription object, Map<vb4, Long> cache) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            zf4 proxy = (zf4) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return proxy.realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.r0().i(Subscription.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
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
            // Null clears the column, so no value survives from an earlier write of a reused row.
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
     * Batch form of insertOrUpdate, with the same cache and same-Realm skipping as the batch
     * insert.
     */
    public static void insertOrUpdate(eb4 realm, Iterator<? extends vb4> objects, Map<vb4, Long> cache) {
        Table table = realm.e1(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.r0().i(Subscription.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Subscription object = null;
        while (objects.hasNext()) {
            object = (Subscription) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof zf4 && !bc4.isFrozen(object)) {
                    zf4 proxy = (zf4) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                        cache.put(object, proxy.realmGet$proxyState().g().U());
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
     * Returns null past maxDepth or for a null input. With maxDepth 0, a call at depth 0 copies
     * and a call at depth 1 returns null.
     */
    public static Subscription createDetachedCopy(Subscription realmObject, int currentDepth, int maxDepth, Map<vb4, zf4.a<vb4>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        zf4.a<vb4> cachedObject = cache.get(realmObject);
        Subscription unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Subscription();
            cache.put(realmObject, new zf4.a<vb4>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Subscription) cachedObject.b;
            } else {
                unmanagedObject = (Subscription) cachedObject.b;
                // A copy first made at a deeper level is refilled in place and its recorded depth
                // lowered, so every holder of that instance sees the refreshed values.
                cachedObject.a = currentDepth;
            }
        }
        final eb4 realm = (eb4) ((zf4) realmObject).realmGet$proxyState().f();
        // All fields are plain values, so this copy never recurses and currentDepth is not passed
        // on.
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
     * Writes every field of newObject onto the row behind realmObject, including uniqueId with the
     * value the row was found by. Returns realmObject, not newObject.
     */
    public static Subscription update(eb4 realm, SubscriptionColumnInfo columnInfo, Subscription realmObject, Subscription newObject, Map<vb4, zf4> cache, Set<z94> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.e1(Subscription.class), flags);

        // Add all non-"object reference" fields
        builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.K0(columnInfo.indexIndex, newObject.realmGet$index());
        builder.Q0(columnInfo.uidIndex, newObject.realmGet$uid());
        builder.J0(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.Q0(columnInfo.typeIndex, newObject.realmGet$type());
        builder.E0(columnInfo.validIndex, newObject.realmGet$valid());
        builder.E0(columnInfo.trialIndex, newObject.realmGet$trial());
        builder.F0(columnInfo.purchasedAtIndex, newObject.realmGet$purchasedAt());
        builder.F0(columnInfo.expiresAtIndex, newObject.realmGet$expiresAt());
        builder.Q0(columnInfo.productIndex, newObject.realmGet$product());
        builder.J0(columnInfo.codeIndex, newObject.realmGet$code());
        builder.Q0(columnInfo.messageIndex, newObject.realmGet$message());

        builder.T0();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed text instead of reading its row.
        if (!bc4.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like Subscription = proxy[{uniqueId:a},{updateDate:0},...,{message:m}],
        // with null nullable fields printed as null and no comma after the last field.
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

    @Override
    public cb4<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash follows row identity, not field values: Realm path, table name and row index.
     * Editing a field keeps the hash stable, and any two proxies equal under equals agree on all
     * three inputs. The row index folds its high half into the low half: 5 gives 5, while
     * 4294967296 gives 4294967296 ^ 1 = 4294967297, which casts to int 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().q0();
        String tableName = proxyState.g().f().t();
        long rowIndex = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass test, a plain Subscription never equals a proxy, even when every
        // field matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy aSubscription = (com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy) o;

        final h84 realm = proxyState.f();
        final h84 otherRealm = aSubscription.proxyState.f();
        String path = realm.q0();
        String otherPath = otherRealm.q0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Path and row are not enough. Equal proxies must also agree on w0() and on
        // u.getVersionID(), so two proxies of the same row whose version IDs differ are not equal.
        if (realm.w0() != otherRealm.w0()) return false;
        if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) { return false; }

        String tableName = proxyState.g().f().t();
        String otherTableName = aSubscription.proxyState.g().f().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().U() != aSubscription.proxyState.g().U()) {
            return false;
        }

        return true;
    }

    /**
     * Holds the column key for each of the 15 fields, resolved by name from the schema. Every read
     * and write in this class goes through these keys.
     */
    public static final class SubscriptionColumnInfo extends mf4 {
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

        public SubscriptionColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            // Looked up by "Subscription", the same name returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Subscription");
            this.uniqueIdIndex = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = b("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = b("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = b("deleted", "deleted", objectSchemaInfo);
            this.indexIndex = b("index", "index", objectSchemaInfo);
            this.uidIndex = b("uid", "uid", objectSchemaInfo);
            this.userIdIndex = b("userId", "userId", objectSchemaInfo);
            this.typeIndex = b("type", "type", objectSchemaInfo);
            this.validIndex = b("valid", "valid", objectSchemaInfo);
            this.trialIndex = b("trial", "trial", objectSchemaInfo);
            this.purchasedAtIndex = b("purchasedAt", "purchasedAt", objectSchemaInfo);
            this.expiresAtIndex = b("expiresAt", "expiresAt", objectSchemaInfo);
            this.productIndex = b("product", "product", objectSchemaInfo);
            this.codeIndex = b("code", "code", objectSchemaInfo);
            this.messageIndex = b("message", "message", objectSchemaInfo);
        }

        // Copies every column key from the first column info into the second.
        @Override
        public final void c(mf4 rawSrc, mf4 rawDst) {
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
