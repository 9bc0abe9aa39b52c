/*
 * Backs each managed SyncInfo record in a Realm database, so that every field read and write goes
 * to a row of the "SyncInfo" table, keyed by the string property uniqueId. Static helpers describe
 * the expected schema, map property names to column keys, and build records from JSON objects or
 * streams. Other helpers copy, upsert or bulk-insert unmanaged objects, and make detached copies.
 * Proxies are bound through the per-thread BaseRealm.objectContext: a caller fills it, constructs
 * the proxy (which reads it in realm$injectObjectContext), then clears it. The copy and insert
 * helpers share identity caches, so each source object is written at most once per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.kpi.SyncInfo;

import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.android.JsonUtils;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxyInterface;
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
 * Each instance is a live view of one table row. Its overridden accessors never use inherited
 * field storage; they read and write the row through proxyState, so they only work while the
 * owning realm is open and used from its own thread.
 */
public class com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy extends SyncInfo
        implements RealmObjectProxy, com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxyInterface {

    /**
     * Built once when the class loads. NO_ALIAS is a compile-time constant and is inlined, so it
     * already has its value here even though it is declared further down.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema of the realm this proxy is bound to, taken from the context in
     * realm$injectObjectContext; every accessor indexes the row with these keys.
     */
    private SyncInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds this object's realm, row,
     * default-value flag and excluded fields, and its under-construction flag decides which branch
     * each setter takes.
     */
    private ProxyState<SyncInfo> proxyState;

    /**
     * Passed as the alias argument for the class and for every property when the expected schema
     * is built.
     */
    private static final String NO_ALIAS = "";

    @SuppressWarnings("all")
    public static final class SyncInfoColumnInfo extends ColumnInfo {
        public long uniqueIdCol;
        public long timezoneCol;
        public long projectIdCol;
        public long syncTypeCol;
        public long authorIdCol;
        public long startedAtCol;
        public long endedAtCol;
        public long userInterruptedCol;
        public long hasErrorCol;
        public long errorTypeCol;

        public SyncInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for ten column entries, one per addColumnDetails call below.
            // Adding a property means raising this count as well as the persisted-property count
            // in createExpectedObjectSchemaInfo.
            super(10);
            // Looks the class up by the same internal name that createExpectedObjectSchemaInfo and
            // getSimpleClassName use. If the names differ, the lookup does not find this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SyncInfo");
            this.uniqueIdCol = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.timezoneCol = addColumnDetails("timezone", "timezone", objectSchemaInfo);
            this.projectIdCol = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.syncTypeCol = addColumnDetails("syncType", "syncType", objectSchemaInfo);
            this.authorIdCol = addColumnDetails("authorId", "authorId", objectSchemaInfo);
            this.startedAtCol = addColumnDetails("startedAt", "startedAt", objectSchemaInfo);
            this.endedAtCol = addColumnDetails("endedAt", "endedAt", objectSchemaInfo);
            this.userInterruptedCol = addColumnDetails("userInterrupted", "userInterrupted", objectSchemaInfo);
            this.hasErrorCol = addColumnDetails("hasError", "hasError", objectSchemaInfo);
            this.errorTypeCol = addColumnDetails("errorType", "errorType", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SyncInfoColumnInfo src = (SyncInfoColumnInfo) rawSrc;
            final SyncInfoColumnInfo dst = (SyncInfoColumnInfo) rawDst;
            dst.uniqueIdCol = src.uniqueIdCol;
            dst.timezoneCol = src.timezoneCol;
            dst.projectIdCol = src.projectIdCol;
            dst.syncTypeCol = src.syncTypeCol;
            dst.authorIdCol = src.authorIdCol;
            dst.startedAtCol = src.startedAtCol;
            dst.endedAtCol = src.endedAtCol;
            dst.userInterruptedCol = src.userInterruptedCol;
            dst.hasErrorCol = src.hasErrorCol;
            dst.errorTypeCol = src.errorTypeCol;
        }
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run. Each
     * caller in this class fills the per-thread context just before new and clears it afterwards.
     * Once construction is finished, setters stop taking their under-construction branch and write
     * to the row directly.
     */
    public com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The first binding wins: once proxyState exists, later calls return without reading the
        // context again, even if it now describes a different row.
        if (this.proxyState != null) {
            return;
        }

        // Callers such as newProxyInstance fill this slot immediately before constructing a proxy,
        // so the values read here are exactly the row and schema they chose.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SyncInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SyncInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdCol);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timezone() {
        // Can return null, because timezone is declared optional in the expected schema.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timezoneCol);
    }

    @Override
    public void realmSet$timezone(String value) {
        // During construction a write goes straight to the table, and only when default values are
        // accepted. Otherwise the value is dropped and the row keeps what the table already holds.
        // After construction the realm is checked and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null clears the column instead of storing a string. On both table writes the
            // trailing true marks the value as a default.
            if (value == null) {
                row.getTable().setNull(columnInfo.timezoneCol, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timezoneCol, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column through the row; any other string replaces
        // the stored value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timezoneCol);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timezoneCol, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$projectId() {
        // projectId is a required column, so no null check is needed and the stored long is
        // returned as is.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.projectIdCol);
    }

    @Override
    public void realmSet$projectId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.projectIdCol, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.projectIdCol, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$syncType() {
        // Stored as a 64-bit integer and narrowed to int on read. A value of 7 reads back as 7. A
        // stored 4294967297 (2^32 + 1) could only come from a write outside this setter, and would
        // read back as 1.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.syncTypeCol);
    }

    @Override
    public void realmSet$syncType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncTypeCol, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncTypeCol, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$authorId() {
        // authorId is nullable. isNull is checked first so that an empty column returns null
        // rather than being read through getLong as a number.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.authorIdCol)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.authorIdCol);
    }

    @Override
    public void realmSet$authorId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authorIdCol, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.authorIdCol, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authorIdCol);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.authorIdCol, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$startedAt() {
        // Returns null for an empty column, otherwise the Date read from the row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startedAtCol)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startedAtCol);
    }

    @Override
    public void realmSet$startedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startedAtCol, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.startedAtCol, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startedAtCol);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.startedAtCol, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$endedAt() {
        // Returns null when no end time is stored, so callers must handle a record that has a
        // start time but no end time.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endedAtCol)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endedAtCol);
    }

    @Override
    public void realmSet$endedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endedAtCol, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endedAtCol, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endedAtCol);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.endedAtCol, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$userInterrupted() {
        // userInterrupted is a required boolean column, so it is read without a null check.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.userInterruptedCol);
    }

    @Override
    public void realmSet$userInterrupted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.userInterruptedCol, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.userInterruptedCol, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasError() {
        // hasError is a required boolean column, so it is read without a null check.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasErrorCol);
    }

    @Override
    public void realmSet$hasError(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasErrorCol, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasErrorCol, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$errorType() {
        // Nullable string column; returns null when no error type is stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.errorTypeCol);
    }

    @Override
    public void realmSet$errorType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorTypeCol, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.errorTypeCol, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorTypeCol);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.errorTypeCol, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a table named "SyncInfo" that is not embedded, with capacity for ten persisted
        // properties and no computed ones. The ten must match the ten addPersistedProperty calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SyncInfo", false, 10, 0);
        // The flags are primary key, indexed and required. uniqueId is the primary key but not
        // required, so a null key is allowed, which is why every lookup below has a findFirstNull
        // branch.
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "timezone", RealmFieldType.STRING, false, false, false);
        // The four primitive-backed properties (projectId, syncType, userInterrupted, hasError)
        // are required. The other properties are optional, which is what lets their setters store
        // null.
        builder.addPersistedProperty(NO_ALIAS, "projectId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "authorId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "startedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userInterrupted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "hasError", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "errorType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built when the class loaded; every call shares it.
        return expectedObjectSchemaInfo;
    }

    public static SyncInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh column-key mapping for the given schema each time it is called.
        return new SyncInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Returns the internal class name, the same one used for the table and for the column
        // lookup.
        return "SyncInfo";
    }

    @SuppressWarnings("cast")
    public static SyncInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Passed to createObjectInternal so that no property is excluded from the new object.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SyncInfo.class);
            // Reads the primary-key column from the realm's own schema rather than from a
            // caller-supplied ColumnInfo.
            long pkColumnIndex = ((SyncInfoColumnInfo) realm.getSchema().getColumnInfo(SyncInfo.class))
                    .uniqueIdCol;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. So an object without
            // uniqueId is looked up as a null key here; if no row with a null key matches, the has
            // check further down throws.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // clear runs in finally, so the per-thread context is emptied even if
                    // constructing the proxy throws, and the next proxy built on this thread
                    // cannot pick up this row.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SyncInfo.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }

        if (obj == null) {
            // Reached when update is false or no row matched. For example, {"timezone":"UTC"} with
            // update false fails here because uniqueId is absent.
            if (!json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            if (json.isNull("uniqueId")) {
                // The third argument, true, is the default-value flag the setters consult while
                // the new proxy is under construction; the primary key is fixed at creation.
                obj = (com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy) realm.createObjectInternal(SyncInfo.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy) realm.createObjectInternal(SyncInfo.class, json.getString("uniqueId"), true, excludeFields);
            }
        }

        // Keys missing from the JSON are not touched. When an existing row is updated, its other
        // columns keep their values: {"uniqueId":"a","hasError":true} changes only hasError.
        if (json.has("timezone")) {
            if (json.isNull("timezone")) {
                obj.realmSet$timezone(null);
            } else {
                obj.realmSet$timezone((String) json.getString("timezone"));
            }
        }
        // Fields are applied in this fixed order. When a required field is null, the exception is
        // thrown after the row exists and the earlier fields are written, and those writes stay in
        // place as it propagates.
        if (json.has("projectId")) {
            if (json.isNull("projectId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
            } else {
                obj.realmSet$projectId((long) json.getLong("projectId"));
            }
        }
        if (json.has("syncType")) {
            if (json.isNull("syncType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncType' to null.");
            } else {
                // Read with getInt and passed straight to the int setter.
                obj.realmSet$syncType((int) json.getInt("syncType"));
            }
        }
        if (json.has("authorId")) {
            if (json.isNull("authorId")) {
                obj.realmSet$authorId(null);
            } else {
                obj.realmSet$authorId((long) json.getLong("authorId"));
            }
        }
        if (json.has("startedAt")) {
            if (json.isNull("startedAt")) {
                obj.realmSet$startedAt(null);
            } else {
                // Dates are accepted in two forms. A string is parsed by JsonUtils.stringToDate;
                // anything else is read with getLong as milliseconds since the epoch, so 1500
                // becomes 1.5 seconds after 1970-01-01T00:00:00Z.
                Object timestamp = json.get("startedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$startedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$startedAt(new Date(json.getLong("startedAt")));
                }
            }
        }
        if (json.has("endedAt")) {
            if (json.isNull("endedAt")) {
                obj.realmSet$endedAt(null);
            } else {
                // Same two-format handling as startedAt.
                Object timestamp = json.get("endedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$endedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$endedAt(new Date(json.getLong("endedAt")));
                }
            }
        }
        if (json.has("userInterrupted")) {
            if (json.isNull("userInterrupted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userInterrupted' to null.");
            } else {
                obj.realmSet$userInterrupted((boolean) json.getBoolean("userInterrupted"));
            }
        }
        if (json.has("hasError")) {
            if (json.isNull("hasError")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasError' to null.");
            } else {
                obj.realmSet$hasError((boolean) json.getBoolean("hasError"));
            }
        }
        if (json.has("errorType")) {
            if (json.isNull("errorType")) {
                obj.realmSet$errorType(null);
            } else {
                obj.realmSet$errorType((String) json.getString("errorType"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static SyncInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        SyncInfo obj = new SyncInfo();
        // Set as soon as the uniqueId name appears, even with a null value, because a null primary
        // key is allowed by the schema.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name;
                    // nextString would throw on a null token.
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("timezone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timezone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timezone(null);
                }
            } else if (name.equals("projectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$projectId((long) reader.nextLong());
                } else {
                    // The null is consumed before throwing, although the read is abandoned at this
                    // point anyway.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
                }
            } else if (name.equals("syncType")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextInt throws when the number does not fit in an int, so an
                    // out-of-range syncType fails here instead of being narrowed.
                    obj.realmSet$syncType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncType' to null.");
                }
            } else if (name.equals("authorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$authorId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$authorId(null);
                }
            } else if (name.equals("startedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$startedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$startedAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by stringToDate. A boolean or
                    // nested value makes nextString throw.
                    obj.realmSet$startedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("endedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$endedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule as startedAt: a negative number is read past and ignored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$endedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$endedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("userInterrupted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userInterrupted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userInterrupted' to null.");
                }
            } else if (name.equals("hasError")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hasError((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasError' to null.");
                }
            } else if (name.equals("errorType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$errorType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$errorType(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been consumed before a missing key
        // is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealm performs the actual insert; the unmanaged obj is not itself returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed SyncInfo for any input. A live object already in this realm comes back
     * unchanged, a cached one is reused, and otherwise the object is either written over its
     * matching row (update true) or copied into a new row.
     */
    public static SyncInfo copyOrUpdate(Realm realm, SyncInfoColumnInfo columnInfo, SyncInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes first: an object from another thread is rejected even
                // when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Already managed by this realm file, so nothing is written, even when update
                    // is true.
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made during this operation, so the
        // same source object copied twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SyncInfo) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(SyncInfo.class);
            long pkColumnIndex = columnInfo.uniqueIdCol;
            long rowIndex = Table.NO_MATCH;
            // Looks up by the source object's own key; a null key is matched against a row whose
            // key column is null.
            Object primaryKeyValue = object.realmGet$uniqueId();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy();
                    // Cached before update runs, so any later reference to the same source object
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localContext.clear();
                }
            } else {
                // No row has this key, so the call falls back to creating one, and copy receives
                // update false.
                update = false;
            }
        }

        if (update) {
            // update overwrites every column of the matched row from the source object and returns
            // the proxy bound above.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every property of newObject and returns its proxy. A source object
     * already in the cache returns its earlier copy instead, so no second row is attempted.
     */
    public static SyncInfo copy(Realm realm, SyncInfoColumnInfo columnInfo, SyncInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SyncInfo) cachedRealmObject;
        }

        Table table = realm.getTable(SyncInfo.class);
        // The import flags are handed to the builder unchanged; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdCol, newObject.realmGet$uniqueId());
        builder.addString(columnInfo.timezoneCol, newObject.realmGet$timezone());
        builder.addInteger(columnInfo.projectIdCol, newObject.realmGet$projectId());
        builder.addInteger(columnInfo.syncTypeCol, newObject.realmGet$syncType());
        builder.addInteger(columnInfo.authorIdCol, newObject.realmGet$authorId());
        builder.addDate(columnInfo.startedAtCol, newObject.realmGet$startedAt());
        builder.addDate(columnInfo.endedAtCol, newObject.realmGet$endedAt());
        builder.addBoolean(columnInfo.userInterruptedCol, newObject.realmGet$userInterrupted());
        builder.addBoolean(columnInfo.hasErrorCol, newObject.realmGet$hasError());
        builder.addString(columnInfo.errorTypeCol, newObject.realmGet$errorType());

        // Create the underlying object and cache it
        com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered under the source object so repeated references inside one operation map to
        // the same managed copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls without building a proxy, and returns
     * the object key of the row. Throws through throwDuplicatePrimaryKeyException when a row with
     * the same key already exists.
     */
    public static long insert(Realm realm, SyncInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this same realm file is not written again; its existing
            // object key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SyncInfo.class);
        long tableNativePtr = table.getNativePtr();
        SyncInfoColumnInfo columnInfo = (SyncInfoColumnInfo) realm.getSchema().getColumnInfo(SyncInfo.class);
        long pkColumnIndex = columnInfo.uniqueIdCol;
        Object primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // A missing key creates a row that holds only the key. A key that is already present, null
        // included, is treated as a duplicate and reported as an error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the remaining columns are written, so later lookups in the same
        // batch find it.
        cache.put(object, rowIndex);
        String realmGet$timezone = object.realmGet$timezone();
        // Null optional values are skipped rather than written, because the freshly created row
        // has no earlier value to clear.
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneCol, rowIndex, realmGet$timezone, false);
        }
        // The trailing false marks these as ordinary writes rather than default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.projectIdCol, rowIndex, object.realmGet$projectId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncTypeCol, rowIndex, object.realmGet$syncType(), false);
        Number realmGet$authorId = object.realmGet$authorId();
        if (realmGet$authorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.authorIdCol, rowIndex, realmGet$authorId.longValue(), false);
        }
        java.util.Date realmGet$startedAt = object.realmGet$startedAt();
        if (realmGet$startedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtCol, rowIndex, realmGet$startedAt.getTime(), false);
        }
        java.util.Date realmGet$endedAt = object.realmGet$endedAt();
        if (realmGet$endedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endedAtCol, rowIndex, realmGet$endedAt.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userInterruptedCol, rowIndex, object.realmGet$userInterrupted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasErrorCol, rowIndex, object.realmGet$hasError(), false);
        String realmGet$errorType = object.realmGet$errorType();
        if (realmGet$errorType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorTypeCol, rowIndex, realmGet$errorType, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It shares one table, one set of column keys and one cache across the
     * iterator, so each object is processed at most once per call. Every element must be a
     * SyncInfo, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SyncInfo.class);
        long tableNativePtr = table.getNativePtr();
        SyncInfoColumnInfo columnInfo = (SyncInfoColumnInfo) realm.getSchema().getColumnInfo(SyncInfo.class);
        long pkColumnIndex = columnInfo.uniqueIdCol;
        SyncInfo object = null;
        while (objects.hasNext()) {
            object = (SyncInfo) objects.next();
            // Objects already in the cache, for example the same instance appearing twice, are
            // skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object managed by the same file is only recorded with its existing
                        // key; none of its columns are rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A second distinct object with a key already in the table throws, and the
                    // rows written earlier in this batch remain.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$timezone = object.realmGet$timezone();
                if (realmGet$timezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timezoneCol, rowIndex, realmGet$timezone, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.projectIdCol, rowIndex, object.realmGet$projectId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncTypeCol, rowIndex, object.realmGet$syncType(), false);
                Number realmGet$authorId = object.realmGet$authorId();
                if (realmGet$authorId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.authorIdCol, rowIndex, realmGet$authorId.longValue(), false);
                }
                java.util.Date realmGet$startedAt = object.realmGet$startedAt();
                if (realmGet$startedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtCol, rowIndex, realmGet$startedAt.getTime(), false);
                }
                java.util.Date realmGet$endedAt = object.realmGet$endedAt();
                if (realmGet$endedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endedAtCol, rowIndex, realmGet$endedAt.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userInterruptedCol, rowIndex, object.realmGet$userInterrupted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasErrorCol, rowIndex, object.realmGet$hasError(), false);
                String realmGet$errorType = object.realmGet$errorType();
                if (realmGet$errorType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorTypeCol, rowIndex, realmGet$errorType, false);
                }
            }
        }
    }

    /**
     * Upsert form of insert: a row with the same key is reused instead of causing an error, and
     * every column is overwritten, nulls included. Returns the object key of the row written.
     */
    public static long insertOrUpdate(Realm realm, SyncInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SyncInfo.class);
        long tableNativePtr = table.getNativePtr();
        SyncInfoColumnInfo columnInfo = (SyncInfoColumnInfo) realm.getSchema().getColumnInfo(SyncInfo.class);
        long pkColumnIndex = columnInfo.uniqueIdCol;
        Object primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // Unlike insert, an existing row with this key is taken over without any exception.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$timezone = object.realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneCol, rowIndex, realmGet$timezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneCol, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.projectIdCol, rowIndex, object.realmGet$projectId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncTypeCol, rowIndex, object.realmGet$syncType(), false);
        Number realmGet$authorId = object.realmGet$authorId();
        if (realmGet$authorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.authorIdCol, rowIndex, realmGet$authorId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorIdCol, rowIndex, false);
        }
        java.util.Date realmGet$startedAt = object.realmGet$startedAt();
        if (realmGet$startedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtCol, rowIndex, realmGet$startedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startedAtCol, rowIndex, false);
        }
        java.util.Date realmGet$endedAt = object.realmGet$endedAt();
        if (realmGet$endedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endedAtCol, rowIndex, realmGet$endedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endedAtCol, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userInterruptedCol, rowIndex, object.realmGet$userInterrupted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasErrorCol, rowIndex, object.realmGet$hasError(), false);
        String realmGet$errorType = object.realmGet$errorType();
        if (realmGet$errorType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorTypeCol, rowIndex, realmGet$errorType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorTypeCol, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in the cache are skipped, and the nulls
     * written explicitly clear old values on rows that are reused.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SyncInfo.class);
        long tableNativePtr = table.getNativePtr();
        SyncInfoColumnInfo columnInfo = (SyncInfoColumnInfo) realm.getSchema().getColumnInfo(SyncInfo.class);
        long pkColumnIndex = columnInfo.uniqueIdCol;
        SyncInfo object = null;
        while (objects.hasNext()) {
            object = (SyncInfo) objects.next();
            // Repeated instances are written once. Two different objects sharing a key both write
            // the same row, and the later one's values win.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$timezone = object.realmGet$timezone();
                if (realmGet$timezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timezoneCol, rowIndex, realmGet$timezone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timezoneCol, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.projectIdCol, rowIndex, object.realmGet$projectId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncTypeCol, rowIndex, object.realmGet$syncType(), false);
                Number realmGet$authorId = object.realmGet$authorId();
                if (realmGet$authorId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.authorIdCol, rowIndex, realmGet$authorId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authorIdCol, rowIndex, false);
                }
                java.util.Date realmGet$startedAt = object.realmGet$startedAt();
                if (realmGet$startedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtCol, rowIndex, realmGet$startedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startedAtCol, rowIndex, false);
                }
                java.util.Date realmGet$endedAt = object.realmGet$endedAt();
                if (realmGet$endedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endedAtCol, rowIndex, realmGet$endedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endedAtCol, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userInterruptedCol, rowIndex, object.realmGet$userInterrupted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasErrorCol, rowIndex, object.realmGet$hasError(), false);
                String realmGet$errorType = object.realmGet$errorType();
                if (realmGet$errorType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorTypeCol, rowIndex, realmGet$errorType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.errorTypeCol, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by filling the per-thread context, constructing the
     * proxy (which binds through realm$injectObjectContext) and clearing the context again.
     */
    public static com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        localContext.set(realm, row, realm.getSchema().getColumnInfo(SyncInfo.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy obj = new com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy();
        localContext.clear();
        return obj;
    }

    /**
     * Writes every property of newObject over the existing row through an OsObjectBuilder, and
     * returns the realmObject proxy the caller already bound to that row; no new proxy is created.
     */
    public static SyncInfo update(Realm realm, SyncInfoColumnInfo columnInfo, SyncInfo realmObject, SyncInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SyncInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdCol, newObject.realmGet$uniqueId());
        builder.addString(columnInfo.timezoneCol, newObject.realmGet$timezone());
        builder.addInteger(columnInfo.projectIdCol, newObject.realmGet$projectId());
        builder.addInteger(columnInfo.syncTypeCol, newObject.realmGet$syncType());
        builder.addInteger(columnInfo.authorIdCol, newObject.realmGet$authorId());
        builder.addDate(columnInfo.startedAtCol, newObject.realmGet$startedAt());
        builder.addDate(columnInfo.endedAtCol, newObject.realmGet$endedAt());
        builder.addBoolean(columnInfo.userInterruptedCol, newObject.realmGet$userInterrupted());
        builder.addBoolean(columnInfo.hasErrorCol, newObject.realmGet$hasError());
        builder.addString(columnInfo.errorTypeCol, newObject.realmGet$errorType());
        // Requires a row with the primary key given to addString above; copyOrUpdate only calls
        // this after such a row was found.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Copies a managed SyncInfo into a plain, unmanaged SyncInfo. The cache records the depth at
     * which each object was first copied, so an object reached again at the same depth or deeper
     * reuses that copy.
     */
    public static SyncInfo createDetachedCopy(SyncInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit yields null: with maxDepth 2, a call at depth 3 returns null,
        // while calls at depth 0 to 2 copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        SyncInfo standaloneObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            standaloneObject = new SyncInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reached first at depth 2 and later at depth 1, the object is copied again into the
            // same instance and minDepth drops to 1; a later visit at depth 2 or 3 simply returns
            // the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (SyncInfo) cachedObject.object;
            }
            standaloneObject = (SyncInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row and stored through the plain object's setters,
        // so the copy keeps working after the realm is closed.
        standaloneObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        standaloneObject.realmSet$timezone(realmObject.realmGet$timezone());
        standaloneObject.realmSet$projectId(realmObject.realmGet$projectId());
        standaloneObject.realmSet$syncType(realmObject.realmGet$syncType());
        standaloneObject.realmSet$authorId(realmObject.realmGet$authorId());
        standaloneObject.realmSet$startedAt(realmObject.realmGet$startedAt());
        standaloneObject.realmSet$endedAt(realmObject.realmGet$endedAt());
        standaloneObject.realmSet$userInterrupted(realmObject.realmGet$userInterrupted());
        standaloneObject.realmSet$hasError(realmObject.realmGet$hasError());
        standaloneObject.realmSet$errorType(realmObject.realmGet$errorType());
        return standaloneObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy aSyncInfo = (com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSyncInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both version checks have to pass, so the same row seen through snapshots at different
        // versions counts as two different objects.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSyncInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the cheaper checks have confirmed that both proxies
        // refer to the same table in the same realm.
        if (proxyState.getRow$realm().getObjectKey() != aSyncInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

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

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SyncInfo = proxy[");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezone:");
        stringBuilder.append(realmGet$timezone() != null ? realmGet$timezone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncType:");
        stringBuilder.append(realmGet$syncType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authorId:");
        stringBuilder.append(realmGet$authorId() != null ? realmGet$authorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedAt:");
        stringBuilder.append(realmGet$startedAt() != null ? realmGet$startedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endedAt:");
        stringBuilder.append(realmGet$endedAt() != null ? realmGet$endedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userInterrupted:");
        stringBuilder.append(realmGet$userInterrupted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasError:");
        stringBuilder.append(realmGet$hasError());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorType:");
        stringBuilder.append(realmGet$errorType() != null ? realmGet$errorType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
